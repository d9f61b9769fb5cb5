/*
 * A stateless singleton that shows any string it is given as a toast.
 */
package com.fenvanor.youqutao.ui.act.login

import com.fenvanor.base.ext.toast

internal object `LoginActivityToastMessage` : Function1<String, Unit>{
  override fun invoke(it: String) {
    it.toast()
  }
}
