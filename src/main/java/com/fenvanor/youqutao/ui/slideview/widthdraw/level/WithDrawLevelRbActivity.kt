/*
 * Shows the withdrawal tiers as a selectable grid and sends a withdrawal request through WeChat or
 * Alipay, first sending the user to bind an account if it is not bound yet. On resume it loads the
 * tier config and the player info from LevelViewModel, and the observers in initObserver feed the
 * results back into the grid, the balance text and the cached player info. A payout needs a
 * checked tier and loaded player info. Bind results from the WeChat event bus or the Alipay web
 * page each lead to a fresh player-info fetch, so the bind flags are current on the next try.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.level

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
import com.fenvanor.youqutao.databinding.ActivityWithDrawLevelRedBagBinding
import com.fenvanor.youqutao.databinding.ItemWithdrawLevelRedbagBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.levellog.LogLevelActivity
import com.fenvanor.youqutao.utils.BindAlipay
import com.fenvanor.youqutao.wxApi
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 提现页面
 */
class WithDrawLevelRbActivity : BaseActivity<ActivityWithDrawLevelRedBagBinding>() {
    private val mViewModel by viewModels<LevelViewModel>()
    private lateinit var mConfigAdapter: BaseDataBindingAdapter<LevelWithDrawConfig.WithdrawConfig, ItemWithdrawLevelRedbagBinding>
    private lateinit var mTipsDialog: TipsDialog

    private lateinit var startActivityLaunch: ActivityResultLauncher<Intent>

    override fun init() {
        // The status bar is transparent and content is drawn under it, so the title bar below gets
        // a top margin equal to the status bar height.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        (mBind.rlTitle.layoutParams as ConstraintLayout.LayoutParams?)?.setMargins(
            0,
            statusBarHeight, 0, 0
        )

