/*
 * Hook that ChatCallbackManager.editImageSuccessSave calls with photo, urlCos and a Context.
 */
package com.telberix.moudleplatform.chat;

import android.content.Context;

public interface EditImageSaveCallback {
    void editImageSuccessSave(String photo,String urlCos,Context mContext);
}
