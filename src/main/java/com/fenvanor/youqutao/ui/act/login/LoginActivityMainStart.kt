/*
 * After a one-second suspend delay, it dismisses any loading dialog, starts the given intent and
 * passes this activity to removeActivity.
 */
package com.fenvanor.youqutao.ui.act.login

import android.content.Intent
import com.fenvanor.base.ext.removeActivity
import kotlinx.coroutines.delay

internal suspend fun LoginActivity.`loginActivityMainStart`(intent: Intent) {
    delay(1000)
    mLoadingDialog?.dismiss()
    this.startActivity(intent)
    removeActivity(this)
}
