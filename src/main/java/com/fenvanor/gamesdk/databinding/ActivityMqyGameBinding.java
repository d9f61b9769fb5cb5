/*
 * Declares the abstract data-binding type for the activity_mqy_game layout, with four non-null
 * ImageView fields: backAction, m1Click, m2Click and m3Click. Each static factory routes to
 * ViewDataBinding's inflateInternal or bind with the activity_mqy_game layout id. The returned
 * binding has its fields fixed by the protected constructor.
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

public abstract class ActivityMqyGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backAction;

    @NonNull
    public final ImageView m1Click;

    @NonNull
    public final ImageView m2Click;

    @NonNull
    public final ImageView m3Click;

    /**
     * All four parameters are ImageViews, so their order must match the fields exactly, because
     * the compiler would not catch a swap.
     */
    protected ActivityMqyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backAction, ImageView m1Click, ImageView m2Click, ImageView m3Click) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.m1Click = m1Click;
        this.m2Click = m2Click;
        this.m3Click = m3Click;
    }

    @NonNull
    public static ActivityMqyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, so root must then be non-null.
        return ViewDataBinding.<ActivityMqyGameBinding>inflateInternal(inflater, R.layout.activity_mqy_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMqyGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqyGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityMqyGameBinding>inflateInternal(inflater, R.layout.activity_mqy_game, null, false, component);
    }

    public static ActivityMqyGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMqyGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_mqy_game rather than inflating again.
        return (ActivityMqyGameBinding)bind(component, view, R.layout.activity_mqy_game);
    }
}
