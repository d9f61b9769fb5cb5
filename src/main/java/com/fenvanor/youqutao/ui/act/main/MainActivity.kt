/*
 * Runs the main screen: a bottom navigation bar whose tabs each show one WebGameFragment in
 * R.id.fragment_container, with a row of highlight views kept in step by showNav. init reads the
 * cached login and extra config to remove or hide tabs and pick the first page, and the nav
 * listener, EventBus TabEvent strings and app-wide LiveData events later switch pages through the
 * same pair setFragment and showNav. Other TabEvent strings start face verification, liveness
 * detection or a new login, and each result goes back to the page as a JavaScript call in the web
 * view chosen by pagerIndex. Payment orders are polled through MainViewModel, and a WeChat auth
 * code is passed to the index-1 page only after wxLogin has asked for one.
 */
package com.fenvanor.youqutao.ui.act.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.ext.currentActivity
import com.fenvanor.base.utils.Tools
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.callback.SlideViewCallBack
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.fragment.DtcfGameFragment
import com.fenvanor.gamesdk.ui.fragment.MqtGameFragment
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.ui.fragment.XxGameFragment
import com.fenvanor.gamesdk.utils.DataCleanManager
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.appContext
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.wxApi
import com.fenvanor.youqutao.bean.TabEvent
import com.fenvanor.youqutao.bean.TabEvent02
import com.fenvanor.youqutao.bean.TabEvent03
import com.fenvanor.youqutao.databinding.ActivityMainBinding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.slideview.SlideView
import com.fenvanor.youqutao.ui.slideview.SlideViewViewModel
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.GameUrlHelper
import com.fenvanor.youqutao.utils.HTTPClient
import com.fenvanor.youqutao.utils.JsonNm
import com.fenvanor.youqutao.utils.MD5Utils
import com.bytedance.applog.game.GameReportHelper
import com.esandinfo.livingdetection.EsLivingDetectionManager
import com.esandinfo.livingdetection.bean.EsLivingDetectResult
import com.esandinfo.livingdetection.biz.EsLivingDetectCallback
import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode
import com.esandinfo.livingdetection.util.AppExecutors
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import java.net.URLEncoder

