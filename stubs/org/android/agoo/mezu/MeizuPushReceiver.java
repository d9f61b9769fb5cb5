/*
 * Plain stand-in for MeizuPushReceiver of the Umeng push Meizu channel, an outside service not served by any registry.
 * No Meizu push service delivers anything here, so a broadcast that reaches it is ignored.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
