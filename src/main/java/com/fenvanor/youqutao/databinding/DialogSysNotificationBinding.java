/*
 * Holds typed references to the four views of the dialog_sys_notification layout and provides
 * static inflate and bind factories for it. Inflation goes through ViewDataBinding.inflateInternal
 * and binding goes through ViewDataBinding.bind. Both are keyed by the same layout id, so the
 * layout, not the caller, decides which concrete class is created. Callers work with the exposed
 * fields directly once a factory returns.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogSysNotificationBinding extends ViewDataBinding {

    @NonNull
    public final RRelativeLayout rlContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views in the order rlContent, tvContent, tvOk, tvTitle, and the concrete class
     * must pass them in exactly this order.
     */
    protected DialogSysNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RRelativeLayout rlContent, TextView tvContent, RTextView tvOk,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component. root and attachToRoot follow LayoutInflater rules, so a null
     * root leaves the view unattached.
     */
    public static DialogSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSysNotificationBinding>inflateInternal(inflater, R.layout.dialog_sys_notification, root, attachToRoot, component);
    }

    public static DialogSysNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSysNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSysNotificationBinding>inflateInternal(inflater, R.layout.dialog_sys_notification, null, false, component);
    }

    /**
     * The view must be a root inflated from dialog_sys_notification, since the lookup uses that
     * layout id.
     */
    public static DialogSysNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSysNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSysNotificationBinding)bind(component, view, R.layout.dialog_sys_notification);
    }
}
