/*
 * Binding for the item_level_rb layout. It exposes two views plus one bindable data property of
 * type RedBagConfigBean.RedBag. Unlike the other bindings shown here, it carries a variable: the
 * concrete subclass implements setData, and getData reads back the stored mData. Instances come
 * from the same inflate and bind factories, all keyed by the item_level_rb layout id.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.fenvanor.youqutao.net.model.RedBagConfigBean;
import com.ruffian.library.widget.RImageView;

public abstract class ItemLevelRbBinding extends ViewDataBinding {

    @NonNull
    public final RImageView ivLogo;

    @NonNull
    public final TextView tvAppName;

    @Bindable
    protected RedBagConfigBean.RedBag mData;

    protected ItemLevelRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RImageView ivLogo, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
    }

    /**
     * Implemented by the concrete binding for this layout; the annotation allows a null argument.
     */
    public abstract void setData(@Nullable RedBagConfigBean.RedBag data);

    @Nullable
    public RedBagConfigBean.RedBag getData() {
        // Returns mData as it is stored, which is null until a value is assigned.
        return mData;
    }

    public static ItemLevelRbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelRbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLevelRbBinding>inflateInternal(inflater, R.layout.item_level_rb, root, attachToRoot, component);
    }

    public static ItemLevelRbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelRbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLevelRbBinding>inflateInternal(inflater, R.layout.item_level_rb, null, false, component);
    }

    /**
     * The view must be inflated from item_level_rb for the lookup to produce this binding type.
     */
    public static ItemLevelRbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelRbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLevelRbBinding)bind(component, view, R.layout.item_level_rb);
    }
}
