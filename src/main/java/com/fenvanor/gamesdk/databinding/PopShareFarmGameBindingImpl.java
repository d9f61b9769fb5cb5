/*
 * Concrete binding for pop_share_farm_game that has no variables or expressions. A static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 holding the root.
 * The constructor casts each slot to its field type and hands it to the base class. A dirty-flag
 * word, set under the lock on this object, records whether a rebind is pending, and
 * executeBindings only clears it. The flag starts with every bit set, and invalidateAll narrows it
 * to one bit and schedules a rebind.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanor.gamesdk.R;

public class PopShareFarmGameBindingImpl extends PopShareFarmGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its index in the bindings array. Index 0 is reserved for
        // the root, so ten ids fill indexes 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_layout, 1);
        sViewsWithIds.put(R.id.ll_wx_friend, 2);
        sViewsWithIds.put(R.id.ll_wx_timeline, 3);
        sViewsWithIds.put(R.id.ll_save, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.qr_container, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.tv_yaoqing, 9);
        sViewsWithIds.put(R.id.base_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopShareFarmGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopShareFarmGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. Each cast must
        // match the index assigned to its id in sViewsWithIds, so bindings[10] is base_view and
        // bindings[1] is pop_layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ruffian.library.widget.RLinearLayout) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the layout's root ConstraintLayout, which has no id in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind has nothing to apply and only resets the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
