/*
 * Checks three live-room helpers under Robolectric. CustomElem, TextElem and GiftElem must read
 * JSON message bodies by their type field, and TextElem and GiftElem must give null for plain
 * text. TCFrequeControl must refuse calls past the count it was given. NetWorkStateReceiver must
 * pass connection changes to its listener without repeating a state.
 */
package com.tencent.qcloud.tuikit.media.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.qcloud.tuikit.common.tencent.CustomElem;
import com.tencent.qcloud.tuikit.common.tencent.GiftElem;
import com.tencent.qcloud.tuikit.common.tencent.TextElem;
import com.tencent.qcloud.tuikit.media.videochat.util.NetWorkStateReceiver;
import com.tencent.qcloud.tuikit.media.videochat.util.TCFrequeControl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Rules the live room rests on: how room messages are read, how many are let through, network switches. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomRulesTest {

    @Test
    public void roomMessagesAreReadByTheirType() {
        // A type string of "5" is expected to map to TYPE_OVER. A type that is not one of the
        // known codes, such as "gift", must fall to TYPE_OTHER rather than fail.
        assertEquals(CustomElem.TYPE_OVER, CustomElem.getCustomElem("{\"type\":\"5\"}").getType());
        assertEquals(CustomElem.TYPE_OTHER, CustomElem.getCustomElem("{\"type\":\"gift\"}").getType());
        assertEquals("hi", TextElem.getTextElem("{\"type\":0,\"isVip\":true,\"text\":\"hi\"}").getText());
        assertTrue(TextElem.getTextElem("{\"type\":0,\"isVip\":true,\"text\":\"hi\"}").isVip());
        // Text with no JSON body must give null rather than a TextElem that wraps it; the GiftElem
        // check below holds GiftElem to the same rule.
        assertNull(TextElem.getTextElem("hi there"));
        assertNull(GiftElem.getGiftElem("not a gift"));
        assertEquals("rose", GiftElem.getGiftElem("{\"type\":\"1\",\"presentName\":\"rose\"}").getPresentName());
    }

    @Test
    public void messagesPastTheRateAreDropped() {
        TCFrequeControl control = new TCFrequeControl();
        // The loop's 20 successful calls match the first argument given to init. The 21st call
        // comes straight after them, inside the same window, so it must be refused.
        control.init(20, 1);
        for (int i = 0; i < 20; i++) {
            assertTrue(control.canTrigger());
        }
        assertFalse(control.canTrigger());
    }

    @Test
    public void networkSwitchesAreReportedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Integer> states = new ArrayList<>();
        NetWorkStateReceiver receiver = new NetWorkStateReceiver();
        receiver.setNetWorkStateChangeListener(new NetWorkStateReceiver.NetWorkStateChangeListener() {
            @Override
            public void onNetChange(int state) {
                states.add(state);
            }
        });
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Five broadcasts go out, but the listener must hear only three states, 0, 1 and -1, in
        // that order. Repeated connections must therefore not be reported again.
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI, -1};
        for (int type : types) {
            // A negative type means no connection: the shadow's active network is set to null, as
            // it is when the device is offline.
            shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    type, 0, true, NetworkInfo.State.CONNECTED));
            // onReceive is called directly, so the receiver needs no registration. Each broadcast
            // is handled before the next network state is set.
            receiver.onReceive(context, change);
        }
        assertEquals(List.of(0, 1, -1), states);
    }
}
