/*
 * Holds LiveData state for the level withdrawal screen and makes its network calls through the
 * shared request helper: player info, withdrawal config, the withdrawal application and a WeChat
 * bind. Each call writes its ResultState into the matching LiveData, which the view observes.
 * applyWithdraw reads itemId and payType, so the view must set both first. getPlayerInfo,
 * getWithDrawConfig and applyWithdraw need a cached extra with big_game_id, or the !! throws.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.level

import androidx.lifecycle.MutableLiveData
import com.fenvanor.base.ext.logI
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.androidId
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.CacheUtil
import com.google.gson.Gson
import okhttp3.FormBody

class LevelViewModel : BaseViewModel() {
    var playerInfoLiveData: MutableLiveData<ResultState<PlayerInfoBean>> = MutableLiveData()
    var playerInfo: MutableLiveData<PlayerInfoBean> = MutableLiveData()
    var gameData: MutableLiveData<PlayerInfoBean.GameData> = MutableLiveData()

    val withDrawConfigLiveData: MutableLiveData<ResultState<LevelWithDrawConfig>> =
        MutableLiveData()
    val withDrawConfig: MutableLiveData<LevelWithDrawConfig> =
        MutableLiveData()
    /**
     * Starts false and is read when getWithDrawConfig runs, so it decides whether that request
     * shows loading.
     */
    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val applyWithDrawLiveData: MutableLiveData<ResultState<Any>> =
        MutableLiveData()

    /**
     * Both start empty and are sent by applyWithdraw as config_id and pay_type.
     */
    val itemId = MutableLiveData("")
    val payType = MutableLiveData("")
    val debugChannel = MutableLiveData(App.currChannel)

    var phoneLoginResult: MutableLiveData<ResultState<ALiYunLoginBean>> = MutableLiveData()

    fun getPlayerInfo() {
        request(
            { apiService.getPlayerInfo(CacheUtil.getExtra()?.big_game_id!!) },
            playerInfoLiveData, true
        )
    }

    fun getWithDrawConfig() {
        request(
            { apiService.getLevelRbWithdrawConfig(CacheUtil.getExtra()?.big_game_id!!) },
            withDrawConfigLiveData, isShowLoading.value!!
        )
    }

    fun applyWithdraw() {
        val paramsMap = HashMap<String, String>()
        paramsMap["game_id"] = CacheUtil.getExtra()?.big_game_id!!
        paramsMap["config_id"] = itemId.value!!
        paramsMap["pay_type"] = payType.value!!
        paramsMap["channel"] = H5GameSdk.channel
        // Each map entry becomes one form field; because the map is a HashMap, the field order is
        // not fixed.
        val formBuilder = FormBody.Builder()
        for ((key, value) in paramsMap) {
            formBuilder.add(key, value)
        }
        request(
            { apiService.applyLevelRbWithdraw(formBuilder.build()) },
            applyWithDrawLiveData, true
        )
    }

    /**
     * Sends the authorization code with the device id and current channel as a form. The result
     * goes into phoneLoginResult, and a loading message shows while the request runs.
     */
    fun wxBind(code: String) {
        val paramsMap = HashMap<String, String>()
        //是否绑定微信
        paramsMap.put("is_bind_wechat","1")
        paramsMap.put("channel", App.currChannel)
        paramsMap.put("code", code)
        paramsMap.put("android_id", androidId)
        paramsMap.put("market","ks")

        // Logs the full parameter map as JSON, including the code, before it is sent.
        Gson().toJson(paramsMap).logI()

        val formBuilder = FormBody.Builder()
        for ((key, value) in paramsMap) {
            formBuilder.add(key, value)
        }
        request(
            { apiService.authChannelWeChat(formBuilder.build()) },
            phoneLoginResult, true, "绑定中..."
        )
    }
}
