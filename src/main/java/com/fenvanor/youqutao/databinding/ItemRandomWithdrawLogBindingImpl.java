/*
 * Fills a random withdrawal log row from one entry: the actual withdrawn amount into the unnamed
 * text view, the message into tvDesc and the creation time into tvTime. setData stores the entry,
 * marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings swaps the
 * flags out under the lock and writes all three texts when either bit is set.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRandomWithdrawLogBindingImpl extends ItemRandomWithdrawLogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemRandomWithdrawLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots with no id map: root, tvDesc, tvTime and the amount view, all found through their
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRandomWithdrawLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so this overwrites the all-ones start
    // value and schedules the first pass.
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
      // The cast throws ClassCastException if id 1 is given an object of another type.
      setData((com.fenvanor.youqutao.net.model.LogRandomRbWithdraw.Data) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.fenvanor.youqutao.net.model.LogRandomRbWithdraw.Data Data) {
    this.mData = Data;
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays 0 when no entry is set, so an empty row shows "0" while the other two texts are null.
    int dataActualWithdrawMoney = 0;
    com.fenvanor.youqutao.net.model.LogRandomRbWithdraw.Data data = mData;
    java.lang.String dataMsg = null;
    java.lang.String dataCreateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.msg
          dataMsg = data.getMsg();
          // read data.actualWithdrawMoney
          dataActualWithdrawMoney = data.getActualWithdrawMoney();
          // read data.createTime
          dataCreateTime = data.getCreateTime();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Converted to a String to match the CharSequence adapter; an amount of 150 shows as "150".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(dataActualWithdrawMoney));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
