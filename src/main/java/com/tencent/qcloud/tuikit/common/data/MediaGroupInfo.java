/*
 * Keeps a singleton list of MediaGroupBean entries and builds the ordered group list for display.
 * Groups are added once per id and messages are attached by id. getMediaGroupInfo sorts by message
 * timestamp, newest first, and then removeTop moves the groups pinned in PublicPreferences to the
 * front.
 */
package com.tencent.qcloud.tuikit.common.data;

import com.telberix.gift.common.PublicPreferences;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class MediaGroupInfo {
    /**
     * Uses volatile and double-checked locking in the same way as GroupDetailInfo.
     */
    public static volatile MediaGroupInfo mInstance;
    private List<MediaGroupBean> mList = new ArrayList<>();
    private MediaGroupInfo(){ }

    public static MediaGroupInfo getInstance(){
        if(mInstance==null){
            synchronized (MediaGroupInfo.class){
                if(mInstance==null){
                    mInstance = new MediaGroupInfo();
                }
            }
        }
        return mInstance;
    }


    /**
     * A repeated timtem is ignored, so the first info added for a group is kept.
     */
    public void addTIMGroupDetailInfo(TIMGroupDetailInfo info,String timtem){
        MediaGroupBean bean = new MediaGroupBean(info,timtem);
        boolean isHaved = false;
        for(MediaGroupBean mediaGroupBean:mList){
            if(timtem.equals(mediaGroupBean.getGroupId())){
                isHaved = true;
            }
        }
        if(isHaved==false){
            mList.add(bean);
        }
    }


    /**
     * An unknown groupId is ignored. Every stored group id must be non-null, since equals is
     * called on it.
     */
    public void addTIMMessage(TIMMessage message,String groupId){
        if(mList.size()>0){
            for(int i=0;i<mList.size();i++){
                MediaGroupBean bean = mList.get(i);
                if(bean.getGroupId().equals(groupId)){
                    bean.setTIMMessage(message);
                }
            }
        }

    }

    /**
     * 排序
     * **/
    public List<MediaGroupBean> getMediaGroupInfo(){
        // An empty cache returns null, not an empty list.
        if (mList.size() > 0) {
            Comparator<MediaGroupBean> comparator = new Comparator<MediaGroupBean>() {
                @Override
                public int compare(MediaGroupBean mediaGroupBean, MediaGroupBean t1) {
                    // Sorts in ascending order, counting a missing message as timestamp 0.
                    long tim1 = mediaGroupBean.getTIMMessage()!=null?mediaGroupBean.getTIMMessage().timestamp():0;
                    long tim2 = t1.getTIMMessage()!=null?t1.getTIMMessage().timestamp():0;
                    return (int)(tim1 - tim2);
                }
            };
            Collections.sort(mList, comparator);
            List<MediaGroupBean> listResult = new ArrayList<>();
            // Walks from the newest entry down and adds entries with messages. At the first entry
            // without a message, it appends the whole remaining prefix in ascending order. For
            // example, A(none), B(5), C(9) sort to A, B, C; the walk adds C and B, then reaches A
            // and appends [A], giving C, B, A.
            for (int i = mList.size() - 1; i >= 0; i--) {
                if(mList.get(i).getTIMMessage()==null){
                    listResult.addAll(mList.subList(0,i+1));
                    break;
                }else{
                    listResult.add(mList.get(i));
                }
            }
            return removeTop(listResult);
        }
        return null;
    }

   /**
    * Empties the list, so getMediaGroupInfo returns null until groups are added again.
    */
   public void clearCache(){
       mList.clear();
   }

    /**
     * 置顶群排在前面
     * **/
    private List<MediaGroupBean> removeTop(List<MediaGroupBean> listInfo){
        List<MediaGroupBean> lists = new ArrayList<>();
        if(listInfo!=null&&listInfo.size()>0){
            Set<String> set = PublicPreferences.getGroupTopList();
            int i = -1;
            for(int j=0;j<listInfo.size();j++){
                TIMGroupDetailInfo groupDetailInfo = listInfo.get(j).getListDetail();
                if(set!=null&&set.size()>0) {
                    // Each pinned entry is inserted just after the pinned entries before it, so
                    // pinned groups keep their relative order at the front. For example, X, P1, Y,
                    // P2 becomes [X], then [P1, X], then [P1, X, Y], and finally [P1, P2, X, Y].
                    if(set.contains(groupDetailInfo.getGroupId())){
                        i++;
                        lists.add(i,listInfo.get(j));
                    }else{
                        lists.add(listInfo.get(j));
                    }
                }else{
                    lists.add(listInfo.get(j));
                }
            }

        }
        return lists;
    }
}
