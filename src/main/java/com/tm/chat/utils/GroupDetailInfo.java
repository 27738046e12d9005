/*
 * Holds one chat group's details as Gson deserializes them from JSON, where the JSON keys match
 * field names such as GroupId and AppDefinedData. getGroupDetailInfoWarp parses a whole response
 * into GroupDetailInfoWarp, which carries the list of groups, a Block list, a version and a paging
 * flag. The AppDefinedData key/value list is folded into hashDataMap the first time any
 * custom-data getter or updater runs. After that, every read and update of those values goes
 * through the map only. ExtendInfo and UserInfo carry the owner and member records.
 */
package com.tm.chat.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupDetailInfo implements Serializable {

    String GroupId;
    long ErrorCode;
    String Type;
    String FaceUrl;

    String Notification;
    public String getFaceUrl() {
        if (TextUtils.isEmpty(FaceUrl)) {
            FaceUrl = "http://";
        }
        return FaceUrl;
    }
    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }



    String Introduction;
    String Name;

    List<ValueInfo> AppDefinedData;

    /**
     * Plain record for one entry of the response's block array; Gson fills the fields by name, and
     * the class exposes only getters.
     */
    public static class Block {
        int term;
        String code;
        String name;
        String remark;
        int position;
        int advise;
        String userId;


        int __v;
        String time;
        String _id;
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


    // 从AppDefinedData 解析用户输入群信息
    HashMap<String, String> hashDataMap;
    /**
     * Builds the map once: if hashDataMap already exists nothing happens, so later changes to
     * AppDefinedData are not picked up. A null AppDefinedData is replaced by an empty list so the
     * loop runs zero times. With duplicate keys the later entry wins, e.g.
     * [{backImageUrl,a},{backImageUrl,b}] maps to b.
     */
    private void setCustomData() {
        if (hashDataMap == null) {
            hashDataMap = new HashMap<>();
            if (AppDefinedData == null)
                AppDefinedData = new ArrayList<>(0);

            for (int i = 0; i < AppDefinedData.size(); ++i) {
                ValueInfo valueInfo = AppDefinedData.get(i);
                hashDataMap.put(valueInfo.getKey(), valueInfo.getValue());
            }
        }
    }
    public String getBackImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("backImageUrl"))
            return hashDataMap.get("backImageUrl");
        return "http://";
    }

    /**
     * Returns the value stored under the key "theme", or "" when that key is absent.
     */
    public String getChatRoomId() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("theme"))
            return hashDataMap.get("theme");
        return "";
    }

    public String getGroupLevel() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("GroupLevel"))
            return hashDataMap.get("GroupLevel");
        return "";
    }

    /**
     * Changes only the cached map, so getGroupLevel returns levelName at once while the
     * AppDefinedData list keeps its old entry.
     */
    public void updateGroupLevel(String levelName) {
        if (hashDataMap == null) {
            setCustomData();
        }
        hashDataMap.put("GroupLevel", levelName);
    }

    public String getBannerImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("finderImage"))
            return hashDataMap.get("finderImage");
        return "http://";
    }

    /**
     * Reads the key "otherInfo"; updateTheme writes the same key, so the two stay paired.
     */
    public String getTheme() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("otherInfo"))
            return hashDataMap.get("otherInfo");
        return "";
    }

    public void updateTheme(String themeStr) {
        if (hashDataMap == null) {
            setCustomData();
        }
        hashDataMap.put("otherInfo", themeStr);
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
    /**
     * Set only by Gson or by direct field access, since there is no setter; getExtendInfo returns
     * null when the response lacks this object.
     */
    ExtendInfo extendInfo;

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

    long LastMsgTime;
    long MaxMemberNum;
    long MemberNum;
    String Owner_Account;

    public long getOnlineMemberNum() {
        return OnlineMemberNum;
    }

    public void setOnlineMemberNum(long onlineMemberNum) {
        OnlineMemberNum = onlineMemberNum;
    }

    long OnlineMemberNum;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public static class ValueInfo implements Serializable {
        String Key;
        String Value;

        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }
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

        /**
         * Returns a fresh empty list when members is null, so adding to that result does not
         * change this object; only setMembers stores a list.
         */
        public List<UserInfo> getMembers() {
            if (members == null)
                return new ArrayList<>(0);

            return members;
        }

        public void setMembers(List<UserInfo> members) {
            this.members = members;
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

    /**
     * Converts a parsed JSON tree into a GroupDetailInfoWarp using a new Gson instance. A
     * JsonSyntaxException, e.g. a string where an array is expected, is swallowed and null is
     * returned, so callers must null-check.
     */
    public static GroupDetailInfoWarp getGroupDetailInfoWarp(
            JsonElement localJsonElement) {
        Gson localGson = new Gson();
        GroupDetailInfoWarp localJsonEntity = null;
        try {
            localJsonEntity =  localGson.fromJson(localJsonElement,
                    GroupDetailInfoWarp.class);
        } catch (JsonSyntaxException localJsonSyntaxException) {
        }
        return localJsonEntity;
    }

    public static class GroupDetailInfoWarp {
        List<GroupDetailInfo> groups;
        List<Block> block;
        String version;
        /**
         * Starts as true; Gson builds the object through its no-argument constructor, so a
         * response without isLastPage leaves it true.
         */
        boolean isLastPage = true;

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        /**
         * Same null-to-empty-list rule as ExtendInfo.getMembers; getBlock has no such guard and
         * can return null.
         */
        public List<GroupDetailInfo> getGroups() {
            if (groups == null)
                return new ArrayList<>(0);

            return groups;
        }



        public List<Block> getBlock() {
            return block;
        }

        public String getVersion() {
            return version;
        }

        public void setGroups(List<GroupDetailInfo> groups) {
            this.groups = groups;
        }

    }
}
