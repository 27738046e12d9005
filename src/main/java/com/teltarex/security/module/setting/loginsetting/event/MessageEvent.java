/*
 * Event object carrying one message string, set only in the constructor and never changed.
 */
package com.teltarex.security.module.setting.loginsetting.event;

public class MessageEvent {

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
