/*
 * Checks that two paid-service screens show the prices the test server returns. One is the MACD
 * push screen, built directly; the other is the pay-service screen, started through its static
 * start helper with kind 2. Each test builds the main activity first and waits for a price text to
 * become non-empty, because the prices are filled in after the screen is set up.
 */
package com.telberix.stock.module.mine.goldfork;

import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The MACD gold-fork signal service. */
public class GoldForkScreensTest extends AppTest {

    @Test
    public void signalServiceShowsTheServersPrices() {
        // the quotes tab's AI button (kept hidden) and the web pages' goldAcrossPush open it with a plain intent
        main();
        MACDPushActivity push = Robolectric.buildActivity(MACDPushActivity.class).setup().get();
        TextView month = push.findViewById(R.id.tv_price_month), sms = push.findViewById(R.id.tv_price_1000);
        // A non-empty month text is the sign the server's prices have been applied; asserting
        // earlier would read the layout's initial empty text.
        waitFor(() -> month.getText().length() > 0);
        org.junit.Assert.assertEquals("19.90/1个月", month.getText().toString());
        org.junit.Assert.assertTrue(sms.getText().toString(), sms.getText().toString().startsWith("80.00/1000"));
    }

    @Test
    public void callAuctionServiceShowsItsPrices() {
        // as the stock detail's call-auction entry opens it (kind 2)
        MainV2Activity main = main();
        PayServiceActivity.start(main, null, "集合竞价", 2);
        // The pay screen is picked up from main's started activities, so the start call above must
        // come first.
        PayServiceActivity pay = next(main, PayServiceActivity.class);
        TextView month = pay.findViewById(R.id.tv_price_month), year = pay.findViewById(R.id.tv_price_year);
        // Only the year field is waited on, so the month assertion below runs as soon as the year
        // text is non-empty.
        waitFor(() -> year.getText().length() > 0);
        org.junit.Assert.assertEquals("9.90/1个月", month.getText().toString());
        org.junit.Assert.assertEquals("99.00/12个月", year.getText().toString());
    }
}
