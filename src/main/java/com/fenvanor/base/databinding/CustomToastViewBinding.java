/*
 * Abstract data binding for custom_toast_view that exposes its tvMsg TextView. Each inflate or
 * bind overload funnels into ViewDataBinding with R.layout.custom_toast_view. The mapper builds
 * CustomToastViewBindingImpl only if the root's tag is "layout/custom_toast_view_0". Calls without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenvanor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.base.R;

public abstract class CustomToastViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass passes the tvMsg view it located up to this constructor, so callers can reach it
   * through the field.
   */
  protected CustomToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the view.
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_view, null, false, component);
  }

  @NonNull
  public static CustomToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning CustomToastViewBindingImpl for this layout id; a
    // mismatched tag throws there first.
    return (CustomToastViewBinding)bind(component, view, R.layout.custom_toast_view);
  }
}
