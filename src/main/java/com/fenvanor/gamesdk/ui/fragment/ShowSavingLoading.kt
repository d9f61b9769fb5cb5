/*
 * Shows the fragment's loading indicator with a saving message when invoked.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.showLoadingExt

internal class ShowSavingLoading(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoadingExt("保存中...")
    }
}
