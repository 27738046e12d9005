/*
 * Data model for a group's detail record as parsed by Gson, whose field names match the JSON keys
 * exactly as written, including the capitalised ones. Besides plain accessors, it flattens the
 * AppDefinedData key/value list into hashDataMap on first use, so custom values such as background
 * image, banner, level and theme can be read and updated by key. Nested types model the owner and
 * member list, one page of groups with block records and a last-page flag, and the key/value
 * pairs. getGroupDetailInfoWarp turns a JSON element into a GroupPage.
 */
package com.telberix.gift.media;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaGroupDetailInfo implements Serializable {
    String FaceUrl;
    String Name;
    ExtendInfo extendInfo;
    long ErrorCode;
    String GroupId;
    String Introduction;
    long LastMsgTime;
    long MaxMemberNum;
    long MemberNum;
    String Notification;
    String Owner_Account;
    long OnlineMemberNum;
    String Type;
    /**
     * Raw custom-data pairs from JSON. They are read only once, when hashDataMap is first built.
     */
    List<ValueInfo> AppDefinedData;
    /**
     * A lookup over AppDefinedData, built on first use. Once non-null it is never rebuilt, so
     * later changes to AppDefinedData are not seen. As a plain field, it is serialized along with
     * the object.
     */
    HashMap<String, String> hashDataMap;


    public static GroupPage getGroupDetailInfoWarp(JsonElement jsonElement) {
        Gson gson = new Gson();
        GroupPage groupDetailInfo = null;
        try {
            // Malformed JSON gives null instead of throwing, so callers must check for null. Other
            // runtime failures from Gson still propagate.
            groupDetailInfo = gson.fromJson(jsonElement, GroupPage.class);
        } catch (JsonSyntaxException e) {
        }
        return groupDetailInfo;
    }

    private void setCustomData() {
        if (hashDataMap == null) {
            hashDataMap = new HashMap<>();
            // A missing list is treated as empty, so hashDataMap ends up empty rather than null
            // and the getters fall back to their defaults.
            if (AppDefinedData == null)
                AppDefinedData = new ArrayList<>(0);
            for (int i = 0 ; i < AppDefinedData.size() ; i++) {
                MediaGroupDetailInfo.ValueInfo valueInfo = AppDefinedData.get(i);
                // With duplicate keys the last pair wins: [(k,1),(k,2)] maps k to 2. Pairs with a
                // null key or value are stored as they are, since HashMap allows nulls.
                hashDataMap.put(valueInfo.getKey(), valueInfo.getValue());
            }
        }
    }

    public String getBackImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }
        // An absent key gives a fixed scheme-only URL prefix, never null. A key that is present
        // with a null value still returns null.
        if (hashDataMap.containsKey("backImageUrl")) {
            return hashDataMap.get("backImageUrl");
        } else {
            return "http://";
        }
    }

    public String getChatRoomId() {
        if (hashDataMap == null) {
            setCustomData();
        }
        // The chat room id comes from the custom key theme, not from the Type or GroupId fields;
        // an absent key gives an empty string.
        if (hashDataMap.containsKey("theme")) {
            return hashDataMap.get("theme");
        } else {
            return "";
        }
    }

    public String getGroupLevel() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("GroupLevel")) {
            return hashDataMap.get("GroupLevel");
        } else {
            return "";
        }
    }

    public void updateGroupLevel(String level) {
        if (hashDataMap == null) {
            setCustomData();
        }
        // Updates change only hashDataMap, so AppDefinedData keeps the old value while the next
        // getGroupLevel returns the new one.
        hashDataMap.put("GroupLevel", level);
    }

    public String getBannerImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("finderImage")) {
            return hashDataMap.get("finderImage");
        } else {
            return "http://";
        }
    }

    public String getFaceUrl() {
        // A null or empty face URL is replaced with the scheme-only prefix, and that value is
        // written back to the field, so later reads see it too.
        if (TextUtils.isEmpty(FaceUrl))
            FaceUrl = "http://";
        return FaceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public String getTheme() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("otherInfo")) {
            return hashDataMap.get("otherInfo");
        } else {
            return "";
        }
    }

    public void updateTheme(String theme) {
        if (hashDataMap == null) {
            setCustomData();
        }
        hashDataMap.put("otherInfo", theme);
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public long getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(long errorCode) {
        ErrorCode = errorCode;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public long getLastMsgTime() {
        return LastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        LastMsgTime = lastMsgTime;
    }

    public long getMaxMemberNum() {
        return MaxMemberNum;
    }

    public void setMaxMemberNum(long maxMemberNum) {
        MaxMemberNum = maxMemberNum;
    }

    public long getMemberNum() {
        return MemberNum;
    }

    public void setMemberNum(long memberNum) {
        MemberNum = memberNum;
    }

    public String getNotification() {
        return Notification;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public String getOwner_Account() {
        return Owner_Account;
    }

    public void setOwner_Account(String owner_Account) {
        Owner_Account = owner_Account;
    }

    public long getOnlineMemberNum() {
        return OnlineMemberNum;
    }

    public void setOnlineMemberNum(long onlineMemberNum) {
        OnlineMemberNum = onlineMemberNum;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public static class ExtendInfo implements Serializable {
        UserInfo owner;
        List<UserInfo> members;

        public UserInfo getOwner() {
            return owner;
        }

        public void setOwner(UserInfo owner) {
            this.owner = owner;
        }

        public List<UserInfo> getMembers() {
            // A new empty list is returned but not stored, so adding to it does not change
            // members.
            if (members == null)
                return new ArrayList<>(0);
            return members;
        }

        public void setMembers(List<UserInfo> members) {
            this.members = members;
        }
    }

    public static class GroupPage {
        List<MediaGroupDetailInfo> groups;
        List<GroupRecord> block;
        String version;
        /**
         * The default of true holds when the JSON omits the key, because Gson uses the implicit
         * no-arg constructor and so runs this initializer.
         */
        boolean isLastPage = true;

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<MediaGroupDetailInfo> getGroups() {
            if (groups == null)
                return new ArrayList<>(0);
            return groups;
        }

        public List<GroupRecord> getBlock() {
            // May be null when the JSON has no block list, unlike getGroups, which never returns
            // null.
            return block;
        }

        public String getVersion() {
            return version;
        }

        public void setGroups(List<MediaGroupDetailInfo> groups) {
            this.groups = groups;
        }
    }

    public static class UserInfo implements Serializable {
        String id;
        String name;
        String logo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    public static class GroupRecord {
        String _id;
        String userId;
        String code;
        String name;
        String remark;
        int position;
        int advise;
        int term;
        /**
         * Names such as _id and __v match the JSON keys directly, since no naming annotations are
         * used.
         */
        int __v;
        String time;

        public String get_id() {
            return _id;
        }

        public String getUserId() {
            return userId;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getPosition() {
            return position;
        }

        public int getAdvise() {
            return advise;
        }

        public int getTerm() {
            return term;
        }

        public int get__v() {
            return __v;
        }

        public String getTime() {
            return time;
        }
    }

    public static class ValueInfo implements Serializable {
        /**
         * The capitalised names match the JSON keys Key and Value that setCustomData reads.
         */
        String Key;
        String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }
    }
}
