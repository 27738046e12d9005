package com.telberix.moudleplatform.chat;

/**
 * Hook that ChatCallbackManager.fetchGroupDetailByUserId queries for a user's group detail string.
 */
public interface GroupDetailProvider {
    String getGroupDetailInfoByUserId(String userId);
}
