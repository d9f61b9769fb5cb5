package com.fenvanor.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenvanor.base.ext.popActivity
import com.fenvanor.base.ext.pushActivity

/**
 * Keeps the activity stack that currentActivity, removeActivity and removeAllActivity read: an
 * activity is pushed when it is created and dropped when it is destroyed. Subclasses call super.
 */
open class KtxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        popActivity(activity)
    }
}
