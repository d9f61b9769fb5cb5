/*
 * Exposes the activity_main_ywq views that have ids: the same views as ActivityMainBinding without
 * the test button. ActivityMainYwqBindingImpl supplies them once through the constructor. The
 * component-free inflate overloads add DataBindingUtil's default component and defer to the
 * deprecated overloads, which inflate R.layout.activity_main_ywq through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated tree and casts the result to
 * this type.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract binding for R.layout.activity_main_ywq. Each public field is a view with an id in that
 * layout. Instances come only from the inflate and bind factories below.
 */
public abstract class ActivityMainYwqBinding extends ViewDataBinding {

    /**
     * The bottom navigation bar; ActivityMainYwqBindingImpl reads it from slot 7.
     */
    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * The frame that holds the pages, from slot 1.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The selection-effect row from slot 2; rlSel01 to rlSel04 come from slots 3 to 6.
     */
    @NonNull
    public final LinearLayout llSelEffect;

    @NonNull
    public final RelativeLayout rlSel01;

    @NonNull
    public final RelativeLayout rlSel02;

    @NonNull
    public final RelativeLayout rlSel03;

    @NonNull
    public final RelativeLayout rlSel04;

    /**
     * _localFieldCount is the observed-field count, which is 0 from ActivityMainYwqBindingImpl.
     */
    protected ActivityMainYwqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNav, FrameLayout fragmentContainer,
        LinearLayout llSelEffect, RelativeLayout rlSel01, RelativeLayout rlSel02,
        RelativeLayout rlSel03, RelativeLayout rlSel04) {
        // The parent is built before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.llSelEffect = llSelEffect;
        this.rlSel01 = rlSel01;
        this.rlSel02 = rlSel02;
        this.rlSel03 = rlSel03;
        this.rlSel04 = rlSel04;
    }

    public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component for callers that pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path arrives here with the activity_main_ywq layout id.
        return ViewDataBinding.<ActivityMainYwqBinding>inflateInternal(inflater, R.layout.activity_main_ywq, root, attachToRoot, component);
    }

    public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent view, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainYwqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false hands back an unattached view.
        return ViewDataBinding.<ActivityMainYwqBinding>inflateInternal(inflater, R.layout.activity_main_ywq, null, false, component);
    }

    public static ActivityMainYwqBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainYwqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_main_ywq layout.
        return (ActivityMainYwqBinding)bind(component, view, R.layout.activity_main_ywq);
    }
}
