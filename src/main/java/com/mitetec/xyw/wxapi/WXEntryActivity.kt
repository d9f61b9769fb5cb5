/*
 * Receives WeChat SDK results in a short-lived activity and routes them to the app's event
 * holders. Each way an intent arrives (creation, a new intent, an activity result) is passed to
 * wxApi.handleIntent with this activity as the handler, and the response comes back through
 * onResp. onResp builds a Chinese status text from the response type and error code. For a
 * successful auth it forwards the code according to the shared mCallWxType. It reports share
 * outcomes on EventBus, shows the status as a toast, and finishes the activity.
 */
package com.mitetec.xyw.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.mCallWxType
import com.fenvanor.youqutao.wxApi
import com.blankj.utilcode.util.GsonUtils
import com.mitetec.xyw.event.ShareSuccessEvent
import com.mitetec.xyw.utils.WeChatUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appEventModel.wxLoginLoadStatusEvent.postValue(true)  // 标记微信回调处理中
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this intent rather than the
        // one that started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wxApi.handleIntent(data, this)
    }

    /**
     * 请求响应通知
     */
    override fun onResp(resp: BaseResp) {
        logI(GsonUtils.toJson(resp))
        logI("调用微信 ${resp.type}")
        // Mutable because a status suffix is appended below; other types start empty, so a
        // successful type 6 response toasts only "成功".
        var result = when (resp.type) {
            1 -> {
                "授权"
            } // 授权
            2 -> {
                "分享"
            } // 分享
            else -> {
                ""
            }
        }
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    1 -> {
                        logI("调用微信授权")
                        // Only reached for type 1 with ERR_OK; the cast requires type 1 responses
                        // to be SendAuth.Resp, otherwise it throws ClassCastException.
                        val authResp = resp as SendAuth.Resp
                        // 按发起授权的场景分发 code
                        when (mCallWxType) {
                            // 2 and 3 are the older version's login and binding. Any other
                            // mCallWxType posts no code, but the success toast still shows and
                            // the activity still finishes.
                            0 -> {
                                appEventModel.wxLoginResultEvent.postValue(authResp.code) // 传递微信登录回调 code
                            }
                            1 -> {
                                eventViewModel.wxLoginCodeEvent.postValue(authResp.code) // 传递微信授权回调 code
                            }
                            WeChatUtils.OLDER_LOGIN, WeChatUtils.OLDER_BIND -> WeChatUtils.onAuth(mCallWxType, authResp.code)
                        }
                    }
                    6 -> {
                        logI("启动微信")
                    }
                    19 -> {
                        logI("启动小程序")
                    }
                }
                result += "成功"
            }
            (-4) -> { // ERR_AUTH_DENIED
                result += "被拒绝"
            }
            (-2) -> { // ERR_USER_CANCEL
                result += "取消"
            }
            else -> {
                result += "失败"
            }
        }

        // Sends "1" only for ERR_OK and "0" for denial, cancellation or any other error, together
        // with the toast text, e.g. "分享取消".
        if (resp.type == 2) EventBus.getDefault().post(ShareSuccessEvent(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "1" else "0", result)) // the older screens' share result
        toast(result)
        // Runs after every response, so the activity closes whatever the outcome.
        finish()
    }

    /**
     * 请求通知
     */
    override fun onReq(baseReq: BaseReq?) {}

}
