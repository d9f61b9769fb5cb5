/*
 * Typed access to the views of R.layout.activity_web_common. The constructor sets the three public
 * fields once from the views the concrete subclass found. The static factories either inflate the
 * layout through ViewDataBinding.inflateInternal or wrap an already inflated view through bind.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to the one that
 * takes it.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;

public abstract class ActivityWebCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final LinearLayout webView;

  /**
   * Called only by the concrete subclass. title and tvBack are both TextView, so passing them in
   * swapped order still compiles but binds the wrong views.
   */
  protected ActivityWebCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvBack, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvBack = tvBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated root
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWebCommonBinding>inflateInternal(inflater, R.layout.activity_web_common, null, false, component);
  }

  public static ActivityWebCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding that is cast here, so view should be the root of an
    // inflated activity_web_common layout.
    return (ActivityWebCommonBinding)bind(component, view, R.layout.activity_web_common);
  }
}
