/*
 * Builds form-encoded login, verification-code and password-reset requests and hands each one to
 * the inherited request helper, which publishes the outcome into one of the LiveData fields. Each
 * method follows the same path: it fills a HashMap, logs a JSON copy, copies every entry into an
 * OkHttp FormBody and passes the matching apiService call. The device-identified logins also add
 * channel, market, android_id and oaid. Five of the methods share phoneLoginResult, while
 * captureCodeResult and pwdResetResult each belong to a single method.
 */
package com.fenvanor.youqutao.ui.act.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.androidId
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.PhonePassLoginBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.oaId
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.DataManagerUtils
import com.google.gson.Gson
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.FormBody
import java.util.HashMap

class LoginViewModel : BaseViewModel() {
    /**
     * Holds App.currChannel as it was when the view model was created; the methods only log it,
     * and the request bodies read App.currChannel directly, so the two can differ if the channel
     * changes later.
     */
    val debugChannel = MutableLiveData(App.currChannel)
    /**
     * phoneLogin, wxLogin, phonePassWorldLogin, passwordLogin and captureLogin all post here, so
     * an observer cannot tell which call produced a given state.
     */
    var phoneLoginResult: MutableLiveData<ResultState<ALiYunLoginBean>> = MutableLiveData()
    var captureCodeResult : MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    var pwdResetResult : MutableLiveData<ResultState<String>> = MutableLiveData()
    /**
     * No method in this class posts to this field.
     */
    var phonePassWorldResult : MutableLiveData<ResultState<PhonePassLoginBean>> = MutableLiveData()

    fun phoneLogin(access_token:String){
        ("登录成功->${RetrofitUrlManager.getInstance().baseUrl}")
        val hashMap = HashMap<String, Any>()
        hashMap["anchor_identity"] = "xgame18"
        hashMap["access_token"] = access_token
        hashMap["app_type"] = ""
        hashMap["channel"] = App.currChannel
        hashMap["sign_key"] = "YOUR_SIGN_KEY"
        hashMap["market"] = "ks"
        hashMap["android_id"] = androidId
        // This value is only provisional, because the DataManagerUtils value below always
        // overwrites the oaid key.
        if (oaId.isNotEmpty()){
            hashMap["oaid"] = oaId
        }
        // apply always runs its block, so this oaid replaces any oaId written above and is the
        // only oaid source when oaId is empty.
        DataManagerUtils.get_instnace().getOaid().apply {
            hashMap["oaid"] = this
        }
        Log.i("androidId",androidId)

        // credentials are left out of the logged request
        val json = Gson().toJson(hashMap - listOf("access_token", "sign_key"))
        json.logI()
        val json2 = Gson().toJson(hashMap - listOf("access_token", "sign_key"))
        Log.i("jsonlogin","phoneLogin: ${json2.logI()}")
        // The form is built from the full hashMap, because the minus expressions above return new
        // maps that are used only for logging, so access_token and sign_key are still sent. Every
        // value is cast to String, so a non-String value would throw ClassCastException here.
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        ("去登录").logI()
        request({apiService.authPhoneAliyun(builder.build())},phoneLoginResult, false, "登录中...")
    }

    fun wxLogin(code: String) {
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["is_bind_wechat"] = "0"
        hashMap["channel"] = App.currChannel  // 来源
        hashMap["code"] = code
        hashMap["android_id"] = androidId
        hashMap["market"] = "ks"
        // Unlike in the other methods, oaid is written unconditionally, so the key exists even
        // when oaId is empty; the check below only rewrites the same value.
        hashMap["oaid"] =  oaId
        if (oaId.isNotEmpty()){
            hashMap["oaid"] = oaId
        }
        DataManagerUtils.get_instnace().getOaid().apply {
            hashMap["oaid"] = this
        }
        Log.i("rinimadouyinsdk",Gson().toJson(hashMap))
        Log.e("cy100CurrChannel", "wxLoginCurrChannel(CurrChannel)--->${App.currChannel}")
        val json = Gson().toJson(hashMap)
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        request({apiService.authChannelWeChat(builder.build())},phoneLoginResult, false, "登录中...")
    }

    fun phonePassWorldLogin(phone:String){
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["channel"] = App.currChannel  // 来源(渠道)
        hashMap["phone"] = phone
        hashMap["password"] = "123456"
        hashMap["android_id"] = androidId
        hashMap["market"] = "ks"
        if (oaId.isNotEmpty()){
            hashMap["oaid"] = oaId
        }
        DataManagerUtils.get_instnace().getOaid().apply {
            hashMap["oaid"] = this
        }
        val json = Gson().toJson(hashMap)
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        request({apiService.authPhonePassWorld(builder.build())},phoneLoginResult, false, "登录中...")
    }

     fun passwordLogin(phone:String,pwd:String) {
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["phone"] = phone
        hashMap["password"] = pwd
        // big_game_id goes through the String cast in the loop below, so at runtime it must hold a
        // String.
        hashMap["game_id"] = CacheUtil.getExtra().big_game_id
        // Only the logged copy leaves out password; the form below is built from hashMap and still
        // includes it.
        val json = Gson().toJson(hashMap - "password")
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        // Uses the same endpoint and result field as phonePassWorldLogin, but sends only phone,
        // password and game_id, without channel, market or device identifiers.
        request({apiService.authPhonePassWorld(builder.build())},phoneLoginResult, false, "登录中...")
    }

    fun getCaptureByPhone(phone:String){
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["phone"] = phone
        hashMap["type"] = "2"
        val json = Gson().toJson(hashMap)
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        // Only this method posts to captureCodeResult, so its observers see just the code request
        // and none of the logins.
        request({apiService.getCaptureCodeByPhone(builder.build())},captureCodeResult, false, "获取验证码...")

    }

    fun captureLogin(phone:String,code:String){
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["channel"] = App.currChannel  // 来源(渠道)
        hashMap["phone"] = phone
        hashMap["code"] = code
        hashMap["game_id"] = CacheUtil.getExtra().big_game_id
        hashMap["android_id"] = androidId
        hashMap["market"] = "ks"
        if (oaId.isNotEmpty()){
            hashMap["oaid"] = oaId
        }
        DataManagerUtils.get_instnace().getOaid().apply {
            hashMap["oaid"] = this
        }
        val json = Gson().toJson(hashMap)
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        request({apiService.authPhoneCapture(builder.build())},phoneLoginResult, false, "登录中...")
    }

    fun passwordReset(phone:String,code:String,pwd:String){
        ("channel->${debugChannel.value}").logE()
        val hashMap = HashMap<String, Any>()
        hashMap["phone"] = phone
        hashMap["code"] = code
        hashMap["password"] = pwd
        val json = Gson().toJson(hashMap - "password")
        json.logI()
        val builder = FormBody.Builder()
        for((k,v) in hashMap){
            builder.add(k,v as String)
        }
        // pwdResetResult is written only by this call; as in passwordLogin, the logged JSON leaves
        // out password but the form still sends it.
        request({apiService.passwordReset(builder.build())},pwdResetResult, false, "重置密码...")
    }
}
