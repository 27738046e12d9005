/*
 * Opens the stock picker from the stock app's main screen with StockPickActivity.startWithType and
 * type 0. It then checks the picker's tab bar and its list of condition groups, using AppTest's
 * main() and next() helpers.
 */
package com.teltarex.security.module.quotation.view.activity;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The security module's stock picker (HK quotes home), stocks / warrants / web tabs. */
public class SecPickScreensTest extends AppTest {

    @Test
    public void pickerOpensOnItsStockTabWithTheConditionGroups() {
        MainV2Activity main = main();
        // HSLHKHomePage1Fragment's and HomePage2Fragment's pick entries
        StockPickActivity.startWithType(main, 0);
        StockPickActivity pick = next(main, StockPickActivity.class);
        // 300 ms of looper time lets the tabs and the list adapter fill in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TabLayout tabs = pick.findViewById(com.telberix.modulemedia.R.id.tabLayout);
        // Three tabs. With type 0 the first one, Stocks, is selected.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Stocks", tabs.getTabAt(0).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        RecyclerView groups = pick.findViewById(R.id.rv_content);
        // Only a lower bound on the number of condition groups is checked, not an exact count.
        assertTrue(groups.getAdapter().getItemCount() >= 4);
    }
}
