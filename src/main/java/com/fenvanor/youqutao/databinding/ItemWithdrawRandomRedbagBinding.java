/*
 * Declares the binding for a random withdrawal amount item: a single RTextView tv and the
 * RandomWithDrawConfig.WithdrawConfig entry in mData, which getData returns and subclasses set
 * through setData. All inflate and bind overloads lead to the item_withdraw_random_redbag layout.
 * The component-free ones pass DataBindingUtil's default component on to the deprecated forms.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig;
import com.ruffian.library.widget.RTextView;

public abstract class ItemWithdrawRandomRedbagBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tv;

  @Bindable
  protected RandomWithDrawConfig.WithdrawConfig mData;

  protected ItemWithdrawRandomRedbagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setData(@Nullable RandomWithDrawConfig.WithdrawConfig data);

  @Nullable
  public RandomWithDrawConfig.WithdrawConfig getData() {
    return mData;
  }

  @NonNull
  public static ItemWithdrawRandomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case the view is inflated without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRandomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRandomRedbagBinding>inflateInternal(inflater, R.layout.item_withdraw_random_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRandomRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRandomRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemWithdrawRandomRedbagBinding>inflateInternal(inflater, R.layout.item_withdraw_random_redbag, null, false, component);
  }

  public static ItemWithdrawRandomRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRandomRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_withdraw_random_redbag.
    return (ItemWithdrawRandomRedbagBinding)bind(component, view, R.layout.item_withdraw_random_redbag);
  }
}
