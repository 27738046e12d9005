/*
 * Broadcast receiver for an intent that carries an object extra and a non-empty id: it clears that
 * id's unread entry and restarts the main activity named in the code.
 */
package com.tencent.qcloud.tuikit.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telberix.gift.common.IntentKeys;
import com.tencent.qcloud.tuikit.common.tencent.PushV2Util;

public class TIMC2CNotificationService extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent==null || !intent.hasExtra(IntentKeys.INTENT_OBJECT)){
            return;
        }
        Intent intent1 = Intent.makeRestartActivityTask(new ComponentName(context, "com.telberix.stock.module.main.MainV2Activity"));
        Intent[] sintent = {intent1};
        // setFlags replaces the flags that makeRestartActivityTask set, leaving SINGLE_TOP plus
        // NEW_TASK; a receiver's Context needs NEW_TASK to start an activity.
        sintent[0].setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        String uid=intent.getStringExtra(IntentKeys.INTENT_ID);
        String notification=intent.getStringExtra(IntentKeys.INTENT_OBJECT);
        if(!TextUtils.isEmpty(uid)){
            // The unread map is keyed by the id's hashCode, so removal must use that same key.
            PushV2Util.unReadMap.remove(uid.hashCode());
            context.startActivities(sintent);
        }
    }
    
}
