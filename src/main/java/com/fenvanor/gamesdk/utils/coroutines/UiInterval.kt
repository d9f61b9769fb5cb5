package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 定时任务
 *
 * @param delay Long 延迟时长
 * @param interval Function1<Int, Unit> 执行逻辑，参数为执行序号
 * @param period Long 执行间隔
 */
internal suspend fun CoroutineScope.uiInterval(
    delay: Long,
    interval: ((Int) -> Unit),
    period: Long
) {
    delay(delay)
    var count = 0
    // Loops until cancelled; indexes start at 0 after the initial delay.
    while (isActive) {
        interval.invoke(count++)
        // The period starts after each call returns, so slow calls push later ones back.
        kotlinx.coroutines.delay(period)
    }
}
