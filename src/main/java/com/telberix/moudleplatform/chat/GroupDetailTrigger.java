/*
 * Hook with no arguments, run by ChatCallbackManager.triggerSaveGroupDetail.
 */
package com.telberix.moudleplatform.chat;

public interface GroupDetailTrigger {
    void saveGroupDetail();
}
