/*
 * Callback behind PlatformManager.pushDestroy, receiving the caller's Context unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface PushDestroyListener {
    void pushDestroy(Context context);
}
