/*
 * Packages a fragment and a URL as a no-argument function that calls toSysWeb.
 */
package com.fenvanor.gamesdk.ui.fragment

internal class OpenSysWebAction(
    private val fragment: WebGameFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        fragment.toSysWeb(url)
    }
}
