/*
 * Gives typed access to the six views of the dialog_level_rb_open layout and creates the binding
 * either by inflating that layout or by binding an existing view. The four inflate overloads
 * reduce to two inflateInternal calls; these differ only in whether a parent and an attach flag
 * are passed. The two bind overloads end in ViewDataBinding.bind with the same layout id. The
 * overloads that take no component argument supply DataBindingUtil.getDefaultComponent() in its
 * place.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogLevelRbOpenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFb;

    @NonNull
    public final TextView tvDirectlyReceive;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final RTextView tvReceive;

    @NonNull
    public final TextView tvRmbUnit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views located by the concrete subclass. The fields are final, so they cannot be
     * reassigned once the binding exists.
     */
    protected DialogLevelRbOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFb, TextView tvDirectlyReceive, TextView tvMoney, RTextView tvReceive,
        TextView tvRmbUnit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFb = ivFb;
        this.tvDirectlyReceive = tvDirectlyReceive;
        this.tvMoney = tvMoney;
        this.tvReceive = tvReceive;
        this.tvRmbUnit = tvRmbUnit;
        this.tvTitle = tvTitle;
    }

    /**
     * Passing a parent lets the inflated layout take its layout params from that parent, even when
     * attachToRoot is false.
     */
    public static DialogLevelRbOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLevelRbOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLevelRbOpenBinding>inflateInternal(inflater, R.layout.dialog_level_rb_open, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add getRoot() to a window or container itself.
     */
    public static DialogLevelRbOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLevelRbOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogLevelRbOpenBinding>inflateInternal(inflater, R.layout.dialog_level_rb_open, null, false, component);
    }

    public static DialogLevelRbOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_level_rb_open for the cast to hold.
     */
    @Deprecated
    public static DialogLevelRbOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLevelRbOpenBinding)bind(component, view, R.layout.dialog_level_rb_open);
    }
}
