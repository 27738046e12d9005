/*
 * Opens the stock detail screen the way a list does, by passing StockHKActivity's companion start
 * a one-entry SearchStock list built from a stock in servers.store, and checks what the screen
 * draws against that store entry. Each test first puts a Kotlin fragment's route into ARouter's
 * route table, then opens the screen and locates nested fragments with a depth-first search over
 * the fragment managers. The tests then compare the title, price and change rate, the time-share
 * points, the day-line candles, and the Hong Kong title and code with the stock's name, minutes,
 * previous close and days.
 */
package com.teltarex.security.module.trade.view.tread.basic;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.telberix.stock.AppTest;
import com.telberix.stock.module.quotation.view.fragment.stock.StockAHContainerFragment;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;
import com.telberix.table.stock.SearchStock;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.telberix.stock.widget.chart.HSLTimeChart;
import com.telberix.stock.widget.chart.HSLKChart;
import com.telberix.stock.module.quotation.view.fragment.StockDetailTimeUpdateFragment;
import com.telberix.stock.module.quotation.view.fragment.StockDetailTimeUpdateFragment.ChartStyle;
import android.support.design.widget.TabLayout;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stock detail screen as the optional list, search and home open it: StockHKActivity.start with a stock list. */
public class StockDetailScreensTest extends AppTest {

    /**
     * Copies only the code, market, name and quote type code from the store entry; any other
     * SearchStock field keeps its default.
     */
    static SearchStock stock(Store.Stock s) {
        SearchStock stock = new SearchStock();
        stock.setStock_code(s.code);
        stock.setFinance_mic(s.market);
        stock.setStock_name(s.name);
        stock.setHq_type_code(s.hqTypeCode);
        return stock;
    }

    /**
     * The Kotlin @Route classes this screen goes through (StockAHContainerFragment) are not in the
     * build's route tables: arouter-compiler runs on the Java sources only (no kapt). Their entry is
     * put in ARouter's table as the compiler would write it.
     */
    static void routeKotlinClasses() {
        try {
            // The route map is a static field of ARouter's Warehouse class, so it is read by
            // reflection and fetched with a null receiver.
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
            f.setAccessible(true);
            @SuppressWarnings("unchecked") java.util.Map<String, RouteMeta> routes = (java.util.Map<String, RouteMeta>) f.get(null);
            // The key is the same path as the one inside the RouteMeta. Map.put replaces an
            // earlier entry, so calling this again from every test leaves a single route.
            routes.put("/stock/ah/trend/container", RouteMeta.build(RouteType.FRAGMENT, StockAHContainerFragment.class,
                    "/stock/ah/trend/container", "stock", null, -1, Integer.MIN_VALUE));
        } catch (ReflectiveOperationException e) {
            // A reflective failure stops the test here rather than letting the screen open without
            // the route.
            throw new AssertionError(e);
        }
    }

    StockHKActivity open(String key) {
        // The route has to be in the table before start is called, so that the screen can look up
        // the container fragment while it builds itself.
        routeKotlinClasses();
        MainV2Activity main = main();
        ArrayList<SearchStock> list = new ArrayList<>();
        list.add(stock(servers.store.stocks.get(key)));
        // Index 0 picks the only entry in the list.
        StockHKActivity.Companion.start(main, list, 0);
        return next(main, StockHKActivity.class);
    }