        mTipsDialog = TipsDialog(this)
        // Registered in init so the launcher exists before the activity starts. Only a result code
        // of 1 refetches player info.
        startActivityLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == 1) {
                    mViewModel.getPlayerInfo()
                }
            }
        // Runs the block once, after the lifecycle first reaches the resumed state. It shows the
        // loading indicator and loads both the config and the player info.
        lifecycleScope.launchWhenResumed {
            mViewModel.isShowLoading.value = true
            mViewModel.getWithDrawConfig()
            mViewModel.getPlayerInfo()
        }

        mBind.refreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Pull-to-refresh turns the loading flag off and reloads only the config. The
                // refresh header is closed in the config observer on both success and error.
                mViewModel.isShowLoading.value=false
                mViewModel.getWithDrawConfig()
            }
        }

        mConfigAdapter = BaseDataBindingAdapter(
            R.layout.item_withdraw_level_redbag,
            mutableListOf(),
            1
        )
        mBind.rvConfig.apply {
            adapter = mConfigAdapter
            // A grid of 4 columns. The decoration's last argument is 10dp converted to pixels.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                ItemDecorationPowerful(
                    2,
                    0,
                    DensityUtil.dip2px(context, 10f)
                )
            )
        }
        mConfigAdapter.setOnItemClickListener { adapter, view, position ->
            "点击了Item".logI()
            // Marks only the tapped position as checked, so at most one tier is selected. The
            // whole list is then redrawn to update every item's state.
            mConfigAdapter.data.forEachIndexed { index, withdrawConfig ->
                withdrawConfig.checked = index == position
            }
            mConfigAdapter.notifyDataSetChanged()
        }
    }

    override fun setClickListener() = mBind.run {
        ivBack.setOnClickListener {
            onBackPressed()
        }
        tvWx.setOnClickListener {
            applyWithdraw("1")
        }
        tvZfb.setOnClickListener {
            applyWithdraw("2")
        }
        tvRight.setOnClickListener {
            startActivity(Intent(this@WithDrawLevelRbActivity, LogLevelActivity::class.java))
        }
    }

    /**
     * 申请提现
     * @param payType 1-微信  2-支付宝
     */
    private fun applyWithdraw(payType: String) {
        val item = getCheckItem()
        if (item == null) {
            "请选择提现金额".toast()
            return
        }
        // The tier id is stored before the player-info check. If player info has not loaded yet,
        // the method returns silently and sends no request.
        mViewModel.itemId.value = item.id

        if (mViewModel.playerInfo.value == null) return
        if (payType == "1") {//微信
            // A flag of "1" means bound. In that case the pay type is set before applyWithdraw,
            // which reads it from the view model.
            if (mViewModel.playerInfo.value!!.isBindWechat == "1") {
                mViewModel.payType.value = payType
                mViewModel.applyWithdraw()
            } else {
                //未绑定,去绑定
                mTipsDialog.show("暂未绑定微信,是否立即绑定?", false, "是", "否", {
                    wxBind()
                })
            }
        } else if (payType == "2") {//支付宝
            if (mViewModel.playerInfo.value!!.isBindAliPay == "1") {
                mViewModel.payType.value = payType
                mViewModel.applyWithdraw()
            } else {
                //未绑定,去绑定
                mTipsDialog.show("暂未绑定支付宝,是否立即绑定?", false, "是", "否", {
                    toBindAliPay()
                })
            }
        }
    }

    /**
     * 绑定微信
     */
    private fun wxBind() {
        // App.mCallWxType is set to 0 before the auth request is sent to WeChat.
        App.mCallWxType = 0
        val req = SendAuth.Req()
        // Requests the WeChat OAuth user-info scope. The returned code arrives through
        // wxLoginResultEvent, not through a return value.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)//向微信发起登录请求
    }

    /**
     * 绑定支付宝
     */
    fun toBindAliPay() {
        val intent = Intent(this@WithDrawLevelRbActivity, CommonWebActivity::class.java)
        intent.putExtra("url", BindAlipay.bindUrl)
        intent.putExtra("title", "绑定支付宝")
        // Opened through startActivityLaunch, so a returned result code of 1 triggers a
        // player-info refresh and updates the Alipay bind flag.
        startActivityLaunch.launch(intent)
    }


    /**
     * 获取当前选中的提现金额
     */
    private fun getCheckItem(): LevelWithDrawConfig.WithdrawConfig? {
        var item: LevelWithDrawConfig.WithdrawConfig? = null
        if (mConfigAdapter.data.isNotEmpty()) {
            // An empty list gives null. After a load, the config observer has already checked the
            // first tier, so a non-empty list has a checked item.
            item = mConfigAdapter.data.first { it.checked }
        }
        return item
    }

    override fun initObserver() {
        //注入微信Code数据通知
        appEventModel.wxLoginResultEvent.observeInActivity(this) {
            // An empty code is ignored. Any other code is passed to the view model's wxBind.
            if (it != "") {
                mViewModel.wxBind(it)
            }
        }
        //注入微信登录Loading加载通知
        appEventModel.wxLoginLoadStatusEvent.observeInActivity(this) {
            if (it)
                // The loading dialog is dismissed only when the event carries true.
                dismissLoadingExt()
        }
        mViewModel.withDrawConfigLiveData.observe(this) { result ->
            parseState(result, {
                mBind.refreshLayout.finishRefresh()
                mViewModel.withDrawConfig.value = it
                mBind.tvBalance.text = it.money + "元"
                if (it.withdrawConfig.size > 1) {
                    // Tiers are sorted in place by money parsed as a number, in ascending order.
                    // For example, "5", "0.3", "1" becomes 0.3, 1, 5, and the first tier, which is
                    // the cheapest, is then pre-checked.
                    it.withdrawConfig.sortBy {
                        it.money.toDouble()
                    }
                }
                if (it.withdrawConfig.isNotEmpty()) {
                    it.withdrawConfig.first().checked = true
                }
                // The adapter is given the sorted list, with its checked flag, as its new data.
                mConfigAdapter.setNewInstance(it.withdrawConfig)
            }, {
                mBind.refreshLayout.finishRefresh()
                it.errorMsg.toast()
            })
        }
        mViewModel.applyWithDrawLiveData.observe(this) { result ->
            parseState(result, {
                "申请成功.".toast()
            }, {
                it.errorMsg.toast()
            })
        }
        mViewModel.playerInfoLiveData.observe(this) { result ->
            parseState(result, {
                // This cached value is what applyWithdraw reads for the isBindWechat and
                // isBindAliPay checks.
                mViewModel.playerInfo.value = it
            }, {
                it.errorMsg.toast()
            })
        }
        mViewModel.phoneLoginResult.observe(this) { result ->
            parseState(result, {
                // On success, player info is fetched again so the latest bind state is used.
                mViewModel.getPlayerInfo()
            }, {
                it.errorMsg.toast()
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_with_draw_level_red_bag
}
