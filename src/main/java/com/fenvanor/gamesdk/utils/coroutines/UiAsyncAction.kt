/*
 * Invokes the action directly in the calling coroutine, without delay or suspension.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * 异步任务
 */
internal suspend fun CoroutineScope.uiAsyncAction(action: () -> Unit) {
    action()
}
