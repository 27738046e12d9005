/*
 * Restarts the task rooted at MainV2Activity when a broadcast carrying an IntentKeys.INTENT_OBJECT
 * extra arrives; a null intent, or one without that extra, is ignored.
 */
package com.telberix.stock.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.main.MainV2Activity;
import com.module.common.IntentKeys;

/**
 * 腾讯通讯接收消息的广播
 */
public class TIMC2CNotificationService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra(IntentKeys.INTENT_OBJECT)) {
            Intent[] taskStack = {Intent.makeRestartActivityTask(new ComponentName(context, MainV2Activity.class))};
            // setFlags replaces the flags set by makeRestartActivityTask, so only NEW_TASK and
            // SINGLE_TOP remain, and NEW_TASK lets the application context start the activity.
            taskStack[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            MyApplication.getContext().startActivities(taskStack);
        }
    }
}
