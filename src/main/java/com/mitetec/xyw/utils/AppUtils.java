package com.mitetec.xyw.utils;

import com.mitetec.xyw.app.BaseApplication;

/**
 * The server's review state, as WelcomeActivity stored it.
 */
public class AppUtils {

    /** The game side shows only when the server approved it (is_show 1). */
    public static boolean isApproved() {
        return BaseApplication.getSystemState() == 1;
    }

    /** The reward video's ad network: 1, Pangle, the one ad SDK the app carries. */
    public static int getVideoType() {
        return 1;
    }
}
