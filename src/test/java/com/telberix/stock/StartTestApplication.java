package com.telberix.stock;

import android.content.ComponentName;
import android.content.Intent;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * MyApplication as the tests start it: Robolectric runs no service for bindService, so the MQTT
 * client's MqttService is created here and its binder handed to the binding before the plugins run.
 */
public class StartTestApplication extends MyApplication {
    @Override
    public void onCreate() {
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class), mqtt.onBind(new Intent()));
        super.onCreate();
    }
}
