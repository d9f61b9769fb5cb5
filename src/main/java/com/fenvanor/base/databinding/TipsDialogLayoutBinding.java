/*
 * Abstract data binding for tips_dialog_layout, exposing a title, a message and two RTextView
 * actions, tvCancel and tvOk. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.tips_dialog_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The mapper creates TipsDialogLayoutBindingImpl only when
 * the root's tag is "layout/tips_dialog_layout_0", and otherwise throws.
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
import com.ruffian.library.widget.RTextView;

public abstract class TipsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvCancel and tvOk share a type, so swapping them in the subclass's call would compile but bind
   * each field to the other view.
   */
  protected TipsDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, RTextView tvCancel, RTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<TipsDialogLayoutBinding>inflateInternal(inflater, R.layout.tips_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the view goes.
    return ViewDataBinding.<TipsDialogLayoutBinding>inflateInternal(inflater, R.layout.tips_dialog_layout, null, false, component);
  }

  @NonNull
  public static TipsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the mapper returns TipsDialogLayoutBindingImpl for this layout id; a
    // view without the matching tag fails in the mapper.
    return (TipsDialogLayoutBinding)bind(component, view, R.layout.tips_dialog_layout);
  }
}
