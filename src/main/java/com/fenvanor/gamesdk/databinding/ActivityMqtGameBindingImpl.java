/*
 * Concrete binding for activity_mqt_game. Its static table maps view ids to slots, the public
 * constructor has mapBindings walk the inflated tree into a 13-slot array, and the private
 * constructor casts each slot into the parent's fields. The layout has no bound expressions, so
 * the dirty-flag cycle only marks work as pending and then clears it: invalidateAll sets a flag
 * and schedules a rebind, and executeBindings resets it to zero.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public class ActivityMqtGameBindingImpl extends ActivityMqtGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. For example, back_2_action
        // maps to 11, which is why bindings[11] becomes back2Action below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_action, 1);
        sViewsWithIds.put(R.id.score_txt, 2);
        sViewsWithIds.put(R.id.direction_action, 3);
        sViewsWithIds.put(R.id.ratation_view, 4);
        sViewsWithIds.put(R.id.top_v, 5);
        sViewsWithIds.put(R.id.bootom_v, 6);
        sViewsWithIds.put(R.id.score_layout, 7);
        sViewsWithIds.put(R.id.center_point, 8);
        sViewsWithIds.put(R.id.gameover_layout, 9);
        sViewsWithIds.put(R.id.scroe_num_txt, 10);
        sViewsWithIds.put(R.id.back_2_action, 11);
        sViewsWithIds.put(R.id.next_click, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMqtGameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMqtGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables or expressions to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so a new binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, but stores nothing.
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
            // Clearing the flags is the whole bind pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
