/*
 * Bare Service that does no work and returns null from onBind, so nothing can bind to it.
 */
package com.mitetec.xyw.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeneralFriendService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
