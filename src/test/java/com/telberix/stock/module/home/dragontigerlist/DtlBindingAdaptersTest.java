/*
 * Checks two binding adapters on plain TextViews. showScore colours a score by whether it is
 * above, below or at 50, and shows dashes for 0 or null. showClosePx shows dashes until a close
 * price is set.
 */
package com.telberix.stock.module.home.dragontigerlist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.model.StockData;
import com.torvalio.lib.util.ThemeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dragon-tiger detail's cell rules: score colour bands and dashes, close price against no quote. */
@RunWith(RobolectricTestRunner.class)
public class DtlBindingAdaptersTest {

    /**
     * WhiteTheme is wrapped around the application so the colour attributes resolve, and the
     * expected colours are read from the same context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.WhiteTheme);

    @Test
    public void scoreBandsAndDashes() {
        TextView view = new TextView(context);
        DtlBindingAdaptersKt.showScore(view, "51");
        assertEquals("51", view.getText().toString());
        assertEquals(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red), view.getCurrentTextColor());
        DtlBindingAdaptersKt.showScore(view, "49");
        assertEquals(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green), view.getCurrentTextColor());
        // Exactly 50 takes the neutral white_gray colour, between the red of 51 and the green of
        // 49.
        DtlBindingAdaptersKt.showScore(view, "50");
        assertEquals(ThemeUtil.getAttrColor(context, R.attr.lm_white_gray), view.getCurrentTextColor());
        DtlBindingAdaptersKt.showScore(view, "0");
        assertEquals("- -", view.getText().toString());
        DtlBindingAdaptersKt.showScore(view, null);
        assertEquals("- -", view.getText().toString());
    }

    @Test
    public void closePriceZeroMeansNoQuote() {
        TextView view = new TextView(context);
        StockData data = new StockData();
        // A fresh StockData has no close price set, which shows as dashes; 10.5 against a previous
        // close of 10 is shown as given.
        DtlBindingAdaptersKt.showClosePx(view, data);
        assertEquals("- -", view.getText().toString());
        data.setClose_px("10.5");
        data.setPreclose_px("10");
        DtlBindingAdaptersKt.showClosePx(view, data);
        assertEquals("10.5", view.getText().toString());
    }
}
