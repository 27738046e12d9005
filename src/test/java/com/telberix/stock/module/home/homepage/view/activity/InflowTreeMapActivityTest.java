package com.telberix.stock.module.home.homepage.view.activity;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.HomeScreensTest;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import server.Store;

import static org.junit.Assert.assertTrue;

/** The industry money-flow map the home tab's "more" opens (AppPrefs.isHomeMap). */
public class InflowTreeMapActivityTest extends AppTest {
    @Test
    public void moreOpensTheMapOfTheIndustriesMoneyFlowsInto() {
        Store store = servers.store;
        // 贵州茅台 and 五粮液 rise on heavy volume for the rest of the day: money flows into 酿酒行业
        synchronized (store) {
            for (String key : new String[]{"600519.SS", "000858.SZ"}) {
                Store.Stock s = store.stocks.get(key);
                while (s.minutes.size() < Store.TRADING_MINUTES.size()) s.minutes.add(new double[]{Store.round(s.last() * 1.001 + 0.01), 500000});
            }
        }
        MainV2Activity main = main();
        HomeScreensTest.home(main).getView().findViewById(R.id.tv_more).performClick();
        InflowTreeMapActivity screen = next(main, InflowTreeMapActivity.class);
        waitFor(() -> screen.inflowList != null);

        Set<String> industries = new HashSet<>();
        for (Store.Plate p : store.plates) if (p.kind.equals("industry")) industries.add(p.name);
        Set<String> shown = new HashSet<>();
        for (StockInflow f : screen.inflowList) {
            assertTrue(f.getProd_name() + " " + f.getInflow(), f.getInflow() > 0 && industries.contains(f.getProd_name()));
            shown.add(f.getProd_name());
        }
        assertTrue(shown.toString(), shown.contains("酿酒行业"));
        // the map of those blocks is drawn in the (otherwise empty) map area
        assertTrue(screen.binding.ralative.getChildCount() > 0);
    }
}
