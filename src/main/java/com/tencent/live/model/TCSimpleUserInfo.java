/*
 * Holds a user's id, nickname and avatar URL in public mutable fields, all set together by the
 * constructor.
 */
package com.tencent.live.model;

/**
 * Module:   TCSimpleUserInfo
 * <p>
 * Function: 用于展示简单的用户信息
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userid, String nickname, String headpic) {
        this.userid = userid;
        this.nickname = nickname;
        this.headpic = headpic;
    }

    /**
     * Prints each field inside single quotes; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "TCSimpleUserInfo{" +
                "userid='" + userid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headpic='" + headpic + '\'' +
                '}';
    }
}
