package com.fenvanor.youqutao.utils

import java.util.concurrent.Executors

/**
 * Runs work off the main thread, on a shared pool of daemon threads.
 */
object ExecutorManager {
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "ExecutorManager").apply { isDaemon = true } }

    fun run(block: () -> Unit) {
        executor.execute(block)
    }
}
