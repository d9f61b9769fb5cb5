/*
 * Binds the mqt_rand_icon layout, whose RelativeLayout root must contain three ImageViews with the
 * IDs i_1, i_2 and i_3. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and then calls bind. bind checks the three IDs in order and stops at the first one
 * missing.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

public final class MqtRandIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  private MqtRandIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3) {
    this.rootView = rootView;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqtRandIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqtRandIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, not the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mqt_rand_icon, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqtRandIconBinding bind(@NonNull View rootView) {
    // Set before each lookup, so if i_2 is missing after i_1 was found, the error names i_2.
    int id;
    // Any failed lookup breaks out of this block to the single throw below; only when all three
    // are found does the constructor run.
    missingId: {
      id = R.id.i_1;
      ImageView i1 = (ImageView) rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i_2;
      ImageView i2 = (ImageView) rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i_3;
      ImageView i3 = (ImageView) rootView.findViewById(id);
      if (i3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new MqtRandIconBinding((RelativeLayout) rootView, i1, i2, i3);
    }
    // Converts the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
