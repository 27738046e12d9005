/*
 * Runs app initialization on the IntentService worker thread. start() sends the init action, using
 * a foreground start on API 26+. onCreate posts the required foreground notification before
 * onHandleIntent calls performInit, which runs the same four initializers as AppInitializersWork.
 */
package com.telberix.stock

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

class InitializeService : IntentService("InitializeService") {


    override fun onCreate() {
        super.onCreate()
        // A service started with startForegroundService must call startForeground soon afterwards,
        // so the channel and notification are built here, before any intent is handled.
        if (Build.VERSION.SDK_INT >= 26) {
            val id = ""
            val name = getString(R.string.app_name)
            // Minimum importance with vibration turned off keeps the ongoing notification as
            // unobtrusive as the channel allows.
            val importance = NotificationManager.IMPORTANCE_MIN
            val mChannel = NotificationChannel(id, name, importance)
            mChannel.enableVibration(false)
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            val notification = Notification.Builder(applicationContext, id)
                    .setContentTitle("正在后台运行")
                    .setSmallIcon(R.mipmap.icon_cattle)
            startForeground(1, notification.build())
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // A null intent, or one with any other action, does nothing.
            if (ACTION_INIT_WHEN_APP_CREATE == action) {
                performInit()
            }
        }
    }

    private fun performInit() {
        AppInitializers(
                EmojiInitializer(),
                ScreenUtil(),
                CrashReportInitializer(),
                UmengInitializer()
        ).init(application)
    }

    companion object {
        val ACTION_INIT_WHEN_APP_CREATE = "com.example.app.service.action.INIT"

        fun start(context: Context) {
            val intent = Intent(context, InitializeService::class.java)
            intent.action = ACTION_INIT_WHEN_APP_CREATE
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
