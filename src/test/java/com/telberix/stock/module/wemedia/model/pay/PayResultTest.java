/*
 * Checks that PayResult pulls the resultStatus value out of its braces wherever that key sits in
 * the answer text, and gives null for a null text or one with no resultStatus key.
 */
package com.telberix.stock.module.wemedia.model.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The Alipay answer text as WXPayEntryActivity reads its status (9000 paid, 8000 pending, else failed). */
public class PayResultTest {

    @Test
    public void readsTheStatusOutOfItsBraces() {
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={\"a\":1}").getResultStatus());
        // Here the status key comes after memo, so the lookup must not depend on key order.
        assertEquals("6001", new PayResult("memo={cancelled};resultStatus={6001}").getResultStatus());
    }

    @Test
    public void noAnswerGivesNoStatus() {
        assertNull(new PayResult(null).getResultStatus());
        assertNull(new PayResult("memo={x}").getResultStatus());
    }
}
