/*
 * Holds an in-memory cache of group data in a lazily created singleton. Public groups and
 * chat-room groups are lists of maps keyed "groupId" and "info", where info is a
 * TIMGroupDetailInfo; themes use the same map shape with a string info. A separate id list,
 * mGroupList, records membership and is filled only when a public group is added. Lookups scan the
 * lists linearly and compare String.valueOf of the stored id, and each add skips an id already
 * present. The silence and failed-message sets are read, changed and written back through
 * PublicPreferences. Only instance creation is synchronized; list access is not.
 */
package com.tencent.qcloud.tuikit.common.data;

import android.content.Context;

import com.telberix.gift.common.PublicPreferences;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupDetailInfo {
    /**
     * volatile together with the double check in getInstance makes other threads see the fully
     * constructed instance.
     */
    private static volatile GroupDetailInfo mInstance;
    private List<Map<String,Object>> mPublicGroupList = new ArrayList<>();
    private List<Map<String,Object>> mChatRoomGroupList = new ArrayList<>();
    private List<Map<String,Object>> mThemeList = new ArrayList<>();
    private List<String> mGroupList = new ArrayList();
    private Set<String> mTopGroupList = new HashSet<>();
    private GroupDetailInfo(){

    }
    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static GroupDetailInfo getInstance(){
        if(mInstance==null){
            synchronized (GroupDetailInfo.class){
                if(mInstance==null){
                    mInstance = new GroupDetailInfo();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter the cache itself.
     */
    public List<Map<String, Object>> getPublicGroupList() {
        return mPublicGroupList;
    }

    public List<Map<String, Object>> getChatRoomGroupList() {
        return mChatRoomGroupList;
    }

    /**
     * 添加主题
     * **/
    public void addTheme(String groupId,String info){
        // The first info stored for a groupId wins. For example, addTheme("g1","a") followed by
        // addTheme("g1","b") leaves searchTheme("g1") returning "a".
        boolean isAdd = false;
        if(mThemeList!=null&&mThemeList.size()>0){
            for(Map<String,Object> map:mThemeList){
                // String.valueOf turns a missing groupId value into the text "null" instead of
                // throwing.
                if(String.valueOf(map.get("groupId")).equals(groupId)){
                    isAdd = true;
                }
            }
        }

        if(!isAdd){
            Map<String,Object> map = new HashMap<>();
            map.put("groupId",groupId);
            map.put("info",info);
            mThemeList.add(map);
        }
    }

    /**
     * 移除主题
     * **/
    public void removeTheme(String groupId){
        if(mThemeList!=null&&mThemeList.size()>0){
            for(int i=0;i<mThemeList.size();i++){
                String group = String.valueOf(mThemeList.get(i).get("groupId"));
                // groupId must be non-null, since equals is called on it.
                if(groupId.equals(group)){
                    mThemeList.remove(i);
                }
            }
        }
    }

    /**
     * 查找主题
     * **/
    public String searchTheme(String groupId){
        if(mThemeList!=null&&mThemeList.size()>0){
            for(int i=0;i<mThemeList.size();i++){
                Map<String,Object> map = mThemeList.get(i);
                String group = String.valueOf(map.get("groupId"));
                if(groupId.equals(group)){
                    // The info is passed through String.valueOf, so a stored null comes back as
                    // the text "null". A real null is returned only when no entry matches.
                    return String.valueOf(map.get("info"));
                }
            }
        }
        return null;
    }
    /**
     * 获得群信息
     * **/
    public TIMGroupDetailInfo getGroupList(String groupId){
        // Searches the public entries first and the chat-room entries second. When an id is in
        // both lists, the public entry's info is returned.
        if(mPublicGroupList!=null&&mPublicGroupList.size()>0||
                mChatRoomGroupList!=null&&mChatRoomGroupList.size()>0){
            List<Map<String,Object>> mAllGroup = new ArrayList();
            mAllGroup.addAll(mPublicGroupList);
            mAllGroup.addAll(mChatRoomGroupList);
            if(mAllGroup.size()>0){
                for(Map<String,Object> map : mAllGroup){
                    String group1 = String.valueOf(map.get("groupId"));
                    if(groupId.equals(group1)){
                        return (TIMGroupDetailInfo) map.get("info");
                    }
                }

            }

        }
        return null;
    }

    /**
     * 移除群信息
     * **/
    public void delGroup(String groupId){
        if(mPublicGroupList!=null&&mPublicGroupList.size()>0){
            for(int i=0;i<mPublicGroupList.size();i++){
                String group = String.valueOf(mPublicGroupList.get(i).get("groupId"));
                // Removes at most one matching entry from each list because of the break.
                // mGroupList is not touched here; delSingleGroup handles that.
                if(group.equals(groupId)){
                    mPublicGroupList.remove(i);
                    break;
                }
            }
        }

        if(mChatRoomGroupList!=null&&mChatRoomGroupList.size()>0){
            for(int i=0;i<mChatRoomGroupList.size();i++){
                String group = String.valueOf(mChatRoomGroupList.get(i).get("groupId"));
                if(group.equals(groupId)){
                    mChatRoomGroupList.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Clears only the map list. The ids in mGroupList stay until clearAllGroupList or
     * clearGroupList runs.
     */
    public void clearPublicGroupList(){
        if(mPublicGroupList!=null&&mPublicGroupList.size()>0){
            mPublicGroupList.clear();
        }
    }

    /**
     * A new id is also recorded in mGroupList, which makes isInPublicGroup and containerGroup
     * return true for it. An id already present keeps its old info.
     */
    public void addPublicGroupList(String groupId, TIMGroupDetailInfo info){
        boolean isHaved = false;
        for(Map<String,Object> map:mPublicGroupList){
            String group = String.valueOf(map.get("groupId"));
            if(groupId.equals(group)){
                isHaved = true;
            }
        }
        if(!isHaved){
            addSingleGroup(groupId);
            Map<String,Object> map = new HashMap<>();
            map.put("groupId",groupId);
            map.put("info",info);
            mPublicGroupList.add(map);
        }

    }

    /**
     * Extracts the infos in list order and works on any list of the same map shape, such as
     * getPublicGroupList(). An entry with no "info" yields a null element.
     */
    public List<TIMGroupDetailInfo> getTIMGroupDetailInfo(List<Map<String,Object>> list){
        List<TIMGroupDetailInfo> lists = new ArrayList<>();
        for(Map<String,Object> map:list){
            TIMGroupDetailInfo info = (TIMGroupDetailInfo) map.get("info");
            lists.add(info);
        }
        return lists;
    }

    /**
     * Wraps each entry in a MediaGroupBean, pairing the info with the text form of its groupId.
     */
    public List<MediaGroupBean> getTIMGroupDetailBean(List<Map<String,Object>> list){
        List<MediaGroupBean> lists = new ArrayList<>();
        for(Map<String,Object> map:list){
            TIMGroupDetailInfo info = (TIMGroupDetailInfo) map.get("info");
            lists.add(new MediaGroupBean(info,String.valueOf(map.get("groupId"))));
        }
        return lists;
    }

    public TIMGroupDetailInfo getPublicGroupList(String groupId){
        if(mPublicGroupList!=null&&mPublicGroupList.size()>0){
            for(Map<String,Object> map:mPublicGroupList){
                String group = String.valueOf(map.get("groupId"));
                if(groupId.equals(group)){
                    return (TIMGroupDetailInfo) map.get("info");
                }
            }
        }
        return null;
    }

    public void clearChatRoomGroupList(){
        if(mChatRoomGroupList!=null&&mChatRoomGroupList.size()>0){
            mChatRoomGroupList.clear();
        }
    }

    /**
     * Unlike addPublicGroupList, this does not add the id to mGroupList, so isInPublicGroup stays
     * false for a group that is only a chat room.
     */
    public void addChatRoomGroupList(String groupId, TIMGroupDetailInfo info){
        boolean isHaved = false;
        for(Map<String,Object> map:mChatRoomGroupList){
            String group = String.valueOf(map.get("groupId"));
            if(groupId.equals(group)){
                isHaved = true;
            }
        }
        if(!isHaved){
            Map<String,Object> map = new HashMap<>();
            map.put("groupId",groupId);
            map.put("info",info);
            mChatRoomGroupList.add(map);
        }

    }

    public TIMGroupDetailInfo getChatRoomGroupList(String groupId){
        if(mChatRoomGroupList!=null&&mChatRoomGroupList.size()>0){
            for(Map<String,Object> map:mChatRoomGroupList){
                String group = String.valueOf(map.get("groupId"));
                if(groupId.equals(group)){
                    return (TIMGroupDetailInfo) map.get("info");
                }
            }
        }
        return null;
    }

    /**
     * 创建者寻找聊天室
     * **/
    public String getChatRoomByGroupName(String groupName){
        // Compares groupName with each room's group owner and returns the id of the first room
        // that matches. Every entry must hold a non-null info with a non-null owner.
        if(mChatRoomGroupList!=null&&mChatRoomGroupList.size()>0){
            for(Map<String,Object> map:mChatRoomGroupList){
                TIMGroupDetailInfo info = (TIMGroupDetailInfo) map.get("info");
                if(info.getGroupOwner().equals(groupName)){
                    return info.getGroupId();
                }
            }
        }
        return null;
    }

    public TIMUserProfile getTIMUserProfile(String identify){
        return null;
    }


    /**
     * Checks the same id list as containerGroup, so both methods always give the same answer.
     */
    public boolean isInPublicGroup(String groupId){
        if(mGroupList!=null&&mGroupList.contains(groupId)){
            return true;
        }else{
            return false;
        }
    }


    /**
     * Works as a read-modify-write of the whole stored map. The message joins the group's set,
     * which is created if it is absent; a repeated message collapses in the set; then the full map
     * is written back.
     */
    public void addSlienceString(Context context,String groupId,String message){
        HashMap<String,Set<String>> map = PublicPreferences.getSilenceMessages();
        Set<String> list = map.get(groupId);
        if(list==null){
            list = new HashSet<>(0);
        }
        list.add(message);
        map.put(groupId,list);

        PublicPreferences.setSilenceMessages(map);
    }

    /**
     * Follows the same read-add-write pattern and relies on getFailedMessages returning a
     * non-null, modifiable set.
     */
    public void addFailSet(Context context,String failSet){
        Set<String> set = PublicPreferences.getFailedMessages();
        set.add(failSet);
        PublicPreferences.setFailedMessages(set);
    }

    /**
     * Resets the public list, the chat-room list and the membership ids. Themes and pinned ids are
     * left as they are.
     */
    public void clearGroupList(){
        this.clearPublicGroupList();
        this.clearChatRoomGroupList();
        this.clearAllGroupList();
    }

    public void addSingleGroup(String groupId){
        // Keeps mGroupList free of duplicates, so a single remove in delSingleGroup drops the id
        // completely.
        if(mGroupList!=null&&!mGroupList.contains(groupId)){
            mGroupList.add(groupId);
        }
    }

    public void delSingleGroup(String groupId){
        if(mGroupList!=null&&mGroupList.contains(groupId)){
            mGroupList.remove(groupId);
        }
    }

    /**
     * 是否存在当前群
     * **/
    public boolean containerGroup(String groupId){
        if(mGroupList!=null&&mGroupList.contains(groupId)){
            return true;
        }
        return false;
    }

    public void clearAllGroupList(){
        if(mGroupList!=null&&mGroupList.size()>0){
            mGroupList.clear();
        }
    }

    /**
     * Keeps the pinned group ids of this run (the preferences keep them across runs).
     */
    public void saveTopGroupListToSV(Set<String> topGroupList) {
        // Copies the given set, so later changes by the caller do not reach this cache. A null
        // argument throws.
        mTopGroupList = new HashSet<>(topGroupList);
    }
}
