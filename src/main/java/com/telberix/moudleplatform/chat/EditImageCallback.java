/*
 * Hook that receives a string and an Android Context when ChatCallbackManager forwards
 * editImageSuccess.
 */
package com.telberix.moudleplatform.chat;

import android.content.Context;

public interface EditImageCallback {
    void editImageSuccess(String url, Context context);
}
