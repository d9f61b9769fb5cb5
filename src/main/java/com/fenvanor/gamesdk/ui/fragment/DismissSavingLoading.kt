/*
 * No-argument callback that closes whatever loading indicator the fragment is currently showing.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt

internal class DismissSavingLoading(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoadingExt()
    }
}
