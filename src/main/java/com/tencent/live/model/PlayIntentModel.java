/*
 * Carries the values a live room needs in one Serializable object: pusher identity and avatar,
 * play URL, group id, title, image URLs, voice and VIP flags, a reward ranking list, a permission
 * flag and a TieConfBean. One of two constructors fills it, plain getters read it back, and
 * setters let single values change afterwards.
 */
package com.tencent.live.model;

import java.io.Serializable;
import java.util.List;

//直播间接口参数
public class PlayIntentModel implements Serializable {
    private String mPusherId;
    private String mPlayUrl;
    private String mGroupId;
    private String mPusherNickname;
    private String mPusherAvatar;
    private String mTitle;
    private String coverUrl;
    private String iconUrl;
    private boolean isVoice;
    private boolean isVip;
    /**
     * Holds the very list reference passed in, not a copy, so later changes to that list show
     * through getReward_rank; because the class is Serializable, the runtime list, its
     * UserListBean elements and the TieConfBean must also be serializable when the object is
     * written out, or Java serialization throws NotSerializableException.
     */
    private List<LiveRewardModel.UserListBean> reward_rank;
    /**
     * Stays false when the shorter constructor is used.
     */
    private boolean no_permission;
    private PlayModel.DataBean.TieConfBean tieConfBean;

    /**
     * Leaves no_permission false and tieConfBean null; a caller that needs either must use the
     * longer constructor or the setters.
     */
    public PlayIntentModel(String mPusherId, String mPlayUrl, String mGroupId, String mPusherNickname, String mPusherAvatar, String mTitle, String coverUrl, String iconUrl, boolean isVoice, boolean isVip, List<LiveRewardModel.UserListBean> reward_rank) {
        this.mPusherId = mPusherId;
        this.mPlayUrl = mPlayUrl;
        this.mGroupId = mGroupId;
        this.mPusherNickname = mPusherNickname;
        this.mPusherAvatar = mPusherAvatar;
        this.mTitle = mTitle;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.isVoice = isVoice;
        this.isVip = isVip;
        this.reward_rank = reward_rank;
    }

    /**
     * Sets every field: the eleven shared ones in the same order as the shorter constructor, then
     * no_permission and tieConfBean.
     */
    public PlayIntentModel(String mPusherId, String mPlayUrl, String mGroupId, String mPusherNickname, String mPusherAvatar, String mTitle, String coverUrl, String iconUrl, boolean isVoice, boolean isVip, List<LiveRewardModel.UserListBean> reward_rank, boolean no_permission, PlayModel.DataBean.TieConfBean tieConfBean) {
        this.mPusherId = mPusherId;
        this.mPlayUrl = mPlayUrl;
        this.mGroupId = mGroupId;
        this.mPusherNickname = mPusherNickname;
        this.mPusherAvatar = mPusherAvatar;
        this.mTitle = mTitle;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.isVoice = isVoice;
        this.isVip = isVip;
        this.reward_rank = reward_rank;
        this.no_permission = no_permission;
        this.tieConfBean = tieConfBean;
    }


    public String getmPusherId() {
        return mPusherId;
    }

    public void setmPusherId(String mPusherId) {
        this.mPusherId = mPusherId;
    }

    public String getmPlayUrl() {
        return mPlayUrl;
    }

    public void setmPlayUrl(String mPlayUrl) {
        this.mPlayUrl = mPlayUrl;
    }

    public String getmGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getmPusherNickname() {
        return mPusherNickname;
    }

    public void setmPusherNickname(String mPusherNickname) {
        this.mPusherNickname = mPusherNickname;
    }

    public String getmPusherAvatar() {
        return mPusherAvatar;
    }

    public void setmPusherAvatar(String mPusherAvatar) {
        this.mPusherAvatar = mPusherAvatar;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public List<LiveRewardModel.UserListBean> getReward_rank() {
        return reward_rank;
    }

    public void setReward_rank(List<LiveRewardModel.UserListBean> reward_rank) {
        this.reward_rank = reward_rank;
    }

    public boolean isNo_permission() {
        return no_permission;
    }

    public void setNo_permission(boolean no_permission) {
        this.no_permission = no_permission;
    }

    /**
     * Returns null when the object came from the shorter constructor and setTieConfBean was never
     * called.
     */
    public PlayModel.DataBean.TieConfBean getTieConfBean() {
        return tieConfBean;
    }

    public void setTieConfBean(PlayModel.DataBean.TieConfBean tieConfBean) {
        this.tieConfBean = tieConfBean;
    }
}
