/*
 * Holds typed references to the views of the slide_view_1 layout and the slot for its
 * SlideViewViewModel, while the subclass implements setVm. Its static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component first substitute DataBindingUtil's default component. Callers get the views through
 * these public fields instead of looking them up by id.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.youqutao.R;
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public abstract class SlideView1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBigBg;

  @NonNull
  public final RConstraintLayout clRandomRedbagTitle;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivFh;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLevelTx;

  @NonNull
  public final RImageView ivLogo;

  @NonNull
  public final RecyclerView rvLevelRb;

  @NonNull
  public final TextView t0;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final RTextView tvBtnReceive;

  @NonNull
  public final TextView tvCurrRbLevel;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final LinearLayout tvLevelRbTip;

  @NonNull
  public final TextView tvNeedDiffLevel;

  @NonNull
  public final TextView tvRandomBalance;

  @NonNull
  public final RTextView tvRandomRedbagTitle;

  @NonNull
  public final ImageView tvRandomWithdraw;

  @NonNull
  public final RConstraintLayout vLevelTx;

  /**
   * Holds whatever the last setVm stored. getVm returns it as is, so it is null until a model is
   * set.
   */
  @Bindable
  protected SlideViewViewModel mVm;

  /**
   * The view arguments arrive in this exact order from the subclass's bindings array. Reordering
   * parameters here without changing the subclass would wire the wrong views or fail its casts.
   */
  protected SlideView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBigBg, RConstraintLayout clRandomRedbagTitle, RImageView ivAvatar,
      ImageView ivFh, ImageView ivKefu, ImageView ivLevelTx, RImageView ivLogo,
      RecyclerView rvLevelRb, TextView t0, TextView t1, TextView tvAppName, RTextView tvBtnReceive,
      TextView tvCurrRbLevel, TextView tvKefu, TextView tvLevel, LinearLayout tvLevelRbTip,
      TextView tvNeedDiffLevel, TextView tvRandomBalance, RTextView tvRandomRedbagTitle,
      ImageView tvRandomWithdraw, RConstraintLayout vLevelTx) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 3, one
    // per observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBigBg = clBigBg;
    this.clRandomRedbagTitle = clRandomRedbagTitle;
    this.ivAvatar = ivAvatar;
    this.ivFh = ivFh;
    this.ivKefu = ivKefu;
    this.ivLevelTx = ivLevelTx;
    this.ivLogo = ivLogo;
    this.rvLevelRb = rvLevelRb;
    this.t0 = t0;
    this.t1 = t1;
    this.tvAppName = tvAppName;
    this.tvBtnReceive = tvBtnReceive;
    this.tvCurrRbLevel = tvCurrRbLevel;
    this.tvKefu = tvKefu;
    this.tvLevel = tvLevel;
    this.tvLevelRbTip = tvLevelRbTip;
    this.tvNeedDiffLevel = tvNeedDiffLevel;
    this.tvRandomBalance = tvRandomBalance;
    this.tvRandomRedbagTitle = tvRandomRedbagTitle;
    this.tvRandomWithdraw = tvRandomWithdraw;
    this.vLevelTx = vLevelTx;
  }

  /**
   * Implementations must store the model in mVm and schedule a rebind; this class only exposes the
   * field.
   */
  public abstract void setVm(@Nullable SlideViewViewModel Vm);

  @Nullable
  public SlideViewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SlideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom binding component use this overload, which passes the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component overload is deprecated, but the non-deprecated overloads still route through
    // it.
    return ViewDataBinding.<SlideView1Binding>inflateInternal(inflater, R.layout.slide_view_1, root, attachToRoot, component);
  }

  @NonNull
  public static SlideView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller will attach the view itself; it inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<SlideView1Binding>inflateInternal(inflater, R.layout.slide_view_1, null, false, component);
  }

  public static SlideView1Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework returns this binding type for slide_view_1. A view inflated
    // from another layout does not yield a usable SlideView1Binding here.
    return (SlideView1Binding)bind(component, view, R.layout.slide_view_1);
  }
}
