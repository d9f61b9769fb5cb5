/*
 * Maps a layout of twelve views: a root LinearLayout and eleven ImageViews (back_action, f1 to f9,
 * cl_click), each passed to the superclass. No values are bound, so a rebind only clears the dirty
 * flag, which changes only under the binding's lock.
 */
package com.fenvanor.gamesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

/**
 * Every child view reference lives in the superclass; this class adds only the root and the dirty
 * state.
 */
public class ActivityMqy1GameBindingImpl extends ActivityMqy1GameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; back_action takes 1, f1 to f9 take 2 to 10 in order, and cl_click
        // takes 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_action, 1);
        sViewsWithIds.put(R.id.f1, 2);
        sViewsWithIds.put(R.id.f2, 3);
        sViewsWithIds.put(R.id.f3, 4);
        sViewsWithIds.put(R.id.f4, 5);
        sViewsWithIds.put(R.id.f5, 6);
        sViewsWithIds.put(R.id.f6, 7);
        sViewsWithIds.put(R.id.f7, 8);
        sViewsWithIds.put(R.id.f8, 9);
        sViewsWithIds.put(R.id.f9, 10);
        sViewsWithIds.put(R.id.cl_click, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMqy1GameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must stay one past cl_click's slot 11, or bindings[11] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMqy1GameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: back_action (slot 1), cl_click (slot 11),
        // then f1 to f9 (slots 2 to 10). So cl_click comes second although its slot is last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
