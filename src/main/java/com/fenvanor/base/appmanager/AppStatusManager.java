package com.fenvanor.base.appmanager;

/**
 * Remembers whether the process went through the splash screen. A new process starts as
 * STATUS_RECYCLE, and the splash sets STATUS_NORMAL, so BaseActivity can tell a process that
 * Android recreated straight into an inner screen.
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
