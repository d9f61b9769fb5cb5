/*
 * Keeps typed references to the two ImageViews, startClick and vedioAction, of the
 * fragment_mqt_game layout. The data binding library supplies them through the protected
 * constructor. The inflate and bind overloads are thin wrappers: the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and all of them reach ViewDataBinding with
 * the fragment_mqt_game layout ID.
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

public abstract class FragmentMqtGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startClick;

  @NonNull
  public final ImageView vedioAction;

  /**
   * _localFieldCount sets how many observable fields ViewDataBinding tracks. The two views are
   * stored as given.
   */
  protected FragmentMqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startClick, ImageView vedioAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
    this.vedioAction = vedioAction;
  }

  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mqt_game and returns its binding. When attachToRoot is
    // true the layout is also added to root.
    return ViewDataBinding.<FragmentMqtGameBinding>inflateInternal(inflater, R.layout.fragment_mqt_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root params are not resolved, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<FragmentMqtGameBinding>inflateInternal(inflater, R.layout.fragment_mqt_game, null, false, component);
  }

  public static FragmentMqtGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMqtGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_mqt_game; the layout ID passed here picks the
    // binding type that the cast relies on.
    return (FragmentMqtGameBinding)bind(component, view, R.layout.fragment_mqt_game);
  }
}
