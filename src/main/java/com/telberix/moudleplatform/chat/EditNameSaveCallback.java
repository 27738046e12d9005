/*
 * Hook that receives a name, a target id and a Context from
 * ChatCallbackManager.editNameSuccessSave.
 */
package com.telberix.moudleplatform.chat;

import android.content.Context;

public interface EditNameSaveCallback{
    void editNameSuccessSave(String name,String toId,Context mContext);
}
