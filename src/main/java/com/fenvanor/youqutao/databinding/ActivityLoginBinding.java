package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;
import com.google.android.material.textfield.TextInputLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * This class holds all of the expression bindings.
 *
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Every field is final, annotated non-null and assigned exactly once, in the constructor, from
     * a view of the activity_login layout. Callers read them directly without null checks.
     */
    @NonNull
    public final Button btnLoginPwd;

    @NonNull
    public final LinearLayout btnPhoneLogin;

    @NonNull
    public final RTextView btnWxLogin;

    /**
     * cbAgree and cbAgreet come from different slots, so they are separate views. Checking one
     * says nothing about the other.
     */
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final CheckBox cbAgreet;

    @NonNull
    public final ConstraintLayout clType;

    @NonNull
    public final REditText etChannel;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwdCe;

    /**
     * ivLogo and ivLogot are likewise two distinct views.
     */
    @NonNull
    public final RImageView ivLogo;

    @NonNull
    public final RImageView ivLogot;

    @NonNull
    public final RLinearLayout llDebugConfig;

    @NonNull
    public final LinearLayout llKs;

    @NonNull
    public final LinearLayout llOtherLoginType;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final LinearLayout phoneLogin;

    @NonNull
    public final RTextView phoneRt;

    @NonNull
    public final LinearLayout ppLr;

    /**
     * rgHost, rbHostRelease and rbHostTest are exposed separately. Nothing here links a button's
     * checked state to the group, so selection handling lives with the caller.
     */
    @NonNull
    public final RadioButton rbHostRelease;

    @NonNull
    public final RadioButton rbHostTest;

    @NonNull
    public final RadioButton rbKs;

    @NonNull
    public final RadioButton rbPhone;

    @NonNull
    public final RadioButton rbWx;

    @NonNull
    public final RadioGroup rgHost;

    @NonNull
    public final TextInputLayout tilPwd;

    @NonNull
    public final TextInputLayout tilPwdCe;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvCaptch;

    @NonNull
    public final TextView tvLoginCaptureBtn;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final RTextView tvOk;

    @NonNull
    public final TextView tvPwdForgetBtn;

    /**
     * webContainer is a FrameLayout, so children added to it stack at the top-start corner unless
     * they set their own gravity.
     */
    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final TextView yingsi;

    @NonNull
    public final TextView yingsit;

    @NonNull
    public final TextView yonghu;

    @NonNull
    public final TextView yonghut;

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
     * @return A ActivityLoginBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns the globally registered component, possibly null. This
        // resolves to the deprecated Object overload below.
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
     * @return A ActivityLoginBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the hierarchy is returned detached. Root
        // layout params from XML are not resolved until the caller adds it to a parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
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
     * @return A ActivityLoginBinding for the inflated root layout.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return A ActivityLoginBinding for the inflated root layout.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot only has effect with a non-null root. Otherwise the hierarchy comes back
        // detached.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLoginBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @return The ActivityLoginBinding for the given {@link View} or {@code null} if no
     * binding layout is required.
     */
    @Nullable
    public static ActivityLoginBinding bind(@NonNull View root) {
        // A null result means root was not inflated from a data-binding layout. Check it before
        // reading any field.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the {@link View} by looking up
     * the required binding layout and inflating a ActivityLoginBinding for it.
     * Returns null if no binding layout is required for the specified root View,
     * see {@link DataBindingUtil#getBinding(View)} to retrieve an already inflated binding.
     *
     * @param root The root view to find a binding layout for.
     * @param bindingComponent The DataBindingComponent to use for this binding.
     * @return The ActivityLoginBinding for the given {@link View} or {@code null} if no
     * binding layout is required
     * @throws IllegalArgumentException if the
     * binding in the {@code root} {@link android.view.View} does not match
     * the binding layout.
     */
    @Nullable
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id picks the binding built for root. The cast holds only while activity_login
        // maps to ActivityLoginBindingImpl or another subclass.
        return (ActivityLoginBinding) bind(bindingComponent, root, R.layout.activity_login);
    }

    /**
     * Parameters follow the fields in alphabetical order, and ActivityLoginBindingImpl passes
     * bindings entries positionally in that order. Many neighbours share a type (EditText,
     * LinearLayout, RadioButton, TextView, CheckBox). Reordering those still compiles but silently
     * swaps views. A mismatch across types fails at runtime with ClassCastException.
     */
    protected ActivityLoginBinding(@Nullable Object bindingComponent, @Nullable View root,
        int localFieldCount, Button btnLoginPwd, LinearLayout btnPhoneLogin,
        RTextView btnWxLogin, CheckBox cbAgree, CheckBox cbAgreet, ConstraintLayout clType,
        REditText etChannel, EditText etPhone, EditText etPwd, EditText etPwdCe, RImageView ivLogo,
        RImageView ivLogot, RLinearLayout llDebugConfig, LinearLayout llKs,
        LinearLayout llOtherLoginType, LinearLayout llPhone, LinearLayout llWx, EditText phoneEdit,
        LinearLayout phoneLogin, RTextView phoneRt, LinearLayout ppLr, RadioButton rbHostRelease,
        RadioButton rbHostTest, RadioButton rbKs, RadioButton rbPhone, RadioButton rbWx,
        RadioGroup rgHost, TextInputLayout tilPwd, TextInputLayout tilPwdCe, TextView tvAppName,
        TextView tvCaptch, TextView tvLoginCaptureBtn, TextView tvLoginType, RTextView tvOk,
        TextView tvPwdForgetBtn, FrameLayout webContainer, TextView yingsi, TextView yingsit,
        TextView yonghu, TextView yonghut) {
        // super must store the component and root before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.btnLoginPwd = btnLoginPwd;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnWxLogin = btnWxLogin;
        this.cbAgree = cbAgree;
        this.cbAgreet = cbAgreet;
        this.clType = clType;
        this.etChannel = etChannel;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etPwdCe = etPwdCe;
        this.ivLogo = ivLogo;
        this.ivLogot = ivLogot;
        this.llDebugConfig = llDebugConfig;
        this.llKs = llKs;
        this.llOtherLoginType = llOtherLoginType;
        this.llPhone = llPhone;
        this.llWx = llWx;
        this.phoneEdit = phoneEdit;
        this.phoneLogin = phoneLogin;
        this.phoneRt = phoneRt;
        this.ppLr = ppLr;
        this.rbHostRelease = rbHostRelease;
        this.rbHostTest = rbHostTest;
        this.rbKs = rbKs;
        this.rbPhone = rbPhone;
        this.rbWx = rbWx;
        this.rgHost = rgHost;
        this.tilPwd = tilPwd;
        this.tilPwdCe = tilPwdCe;
        this.tvAppName = tvAppName;
        this.tvCaptch = tvCaptch;
        this.tvLoginCaptureBtn = tvLoginCaptureBtn;
        this.tvLoginType = tvLoginType;
        this.tvOk = tvOk;
        this.tvPwdForgetBtn = tvPwdForgetBtn;
        this.webContainer = webContainer;
        this.yingsi = yingsi;
        this.yingsit = yingsit;
        this.yonghu = yonghu;
        this.yonghut = yonghut;
    }
}
