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
public abstract class ActivityLogRandomBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once, in the constructor. Each holds one view
     * from the activity_log_random layout and is declared non-null, so callers use it without a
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
     * rvLog and refreshLayout are only exposed here. Adapter, layout manager and refresh listeners
     * belong to the caller.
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
     * @return A ActivityLogRandomBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLogRandomBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever component was registered globally, possibly null.
        // This call resolves to the deprecated Object overload below.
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
     * @return A ActivityLogRandomBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLogRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the hierarchy detached. The root's XML
        // layout params stay unresolved until the caller adds it to a parent.
        return (ActivityLogRandomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_random, null, false, bindingComponent);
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
     * @return A ActivityLogRandomBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLogRandomBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return A ActivityLogRandomBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLogRandomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot matters only when root is non-null. With a null root the hierarchy is
        // returned detached regardless of the flag.
        return (ActivityLogRandomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_log_random, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLogRandomBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @return The ActivityLogRandomBinding for the given {@link View} or {@code null} if no
     * binding layout is required.
     */
    @Nullable
    public static ActivityLogRandomBinding bind(@NonNull View root) {
        // A null return means root did not come from a data-binding layout, so check it before
        // reading any field.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLogRandomBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @param bindingComponent The DataBindingComponent to use for this binding.
     * @return The ActivityLogRandomBinding for the given {@link View} or {@code null} if no
     * binding layout is required
     * @throws IllegalArgumentException if the
     * binding in the {@code root} {@link android.view.View} does not match
     * the binding layout.
     */
    @Nullable
    @Deprecated
    public static ActivityLogRandomBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to create for root. The cast
        // holds only while activity_log_random maps to a subclass of this type.
        return (ActivityLogRandomBinding) bind(bindingComponent, root, R.layout.activity_log_random);
    }

    /**
     * Protected, so instances only come from a concrete subclass through inflate or bind.
     * localFieldCount is how many observable fields that subclass tracks.
     */
    protected ActivityLogRandomBinding(@Nullable Object bindingComponent, @Nullable View root,
        int localFieldCount, ConstraintLayout clTitle, ImageView ivBack,
        SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, RecyclerView rvLog) {
        // super must record the component and root before the view fields are set.
        super(bindingComponent, root, localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvLog = rvLog;
    }
}
