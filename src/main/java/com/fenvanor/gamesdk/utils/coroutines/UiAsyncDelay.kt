/*
 * Suspends for delay milliseconds, then runs the action; cancellation during the wait skips it.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delay执行
 */
internal suspend fun CoroutineScope.uiAsyncDelay(
    delay: Long,
    action: () -> Unit
) {
    delay(delay)
    action()
}
