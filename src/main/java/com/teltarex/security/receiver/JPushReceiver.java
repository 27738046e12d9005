/*
 * On each broadcast the receiver only looks up the system notification manager. It keeps the
 * manager in a field, so a later broadcast to the same instance reuses it. A private helper hands
 * the push payload and message to PushRouter as a dialog, but only while the main activity is on
 * top.
 */
package com.teltarex.security.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltarex.security.module.push.PushRouter;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.TabActivity;
import com.teltarex.security.utils.ViewHelper;
import com.torvalio.lib.util.Logger;
import com.tools.util.DeviceUtil;

import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The lookup happens once per instance; later broadcasts skip it while the field is
            // non-null.
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
        } catch (Exception e) {
            // A failed lookup ends the broadcast quietly and leaves the field null, so the next
            // broadcast tries again.
            return;
        }
    }

    private void handleCustomMessage(Context context, JSONObject extraObj, String message) {
        // both conditions are always evaluated
        if (DeviceUtil.isContextActivityOnTop(context, MainActivity.class)
                & !ViewHelper.isTopActivity(TabActivity.class, context)) {
            Logger.logDebug("processCustomMessageByDialog : isExsitMianActivity true");
            PushRouter.showPushDialog(context, extraObj, message);
        }
    }

    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    private void processNotification(Context context, Bundle bundle) {
    }

    private void logBundleKeys(Context context, Bundle bundle) {
        bundle.keySet();
    }
}
