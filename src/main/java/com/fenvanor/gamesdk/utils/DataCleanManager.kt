package com.fenvanor.gamesdk.utils

import com.fenvanor.base.appContext

/**
 * 清理缓存
 */
object DataCleanManager {

    /** Deletes what the app keeps in its internal and external cache folders. */
    fun cleanCache() {
        appContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        appContext.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
