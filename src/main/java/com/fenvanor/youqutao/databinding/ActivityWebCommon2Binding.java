/*
 * Holds the one id'd view of activity_web_common2, the ads container. The inflate overloads that
 * take no component fill in DataBindingUtil's default and forward to the component-taking ones.
 * Those give R.layout.activity_web_common2 to ViewDataBinding.inflateInternal. bind wraps a view
 * tree that is already inflated.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;

/**
 * ActivityWebCommon2BindingImpl extends this type and supplies the ads view from slot 1.
 */
public abstract class ActivityWebCommon2Binding extends ViewDataBinding {
  /**
   * The ads container, set once in the constructor.
   */
  @NonNull
  public final RelativeLayout ads;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityWebCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout ads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
  }

  @NonNull
  public static ActivityWebCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal here with this layout's id.
    return ViewDataBinding.<ActivityWebCommon2Binding>inflateInternal(inflater, R.layout.activity_web_common2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent view, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ActivityWebCommon2Binding>inflateInternal(inflater, R.layout.activity_web_common2, null, false, component);
  }

  public static ActivityWebCommon2Binding bind(@NonNull View view) {
    // Uses the default component, like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCommon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_web_common2 layout.
    return (ActivityWebCommon2Binding)bind(component, view, R.layout.activity_web_common2);
  }
}
