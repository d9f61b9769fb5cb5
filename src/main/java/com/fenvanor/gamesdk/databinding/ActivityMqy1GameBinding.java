/*
 * Declares the abstract data-binding type for the activity_mqy1_game layout, holding eleven
 * non-null ImageView references. The static inflate and bind factories all reach ViewDataBinding's
 * inflateInternal or bind with the activity_mqy1_game layout id. The binding that comes back has
 * its fields set once, through the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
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

public abstract class ActivityMqy1GameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backAction;

    @NonNull
    public final ImageView clClick;

    @NonNull
    public final ImageView f1;

    @NonNull
    public final ImageView f2;

    @NonNull
    public final ImageView f3;

    @NonNull
    public final ImageView f4;

    @NonNull
    public final ImageView f5;

    @NonNull
    public final ImageView f6;

    @NonNull
    public final ImageView f7;

    @NonNull
    public final ImageView f8;

    @NonNull
    public final ImageView f9;

    /**
     * The arguments must arrive in field order. All eleven are ImageViews, so swapping two would
     * still compile and bind the wrong view to a field.
     */
    protected ActivityMqy1GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backAction, ImageView clClick, ImageView f1, ImageView f2, ImageView f3, ImageView f4,
            ImageView f5, ImageView f6, ImageView f7, ImageView f8, ImageView f9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backAction = backAction;
        this.clClick = clClick;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.f8 = f8;
        this.f9 = f9;
    }

    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityMqy1GameBinding>inflateInternal(inflater, R.layout.activity_mqy1_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqy1GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to add the root view to a hierarchy.
        return ViewDataBinding.<ActivityMqy1GameBinding>inflateInternal(inflater, R.layout.activity_mqy1_game, null, false, component);
    }

    public static ActivityMqy1GameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMqy1GameBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_mqy1_game instead of inflating a new
        // one.
        return (ActivityMqy1GameBinding)bind(component, view, R.layout.activity_mqy1_game);
    }
}
