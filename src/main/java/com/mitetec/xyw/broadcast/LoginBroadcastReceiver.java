/*
 * Opens WeChatLoginActivity whenever it receives a broadcast, without looking at the intent's
 * action or extras.
 */
package com.mitetec.xyw.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mitetec.xyw.ui.activity.WeChatLoginActivity;

public class LoginBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, WeChatLoginActivity.class);
        // Android requires the new-task flag when an activity is started from a non-Activity
        // context, which a receiver's context usually is.
        if (!(context instanceof Activity)) {
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent1);
    }

}
