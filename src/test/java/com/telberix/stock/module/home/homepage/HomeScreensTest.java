/*
 * Exercises the home tab as a user does. Each test builds the main screen, finds its
 * HomeV2Fragment, clicks one entry of an entry grid by adapter position, builds the started
 * activity with next(), and polls until the screen shows what servers.store holds. Helpers walk a
 * window's view tree depth-first to collect TextView texts, quote-table row names and WebView
 * URLs. rowTexts and clickEntry first lay views out on a 1080 by 1920 area, since rows exist only
 * once laid out. settle polls like waitFor but advances the main looper 500 ms of its clock per
 * round.
 */
package com.telberix.stock.module.home.homepage;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.activity.BoomStockActivity;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.home.homepage.view.activity.Stock5minUpActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockCallAuctionV2Activity;
import com.telberix.stock.module.home.homepage.view.activity.TurnoverRatioActivity;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.stock.module.home.homepage.view.activity.InvestorEducationActivity;
import com.telberix.stock.module.home.homepage.view.activity.NianBaoTimeActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockQujianUpActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.table.model.StockItem;
import com.telberix.table.view.QuotesTableView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens its entry grids open, each reached by clicking its entry. */
public class HomeScreensTest extends AppTest {

    /** The home tab of a freshly opened main screen. */
    public static Fragment home(MainV2Activity main) {
        // Returns null when no fragment was added under this tag.
        return main.getSupportFragmentManager().findFragmentByTag("HomeV2Fragment");
    }

    /** Clicks entry `position` of the entry grid `gridId` on the home tab; returns the main screen. */
    private MainV2Activity clickEntry(int gridId, int position) {
        // Each call builds a new main screen. The width is exact and the height at most 1920, and
        // layout then binds the grid's visible holders; a position that is not laid out gives a
        // null holder, and the click throws.
        MainV2Activity main = main();
        RecyclerView grid = home(main).getView().findViewById(gridId);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return main;
    }

