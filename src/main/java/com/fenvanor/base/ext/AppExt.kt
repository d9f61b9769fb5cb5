package com.fenvanor.base.ext

import android.app.Activity
import android.content.Context

/**
 * Activities alive in this process, oldest first. KtxActivityLifecycleCallbacks keeps it.
 */
private val activityList = mutableListOf<Activity>()

/**
 * The activity created last of those still alive.
 */
val currentActivity: Activity?
    get() = activityList.lastOrNull()

/**
 * Pushes once, so a second registered KtxActivityLifecycleCallbacks does not push it twice.
 */
internal fun pushActivity(activity: Activity) {
    if (!activityList.contains(activity)) activityList.add(activity)
}

internal fun popActivity(activity: Activity) {
    activityList.remove(activity)
}

/**
 * Finishes this activity and drops it from the stack.
 */
fun removeActivity(activity: Activity) {
    popActivity(activity)
    if (!activity.isFinishing) activity.finish()
}

/**
 * Finishes every activity on the stack, which closes the app's screens.
 */
fun removeAllActivity() {
    val activities = activityList.toList()
    activityList.clear()
    activities.forEach { if (!it.isFinishing) it.finish() }
}

fun getPackageNameName(context: Context): String = context.packageName
