/*
 * Data-binding base type for the pop_share_farm_game layout. It exposes ten views as public final
 * fields, assigned once by the constructor, and provides static factories that inflate or bind
 * that layout. The overloads without a component argument fill in DataBindingUtil's default
 * component. They then forward to the deprecated overloads, which call ViewDataBinding with the
 * layout resource id. PopShareFarmGameBindingImpl is the concrete subclass that locates each view
 * and passes it up to the constructor.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public abstract class PopShareFarmGameBinding extends ViewDataBinding {
  @NonNull
  public final View baseView;

  @NonNull
  public final RConstraintLayout bg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RImageView ivQrCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxTimeline;

  @NonNull
  public final RLinearLayout popLayout;

  @NonNull
  public final RRelativeLayout qrContainer;

  @NonNull
  public final TextView tvYaoqing;

  /**
   * The subclass passes the views in the order of these parameters, so reordering them here needs
   * the same change in the subclass's super call. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected PopShareFarmGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseView, RConstraintLayout bg, ImageView ivBg, RImageView ivQrCode, LinearLayout llSave,
      LinearLayout llWxFriend, LinearLayout llWxTimeline, RLinearLayout popLayout,
      RRelativeLayout qrContainer, TextView tvYaoqing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.bg = bg;
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.llSave = llSave;
    this.llWxFriend = llWxFriend;
    this.llWxTimeline = llWxTimeline;
    this.popLayout = popLayout;
    this.qrContainer = qrContainer;
    this.tvYaoqing = tvYaoqing;
  }

  @NonNull
  public static PopShareFarmGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareFarmGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root leaves the layout's root without them.
    return ViewDataBinding.<PopShareFarmGameBinding>inflateInternal(inflater, R.layout.pop_share_farm_game, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareFarmGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareFarmGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<PopShareFarmGameBinding>inflateInternal(inflater, R.layout.pop_share_farm_game, null, false, component);
  }

  public static PopShareFarmGameBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from pop_share_farm_game, for example one
    // obtained without the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareFarmGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // narrowed to this type by the cast.
    return (PopShareFarmGameBinding)bind(component, view, R.layout.pop_share_farm_game);
  }
}
