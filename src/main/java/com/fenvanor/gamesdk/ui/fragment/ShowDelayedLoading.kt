package com.fenvanor.gamesdk.ui.fragment

suspend fun WebGameFragment.showDelayedLoading() {
    if (mGameInfo.isDelay) {
        if (mLoadingDialog?.isShowing == true) return
    }

}
