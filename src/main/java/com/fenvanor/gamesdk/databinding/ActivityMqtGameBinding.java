/*
 * Declares the abstract data-binding type for the activity_mqt_game layout. It holds non-null
 * references to twelve views of that layout. The static factories either inflate the layout or
 * attach to a view that is already inflated, and each one ends in ViewDataBinding's
 * inflateInternal or bind with the activity_mqt_game layout id. The binding that comes back has
 * its fields set once, through the protected constructor, and they are final, so they are never
 * reassigned.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public abstract class ActivityMqtGameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout back2Action;

    @NonNull
    public final ImageView backAction;

    @NonNull
    public final ImageView bootomV;

    @NonNull
    public final ImageView centerPoint;

    /**
     * Typed as a plain View, so this field needs no narrower view class.
     */
    @NonNull
    public final View directionAction;

    @NonNull
    public final RelativeLayout gameoverLayout;

    @NonNull
    public final LinearLayout nextClick;

    @NonNull
    public final FrameLayout ratationView;

    @NonNull
    public final FrameLayout scoreLayout;

    @NonNull
    public final TextView scoreTxt;

    @NonNull
    public final TextView scroeNumTxt;

    @NonNull
    public final ImageView topV;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored in the order given, so a subclass must pass them in the same order as the fields.
     */
    protected ActivityMqtGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout back2Action, ImageView backAction, ImageView bootomV, ImageView centerPoint,
            View directionAction, RelativeLayout gameoverLayout, LinearLayout nextClick,
            FrameLayout ratationView, FrameLayout scoreLayout, TextView scoreTxt, TextView scroeNumTxt,
            ImageView topV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back2Action = back2Action;
        this.backAction = backAction;
        this.bootomV = bootomV;
        this.centerPoint = centerPoint;
        this.directionAction = directionAction;
        this.gameoverLayout = gameoverLayout;
        this.nextClick = nextClick;
        this.ratationView = ratationView;
        this.scoreLayout = scoreLayout;
        this.scoreTxt = scoreTxt;
        this.scroeNumTxt = scroeNumTxt;
        this.topV = topV;
    }

    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, so root must be non-null.
        // With false, root only supplies layout params and may be null.
        return ViewDataBinding.<ActivityMqtGameBinding>inflateInternal(inflater, R.layout.activity_mqt_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMqtGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the root view gets no layout params from a parent and
        // is left for the caller to place.
        return ViewDataBinding.<ActivityMqtGameBinding>inflateInternal(inflater, R.layout.activity_mqt_game, null, false, component);
    }

    public static ActivityMqtGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMqtGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view tree that was already inflated from activity_mqt_game instead of inflating a
        // new one. The cast relies on the library returning this binding type for that layout id.
        return (ActivityMqtGameBinding)bind(component, view, R.layout.activity_mqt_game);
    }
}
