/*
 * Callbacks a settings dialog uses to report a chosen item, a confirmation and a dismissal.
 */
package com.teltarex.security.module.setting.targetsetting.listener;

public interface SettingListener {
    void onItemSelected(Object object);
    void onConfirm();
    void onDismiss();
}
