/*
 * Callback behind PlatformManager.loginToIMServer, receiving the caller's Context unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface IMLoginListener {
    void loginToIMServer(Context ctx);
}
