package com.fenvanor.youqutao

/**
 * 各类全局变量
 */
val mPhoneNumberAuthHelper by lazy { App.mPhoneNumberAuthHelper }

/**
 * Each value is read from App once, on first access, and then cached.
 */
val appContext by lazy { App.appContext }

val wxApi by lazy { App.wxApi }

val androidId by lazy { App.androidId }

val mCallWxType by lazy { App.mCallWxType }

var oaId: String = ""

val appEventModel by lazy { App.appEventModel }
