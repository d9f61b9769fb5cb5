package com.fenvanor.base

import android.content.Context

/**
 * The application context as a function. The property appContext compiles to the same JVM name
 * in BaseApplicationKt, so this one lives in its own file.
 */
fun getAppContext(): Context = appContext
