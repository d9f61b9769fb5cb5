/*
 * Runs the action inside withTimeoutOrNull; since action never suspends, the timeout cannot
 * interrupt it midway.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CoroutineScope.uiAsyncWithTimeout(
    millisTimeOut: Long,
    action: () -> Unit
) {
    withTimeoutOrNull(millisTimeOut) {
        action()
    }
}
