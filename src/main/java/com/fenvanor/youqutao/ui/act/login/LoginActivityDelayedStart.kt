/*
 * Waits one second, dismisses any loading dialog, starts the given intent, then finishes
 * LoginActivity.
 */
package com.fenvanor.youqutao.ui.act.login

import android.content.Intent
import kotlinx.coroutines.delay

internal suspend fun LoginActivity.`loginActivityDelayedStart`(intent: Intent) {
    delay(1000)
    mLoadingDialog?.dismiss()
    this.startActivity(intent)
    finish()
}
