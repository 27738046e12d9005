/*
 * Connects a GroupChatFragment to the shared GroupChatManager. It asks the manager for a page of
 * group messages for friendId and, on success, passes a copy of the page to the fragment's
 * addTopMessage.
 */
package com.tencent.qcloud.tuikit.media.groupchat.presenter;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;
import com.tencent.qcloud.tuikit.media.groupchat.chat.GroupChatFragment;
import com.tencent.qcloud.tuikit.media.groupchat.module.GroupChatManager;

import java.util.ArrayList;
import java.util.List;

public class GroupChatPresenter {
    private GroupChatFragment baseFragment;

    private GroupChatManager mManager;

    /**
     * Keeps the fragment for the presenter's lifetime and takes the singleton manager once.
     */
    public GroupChatPresenter(GroupChatFragment baseFragment) {
        this.baseFragment = baseFragment;
        mManager = GroupChatManager.getInstance();
    }

    /**
     * 加载更多消息
     */
    public void loadTIMMessage(String friendId, TIMMessage last) {
        mManager.loadTIMMessage(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, int extra) {
                // The unchecked cast relies on the manager delivering a List<TIMMessage>. new
                // ArrayList<>(list) gives the fragment its own list, separate from the one the SDK
                // returned.
                List<TIMMessage> list = (List<TIMMessage>) data;
                ArrayList<TIMMessage> myList = new ArrayList<>(list);
                baseFragment.addTopMessage(myList);
            }

            // This success variant and the error callback are left empty, so a failed load changes
            // nothing in the fragment.
            @Override
            public void onSuccess(Object data, int currentRefreshTimes, int totalRefreshTimes) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg, int extra) {

            }
        }, friendId, last);
    }


}
