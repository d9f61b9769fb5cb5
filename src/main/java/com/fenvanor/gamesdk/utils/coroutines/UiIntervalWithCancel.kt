/*
 * After delay, calls interval with counts 0, 1, 2… every period until the coroutine is cancelled;
 * cancel then runs from finally.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 定时任务 执行完成
 */
internal suspend fun CoroutineScope.uiIntervalWithCancel(
    delay: Long,
    interval: ((Int) -> Unit),
    period: Long,
    cancel: () -> Unit
) {
    try {
        delay(delay)
        var count = 0
        while (isActive) {
            interval.invoke(count++)
            delay(period)
        }
    } finally {
        // Also runs if interval throws.
        cancel.invoke()
    }
}
