package com.fenvanor.gamesdk.utils.coroutines

import java.util.Queue

/**
 * 协程任务
 */
interface Task : Runnable, Result {

    /**
     * 保存当前任务的队列
     */
    fun setPool(pool: Queue<Task?>)
}
