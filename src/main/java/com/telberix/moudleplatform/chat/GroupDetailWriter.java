/*
 * Hook for writeGroupDetail; its first parameter receives the manager's groupId.
 */
package com.telberix.moudleplatform.chat;

public interface GroupDetailWriter{
    void saveGroupDetail(String userId,String groupDetailInfo);
}
