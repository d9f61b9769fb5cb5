/*
 * After delay, calls interval with indices 0 until times, suspending period after every call, the
 * last included.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 循环执行 time次
 */
internal suspend fun CoroutineScope.uiTimesInterval(
    delay: Long,
    times: Int,
    interval: ((Int) -> Unit),
    period: Long
) {
    delay(delay)
    // Zero or negative times skips the loop.
    for (index in 0 until times) {
        interval.invoke(index)
        kotlinx.coroutines.delay(period)
    }
}
