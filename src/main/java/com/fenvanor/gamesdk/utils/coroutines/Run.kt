/*
 * Launches lambdas as coroutines on GlobalScope: Dispatchers.Default for one-shot work,
 * Dispatchers.IO for loops, Dispatchers.Main for UI work. No lifecycle owns them, so each method
 * returns its Job and cancelling that Job stops the work, taking effect when a loop suspends in
 * delay or checks isActive.
 */
package com.fenvanor.gamesdk.utils.coroutines

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * GlobalScope is marked delicate in kotlinx.coroutines, so using it needs this opt-in.
 */
@OptIn(DelicateCoroutinesApi::class)
object Run {

    fun onBackground(action: () -> Unit): Job = GlobalScope.launch(Dispatchers.Default) {
        action()
    }

    fun onBackground(
        millisTimeOut: Long,
        action: Action
    ): Job = GlobalScope.launch(Dispatchers.Default) {
        // Gives null instead of throwing once millisTimeOut passes, so a timeout ends the Job
        // normally.
        withTimeoutOrNull(millisTimeOut) {
            action.call()
        }
    }

    fun onBackground(
        millisTimeOut: Long,
        action: () -> Unit
    ): Job = GlobalScope.launch(Dispatchers.Default) {
        withTimeoutOrNull(millisTimeOut) {
            action()
        }
    }

    fun onBackgroundAtTime(
        atTime: Long,
        action: () -> Unit,
    ): Job = GlobalScope.launch(Dispatchers.Default) {
        // A past atTime gives a zero or negative delay, which returns at once; atTime 5000 ms
        // ahead waits 5000 ms.
        val delayTimeMillis = atTime - System.currentTimeMillis()
        delay(delayTimeMillis)
        action()
    }

    fun onBackgroundDelay(
        delay: Long,
        action: () -> Unit,
    ): Job = GlobalScope.launch(Dispatchers.Default) {
        delay(delay)
        action()
    }

    fun onIOInterval(
        delay: Long,
        interval: (times: Int) -> Unit,
        period: Long
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        delay(delay)
        var times = 0
        // With delay 100 and period 1000, interval runs near 100, 1100 and 2100 ms with times 0, 1
        // and 2.
        while (isActive) {
            interval(times)
            delay(period)
            times++
        }
    }

    fun onIOInterval(
        delay: Long,
        interval: (times: Int) -> Unit,
        period: Long,
        cancel: () -> Unit,
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        // cancel runs once the loop ends, whether normally, by cancellation or by an error
        try {
            delay(delay)
            var times = 0
            while (isActive) {
                interval(times)
                delay(period)
                times++
            }
        } finally {
            cancel()
        }
    }

    /**
     * onStart runs once, then block every delayMillis until the returned Job is cancelled.
     */
    fun onIOInterval(
        onStart: () -> Unit,
        delayMillis: Long,
        block: () -> Unit
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        onStart()
        // No wait comes before the first block; it runs right after onStart.
        while (isActive) {
            block()
            delay(delayMillis)
        }
    }

    /**
     * Runs action on the main thread.
     */
    fun onUiASync(action: () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
        uiAsyncAction(action)
    }

    fun onIOTimesInterval(
        delay: Long,
        count: Int,
        interval: (times: Int) -> Unit,
        period: Long
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        delay(delay)
        // A count of zero or less makes no calls; a delay also follows the last call, so the Job
        // ends one period later.
        repeat(count) { index ->
            interval(index)
            delay(period)
        }
    }
}
