/*
 * Carries one page of a message query: a result code, a permission flag, a cursor string and
 * position for the next request, a comment, and the fetched messages as an array. The
 * five-argument constructor fills everything except the messages, which stay null until
 * setMessages is called.
 */
package com.telberix.gift.common;

import com.tencent.imsdk.TIMMessage;

public class MessagePage {
    private int code;
    private boolean has_perm;
    private String cursor;
    private int position;
    private String comment;
    private TIMMessage[] messages;

    public MessagePage() {
    }

    public MessagePage(int code, boolean has_perm, String cursor, int position, String comment) {
        this.code = code;
        this.has_perm = has_perm;
        this.cursor = cursor;
        this.position = position;
        this.comment = comment;
    }

    public TIMMessage[] getMessages() {
        return messages;
    }

    public void setMessages(TIMMessage[] messages) {
        this.messages = messages;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Getter and setter keep the field's underscore name, so bean-style tools see the property as
     * has_perm.
     */
    public boolean isHas_perm() {
        return has_perm;
    }

    public void setHas_perm(boolean has_perm) {
        this.has_perm = has_perm;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
