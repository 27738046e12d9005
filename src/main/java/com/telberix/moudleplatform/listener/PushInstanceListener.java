/*
 * Callback behind PlatformManager.pushInstance, receiving the caller's Context unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface PushInstanceListener {
    void pushInstance(Context ctx);
}
