package com.telberix.stock;

import com.telberix.modulemedia.GroupLoader;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.config.AppPrefs;

/**
 * The app's answers to PlatformManager's callbacks, which the chat and live modules call: who is
 * logged in and group loading. Registered once at the application's start. The IM-backed ones (TIM
 * init and login, the live room's group id, the IM profile, IM logout) go through the Tencent IM SDK,
 * whose native layer doesn't load on the JVM: they wait for an IM stand-in.
 */
class PlatformCallbacks {

    static void register() {
        PlatformManager pm = PlatformManager.getInstance();
        pm.setUserProvider(AppPrefs::getUserId);
        pm.setGroupLoader(ctx -> GroupLoader.getInstance().loadGroup(ctx));
    }
}
