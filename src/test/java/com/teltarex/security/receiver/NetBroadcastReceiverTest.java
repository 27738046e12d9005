/*
 * Registers the net-change receiver for the connectivity broadcast, then gives Robolectric's
 * ConnectivityManager shadow one disconnected Wi-Fi network and one connected mobile network. It
 * sends the broadcast, runs the main looper so the broadcast is delivered, and expects the
 * listener to have been called exactly once, with true.
 */
package com.teltarex.security.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The net-change receiver that the main screen registers tells its listener whether a network is up. */
@RunWith(RobolectricTestRunner.class)
public class NetBroadcastReceiverTest {

    @Test
    public void reportsConnectivityChangesToItsListener() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> seen = new ArrayList<>();
        NetBroadcastReceiver receiver = new NetBroadcastReceiver();
        receiver.setListener(seen::add);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Both networks are added before the broadcast so the receiver sees them when it reads the
        // network state.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast reaches the receiver only when the main looper runs; without this idle,
        // seen stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        // A single true means one callback for the one broadcast, and a connected network counts
        // even though the other network is down.
        assertEquals(List.of(true), seen);
    }
}
