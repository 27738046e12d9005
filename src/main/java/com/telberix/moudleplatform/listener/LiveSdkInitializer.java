/*
 * Callback behind PlatformManager.initLiveSDK, receiving the caller's Context unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface LiveSdkInitializer {
    void initLiveSDK(Context ctx);
}
