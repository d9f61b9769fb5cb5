package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

/**
 * A view binding class for the layout file {@code dialog_xx_fail.xml}.
 * <p>
 * This class is useful when you need to bind {@link android.view.View view}
 * objects in Java code.
 * <p>
 * <strong>Note that this is not used by data binding.</strong>
 * For data binding, use {@link androidx.databinding.ViewDataBinding} instead.
 */
public final class DialogXxFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout element {@code android:id="@+id/shengyu_bush_txt"} in the underlying layout file.
   */
  @NonNull
  public final TextView shengyuBushTxt;

  /**
   * The layout element {@code android:id="@+id/xx_c_1_click"} in the underlying layout file.
   */
  @NonNull
  public final ImageView xxC1Click;

  /**
   * The layout element {@code android:id="@+id/xx_c_3_click"} in the underlying layout file.
   */
  @NonNull
  public final ImageView xxC3Click;

  private DialogXxFailBinding(@NonNull RelativeLayout rootView, @NonNull TextView shengyuBushTxt,
      @NonNull ImageView xxC1Click, @NonNull ImageView xxC3Click) {
    this.rootView = rootView;
    this.shengyuBushTxt = shengyuBushTxt;
    this.xxC1Click = xxC1Click;
    this.xxC3Click = xxC3Click;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXxFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXxFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout params. Adding it is left to the
    // flag, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.dialog_xx_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXxFailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // The three views are looked up in order, shengyu_bush_txt first. The first one missing stops
    // the search, and its ID is reported.
    missingId: {
      id = R.id.shengyu_bush_txt;
      TextView shengyuBushTxt = rootView.findViewById(id);
      if (shengyuBushTxt == null) {
        break missingId;
      }

      id = R.id.xx_c_1_click;
      ImageView xxC1Click = rootView.findViewById(id);
      if (xxC1Click == null) {
        break missingId;
      }

      id = R.id.xx_c_3_click;
      ImageView xxC3Click = rootView.findViewById(id);
      if (xxC3Click == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new DialogXxFailBinding((RelativeLayout) rootView, shengyuBushTxt, xxC1Click,
          xxC3Click);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
