package com.telberix.moudleplatform.chat;

/**
 * Hook that saveGroupDetailInfo uses to store group detail text against a user id.
 */
public interface GroupDetailUserSaver {
    void saveGroupDetailInfoByUserId(String userId, String groupDetailInfo);
}
