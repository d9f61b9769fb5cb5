package com.fenvanor.gamesdk.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.fenvanor.base.ext.logI
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.utils.WebHelper

/**
 * Foreground service that preloads the game box and the big game into WebHelper's cached
 * WebViews, so their tabs open with the pages already loading. Started with
 * startForegroundService after the caller sets preloading = true.
 */
class WsService : Service() {

    companion object {
        /** When true, the next start loads the pages; each start that loads them resets it. */
        var preloading = false

        private const val CHANNEL_ID = "game_preload"
        private const val NOTIFICATION_ID = 1001
    }

    override fun onCreate() {
        super.onCreate()
        H5GameSdk.setWsService(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        startForeground(
            NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.gamesdk_preloading))
                .build()
        )
        if (preloading) {
            preloading = false
            "预加载 box->${H5GameSdk.getGameBoxUrl().isNotEmpty()} game->${H5GameSdk.bigGameUrl.isNotEmpty()}".logI()
            if (H5GameSdk.getGameBoxUrl().isNotEmpty()) {
                WebHelper.getInstance().boxWebView.loadUrl(H5GameSdk.getGameBoxUrl())
            }
            if (H5GameSdk.bigGameUrl.isNotEmpty()) {
                WebHelper.getInstance().gameWebView.loadUrl(H5GameSdk.bigGameUrl)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        H5GameSdk.setWsService(null)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
