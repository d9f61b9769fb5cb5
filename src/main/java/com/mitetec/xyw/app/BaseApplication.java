package com.mitetec.xyw.app;

import android.content.Context;
import android.content.ContextWrapper;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

/**
 * The older version's application statics, served by the one running Application
 * (com.fenvanor.base.BaseApplication): its context, the server's review state and a Gson.
 */
public class BaseApplication extends ContextWrapper {

    private static BaseApplication instance;
    /** The server's is_show: 1 when the game side is approved, else 0. */
    private static int systemState;

    private BaseApplication(Context base) {
        super(base);
    }

    public static synchronized BaseApplication getInstance() {
        Context running = com.fenvanor.base.BaseApplication.instance;
        if (instance == null || instance.getBaseContext() != running) instance = new BaseApplication(running);
        return instance;
    }

    public static Context getAppContext() {
        return getInstance().getBaseContext();
    }

    public static void setSystemState(int state) {
        systemState = state;
    }

    public static int getSystemState() {
        return systemState;
    }

    public static String jsonObject(Object object) {
        return new Gson().toJson(object);
    }

    /** Closes every screen of the app. */
    public void exitApp() {
        ActivityUtils.finishAllActivities();
    }
}
