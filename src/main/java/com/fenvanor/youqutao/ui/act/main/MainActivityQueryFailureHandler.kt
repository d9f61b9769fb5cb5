/*
 * On any request failure, MainActivity re-runs its order query and ignores the exception itself.
 */
package com.fenvanor.youqutao.ui.act.main

import com.fenvanor.youqutao.net.AppException

class MainActivityQueryFailureHandler(private val activity: MainActivity) : (AppException) -> Unit {


    override fun invoke(it: AppException) {
        activity.queryOrderInfo()
    }

}
