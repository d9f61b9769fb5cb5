/*
 * Keeps a typed reference to the single ImageView, backAction, of the mqt_game layout, which the
 * data binding library passes in through the protected constructor. The inflate and bind overloads
 * only forward: those without a component argument add DataBindingUtil.getDefaultComponent(), and
 * all of them end in ViewDataBinding with the mqt_game layout ID.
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

public abstract class MqtGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backAction;

  /**
   * _localFieldCount is forwarded to size ViewDataBinding's table of observed fields.
   */
  protected MqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backAction = backAction;
  }

  @NonNull
  public static MqtGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null and is passed on as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqtGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated mqt_game tree. The layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MqtGameBinding>inflateInternal(inflater, R.layout.mqt_game, root, attachToRoot, component);
  }

  @NonNull
  public static MqtGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqtGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout root are not resolved, and the caller attaches
    // getRoot().
    return ViewDataBinding.<MqtGameBinding>inflateInternal(inflater, R.layout.mqt_game, null, false, component);
  }

  public static MqtGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MqtGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from a view of mqt_game; the layout ID passed here decides
    // the type the cast expects.
    return (MqtGameBinding)bind(component, view, R.layout.mqt_game);
  }
}
