package com.teltarex.security.module.setting.loginsetting.event;

/**
 * Posted on the bus when a login-setting step is done (a password set or reset, a login); the
 * setting screens close on it. The type tells which step: 0 when none is given, 2 and 3 as the
 * posting screens pass it.
 */
public class LoginSettingEvent {

    private int type;

    public LoginSettingEvent() {
    }

    public LoginSettingEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
