/*
 * Checks TimeReceiver's static state: a time tick makes it ask the server whether today trades and
 * update isITradeday, and setTimestamp drives the two call-auction checks against Shanghai time.
 * The tests work on static fields, so a value set by one test stays for the next.
 */
package com.telberix.stock.service;

import android.content.Intent;

import com.telberix.stock.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TimeReceiverTest extends AppTest {

    @Test
    public void timeTickAsksTheServerWhetherTodayTrades() {
        int dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean tradeDay = dow != Calendar.SATURDAY && dow != Calendar.SUNDAY;
        // The flag starts as the opposite of the expected answer, so the wait only passes if the
        // tick really changed it; Saturday and Sunday are expected to be non-trading.
        TimeReceiver.isITradeday = !tradeDay;
        new TimeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_TIME_TICK));
        waitFor(() -> TimeReceiver.isITradeday == tradeDay);
    }

    /** Server time in seconds is kept in milliseconds; the call-auction windows follow Shanghai time. */
    @Test
    public void auctionWindowsFollowTheServersTime() {
        Calendar at = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        at.set(2026, Calendar.DECEMBER, 15, 9, 20, 0);
        at.set(Calendar.MILLISECOND, 0);
        // Given in seconds here and read back in milliseconds; at 9:20 both window checks are
        // true.
        TimeReceiver.setTimestamp(at.getTimeInMillis() / 1000);
        assertEquals(at.getTimeInMillis(), TimeReceiver.getTimestamp());
        assertTrue(TimeReceiver.isCallaction());
        assertTrue(TimeReceiver.isJiHeJinJIa());
        at.set(Calendar.MINUTE, 30);
        // Passed already in milliseconds; at 9:30 isCallaction turns false while isJiHeJinJIa
        // still holds, and at 9:31 that is false too.
        TimeReceiver.setTimestamp(at.getTimeInMillis());
        assertFalse(TimeReceiver.isCallaction());
        assertTrue(TimeReceiver.isJiHeJinJIa());
        at.set(Calendar.MINUTE, 31);
        TimeReceiver.setTimestamp(at.getTimeInMillis());
        assertFalse(TimeReceiver.isJiHeJinJIa());
    }
}
