/*
 * Hook that ChatCallbackManager.setCustomInfo forwards a user id and a nickname string to.
 */
package com.telberix.moudleplatform.chat;

public interface CustomInfoCallback {
    void setCustomInfo(String userId, String strNicknameNormal);
}
