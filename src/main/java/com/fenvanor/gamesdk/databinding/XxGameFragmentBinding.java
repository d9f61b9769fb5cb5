/*
 * Data-binding base type for the xx_game_fragment layout, exposing one ImageView field,
 * startClick, that is set by the constructor. Its static inflate and bind factories mirror those
 * of the other binding types. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated ones. Those deprecated overloads pass
 * R.layout.xx_game_fragment to ViewDataBinding, which creates the concrete binding and supplies
 * the view to the constructor.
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

public abstract class XxGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startClick;

  /**
   * The concrete binding passes startClick here after locating it in the inflated layout, and the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected XxGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
  }

  @NonNull
  public static XxGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<XxGameFragmentBinding>inflateInternal(inflater, R.layout.xx_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static XxGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XxGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<XxGameFragmentBinding>inflateInternal(inflater, R.layout.xx_game_fragment, null, false, component);
  }

  public static XxGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XxGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast narrows the ViewDataBinding
    // result.
    return (XxGameFragmentBinding)bind(component, view, R.layout.xx_game_fragment);
  }
}