    /**
     * Searches depth first in manager order and returns the first fragment of the given type, or
     * null if no descendant matches. A fragment nested two levels down is found while its parent
     * is being checked.
     */
    static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Entry point for the search: it checks each top-level fragment of the activity, then recurses
     * into that fragment's children through the overload above.
     */
    static <T extends Fragment> T find(android.support.v4.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f, type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void aShareDetailShowsNameAndPrice() {
        Store.Stock s = servers.store.stocks.get("600519.SS");
        StockHKActivity detail = open("600519.SS");
        // find is called again inside the condition because the fragment or its view can be null
        // until the screen has loaded.
        waitFor(() -> find(detail, StockDetailUpdateFragment.class) != null
                && find(detail, StockDetailUpdateFragment.class).getView() != null);
        StockDetailUpdateFragment f = find(detail, StockDetailUpdateFragment.class);
        TextView title = f.getView().findViewById(R.id.tv_title);
        assertEquals(s.name, title.getText().toString());
        // the price line is filled from the time-share data (stock/basicCa): a price of one of the
        // stand-in's minutes so far, and its change against the previous close
        TextView price = f.getView().findViewById(R.id.tv_last_px);
        TextView rate = f.getView().findViewById(R.id.tv_px_change_rate);
        waitFor(() -> price.getText().length() > 0);
        // The shown text is parsed so the expected change rate is computed from the same rounded
        // price the user sees.
        double shown = Double.parseDouble(price.getText().toString());
        // The minute list is streamed while this thread holds the store's monitor, so any other
        // code that synchronizes on the store cannot change it during the check.
        synchronized (servers.store) {
            assertTrue(price.getText() + " is no minute price", s.minutes.stream().anyMatch(m -> String.format("%.2f", m[0]).equals(price.getText().toString())));
        }
        // Example: with a previous close of 100.00 and a shown price of 101.50, (101.50 − 100.00)
        // × 100 / 100.00 = 1.5, which formats as "1.50%". The expected text uses the default
        // locale's number format.
        assertEquals(String.format("%.2f%%", (shown - s.preClose) * 100 / s.preClose), rate.getText().toString());
    }

    @Test
    public void timeShareChartDrawsTheStandInsMinutes() {
        Store.Stock s = servers.store.stocks.get("000858.SZ");
        StockHKActivity detail = open("000858.SZ");
        // The condition passes only once the chart exists and holds at least one trend point.
        waitFor(() -> detail.findViewById(R.id.hslTimeChart) != null
                && ((HSLTimeChart) detail.findViewById(R.id.hslTimeChart)).getTrendData() != null
                && !((HSLTimeChart) detail.findViewById(R.id.hslTimeChart)).getTrendData().isEmpty());
        List<JsonArray> points = ((HSLTimeChart) detail.findViewById(R.id.hslTimeChart)).getTrendData();
        synchronized (servers.store) {
            // one point a trading minute from 09:30, at that minute's price
            for (int i = 0; i < points.size(); i++) {
                // Each point's time is the trade date followed by the minute padded to four
                // digits, so a minute of 930 becomes "0930".
                assertEquals(servers.store.tradeDate + String.format("%04d", Store.TRADING_MINUTES.get(i)), points.get(i).get(0).getAsString());
                // Point i is compared with minute i, so the chart's points must start at the first
                // trading minute and leave no gaps.
                assertEquals(s.minutes.get(i)[0], points.get(i).get(1).getAsDouble(), 1e-9);
            }
        }
    }

    @Test
    public void dayKLineTabDrawsTheStandInsCandles() {
        Store.Stock s = servers.store.stocks.get("600000.SS");
        StockHKActivity detail = open("600000.SS");
        waitFor(() -> find(detail, StockDetailTimeUpdateFragment.class) != null && find(detail, StockDetailTimeUpdateFragment.class).getView() != null);
        TabLayout tabs = find(detail, StockDetailTimeUpdateFragment.class).getView().findViewById(R.id.tabLayout);
        TabLayout.Tab day = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tab is matched by its tag and not by its position; Integer.equals also returns
            // false when a tag is null.
            if (Integer.valueOf(ChartStyle.style_day_line).equals(tabs.getTabAt(i).getTag())) day = tabs.getTabAt(i);
        }
        day.select();
        waitFor(() -> detail.findViewById(R.id.hslKChart) != null && ((HSLKChart) detail.findViewById(R.id.hslKChart)).getkChartList() != null
                && !((HSLKChart) detail.findViewById(R.id.hslKChart)).getkChartList().isEmpty());
        HSLKChart chart = detail.findViewById(R.id.hslKChart);
        List<JsonArray> candles = chart.getkChartList();
        // the visible candles are the stand-in's last daily candles, in order, ending yesterday
        for (int i = 0; i < candles.size(); i++) {
            // Candles are lined up with the end of the day list. With 60 days and 40 candles,
            // candle 0 is compared with day 20 and the last candle with the last day.
            Object[] d = s.days.get(s.days.size() - candles.size() + i);
            assertEquals(d[0].toString(), candles.get(i).get(0).getAsString());
            // Columns 1 to 4 are compared as doubles within 1e-9, and column 5 is compared exactly
            // as a long.
            for (int c = 1; c <= 4; c++) assertEquals((Double) d[c], candles.get(i).get(c).getAsDouble(), 1e-9);
            assertEquals(((Long) d[5]).longValue(), candles.get(i).get(5).getAsLong());
        }
    }

    @Test
    public void hkShareDetailShowsNameAndCode() {
        Store.Stock s = servers.store.stocks.get("00700.HK");
        StockHKActivity detail = open("00700.HK");
        // Hong Kong stocks are shown in StockHKContainerFragment, and its view ids come from the
        // com.teltarex.security R class, not the R class used by the A-share tests.
        waitFor(() -> find(detail, StockHKContainerFragment.class) != null && find(detail, StockHKContainerFragment.class).getView() != null);
        android.view.View v = find(detail, StockHKContainerFragment.class).getView();
        assertEquals(s.name, ((TextView) v.findViewById(com.teltarex.security.R.id.tv_title)).getText().toString());
        assertEquals(s.code, ((TextView) v.findViewById(com.teltarex.security.R.id.tv_code)).getText().toString());
    }
}
