/*
 * Binds one red-bag entry to an item row by writing its level, prefixed with "LV ", into the row's
 * one unnamed text view. setData stores the entry, sets the data bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and writes the text. The
 * constructor maps the views, clears their lookup tags and calls invalidateAll, so a first pass
 * runs even before any entry is set.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanor.youqutao.R;

public class ItemLevelRbBindingImpl extends ItemLevelRbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views with ids fixed slots 2 and 3 in the four-slot bindings array; slots 0
     * and 1, the root and the level text, are found through their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemLevelRbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLevelRbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and 0x1 is the data bit set by setData;
                // executeBindings acts when either is set, which is what the 0x3 mask tests.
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
        // Id 1 is the same id setData reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (1 == variableId) {
            setData((com.fenvanor.youqutao.net.model.RedBagConfigBean.RedBag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenvanor.youqutao.net.model.RedBagConfigBean.RedBag Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setData arriving while this pass runs sets its bit
            // afresh and is picked up on a later pass rather than lost.
            mDirtyFlags = 0;
        }
        com.fenvanor.youqutao.net.model.RedBagConfigBean.RedBag data = mData;
        java.lang.String dataLevel = null;
        java.lang.String dataAndDataLevelPrefixLV = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.level
                    dataLevel = data.getLevel();
                }
                // A null entry or null level stays null here, and string concatenation renders it
                // as "LV null"; a level of "3" gives "LV 3".
                dataAndDataLevelPrefixLV = "LV " + dataLevel;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAndDataLevelPrefixLV);
        }
    }
}
