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

/**
 * A view binding class for the layout file {@code dialog_mqy_succss.xml}.
 * <p>
 * This class is useful when you need to bind {@link android.view.View view}
 * objects in Java code.
 * <p>
 * <strong>Note that this is not used by data binding.</strong>
 * For data binding, use {@link androidx.databinding.ViewDataBinding} instead.
 */
public final class DialogMqySuccssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout element {@code android:id="@+id/xx_c_1_click"} in the underlying layout file.
   */
  @NonNull
  public final ImageView xxC1Click;

  /**
   * The layout element {@code android:id="@+id/xx_c_2_click"} in the underlying layout file.
   */
  @NonNull
  public final ImageView xxC2Click;

  private DialogMqySuccssBinding(@NonNull RelativeLayout rootView, @NonNull ImageView xxC1Click,
      @NonNull ImageView xxC2Click) {
    this.rootView = rootView;
    this.xxC1Click = xxC1Click;
    this.xxC2Click = xxC2Click;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMqySuccssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMqySuccssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets the parent's layout
    // params without being added. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_mqy_succss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMqySuccssBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // Each lookup stores its ID before the null test. Breaking out therefore leaves id holding the
    // first view that was not found, and that ID is named in the exception below.
    missingId: {
      id = R.id.xx_c_1_click;
      ImageView xxC1Click = rootView.findViewById(id);
      if (xxC1Click == null) {
        break missingId;
      }

      id = R.id.xx_c_2_click;
      ImageView xxC2Click = rootView.findViewById(id);
      if (xxC2Click == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogMqySuccssBinding((RelativeLayout) rootView, xxC1Click, xxC2Click);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
