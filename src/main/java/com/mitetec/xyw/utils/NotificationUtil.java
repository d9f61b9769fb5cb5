/*
 * Checks whether a given activity class is the top activity of the frontmost running task, by
 * comparing fully qualified class names.
 */
package com.mitetec.xyw.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether a screen of this app is the one on top.
 */
public class NotificationUtil {

    public static boolean isActivityTop(Class<?> cls, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the single most recent task. Recent Android versions limit this list to
        // the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // An empty task list or a missing top activity gives false. Otherwise the class name must
        // match exactly.
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && cls.getName().equals(tasks.get(0).topActivity.getClassName());
    }
}
