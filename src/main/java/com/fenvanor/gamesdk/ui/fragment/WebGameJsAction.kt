/*
 * Carries out one message from the web game page as native behaviour. The message's tag string
 * picks the branch, and json holds its payload as raw text. The object is built with the tag,
 * payload and owning WebGameFragment, and because it is a no-argument function it acts only when
 * invoke is called. Many branches pass the payload on as it is: as a TabEvent or TabEvent03 on the
 * default EventBus, to the SDK host callback, or into eventViewModel LiveData. Others act on the
 * fragment directly through its WebView, cache, preferences, permission requests and ad loaders,
 * and a tag with no matching branch does nothing.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Vibrator
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.appContext
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast
import com.fenvanor.base.view.CustomDialogFragment
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.bean.Share2WxBean
import com.fenvanor.gamesdk.ui.view.SharePic2WxPop
import com.fenvanor.gamesdk.utils.DownLoadSaveImg
import com.fenvanor.youqutao.bean.TabEvent
import com.fenvanor.youqutao.bean.TabEvent03
import com.blankj.utilcode.util.GsonUtils
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WebGameJsAction(
    private val tag: String,
    private val json: String,
    private val fragment: WebGameFragment
) : () -> Unit {
    override fun invoke() {
        when (tag) {
            "YiMiaoYun" -> {//一秒云
                EventBus.getDefault().post(TabEvent("YiMiaoYun"))
            }

            "Switchbottomtab" -> {//游戏Tab
                logE("cy100--->1111111111javascript:OpenSideslider($json)")
                // An empty payload posts nothing; otherwise the event text is a fixed prefix
                // joined directly to the payload, so receivers must strip the prefix to read it.
                if (json != "")
                    EventBus.getDefault().post(TabEvent("游戏$json"))
            }

            "wxLoginCode" -> {//微信授权登录
                H5GameSdk.mGameSdkCallBack?.onWxBind()
            }

            "trunCamera" -> {
                fragment.openCamera()
            }

            "openUrl" -> {//跳转微信
                Log.i("androijson", "----> $json")
                H5GameSdk.mGameSdkCallBack?.onOpenWxUrl(json)
            }
            "Loginparameters" -> {

            }

            "callNativeDownd" -> {//h5游戏跳转浏览器
                var url = ""
                // JSONObject throws on empty or malformed text; if the url key is missing, url
                // stays empty and the intent is built with an empty Uri.
                val objj = JSONObject(json)
                if (objj.has("url")) {
                    url = objj.getString("url")
                }
                // An implicit VIEW intent lets the system choose an app to open the url outside
                // this WebView.
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val content_url = Uri.parse(url)
                intent.setData(content_url)
                fragment.startActivity(intent)
            }

            "callBackMethod" -> {//点击返回
                logE("callBackMethod--->点击返回")
                // Back first walks the WebView's own history; only when there is none left does
                // the host activity handle back, which may leave the screen.
                if (fragment.mWebView?.canGoBack() == true) {
                    fragment.mWebView?.goBack()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }

            "tabChange" -> {
                // This return leaves invoke entirely; the payload itself becomes the event text.
                if (json=="") return
                EventBus.getDefault().post(TabEvent("$json"))
            }

            "onPaySucceed" -> {//支付成功
                EventBus.getDefault().post(TabEvent03(json))
            }

            "toSystemWebApp" -> {
                logE("system---$json")
                fragment.toSysWeb(json)
            }

            "callNativeShareQc2Wx" -> {//从h5返回的分享二维码
                Log.i("callNativeShareImg2Wx", "2222222222222222222--->$json")
                // The payload is parsed by Gson into Share2WxBean, whose fields map one-to-one
                // onto the named parameters of shareImg2WxPop with NET_IMG as the picture type.
                val share2WxBean = GsonUtils.fromJson(json, Share2WxBean::class.java)
                fragment.shareImg2WxPop(
                    SharePic2WxPop.SharePicType.NET_IMG,
                    bgImg = share2WxBean.share_bg,//背景图
                    qc_point = share2WxBean.qc_point,//二维码位置
                    qc_width = share2WxBean.qc_width,//二维码尺寸
                    qrContent = share2WxBean.share_url,//二维码内容
                    qrcode = share2WxBean.qrcode//二维码内的logo
                )

            }

            "callNativeShareImg2Wx" -> {
                Log.i("callNativeShareImg2Wx", "11111111111111111111111--->$json")
                var bgImg = ""
                var qrContent = ""
                val obj0 = JSONObject(json)
                if (obj0.has("bgImg")) {
                    bgImg = obj0.getString("bgImg")
                }//背景图
                if (obj0.has("qrContent")) {
                    qrContent = obj0.getString("qrContent")
                }//二维码内容
                // Both keys must be present and non-blank; for example {"bgImg":"a.png"} leaves
                // qrContent empty, so the user only sees a toast.
                if (bgImg.isBlank() || qrContent.isBlank()) {
                    toast("分享内容有误")
                    return
                }
                fragment.runMainThread { }

            }

            "vibrate" -> {//震动手机
                // The single-duration Vibrator call vibrates once for 1000 ms using the
                // application context.
                val vibrator = (appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                vibrator.vibrate(1000)
            }

            "versionDieBackFn" -> {//获取h5版本
                logE("获取h5版本--->$json")
                // The payload is taken as the page version; when it differs from the stored
                // "h5versions" value (empty on first run), the cache is cleared before the new
                // version is saved, so each new version clears the cache once.
                if (fragment.sp?.getString("h5versions", "")!! != json) {
                    fragment.cleanCache(true)
                    fragment.edit?.putString("h5versions", json)?.apply()
                }
            }

            "callStaticLevelNotifyMethod" -> {//游戏等级
                logE("callStaticLevelNotifyMethod $json")
                // Non-numeric text such as "abc" is caught and leaves level at 0, and 0 is never
                // posted, so "12" posts 12 while "0" or "" post nothing.
                var level = 0
                try {
                    level = json.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (level != 0) {
                    eventViewModel.uploadGameLevelEvent.postValue(level)
                }

            }

            "callUploadPayResultMethod" -> {//游戏充值
                logE("callUploadPayResultMethod $json")
                // postValue can be called off the main thread; observers receive the raw payload
                // string.
                eventViewModel.queryOrderInfoEvent.postValue(json)

            }

            "loadH5Assets" ->
                fragment.mWebView?.loadUrl("file:///android_asset/gameh5/index.html")

            "callStaticVideoOrShareMethod" -> {
                logI("激励视频")
            }

            "callStaticNavigationGameMethod" -> {
                logI("jump2BigGame $json")
                // An empty payload means a jump to the big game; a non-empty one must be JSON, and
                // only type 2 triggers the dividends jump, while other types or no type do
                // nothing.
                if (json != "") {
                    val obj = JSONObject(json)
                    if (obj.has("type")) {
                        if (obj.getInt("type") == 2) {
                            H5GameSdk.mGameSdkCallBack?.jump2Dividends()
                        }
                    }
                } else {
                    H5GameSdk.mGameSdkCallBack?.jump2BigGame()
                }

            }

            "callStaticSaveNetImageMethod" -> {
                logI("callStaticSaveNetImageMethod $json")
                json?.let {
                    val objj = JSONObject(it)
                    if (objj.has("url")) {
                        val netUrl = objj.getString("url")
                        // Storage permissions are requested before anything is downloaded, and the
                        // image is saved only if every requested permission is granted.
                        PermissionX.init(fragment)
                            .permissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                            .setDialogTintColor(
                                Color.parseColor("#1972e8"),
                                Color.parseColor("#8ab6f5")
                            )
                            .onExplainRequestReason { scope, deniedList ->
                                val message: String =
                                    fragment.getString(R.string.app_name) + "需要您授予以下权限才能正常使用"
                                // When PermissionX needs to explain a denial, this dialog lists
                                // the denied permissions under a message built from the app name.
                                scope.showRequestReasonDialog(
                                    CustomDialogFragment(
                                        message, deniedList,
                                    )
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // The download runs in the fragment's lifecycleScope, so it is
                                    // cancelled if the fragment's lifecycle is destroyed; the two
                                    // actions show and dismiss the saving indicator around it.
                                    DownLoadSaveImg.downLoadImg(
                                        fragment.requireContext(),
                                        fragment.lifecycleScope,
                                        netUrl, ShowSavingLoading(fragment), DismissSavingLoading(fragment)
                                    )
                                    logI("已授予所有权限")
                                } else {
                                    logI("这些权限被拒绝: $deniedList")
                                }
                            }
                    }
                }

            }

            "callStaticMethod" -> {
                val obj0 = JSONObject(json)
                // Only payloads with a type key go further; H5GameSdk.adType decides whether the
                // reward video is initialised (CSJAD) or shown directly, and both paths go through
                // the fragment's permission request with the parsed object.
                if (obj0.has("type")) {
                    logI("json 数据->$obj0")
                    json?.let {
                        if (H5GameSdk.adType == H5GameSdk.ADType.CSJAD) {
                            fragment.requestPermission(InitRewardVideo(fragment, obj0))
                        } else {
                            fragment.requestPermission(ShowRewardVideo(fragment, obj0))
                        }
                    }
                }
            }

            "callNativeAdMethod" -> {
                logI("插屏广告")
                val adObj = JSONObject(json)
                if (adObj.has("type")) {
                    // Only that exact type string loads a full-screen ad; a payload without type
                    // but with mark only stores the mark on the fragment, and a payload with
                    // neither does nothing.
                    if (adObj.getString("type") == "chapingguanggao") {//插屏广告
                        fragment.requestPermission(LoadFullScreenAd(fragment, adObj))
                    }
                } else if (adObj.has("mark")) {
                    fragment.callNativeAdMark = adObj.getString("mark")
                }

            }

            "AliYunFaceMetaInfos" -> {//原生回调实人认证
                EventBus.getDefault().post(TabEvent("AliYunFaceMetaInfos"))
            }

            "EsLivingToken" -> {//回调Token
                // The event text is the fixed prefix joined directly to the payload, the same
                // scheme as the other prefixed TabEvent posts.
                EventBus.getDefault().post(TabEvent("EsLivingToken$json"))
            }

            "AliYunFace" -> {//实名认证
                logE("aliyung--->$json")
                EventBus.getDefault().post(TabEvent("阿里云$json"))
            }

            "wxLogin" -> {//微信登陆
                // An empty payload becomes "{}" so parsing succeeds, and optString then returns ""
                // for a missing callback key.
                val wxLoginData = JSONObject(json.ifEmpty { "{}" })
                val callback = wxLoginData.optString("callback")
                if (fragment.mJsObj != null) {
                    // The page function named in callback is called with the string form of
                    // mJsObj, for example "onLogin" becomes javascript:onLogin(<mJsObj>); nothing
                    // is sent while mJsObj is null.
                    fragment.mWebView?.loadUrl("javascript:$callback(${fragment.mJsObj})")
                }
            }
        }
    }
}
