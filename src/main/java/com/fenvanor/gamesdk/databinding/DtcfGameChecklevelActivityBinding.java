/*
 * Typed handle for the dtcf_game_checklevel_activity layout, exposing backAction and the
 * checkpointsListview RecyclerView as final fields. Static inflate and bind factories reach
 * ViewDataBinding with that layout's resource ID, and the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.gamesdk.R;

public abstract class DtcfGameChecklevelActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  @NonNull
  public final RecyclerView checkpointsListview;

  /**
   * A subclass passes both views found in the inflated tree; being final, they stay fixed for the
   * binding's lifetime.
   */
  protected DtcfGameChecklevelActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backAction, RecyclerView checkpointsListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.checkpointsListview = checkpointsListview;
  }

  @NonNull
  public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed as this class by the
    // type argument.
    return ViewDataBinding.<DtcfGameChecklevelActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_checklevel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameChecklevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<DtcfGameChecklevelActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_checklevel_activity, null, false, component);
  }

  public static DtcfGameChecklevelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameChecklevelActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an already-inflated view under this layout ID and casts it to this
    // type.
    return (DtcfGameChecklevelActivityBinding)bind(component, view, R.layout.dtcf_game_checklevel_activity);
  }
}
