/*
 * Requests a page of messages for friendId from the shared GroupChatManager on behalf of a
 * PersonalChatFragment. On success it copies the page into a new ArrayList and hands it to
 * addTopMessage with false as the second argument.
 */
package com.tencent.qcloud.tuikit.media.groupchat.presenter;

import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tuikit.common.tencent.IUIKitCallBack;
import com.tencent.qcloud.tuikit.media.groupchat.chat.PersonalChatFragment;
import com.tencent.qcloud.tuikit.media.groupchat.module.GroupChatManager;

import java.util.ArrayList;
import java.util.List;

public class GroupChatRoomPresenter {
    private PersonalChatFragment baseFragment;

    private GroupChatManager mManager;

    /**
     * Keeps the fragment for the presenter's lifetime and takes the singleton manager once.
     */
    public GroupChatRoomPresenter(PersonalChatFragment baseFragment) {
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
                // The cast assumes the manager delivers a List<TIMMessage>.
                List<TIMMessage> list = (List<TIMMessage>) data;
                ArrayList<TIMMessage> myList = new ArrayList<>();
                // Copies element by element in the same order, so the fragment gets its own
                // ArrayList rather than the SDK's list.
                for (int i = 0; i < list.size(); i++) {
                    myList.add(list.get(i));
                }
                baseFragment.addTopMessage(myList, false);
            }

            // Neither this success variant nor the error callback does anything, so a failed load
            // leaves the fragment as it was.
            @Override
            public void onSuccess(Object data, int currentRefreshTimes, int totalRefreshTimes) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg, int extra) {

            }
        }, friendId, last);
    }


}
