/*
 * Warns with a toast naming the network type when a connectivity broadcast reports a network that
 * is not both connected and available; other broadcasts produce no visible effect.
 */
package com.mitetec.xyw.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.config.Constant;
import com.mitetec.xyw.utils.ToastUtils;

/**
 * description：检测网络状态接收广播
 */
public class NetWorkTimeOutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //判断网络状态
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    }
                } else {
                    // A dropped Wi-Fi network, for example, shows the wifi label plus the
                    // disconnect suffix; unlisted types show the suffix alone.
                    ToastUtils.warning(getConnectionType(info.getType()) + "已断开");
                }
            }
        }
    }

    /**
     * Labels come from string resources via Constant.RESOURCES; any type besides mobile and Wi-Fi
     * returns an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = Constant.RESOURCES.getString(R.string._3g);
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = Constant.RESOURCES.getString(R.string.wifi);
        }
        return connType;
    }

}
