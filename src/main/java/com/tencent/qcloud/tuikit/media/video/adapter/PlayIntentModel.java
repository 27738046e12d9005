/*
 * Carries what a player screen needs for one broadcast: the pusher's id, nickname and avatar, the
 * stream address, group id, title, cover and icon images, voice and VIP flags, the reward ranking
 * and, optionally, a permission flag and a tie configuration. It implements Serializable, so it
 * can be placed in an Intent or Bundle as a serializable extra; writing it out succeeds only when
 * the reward list's elements and the tie configuration object are serializable as well. Beyond its
 * two constructors it holds no logic, only plain getters and setters that store and return values
 * as given, nulls included.
 */
package com.tencent.qcloud.tuikit.media.video.adapter;

import com.tencent.live.model.LiveRewardModel;
import com.tencent.live.model.PlayModel;

import java.io.Serializable;
import java.util.List;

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
     * Held by reference; neither the constructors nor the setter copy the caller's list.
     */
    private List<LiveRewardModel.UserListBean> reward_rank;
    /**
     * Stays false, and tieConfBean stays null, when the shorter constructor is used.
     */
    private boolean no_permission;
    private PlayModel.DataBean.TieConfBean tieConfBean;

    /**
     * Shorter form for callers that have no permission flag or tie configuration.
     */
    public PlayIntentModel(String pusherId, String playUrl, String groupId, String pusherNickname, String pusherAvatar, String title, String coverUrl, String iconUrl, boolean isVoice, boolean isVip, List<LiveRewardModel.UserListBean> reward_rank) {
        this.mPusherId = pusherId;
        this.mPlayUrl = playUrl;
        this.mGroupId = groupId;
        this.mPusherNickname = pusherNickname;
        this.mPusherAvatar = pusherAvatar;
        this.mTitle = title;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.isVoice = isVoice;
        this.isVip = isVip;
        this.reward_rank = reward_rank;
    }

    /**
     * Sets the same fields as the shorter constructor plus no_permission and tieConfBean.
     */
    public PlayIntentModel(String pusherId, String playUrl, String groupId, String pusherNickname, String pusherAvatar, String title, String coverUrl, String iconUrl, boolean isVoice, boolean isVip, List<LiveRewardModel.UserListBean> reward_rank, boolean no_permission,PlayModel.DataBean.TieConfBean tieConfBean) {
        this.mPusherId = pusherId;
        this.mPlayUrl = playUrl;
        this.mGroupId = groupId;
        this.mPusherNickname = pusherNickname;
        this.mPusherAvatar = pusherAvatar;
        this.mTitle = title;
        this.coverUrl = coverUrl;
        this.iconUrl = iconUrl;
        this.isVoice = isVoice;
        this.isVip = isVip;
        this.reward_rank = reward_rank;
        this.no_permission = no_permission;
        this.tieConfBean = tieConfBean;
    }

    /**
     * Accessors do no checking; whatever string was passed in, including null, comes back
     * unchanged.
     */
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

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * model.
     */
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
     * Null unless set by the longer constructor or by setTieConfBean.
     */
    public PlayModel.DataBean.TieConfBean getTieConfBean() {
        return tieConfBean;
    }

    public void setTieConfBean(PlayModel.DataBean.TieConfBean tieConfBean) {
        this.tieConfBean = tieConfBean;
    }
}
