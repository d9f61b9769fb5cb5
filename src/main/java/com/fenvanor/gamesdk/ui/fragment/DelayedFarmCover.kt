/*
 * Suspends for 200 ms, then calls setFarmCoverState on this WebGameFragment.
 */
package com.fenvanor.gamesdk.ui.fragment

import kotlinx.coroutines.delay

internal suspend fun WebGameFragment.setFarmCoverStateDelayed() {

    delay(200)
    setFarmCoverState()
}
