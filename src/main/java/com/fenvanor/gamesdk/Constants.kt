/*
 * Compile-time string constants: ad unit identifiers for the ad SDKs and one flag key name.
 */
package com.fenvanor.gamesdk

object Constants {
    const val TT_APP_ID = "YOUR_TT_APP_ID"
    const val VIDEO_AD_ID = "YOUR_VIDEO_AD_ID"
    const val SPLASH_CPAD_ID_VEDIO = "YOUR_SPLASH_AD_ID"
    const val NEW_FULL_AD = "YOUR_FULL_SCREEN_AD_ID"


    const val IS_FIRST_LOAD_GAME_BOX: String = "isFirstLoadGameBox"

}
