package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 在某个时间点执行
 * @param atTime Long 某个时间点
 * @param action () -> Unit 执行逻辑
 */
internal suspend fun CoroutineScope.uiAsyncAtTime(
    atTime: Long,
    action: () -> Unit
) {
    val currentTimeMillis = System.currentTimeMillis()
    // A past atTime gives a negative delay, which returns at once.
    delay(
        atTime - currentTimeMillis
    )
    action()
}
