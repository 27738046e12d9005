/*
 * Keeps process-wide in-memory group data: member id sets, per-group message receive options,
 * group names split by type, and group detail records read from and written to PublicPreferences.
 * getInstance creates the single instance lazily. The constructor reads stored details once and
 * starts every other map empty. Visibility changes add or remove a group's name and receive option
 * together. removeGroup drops names and options, while clearCache empties only the member ids.
 */
package com.telberix.gift.media;

import android.content.Context;

import com.telberix.gift.common.PublicPreferences;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupInfoCache {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance. The
     * second null check inside the lock stops two threads from each creating one.
     */
    private static volatile GroupInfoCache instance;
    public static GroupInfoCache getInstance() {
        if (instance == null) {
            synchronized (GroupInfoCache.class) {
                if (instance == null) {
                    instance = new GroupInfoCache();
                }
            }
        }
        return instance;
    }
    private GroupInfoCache() {
        this.receiveOptions = new HashMap<>();
        this.groupMemberIds = new HashMap<>();
        // Only this map is preloaded from storage, and it may be null; getGroupDetail and
        // putGroupDetail both handle that case.
        this.groupDetails = PublicPreferences.getGroupDetailInfos();
        this.publicGroupNames = new HashMap<>();
        this.privateGroupNames = new HashMap<>();
        this.chatRoomGroupNames = new HashMap<>();
    }

    private Map<String, TIMGroupReceiveMessageOpt> receiveOptions;
    private Map<String, Set<String>> groupMemberIds;
    private Map<String, MediaGroupDetailInfo> groupDetails;
    private Map<String, String> publicGroupNames;
    private Map<String, String> privateGroupNames;
    private Map<String, String> chatRoomGroupNames;

    public Set<String> getGroupMemberIds(String groupId) {
        if (!groupMemberIds.containsKey(groupId)) {
            // The empty set is new and is not stored, so adding to it changes nothing in the cache
            // unless the caller puts it back, as updateGroupMember does.
            return new HashSet<>(0);
        }
        return groupMemberIds.get(groupId);
    }

    public void setGroupMembers(String groupId, List<TIMGroupMemberInfo> list) {
        // Members merge into any existing set rather than replacing it; for example, stored {a}
        // plus the list [b, a] gives {a, b}. An empty list for an unknown group stores nothing.
        Set<String> Ids = new HashSet<>(0);
        if (groupMemberIds.containsKey(groupId)) {
            Ids = groupMemberIds.get(groupId);
        }
        for (int i = 0 ; i < list.size() ; i++) {
            TIMGroupMemberInfo info = list.get(i);
            Ids.add(info.getUser());
        }
        if (Ids.size() != 0)
            groupMemberIds.put(groupId, Ids);
    }

    public void updateGroupMember(String groupId, String otherId, boolean isJoin) {
        Set<String> Ids = getGroupMemberIds(groupId);
        if (isJoin) {
            Ids.add(otherId);
        } else if (Ids.contains(otherId)) {
            Ids.remove(otherId);
        }
        // The set is stored even when it ends up empty after a leave, so the group keeps an entry.
        groupMemberIds.put(groupId, Ids);
    }

    public Map<String, MediaGroupDetailInfo> getGroupDetails() {
        return groupDetails;
    }

    public MediaGroupDetailInfo getGroupDetail(String groupId) {
        Map<String, MediaGroupDetailInfo> map = getGroupDetails();
        // A null cached map is reread from storage for this call only; the result is not kept in
        // groupDetails.
        if (map == null)
            map = PublicPreferences.getGroupDetailInfos();
        if (map.containsKey(groupId))
            return map.get(groupId);
        return null;
    }

    public void putGroupDetail(String groupId, MediaGroupDetailInfo groupDetailInfo) {
        if (groupDetails == null)
            groupDetails = PublicPreferences.getGroupDetailInfos();
        // Only the first detail for a group id is kept, and later calls with the same id neither
        // replace it nor write storage. Each insert writes the full map back.
        if (!groupDetails.containsKey(groupId)) {
            groupDetails.put(groupId, groupDetailInfo);
            PublicPreferences.setGroupDetailInfos(groupDetails);
        }
    }

    public void setGroupVisibility(Context context, String groupId, String groupName, String type, boolean isOpen) {
        Map<String, String> map = null;
        // type must be non-null and one of the three names; any other string returns without
        // changing anything.
        if (type.equals("Public")) {
            map = publicGroupNames;
        } else if (type.equals("Private")) {
            map = privateGroupNames;
        } else if (type.equals("ChatRoom")) {
            map = chatRoomGroupNames;
        }
        if (map == null)
            return;
        if (type.equals("ChatRoom")) {
            chatRoomGroupNames.put(groupId, groupName);
        }
        if (isOpen) {
            map.put(groupId, groupName);

            ChatGroupEntry chatGroupEntry = new ChatGroupEntry();
            chatGroupEntry.setName(groupName);
            chatGroupEntry.setType(type);
            chatGroupEntry.setID(groupId);

            // Opening a group sets its receive option to NotReceive. Closing it removes the
            // option, so getReceiveOption then returns null.
            receiveOptions.put(groupId, TIMGroupReceiveMessageOpt.NotReceive);
        } else {
            map.remove(groupId);
            receiveOptions.remove(groupId);
        }
    }

    public void removeGroup(String groupId) {
        // Member ids and stored details stay in place; only the option map and the three name maps
        // lose the group.
        if (receiveOptions.containsKey(groupId))
            receiveOptions.remove(groupId);
        if (publicGroupNames.containsKey(groupId))
            publicGroupNames.remove(groupId);
        if (privateGroupNames.containsKey(groupId))
            privateGroupNames.remove(groupId);
        if (chatRoomGroupNames.containsKey(groupId))
            chatRoomGroupNames.remove(groupId);
    }

    public TIMGroupReceiveMessageOpt getReceiveOption(String groupId) {
        return receiveOptions.get(groupId);
    }

    public void setReceiveOption(String groupId, TIMGroupReceiveMessageOpt option) {
        receiveOptions.put(groupId, option);
    }

    public void clearCache() {
        if (groupMemberIds != null)
            groupMemberIds.clear();
    }
}
