/*
 * Handles a failed captcha request by toasting the error message and re-enabling the tvCaptch
 * button so the user can request again.
 */
package com.fenvanor.youqutao.ui.act.login

import com.fenvanor.base.ext.toast
import com.fenvanor.youqutao.net.AppException

internal class `LoginActivityCaptchaFailure`(private val activity: LoginActivity) : Function1<AppException, Unit>{
  override fun invoke(it: AppException) {
    it.errorMsg.toast()
    activity.mBind.tvCaptch.isEnabled = true
  }
}
