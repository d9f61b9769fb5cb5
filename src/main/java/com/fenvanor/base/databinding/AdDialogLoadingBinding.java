/*
 * Abstract data binding for the ad_dialog_loading layout that exposes its message TextView. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.ad_dialog_loading. The mapper
 * creates the concrete AdDialogLoadingBindingImpl only when the root tag matches. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AdDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass supplies it along with the
   * message view it found.
   */
  protected AdDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static AdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ad_dialog_loading and returns the binding built for its root, typed as
    // this class.
    return ViewDataBinding.<AdDialogLoadingBinding>inflateInternal(inflater, R.layout.ad_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static AdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout params generated from a
    // parent.
    return ViewDataBinding.<AdDialogLoadingBinding>inflateInternal(inflater, R.layout.ad_dialog_loading, null, false, component);
  }

  @NonNull
  public static AdDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an AdDialogLoadingBindingImpl for this layout id.
    // A view whose tag does not match makes the mapper throw instead.
    return (AdDialogLoadingBinding)bind(component, view, R.layout.ad_dialog_loading);
  }
}
