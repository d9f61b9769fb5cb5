/*
 * Connects the login layout's views to the typed fields of ActivityLoginBinding. A static table
 * maps each view id to a slot from 1 to 40. The public constructor has mapBindings fill a 41-slot
 * array from the root view, with slot 0 holding the root ConstraintLayout. The private constructor
 * then casts each slot to its field type. Dirty flags only record that a rebind was requested;
 * executeBindings applies nothing and just clears them.
 */
package com.fenvanor.youqutao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts are declared, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the slot cast in the private constructor; changing only one
        // side would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which needs no id entry.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.btn_wx_login, 3);
        sViewsWithIds.put(R.id.ll_other_login_type, 4);
        sViewsWithIds.put(R.id.btn_phone_login, 5);
        sViewsWithIds.put(R.id.pp_lr, 6);
        sViewsWithIds.put(R.id.phone_rt, 7);
        sViewsWithIds.put(R.id.phone_login, 8);
        sViewsWithIds.put(R.id.phone_edit, 9);
        sViewsWithIds.put(R.id.cb_agree, 10);
        sViewsWithIds.put(R.id.yonghu, 11);
        sViewsWithIds.put(R.id.yingsi, 12);
        sViewsWithIds.put(R.id.cl_type, 13);
        sViewsWithIds.put(R.id.tv_login_type, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.til_pwd, 16);
        sViewsWithIds.put(R.id.et_pwd, 17);
        sViewsWithIds.put(R.id.til_pwd_ce, 18);
        sViewsWithIds.put(R.id.et_pwd_ce, 19);
        sViewsWithIds.put(R.id.tv_captch, 20);
        sViewsWithIds.put(R.id.tv_login_capture_btn, 21);
        sViewsWithIds.put(R.id.tv_pwd_forget_btn, 22);
        // Example of the pairing: btn_login_pwd goes to slot 23, and bindings[23] becomes the
        // btnLoginPwd field.
        sViewsWithIds.put(R.id.btn_login_pwd, 23);
        sViewsWithIds.put(R.id.ll_wx, 24);
        sViewsWithIds.put(R.id.rb_wx, 25);
        sViewsWithIds.put(R.id.ll_ks, 26);
        sViewsWithIds.put(R.id.rb_ks, 27);
        sViewsWithIds.put(R.id.ll_phone, 28);
        sViewsWithIds.put(R.id.rb_phone, 29);
        sViewsWithIds.put(R.id.cb_agreet, 30);
        sViewsWithIds.put(R.id.yonghut, 31);
        sViewsWithIds.put(R.id.yingsit, 32);
        sViewsWithIds.put(R.id.iv_logot, 33);
        sViewsWithIds.put(R.id.ll_debug_config, 34);
        sViewsWithIds.put(R.id.rg_host, 35);
        sViewsWithIds.put(R.id.rb_host_release, 36);
        sViewsWithIds.put(R.id.rb_host_test, 37);
        sViewsWithIds.put(R.id.et_channel, 38);
        sViewsWithIds.put(R.id.tv_ok, 39);
        // 40 is the highest slot, which is why mapBindings is asked for 41 entries.
        sViewsWithIds.put(R.id.web_container, 40);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and puts each view with a listed id into its slot of a fresh
     * array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are passed in the parent constructor's parameter order, which is alphabetical by field
     * name, not by slot number.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.REditText) bindings[38]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (com.ruffian.library.widget.RImageView) bindings[33]
            , (com.ruffian.library.widget.RLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag set here; it just signals a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 until
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
