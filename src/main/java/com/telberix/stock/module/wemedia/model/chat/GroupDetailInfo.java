/*
 * Models a chat group parsed by Gson. The capitalized fields match JSON keys of the same spelling,
 * and AppDefinedData holds key-value pairs for custom settings. The first custom-data getter or
 * update turns those pairs into hashDataMap. From then on the map backs getBackImageUrl,
 * getChatRoomId, getGroupLevel, getBannerImageUrl and getTheme, and it receives the writes from
 * updateGroupLevel and updateTheme. Updates stay in the map and never change AppDefinedData.
 * GroupDetailInfoWarp carries a parsed page of groups with block entries and a version, and
 * ExtendInfo holds an owner and members.
 */
package com.telberix.stock.module.wemedia.model.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 群组详情
 */

public class GroupDetailInfo implements Serializable {
    /**
     * Field names keep the JSON capitalization because Gson matches fields by their exact names by
     * default.
     */
    String Name;

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    /**
     * Stays null when absent; no empty default is created.
     */
    ExtendInfo extendInfo;

    long ErrorCode;
    String GroupId;
    String Introduction;
    long LastMsgTime;
    long MaxMemberNum;
    long MemberNum;
    String Notification;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    String Owner_Account;
    long OnlineMemberNum;
    String Type;
    /**
     * Read only once, when hashDataMap is first built; later changes to this list are not seen by
     * the custom-data getters.
     */
    List<ValueInfo> AppDefinedData;
    String FaceUrl;

    /**
     * 自定义数据
     */
    HashMap<String, String> hashDataMap;

    /**
     * A JsonSyntaxException is swallowed and null is returned. Other exceptions reach the caller,
     * and a JSON null also gives null, so callers must check the result.
     */
    public static GroupDetailInfoWarp getGroupDetailInfoWarp(JsonElement je) {
        Gson gson = new Gson();
        GroupDetailInfoWarp wemediaInfoWarp = null;
        try {
            wemediaInfoWarp = gson.fromJson(je, GroupDetailInfoWarp.class);
        } catch (JsonSyntaxException e) {
        }
        return wemediaInfoWarp;
    }

    /**
     * Builds the map only once: it returns at once if the map already exists, so values written by
     * the update methods are never overwritten. A null list is replaced by an empty one. With a
     * repeated key the later pair wins, so theme=a followed by theme=b leaves b.
     */
    private void setCustomData() {
        if (hashDataMap == null) {
            hashDataMap = new HashMap<>();
        } else {
            return;
        }
        if(AppDefinedData == null){
            AppDefinedData =  new ArrayList<>(0);
        }
        for (int i = 0; i < AppDefinedData.size(); i++) {
            ValueInfo valueInfo = AppDefinedData.get(i);
            hashDataMap.put(valueInfo.getKey(), valueInfo.getValue());
        }

    }

    public String getBackImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("backImageUrl")) {
            return hashDataMap.get("backImageUrl");
        }
        return "http://";
    }

    /**
     * Returns the value stored under theme, or "" when that key is absent.
     */
    public String getChatRoomId() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if(hashDataMap.containsKey("theme")){
            return hashDataMap.get("theme");
        }
        return "";
    }

    /**
     * Returns the GroupLevel value, including one written by updateGroupLevel, or "" when absent.
     */
    public String getGroupLevel() {
        if (hashDataMap == null) {
            setCustomData();
        }
        if (hashDataMap.containsKey("GroupLevel")) {
            return hashDataMap.get("GroupLevel");
        }
        return "";
    }

    /**
     * The parsed pairs are loaded before the put. Calling put without loading would fail on a null
     * map, and because the load runs first, a later load cannot replace the new value.
     */
    public void updateGroupLevel(String value){
        if (hashDataMap == null) {
            setCustomData();
        }
        hashDataMap.put("GroupLevel",value);
    }

    public String getBannerImageUrl() {
        if (hashDataMap == null) {
            setCustomData();
        }

        if (hashDataMap.containsKey("finderImage")) {
            return hashDataMap.get("finderImage");
        }
        return "http://";
    }

    public String getFaceUrl() {
        if (TextUtils.isEmpty(FaceUrl)) {
            FaceUrl = "http://";
        }
        return FaceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    /**
     * Returns the otherInfo value, which updateTheme also writes, or "" when absent.
     */
    public String getTheme() {
        if (hashDataMap == null) {
            setCustomData();
        }

        if(hashDataMap.containsKey("otherInfo")){
            return hashDataMap.get("otherInfo");
        }

        return "";
    }

    /**
     * 更新群简介
     */
    public void updateTheme(String value){
        // Same order as updateGroupLevel: the parsed pairs are loaded first, then otherInfo is
        // overwritten in the map only.
        if (hashDataMap == null) {
            setCustomData();
        }
        hashDataMap.put("otherInfo",value);
    }

    /**
     * One AppDefinedData pair; Key and Value keep the JSON capitalization and may be null.
     */
    public static class ValueInfo implements Serializable {
        public String getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        String Key;
        String Value;
    }

    /**
     * isLastPage starts true and stays true when the JSON omits it, because Gson builds the
     * wrapper through its no-arg constructor.
     */
    public static class GroupDetailInfoWarp {
        boolean isLastPage = true;

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        /**
         * A missing list gives a new empty list that is not stored, so adding to it changes
         * nothing here.
         */
        public List<GroupDetailInfo> getGroups() {
            if (groups == null) {
                return new ArrayList<>(0);
            }
            return groups;
        }

        /**
         * Unlike getGroups, this can return null.
         */
        public List<Block> getBlock() {
            return block;
        }

        public String getVersion() {
            return version;
        }

        List<GroupDetailInfo> groups;
        List<Block> block;
        String version;

        public void setGroups(List<GroupDetailInfo> groups) {
            this.groups = groups;
        }
    }

    /**
     * Holds the group owner and member list; getOwner can return null, while getMembers never
     * does.
     */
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
            if (members == null) {
                return new ArrayList<>(0);
            }
            return members;
        }

        public void setMembers(List<UserInfo> members) {
            this.members = members;
        }
    }

    /**
     * Small member record of id, name and logo, used for the owner and the members in ExtendInfo.
     */
    public static class UserInfo implements Serializable {
        String id;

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

        String name;
        String logo;
    }

    /**
     * One entry returned by getBlock; each getter returns the parsed value, with 0 or null for
     * keys that are absent.
     */
    public static class Block {
        String _id;
        String userId;
        String code;
        String name;
        String remark;
        int position;
        int advise;
        int term;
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
}
