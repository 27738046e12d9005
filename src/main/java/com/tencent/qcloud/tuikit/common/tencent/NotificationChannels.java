package com.tencent.qcloud.tuikit.common.tencent;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channels of the chat messages (API 26+): the one channel PushV2Util posts to,
 * whose id is the package name.
 */
public class NotificationChannels {

    @TargetApi(Build.VERSION_CODES.O)
    public static void createAllNotificationChannels(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.createNotificationChannel(new NotificationChannel(context.getPackageName(), "channel_name_1",
                NotificationManager.IMPORTANCE_HIGH));
    }
}
