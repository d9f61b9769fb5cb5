/*
 * Holds the startup data for the welcome flow in three LiveData fields: version info, system
 * notice and web address config. Each public method builds any request parameters and passes an
 * apiService call to the shared request helper, together with its target LiveData, false and a
 * loading text. Results arrive as ResultState values that the screen observes, so callers only
 * trigger a method and watch the matching field.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fenvanor.base.appContext
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.VersionInfoBean
import com.fenvanor.youqutao.net.model.WebConfigBean
import com.fenvanor.youqutao.net.state.ResultState
import com.fenvanor.youqutao.utils.JsonNm
import com.blankj.utilcode.util.GsonUtils

import java.util.HashMap

class WelcomeViewModel : BaseViewModel() {
    //APP升级
    var versionResult = MutableLiveData<ResultState<VersionInfoBean>>()

    //APP公告
    var noticeResult = MutableLiveData<ResultState<Any>>()

    //web地址配置
    var webConfigLiveData = MutableLiveData<ResultState<WebConfigBean>>()


    //获取app升级
    fun versionInfo() {
        var map = HashMap<String, Any>()
        // device 2 and app "lqt" are sent as fixed values alongside the installed version name.
        map["device"] = 2
        map["version"] = JsonNm.getVersionName(appContext)
        map["app"] = "lqt"
        Log.i("versiontag", GsonUtils.toJson(map)+" ---> buildversionbug --> " + JsonNm.getVersionName(appContext).toString())
        // The outcome of apiService.versionInfo reaches observers through versionResult as a
        // ResultState.
        request(
            { apiService.versionInfo(map) },
            versionResult,
            false,
            "加载中..."
        )
    }

    //获取app公告
    fun sysNotice() {
        var map = HashMap<String, Any>()
        // This request uses different keys from versionInfo, with app 1 and game "lqt".
        map["app"] = 1
        map["version"] = App.versionname
        map["game"] = "lqt"
        // The logged version comes from JsonNm.getVersionName, while the map sends
        // App.versionname, so the two can differ.
        Log.i("gonggaotag", GsonUtils.toJson(map)+" ---> buildversionbug --> " + JsonNm.getVersionName(appContext).toString())
        request(
            { apiService.sysNotice(map) },
            noticeResult,
            false,
            "加载中..."
        )
    }

    //获取web地址配置
    fun getWebConfig() {
        // Takes no parameters, and its result is delivered through webConfigLiveData.
        request(
            { apiService.getWebConfig() },
            webConfigLiveData,
            false,
            "加载中..."
        )
    }
}
