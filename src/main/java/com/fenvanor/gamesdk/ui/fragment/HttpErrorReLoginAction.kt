/*
 * Re-login callback that notifies the SDK host callback, if one is set, then clears the fragment's
 * network-error dialog flag.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.gamesdk.H5GameSdk

class HttpErrorReLoginAction(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        H5GameSdk.mGameSdkCallBack?.onReLogin()
        fragment.isShowNetNotFoundDialog = false
    }
}
