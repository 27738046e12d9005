/*
 * Checks DateUtil's conversions between date patterns and its fallback when input does not parse.
 * It also checks the mapping from slot index to trading clock time, ClockTime's minute arithmetic
 * and the time column that StockMarkFieldsUtil reads. The slots are expected to jump from 11:30 at
 * index 25 to 13:05 at index 26, across the midday break.
 */
package com.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tools.util.field.StockMarkFieldsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date parsing and formatting as the quote screens use it. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void markTimesAreShownAsClockTimes() {
        JsonArray fields = new JsonParser().parse("[\"time\",\"mark\"]").getAsJsonArray();
        JsonArray row = new JsonParser().parse("[\"202403150930\",\"x\"]").getAsJsonArray();
        assertEquals("09:30", new StockMarkFieldsUtil(fields).getTime(row));
    }

    @Test
    public void patternsParseAndFormat() {
        assertEquals("2024-03-15", DateUtil.convertFormat("20240315", DateUtil.FORMAT_COMPACT, DateUtil.FORMAT_DISPLAY));
        assertEquals("1305", DateUtil.formatDate("202403151305", "yyyyMMddHHmm", "HHmm"));
        // Input that does not parse comes back unchanged from convertFormat, while parseDate gives
        // null for it.
        assertEquals("not a date", DateUtil.convertFormat("not a date", "yyyyMMdd", "yyyy-MM-dd"));
        assertNull(DateUtil.parseDate("x", "yyyyMMdd"));
        assertEquals("2024-03-15", DateUtil.formatDate("20240315"));
    }

    @Test
    public void tradingDaySlotsSkipTheMiddayBreak() {
        assertEquals("09:25", DateUtil.indexToTime(0));
        assertEquals("11:30", DateUtil.indexToTime(25));
        assertEquals("13:05", DateUtil.indexToTime(26));
        // ClockTime(9, 30, n) is expected to move n minutes on from 09:30. Adding 121 minutes
        // would plainly reach 11:31, but 13:01 is expected instead, which jumps the 90 minutes
        // after 11:30.
        assertEquals("09:31", new ClockTime(9, 30, 1).toString());
        assertEquals("13:01", new ClockTime(9, 30, 121).toString());
    }
}
