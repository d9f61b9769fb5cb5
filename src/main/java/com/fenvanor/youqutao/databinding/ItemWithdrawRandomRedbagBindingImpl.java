/*
 * Binds one list item's RTextView to a WithdrawConfig. setData stores the config, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then copies the checked flag into the item background
 * and the money string into the text. Any bit in mask 0x3 rebinds both properties together.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWithdrawRandomRedbagBindingImpl extends ItemWithdrawRandomRedbagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemWithdrawRandomRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 puts the root view into slot 0. The private constructor
        // casts that slot to the RTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRandomRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 still falls inside the 0x3 mask, so a full
                // invalidation refreshes both properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false so the caller knows
        // it was ignored.
        if (1 == variableId) {
            setData((com.fenvanor.youqutao.net.model.RandomWithDrawConfig.WithdrawConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenvanor.youqutao.net.model.RandomWithDrawConfig.WithdrawConfig Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setData arriving mid-binding sets a fresh bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean dataChecked = false;
        java.lang.String dataMoney = null;
        com.fenvanor.youqutao.net.model.RandomWithDrawConfig.WithdrawConfig data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, checked stays false and money stays null, so the item gets the
                // unchecked background and an empty text.
                if (data != null) {
                    // read data.checked
                    dataChecked = data.getChecked();
                    // read data.money
                    dataMoney = data.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvanor.youqutao.binding.CustomDataBindingKt.setWithdrawItemBackGround(this.tv, dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
