package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanor.youqutao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class holds all of the expression bindings.
 *
 */
public abstract class ActivityLogLevelBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once, in the constructor. Each holds one view
     * from the activity_log_level layout and is declared non-null, so callers use it without a
     * null check.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * rvLog and refreshLayout are only handed out here. Adapter, layout manager and refresh
     * listeners are set by the caller.
     */
    @NonNull
    public final RecyclerView rvLog;

    /**
     * Inflates the binding layout for the given {@link View}. This method does
     * not attach the binding layout to the given {@link View}.
     * <p>
     * This version of the method requires a non-null parameter. Use
     * {@code DataBindingUtil.inflate()} for a version of this method that can
     * return {@code null}.
     * </p>
     * <p>
     * <b>Note:</b> Using data binding in an activity who's Theme derived from
     * @android:style/Theme.NoDisplay can cause runtime exceptions due to
     * how data binding interacts with the window decorations in this theme.
     * Avoid using data binding in activities that use this theme.
     * </p>
     *
     * @param inflater The LayoutInflater which provides the context for inflating
     * the view hierarchy.
     * @return A ActivityLogLevelBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLogLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever component was set globally, possibly null. This
        // call resolves to the deprecated Object overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout for the given {@link View}. This method does
     * not attach the binding layout to the given {@link View}.
     * <p>
     * This version of the method requires a non-null parameter. Use
     * {@code DataBindingUtil.inflate()} for a version of this method that can
     * return {@code null}.
     * </p>
     * <p>
     * <b>Note:</b> Using data binding in an activity who's Theme derived from
     * @android:style/Theme.NoDisplay can cause runtime exceptions due to
     * how data binding interacts with the window decorations in this theme.
     * Avoid using data binding in activities that use this theme.
     * </p>
     *
     * @param inflater The LayoutInflater which provides the context for inflating
     * the view hierarchy.
     * @param bindingComponent The DataBindingComponent to use for this binding.
     * @return A ActivityLogLevelBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLogLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the hierarchy detached. The root's layout
        // params from XML are not resolved against any parent until the caller adds it somewhere.
        return (ActivityLogLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_level, null, false, bindingComponent);
    }

    /**
     * Inflates the binding layout for the given {@link View}. This method does
     * not attach the binding layout to the given {@link View}.
     * <p>
     * This version of the method requires a non-null parameter. Use
     * {@code DataBindingUtil.inflate()} for a version of this method that can
     * return {@code null}.
     * </p>
     * <p>
     * <b>Note:</b> Using data binding in an activity who's Theme derived from
     * @android:style/Theme.NoDisplay can cause runtime exceptions due to
     * how data binding interacts with the window decorations in this theme.
     * Avoid using data binding in activities that use this theme.
     * </p>
     *
     * @param inflater The LayoutInflater which provides the context for inflating
     * the view hierarchy.
     * @param root The root viewgroup that the binding layout will be inflated into.
     * @param attachToRoot True to attach the inflated view hierarchy to
     * the given {@code root}, false to leave the binding layout view detached.
     * @return A ActivityLogLevelBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLogLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding layout for the given {@link View}. This method does
     * not attach the binding layout to the given {@link View}.
     * <p>
     * This version of the method requires a non-null parameter. Use
     * {@code DataBindingUtil.inflate()} for a version of this method that can
     * return {@code null}.
     * </p>
     * <p>
     * <b>Note:</b> Using data binding in an activity who's Theme derived from
     * @android:style/Theme.NoDisplay can cause runtime exceptions due to
     * how data binding interacts with the window decorations in this theme.
     * Avoid using data binding in activities that use this theme.
     * </p>
     *
     * @param inflater The LayoutInflater which provides the context for inflating
     * the view hierarchy.
     * @param root The root viewgroup that the binding layout will be inflated into.
     * @param attachToRoot True to attach the inflated view hierarchy to
     * the given {@code root}, false to leave the binding layout view detached.
     * @param bindingComponent The DataBindingComponent to use for this binding.
     * @return A ActivityLogLevelBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLogLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot has effect only when root is non-null. With a null root the hierarchy comes
        // back detached whatever the flag says.
        return (ActivityLogLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_level, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLogLevelBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @return The ActivityLogLevelBinding for the given {@link View} or {@code null} if no
     * binding layout is required.
     */
    @Nullable
    public static ActivityLogLevelBinding bind(@NonNull View root) {
        // A null return means root was not inflated from a data-binding layout, so callers must
        // check before touching any field.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLogLevelBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @param bindingComponent The DataBindingComponent to use for this binding.
     * @return The ActivityLogLevelBinding for the given {@link View} or {@code null} if no
     * binding layout is required
     * @throws IllegalArgumentException if the
     * binding in the {@code root} {@link android.view.View} does not match
     * the binding layout.
     */
    @Nullable
    @Deprecated
    public static ActivityLogLevelBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for root. The cast holds
        // only while activity_log_level maps to a subclass of this type.
        return (ActivityLogLevelBinding) bind(bindingComponent, root, R.layout.activity_log_level);
    }

    /**
     * Protected, so instances only come from a concrete subclass via inflate or bind.
     * localFieldCount is the number of observable fields that subclass watches.
     */
    protected ActivityLogLevelBinding(@Nullable Object bindingComponent, @Nullable View root,
        int localFieldCount, ConstraintLayout clTitle, ImageView ivBack,
        SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rvLog) {
        // super must store the component and root before the view fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvLog = rvLog;
    }
}
