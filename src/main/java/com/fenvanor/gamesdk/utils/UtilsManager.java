package com.fenvanor.gamesdk.utils;

import android.net.Uri;

/**
 * Small shared values of the game SDK. A Java class, so getNull() hands Kotlin a platform-typed
 * null that a ValueCallback<Uri[]> accepts.
 */
public class UtilsManager {

    /** The app version's tag (SplashActivity sets "lqt"); "ywq_awy" skips the re-login prompt. */
    public static String version_tag = "";

    /** No file chosen: the value the web page's file chooser gets when the user picks nothing. */
    public static Uri[] getNull() {
        return null;
    }
}
