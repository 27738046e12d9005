/*
 * Checks how Lv2TrustChart turns a touch into a picked order. chart lays the view out 400 px wide
 * over prices 9 to 11, loads one bid and any offers, and records what the move listener reports.
 * touch sends an ACTION_MOVE at a given x. The tests compare the snapped x, the order's price and
 * its side label, and check that a null event reports nulls.
 */
package com.telberix.stock.widget.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import com.model.proto.DepthMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The Level-2 depth chart: a touch picks the order whose price is nearest, a bid on a tie. */
@RunWith(RobolectricTestRunner.class)
public class Lv2TrustChartTest {

    /**
     * Last listener values: snapped x, order price or null, and side label.
     */
    private final Object[] got = new Object[3];

    private Lv2TrustChart chart(double bid, double... offers) {
        Lv2TrustChart chart = new Lv2TrustChart(RuntimeEnvironment.getApplication());
        // Width 400 with a price range of 9 to 11 gives 200 px per unit: price = 9 + x / 200.
        chart.layout(0, 0, 400, 200);
        chart.setDownPx(9f);
        chart.setUpPx(11f);
        chart.setBidsList(new ArrayList<>(Arrays.asList(DepthMap.Order.newBuilder().setPrice(bid).build())));
        ArrayList<DepthMap.Order> list = new ArrayList<>();
        for (double offer : offers) {
            list.add(DepthMap.Order.newBuilder().setPrice(offer).build());
        }
        chart.setOffersList(list);
        // The listener stores what the chart reports; a null order leaves the price null.
        chart.setOnMoveListener((event, realX, data, preClose, bs) -> {
            got[0] = realX;
            got[1] = data == null ? null : data.getPrice();
            got[2] = bs;
        });
        return chart;
    }

    private void touch(Lv2TrustChart chart, float x) {
        // A move at y 50 with no meta state; only x matters for the pick.
        chart.setMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 50, 0));
    }

    @Test
    public void touchSnapsToNearestOrder() {
        // 400 px span 9..11: x 290 is price 10.45, nearest the offer at 10.5, drawn at x 300
        Lv2TrustChart chart = chart(9.5, 10.1, 10.5);
        touch(chart, 290);
        assertEquals(300f, (Float) got[0], 0.01f);
        assertEquals(10.5, (Double) got[1], 1e-9);
        assertEquals("卖", got[2]);
    }

    @Test
    public void bidWinsTieAndNullEventClears() {
        // x 200 is price 10.0, 0.5 from both the bid and the offer
        Lv2TrustChart chart = chart(9.5, 10.5);
        touch(chart, 200);
        assertEquals(9.5, (Double) got[1], 1e-9);
        assertEquals("买", got[2]);
        // A null event makes the chart report nulls for both the x and the order.
        chart.setMotionEvent(null);
        assertNull(got[0]);
        assertNull(got[1]);
    }
}
