package com.mitetec.xyw.config;

import android.content.res.Resources;

import com.mitetec.xyw.app.BaseApplication;

/**
 * The older version's app-wide values: the app's resources, for code that holds no Context.
 */
public class Constant {

    public static final Resources RESOURCES = BaseApplication.getAppContext().getResources();
}