    /** Texts of all TextViews under the activity's content. */
    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, List<String> out) {
        // String.valueOf turns a null text into the string "null" rather than failing.
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Names of the stocks in the rows of the quote tables on the screen: each table's side column
     * (name and code) for the rows its content list holds.
     */
    static List<String> tableNames(Activity a) {
        List<String> out = new ArrayList<>();
        tables(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void tables(View v, List<String> out) {
        if (v instanceof QuotesTableView) {
            QuotesTableView t = (QuotesTableView) v;
            int rows;
            try {
                // A missing content adapter and a NullPointerException while counting both give
                // zero rows, so the polling caller simply tries again.
                rows = t.getMContentAdapter() == null ? 0 : t.getMContentAdapter().getItemCount();
            } catch (NullPointerException noRowsYet) {
                rows = 0;
            }
            List<? extends StockItem> items = t.getMSideAdapter() == null ? null : t.getMSideAdapter().getItems();
            // Only side items with a matching content row count: with 5 side items and 3 content
            // rows, the first 3 names are added.
            for (int i = 0; items != null && i < Math.min(rows, items.size()); i++) out.add(items.get(i).getName());
        }
        if (v instanceof ViewGroup) {
            // Recursion continues below a table as well, so tables nested inside one are also
            // read.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tables(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Names of the stand-in's A-share stocks (no indices). */
    private List<String> aShareNames() {
        List<String> names = new ArrayList<>();
        // Keeps only stocks that are not indices and are outside the HK market; map order decides
        // the list order, which callers ignore by using containsAll.
        for (Store.Stock s : servers.store.stocks.values()) if (!s.index && !s.market.equals("HK")) names.add(s.name);
        return names;
    }

    /**
     * Like waitFor, but moves the main looper's clock on as it waits, so the screens' delayed
     * refreshes (the quote table fills its rows a few seconds after the data arrives) run.
     */
    public static void settle(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // The condition is checked before idling, so one that is already true returns at once.
        // Otherwise each round moves the looper clock 500 ms and sleeps 20 ms of real time, until
        // 5 s of real time pass.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
    }

    private void waitForAllNames(Activity a, List<String> names) {
        // containsAll makes order and extra rows irrelevant; only a missing name keeps the wait
        // going.
        settle(() -> tableNames(a).containsAll(names));
    }

    @Test
    public void homeTabShowsTheIndexAndItsMoneyFlowFromTheServer() {
        MainV2Activity main = main();
        View view = home(main).getView();
        TextView hu = view.findViewById(R.id.tvHu), shen = view.findViewById(R.id.tvShen);
        // the money flow of 上证指数 and 深证成指 as the stand-in computes it, in the app's 亿/万 form
        waitFor(() -> hu.getText().toString().matches("沪 -?[0-9.]+[亿万]?") && shen.getText().toString().matches("深 -?[0-9.]+[亿万]?"));
        RecyclerView grid = view.findViewById(R.id.homepage_v1);
        // The first grid has one entry per string in home_page_v1_text.
        assertEquals(main.getResources().getStringArray(R.array.home_page_v1_text).length, grid.getAdapter().getItemCount());
        // the three index rows (上证, 深成, 创业) each show their own index's price
        TextView[] rows = {view.findViewById(R.id.tv_hu_last_px), view.findViewById(R.id.tv_shen_last_px), view.findViewById(R.id.tv_chuang_last_px)};
        // The codes are in the same order as the three rows above.
        String[] codes = {"000001.SS", "399001.SZ", "399006.SZ"};
        // Each row must show digits, a dot and two decimals, such as 3050.12, before prices are
        // compared.
        waitFor(() -> java.util.Arrays.stream(rows).allMatch(t -> t.getText().toString().matches("[0-9]+\\.[0-9]{2}")));
        for (int i = 0; i < rows.length; i++) {
            double px = servers.store.find(codes[i]).last();
            // The allowed deviation is 5 % of the server's last price: with a last price of 3000,
            // any shown value from 2850 to 3150 passes.
            assertEquals(codes[i], px, Double.parseDouble(rows[i].getText().toString()), px * 0.05);
        }
    }

    @Test
    public void limitUpEntryListsTheStocksAtTheirLimit() {
        // While holding the store's lock, the stock's minute list is extended to the full trading
        // day with entries at preClose times 1.1 passed through Store.round, so a preClose of
        // 10.00 gives 11.00.
        Store.Stock s = servers.store.find("600000.SS");
        // it trades at its limit-up price for the rest of the day
        synchronized (servers.store) {
            while (s.minutes.size() < Store.TRADING_MINUTES.size()) s.minutes.add(new double[]{Store.round(s.preClose * 1.1), 5000});
        }
        // Position 0 of the first entry grid opens LimitStrengthActivity.
        MainV2Activity main = clickEntry(R.id.homepage_v1, 0);
        LimitStrengthActivity screen = next(main, LimitStrengthActivity.class);
        // Waiting for the one name first and then asserting the whole list shows that no other
        // stock is listed.
        waitForAllNames(screen, java.util.Collections.singletonList(s.name));
        // the others move at most 0.2 % a minute and stay off their limit
        assertEquals(java.util.Collections.singletonList(s.name), tableNames(screen));
    }

    @Test
    public void boomStockEntryListsTheStocks() {
        // The intent the main screen started must name BoomStockActivity, or next() fails.
        BoomStockActivity screen = next(clickEntry(R.id.homepage_v1, 1), BoomStockActivity.class);
        waitForAllNames(screen, aShareNames());
    }

    @Test
    public void turnoverEntryListsTheStocks() {
        TurnoverRatioActivity screen = next(clickEntry(R.id.homepage_v1, 4), TurnoverRatioActivity.class);
        waitForAllNames(screen, aShareNames());
    }

    @Test
    public void fiveMinuteEntryListsTheStocks() {
        Stock5minUpActivity screen = next(clickEntry(R.id.homepage_v1, 7), Stock5minUpActivity.class);
        // The heading text R.string.min5_up_chgpct must be among the screen's texts, checked right
        // after the screen is built.
        assertTrue(texts(screen).contains(screen.getString(R.string.min5_up_chgpct)));
        waitForAllNames(screen, aShareNames());
    }

    @Test
    public void callAuctionEntryListsTheStocks() {
        StockCallAuctionV2Activity screen = next(clickEntry(R.id.homepage_v1, 9), StockCallAuctionV2Activity.class);
        waitForAllNames(screen, aShareNames());
    }

    /** URLs the web views on the screen were last told to load. */
    static List<String> webUrls(Activity a) {
        List<String> out = new ArrayList<>();
        webViews(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void webViews(View v, List<String> out) {
        // Each WebView adds the last URL its Robolectric shadow recorded as loaded.
        if (v instanceof WebView) out.add(shadowOf((WebView) v).getLastLoadedUrl());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void rangeRiseEntryListsTheStocks() {
        StockQujianUpActivity screen = next(clickEntry(R.id.homepage_v2, 3), StockQujianUpActivity.class);
        waitForAllNames(screen, aShareNames());
    }

    @Test
    public void disclosureEntryShowsTheExchangesDisclosureCalendar() {
        NianBaoTimeActivity screen = next(clickEntry(R.id.homepage_v2, 4), NianBaoTimeActivity.class);
        // Passes once any web view on the screen has been told to load this exact URL.
        settle(() -> webUrls(screen).contains("http://www.sse.com.cn/disclosure/listedinfo/periodic/"));
    }

    @Test
    public void investorEducationEntryShowsTheEducationPages() {
        InvestorEducationActivity screen = next(clickEntry(R.id.homepage_v2, 1), InvestorEducationActivity.class);
        // The expected URL comes from AddressUtils, so the test follows whatever address the app
        // is configured with.
        settle(() -> webUrls(screen).contains(AddressUtils.Companion.getAddressInvestorEdu()));
    }

    /** Lays the recycler out on a phone-sized area so its rows are bound; returns their texts. */
    static List<String> rowTexts(RecyclerView list) {
        // Only rows that fit in 1920 px are bound and read, so a longer list yields only its first
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(list, out);
        return out;
    }

    @Test
    public void dragonTigerEntryListsTheRisersAndFallers() {
        com.telberix.stock.module.home.dragontigerlist.view.DtlActivity screen =
                next(clickEntry(R.id.homepage_v1, 3), com.telberix.stock.module.home.dragontigerlist.view.DtlActivity.class);
        RecyclerView left = screen.findViewById(R.id.dtl_left_recycler), right = screen.findViewById(R.id.dtl_right_recycler);
        // Waits until either side has rows; the names may then be split across both lists.
        settle(() -> left.getAdapter().getItemCount() + right.getAdapter().getItemCount() > 0);
        List<String> shown = rowTexts(left);
        shown.addAll(rowTexts(right));
        // Every A-share name must appear somewhere in the two lists' texts; the failure message
        // shows what was found.
        assertTrue(shown.toString(), shown.containsAll(aShareNames()));
    }

    @Test
    public void convertibleBondEntryListsTheBonds() {
        com.telberix.stock.module.home.homepage.view.activity.StockConvertibleBondActivity screen = next(clickEntry(R.id.homepage_v1, 5),
                com.telberix.stock.module.home.homepage.view.activity.StockConvertibleBondActivity.class);
        List<String> bonds = new ArrayList<>();
        // The expected names are those of every bond in servers.store.
        for (Store.Bond b : servers.store.bonds) bonds.add(b.name);
        waitForAllNames(screen, bonds);
    }

    @Test
    public void interactivePlatformEntryListsTheCompaniesQuestionsAndAnswers() {
        com.telberix.stock.module.home.homepage.view.activity.AiInteractiveActivity screen = next(clickEntry(R.id.homepage_v2, 5),
                com.telberix.stock.module.home.homepage.view.activity.AiInteractiveActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The count must equal the number of stored questions exactly, not just be nonzero.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == servers.store.questions.size());
        List<String> shown = rowTexts(list);
        for (Store.Question q : servers.store.questions) {
            // Each row's text joins '@', the stock name of the question's stockKey and the
            // question text with no separator: name X and question Y give "@XY".
            assertTrue(shown.toString(), shown.contains("@" + servers.store.stocks.get(q.stockKey).name + q.text));
        }
    }
}
