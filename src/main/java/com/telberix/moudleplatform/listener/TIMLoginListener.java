/*
 * Callback behind PlatformManager.loginTIM, kept apart from the IMLoginListener slot.
 */
package com.telberix.moudleplatform.listener;

import android.content.Context;

public interface TIMLoginListener {
    void loginTIM(Context ctx);
}
