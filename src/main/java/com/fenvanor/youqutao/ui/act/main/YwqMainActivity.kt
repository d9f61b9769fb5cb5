/*
 * Hosts one web game page in the main screen and routes app-wide events to it and to the platform
 * SDKs. init sets up the native drawer callback, reads the launch config from the intent and calls
 * setFragment, which creates the WebGameFragment on the first call and afterwards only shows it
 * again. initObserver connects the events: recharge-order polling through queryOrderInfo and
 * rechargeOrderLiveData, a WeChat login whose code reaches the game page only while mWaitingWxCode
 * is set, level and purchase reporting gated by build flags, and APK download or launch. Back
 * presses are posted as an event, and the page's answer decides whether a second quick press
 * exits.
 */
package com.fenvanor.youqutao.ui.act.main

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.currentActivity
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.callback.SlideViewCallBack
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.fragment.DtcfGameFragment
import com.fenvanor.gamesdk.ui.fragment.MqtGameFragment
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.databinding.ActivityMainYwqBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.ui.slideview.SlideView
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.JsonNm
import com.fenvanor.youqutao.wxApi
import com.bytedance.applog.game.GameReportHelper
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class YwqMainActivity : BaseActivity<ActivityMainYwqBinding>() {
    private var mQtGame: MqtGameFragment? = null
    private val mSlideViewModel: SlideViewViewModel by viewModels()
    private val mMainViewModel: MainViewModel by viewModels()
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast, because 0 + 2000 is far below the current time.
     */
    private var mBackPressed: Long = 0
    /**
     * Indicator views indexed 0 to 3; the order of the adds in init fixes the index that showNav
     * compares against.
     */
    private val mNavSelViewList = arrayListOf<View>()
    private var dTcfGame: DtcfGameFragment? = null
    private var mGameBoxFragment: WebGameFragment? = null
    private var mOtherGameFragment: WebGameFragment? = null
    private var mFhFragment: WebGameFragment? = null
    private var mHhrFragment: WebGameFragment? = null
    var mSlideView1: SlideView? = null

    /**
     * Indices listed here are hidden with GONE by showNav whatever the selection.
     */
    private val mNavIgnoreList = arrayListOf<Int>()

    /**
     * Remaining order polls: reset to 3 for each new order number and set to 0 to stop polling.
     */
    var orderQueryCount = 3
    /** Set while the game page's WeChat auth is out, so that only its code goes back to the page. */
    private var mWaitingWxCode = false
    override fun init() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#000000").init()
        // This screen's route skips the version request, so the drawer follows the cached extra,
        // as getSlideView below does.
        H5GameSdk.showNativeSlideView = CacheUtil.getExtra().is_show_native_slide_view
        // The SDK asks for the drawer through getSlideView; a new SlideView bound to the
        // activity's view model is built only when the cached extra flag is true, otherwise null
        // is returned, and reLoadData reloads the last one built.
        H5GameSdk.setSlideViewCallBack(object : SlideViewCallBack {
            override fun getSlideView(): View? {
                var view: View? = null
                if (CacheUtil.getExtra().is_show_native_slide_view) {
                    mSlideView1 = SlideView(this@YwqMainActivity)
                    mSlideView1!!.setViewModel(mSlideViewModel)
                    mSlideView1!!.loadData()
                    view = mSlideView1
                }
                return view
            }

            override fun reLoadData() {
                if (mSlideView1 != null) {
                    mSlideView1!!.loadData()
                }
            }
        })
        mNavSelViewList.add(mBind.rlSel01)
        mNavSelViewList.add(mBind.rlSel02)
        mNavSelViewList.add(mBind.rlSel03)
        mNavSelViewList.add(mBind.rlSel04)
        // The second assignment wins, so the bottom bar ends up hidden.
        mBind.bottomNav.visibility = View.VISIBLE
        mBind.bottomNav.visibility = View.GONE
        // Null when the intent carries no config; setFragment then substitutes a default
        // WebGameConfigInfo.
        mGameInfo = intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?
        setFragment(1)
        showNav(1)

        // Runs only when the visible page reports it cannot go back: a press at 10000 ms followed
        // by one at 11500 ms exits (10000 + 2000 > 11500), while one at 12500 ms only shows the
        // toast again and restamps the time.
        eventViewModel.visibleFragmentCanGoBackEvent?.observeInActivity(this) {
            logI("是否允许原生返回->$it")
            logI("栈顶activity :${currentActivity?.javaClass?.simpleName}")
            if (!it) {
                if (mBackPressed + 2000 > System.currentTimeMillis()) {
                    MobclickAgent.onKillProcess(this)
                    removeAllActivity()
                    mBackPressed = System.currentTimeMillis()
                } else {
                    "再点击一次返回退出程序".toast()
                    mBackPressed = System.currentTimeMillis()
                }
            }
        }
    }

    override fun setClickListener() {

        // Returning true keeps the tapped item selected; the four items map to indicator indices 0
        // to 3.
        mBind.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_xx -> {
                    showNav(0)
                    setFragment(0)
                }

                R.id.nav_redpack -> {
                    showNav(1)
                    setFragment(1)
                }

                R.id.nav_fh -> {
                    showNav(2)
                    setFragment(id = 2)
                }

                R.id.nav_hhr -> {
                    showNav(3)
                    setFragment(id = 3)
                }
            }
            true
        }
    }

    /**
     * An index outside 0..3 leaves every non-ignored indicator INVISIBLE, which keeps its layout
     * space, unlike GONE.
     */
    private fun showNav(index: Int) {
        logE("mNavSelViewList.size=" + mNavSelViewList.size)
        logE("mNavIgnoreList.size=" + mNavIgnoreList.size)
        mNavSelViewList.forEachIndexed { i, view ->
            if (mNavIgnoreList.contains(i)) {
                view.visibility = View.GONE
            } else {
                if (i == index) {
                    logE("要显示 view 的 index =" + i)
                    view.visibility = View.VISIBLE
                } else {
                    logE("要隐藏 view 的 index =" + i)
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initObserver() {
        appEventModel.gameFragmentResume.observeInActivity(this) {
            if (it) {
                Log.i("rinima", "--->111")
                showNav(1)
                setFragment(1)
                mBind.bottomNav.setSelectedItemId(R.id.nav_redpack)
            }
        }
        appEventModel.dividendsFragmentResume.observeInActivity(this) {
            if (it) {
                showNav(2)
                setFragment(2)
                mBind.bottomNav.setSelectedItemId(R.id.nav_fh)
            }
        }
        // A non-blank order number restarts the budget at 3 and starts a new polling loop for it.
        eventViewModel.queryOrderInfoEvent?.observeInActivity(this) {
            if (it.isNotBlank()) {
                orderQueryCount = 3
                mMainViewModel.orderNo.value = it
                queryOrderInfo()
            }
        }
        eventViewModel.uploadGameLevelEvent?.observeInActivity(this) {
            logE("来自前端的游戏等级$it")
            // Levels are reported only in builds with at least one of these three flags.
            if (!(BuildConfig.SUPPORT_DY_UPLOAD || BuildConfig.TX_VASDOLLY || BuildConfig.KS_MAGNETISM)) {
                return@observeInActivity
            }
            if (it != null && it == 40) {
                GameReportHelper.onEventUpdateLevel(it)
            }
        }
        // Status 1 stops polling and reports the purchase, status 0 starts another polling loop,
        // any other status stops polling, and a failed request also polls again; each loop shares
        // orderQueryCount, which limits the requests.
        mMainViewModel.rechargeOrderLiveData.observe(this) {
            parseState(it, {
                if (it.status != null && it.status == 1) {
                    orderQueryCount = 0
                    if (!(BuildConfig.SUPPORT_DY_UPLOAD || BuildConfig.TX_VASDOLLY || BuildConfig.KS_MAGNETISM)) {
                        return@parseState
                    }
                    logE("上报支付信息")
                    try {
                        GameReportHelper.onEventPurchase(
                            it.type,
                            it.title,
                            it.orderNo,
                            1,
                            when (it.payType) {
                                1 -> "平台币"
                                2, 4 -> "wechat"
                                3 -> "alipay"
                                5 -> "apple pay"
                                else -> "unknow"
                            },
                            "¥",
                            true,
                            it.price!!.toDouble().toInt()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (it.status != null && it.status == 0) {
                    queryOrderInfo()
                } else {
                    orderQueryCount = 0
                }
            }, {
                queryOrderInfo()
            })

        }
        appEventModel.wxLoginResultEvent.observeInActivity(this) {
            // only the game page's own request: a withdrawal screen's bind code is that screen's
            if (it != "" && mWaitingWxCode) {
                mWaitingWxCode = false
                logI("wxcode->$it")
                val param = mutableMapOf<String, String>()
                param["code"] = it
                val jsonObject = JSONObject(JsonNm.jsonObject(param))
                // The code is wrapped as a JSON object under the key "code" before it goes to the
                // game page.
                mOtherGameFragment!!.wxcallbackCode(jsonObject)
            }
        }

        eventViewModel.wxLoginEvent?.observeInActivity(this) {
            if (it != "") {
                wxLogin()
            }
        }

        eventViewModel.downloadApkEvent?.observeInActivity(this) {
            if (it != "") {
                JsonNm.openBrowser(this, it)
            }
        }
        eventViewModel.openApkEvent?.observeInActivity(this) {
            if (it != "") {
                JsonNm.doStartApplicationWithPackageName(this, it)
            }
        }
    }


    /**
     * The type and the waiting flag are set before the request goes out, so the result observer
     * accepts the returned code.
     */
    private fun wxLogin() {
        App.mCallWxType = 0
        mWaitingWxCode = true
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }

     /**
      * Each loop waits 10 s before every request; the check after the delay lets a status-1 result
      * that zeroed the counter meanwhile end the loop with no extra request. With a budget of 3,
      * requests go out at about 10, 20 and 30 s.
      */
     fun queryOrderInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            while (orderQueryCount>0) {
                delay(10000)
                if (orderQueryCount <= 0) break
                --orderQueryCount
                mMainViewModel.getRechargeOrder()
            }
        }
    }

    /**
     * Hides every existing fragment, then either shows the existing game fragment or builds one.
     * The URL is chosen in order: the ywq_awy channel sets mkurl, then a non-empty login_game_url
     * overrides it.
     */
    private fun setFragment(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        if (mGameInfo == null) {
            mGameInfo = WebGameConfigInfo()
        }
        mOtherGameFragment?.let { transaction.show(it) }
            ?: run {
                if (App.currChannel == "ywq_awy") {
                    mGameInfo!!.gameUrl = JsonNm.mkurl
                }
                if (App.login_game_url.length > 0) {
                    mGameInfo!!.gameUrl=App.login_game_url
                }

                mGameInfo!!.delay = true
                if (!App.isApproved()) {
                    //合规数据
                    mGameInfo!!.sh = true
                }
                WebGameFragment.newInstance(mGameInfo!!).run {
                    mOtherGameFragment = this
                    transaction.add(
                        R.id.fragment_container,
                        this,
                        "game"
                    )
                    // Added under the tag "game" and allowed to reach RESUMED;
                    // commitAllowingStateLoss below lets the commit run from observers even after
                    // state is saved.
                    transaction.setMaxLifecycle(mOtherGameFragment!!, Lifecycle.State.RESUMED)
                }
            }
        transaction.commitAllowingStateLoss()
    }


    /**
     * Null fragments are skipped, so only fragments that were created get hidden.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        mGameBoxFragment?.let { transaction.hide(it) }
        mOtherGameFragment?. let { transaction.hide(it) }
        mFhFragment?.let { transaction.hide(it) }
        mHhrFragment?. let { transaction.hide(it) }
    }

    /**
     * Config handed to the game page: from the intent, or a default made in setFragment.
     */
    private var mGameInfo: WebGameConfigInfo? = null

    /**
     * A back key on any action except ACTION_UP goes to onBackPressed and returns false; ACTION_UP
     * and other keys fall through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            if (event.action != KeyEvent.ACTION_UP) {
                onBackPressed()
                return false
            }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * super is not called, so back never finishes the activity directly; the page receives
     * actBackEvent and answers through visibleFragmentCanGoBackEvent.
     */
    override fun onBackPressed() {
        eventViewModel.actBackEvent?.postValue(true)
    }

    override fun finish() {
        // All views are detached from the decor view before the activity finishes.
        val rootView = window.decorView as ViewGroup
        rootView.removeAllViews()
        super.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_ywq
    }

    override fun onDestroy() {
        if (mSlideView1 != null) {
            mSlideView1?.destory()
        }
        // stopService returns true only if a matching running service was stopped; the result is
        // just logged.
        val b = stopService(Intent(this, WsService::class.java))
        WebHelper.getInstance().clean();
        logE("服务是否停止 " + b);
        super.onDestroy()

    }
}
