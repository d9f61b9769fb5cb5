/*
 * Shows three LiveData values of a SlideViewViewModel as text: random red bag counts, level step
 * and balance; the red bag config money; and the player's ID, server and level. setVm and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and recomputes and writes only the groups whose bits are set. Each
 * LiveData owns one bit (0x1, 0x2, 0x4), the model owns 0x8 and full invalidation 0x10. Every
 * group mask includes 0x8 and 0x10, so a new model or invalidateAll refreshes all groups.
 */
package com.fenvanor.youqutao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.youqutao.R;

public class SlideView1BindingImpl extends SlideView1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 7 to 23 of the bindings array to views found by id. Slots 0 to 6 hold the
        // root and the six views that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_kefu, 8);
        sViewsWithIds.put(R.id.tv_kefu, 9);
        sViewsWithIds.put(R.id.cl_random_redbag_title, 10);
        sViewsWithIds.put(R.id.tv_random_redbag_title, 11);
        sViewsWithIds.put(R.id.tv_random_withdraw, 12);
        sViewsWithIds.put(R.id.tv_btn_receive, 13);
        sViewsWithIds.put(R.id.iv_fh, 14);
        sViewsWithIds.put(R.id.v_level_tx, 15);
        sViewsWithIds.put(R.id.iv_level_tx, 16);
        sViewsWithIds.put(R.id.tv_level_rb_tip, 17);
        sViewsWithIds.put(R.id.tv_need_diff_level, 18);
        sViewsWithIds.put(R.id.cl_big_bg, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.tv_app_name, 21);
        sViewsWithIds.put(R.id.tv_curr_rb_level, 22);
        sViewsWithIds.put(R.id.rv_level_rb, 23);
    }
    /**
     * The root and the views in slots 2 and 6 have bound text but no public field in the base
     * class, so they are kept here privately. Slot 2 shows the player ID and slot 6 the config
     * money.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public SlideView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size: 7 bound slots plus 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SlideView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots. Each bindings index must line up with the base constructor's
        // parameter order, for example index 1 is tvLevel, 3 tvRandomBalance, 4 t0 and 5 t1.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.ruffian.library.widget.RImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.ruffian.library.widget.RImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.t0.setTag(null);
        this.t1.setTag(null);
        this.tvLevel.setTag(null);
        this.tvRandomBalance.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every text view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but it belongs to all three group masks (0x19, 0x1a, 0x1c), so
                // every group recomputes on the next pass.
                mDirtyFlags = 0x10L;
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
        // Variable id 2 is the only one accepted; other ids return false.
        if (2 == variableId) {
            setVm((com.fenvanor.youqutao.ui.slideview.SlideViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanor.youqutao.ui.slideview.SlideViewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 belongs to all three group masks, so swapping the model re-reads each LiveData
            // and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 randRedBag, 1
        // redBagConfig, 2 gameData. Returning true makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRandRedBag((androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean.RandomRedBag>) object, fieldId);
            case 1 :
                return onChangeVmRedBagConfig((androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean>) object, fieldId);
            case 2 :
                return onChangeVmGameData((androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.PlayerInfoBean.GameData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRandRedBag(androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean.RandomRedBag> VmRandRedBag, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id is ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedBagConfig(androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean> VmRedBagConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGameData(androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.PlayerInfoBean.GameData> VmGameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving mid-pass sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.PlayerInfoBean.GameData> vmGameData = null;
        androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean.RandomRedBag> vmRandRedBag = null;
        com.fenvanor.youqutao.ui.slideview.SlideViewViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.fenvanor.youqutao.net.model.RedBagConfigBean> vmRedBagConfig = null;
        com.fenvanor.youqutao.net.model.RedBagConfigBean.RandomRedBag vmRandRedBagValue = null;
        com.fenvanor.youqutao.net.model.RedBagConfigBean vmRedBagConfigValue = null;
        com.fenvanor.youqutao.net.model.PlayerInfoBean.GameData vmGameDataValue = null;
        java.lang.String randomRedBagCountText = null;
        java.lang.String randomBalanceText = null;
        java.lang.String everyLevelText = null;
        java.lang.String redBagConfigMoneyText = null;
        java.lang.String playerInfoText = null;
        java.lang.String playerIdText = null;

        // 0x1f is the union of all five bits; nothing dirty means nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.randRedBag
                        vmRandRedBag = vm.getRandRedBag();
                    }
                    // Called even when vmRandRedBag is null. It replaces whatever slot 0 observed,
                    // so a previous model's LiveData stops causing rebinds.
                    updateLiveDataRegistration(0, vmRandRedBag);


                    if (vmRandRedBag != null) {
                        // read vm.randRedBag.value
                        vmRandRedBagValue = vmRandRedBag.getValue();
                    }
                    int vmRandRedBagGetNum = 0;
                    int vmRandRedBagCanGetNum = 0;
                    int vmRandRedBagEveryLevel = 0;
                    double vmRandRedBagMoney = 0.0;
                    // With no model, LiveData or value, all four numbers stay zero, so t1 formats
                    // 0 and 0 and the balance text ends in "0.0".
                    if (vmRandRedBagValue != null) {
                        vmRandRedBagGetNum = vmRandRedBagValue.getGetNum();
                        vmRandRedBagCanGetNum = vmRandRedBagValue.getCanGetNum();
                        vmRandRedBagMoney = vmRandRedBagValue.getMoney();
                        vmRandRedBagEveryLevel = vmRandRedBagValue.getEveryLevel();
                    }
                    // Fills the resource string with getNum then canGetNum in that order. For
                    // example, 2 received of 5 possible passes 2, 5, so the resource's two
                    // placeholders must take ints in that order.
                    randomRedBagCountText = java.lang.String.format(this.t1.getResources().getString(R.string.random_red_bag_count), vmRandRedBagGetNum, vmRandRedBagCanGetNum);
                    // Concatenating a double uses Double.toString with no rounding, so money 2
                    // shows as "2.0" and 1.25 as "1.25".
                    randomBalanceText = "\u4f59\u989d:" + vmRandRedBagMoney;
                    everyLevelText = java.lang.String.format(this.t0.getResources().getString(R.string.every_level_txt), vmRandRedBagEveryLevel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.redBagConfig
                        vmRedBagConfig = vm.getRedBagConfig();
                    }
                    updateLiveDataRegistration(1, vmRedBagConfig);


                    if (vmRedBagConfig != null) {
                        // read vm.redBagConfig.value
                        vmRedBagConfigValue = vmRedBagConfig.getValue();
                    }
                    // A null LiveData or value falls back to 0.0, giving the fixed prefix followed
                    // by "0.0".
                    redBagConfigMoneyText = "\u00a5" + (vmRedBagConfigValue != null ? vmRedBagConfigValue.getMoney() : 0.0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.gameData
                        vmGameData = vm.getGameData();
                    }
                    updateLiveDataRegistration(2, vmGameData);


                    if (vmGameData != null) {
                        // read vm.gameData.value
                        vmGameDataValue = vmGameData.getValue();
                    }
                    // Defaults apply when there is no game data: ID 0, level 0 and a null server
                    // name.
                    long vmGameDataPlayerId = 0L;
                    int vmGameDataLevel = 0;
                    java.lang.String vmGameDataServerName = null;
                    if (vmGameDataValue != null) {
                        // read vm.gameData.serverName
                        vmGameDataServerName = vmGameDataValue.getServerName();
                        vmGameDataPlayerId = vmGameDataValue.getPlayerId();
                        // read vm.gameData.level
                        vmGameDataLevel = vmGameDataValue.getLevel();
                    }
                    // A long concatenates without separators, for example 10086 becomes
                    // "ID:10086".
                    playerIdText = "ID:" + vmGameDataPlayerId;
                    // The server name can be null here; how that renders depends on the resource's
                    // placeholder.
                    playerInfoText = java.lang.String.format(this.tvLevel.getResources().getString(R.string.player_info), vmGameDataServerName, vmGameDataLevel);
            }
        }
        // View writes use the same masks as the computations, so a view is only written when its
        // values were recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, redBagConfigMoneyText);
        }
        // The ID and server/level texts share the gameData group and always update together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, playerIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, playerInfoText);
        }
        // t0, t1 and the balance share the randRedBag group, so one change to that LiveData
        // refreshes all three.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t0, everyLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t1, randomRedBagCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRandomBalance, randomBalanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.randRedBag
        flag 1 (0x2L): vm.redBagConfig
        flag 2 (0x4L): vm.gameData
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
