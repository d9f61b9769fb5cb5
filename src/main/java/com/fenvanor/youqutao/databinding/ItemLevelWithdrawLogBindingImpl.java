/*
 * Fills a level withdrawal log row from one entry: the change amount goes into the unnamed text
 * view, coloured red when the entry's type is "1" and green otherwise, while description and
 * creation time go into tvDesc and tvTime. setData stores the entry, marks the data bit and
 * requests a rebind. executeBindings later takes the flags under the lock, clears them, reads the
 * entry once and writes all four view properties together. The constructor calls invalidateAll, so
 * the first pass runs with no entry and leaves the texts null.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvanor.youqutao.R;

public class ItemLevelWithdrawLogBindingImpl extends ItemLevelWithdrawLogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all four views (root, tvDesc, tvTime and the amount view at slots 0 to 3) are
   * located through their tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemLevelWithdrawLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLevelWithdrawLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with 0x2, the full-rebind bit; setData adds 0x1 on top.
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
    // Only variable id 1 is accepted, matching the id setData notifies; other ids return false and
    // change nothing.
    if (1 == variableId) {
      setData((com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean.Data) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean.Data Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so there is
    // nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean.Data data = mData;
    boolean dataTypeEqual1 = false;
    java.lang.String dataChangeMoney = null;
    int dataTypeEqual1Color = 0;
    java.lang.String dataType = null;
    java.lang.String dataCreateTime = null;
    java.lang.String dataDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.type
          dataType = data.getType();
          // read data.createTime
          dataCreateTime = data.getCreateTime();
          // read data.description
          dataDescription = data.getDescription();
          // read data.changeMoney
          dataChangeMoney = data.getChangeMoney();
        }


        // read data.type.equals("1")
        dataTypeEqual1 = ("1").equals(dataType);
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= dataTypeEqual1 ? 0x8L : 0x4L;
        }
        // read data.type.equals("1") ? @color/colorRed : @color/colorGreen
        dataTypeEqual1Color = dataTypeEqual1?getColorFromResource(mboundView3, R.color.colorRed):getColorFromResource(mboundView3, R.color.colorGreen);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataChangeMoney);
      this.mboundView3.setTextColor(dataTypeEqual1Color);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
