/*
 * Declares the binding for a random withdrawal log row: the tvDesc and tvTime text views, and the
 * LogRandomRbWithdraw.Data entry held in mData for subclasses to bind. Every inflate and bind
 * overload ties the item_random_withdraw_log layout to this type. Those without a component
 * argument forward DataBindingUtil's default component to the deprecated variants.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw;

public abstract class ItemRandomWithdrawLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Bindable property read by getData; a notifyPropertyChanged for it reaches registered
   * callbacks.
   */
  @Bindable
  protected LogRandomRbWithdraw.Data mData;

  protected ItemRandomWithdrawLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable LogRandomRbWithdraw.Data data);

  @Nullable
  public LogRandomRbWithdraw.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemRandomWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the row is added to root.
    return ViewDataBinding.<ItemRandomWithdrawLogBinding>inflateInternal(inflater, R.layout.item_random_withdraw_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemRandomWithdrawLogBinding>inflateInternal(inflater, R.layout.item_random_withdraw_log, null, false, component);
  }

  public static ItemRandomWithdrawLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRandomWithdrawLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRandomWithdrawLogBinding)bind(component, view, R.layout.item_random_withdraw_log);
  }
}
