/*
 * Shows one level withdrawal amount as a selectable item: the entry's money becomes the text of
 * tv, and its checked flag is passed to setWithdrawItemBackGround for the same view. setData
 * stores the entry, sets bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit
 * 0x2 so a first pass runs, and executeBindings clears the flags under the lock before writing
 * both properties.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWithdrawLevelRedbagBindingImpl extends ItemWithdrawLevelRedbagBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemWithdrawLevelRedbagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot: tv is the layout root itself, so it fills bindings[0] and is also the view
    // passed to setRootTag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawLevelRedbagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[0]
            );
    this.tv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Only id 1 binds; the cast throws if that id receives an object of another type.
      setData((com.fenvanor.youqutao.net.model.LevelWithDrawConfig.WithdrawConfig) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.fenvanor.youqutao.net.model.LevelWithDrawConfig.WithdrawConfig Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataChecked = false;
    com.fenvanor.youqutao.net.model.LevelWithDrawConfig.WithdrawConfig data = mData;
    java.lang.String dataMoney = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.checked
          dataChecked = data.getChecked();
          // read data.money
          dataMoney = data.getMoney();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Background and text are written together from values read in this same pass.
      com.fenvanor.youqutao.binding.CustomDataBindingKt.setWithdrawItemBackGround(this.tv, dataChecked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataMoney);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
