/*
 * Shows a player's red-bag panel: a random red bag claimed through a rewarded video ad, and a
 * horizontal row of level red bags, one of which is featured in a large card. Construction
 * inflates the bound layout and wires the clicks. setViewModel must run next, since every click
 * handler and observer reads the lateinit mViewModel. loadData then asks the view model for player
 * info and red-bag config, and the LiveData observers on the hosting BaseActivity refresh the
 * list, pick the featured bag and open claim dialogs. Each successful claim reloads the data.
 */
package com.fenvanor.youqutao.ui.slideview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.fenvanor.base.appContext
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseDataBindingAdapter
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.base.ext.toast
import com.fenvanor.base.gson
import com.fenvanor.base.view.ItemDecorationPowerful
import com.fenvanor.gamesdk.ad.csj.AdUtils
import com.fenvanor.gamesdk.utils.DensityUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.ItemLevelRbBinding
import com.fenvanor.youqutao.databinding.SlideView1Binding
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity
import com.fenvanor.youqutao.ui.slideview.dialog.LevelRbOpenDialog
import com.fenvanor.youqutao.ui.slideview.widthdraw.level.WithDrawLevelRbActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.random.WithDrawRandomRedBagActivity
import com.fenvanor.youqutao.ui.widget.ReceiveSuccessDialog
import com.google.gson.internal.LinkedTreeMap
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class SlideView : LinearLayout {

    /**
     * Inflated layout root; init inflates it only while it is null and adds it back after
     * removeAllViews.
     */
    private var view: View? = null
    lateinit var mBind: SlideView1Binding
    lateinit var mViewModel: SlideViewViewModel
    lateinit var mReceiveSuccessDialog: ReceiveSuccessDialog
    lateinit var mLevelRbAdapter: BaseDataBindingAdapter<RedBagConfigBean.RedBag, ItemLevelRbBinding>
    private lateinit var mLevelRbOpenDialog: LevelRbOpenDialog
    /**
     * Typed copy of the config response's game data: null until the first config arrives, and an
     * empty GameData when the response does not hold a map.
     */
    var mGameData: RedBagConfigBean.GameData? = null
    /**
     * Bag shown in the large card, chosen by setCurrRedBag; while it is null, taps on the card do
     * nothing.
     */
    private var mCurrRedBag: RedBagConfigBean.RedBag? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * 控件初始化,加载布局文件
     */
    fun init() {
        // Clears children so that the layout root added below is the only child.
        removeAllViews()
        isFocusable = false
        isClickable = false
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mReceiveSuccessDialog = ReceiveSuccessDialog(context)
        mLevelRbOpenDialog = LevelRbOpenDialog(context)
        if (view == null) {
            // With a null root the attach flag has no effect, so the view is attached by addView
            // further down.
            view =
                LayoutInflater.from(context).inflate(R.layout.slide_view_1, null, true)
            mBind = DataBindingUtil.bind(view!!)!!
            // The hosting context must be a BaseActivity; this cast and every later one throw
            // ClassCastException otherwise.
            mBind.lifecycleOwner = context as BaseActivity<*>
            mBind.tvBtnReceive.setOnClickListener {
                mViewModel.randRedBag.value?.apply {
                    // A null random-bag value skips this check and goes straight to the ad.
                    if (canGetNum == 0) {
                        "等级未达成".toast()
                        return@setOnClickListener
                    }
                }
                (context as BaseActivity<*>).showLoadingExt()
                // Both leading lambdas only hide the loading indicator shown above. The trailing
                // block asks the view model to claim the random bag, and the result arrives in
                // receiveRandomRedBagLiveData.
                AdUtils.initRewardVideoAd(
                    context as BaseActivity<*>,
                    {
                        (context as BaseActivity<*>).dismissLoadingExt()
                    },
                    {
                        (context as BaseActivity<*>).dismissLoadingExt()
                    })
                {
                    mViewModel.receiveRandomRedBag()
                }
            }
            mBind.tvRandomWithdraw.setOnClickListener {
                context.startActivity(
                    Intent(context, WithDrawRandomRedBagActivity::class.java)
                )
            }
        }
        addView(view)
        view!!.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )

        // The adapter starts empty; the config observer replaces its data with setNewInstance.
        val list = mutableListOf<RedBagConfigBean.RedBag>()
        mLevelRbAdapter = BaseDataBindingAdapter(
            R.layout.item_level_rb, list, 1
        )
        mBind.rvLevelRb.apply {
            adapter = mLevelRbAdapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            val dp2px = DensityUtil.dip2px(this.context, 10f)
            addItemDecoration(ItemDecorationPowerful(0, 0, dp2px))
        }
        mLevelRbAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as RedBagConfigBean.RedBag
            // Taps made before player info loads are ignored. To claim, the player's level must
            // reach the bag's level (parsed from its string) and the status must be "1"; any other
            // status value does nothing.
            if (mViewModel.gameData.value != null) {
                val gameData = mViewModel.gameData.value as PlayerInfoBean.GameData
                if (gameData.level < item.level.toInt()) {
                    "等级不足".toast()
                } else {
                    when (item.status) {
                        "0" -> "等级不足".toast() //待解锁
                        "1" -> {
                            receiveLevelRb(item)
                        }
                        "2" -> "该红包已领取.".toast() //已领取
                    }
                }
            }
        }
        mBind.clBigBg.setOnClickListener {
            mCurrRedBag?.apply {
                val gameData =
                    mViewModel.gameData.value as? PlayerInfoBean.GameData ?: return@setOnClickListener
                if (gameData.level < level.toInt()) {
                    "等级不足".toast()
                } else {
                    when (status) {
                        "0" -> "等级不足".toast() //待解锁
                        "1" -> {
                            receiveLevelRb(this)
                        }
                        "2" -> "该红包已领取.".toast() //已领取
                    }
                }
            }
        }
        mBind.ivLevelTx.setOnClickListener {
            context.startActivity(
                Intent(context, WithDrawLevelRbActivity::class.java)
            )
        }
        mBind.ivKefu.setOnClickListener { toKefu() }
        mBind.tvKefu.setOnClickListener { toKefu() }
    }

    /**
     * Starts claiming a level bag, which can be doubled when its level is 60 or more. A money of
     * "0" means the amount is not known yet: the id and doubling flag are stored in the view
     * model, getLevelRbMoney is called, and the randLevelRbLiveData observer continues in
     * receiveLevelRandomRb. Otherwise the dialog opens at once. For example, money "10" at level
     * 60 shows divide(10.0, 2.0) = "5.00", while the double button carries on with the full "10".
     */
    private fun receiveLevelRb(redBag: RedBagConfigBean.RedBag) {
        val state = redBag.level.toInt() >= 60
        if (redBag.money == "0") {
            mViewModel.currLevelRandomRbIsCanDouble.value = state
            mViewModel.currLevelRandomRbConfigId.value = redBag.id
            mViewModel.getLevelRbMoney()
        } else {
            // 可翻倍时先展示一半金额
            val showMoney =
                if (state) divide(redBag.money.toDouble(), 2.0).toString() else redBag.money
            mLevelRbOpenDialog.show(isAd = false, isDouble = state, money = showMoney,
                doubleReceive = { receiveLevelRb(true, redBag.id, redBag.money) },
                directlyReceive = {
                    receiveLevelRb(id = redBag.id, money = redBag.money)
                },
                receive = { receiveLevelRb(id = redBag.id, money = redBag.money) }
            )
        }
    }

    fun receiveLevelRandomRb() {
        // Second half of the unknown-amount path: the id and flag come from receiveLevelRb and the
        // money from the observer, and a !! read throws if any of them is unset. The dialog shows
        // the fetched amount and passes twice that amount on, so "3.5" becomes "7.00".
        val id = mViewModel.currLevelRandomRbConfigId.value!!
        val state = mViewModel.currLevelRandomRbIsCanDouble.value!!
        val money = mViewModel.currLevelRandomRbMoney.value!!
        val doubleU = multiply(money.toDouble(), 2.0).toString()

        mLevelRbOpenDialog.show(
            isAd = false,
            isDouble = state,
            money = money,
            doubleReceive = { receiveLevelRb(true, id, doubleU) },
            directlyReceive = { receiveLevelRb(id = id, money = doubleU) },
            receive = { receiveLevelRb(id = id, money = doubleU) }
        )
    }

    /**
     * 领取等级红包
     * [isDouble]是否已开启一次,true说明已开启过一次,此次为领取双倍
     */
    private fun receiveLevelRb(isDouble: Boolean = false, id: String, money: String) {
        // In this branch the money argument is used only by the follow-up dialog; the plain claim
        // sends just the id, with isDouble "0".
        if (isDouble) {
            (context as BaseActivity<*>).showLoadingExt()
            // The loading indicator stays up until one of the two leading lambdas runs; the
            // trailing block opens the follow-up dialog.
            AdUtils.initRewardVideoAd(
                context as BaseActivity<*>,
                {
                    (context as BaseActivity<*>).dismissLoadingExt()
                },
                {
                    (context as BaseActivity<*>).dismissLoadingExt()
                })
            {
                // This second dialog sends isDouble "1" through its receive callback, the only
                // button it shows; its other callbacks do nothing.
                mLevelRbOpenDialog.show(
                    isAd = true,
                    isDouble = false,
                    money = money,
                    doubleReceive = {},
                    directlyReceive = {},
                    receive = {
                        mViewModel.receiveLevelRb(
                            configId = id,
                            isDouble = "1"
                        )
                    })
            }
        } else {
            mViewModel.receiveLevelRb(configId = id, isDouble = "0")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // After the normal LinearLayout pass, each child is measured again with this view's own
        // specs, so the layout root gets the same constraints as this view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 子view按与本控件相同的测量规格测量
        val childCount = this.childCount
        if (childCount > 0) {
            (0 until childCount).forEach { getChildAt(it).measure(widthMeasureSpec,heightMeasureSpec) } }
    }


    /**
     * 去客服聊天
     */
    private fun toKefu() {
        // The address and the title reach the web activity as the "url" and "title" extras.
        val intent = Intent(context, CommonWebActivity::class.java)
        intent.putExtra("url", "https://kefu.example/kchat/1000000")
        intent.putExtra("title", "客服")
        context.startActivity(intent)
    }

    /**
     * Must be called once before any click or loadData. It sets the lateinit mViewModel, binds it
     * to the layout and registers the observers; calling it again registers each observer a second
     * time.
     */
    fun setViewModel(viewModel: SlideViewViewModel) {
        mViewModel = viewModel
        mBind.vm = mViewModel
        initObserver()
    }

    /**
     * Both requests report back through the observers set up in initObserver.
     */
    fun loadData() {
        mViewModel.getPlayerInfo_2()
        mViewModel.getRedBagConfig1()
    }

    internal fun getNextDifferenceLevel(currLevel: Int): Int {
        mLevelRbAdapter.data
        // Levels still missing for the featured bag: a current level of 45 with a bag level of 60
        // gives 15. The result is 0 when no bag is featured or the level is already reached.
        return if (mCurrRedBag == null) 0 else if (currLevel < mCurrRedBag!!.level.toInt()) mCurrRedBag!!.level.toInt() - currLevel else 0
    }

    /**
     * Features the bag at selectedIndex, scrolls the list to it and labels the card, then moves
     * forward past claimed ("2") bags. It stops at the last bag even if that one is claimed:
     * statuses "2","2","1" end on index 2, and "2","2" end on index 1. An empty list keeps the
     * previously featured bag.
     */
    private fun setCurrRedBag(selectedIndex: Int = 0) {
        val data = mLevelRbAdapter.data
        if (data.isEmpty()) return
        val bgColor = data[selectedIndex]
        mCurrRedBag = data[selectedIndex]
        mBind.rvLevelRb.smoothScrollToPosition(selectedIndex)
        mBind.tvCurrRbLevel.text = bgColor.level + "级红包"
        // 已领取则跳到下一个红包
        if (data[selectedIndex].status == "2" && (selectedIndex + 1) < data.size) {
            setCurrRedBag(selectedIndex + 1)
        }
    }

    /**
     * 开始监听数据
     */
    private fun initObserver() {
        val activity = context as BaseActivity<*>
        mViewModel.playerInfoLiveData.observe(activity) {
            activity.parseState(it, {
                mViewModel.playerInfo.value = it

                // When gameData arrives as a LinkedTreeMap, it is serialized back to JSON and
                // parsed into the typed class; any other value becomes an empty GameData.
                if (it.gameData is LinkedTreeMap<*, *>) {
                    val headImg = it.headImg!!
                    val imageLoader = Coil.imageLoader(appContext)
                    // 非网络地址按本地文件加载
                    val builder =
                        if (!headImg.startsWith("http://") && !headImg.startsWith("https://")) {
                            ImageRequest.Builder(mBind.ivAvatar.context).data(File(headImg))
                        } else {
                            ImageRequest.Builder(mBind.ivAvatar.context).data(headImg)
                        }
                    builder.target(mBind.ivAvatar)
                    builder.allowHardware(false)
                    imageLoader.enqueue(builder.build())
                    mViewModel.gameData.value = gson.fromJson(
                        gson.toJson(it.gameData),
                        PlayerInfoBean.GameData::class.java
                    )
                } else {
                    mViewModel.gameData.value = PlayerInfoBean.GameData()
                }
            })
        }
        mViewModel.redBagConfigLiveData.observe(activity) {
            activity.parseState(it, {
                mViewModel.randRedBag.value = it.randomRedBag
                mViewModel.redBagConfig.value = it

                if (it.gameData is LinkedTreeMap<*, *>) {
                    mGameData = gson.fromJson(
                        gson.toJson(it.gameData),
                        RedBagConfigBean.GameData::class.java
                    )
                } else mGameData = RedBagConfigBean.GameData()

                // A count above zero makes the button red and claimable; zero or less greys it out
                // and marks it as not reached.
                mBind.tvBtnReceive.helper.backgroundColorNormal =
                    Color.parseColor(if (it.randomRedBag.canGetNum > 0) "#C55B5B" else "#CCCCCC")
                mBind.tvBtnReceive.text = if (it.randomRedBag.canGetNum > 0) "领取" else "未达成"
                mLevelRbAdapter.setNewInstance(it.redBags)
                // setCurrRedBag must run before the difference is computed, because
                // getNextDifferenceLevel reads the featured bag that it sets.
                setCurrRedBag()
                if (mGameData != null) {
                    mBind.tvNeedDiffLevel.text =
                        getNextDifferenceLevel(mGameData!!.level).toString()
                }
            }, {
                it.errorMsg.toast()
            })
        }
        mViewModel.receiveRandomRedBagLiveData.observe(activity) {
            activity.parseState(it, {
                // A successful claim reloads player info and config so that statuses and counts
                // refresh; the dialog's action opens the random-bag withdraw screen.
                loadData()
                mReceiveSuccessDialog.show(true, "${it.addMoney}元") {
                    context.startActivity(
                        Intent(context, WithDrawRandomRedBagActivity::class.java)
                    )
                }
            }, {
                it.errorMsg.toast()
            })
        }
        mViewModel.receiveLevelRbLiveData.observe(activity) {
            activity.parseState(it, {
                // Same refresh as above, but the dialog's action opens the level withdraw screen.
                loadData()
                mReceiveSuccessDialog.show(true, "${it.addMoney}元") {
                    context.startActivity(Intent(context, WithDrawLevelRbActivity::class.java))
                }
            }, {
                it.errorMsg.toast()
            })
        }
        mViewModel.randLevelRbLiveData.observe(activity) { result ->
            activity.parseState(
                result,
                { response ->
                    mViewModel.currLevelRandomRbMoney.value = response.money
                    receiveLevelRandomRb()
                },
                {
                    it.errorMsg.toast()
                }
            )
        }
    }

    /**
     * 除法
     */
    fun divide(num1: Double, num2: Double): BigDecimal {
        // Builds BigDecimals from the exact binary values of the doubles and rounds the quotient
        // half-up to two places, so divide(7.0, 2.0) gives 3.50. BigDecimal.divide without a scale
        // throws ArithmeticException when the quotient does not terminate, as with a divisor of 3;
        // halving always terminates.
        val b = BigDecimal(num1)
        val b2 = BigDecimal(num2)
        return b.divide(b2).setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * 乘法
     */
    fun multiply(num1: Double, num2: Double): BigDecimal {
        // Uses the exact binary values as well: multiply(0.1, 2.0) first gives a long expansion
        // just above 0.2, which then rounds half-up to 0.20.
        val b = BigDecimal(num1)
        val b2 = BigDecimal(num2)
        return b.multiply(b2).setScale(2, RoundingMode.HALF_UP)
    }

    fun destory() {
    }
}
