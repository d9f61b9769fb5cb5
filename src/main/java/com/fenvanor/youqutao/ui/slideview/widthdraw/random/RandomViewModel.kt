/*
 * Loads player info and a random-withdrawal config for the cached game id, submits a withdrawal
 * request, and binds a WeChat account. Each method builds its arguments, hands an apiService call
 * to request, and names the LiveData that receives the ResultState. The screen sets itemId and
 * payType before calling applyWithdraw, because it reads both.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import androidx.lifecycle.MutableLiveData
import com.fenvanor.base.ext.logI
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.androidId
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.CacheUtil
import com.google.gson.Gson
import okhttp3.FormBody

class RandomViewModel : BaseViewModel() {

    var playerInfoLiveData = MutableLiveData<ResultState<PlayerInfoBean>>()
    var playerInfo = MutableLiveData<PlayerInfoBean>()
    var gameData = MutableLiveData<PlayerInfoBean.GameData>()
    val withDrawConfigLiveData = MutableLiveData<ResultState<RandomWithDrawConfig>>()
    val withDrawConfig = MutableLiveData<RandomWithDrawConfig>()
    val isShowLoading = MutableLiveData<Boolean>(false)
    val applyWithDrawLiveData = MutableLiveData<ResultState<Any>>()
    /**
     * Both start empty; applyWithdraw sends whatever they hold, so an unselected item is posted as
     * an empty string rather than rejected here.
     */
    val itemId = MutableLiveData<String>("")
    val payType = MutableLiveData<String>("")
    val debugChannel = MutableLiveData<String>(App.currChannel)
    var phoneLoginResult = MutableLiveData<ResultState<ALiYunLoginBean>>()

    fun getPlayerInfo() {
        request({
            // The double-bang throws if no extra is cached or its big_game_id is null, so every
            // request here needs that cache filled first.
            apiService.getPlayerInfo(CacheUtil.getExtra()?.big_game_id!!)
        }, playerInfoLiveData, true)
    }

    fun getWithDrawConfig() {
        request({
            // The third argument matches the isShowDialog parameter named in wxBind, so this
            // config fetch runs without a loading dialog.
            apiService.getRandomWithdrawConfig(CacheUtil.getExtra()?.big_game_id!!)
        }, withDrawConfigLiveData, false)
    }

    fun applyWithdraw() {
        // Collected in a map and then copied into a form body, so fields are sent as URL-encoded
        // form data.
        val params = HashMap<String, String>().apply {
            put("game_id", CacheUtil.getExtra()?.big_game_id!!)
            put("config_id", itemId.value!!)// 兑换商品id
            put("pay_type", payType.value!!)
            put("channel", H5GameSdk.channel)
        }
        val formBuilder = FormBody.Builder()
        for ((key, value) in params) {
            formBuilder.add(key, value)
        }
        request({
            apiService.applyRandomRbWithDraw(formBuilder.build())
        }, applyWithDrawLiveData, true)
    }

    fun wxBind(code: String) {
        val pMap = HashMap<String, String>()
        pMap["is_bind_wechat"] = "1"
        pMap["channel"] = App.currChannel
        pMap["code"] = code
        pMap["android_id"] = androidId
        pMap["market"] = "ks"
        // the WeChat auth code is a credential and stays out of the log
        Gson().toJson(pMap - "code").logI()
        val formBuilder = FormBody.Builder()
        for ((key, value) in pMap) {
            formBuilder.add(key, value)
        }
        request({
            apiService.authChannelWeChat(formBuilder.build())
        }, result = phoneLoginResult, isShowDialog = true, loadingMessage = "绑定中...")
    }
}
