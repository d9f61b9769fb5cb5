/*
 * Integer status codes that BaseActivity compares against AppStatusManager's reported state.
 */
package com.fenvanor.base.appmanager

object AppStatus {
    const val STATUS_RECYCLE = -1//应用还在，但进程死掉了
    const val STATUS_NORMAL = 1//正常状态
}
