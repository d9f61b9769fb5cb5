/*
 * Fetches player data, red bag configuration and red bag rewards for the game whose id comes from
 * CacheUtil.getExtra().big_game_id. Each public method passes an API call lambda, a target
 * ResultState LiveData and true to the shared request helper, which delivers the outcome to that
 * LiveData. getLevelRbMoney reads currLevelRandomRbConfigId, so that id must be posted before it
 * is called.
 */
package com.fenvanor.youqutao.ui.slideview

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.LevelRandomMoneyBean
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.ReceiveLevelRbResult
import com.fenvanor.youqutao.net.model.ReceiveRandomRedBagResult
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.CacheUtil

class SlideViewViewModel : BaseViewModel() {
    //玩家数据
    var playerInfoLiveData = MutableLiveData<ResultState<PlayerInfoBean>>()
    /**
     * This field, gameData, redBagConfig, randRedBag and receiveRandomRedBag are never written in
     * this class; callers must fill them from the ResultState results.
     */
    var playerInfo = MutableLiveData<PlayerInfoBean>()
    var gameData = MutableLiveData<PlayerInfoBean.GameData>()

    //游戏配置
    var redBagConfigLiveData = MutableLiveData<ResultState<RedBagConfigBean>>()
    val redBagConfig = MutableLiveData<RedBagConfigBean>()

    //随机红包
    var randRedBag = MutableLiveData<RedBagConfigBean.RandomRedBag>()
    var receiveRandomRedBagLiveData = MutableLiveData<ResultState<ReceiveRandomRedBagResult>>()
    var receiveRandomRedBag = MutableLiveData<ReceiveRandomRedBagResult>()

    //等级红包
    var receiveLevelRbLiveData = MutableLiveData<ResultState<ReceiveLevelRbResult>>()
    /**
     * These three start with values, so observers get a default before any level red bag is
     * chosen.
     */
    var currLevelRandomRbIsCanDouble = MutableLiveData<Boolean>(false)
    var currLevelRandomRbMoney = MutableLiveData<String>("0")
    var currLevelRandomRbConfigId = MutableLiveData<String>("")
    var randLevelRbLiveData = MutableLiveData<ResultState<LevelRandomMoneyBean>>()


    fun getPlayerInfo_2() {
        request({ apiService.getPlayerInfo(CacheUtil.getExtra().big_game_id) }, playerInfoLiveData, true)
    }

    fun getRedBagConfig1() {
        request({ apiService.getRedBagConfig(CacheUtil.getExtra().big_game_id) }, redBagConfigLiveData, true)
    }








    fun receiveRandomRedBag() {
        request({ apiService.receiveRandomRedBag(CacheUtil.getExtra().big_game_id) }, receiveRandomRedBagLiveData, true)
    }


    /**
     * isDouble is sent unchanged as the is_double form value, and the result goes to
     * receiveLevelRbLiveData.
     */
    fun receiveLevelRb(configId: String, isDouble: String) {
        val map = HashMap<String, String>()
        map["game_id"] = CacheUtil.getExtra().big_game_id
        map["config_id"] = configId
        map["is_double"] = isDouble
        request({ apiService.receiveLevelRb(map) }, receiveLevelRbLiveData, true)
    }


    fun getLevelRbMoney() {
        val map = HashMap<String, String>()
        map["game_id"] = CacheUtil.getExtra().big_game_id
        // The !! throws only if null was posted; if the id was never set, its initial value is
        // sent as config_id.
        map["config_id"] = currLevelRandomRbConfigId.value!!
        request({ apiService.getRbLevelMoney(map) }, randLevelRbLiveData, true)
    }
}
