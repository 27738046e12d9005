package com.teltarex.security.module.setting.messagesetting;

/**
 * A user switch of the trade server (get-switch).
 */
public class SwitchModel {

}
