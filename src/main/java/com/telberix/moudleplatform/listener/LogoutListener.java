/*
 * Callback behind PlatformManager.logout, kept apart from the LoginOutListener slot.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface LogoutListener {
    void logout(Context ctx);
}
