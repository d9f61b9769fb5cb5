/*
 * Shows the loading dialog only when delay is set and it isn't already showing.
 */
package com.fenvanor.gamesdk.ui.fragment

suspend fun WebGameFragment.showDelayedLoading() {
    if (mGameInfo.delay) {
        if (mLoadingDialog?.isShowing == true) return
        mLoadingDialog.show("加载中...")
    }

}
