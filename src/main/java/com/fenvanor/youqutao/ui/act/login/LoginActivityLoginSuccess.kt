/*
 * Handles a successful login by storing the returned token, sign, game URL and times through
 * CacheUtil, and it reports a registration event when the server marks the account as new. It then
 * prepares the game URLs and may start the WebView init service. Finally it puts a
 * WebGameConfigInfo into an intent for MainActivity and starts it through loginActivityMainStart,
 * which waits one second first.
 */
package com.fenvanor.youqutao.ui.act.login

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.gson
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.GameUrlHelper
import com.bytedance.applog.game.GameReportHelper
import kotlinx.coroutines.launch
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

internal class `LoginActivityLoginSuccess`(private val activity: LoginActivity) : Function1<ALiYunLoginBean, Unit>{
  
    
    override fun invoke(it: ALiYunLoginBean) {
        ("登录成功->111111" + RetrofitUrlManager.getInstance().baseUrl).logE()

        // the login result carries the user token, so it is not written to the log
        "登录成功->ititititit--->".logI()

        CacheUtil.setLoginResult(it)
        // Both values come from the same time field: for example 1200 is stored as 1200000 for the
        // last login time, while setTime gets 1200 unchanged as a Long.
        CacheUtil.setLastLoginTime(it.time * 1000L)
        CacheUtil.setTime(it.time * 1L)
        CacheUtil.setUserToken(it.user_token)
        CacheUtil.setUserSign(it.sign)
        CacheUtil.setBigGameUrl(it.game_url)
        CacheUtil.setUserTokenn(it.token)
        Log.i("rinimadebi", "initObserver: ")

        //这里是注册，不是登录
        if (activity.mLoginType != 2 && !it.is_register.isNullOrEmpty() && it.is_register!!.toInt() == 1 ){
            // This is reached only when mLoginType is not 2 and is_register parses to 1; a
            // non-numeric value makes toInt throw. Type 0 is reported as "phone" and any other
            // type as "wechat", and if all three build flags are off nothing is reported.
            if (BuildConfig.SUPPORT_DY_UPLOAD) {
                GameReportHelper.onEventRegister(if (activity.mLoginType == 0) "phone" else "wechat",true)
            } else if (BuildConfig.TX_VASDOLLY) {
                GameReportHelper.onEventRegister(if (activity.mLoginType == 0) "phone" else "wechat",true)
            } else if (BuildConfig.KS_MAGNETISM){
                GameReportHelper.onEventRegister(if (activity.mLoginType == 0) "phone" else "wechat",true)
            }
        }

        if ("lqt" == "daw")
            GameUrlHelper.setGameBoxUrl(it.game_url)  else  GameUrlHelper.setGameBoxUrl(it.game_url)

        GameUrlHelper.generateGameUrl(it)

        "2如果审核通过 ${App.isApproved()} ---不含特殊包 ${!BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt")}".logE()

        // Taken together, the two checks skip the WebView service only when the app is approved
        // and ONLY_SHOW_XX_TAB_ARRAY contains "lqt".
        if (App.isApproved() && !BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt")){
            activity.startInitWebViewService()
        }
        if (!App.isApproved()){
            activity.startInitWebViewService()
        }
        val mConfigInfo = WebGameConfigInfo()
        mConfigInfo.gameUrl = it.game_url
        mConfigInfo.autoCleanCache = false
        mConfigInfo.needReference = true
        mConfigInfo.referer = "http://www.v3.sdk.example"
        mConfigInfo.sign = it.sign
        "登录成功->${gson.toJson(mConfigInfo)}".logI()

        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("gameInfo", mConfigInfo)
        // lifecycleScope cancels this coroutine if the activity is destroyed during the one-second
        // delay, and then MainActivity is never started.
        activity.lifecycleScope.launch { activity.loginActivityMainStart(intent) }

    }
}
