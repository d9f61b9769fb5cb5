/*
 * Holds typed references to the back ImageView and the four RelativeLayout rows of the
 * dtcf_game_xxcenter_activity layout. The data binding library fills these references through the
 * protected constructor when it inflates or binds that layout. Every static inflate and bind
 * overload ends in ViewDataBinding, using either the default component or one the caller passes
 * in.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public abstract class DtcfGameXxcenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backClick;

  @NonNull
  public final RelativeLayout l1Clcik;

  @NonNull
  public final RelativeLayout l2Clcik;

  @NonNull
  public final RelativeLayout l3Clcik;

  @NonNull
  public final RelativeLayout l4Clcik;

  /**
   * The views arrive already looked up by the library. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected DtcfGameXxcenterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backClick, RelativeLayout l1Clcik, RelativeLayout l2Clcik,
      RelativeLayout l3Clcik, RelativeLayout l4Clcik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backClick = backClick;
    this.l1Clcik = l1Clcik;
    this.l2Clcik = l2Clcik;
    this.l3Clcik = l3Clcik;
    this.l4Clcik = l4Clcik;
  }

  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be null.
    // Whether the layout joins root is still decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way, the return value
    // is the binding for the layout and not the parent view.
    return ViewDataBinding.<DtcfGameXxcenterActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_xxcenter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtcfGameXxcenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout params of the layout's root element are not
    // resolved against any parent. The caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<DtcfGameXxcenterActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_xxcenter_activity, null, false, component);
  }

  public static DtcfGameXxcenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameXxcenterActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding from a view inflated from dtcf_game_xxcenter_activity. The
    // layout ID is what selects this binding type, and the cast relies on that.
    return (DtcfGameXxcenterActivityBinding)bind(component, view, R.layout.dtcf_game_xxcenter_activity);
  }
}
