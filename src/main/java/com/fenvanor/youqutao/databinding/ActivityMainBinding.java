/*
 * Holds the activity_main views that carry ids, each set once by the constructor that
 * ActivityMainBindingImpl calls with views it has already looked up. The inflate overloads without
 * a component fill in DataBindingUtil's default and forward to the deprecated ones. Those pass
 * R.layout.activity_main to ViewDataBinding.inflateInternal. bind does the same for an already
 * inflated view tree and casts the result to this type.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Abstract binding for R.layout.activity_main. Each public field is a view with an id in that
 * layout. Instances come only from the inflate and bind factories below.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The bottom navigation bar, which ActivityMainBindingImpl fills from slot 7.
     */
    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * The test button, the one field that ActivityMainYwqBinding lacks; it comes from slot 8.
     */
    @NonNull
    public final Button btnTest;

    /**
     * The frame that hosts the pages, from slot 1.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The selection-effect row from slot 2; the four rlSel fields below come from slots 3 to 6.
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
     * _localFieldCount is the number of observed fields; ActivityMainBindingImpl passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNav, Button btnTest, FrameLayout fragmentContainer,
        LinearLayout llSelEffect, RelativeLayout rlSel01, RelativeLayout rlSel02,
        RelativeLayout rlSel03, RelativeLayout rlSel04) {
        // The parent must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.btnTest = btnTest;
        this.fragmentContainer = fragmentContainer;
        this.llSelEffect = llSelEffect;
        this.rlSel01 = rlSel01;
        this.rlSel02 = rlSel02;
        this.rlSel03 = rlSel03;
        this.rlSel04 = rlSel04;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that have no component get the default one here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the activity_main layout id.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent view, the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the view unattached, for the caller to
        // place.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Like inflate, this uses the default component when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_main layout.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
