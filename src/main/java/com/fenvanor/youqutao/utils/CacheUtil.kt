/*
 * Wraps the shared mmkv key-value store with typed getters and setters, using one fixed key per
 * value. Plain strings and longs are stored directly and read with a default. Extra,
 * ALiYunLoginBean, GameUrlInfo and DebugConfigInfo are saved as JSON through GsonUtils and parsed
 * back on read. A setter and its getter are paired only by their key string, so both must use the
 * same key.
 */
package com.fenvanor.youqutao.utils

import android.text.TextUtils
import com.fenvanor.youqutao.entity.DebugConfigInfo
import com.fenvanor.youqutao.entity.GameUrlInfo
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.Extra
import com.blankj.utilcode.util.GsonUtils

object CacheUtil {

    fun getUserToken():String{
        return mmkv.decodeString("user_token", "")
    }

    fun setUserToken(token:String){
        mmkv.encode("user_token", token)
    }

    /**
     * Uses a key separate from user_token, so the two values are stored and read independently.
     */
    fun getUsetTokenn():String{
        return mmkv.decodeString("user_tokenn", "")
    }

    fun setUserTokenn(token:String){
        mmkv.encode("user_tokenn", token)
    }

    fun getBigGameUril():String{
        return mmkv.decodeString("biggame_url", "")
    }

    fun setBigGameUrl(url:String){
        mmkv.encode("biggame_url", url)
    }

    fun getUserSign():String{
        return mmkv.decodeString("user_sign", "")
    }

    fun setUserSign(sign:String){
        mmkv.encode("user_sign", sign)
    }

    //第三方大游戏器id
    fun getBigGameId():String{
        return mmkv.decodeString("GIB_GAME_ID", "")
    }

    //第三方大游戏器id
    fun setBigGameId(gameId:String){
        mmkv.encode("GIB_GAME_ID", gameId)
    }

    /**
     * Never returns null. A missing or empty entry gives a new default Extra instead of parsed
     * JSON.
     */
    fun getExtra(): Extra {
        val extra = mmkv.decodeString("extra")
        return if(TextUtils.isEmpty(extra)){
            Extra()
        }else GsonUtils.fromJson(extra, Extra::class.java)
    }

    /**
     * A null argument writes nothing and leaves any earlier stored value in place. The other
     * object setters below behave the same way.
     */
    fun setExtra(extra: Extra?){
        extra?.let {
            mmkv.encode("extra", GsonUtils.toJson(it))
        }
    }

    /**
     * Unlike getExtra, a missing entry here yields null, so callers must handle the absent case.
     */
    fun  getLoginResult(): ALiYunLoginBean? {
        val loginResult = mmkv.decodeString("LOGIN_RESULT")
        return if(TextUtils.isEmpty(loginResult)){
            null
        }else GsonUtils.fromJson(loginResult, ALiYunLoginBean::class.java)
    }

    fun setLoginResult(info: ALiYunLoginBean?){
        info?.let {
            mmkv.encode("LOGIN_RESULT", GsonUtils.toJson(it))
        }
    }

    fun setGameUrlInfo(info: GameUrlInfo?){
        info?.let {
            mmkv.encode("GAME_URL_INFO", GsonUtils.toJson(it))
        }
    }

    fun getGameUrlInfo():GameUrlInfo{
        // with binds the stored string to this. It falls back to a default GameUrlInfo when the
        // entry is missing or empty.
        return with(mmkv.decodeString("GAME_URL_INFO")){ if(TextUtils.isEmpty(this)) GameUrlInfo() else GsonUtils.fromJson(this, GameUrlInfo::class.java)}
    }

    // 渠道和host映射
    fun getDebugConfigInfo(): DebugConfigInfo? {
        val debugConfigInfo = mmkv.decodeString("CHANNEL_HOST_INFO")
        return if(TextUtils.isEmpty(debugConfigInfo)){
            null
        }else GsonUtils.fromJson(debugConfigInfo, DebugConfigInfo::class.java)
    }

    fun setDebugConfigInfo(info: DebugConfigInfo?){
        info?.let {
            mmkv.encode("CHANNEL_HOST_INFO", GsonUtils.toJson(it))
        }
    }


    fun setLastLoginTime(timeStamp: Long) {
        mmkv.encode("LAST_LOGIN_TIME", timeStamp)
    }
    /** 上次登录时间 */
    fun getLastLoginTime(): Long  = mmkv.decodeLong("LAST_LOGIN_TIME", 0L)

    fun setTime(timeStamp: Long) {
        mmkv.encode("SYSTEM_TIMEE", timeStamp)
    }

    /**
     * Long values read as 0 when they were never saved, here and for the other timestamp getters.
     */
    fun getTime(): Long  = mmkv.decodeLong("SYSTEM_TIMEE", 0L)

    //记录web相关的一些信息
    fun setWebConfig(config: String) {
        mmkv.encode("WEB_CONFIG", config)
    }
    fun getWebConfig(): String  = mmkv.decodeString("WEB_CONFIG", "")

    //记录版本
    fun setLastVersionName(versionName: String) {
        mmkv.encode("LAST_VERSION_NAME", versionName)
    }
    fun getLastVersionName(): String  = mmkv.decodeString("LAST_VERSION_NAME", "")

    //强制重新登录时间
    fun setLastForcedReLoginTime(timeStamp: Long) { mmkv.encode("LAST_FORCED_RELOGIN", timeStamp) }
    //上次强制重新登录时间
    fun getLastForcedReLoginTime(): Long  = mmkv.decodeLong("LAST_FORCED_RELOGIN", 0L)


}
