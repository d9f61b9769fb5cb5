/*
 * Starts attribution logging lazily and reports activity resume and pause to analytics. On each
 * activity creation, an SDK whose BuildConfig flag is on is started if App says it is not yet
 * initialized. App's flags then stop later activities from starting it again. Umeng sees every
 * resume and pause.
 */
package com.fenvanor.youqutao

import android.app.Activity
import android.os.Bundle
import com.fenvanor.base.KtxActivityLifecycleCallbacks
import com.bytedance.applog.AppLog
import com.umeng.analytics.MobclickAgent

class ActivityLifecycleCallbacks : KtxActivityLifecycleCallbacks() {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (BuildConfig.SUPPORT_DY_UPLOAD && !App.isRangersAppLogInit()) {
            App.initRangersAppLog(appContext)
        }
        if (BuildConfig.TX_VASDOLLY && !App.isTenxunAppLogInit()) {
            App.initTenxunAppLog(appContext)
        }
        if (BuildConfig.KS_MAGNETISM && !App.isKSLogInit()) {
            App.initKSAppLog(appContext)
        }
    }


    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        MobclickAgent.onResume(activity)
        // AppLog gets resume and pause only after initRangersAppLog has run in onActivityCreated.
        if (BuildConfig.SUPPORT_DY_UPLOAD && App.isRangersAppLogInit()) {
            AppLog.onResume(activity)
        }
    }


    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        MobclickAgent.onPause(activity)
        if (BuildConfig.SUPPORT_DY_UPLOAD && App.isRangersAppLogInit()) {
            AppLog.onPause(activity)
        }
    }

}
