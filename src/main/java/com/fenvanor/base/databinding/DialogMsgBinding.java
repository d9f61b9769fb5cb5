/*
 * Abstract data binding for dialog_msg, exposing a title, a message and an RTextView tvOk. All
 * inflate and bind overloads reach ViewDataBinding with R.layout.dialog_msg, and component-less
 * overloads supply DataBindingUtil.getDefaultComponent(). The concrete DialogMsgBindingImpl comes
 * from the mapper, and only after the root tag equals "layout/dialog_msg_0".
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

public abstract class DialogMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final RTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order message, tvOk, tvTitle must match what the subclass passes, since all three
   * are views of the same types the fields expect.
   */
  protected DialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, RTextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_msg and, if attachToRoot is true, adds the result to root.
    return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is not attached and gets no parent-derived layout params.
    return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, null, false, component);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an already inflated view goes through the mapper, so the view needs the dialog_msg
    // tag or the mapper throws.
    return (DialogMsgBinding)bind(component, view, R.layout.dialog_msg);
  }
}
