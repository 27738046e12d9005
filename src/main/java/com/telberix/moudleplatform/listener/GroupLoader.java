/*
 * Callback that PlatformManager.loadGroup forwards the caller's Context to.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface GroupLoader {
    void loadGroup(Context ctx);
}
