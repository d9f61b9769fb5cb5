/*
 * Runs after a captcha request: on true it starts the activity's countdown timer if one exists,
 * and on false it does nothing.
 */
package com.fenvanor.youqutao.ui.act.login

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

internal class `LoginActivityCaptchaSent`(private val activity: LoginActivity) : Function1<Boolean, Unit>{
  override fun invoke(it: Boolean) {
    if (it) {
      "获取验证码成功->" + RetrofitUrlManager.getInstance().baseUrl;
      activity.mCountdownTimer?.start()
    }
  }
}
