/*
 * A stateless singleton that shows an AppException's errorMsg as a toast.
 */
package com.fenvanor.youqutao.ui.act.login

import com.fenvanor.base.ext.toast
import com.fenvanor.youqutao.net.AppException

internal object `LoginActivityToastError` : Function1<AppException, Unit>{
  override fun invoke(it: AppException) {
    it.errorMsg.toast()
  }
}
