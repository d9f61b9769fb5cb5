/*
 * Wraps the float_btn_menu_poplandscape layout and exposes the same five view IDs as the
 * float_btn_menu_pop binding: cancel, exit and refresh RTextViews, an RLinearLayout and a
 * TextView. inflate produces the view tree, and bind locates each required child under the
 * ConstraintLayout root, one ID after another. A missing child aborts with a NullPointerException
 * naming it.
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

public final class FloatBtnMenuPoplandscapeBinding implements ViewBinding {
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

  private FloatBtnMenuPoplandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnExit, @NonNull RTextView btnRefresh,
      @NonNull RLinearLayout popLayout, @NonNull TextView tvWxts) {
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
  public static FloatBtnMenuPoplandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnMenuPoplandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout root itself. The parent is used only for
    // layout params until addView below.
    View root = inflater.inflate(R.layout.float_btn_menu_poplandscape, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnMenuPoplandscapeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. It is assigned before each findViewById, so the error
    // path always reports the view that broke out of the block.
    int id;
    // Each failed lookup breaks to the shared error path after this block, so only a complete set
    // of views reaches the constructor.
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

      // findViewById also checks rootView itself, so this ID may sit on the root as well as on any
      // descendant.
      id = R.id.tv_wxts;
      TextView tvWxts = (TextView) rootView.findViewById(id);
      if (tvWxts == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the landscape layout's
      // root is of another type.
      return new FloatBtnMenuPoplandscapeBinding((ConstraintLayout) rootView, btnCancel, btnExit,
          btnRefresh, popLayout, tvWxts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is used rather than the raw integer so the failure points at a readable
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
