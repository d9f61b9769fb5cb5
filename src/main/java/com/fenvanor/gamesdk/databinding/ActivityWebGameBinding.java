/*
 * Declares the abstract data-binding type for the activity_web_game layout, whose single bound
 * view is a FragmentContainerView. The static factories either inflate the layout or bind an
 * existing view through ViewDataBinding with the activity_web_game layout id. They return the
 * binding with that one field set by the protected constructor.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvanor.gamesdk.R;

public abstract class ActivityWebGameBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    protected ActivityWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainerView) {
        // Only one view is passed in, matching the single field.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the tree to root, so root must then be non-null. With false,
        // root only lends layout params.
        return ViewDataBinding.<ActivityWebGameBinding>inflateInternal(inflater, R.layout.activity_web_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the root view.
        return ViewDataBinding.<ActivityWebGameBinding>inflateInternal(inflater, R.layout.activity_web_game, null, false, component);
    }

    public static ActivityWebGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_web_game.
        return (ActivityWebGameBinding)bind(component, view, R.layout.activity_web_game);
    }
}
