/*
 * Holds a user's avatar URL, nickname and introduction in private fields exposed only through
 * getters; this class itself never assigns them.
 */
package com.teltarex.security.module.mine.model;

public class InformationModel {
    private String avatar_url;   //头像
    private String nickname;     //昵称
    private String introduction; //简介

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIntroduction() {
        return introduction;
    }
}
