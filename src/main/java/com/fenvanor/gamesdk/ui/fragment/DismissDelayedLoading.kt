/*
 * Dismisses the loading dialog, waiting one second first when the game info sets delay.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt
import kotlinx.coroutines.delay

suspend fun WebGameFragment.dismissDelayedLoading() {
    if (mGameInfo.delay) {
        delay(1000)
        mLoadingDialog?.dismiss()
    } else {
        dismissLoadingExt()
    }
}
