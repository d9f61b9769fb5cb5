/*
 * Reads the bundled config.json asset into static App settings, may show a one-time blocking
 * popup, resolves the device OAID and then opens WelcomeActivity. onCreate parses the config
 * through runConfig_dygs. When dygs is 1 and the "popupshow" preference is false, the flow waits
 * for a Boolean on the default EventBus; otherwise it goes straight to endFunction. endFunction
 * either asks DemoHelper for device ids, which calls back into onIdsValid, or falls back to moniq.
 * Both endings either parse the config again with runConfig or, for the three build flags, start
 * WelcomeActivity after a delay, and the EventBus registration from onCreate is released in finish
 * or onDestroy.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fenvanor.base.appmanager.AppStatus
import com.fenvanor.base.appmanager.AppStatusManager
import com.fenvanor.base.ext.getPackageNameName
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.logE
import com.fenvanor.base.utils.Tools
import com.fenvanor.base.view.CustomDialogFragment
import com.fenvanor.gamesdk.utils.UtilsManager
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.appContext
import com.fenvanor.youqutao.oaId
import com.fenvanor.youqutao.ui.dilaog.CenterPopView
import com.fenvanor.youqutao.utils.DataManagerUtils
import com.fenvanor.youqutao.utils.DemoHelper
import com.fenvanor.youqutao.utils.JsonNm
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : AppCompatActivity(),DemoHelper.AppIdsUpdater {
    var mm: RelativeLayout? = null
    /**
     * Backed by the preferences file "showXpopup"; once its "popupshow" flag is true,
     * runConfig_dygs no longer shows the popup.
     */
    var sp: SharedPreferences? = null
    /**
     * Created once in onCreate; onMessageEvent writes through it with apply, so the write is
     * asynchronous.
     */
    var edit: SharedPreferences.Editor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sp = getSharedPreferences("showXpopup", Context.MODE_PRIVATE)
        edit = sp!!.edit()
        setContentView(R.layout.activity_web_common2)
        mm = findViewById<RelativeLayout>(R.id.ads)
        // Registered before runConfig_dygs runs so that onMessageEvent can receive a Boolean
        // posted while the popup is up.
        EventBus.getDefault().register(this)
        // use closes the reader even if parsing throws; the whole asset is read as one string.
        BufferedReader(InputStreamReader(assets.open("config.json"))).use {
            var config = it.readText()
            runConfig_dygs(config)
        }
    }

    /**
     * Each key read below must be present. A parse failure leaves hashMap null and a missing key
     * returns null, and either makes the `!!` throw NullPointerException.
     */
    private fun runConfig_dygs(config: String) {
                var hashMap:HashMap<String,String>?=null;
                try {
                    hashMap= Gson().fromJson(config, object : TypeToken<HashMap<String, String?>?>() {}.type)
                } catch (e: Exception) {
                    println("try exception," + e.message)
                }
                Log.i("assets",config+"---> "+hashMap?.get("versionameopen")!!)

                App.mDebugChannel = hashMap?.get("dChannel")!!
                App.currChannel = hashMap?.get("channel")!!
                App.awyCurrChannel = hashMap?.get("awyChannel")!!
                // Here versionname comes from JsonNm rather than the config; runConfig later
                // replaces it.
                App.versionname=JsonNm.getVersionName(this)
                App.versionameopen = hashMap?.get("versionameopen")!!
                App.login_game_url = hashMap?.get("login_game_url")!!
                App.host_d  = hashMap?.get("host_d")!!
                App.hosturl=hashMap?.get("hosturl")!!
                App.gameurl=hashMap?.get("gameurl")!!
                // These four values must be integer strings such as "1"; any other text makes
                // toInt throw NumberFormatException.
                App.isrepalcegameurl=hashMap?.get("isrepalcegameurl")!!.toInt()
                App.dygs = hashMap?.get("dygs")!!.toInt()
                App.dltype=hashMap?.get("dltype")!!.toInt()
                App.logintype = hashMap?.get("login_type")!!.toInt()
                App.kp_ad_id=hashMap?.get("kp_ad_id")!!
                // Show the popup only once, until it has been confirmed
                var popupShown=sp?.getBoolean("popupshow", false)!!
                // Example: with dygs "1" and popupshow false, the popup is shown and the flow
                // stops here until onMessageEvent. With dygs "0", or popupshow already true, SDK
                // setup and endFunction run at once.
                if(App.dygs==1&&!popupShown){
                    // Back presses and outside taps cannot close the popup, and CenterPopView
                    // receives this activity as well.
                    XPopup.Builder(this@SplashActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(CenterPopView(this@SplashActivity,this@SplashActivity))
                        .show()
                    Log.e("cypopup","弹窗。。。。。"+popupShown)}else{
                    Log.e("cypopup","不弹窗。。。。。"+popupShown)
                    // These are the same steps as the true branch of onMessageEvent, so both paths
                    // reach endFunction with the SDK and OAID already set up.
                    App.minstance.appSdk()
                    // 获取oaid
                    Tools.equipOaid=DeviceIdentifier.getOAID(appContext)
                    // 多版本
                    UtilsManager.version_tag="lqt"
                    endFunction()
                }
    }

    /**
     * With OAID support, ids are fetched through DemoHelper and the flow resumes in onIdsValid;
     * otherwise moniq finishes the launch.
     */
    fun endFunction(){
        if (DeviceID.supportedOAID(appContext)) {
            val oaid = DeviceIdentifier.getOAID(appContext)
            oaId=oaid
            fetchDeviceIds()
        } else {
            moniq()
        }
    }

    /**
     * 申请权限
     */
    private fun requestPermission(block: () -> Unit) {
        // block runs only when every listed permission is granted; on any denial the denied list
        // is just logged and block is not called.
        PermissionX.init(this)
           .permissions(
               Manifest.permission.READ_PHONE_STATE,
               Manifest.permission.WRITE_EXTERNAL_STORAGE,
               Manifest.permission.READ_EXTERNAL_STORAGE,
               Manifest.permission.ACCESS_FINE_LOCATION,
               Manifest.permission.ACCESS_COARSE_LOCATION,
               Manifest.permission.ACCESS_WIFI_STATE,
               Manifest.permission.CHANGE_NETWORK_STATE
           ).setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
           .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    CustomDialogFragment("${getString(R.string.app_name)}需要您授予以下权限才能正常使用", deniedList)
              )
           }.onForwardToSettings { scope, deniedList ->
               scope.showForwardToSettingsDialog(
                   CustomDialogFragment("请在设置中允许以下权限", deniedList)
               )
           }
           .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
               when (allGranted) {
                   true -> {
                       logI("已授予所有权限")
                       block()
                   }
                   else -> {
                       logI("这些权限被拒绝: $deniedList")
                   }
               }
           }
    }
    /**
     * Runs on the main thread. A true event continues the launch and stores popupshow, while false
     * or null closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:Boolean?) {
        when(event){
            true->{
                logE("moniqi--->来了哦1111111111111。。。。。。。。。。。。")
                App.minstance.appSdk()
                // 获取oaid
                Tools.equipOaid=DeviceIdentifier.getOAID(appContext)
                // 多版本
                UtilsManager.version_tag="lqt"
                endFunction()
                logE("moniqi--->来了哦enenenenen")
                // The flag is written only for a true event, so after a false one the popup
                // appears again on the next launch.
                edit?.putBoolean("popupshow",true)?.apply()
            }
            else ->{
                finish()
            }
        }
    }

   override fun finish() {
        super.finish()
        // EventBus is unregistered here and, if still registered, in onDestroy, since a
        // configuration change destroys this activity without going through finish().
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // This check is needed because finish may already have unregistered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    /**
     * Reads the OAID again, then branches on the build flags. When none of SUPPORT_DY_UPLOAD,
     * TX_VASDOLLY or KS_MAGNETISM is set, runConfig parses config.json again and starts
     * WelcomeActivity itself, and the return skips the launch below. When any flag is set, the
     * config is not read again.
     */
    private fun moniq() {
        if (DeviceID.supportedOAID(appContext)) {
            val oaid = DeviceIdentifier.getOAID(appContext)
            oaId=oaid
        } else {
            Log.i("oaid","error--->oaid")
        }
        if (BuildConfig.SUPPORT_DY_UPLOAD) {
        } else if (BuildConfig.TX_VASDOLLY) {
        } else if (BuildConfig.KS_MAGNETISM) {
        } else {
            BufferedReader(InputStreamReader(assets.open("config.json"))).use {
                val config = it.readText()
                runConfig(config)
            }
            return
        }
        // lifecycleScope cancels this coroutine if the activity is destroyed during the 200 ms
        // delay, so WelcomeActivity is not started from a destroyed activity.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            // The app status is set before finish() so that it is already STATUS_NORMAL by the
            // time this activity closes.
            AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL)
            finish()
        }
    }

    private fun fetchDeviceIds() {
        // DemoHelper gets this activity as its AppIdsUpdater, so the result comes back through
        // onIdsValid.
        DemoHelper(this).getDeviceIds(this, getPackageNameName(this))
    }
    /**
     * Uses the same key rules as runConfig_dygs, but sets only some of the fields; login_game_url,
     * dltype, logintype and kp_ad_id keep the values set by runConfig_dygs.
     */
    private fun runConfig(config: String) {
        Log.i("assets",config)
        var hashMap = try{
            Gson().fromJson<HashMap<String, String>?>(
                config,
                object : TypeToken<HashMap<String, String>?>() {}.type
            )
        }catch (e:Exception){
            println("try exception,${e.message}")
            null
        }
        App.mDebugChannel = hashMap?.get("dChannel")!!
        App.currChannel = hashMap?.get("channel")!!
        App.awyCurrChannel=hashMap?.get("awyChannel")!!
        // The "versioname" key must still exist, but its value is only logged before the fixed
        // string below replaces it.
        App.versionname=hashMap?.get("versioname")!!
        App.versionameopen = hashMap?.get("versionameopen")!!
        App.host_d  = hashMap?.get("host_d")!!
        App.hosturl=hashMap?.get("hosturl")!!
        App.gameurl=hashMap?.get("gameurl")!!
        App.isrepalcegameurl=hashMap?.get("isrepalcegameurl")!!.toInt()
        App.dygs = hashMap?.get("dygs")!!.toInt()
        Log.i("versiontag","versionname---> "+ App.versionname +" ---> 8.0.57")

        App.versionname= "8.0.57"
        Log.i("chinanlassets",App.awyCurrChannel)
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            AppStatusManager.getInstance()
                .setAppStatus(AppStatus.STATUS_NORMAL)
            finish()
        }
    }
    /**
     * 获取oaid成功回调
     *
     * @param ids oaid
     */
    override fun onIdsValid(ids: String?) {
        // Example: for ids "abc", oaId, Tools.equipOaid2 and DataManagerUtils all get "abc". For
        // null ids, DeviceIdentifier supplies the value when OAID is supported, and nothing is set
        // otherwise.
        Log.i("oaid","successs "+ ids)
        if(ids!=null){ oaId=ids;Tools.equipOaid2= oaId;DataManagerUtils.get_instnace().setOaid(ids)}else{
            if (DeviceID.supportedOAID(appContext)) {
                val oaid = DeviceIdentifier.getOAID(appContext)
                oaId=oaid
            Tools.equipOaid2= oaId
                DataManagerUtils.get_instnace().oaid=DeviceIdentifier.getOAID(appContext)
            } else {
                Log.i("oaid","error--->oaid")
            }
        }
        // When OAID is supported, DataManagerUtils' oaid is overwritten with DeviceIdentifier's
        // value, even after non-null ids were stored above.
        if (DeviceID.supportedOAID(appContext)) {
            Log.i("oaid",DeviceIdentifier.getOAID(appContext))
            DataManagerUtils.get_instnace().setOaid(DeviceIdentifier.getOAID(appContext))
        } else {
            Log.i("oaid","error--->oaid")
        }
        Log.i("oaid","error--->oaid:---> "+ DataManagerUtils.get_instnace().oaid)
        // This is the same flag branching as in moniq, but the flagged path waits 2000 ms instead
        // of 200 ms before opening WelcomeActivity.
        if (BuildConfig.SUPPORT_DY_UPLOAD) {
        } else if (BuildConfig.TX_VASDOLLY) {
        } else if (BuildConfig.KS_MAGNETISM) {
        } else {
            BufferedReader(InputStreamReader(assets.open("config.json"))).use {
                val config = it.readText()
                runConfig(config)
            }
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            AppStatusManager.getInstance()
                .setAppStatus(AppStatus.STATUS_NORMAL)
            finish()
        }
    }

}
