/*
 * Holds typed references to the twelve id-bearing views of the withdraw level red bag layout and
 * creates them by inflating or binding that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in the shared
 * bind with the same id. The overloads without a component pass DataBindingUtil's default
 * component. The fields are set once, in the constructor, which a generated subclass calls after
 * it has found each view.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.youqutao.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_with_draw_level_red_bag. Each public field is a view
 * with an id in that layout. Instances come only from the inflate and bind factories below.
 */
public abstract class ActivityWithDrawLevelRedBagBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RConstraintLayout rclBalance;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView rmbUnit;

    @NonNull
    public final RecyclerView rvConfig;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final RTextView tvWx;

    @NonNull
    public final RTextView tvZfb;

    /**
     * Arguments arrive in the field order below, and the subclass must pass them in that order; it
     * gives 0 for _localFieldCount because the layout observes no fields.
     */
    protected ActivityWithDrawLevelRedBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, ImageView ivBack, RConstraintLayout rclBalance,
        SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, TextView rmbUnit,
        RecyclerView rvConfig, TextView tvBalance, TextView tvBalanceTitle, TextView tvRight,
        RTextView tvWx, RTextView tvZfb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.rclBalance = rclBalance;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rmbUnit = rmbUnit;
        this.rvConfig = rvConfig;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvRight = tvRight;
        this.tvWx = tvWx;
        this.tvZfb = tvZfb;
    }

    /**
     * Passes the default component on; with attachToRoot true, the inflated tree is added to root,
     * while false only uses root for the layout params.
     */
    public static ActivityWithDrawLevelRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithDrawLevelRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout inflateInternal inflates, so the returned binding
        // always matches these fields.
        return ViewDataBinding.<ActivityWithDrawLevelRedBagBinding>inflateInternal(inflater, R.layout.activity_with_draw_level_red_bag, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * until the caller adds it.
     */
    public static ActivityWithDrawLevelRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithDrawLevelRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the new tree detached; the caller must attach
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityWithDrawLevelRedBagBinding>inflateInternal(inflater, R.layout.activity_with_draw_level_red_bag, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_with_draw_level_red_bag layout, since the
     * layout id is passed to the shared bind.
     */
    public static ActivityWithDrawLevelRedBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithDrawLevelRedBagBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The shared bind is given this layout's id, and its result is cast to this type, so a
        // view from another layout would not yield these fields.
        return (ActivityWithDrawLevelRedBagBinding)bind(component, view, R.layout.activity_with_draw_level_red_bag);
    }
}
