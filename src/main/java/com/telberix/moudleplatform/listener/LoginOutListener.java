/*
 * Callback behind PlatformManager.loginOut, kept apart from the LogoutListener slot.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface LoginOutListener {
    void loginOut(Context ctx);
}
