/*
 * Typed handle for the dtcf_game_checkpoints_activity layout, exposing backAction and a
 * RecyclerView named checkpointsListview as final fields. Every factory ends in a ViewDataBinding
 * helper called with this layout's resource ID; the overloads that omit a component use
 * DataBindingUtil's default one.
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

public abstract class DtcfGameCheckpointsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  @NonNull
  public final RecyclerView checkpointsListview;

  /**
   * Receives the two views already located by a subclass; each final field is assigned exactly
   * once here.
   */
  protected DtcfGameCheckpointsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backAction, RecyclerView checkpointsListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
    this.checkpointsListview = checkpointsListview;
  }

  @NonNull
  public static DtcfGameCheckpointsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; the parent and attach flag are untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameCheckpointsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource ID and returns the binding, typed through the explicit type argument.
    return ViewDataBinding.<DtcfGameCheckpointsActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_checkpoints_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameCheckpointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameCheckpointsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the returned root detached for the caller to
    // place.
    return ViewDataBinding.<DtcfGameCheckpointsActivityBinding>inflateInternal(inflater, R.layout.dtcf_game_checkpoints_activity, null, false, component);
  }

  public static DtcfGameCheckpointsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameCheckpointsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up an existing view's binding for this layout ID; the cast expects this class.
    return (DtcfGameCheckpointsActivityBinding)bind(component, view, R.layout.dtcf_game_checkpoints_activity);
  }
}
