/*
 * Callback behind PlatformManager.initTMSdk, receiving the caller's Context unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface TMSdkInitializer {
    void initTMSdk(Context context);
}
