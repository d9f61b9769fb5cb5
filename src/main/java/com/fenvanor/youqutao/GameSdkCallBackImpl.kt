/*
 * Implements the game SDK's callbacks, and App.onCreate registers an instance with H5GameSdk. The
 * callbacks share a view's capture to WeChat or QQ, open a WeChat customer service chat, send the
 * user back to login, and post fragment switches to appEventModel. Sharing and binding first check
 * that the client app is installed, and show a toast if it is not.
 */
package com.fenvanor.youqutao

import android.content.Intent
import android.view.View
import com.fenvanor.base.ext.currentActivity
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.base.utils.PayUtils
import com.fenvanor.gamesdk.callback.GameSdkCallBack
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.utils.Share2WechatUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent

class GameSdkCallBackImpl : GameSdkCallBack {
    override fun onShareCapture2Wx(view: View, type: Int) {
        if (!PayUtils.isWeixinAvilible(view.context)) {
            toast("请先安装微信客户端")
            return
        }
        // Only types 0 and 1 share anything, and the type is passed on unchanged; any other value
        // does nothing.
        when (type) {
            0 -> {
                Share2WechatUtil.shareImage(view, 0)
            }
            1 -> {
                Share2WechatUtil.shareImage(view, 1)
            }
        }
    }

    override fun onShareCapture2Qq(view: View, type: Int) {
        if (!PayUtils.isQQClientAvilible(view.context)) {
            toast("请先安装QQ客户端")
            return
        }
        // Only types 2 and 3 reach shareImage2Qq; any other value is ignored.
        when (type) {
            2 -> {
                Share2WechatUtil.shareImage2Qq(view, 2)
            }
            3 -> {
                Share2WechatUtil.shareImage2Qq(view, 3)
            }
        }
    }

    override fun onOpenWxUrl(url: String) {
        // 打开微信客服会话，仅在微信版本支持时发起
        if (wxApi.wxAppSupportAPI >= 671090490) {
            val launch = WXOpenCustomerServiceChat.Req()

            launch.corpId = ""       //开通客服功能的企业id
            launch.url = url      //客服链接
            wxApi.sendReq(launch)
        }
    }

    override fun onReLogin() {
        // With no current activity, the stored game URL info is not cleared and nothing is
        // started.
        if (null == currentActivity) {
            return
        }
        // GameSdkCallBackImpl.onReLogin removes this key from mmkv.
        mmkv.remove(Constants.GAME_URL_INFO)
        // On channel ywq_awy, the current activity is only finished and LoginActivity is not
        // opened.
        if (App.currChannel != "ywq_awy") {
            currentActivity?.startActivity(
                Intent(
                    currentActivity,
                    LoginActivity::class.java
                )
            )
        }
        currentActivity?.finish()

    }

    override fun jump2BigGame() {
        // postValue lets this run off the main thread, and observers receive the value on the main
        // thread.
        appEventModel.gameFragmentResume.postValue(true)
    }

    override fun jump2Dividends() {
        appEventModel.dividendsFragmentResume.postValue(true)
    }

    /**
     * 微信平台绑定
     */
    override fun onWxBind() {
        val isWeixinAvilible = PayUtils.isWeixinAvilible(appContext)
        if (!isWeixinAvilible) {
            toast("请先安装微信客户端")
            return
        }
        // This is set before sendReq so that the returned code is handled under type 1.
        App.mCallWxType = 1
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_com.fenvanor.youqutao"
        wxApi.sendReq(req)
    }

    override fun onExit() {
        // Umeng is told the process is ending before every activity is closed.
        MobclickAgent.onKillProcess(appContext)
        removeAllActivity()
    }
}
