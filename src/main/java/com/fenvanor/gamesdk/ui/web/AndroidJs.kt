/*
 * Exposes methods to page script in a WebView and turns each call into a function name plus a raw
 * string handed to one callback, so a single native handler can dispatch by name. Most methods
 * only log and forward. Login, APK download, app launch and browser requests are posted to events
 * on eventViewModel. Two methods, the installed-app check and the device id, return a value
 * straight to the script. Calls arrive on the WebView's JavaScript bridge thread, so the callback
 * runs there and must move any UI work to the main thread itself.
 */
package com.fenvanor.gamesdk.ui.web

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.webkit.JavascriptInterface
import com.fenvanor.base.appContext
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.logI
import com.fenvanor.base.utils.Tools

/**
 * callback is a var, so the owner can swap the handler after construction and later bridge calls
 * reach the new lambda. In every forwarding method the func string equals the method's own name,
 * and that name is the key the handler switches on.
 */
class AndroidJs(var callback: (func: String, data: String) -> Unit) {
    /**
     * Only annotated methods are reachable from script, so isAppInstalled below stays native-only.
     */
    @JavascriptInterface
    fun callBackMethod(jsonData: String) {
        ("callBackMethod->" + jsonData).logI()
        // The payload is passed through unparsed, so an empty or malformed JSON string reaches the
        // handler as is.
        callback.invoke("callBackMethod",jsonData)
    }
    //充值成功
    @JavascriptInterface
    fun onPaySucceed(jsonData: String) {
        ("callBackMethod->" + jsonData).logI()
        // Forwards under its own name, although the log line uses the callBackMethod prefix.
        callback.invoke("onPaySucceed",jsonData)
    }

    //平台tab切换
    @JavascriptInterface
    fun Switchbottomtab(jsonData: String) {
        ("callBackMethod->" + jsonData).logI()
        callback.invoke("Switchbottomtab",jsonData)
    }



    //震动
    @JavascriptInterface
    fun vibrate (jsonData: String) {
        ("callBackMethod->" + jsonData).logI()
        callback.invoke("vibrate",jsonData)
    }


    /**
     * 静默视频广告(打开视频广告),其它三方分享
     */
    @JavascriptInterface
    fun callStaticVideoOrShareMethod(jsonData: String) {
        ("callStaticVideoOrShareMethod->" + jsonData).logI()
        callback.invoke("callStaticVideoOrShareMethod",jsonData)
    }

    /**
     * 静默原生广告
     */
    @JavascriptInterface
    fun callNativeAdMethod(jsonData: String) {
        ("callNativeAdMethod->" + jsonData).logI()
        callback.invoke("callNativeAdMethod",jsonData)
    }

    /**
     * 卡片问答广告
     */
    @JavascriptInterface
    fun callNativeDownd(jsonData: String) {
        ("callNativeDownd->" + jsonData).logI()
        callback.invoke("callNativeDownd",jsonData)
    }

    /**
     * 开屏广告
     */
    @JavascriptInterface
    fun callStaticMethod(jsonData: String) {
        ("callStaticMethod->" + jsonData).logI()
        callback.invoke("callStaticMethod",jsonData)
    }

    /**
     * 静默分享朋友圈，拉起二维码
     */
    @JavascriptInterface
    fun callNativeShareImg2Wx(jsonData: String) {
        ("callNativeShareImg2Wx->" + jsonData).logI()
        callback.invoke("callNativeShareImg2Wx",jsonData)
    }

    /**
     * 静默拉起qc分享
     */
    @JavascriptInterface
    fun callNativeShareQc2Wx(jsonData: String) {
        ("callNativeShareQc2Wx->" + jsonData).logI()
        callback.invoke("callNativeShareQc2Wx",jsonData)
    }

    // 只记录日志
    @JavascriptInterface
    fun takePhoto(s: String) {
        ("takePhoto-> " + s).logI()
    }

    // 打开游戏，无参数
    @JavascriptInterface
    fun callStaticNavigationGameMethod() {
        // The no-argument form reports the same name with data "", so the handler cannot tell it
        // from the one-argument form called with an empty string.
        callback.invoke("callStaticNavigationGameMethod","")
    }

    // 打开游戏且帶有参数
    @JavascriptInterface
    fun callStaticNavigationGameMethod(jsonData: String) {
        callback.invoke("callStaticNavigationGameMethod",jsonData)
    }

    // 保存网络图片
    @JavascriptInterface
    fun callStaticSaveNetImageMethod(jsonData: String) {
        callback.invoke("callStaticSaveNetImageMethod",jsonData)
    }

    // 獲取訂單號上傳
    @JavascriptInterface
    fun callUploadPayResultMethod(orderNo : String) {
        callback.invoke("callUploadPayResultMethod",orderNo)
    }


