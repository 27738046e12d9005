/*
 * A plain holder that a chat screen fills through setters and reads back through getters. It does
 * no work of its own. Each field keeps its default (null, false or 0) until set, so readers must
 * cope with values that were never filled.
 */
package com.telberix.modulemedia.mediamessage;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * One row of the chat screen: one element of an IM message, with the message's sender, side,
 * time (seconds), conversation type and send status.
 */
public class ChatMessage {

    private TIMMessage message;
    private TIMElem elem;
    /**
     * True puts the row on the user's own side; false is the default.
     */
    private boolean self;
    private long time;
    private TIMConversationType type;
    private String senderName;
    /**
     * Kept apart from message and never read from it, so it changes only through setStatus.
     */
    private TIMMessageStatus status;

    public TIMMessage getMessage() {
        return message;
    }

    public void setMessage(TIMMessage message) {
        this.message = message;
    }

    public TIMElem getElem() {
        return elem;
    }

    /**
     * Returns the same field as getElem; setElement is the one setter for both.
     */
    public TIMElem getElement() {
        return elem;
    }

    public void setElement(TIMElem elem) {
        this.elem = elem;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public TIMMessageStatus getStatus() {
        return status;
    }

    public void setStatus(TIMMessageStatus status) {
        this.status = status;
    }
}
