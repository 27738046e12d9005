package com.telberix.stock;

import com.telberix.modulemedia.GroupLoader;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.config.AppPrefs;
import com.tencent.qcloud.tuikit.media.videochat.util.TCChatRoomMgr;

/**
 * The app's answers to PlatformManager's callbacks, which the chat and live modules call: who is
 * logged in, group loading and the live room's group. Registered once at the application's start.
 */
class PlatformCallbacks {

    static void register() {
        PlatformManager pm = PlatformManager.getInstance();
        pm.setUserProvider(AppPrefs::getUserId);
        pm.setGroupLoader(ctx -> GroupLoader.getInstance().loadGroup(ctx));
        pm.setGroupIdSetter(groupId -> TCChatRoomMgr.getInstance().setGroupId(groupId));
    }
}
