package com.telberix.stock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * MyApplication as the tests start it: Robolectric runs no service for bindService, so the MQTT
 * client's MqttService is created here and its binder handed to the binding before the plugins run;
 * the phone is online (on Wi-Fi) for the app and for that service.
 */
public class StartTestApplication extends MyApplication {
    @Override
    public void onCreate() {
        // Android's runtime always has a default handler for uncaught exceptions (it ends the app), and
        // ExceptionCatchPlugin's guard hands a crash on to it; here it fails the test with the crash.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                throw new IllegalStateException("app crashed in " + thread.getName(), e);
            });
        }
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        online(this);
        online(mqtt);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MqttService.class), mqtt.onBind(new Intent()));
        super.onCreate();
    }

    private static void online(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