/**
 * Overrides getLayoutId, init, setClickListener and initObserver from BaseActivity; the mBind
 * binding these methods use is typed by the ActivityMainBinding argument.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Given to every SlideView built in the SlideViewCallBack inside init.
     */
    private val mSlideViewModel: SlideViewViewModel by viewModels()

    /**
     * Holds orderNo and runs the recharge-order query whose results come back through
     * rechargeOrderLiveData.
     */
    private val mMainViewModel: MainViewModel by viewModels()
    /**
     * Page for index 0. setFragment creates it once and then only shows or hides it; script
     * callbacks for pagerIndex 0 are sent here.
     */
    var mGameBoxFragment: WebGameFragment? = null
    private var mQtGame: MqtGameFragment? = null
    private var xxGame: XxGameFragment? = null
    private var dTcfGame: DtcfGameFragment? = null
    /**
     * Page for index 2, created on the first setFragment(2).
     */
    private var mFhFragment: WebGameFragment? = null
    /**
     * Page for index 4. currentWebFragment returns it for any pagerIndex outside 0–3, and btnTest
     * writes to it.
     */
    var mMyFragment: WebGameFragment? = null
    private var mHhrFragment: WebGameFragment? = null
    /**
     * Page for index 1; the WeChat auth code observer in initObserver passes its JSON to this
     * fragment.
     */
    private var mOtherGameFragment: WebGameFragment? = null
    /**
     * Page for index 3, created on the first setFragment(3).
     */
    private var mInvite: WebGameFragment? = null

    /**
     * Highlight views rlSel01 to rlSel04, filled in that order by init, so list positions 0–3 are
     * the indexes that showNav and mNavIgnoreList use.
     */
    val mNavSelViewList = arrayListOf<View>()
    /**
     * Positions of mNavSelViewList that showNav always sets to GONE. init can add the same
     * position more than once, which contains() does not mind.
     */
    val mNavIgnoreList = arrayListOf<Int>()

    /**
     * Time in milliseconds of the last back press the page turned down; it drives the two-press
     * exit in init.
     */
    private var mBackPressed: Long = 0
    /**
     * Config read from the intent. setFragment changes gameUrl, delay and sh on this one object
     * before each WebGameFragment.newInstance call; when it is null no page fragment is created.
     */
    private var mGameInfo: WebGameConfigInfo? = null

    /**
     * Polls left for the current order. It is reset to 3 for each new order number and counted
     * down by queryOrderInfo, so setting it to 0 stops every running loop at its next check.
     */
    var orderQueryCount = 3
    /** Set while the game page's WeChat auth is out, so that only its code goes back to the page. */
    private var mWaitingWxCode = false

    /**
     * The SlideView built most recently by the callback. Only this one is reloaded by reLoadData
     * and destroyed in onDestroy.
     */
    var mSlideView1: SlideView? = null

    override fun getLayoutId() = R.layout.activity_main
    /**
     * Order matters: EventBus registration comes first, then the highlight list is filled, because
     * every ignore and visibility step below indexes into mNavSelViewList before the first page is
     * chosen and the back, download and open-app observers are attached.
     */
    override fun init() {
        EventBus.getDefault().register(this)

        // The !! throws when no login is cached, so this screen needs a stored login result before
        // it starts.
        val data = CacheUtil.getLoginResult()!!
        Log.i("loginresult", data.player_id)
        registClip()

        // 需要清理缓存时先申请读写权限，回调后清理缓存
        if (CacheUtil.getExtra().cleachache == 1) {
            // cleanCache runs inside the callback without checking allGranted, so the cache is
            // cleaned whether or not the permissions were granted.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    DataCleanManager.cleanCache()
                }
        }
        // Casts to a nullable type, so a missing "gameInfo" extra leaves mGameInfo null rather
        // than throwing.
        mGameInfo = intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?
        mGameInfo?.gameUrl?.substringBefore("?")?.logI()
        // The SDK asks this callback for a native slide view. Each getSlideView call builds and
        // loads a new SlideView and replaces mSlideView1, and it returns null when
        // is_show_native_slide_view is off.
        H5GameSdk.setSlideViewCallBack(object : SlideViewCallBack {
            override fun getSlideView(): View? {
                var slideView: View? = null
                if (CacheUtil.getExtra().is_show_native_slide_view) {
                    mSlideView1 = SlideView(this@MainActivity)
                    mSlideView1!!.setViewModel(mSlideViewModel)
                    mSlideView1!!.loadData()
                    slideView = mSlideView1
                }
                return slideView
            }

            override fun reLoadData() {
                mSlideView1?.loadData()
            }
        })

        // The add order fixes the positions: rlSel01 is 0, rlSel02 is 1, rlSel03 is 2 and rlSel04
        // is 3.
        mNavSelViewList.add(mBind.rlSel01)
        mNavSelViewList.add(mBind.rlSel02)
        mNavSelViewList.add(mBind.rlSel03)
        mNavSelViewList.add(mBind.rlSel04)
        mBind.bottomNav.visibility = View.VISIBLE
        mBind.bottomNav.isItemHorizontalTranslationEnabled = true
        // Both sides are string literals, so the else branch runs and llSelEffect starts GONE.
        if ("lqt" == "day") {
            mBind.bottomNav.itemIconTintList = null
            mBind.llSelEffect.visibility = View.VISIBLE
        } else {
            mBind.llSelEffect.visibility = View.GONE
        }
        //福袋是否展示
        if (!CacheUtil.getExtra().is_show_nav_level_fh) {
            // Removes the menu item and also puts highlight 2 in the ignore list, so later showNav
            // calls keep it GONE.
            mBind.bottomNav.menu.removeItem(R.id.nav_fh)
            mNavSelViewList[2].visibility = View.GONE
            mNavIgnoreList.add(2)
        }
        //是否展示合伙人 邀请
        if (!CacheUtil.getExtra().isShowPartner) {
            // The same pairing for highlight 3: the menu item is removed and the position is
            // ignored from now on.
            mBind.bottomNav.menu.removeItem(R.id.nav_hhr)
            mNavSelViewList[3].visibility = View.GONE
            mNavIgnoreList.add(3)
        }

        //如果该渠道只需要展示大厅tab 则默认展示并隐藏其他tab
        if (BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt")) {
            // When the build's list holds this channel literal, only page 1 is opened and
            // positions 1–3 are ignored. showNav(1) then sets position 0 INVISIBLE and 1–3 GONE,
            // because position 1 is itself ignored.
            mBind.bottomNav.selectedItemId = R.id.nav_xx
            mBind.bottomNav.menu.removeItem(R.id.nav_redpack)
            mNavSelViewList.forEachIndexed { index, _ ->
                if (index != 0) {
                    mNavSelViewList[index].visibility = View.GONE
                    mNavIgnoreList.add(index)
                }
            }
            setFragment(1)
            showNav(1)
        } else {
            //如果大厅不显示 直接隐藏大厅tab
            if (!BuildConfig.SHOW_XX_GAME) {
                // Drops the nav_xx item and makes highlight 0 permanently GONE through the ignore
                // list.
                mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                mNavSelViewList[0].visibility = View.GONE
                mNavIgnoreList.add(0)
            }
            // Approved builds pick the layout from extraState. A value that matches no branch
            // below leaves no page added and pagerIndex at -1. mNavSelViewList holds four views at
            // this point, so the size tests in the branches always pass.
            if (App.isApproved()) {
                Log.i("cy100rinima","---->到这里了。。。。。" + CacheUtil.getExtra().extraState+ " mNavSelViewList.size--->" + mNavSelViewList.size + "channel--->" + App.currChannel)
                // 根据 extraState 决定展示哪些tab
                if (CacheUtil.getExtra().extraState == -1) {
                    // extraState -1 opens page 2 with nav_redpack selected.
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    setFragment(2)
                    showNav(2)
                    Log.i("rinima","--->-1")
                } else if (CacheUtil.getExtra().extraState == 0) {
                    // extraState 0 opens page 1 with nav_xx selected.
                    mBind.bottomNav.selectedItemId = R.id.nav_xx
                    mNavSelViewList[0].visibility = View.VISIBLE
                    Log.i("rinima","--->0")
                    setFragment(1)
                    showNav(1)
                } else if (CacheUtil.getExtra().extraState == 1 && mNavSelViewList.size >= 2) {
                    mBind.bottomNav.selectedItemId = R.id.nav_hhr
                    Log.i("rinima","--->1111111111111111111")
                    setFragment(0)
                    showNav(0)
                } else if (CacheUtil.getExtra().extraState == 2 && mNavSelViewList.size >= 3) {
                    mBind.bottomNav.selectedItemId = R.id.nav_fh
                    mNavSelViewList[2].visibility = View.VISIBLE
                    Log.i("rinima","--->2")
                    setFragment(3)
                    showNav(3)
                }else if (CacheUtil.getExtra().extraState == 3 && mNavSelViewList.size >= 2) {
                    Log.i("rinima","---->3333")
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    mBind.llSelEffect[0].visibility = View.GONE
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 4 && mNavSelViewList.size >= 2) {
                    Log.i("rinima","---->3333")
                    mBind.bottomNav.visibility = View.GONE
                    setFragment(1)
                    showNav(1)
                }else if (CacheUtil.getExtra().extraState == 5 && mNavSelViewList.size >= 2) {
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mBind.llSelEffect[2].visibility = View.GONE
                    //隐藏合伙人
                    mBind.llSelEffect[3].visibility = View.GONE

                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 6) {
                    Log.i("mtag","---> rinima ")
                    mBind.bottomNav.visibility = View.GONE
                    setFragment(0)
                    showNav(0)
                }else if (CacheUtil.getExtra().extraState == 7) {
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // extraState 7 removes nav_xx and nav_fh, hides effect children 0, 2 and 3,
                    // and opens page 2.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mBind.llSelEffect[2].visibility = View.GONE
                    //隐藏合伙人
                    mBind.llSelEffect[3].visibility = View.GONE

                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    setFragment(2)
                    showNav(2)

                }else if (CacheUtil.getExtra().extraState == 8) {
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // getItem below takes a position in the menu as it stands after these
                    // removals, not a position in the original menu.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mBind.llSelEffect[2].visibility = View.GONE
                    //隐藏合伙人
                    mBind.llSelEffect[3].visibility = View.GONE
                    //显示
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    mBind.bottomNav.menu.getItem(1).setTitle(R.string.nav_loveplay_box)
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 9) {
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // extraState 9 also removes nav_leave_unused, then renames whatever item is
                    // now first.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mNavSelViewList[2].visibility = View.GONE
                    //隐藏合伙人
                    mBind.bottomNav.menu.removeItem(R.id.nav_leave_unused)
                    mBind.llSelEffect[3].visibility = View.GONE

                    //显示
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    mBind.bottomNav.menu.getItem(0).setTitle(R.string.nav_loveplay_box)
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 10) {
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // extraState 10 keeps effect child 3 VISIBLE and gives the first remaining
                    // item a different title.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mNavSelViewList[2].visibility = View.GONE
                    //显示合伙人
                    mBind.llSelEffect[3].visibility = View.VISIBLE

                    //显示
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    mBind.bottomNav.menu.getItem(0).setTitle(R.string.nav_shangche_box)
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 11) {
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // getItem(2) needs at least three items left after the two removals; with
                    // fewer it throws IndexOutOfBoundsException.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mNavSelViewList[2].visibility = View.GONE

                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    mBind.bottomNav.menu.getItem(0).setTitle(R.string.nav_loveplay_box)
                    mBind.bottomNav.menu.getItem(2).setTitle(R.string.nav_shangche_box)
                    setFragment(2)
                    showNav(2)
                }else if (CacheUtil.getExtra().extraState == 12) {
                    "aodjfaj22222222222".logE()
                    //隐藏大厅
                    mBind.bottomNav.menu.removeItem(R.id.nav_xx)
                    // extraState 12 removes the same three items as case 9, with its own title for
                    // the first remaining item.
                    mBind.llSelEffect[0].visibility = View.GONE
                    //隐藏福袋
                    mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                    mNavSelViewList[2].visibility = View.GONE
                    //隐藏合伙人
                    mBind.bottomNav.menu.removeItem(R.id.nav_leave_unused)
                    mBind.llSelEffect[3].visibility = View.GONE

                    //显示
                    mBind.bottomNav.selectedItemId = R.id.nav_redpack
                    mNavSelViewList[1].visibility = View.VISIBLE
                    mBind.bottomNav.menu.getItem(0).setTitle(R.string.nav_txt_zq)
                    setFragment(2)
                    showNav(2)
                    "aodjfaj11111111".logE()
                }
            } else {
                //只展示大厅模块并隐藏所有其他tab
                mBind.bottomNav.selectedItemId = R.id.nav_xx
                // Builds that are not approved keep only the nav_xx item and page 1; positions 1–3
                // are ignored, the same layout as the single-tab channel path.
                mBind.bottomNav.menu.removeItem(R.id.nav_redpack)
                mBind.bottomNav.menu.removeItem(R.id.nav_fh)
                mBind.bottomNav.menu.removeItem(R.id.nav_hhr)
                mNavSelViewList.forEachIndexed { index, _ ->
                    if (index != 0) {
                        mNavSelViewList[index].visibility = View.GONE
                        mNavIgnoreList.add(index)
                    }
                }

                setFragment(1)
                showNav(1)
            }
        }

        // 监听游戏中打开返回按钮 是否关闭
        eventViewModel.visibleFragmentCanGoBackEvent.observeInActivity(this) {
            "是否允许原生返回->".plus(it).logI()
            "栈顶activity :".plus(currentActivity?.javaClass?.simpleName).logI()
            // false means the page did not handle back. For example, a first refusal at 10000 ms
            // stores that time, and a second at 11500 ms passes 10000 + 2000 > 11500, so the app
            // exits. The very first press always fails the test because mBackPressed starts at 0.
            if (!it) {
                // 两秒内连续返回则退出应用
                if (mBackPressed + 2000 > System.currentTimeMillis()) {
                    // Tells MobclickAgent the process is ending before every activity is removed.
                    MobclickAgent.onKillProcess(this)
                    removeAllActivity()
                }
                // Updated on every refusal, so each press starts a new two-second window.
                mBackPressed = System.currentTimeMillis()
            }
        }
        // An empty url is ignored; any other value is opened through JsonNm.openBrowser.
        eventViewModel.downloadApkEvent.observeInActivity(this) { url ->
            Log.i("downloadAndInstall", "11-> " + url)
            if (url != "") {
                Log.i("downloadAndInstall", "22-> " + url)
                JsonNm.openBrowser(this, url)
            }
        }
        // Starts the app with the given package name; an empty name does nothing.
        eventViewModel.openApkEvent.observeInActivity(this) { packName ->
            if (packName != "") {
                JsonNm.doStartApplicationWithPackageName(this, packName)
            }
        }
    }

    /**
     * client, manager, result and livingType are shared between the "YiMiaoYun" init step and the
     * later "EsLivingToken" step, so the page must send "YiMiaoYun" first.
     */
    private var client: HTTPClient? = null
    private var manager: EsLivingDetectionManager? = null
    /**
     * Set first by verifyInit on the UI thread, then replaced by getInitResult on the network
     * thread; idAuth later sends this stored value.
     */
    var result: EsLivingDetectResult? = null
    /**
     * Passed to both verifyInit and livingInit so the two init calls agree.
     */
    private var livingType = 3
    override fun onResume() {
        super.onResume()
    }

    /**
     * Every setFragment call sets this value to the index of the shown tab. Web callbacks go to
     * that tab's fragment, and to mMyFragment for the starting -1.
     */
    var pagerIndex = -1


    /**
     * Branches are tested in order and the first match wins. "福袋", "上车", "闲置" and "YiMiaoYun" must
     * match exactly, and the rest match by contains, so a value that holds both "游戏" and "首页"
     * takes the "游戏" branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: TabEvent) {
        // Every tab branch sets showNav, setFragment and the selected menu item together, so
        // highlight, page and bar agree.
        if (event.valuess == "福袋") {
            showNav(0)
            setFragment(0)
            mBind.bottomNav.selectedItemId = R.id.nav_hhr
        } else if (event.valuess == "上车") {
            // "上车" and "闲置" both lead to page 4.
            showNav(4)
            setFragment(4)
            mBind.bottomNav.selectedItemId = R.id.nav_leave_unused
        } else if (event.valuess == "闲置") {
            showNav(4)
            setFragment(4)
            mBind.bottomNav.selectedItemId = R.id.nav_leave_unused
        } else if (event.valuess.contains("游戏")) {

            // Example: "游戏abc" opens page 2 and then posts TabEvent02("abc"), because substring(2)
            // drops the first two characters.
            setFragment(2)
            showNav(2)
            mBind.bottomNav.selectedItemId = R.id.nav_redpack

            "cy100--->hahahaha".plus(event.valuess.substring(2, event.valuess.length)).logE()
            EventBus.getDefault()
                .post(TabEvent02(event.valuess.substring(2, event.valuess.length)))

        } else if (event.valuess.contains("捕鱼")) {
            showNav(0)
            setFragment(0)
            mBind.bottomNav.selectedItemId = R.id.nav_hhr
        } else if (event.valuess.contains("阿里云")) {
            // The part after the marker is the certify id: replace removes every "阿里云", so
            // "阿里云abc" gives "abc".
            ZIMFacade.getMetaInfos(appContext)
            runOnUiThread {

                var certifyId = event.valuess.replace("阿里云", "")
                "aliyung---->".plus(certifyId).logE()


                ZIMFacadeBuilder.create(this)
                    .verify(certifyId, true, object : ZIMCallback {
                        // Reads certifyResult from extParams; the !! throws when either the
                        // response or its extParams is null. The result goes back to the page as
                        // aliYunCallback with its argument built by jsArgument.
                        override fun response(p0: ZIMResponse?): Boolean {
                            var bundle: Bundle? = p0?.extParams
                            var certifyResult = bundle!!.getString("certifyResult")
                            runOnUiThread {
                                // For pagerIndex 0, currentWebFragment would also return
                                // mGameBoxFragment, so both routes reach the same page; the other
                                // route skips the script when that fragment is null.
                                if (pagerIndex == 0) {
                                    mGameBoxFragment!!.mWebView?.evaluateJavascript("aliYunCallback(${jsArgument(certifyResult)})", null)
                                } else {
                                    currentWebFragment()?.mWebView?.evaluateJavascript("aliYunCallback(${jsArgument(certifyResult)})", null)
                                }
                            }
                            return false
                        }
                    })

            }
        } else if (event.valuess.contains("AliYunFaceMetaInfos")) {
            // install runs before getMetaInfos, and the meta info string is passed to the page's
            // AndroidMetaInfos function.
            runOnUiThread {
                ZIMFacade.install(appContext)
                val metaInfos = ZIMFacade.getMetaInfos(appContext)
                "AliYunFaceMetaInfos--->回传数据给h5-metaInfos：".plus(metaInfos).logE()
                if (pagerIndex == 0) {
                    mGameBoxFragment!!.mWebView?.evaluateJavascript("AndroidMetaInfos(${jsArgument(metaInfos)})", null)
                } else {
                    currentWebFragment()?.mWebView?.evaluateJavascript("AndroidMetaInfos(${jsArgument(metaInfos)})", null)
                }
            }
        } else if (event.valuess == "YiMiaoYun") {
            // Creates a new manager and client on each call, so a repeat "YiMiaoYun" throws away
            // the previous init state.
            runOnUiThread {

                manager = EsLivingDetectionManager(this)
                client = HTTPClient(this)
                result = manager?.verifyInit(livingType)
                // livingInit is a network call, so it runs on the networkIO executor, and its
                // reply turns into the stored result once it arrives.
                AppExecutors.getInstance().networkIO().execute(object : Runnable {
                    override fun run() {
                        val response: String = client!!.livingInit(livingType, "yixia")
                        result = manager!!.getInitResult(response)
                    }
                })
            }
        } else if (event.valuess.contains("EsLivingToken")) {
            // The token is the event text with every "EsLivingToken" removed. Without an earlier
            // "YiMiaoYun", manager is null and the ?. call does nothing.
            var token = event.valuess.replace("EsLivingToken", "")
            "aliyungYisha---->".plus(result).logE()
            "YiMiaoYun--->22222222222 token:".plus(token).logE()

            manager?.startLivingDetect(token, object : EsLivingDetectCallback {
                override fun onFinish(result: EsLivingDetectResult?) {
                    "livingddd--->活体检测结束".logE()
                    // Judged on this callback's own result. idAuth below sends the stored result of
                    // the YiMiaoYun init step, which this@MainActivity picks.
                    if (result?.code == EsLivingDetectErrorCode.ELD_SUCCESS) {
                        //检测成功

                        "livingddd--->成功:".logE()
                        "YiMiaoYun--->333333333333".logE()

                        // idAuth talks to the network, so it runs on networkIO, and the script
                        // call goes back to the UI thread because a WebView has to be used there.
                        AppExecutors.getInstance().networkIO().execute {
                            val s = this@MainActivity.client!!.idAuth(this@MainActivity.result)
                            "livingddd--->成功:".plus(s).logE()
                            Log.e("", "测试 加密:$s")

                            this@MainActivity.runOnUiThread {
                                if (pagerIndex == 0) {
                                    mGameBoxFragment!!.mWebView?.evaluateJavascript("EsLivingSuccessData(${jsArgument(s)})", null)
                                } else {
                                    currentWebFragment()?.mWebView?.evaluateJavascript("EsLivingSuccessData(${jsArgument(s)})", null)
                                }
                            }
                        }
                    } else {
                        //检测失败
                        this@MainActivity.runOnUiThread {
                            "livingddd--->失败:".plus(result?.msg).logE()
                            if (pagerIndex == 0) {
                                mGameBoxFragment!!.mWebView?.evaluateJavascript("EsLivingFailed(${jsArgument(result?.msg)})", null)
                            } else {
                                currentWebFragment()?.mWebView?.evaluateJavascript("EsLivingFailed(${jsArgument(result?.msg)})", null)
                            }
                        }
                    }
                }
            })


        } else if (event.valuess.contains("重新登录")) {

            "lailaiaiaiai---->重新登录".logE()
            // Finishes whichever activity is on top, which may be this one, and then opens the
            // login screen.
            currentActivity?.finish()
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (event.valuess.contains("首页")) {
            // These name-based branches map each name to a page index and to the menu item that
            // the nav listener pairs with the same index.
            setFragment(0)
            mBind.bottomNav.selectedItemId = R.id.nav_hhr
        } else if (event.valuess.contains("三国争霸")) {
            setFragment(1)
            mBind.bottomNav.selectedItemId = R.id.nav_xx
        } else if (event.valuess.contains("天剑奇缘")) {
            setFragment(2)
            mBind.bottomNav.selectedItemId = R.id.nav_redpack
        } else if (event.valuess.contains("邀请")) {
            setFragment(3)
            mBind.bottomNav.selectedItemId = R.id.nav_fh
        } else if (event.valuess.contains("我的")) {
            setFragment(4)
            mBind.bottomNav.selectedItemId = R.id.nav_leave_unused
        }

    }

    /**
     * The JSONObject is built outside the try, so malformed text throws out of the subscriber.
     * Inside the try, a missing key is only printed and nothing is reported.
     */
    @Throws(JSONException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: TabEvent03) {
        val jsonObject = JSONObject(event.valuess)
        // Purchases are reported only when at least one of these three build flags is on.
        if (BuildConfig.SUPPORT_DY_UPLOAD || BuildConfig.TX_VASDOLLY || BuildConfig.KS_MAGNETISM) {
            "上报支付信息".logE()
            try {
                val virtualCurrency = jsonObject.getString("pay_type")
                val productName = jsonObject.getString("product_name")
                val orderId: String = jsonObject.getString("product_id")
                // The int value of pay_type picks payChannel: 3 gives alipay, 2 and 4 both give
                // wechat, and any value outside 1–5 gives unknow.
                val amount: Int = jsonObject.getInt("pay_type")
                val payChannel: String = when (amount) {
                    1 -> "平台币"
                    2 -> "wechat"
                    3 -> "alipay"
                    4 -> "wechat"
                    5 -> "apple pay"
                    else -> "unknow"
                }
                // The reported currency amount is always 1; origPrice is sent as read.
                val currencyAmount = 1
                val currencyUnit = "¥"
                val isPurchaseSuccess = true
                val origPrice = jsonObject.getInt("origPrice")
                GameReportHelper.onEventPurchase(
                    virtualCurrency,
                    productName,
                    orderId,
                    currencyAmount,
                    payChannel,
                    currencyUnit,
                    isPurchaseSuccess,
                    origPrice
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setClickListener() {
        // Each menu id maps to the same index for showNav and setFragment. Returning true lets the
        // bar mark the tapped item as selected.
        mBind.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {

                R.id.nav_hhr -> {
                    showNav(0)
                    setFragment(0)
                }

                R.id.nav_redpack -> {
                    showNav(2)
                    setFragment(2)
                }
                R.id.nav_xx -> {
                    showNav(1)
                    setFragment(1)
                }

                R.id.nav_fh -> {
                    showNav(3)
                    setFragment(3)
                }
                R.id.nav_leave_unused -> {
                    showNav(4)
                    setFragment(4)
                }
            }

            true
        }
        mBind.btnTest.setOnClickListener {
            runOnUiThread{
                // Calls the page function EsLivingData in mMyFragment's web view, if that page
                // exists.
                mMyFragment?.mWebView?.loadUrl("javascript:EsLivingData(${"dfafaf"})")
            }
        }
    }

    override fun initObserver() {
        // Each of these resume events moves to a fixed page (2, 3 or 4) only when the value is
        // true.
        appEventModel.gameFragmentResume.observeInActivity(this) {
            if (it) {
                Log.i("rinima", "--->111")
                showNav(2)
                setFragment(2)
                mBind.bottomNav.selectedItemId = R.id.nav_redpack
            }
        }
        appEventModel.dividendsFragmentResume.observeInActivity(this) {
            if (it) {
                showNav(3)
                setFragment(3)
                mBind.bottomNav.selectedItemId = R.id.nav_fh
            }
        }
        // 支付需要轮询检测
        eventViewModel.queryOrderInfoEvent.observeInActivity(this) {
            // Blank order numbers are ignored. A new number resets the shared counter and starts
            // another polling loop, and all running loops count down the same orderQueryCount.
            if (it.isNotBlank()) {
                orderQueryCount = 3
                mMainViewModel.orderNo.value = it
                queryOrderInfo()
            }
        }

        appEventModel.navhhrFragmentResume.observeInActivity(this) {
            if (it) {
                showNav(4)
                setFragment(4)
                mBind.bottomNav.selectedItemId = R.id.nav_leave_unused
            }
        }
        eventViewModel.uploadGameLevelEvent.observeInActivity(this) {
            "来自前端的游戏等级$it".logE()
            // Returns early unless one of the three reporting build flags is on, the same set that
            // gates purchase reporting.
            if (!BuildConfig.SUPPORT_DY_UPLOAD && !BuildConfig.TX_VASDOLLY && !BuildConfig.KS_MAGNETISM) {
                return@observeInActivity
            }
            // toInt throws NumberFormatException on non-numeric text. Only level 40 is reported,
            // so "40" is sent and "39" is not.
            if (it != null && it.toInt() == 40) {
                GameReportHelper.onEventUpdateLevel(it)
            }
        }

        // 充值订单查询结果
        mMainViewModel.rechargeOrderLiveData.observe(this@MainActivity) { state ->
            "cycycycy--->result:${state}".logE()
            // Both handlers receive this activity; parseState picks which one handles each state.
            parseState(state, MainActivityRechargeObserver(this), MainActivityQueryFailureHandler(this))
        }
            appEventModel.wxLoginResultEvent.observeInActivity(this@MainActivity) {
                // only the game page's own request: a withdrawal screen's bind code is that screen's
                if (it != "" && mWaitingWxCode) {
                    // Cleared before the code is forwarded, so the same code delivered again does
                    // not reach the page a second time.
                    mWaitingWxCode = false
                    "wxcode->$it".logI()


                    // Wraps the code as a one-key JSON object with key "code" before passing it
                    // on.
                    val map = hashMapOf<String, String>()
                    map["code"] = it
                    val jsonString = JsonNm.jsonObject(map)
                    val jsonObject = JSONObject(jsonString)

                    // The !! throws if page 1 was never created.
                    mOtherGameFragment!!.wxcallbackCode(jsonObject)
                    Log.e("cy100", "wxcode->$it")
                }
            }
            // Any non-empty value starts WeChat auth; the code returns through wxLoginResultEvent
            // above.
            eventViewModel.wxLoginEvent.observeInActivity(this@MainActivity) {
                if (it != "") {
                    wxLogin()
                }
            }

    }

    /**
     * 定时轮询订单信息
     */
    fun queryOrderInfo() {
        // lifecycleScope cancels the loop when the activity is destroyed. Starting from 3, queries
        // run at about 10 s, 20 s and 30 s, and then the loop ends.
        lifecycleScope.launch(Dispatchers.IO) {
            while (orderQueryCount > 0) {
                delay(10000)
                // Checked again after the wait, so if another loop has already brought the count
                // to 0, this loop stops without one more query.
                if (orderQueryCount <= 0) break
                orderQueryCount--
                // 调用接口查询订单信息
                mMainViewModel.getRechargeOrder()
            }
        }
    }

    /**
     * Ignored positions become GONE, the chosen one VISIBLE and the rest INVISIBLE. Example: with
     * ignore list [2] and index 1, positions 0 and 3 are INVISIBLE, 1 is VISIBLE and 2 is GONE. An
     * index of 4 matches no position, so every position that is not ignored turns INVISIBLE.
     */
    private fun showNav(index: Int) {
        ("mNavSelViewList.size=" + mNavSelViewList.size).logE()
        ("mNavIgnoreList.size=" + mNavIgnoreList.size).logE()
        mNavSelViewList.forEachIndexed { i1, view ->
            if (mNavIgnoreList.contains(i1)) {
                view.visibility = View.GONE
            } else {
                if (i1 == index) {
                    "要显示 view 的 index =$i1".logE()
                    view.visibility = View.VISIBLE
                } else {
                    "要隐藏 view 的 index =$i1".logE()
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    public fun getUrl(): String {
        // Android Q and later use the OAID under key "7". Older versions, or an empty OAID, switch
        // to the IMEI under key "2".
        var deviceIds = "{\"7\":\"" + Tools.equipOaid2 + "\"}"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceIds = "{\"2\":\"" + DeviceIdentifier.getIMEI(this) + "\"}"
        }
        if (Tools.equipOaid2.length == 0) {
            deviceIds = "{\"2\":\"" + DeviceIdentifier.getIMEI(this) + "\"}"
        }

        Log.i("murl", deviceIds)

        // The encoded form goes into both the signed source text and the query, so the MD5 covers
        // exactly the text that is sent.
        var encodedIds = URLEncoder.encode(deviceIds)


        val loginResult = CacheUtil.getLoginResult()!!
        var playerId = loginResult.player_id


        // The signed source joins device_ids, media_id and user_id in this fixed order, with the
        // key at the end.
        var signSource = "device_ids=" + encodedIds + "&media_id=" + "YOUR_MEDIA_ID" + "&user_id=" + playerId + "&key=YOUR_SIGN_KEY"
        var sign = MD5Utils.MD5(signSource)


        var url = "https://api.gamebox.example/box/sdk/xianzhi?channel=test&game_id=1024&token=YOUR_TOKEN&time=1667984570&sign=YOUR_SIGN" + "&device_ids=" +
                encodedIds + "&media_id=" + "YOUR_MEDIA_ID" + "&user_id=" + playerId + "&sign=" + sign

        Log.i("murl", encodedIds)
        Log.i("murl", url)

        return url
    }

    /**
     * 切换模块
     * @param index Int
     */
    private fun setFragment(index: Int) {
        // A single transaction hides every page that exists and then adds or shows the chosen one,
        // so only one page is visible after commit.
        val fm: FragmentManager = supportFragmentManager
        //开启事务
        val transaction = fm.beginTransaction()
        hideFragments(transaction)
        Log.i("versiontag", "----> $index")
        // Set before the switch, so the script callbacks in event() follow the page chosen most
        // recently.
        pagerIndex = index
        when (index) {
            //游戏大厅 0
            0 -> {
                "laile--->0000000000000000".logE()
                "rininmmama---->".plus(index).logE()

                // On first use, the page's address is built from the cached game id, channel,
                // token, sign and time. Later visits reuse the fragment and the address it was
                // created with.
                if (mGameBoxFragment == null && mGameInfo != null) {
                    //游戏大厅
                    mGameInfo!!.gameUrl =
                        "https://web.gamebox.example/box/sdk/preheat?authchannel=52world&game_id=" + CacheUtil.getBigGameId() + "&channel=" + App.currChannel + "&token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign() + "&time=" + CacheUtil.getTime() + "&system=1"

                    mGameInfo!!.delay = false
                    // sh is set only for builds that are not approved; delay is always false.
                    if (!App.isApproved()) {
                        mGameInfo!!.sh = true
                    }
                    mGameBoxFragment = WebGameFragment.newInstance(mGameInfo!!)
                    transaction.add(
                        R.id.fragment_container,
                        mGameBoxFragment!!,
                        "gameBox"
                    )
                    // Lets the new page reach RESUMED even though it shares the container with
                    // hidden pages.
                    transaction.setMaxLifecycle(mGameBoxFragment!!, Lifecycle.State.RESUMED)
                    Log.i("versiontag", "1--->0000000---- " + mGameInfo!!.gameUrl.substringBefore("?"))
                    "newgameurl--->000000000：".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()

                    // Two seconds after the page is created, ${""} adds nothing, so the page runs
                    // preOrderBackMethod() with no arguments; the ?. skips it if the web view is
                    // not ready.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(2000)
                        mGameBoxFragment!!.mWebView?.loadUrl("javascript:preOrderBackMethod(${""})")
                    }
                } else {
                    transaction.show(mGameBoxFragment!!)
                }
            }

            //其他游戏 1
            1 -> {

                "laile--->1111111111111111".logE()
                if (mOtherGameFragment == null && mGameInfo != null) {
                    //其他游戏
                    mGameInfo!!.gameUrl = "https://web.gamebox.example/box/sdk/hegemony?authchannel=52world&game_id=" + CacheUtil.getBigGameId() + "&channel=" + App.currChannel + "&token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign() + "&time=" + CacheUtil.getTime() + "&system=1"

                    mGameInfo!!.delay = false
                    if (!App.isApproved()) {
                        mGameInfo!!.sh = true
                    }
                    mOtherGameFragment = WebGameFragment.newInstance(mGameInfo!!)
                    transaction.add(
                        R.id.fragment_container,
                        mOtherGameFragment!!,
                        "orGame"
                    )
                    transaction.setMaxLifecycle(mOtherGameFragment!!, Lifecycle.State.RESUMED)
                    Log.i("versiontag", "1--->11111111--- " + mGameInfo!!.gameUrl.substringBefore("?"))
                    "newgameurl--->11111111111：".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                } else {
                    transaction.show(mOtherGameFragment!!)
                    Log.i("versiontag", "2---> " + mGameInfo!!.gameUrl.substringBefore("?"))
                }
            }

            //福袋 2
            2 -> {
                "laile--->2222222222222222".logE()
                if (mFhFragment == null && mGameInfo != null) {
                    //福袋
                    mGameInfo!!.gameUrl = "https://web.gamebox.example/box/sdk/middleware?authchannel=52world&game_id=" + CacheUtil.getBigGameId() + "&channel=" + App.currChannel + "&token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign() + "&time=" + CacheUtil.getTime() + "&system=1"

                    mGameInfo!!.delay = false
                    if (!App.isApproved()) {
                        mGameInfo!!.sh = true
                    }
                    mFhFragment = WebGameFragment.newInstance(mGameInfo!!)
                    transaction.add(
                        R.id.fragment_container,
                        mFhFragment!!,
                        "fh"
                    )
                    transaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
                    "newgameurl--->222222：".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                } else {
                    transaction.show(mFhFragment!!)
                }
            }

            //邀请赚钱 3
            3 -> {
                "laile--->3333333333333333333".logE()
                if (mInvite == null && mGameInfo != null) {
                    "error--->111111111111".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                    //邀请挣红包
                    mGameInfo!!.gameUrl = "https://web.gamebox.example/box/sdk/preheat_income?authchannel=52world&game_id=" + CacheUtil.getBigGameId() + "&channel=" + App.currChannel + "&token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign() + "&time=" + CacheUtil.getTime() + "&system=1"
                    "newgameurl--->33333333：".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                    mGameInfo!!.delay = false
                    if (!App.isApproved()) {
                        mGameInfo!!.sh = true
                    }
                    mInvite = WebGameFragment.newInstance(mGameInfo!!)
                    transaction.add(R.id.fragment_container, mInvite!!, "mInvite")
                    transaction.setMaxLifecycle(mInvite!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(mInvite!!)
                    "error--->2222222222222".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                }
            }
            //我的 4
            4 -> {

                "laile--->44444444444444444".logE()

                val nm = "https://web.gamebox.example/box/sdk/UserT?authchannel=52world&game_id=" + CacheUtil.getBigGameId() + "&channel=" + App.currChannel + "&token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign() + "&time=" + CacheUtil.getTime() + "&system=1"

                if (mMyFragment == null && mGameInfo != null) {

                    if (nm != "") {
                        //我的
                        mGameInfo!!.gameUrl = nm
                    } else {
                        mGameInfo!!.gameUrl = GameUrlHelper.getBigGameUrl()
                    }
                    "newgameurl--->44444：".plus(mGameInfo!!.gameUrl.substringBefore("?")).logE()
                    mGameInfo!!.delay = false
                    if (!App.isApproved()) {
                        mGameInfo!!.sh = true
                    }

                    mMyFragment = WebGameFragment.newInstance(mGameInfo!!)

                    transaction.add(R.id.fragment_container, mMyFragment!!, "my")
                    transaction.setMaxLifecycle(mMyFragment!!, Lifecycle.State.RESUMED)
                } else {
                    transaction.show(mMyFragment!!)
                }
            }
        }
        // commitAllowingStateLoss does not throw when the switch comes after the state has been
        // saved, for example from an event delivered late.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Null pages are skipped. hide only changes visibility, so hidden pages keep their lifecycle
     * state and their loaded content.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        mGameBoxFragment?.let {
            transaction.hide(it)
        }
        mOtherGameFragment?.let {
            transaction.hide(it)
        }
        mFhFragment?.let {
            transaction.hide(it)
        }
        mInvite?.let {
            transaction.hide(it)
        }

        mMyFragment?.let {
            transaction.hide(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //event.getAction() != KeyEvent.ACTION_UP 屏蔽按up键的时候，重复调用两次onBackPress()的问题
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            "backkk--->这里哟".logE()
            // Back key-down goes to onBackPressed, and false is returned for it; every other key
            // keeps the default handling.
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity here. The page gets the choice,
        // and exiting is left to the visibleFragmentCanGoBackEvent observer in init.
        eventViewModel.actBackEvent.postValue(true)
    }


    override fun finish() {
        (window.decorView as ViewGroup).removeAllViews()
        super.finish()
    }

    override fun onDestroy() {
        mSlideView1?.destory()
        // stopService returns true only if WsService was running; the log records this.
        var stopedService = stopService(Intent(this, WsService::class.java))
        WebHelper.getInstance().clean()
        ("服务是否停止 $stopedService").logE()
        super.onDestroy()
        // Unregistered after super.onDestroy, so EventBus still holds this activity until teardown
        // ends.
        EventBus.getDefault().unregister(this)
    }

    fun registClip() {
    }

    /**
     * Turns a value into one JavaScript argument. null becomes null, JSON objects, arrays, numbers
     * and booleans pass through as written, and any other text is quoted; for example "3" gives 3
     * and "ok" gives "ok" in quotes.
     */
    internal fun jsArgument(value: String?): String {
        if (value == null) return "null"
        val parsed = try {
            JSONTokener(value).nextValue()
        } catch (e: JSONException) {
            null
        }
        // JSONObject.quote escapes quotes, backslashes and control characters, so the result is a
        // single string literal.
        return when (parsed) {
            is JSONObject, is JSONArray, is Number, is Boolean -> parsed.toString()
            JSONObject.NULL -> "null"
            else -> JSONObject.quote(value)
        }
    }

    /**
     * Returns null when the page for the current index has not been created yet, and the callers'
     * ?. chains then drop the script.
     */
    private fun currentWebFragment(): WebGameFragment? = when (pagerIndex) {
        0 -> mGameBoxFragment
        1 -> mOtherGameFragment
        2 -> mFhFragment
        3 -> mInvite
        else -> mMyFragment
    }

    private fun wxLogin() {
        App.mCallWxType = 0
        // Set before the request goes out, so the code observer in initObserver accepts the reply.
        mWaitingWxCode = true
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for user-info scope; state is a fixed string sent with the
        // request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }

}
