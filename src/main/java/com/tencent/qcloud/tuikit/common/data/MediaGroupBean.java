/*
 * Acts as a mutable holder pairing a group's TIMGroupDetailInfo and id with a TIMMessage that is
 * attached later. GroupDetailInfo builds these holders from its cached entries, and MediaGroupInfo
 * orders them by that message's timestamp.
 */
package com.tencent.qcloud.tuikit.common.data;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

public class MediaGroupBean {
    private TIMGroupDetailInfo listDetail;
    private String mGroupId;
    /**
     * Stays null until setTIMMessage is called. MediaGroupInfo treats null as timestamp 0 and as
     * the boundary of groups without messages.
     */
    private TIMMessage mTIMMessage;

    public MediaGroupBean(TIMGroupDetailInfo listDetail,String groupId){
        this.listDetail = listDetail;
        this.mGroupId = groupId;
    }

    public TIMGroupDetailInfo getListDetail() {
        return listDetail;
    }

    public void setListDetail(TIMGroupDetailInfo listDetail) {
        this.listDetail = listDetail;
    }

    public TIMMessage getTIMMessage() {
        return mTIMMessage;
    }

    public void setTIMMessage(TIMMessage mTIMMessage) {
        this.mTIMMessage = mTIMMessage;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }
}
