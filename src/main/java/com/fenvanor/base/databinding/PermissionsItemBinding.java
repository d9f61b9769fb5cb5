/*
 * View binding for permissions_item, a layout whose root is itself the TextView, so rootView and
 * bodyItem are the same object. inflate inflates unattached, optionally adds the view to the
 * parent, and passes the root to bind.
 */
package com.fenvanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.base.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bodyItem;

  private PermissionsItemBinding(@NonNull TextView rootView, @NonNull TextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // Only null is checked, since there are no child IDs to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView, for example a
    // root inflated from another layout.
    TextView bodyItem = (TextView) rootView;

    return new PermissionsItemBinding((TextView) rootView, bodyItem);
  }
}
