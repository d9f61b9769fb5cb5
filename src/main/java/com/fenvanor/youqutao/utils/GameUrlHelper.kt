/*
 * Builds three signed H5 game links from a login result and stores them, with a box link, in a
 * cached GameUrlInfo. generateGameUrl loads the cached object, fills in the links, passes the big
 * game link to H5GameSdk and saves the object once at the end. setGameBoxUrl updates the cache and
 * the SDK in the same way. The getters only read the cache, so they return whatever the last save
 * left there.
 */
package com.fenvanor.youqutao.utils

import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.entity.GameUrlInfo
import com.fenvanor.youqutao.net.model.ALiYunLoginBean

object GameUrlHelper {
    /**
     * 生成大游戏url
     */
    fun generateGameUrl(loginResult: ALiYunLoginBean, debugChannel: String = App.currChannel, isRelease: Boolean = true) {

        // This object is loaded first and saved only at the end, so fields not set here, such as
        // boxUrl, keep their cached values.
        val gameUrlInfo: GameUrlInfo = CacheUtil.getGameUrlInfo()
        val currChannel = App.currChannel

        // Token, time and sign come from the login result. The logs print only the part before "?"
        // so these values stay out of the log.
        var gameUrl = "https://games.example/box/sdk/middleware?channel=${currChannel}&game_id=${CacheUtil.getExtra().big_game_id}&token=${loginResult.token}&time=${loginResult.time}&sign=${loginResult.sign}"
        // 只打印地址部分，不输出token和sign
        logI("大游戏url->${gameUrl.substringBefore("?")}")
        // 按配置替换游戏域名
        if(App.isrepalcegameurl==1){
            // The fixed CDN host is replaced by App.gameurl only when App.isrepalcegameurl is 1.
            // Any other value keeps the default host, and the same rule applies to the two links
            // below.
            gameUrl = gameUrl.replace("cdn.example",App.gameurl)
        }
        gameUrlInfo.bigGameUrl =gameUrl

        H5GameSdk.setBigGameUrl(gameUrl)

        //等级分红
        var levelDividendUrl = "https://games.example/box/sdk/Personalcenter?authchannel=${currChannel}&channel=${currChannel}&token=${loginResult.token}&time=${loginResult.time}&sign=${loginResult.sign}&game_id=${CacheUtil.getExtra().big_game_id}"
        logI("等级分红url->${levelDividendUrl.substringBefore("?")}")

        if(App.isrepalcegameurl==1){
            levelDividendUrl = levelDividendUrl.replace("cdn.example",App.gameurl)
        }
        gameUrlInfo.levelDividendUrl=levelDividendUrl

        // The two compared literals differ, so the condition is false and the path segment is
        // always superPartner.
        var hhrUrl = "https://games.example/box/sdk/" +
            (if ("lqt" == "day") "boxmain/douaiyoufenhongbi" else "superPartner") +
            "?authchannel=${currChannel}&channel=${currChannel}&token=${loginResult.token}&time=${loginResult.time}&sign=${loginResult.sign}&game_id=${CacheUtil.getExtra().big_game_id}"
        logI("合伙人url->${hhrUrl.substringBefore("?")}")

        if(App.isrepalcegameurl==1){
            hhrUrl = hhrUrl.replace("cdn.example",App.gameurl)
        }
        gameUrlInfo.hhrUrl=hhrUrl

        CacheUtil.setGameUrlInfo(gameUrlInfo)

        logE("cycycycy--->${gameUrl.substringBefore("?")}")

    }

    /**
     * 游戏盒子url
     */
    fun setGameBoxUrl(boxUrl: String) {
        logI("游戏盒子url->${boxUrl}")
        val gameUrlInfo= CacheUtil.getGameUrlInfo()
        gameUrlInfo.boxUrl=boxUrl
        CacheUtil.setGameUrlInfo(gameUrlInfo)
        H5GameSdk.setGameBoxUrl(boxUrl)
    }

    val boxUrl: String get() {

        return CacheUtil.getGameUrlInfo().boxUrl
    }

    fun getBigGameUrl():String{

        return CacheUtil.getGameUrlInfo().bigGameUrl
    }

    fun getLevelDividendUrl():String{

        return CacheUtil.getGameUrlInfo().levelDividendUrl
    }

    fun getHhrUrl():String{

        return CacheUtil.getGameUrlInfo().hhrUrl
    }
}
