/*
 * Listens for new IM messages through the SDK's TIMManager and forwards each received list to
 * EventBus as is and to RxBus wrapped in a TIMMessageEvent. One instance exists, created by the
 * holder class on the first getInstance call.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import android.content.Context;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageEvent implements TIMMessageListener {

    private static Context mContext;

    private MessageEvent() {
        PushV2Util.getInstance(mContext);
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance(Context context) {
        // Set before the holder class is first touched, so the constructor's PushV2Util call
        // receives the application context.
        mContext = context.getApplicationContext();
        return MessageEventHolder.instance;
    }

    private static class MessageEventHolder {
        private static MessageEvent instance = new MessageEvent();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        EventBus.getDefault().post(list);
        RxBus.getDefault().post(new TIMMessageEvent(list));
        return false;
    }

}
