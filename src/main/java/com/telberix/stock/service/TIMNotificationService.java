/*
 * Opens a group chat screen when a group-message broadcast arrives, copying the chat's identifying
 * extras from the incoming intent onto the launch intent. If the check reports that MainV2Activity
 * is not on top, it launches a two-entry stack with the main screen beneath the chat; otherwise it
 * launches the chat screen alone. The chat activity class is looked up by name at runtime, and any
 * lookup or launch failure is printed and swallowed.
 */
package com.telberix.stock.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.MyApplication;
import com.telberix.stock.module.main.MainV2Activity;
import com.tools.util.DeviceUtil;

/**
 * 腾讯通讯接收群消息的广播
 */
public class TIMNotificationService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;

        try {
            // The main screen is placed under the chat only when it is not already on top;
            // otherwise the else branch pushes the chat over it.
            if (!DeviceUtil.isContextActivityOnTop(context, MainV2Activity.class)) {
                // startActivities shows the last intent and keeps the earlier ones beneath it, so
                // Back from the chat leads to the main screen.
                Intent[] taskStack = {Intent.makeRestartActivityTask(new ComponentName(context, MainV2Activity.class)),
                        new Intent(context, Class.forName("com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity"))};
                taskStack[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                taskStack[1].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // Extras are forwarded as strings; getStringExtra gives null for a missing key, so
                // an absent value is passed on as null.
                taskStack[1].putExtra("IS_GROUP", true);
                taskStack[1].putExtra("INTENT_DATA", intent.getStringExtra("INTENT_DATA"));
                taskStack[1].putExtra("GROUP_NAME", intent.getStringExtra("GROUP_NAME"));
                taskStack[1].putExtra("GROUP_FACE", intent.getStringExtra("GROUP_FACE"));
                taskStack[1].putExtra("CHAT_ROOM", intent.getStringExtra("CHAT_ROOM"));
                taskStack[1].putExtra("INTENT_ID", intent.getStringExtra("INTENT_ID"));
                taskStack[1].putExtra("intent_is_boolean", true);

                // Every intent carries NEW_TASK, which a launch from the application context
                // requires.
                MyApplication.getContext().startActivities(taskStack);
            } else {
                Intent[] taskStack = {new Intent(context, Class.forName("com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity"))};
                taskStack[0].setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                taskStack[0].putExtra("IS_GROUP", true);
                taskStack[0].putExtra("INTENT_DATA", intent.getStringExtra("INTENT_DATA"));
                taskStack[0].putExtra("GROUP_NAME", intent.getStringExtra("GROUP_NAME"));
                taskStack[0].putExtra("GROUP_FACE", intent.getStringExtra("GROUP_FACE"));
                taskStack[0].putExtra("CHAT_ROOM", intent.getStringExtra("CHAT_ROOM"));
                taskStack[0].putExtra("INTENT_ID", intent.getStringExtra("INTENT_ID"));
                taskStack[0].putExtra("intent_is_boolean", true);
                MyApplication.getContext().startActivities(taskStack);
            }
        } catch (ClassNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
