package com.telberix.moudleplatform.chat;

/**
 * Hook that answers isGroupPublic; the manager passes a group id as userId.
 */
public interface PublicGroupChecker {
    boolean isInPublicGroup(String userId);
}
