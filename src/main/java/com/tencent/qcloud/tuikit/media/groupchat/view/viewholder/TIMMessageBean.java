/*
 * Pairs an IM message with its sender's profile so list holders can read both from one item.
 * Holders such as the text ones use getTimMessage for the content and self flag.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;

public class TIMMessageBean {

    /**
     * Both fields are mutable through setters, so a holder reads whatever was last set.
     */
    private TIMMessage timMessage;
    private TIMUserProfile timUserProfile;

    public TIMMessageBean(TIMMessage timMessage, TIMUserProfile timUserProfile){
        this.timMessage = timMessage;
        this.timUserProfile = timUserProfile;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }

    public void setTimUserProfile(TIMUserProfile timUserProfile) {
        this.timUserProfile = timUserProfile;
    }
}
