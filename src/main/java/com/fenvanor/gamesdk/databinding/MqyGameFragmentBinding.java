/*
 * Keeps a typed reference to the startClick ImageView of the mqy_game_fragment layout, which the
 * data binding library fills through the protected constructor. The static methods give four ways
 * in: inflate with or without a parent, and bind to an existing view. Each of them uses the
 * default component unless one is given, and ends in ViewDataBinding with the mqy_game_fragment
 * layout ID.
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

import com.fenvanor.gamesdk.R;

public abstract class MqyGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startClick;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. startClick is
   * stored as received.
   */
  protected MqyGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
  }

  @NonNull
  public static MqyGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqyGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mqy_game_fragment and returns its binding. The layout is added to
    // root only if attachToRoot is true.
    return ViewDataBinding.<MqyGameFragmentBinding>inflateInternal(inflater, R.layout.mqy_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MqyGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqyGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent resolves the root's layout params, so the caller must
    // place getRoot() in a view tree.
    return ViewDataBinding.<MqyGameFragmentBinding>inflateInternal(inflater, R.layout.mqy_game_fragment, null, false, component);
  }

  public static MqyGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MqyGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to mqy_game_fragment; that layout ID selects the binding the cast
    // expects.
    return (MqyGameFragmentBinding)bind(component, view, R.layout.mqy_game_fragment);
  }
}
