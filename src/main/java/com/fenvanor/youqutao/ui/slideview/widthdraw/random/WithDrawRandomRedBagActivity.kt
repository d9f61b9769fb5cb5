/*
 * Shows a grid of withdrawal amounts loaded through RandomViewModel, lets the user select one, and
 * submits a withdrawal to WeChat or Alipay. On first resume it requests the config and the player
 * info. The observers in initObserver write the results back into the view model's withDrawConfig
 * and playerInfo, which applyWithdraw later reads. The selection lives in each config item's
 * checked flag: the cheapest item is checked by default and a tap moves the flag. If the chosen
 * method is not bound, a TipsDialog offers binding, and the binding outcome refreshes the player
 * info.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseDataBindingAdapter
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast
import com.fenvanor.base.view.ItemDecorationPowerful
import com.fenvanor.base.view.TipsDialog
import com.fenvanor.gamesdk.utils.DensityUtil
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.databinding.ActivityWithDrawRandomRedBagBinding
import com.fenvanor.youqutao.databinding.ItemWithdrawRandomRedbagBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog.LogRandomActivity
import com.fenvanor.youqutao.utils.BindAlipay
import com.fenvanor.youqutao.wxApi
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WithDrawRandomRedBagActivity :
    BaseActivity<ActivityWithDrawRandomRedBagBinding>() {

    private val mViewModel by viewModels<RandomViewModel>()

    private lateinit var mTipsDialog: TipsDialog
    /**
     * Opens the Alipay binding page; its callback re-fetches player info only on result code 1, so
     * applyWithdraw then sees the updated isBindAliPay flag.
     */
    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    /**
     * Its data list is the same list the config observer sorts, so the checked flags that
     * getCheckItem reads live on these items.
     */
    lateinit var mConfigAdapter: BaseDataBindingAdapter<RandomWithDrawConfig.WithdrawConfig, ItemWithdrawRandomRedbagBinding>




    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(false)
            .transparentStatusBar().autoDarkModeEnable(true).init()
        (mBind.rlTitle.layoutParams as ConstraintLayout.LayoutParams?)?.setMargins(
            0,
            statusBarHeight, 0, 0
        )
        mTipsDialog = TipsDialog(this)

        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1) {
                    mViewModel.getPlayerInfo()
                }
            }

        // The block never suspends, so it runs once at the first resume; only this initial load
        // raises the loading indicator.
        lifecycleScope.launchWhenResumed {
            mViewModel.isShowLoading.value = true
            mViewModel.getWithDrawConfig()
            mViewModel.getPlayerInfo()
        }
        mBind.refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Pull-to-refresh turns the loading flag off because the refresh header already
                // shows progress, and it reloads only the config, not player info.
                mViewModel.isShowLoading.value = false
                mViewModel.getWithDrawConfig()
            }
        }
        mConfigAdapter =
            BaseDataBindingAdapter(R.layout.item_withdraw_random_redbag, mutableListOf(),1)
        mBind.rvConfig.apply {
            adapter = mConfigAdapter
            // Four amounts per row, with 10dp spacing converted to pixels for the decoration.
            layoutManager = GridLayoutManager(context, 4)
            val itemDecoration = ItemDecorationPowerful(
                2, 0, DensityUtil.dip2px(
                    context, 10f
                )
            )
            addItemDecoration(itemDecoration)
        }
        mConfigAdapter.setOnItemClickListener { adapter, view, position ->
            "点击了Item".logI()
            // Keeps a single selection: tapping position 2 sets item 2 to true and every other
            // item to false, then the full rebind redraws all cells.
            mConfigAdapter.data.forEachIndexed { index, withdrawConfig ->
                withdrawConfig.checked = index == position
            }
            mConfigAdapter.notifyDataSetChanged()
        }
    }

    override fun setClickListener() {

        mBind.ivBack.setOnClickListener {
            onBackPressed()
        }

        mBind.tvWx.setOnClickListener {
            // Code "1" is checked against isBindWechat below, "2" against isBindAliPay.
            applyWithdraw("1")
        }

        mBind.tvZfb.setOnClickListener {
            applyWithdraw("2")
        }

        mBind.tvRight.setOnClickListener {
            startActivity(Intent(this,LogRandomActivity::class.java))
        }

    }

    private fun applyWithdraw(payType: String) {
        val mCheckItem = getCheckItem()
        if (mCheckItem == null) {
            "请选择提现金额".toast()
            return
        }

        // Compares balance and amount as floats, for example balance "5.0" and amount "10" shows
        // the insufficient-balance toast. A checked item exists only after the config observer has
        // stored withDrawConfig.
        if (mViewModel.withDrawConfig.value?.money!!.toFloat() < mCheckItem.money.toFloat()) {
            "余额不足".toast()
            return
        }
        // The view model takes itemId and payType from these fields when applyWithdraw submits.
        mViewModel.itemId.value = mCheckItem.id
        // If player info has not arrived yet, the tap does nothing and no message is shown.
        if (mViewModel.playerInfo.value != null) {
            if (payType == "1") {
                if (mViewModel.playerInfo.value!!.isBindWechat == "1") {
                    mViewModel.payType.value = payType
                    mViewModel.applyWithdraw()
                } else {
                    mTipsDialog.show(
                        "暂未绑定微信,是否立即绑定?", false, "是", "否", okJob = { wxBind() })
                }
            } else if (payType == "2") {
                if (mViewModel.playerInfo.value!!.isBindAliPay == "1") {
                    mViewModel.payType.value = payType
                    mViewModel.applyWithdraw()
                } else {
                    mTipsDialog.show(
                        "暂未绑定支付宝,是否立即绑定?",
                        false,
                        "是",
                        "否",
                        okJob = { toBindAliPay() })
                }
            }
        }

    }

    private fun wxBind() {
        // Set before the request is sent. The auth result comes back through
        // appEventModel.wxLoginResultEvent, which initObserver forwards to mViewModel.wxBind.
        App.mCallWxType = 0
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }

     fun toBindAliPay() {
        // Launched through startActivityLaunch rather than startActivity so that the result
        // reaches the callback registered in init.
        startActivityLaunch.launch(
            Intent(
                this,
                CommonWebActivity::class.java
            ).apply {
                putExtra("url", BindAlipay.bindUrl)
                putExtra("title", "绑定支付宝")
            })
    }

    private fun getCheckItem(): RandomWithDrawConfig.WithdrawConfig? {
        var mCheck : RandomWithDrawConfig.WithdrawConfig? = null
        if (mConfigAdapter.data.isNotEmpty())
            // first throws if no item is checked. The config observer checks the first item of
            // every non-empty list, and the click listener always leaves exactly one checked. An
            // empty list returns null, which leads to the choose-amount toast.
            mCheck = mConfigAdapter.data.first { it.checked }
        return mCheck
    }

    override fun initObserver() {

        appEventModel.wxLoginResultEvent.observeInActivity(this) {
            // An empty code is ignored, so no bind request is made.
            if (it != "") {
                mViewModel.wxBind(it)
            }
        }
        appEventModel.wxLoginLoadStatusEvent.observeInActivity(this) {
            if (it) {
                this.dismissLoadingExt()
            }
        }

        mViewModel.withDrawConfigLiveData.observe(this) { resultStat ->
            parseState(resultStat, {
                mBind.refreshLayout.finishRefresh()
                // The amount is stored in the view model so that applyWithdraw can check the
                // balance against it.
                mBind.tvBalance.text = "${it.money}元"
                mViewModel.withDrawConfig.value = it
                val mList = it.withdrawConfig
                if (mList.size > 1){
                    // Sorts in place by numeric value: "10", "2", "5" becomes 2, 5, 10, so the
                    // item checked by default is the smallest amount.
                    mList.sortBy{
                        it.money.toDouble()
                    }

                }
                if (it.withdrawConfig.isNotEmpty()){
                    it.withdrawConfig.first().checked = true
                }

                // Replaces the adapter's data with this sorted list, so the adapter and the
                // observer share the same item objects.
                mConfigAdapter.setNewInstance(it.withdrawConfig)
            }, {
                mBind.refreshLayout.finishRefresh()
                it.errorMsg.toast()
            })
        }

        mViewModel.applyWithDrawLiveData.observe(this){ resultStat ->
            parseState(resultStat, {
                "申请成功.".toast()
            }, {
                it.errorMsg.toast()
            })
        }

        // Stored in the view model so applyWithdraw can read the binding flags. On failure the
        // previous value stays.
        mViewModel.playerInfoLiveData.observe(this) { resultStat ->
            parseState(resultStat,
                { mViewModel.playerInfo.value = it },
                {
                    it.errorMsg.toast()
                }
            )
        }

        mViewModel.phoneLoginResult.observe(this) { resultState ->
            parseState(resultState,
                {  mViewModel.getPlayerInfo() },
                {
                    it.errorMsg.toast()
                })
        }

    }

    override fun getLayoutId() = R.layout.activity_with_draw_random_red_bag




}
