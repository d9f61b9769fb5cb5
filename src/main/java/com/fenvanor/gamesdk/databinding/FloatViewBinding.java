/*
 * Binds the float_view layout, whose ConstraintLayout root must hold one ImageView with the ID
 * clickOnIV. inflate creates the tree and then calls bind, which either returns the binding or
 * throws naming the missing ID.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickOnIV;

  private FloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clickOnIV) {
    this.rootView = rootView;
    this.clickOnIV = clickOnIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attach is false. The parent, if non-null, only
    // provides layout params.
    View root = inflater.inflate(R.layout.float_view, parent, false);
    // Needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded before the lookup so the error path can name this ID.
      id = R.id.clickOnIV;
      ImageView clickOnIV = (ImageView) rootView.findViewById(id);
      if (clickOnIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FloatViewBinding((ConstraintLayout) rootView, clickOnIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
