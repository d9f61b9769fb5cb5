/*
 * Concrete binding for fragment_web_game. mapBindings walks the inflated tree and fills an 11-slot
 * array: slot 0 is the root, and slots 1 to 10 come from the view-ID table built in the static
 * block. The constructor hands the typed slots to FragmentWebGameBinding, tags the root and
 * requests a first rebind. Since the layout has no variables or observed fields, the dirty-flag
 * methods only set, test and clear a single pending bit under the instance lock.
 */
package com.fenvanor.gamesdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.R;

public class FragmentWebGameBindingImpl extends FragmentWebGameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The array size of 11 below has to
        // exceed the largest slot, 10, plus slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.multiple_child_layout, 2);
        sViewsWithIds.put(R.id.web_container, 3);
        sViewsWithIds.put(R.id.float_button, 4);
        sViewsWithIds.put(R.id.iv_slide, 5);
        sViewsWithIds.put(R.id.slide_view_container, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.cl_farm_cover, 9);
        sViewsWithIds.put(R.id.btn_start_farm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the views are found once and then
        // passed on as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWebGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast takes a slot from the ID table, for example
        // btn_start_farm at slot 10 becomes the first view argument and drawer_layout at slot 1
        // the fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.fenvanor.gamesdk.ui.view.CustomDrawerLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout) bindings[2]
            , (com.fenvanor.gamesdk.ui.view.SlideViewContainer) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout root carries a tag used while mapping; clearing it once mapping is done
        // leaves the view with no leftover tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Ensures a first executeBindings is scheduled even though this layout has nothing to
        // evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one pending bit. hasPendingBindings
                // and executeBindings read and clear the same field under the same lock.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations can be
        // handled in one pass.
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
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the pending
        // state and makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
