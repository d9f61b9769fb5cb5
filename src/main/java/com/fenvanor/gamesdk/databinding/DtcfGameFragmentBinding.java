/*
 * Typed handle for the dtcf_game_fragment layout with one exposed view, startClick. inflate
 * creates a new view tree and bind wraps one that already exists, both through ViewDataBinding
 * with this layout's ID; overloads without a component use DataBindingUtil's default.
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

public abstract class DtcfGameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startClick;

  /**
   * A subclass supplies startClick from the inflated tree; the field is final once set.
   */
  protected DtcfGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startClick = startClick;
  }

  @NonNull
  public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DtcfGameFragmentBinding>inflateInternal(inflater, R.layout.dtcf_game_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DtcfGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root.
    return ViewDataBinding.<DtcfGameFragmentBinding>inflateInternal(inflater, R.layout.dtcf_game_fragment, null, false, component);
  }

  public static DtcfGameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DtcfGameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view inflated from this layout and casts it to this type.
    return (DtcfGameFragmentBinding)bind(component, view, R.layout.dtcf_game_fragment);
  }
}
