/*
 * Handles a failed login by logging the exception as JSON, toasting its error message and
 * dismissing any loading dialog.
 */
package com.fenvanor.youqutao.ui.act.login

import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.toast
import com.fenvanor.base.gson
import com.fenvanor.youqutao.net.AppException
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.json.JSONObject

internal class `LoginActivityLoginFailure`(private val activity: LoginActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ("登录成功222222->" + RetrofitUrlManager.getInstance().baseUrl + "--->result:" + gson.toJson(it))
            .logE()
        // Gson omits null fields by default, so a null errorMsg leaves the key absent and
        // JSONObject.get throws JSONException.
        JSONObject(gson.toJson(it)).get("errorMsg").toString().toast()
        activity.mLoadingDialog?.dismiss()
    }
}
