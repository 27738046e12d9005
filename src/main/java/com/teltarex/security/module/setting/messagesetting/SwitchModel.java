package com.teltarex.security.module.setting.messagesetting;

/**
 * A user switch of the trade server (get-switch): its kind and its value ("1" on, "0" off).
 */
public class SwitchModel {
    private String kind;
    private String value;

    public String getKind() {
        return kind;
    }

    public String getValue() {
        return value;
    }
}
