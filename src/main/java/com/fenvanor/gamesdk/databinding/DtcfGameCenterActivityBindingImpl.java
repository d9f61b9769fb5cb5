/*
 * Concrete binding for dtcf_game_center_activity that maps view IDs to fixed slots, passes the
 * matching views to the parent constructor and records itself on the root view. The layout binds
 * no variables or observable fields, so the dirty flag only tracks whether a rebind is pending and
 * executeBindings just clears it.
 */
package com.fenvanor.gamesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public class DtcfGameCenterActivityBindingImpl extends DtcfGameCenterActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets a slot; slot 0 is reserved for the root, which is why 17 slots are
        // requested for sixteen IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pp, 1);
        sViewsWithIds.put(R.id.f_l_p, 2);
        sViewsWithIds.put(R.id.l_1, 3);
        sViewsWithIds.put(R.id.l_2, 4);
        sViewsWithIds.put(R.id.l_4, 5);
        sViewsWithIds.put(R.id.l_3, 6);
        sViewsWithIds.put(R.id.v_1, 7);
        sViewsWithIds.put(R.id.v_2, 8);
        sViewsWithIds.put(R.id.v_4, 9);
        sViewsWithIds.put(R.id.v_3, 10);
        sViewsWithIds.put(R.id.back_action, 11);
        sViewsWithIds.put(R.id.new_action, 12);
        sViewsWithIds.put(R.id.main_action, 13);
        sViewsWithIds.put(R.id.gameover_layout, 14);
        sViewsWithIds.put(R.id.new_action1, 15);
        sViewsWithIds.put(R.id.next_action, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DtcfGameCenterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DtcfGameCenterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange returning false.
        // Slots are chosen by ID, not by position: l_3 was stored at 6 and l_4 at 5, so l3 takes
        // bindings[6] and l4 takes bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated layout left on the root; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so an invalidate on one thread and
        // a rebind on another don't interleave.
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
        // With no variables declared, nothing is stored and true comes back for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing only resets the flag to 0; hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
