/*
 * Hook that ChatCallbackManager.editNameSuccess calls; it receives the manager's userId as name.
 */
package com.telberix.moudleplatform.chat;

import android.content.Context;

public interface EditNameCallback{
    void editNameSuccess(String name,Context mContext);
}
