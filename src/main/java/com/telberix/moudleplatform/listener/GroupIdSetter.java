/*
 * Callback that PlatformManager.setGroupId hands the group id string to.
 */
package com.telberix.moudleplatform.listener;

public interface GroupIdSetter {
    void setGroupId(String groupId);
}
