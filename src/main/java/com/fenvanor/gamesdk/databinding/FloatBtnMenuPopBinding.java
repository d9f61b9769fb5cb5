/*
 * Wraps the float_btn_menu_pop layout. inflate creates the view tree, and bind looks up the three
 * RTextView buttons, the RLinearLayout and the TextView under its ConstraintLayout root. bind
 * fails at the first view it cannot find. Once built, the binding only hands out these references,
 * and getRoot returns the view that callers show or attach.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class FloatBtnMenuPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnExit;

  @NonNull
  public final RTextView btnRefresh;

  @NonNull
  public final RLinearLayout popLayout;

  @NonNull
  public final TextView tvWxts;

  private FloatBtnMenuPopBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView btnCancel,
      @NonNull RTextView btnExit, @NonNull RTextView btnRefresh, @NonNull RLinearLayout popLayout,
      @NonNull TextView tvWxts) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnRefresh = btnRefresh;
    this.popLayout = popLayout;
    this.tvWxts = tvWxts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.float_btn_menu_pop, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnMenuPopBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names the first view that was not found.
    // For example, if btn_exit is absent, the message carries that resource name even though
    // btn_cancel was found.
    int id;
    // The labeled block lets each missing view jump to the single error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.btn_cancel;
      RTextView btnCancel = (RTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      RTextView btnExit = (RTextView) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      RTextView btnRefresh = (RTextView) rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      RLinearLayout popLayout = (RLinearLayout) rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_wxts;
      TextView tvWxts = (TextView) rootView.findViewById(id);
      if (tvWxts == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FloatBtnMenuPopBinding((ConstraintLayout) rootView, btnCancel, btnExit,
          btnRefresh, popLayout, tvWxts);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
