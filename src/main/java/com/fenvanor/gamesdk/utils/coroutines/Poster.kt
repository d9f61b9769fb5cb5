/*
 * Contract with async and sync entry points that each take a Task, plus dispose and two integer
 * constants.
 */
package com.fenvanor.gamesdk.utils.coroutines

interface Poster {

    fun async(runnable: Task)

    fun sync(runnable: Task)

    fun dispose()

    companion object {

        const val ASYNC = 269488144

        const val SYNC = 538976288
    }

}
