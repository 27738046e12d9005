/*
 * Process-wide holder for the current user's id and signature, created eagerly in a static field,
 * so every caller of getInstance reads and changes the same object.
 */
package com.tm.chat.user;

/**
 * 用户信息
 */
public class UserInfo {
    private static UserInfo instance = new UserInfo();
    private String id;//用户id
    private String userSig;//用户签名

    public static UserInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
