/*
 * Exposes the three views of the dialog_receive_red_bag layout as final fields and builds
 * instances either by inflating that layout or by binding a view that is already inflated. Each
 * factory forwards to ViewDataBinding with the fixed layout id. The overloads that take no
 * component use the default one from DataBindingUtil, so both paths end at the same two library
 * calls.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogReceiveRedBagBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final RTextView tvWithdraw;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected DialogReceiveRedBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBg, TextView tvMoney, RTextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.tvMoney = tvMoney;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * A non-null root supplies layout params to the inflated view; with attachToRoot true, the
     * view is also added to that root.
     */
    public static DialogReceiveRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiveRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReceiveRedBagBinding>inflateInternal(inflater, R.layout.dialog_receive_red_bag, root, attachToRoot, component);
    }

    public static DialogReceiveRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view never goes into a container
     * here.
     */
    @Deprecated
    public static DialogReceiveRedBagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogReceiveRedBagBinding>inflateInternal(inflater, R.layout.dialog_receive_red_bag, null, false, component);
    }

    /**
     * Reuses a view tree already inflated from dialog_receive_red_bag instead of inflating a new
     * one.
     */
    public static DialogReceiveRedBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReceiveRedBagBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReceiveRedBagBinding)bind(component, view, R.layout.dialog_receive_red_bag);
    }
}