    //等級上傳
    @JavascriptInterface
    fun callStaticLevelNotifyMethod(level : String) {
        callback.invoke("callStaticLevelNotifyMethod",level)
    }


    /**
     * h5传第三方连接，打开浏览器跳转
     */
    @JavascriptInterface
    fun openUrl(url : String) {
        // Logs the raw URL under the tag urlmain; opening it is left entirely to the handler.
        Log.i("urlmain",url)
        callback.invoke("openUrl",url)
    }

    /**
     * 拉起微信登录
     */
    @JavascriptInterface
    fun wxLoginCode (){
        callback.invoke("wxLoginCode","")
    }

    /**
     * 拉起微信登录
     */
    @JavascriptInterface
    fun wxLogin(){
        "wxLogin->".logI()
        // Posts the fixed value "wxlogin" to the login event and then also invokes the callback,
        // so one script call notifies both event observers and the handler.
        eventViewModel.wxLoginEvent.postValue("wxlogin")
        callback.invoke("wxLogin","")
    }

    @JavascriptInterface
    fun loadH5Assets(){
        // Carries no data; the handler receives "" as payload.
        callback.invoke("loadH5Assets","")
    }






    /**
     * 检测应用是否存在
     */
    @JavascriptInterface
    fun checkAppInstalled(name: String): Int {
        // Returns 1 or 0 rather than a Boolean so the script gets a plain number; name is treated
        // as a package name and looked up through the application context.
        return if (isAppInstalled(appContext, name)) 1 else 0
    }
    private fun isAppInstalled(context: Context, packagename: String): Boolean {
        var packageInfo: PackageInfo?
        try {
            // Flags 0 request only basic package info; an unknown package throws
            // NameNotFoundException instead of returning null.
            packageInfo = context.packageManager.getPackageInfo(packagename, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
            // A missing app is an expected outcome here, so the trace is printed and false is
            // returned rather than letting the exception reach the script.
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * 下载并安装应用
     */
    @JavascriptInterface
    fun downloadAndInstall(url : String,packaName : String){
        // Only the url is posted; how it is downloaded is decided by the event's observer.
        eventViewModel.downloadApkEvent.postValue(url)
    }

    /**
     * 打开第三方应用
     */
    @JavascriptInterface
    fun startApp(packaName : String){
        // Posts the package name without checking it, so checking first with checkAppInstalled is
        // up to the script.
        eventViewModel.openApkEvent.postValue(packaName)
    }

    /**
     * 打开浏览器
     */
    @JavascriptInterface
    fun openBrowser (url : String){
        // Posts to the same download event as downloadAndInstall, so its observer handles this url
        // the same way.
        eventViewModel.downloadApkEvent.postValue(url)
    }

    /**
     * 获取设备OAID
     */
    @JavascriptInterface
    fun equipmentNo():String{
        // Read synchronously when the script calls, so the script gets whatever Tools.equipOaid
        // holds at that moment.
        return Tools.equipOaid
    }

    @JavascriptInterface
    fun trunCamera (url : String){
        callback.invoke("trunCamera",url)
    }

    @JavascriptInterface
    fun tabChange(url: String){
        Log.i("tabChange",url)
        // Logs under the tag tabChange, then forwards the string unchanged.
        callback.invoke("tabChange",url)
    }

    //H5传入玩家游戏内角色信息
    @JavascriptInterface
    fun SanGuoLoginSuccess(json: String){
       callback.invoke("SanGuoLoginSuccess",json)
    }

    //软键盘
    @JavascriptInterface
    fun softKeyboard(json:String){
        callback.invoke("softKeyboard",json)
    }


    /**
     * 阿里云人脸识别
     */
    @JavascriptInterface
    fun AliYunFace(certifyId : String){
        // certifyId is forwarded unchanged under the name AliYunFace.
        callback.invoke("AliYunFace",certifyId)
    }

    @JavascriptInterface
    fun versionDieBackFn(versionDieBackFn : String){
        callback.invoke("versionDieBackFn",versionDieBackFn)
    }

    @JavascriptInterface
    fun AliYunFaceMetaInfos (metaInfos : String){
        callback.invoke("AliYunFaceMetaInfos",metaInfos)
    }

    /**
     * 亿秒云 人脸识别
     */
    @JavascriptInterface
    fun YiMiaoYun (metaInfos : String){
        callback.invoke("YiMiaoYun",metaInfos)
    }

    /**
     * 人脸识别
     */
    @JavascriptInterface
    fun EsLivingToken(metaInfos : String){
        callback.invoke("EsLivingToken",metaInfos)
    }


    //发送登录参数
    @JavascriptInterface
    fun Loginparameters(url: String){
        callback.invoke("Loginparameters",url)
    }

    @JavascriptInterface
    fun toSystemWebApp(toSystemWebApp:String){
        callback.invoke("toSystemWebApp",toSystemWebApp)
    }

}
