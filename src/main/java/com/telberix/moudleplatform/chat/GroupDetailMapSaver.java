/*
 * Hook for ChatCallbackManager.saveGroupDetailInfoMap, which receives only the group detail
 * string.
 */
package com.telberix.moudleplatform.chat;

public interface GroupDetailMapSaver {
    void saveGroupDetailInfoMap(String groupDetailInfo);
}
