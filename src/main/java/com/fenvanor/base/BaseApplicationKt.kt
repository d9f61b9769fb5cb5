/*
 * Lazily exposes BaseApplication's instance, event view model and Gson; these must be set before
 * first access.
 */
package com.fenvanor.base

import com.fenvanor.base.vm.EventViewModel
import com.google.gson.Gson

val appContext: BaseApplication by lazy {
    BaseApplication.instance
}

val eventViewModel: EventViewModel by lazy {
    BaseApplication.eventInstance
}

val gson: Gson by lazy {
    BaseApplication.gson
}
