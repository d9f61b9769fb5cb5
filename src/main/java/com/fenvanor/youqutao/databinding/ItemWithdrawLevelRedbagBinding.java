/*
 * Declares the binding for a level withdrawal amount item whose only view, tv, is an RTextView,
 * together with the LevelWithDrawConfig.WithdrawConfig entry in mData. The inflate and bind
 * overloads all resolve to the item_withdraw_level_redbag layout. The ones without a component
 * supply DataBindingUtil's default component and call the deprecated forms.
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
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig;
import com.ruffian.library.widget.RTextView;

public abstract class ItemWithdrawLevelRedbagBinding extends ViewDataBinding {
  @NonNull
  public final RTextView tv;

  @Bindable
  protected LevelWithDrawConfig.WithdrawConfig mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ItemWithdrawLevelRedbagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * The implementation stores the entry and schedules a rebind rather than writing the view at
   * once.
   */
  public abstract void setData(@Nullable LevelWithDrawConfig.WithdrawConfig data);

  @Nullable
  public LevelWithDrawConfig.WithdrawConfig getData() {
    return mData;
  }

  @NonNull
  public static ItemWithdrawLevelRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawLevelRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root for layout params and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemWithdrawLevelRedbagBinding>inflateInternal(inflater, R.layout.item_withdraw_level_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawLevelRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawLevelRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawLevelRedbagBinding>inflateInternal(inflater, R.layout.item_withdraw_level_redbag, null, false, component);
  }

  public static ItemWithdrawLevelRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawLevelRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_withdraw_level_redbag.
    return (ItemWithdrawLevelRedbagBinding)bind(component, view, R.layout.item_withdraw_level_redbag);
  }
}
