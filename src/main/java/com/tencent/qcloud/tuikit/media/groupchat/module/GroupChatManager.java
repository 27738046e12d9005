/*
 * Fetches pages of group-chat history from the Tencent IM SDK through one shared, eagerly built
 * instance. Each page is handed to an IUIKitCallBack supplied by the caller. The class keeps no
 * state between calls.
 */
package com.tencent.qcloud.tuikit.media.groupchat.module;

import android.util.Log;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;

import java.util.List;

public class GroupChatManager {
    private static final String TAG = "GroupChatManager";
    /**
     * Built when the class loads; with the constructor private, getInstance() always returns this
     * one object.
     */
    private static final GroupChatManager instance = new GroupChatManager();

    public static GroupChatManager getInstance() {
        return instance;
    }

    private GroupChatManager() {

    }


    /**
     * friendId is used as the id of a group conversation. At most 20 messages are requested,
     * anchored at last, and the page arrives asynchronously through the SDK callback rather than
     * as a return value.
     */
    public void loadTIMMessage(final IUIKitCallBack callBack, String friendId, TIMMessage last) {
        final TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, friendId);
        final TIMConversationExt timConversationExt = new TIMConversationExt(timConversation);
        timConversationExt.getMessage(20, last, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String errmsg) {
                // On failure only a debug log line is written; callBack is not called.
                Log.d(TAG, "get message failed. code: " + code + " errmsg: " + errmsg);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (timMessages != null && timMessages.size() > 0) {
                    Log.e("bbbbb", timMessages.size() + "----");

                }
                // The list is passed on as the SDK delivered it, with extra fixed at 0.
                callBack.onSuccess(timMessages, 0);
            }
        });
    }
}
