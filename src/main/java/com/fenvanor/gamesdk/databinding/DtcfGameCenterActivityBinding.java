/*
 * Declares the typed handle for the dtcf_game_center_activity layout: an abstract ViewDataBinding
 * that exposes sixteen views from that layout as final fields. Static inflate and bind factories
 * all end in ViewDataBinding helpers called with that layout's resource ID. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public abstract class DtcfGameCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  @NonNull
  public final FrameLayout fLP;

  @NonNull
  public final RelativeLayout gameoverLayout;

  @NonNull
  public final View l1;

  @NonNull
  public final View l2;

  @NonNull
  public final View l3;

  @NonNull
  public final View l4;

  @NonNull
  public final ImageView mainAction;

  @NonNull
  public final ImageView newAction;

  @NonNull
  public final View newAction1;

  @NonNull
  public final View nextAction;

  @NonNull
  public final ImageView pp;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * A subclass passes each view already located in the inflated tree, and the final fields are
   * assigned once here, so the arguments must arrive in this parameter order.
   */
  protected DtcfGameCenterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backAction, FrameLayout fLP, RelativeLayout gameoverLayout,
      View l1, View l2, View l3, View l4, ImageView mainAction, ImageView newAction,
      View newAction1, View nextAction, ImageView pp, View v1, View v2, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.fLP = fLP;
    this.gameoverLayout = gameoverLayout;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.mainAction = mainAction;
    this.newAction = newAction;
    this.newAction1 = newAction1;
    this.nextAction = nextAction;
    this.pp = pp;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @NonNull
  public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one; root and
    // attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding created for it;
    // the type argument types the result as this class.
    return ViewDataBinding.<DtcfGameCenterActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<DtcfGameCenterActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_center_activity, null, false, component);
  }

  public static DtcfGameCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) looks up the binding for an already-inflated view by layout ID; the
    // cast expects this type for this layout.
    return (DtcfGameCenterActivityBinding)bind(component, view, R.layout.dtcf_game_center_activity);
  }
}
