/*
 * Plain stand-in for TTAdConstant of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int VERTICAL = 1;

    /** The scene an ad is shown in, passed along when a full-screen video is shown. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
