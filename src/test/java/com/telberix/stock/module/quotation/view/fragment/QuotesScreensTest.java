/*
 * Robolectric tests of the main screen's quotes tabs, checked against servers.store, whose stocks,
 * plates and users' groups the assertions compare with. Each test opens a tab by index and waits
 * for the tagged fragment, then for child fragments and adapters to fill. It then either reads the
 * rendered rows or clicks through to a ranking, a plate detail, a group editor or the login
 * screen. waitFor and waitShown poll the main looper because these screens load through posted and
 * delayed work. Tests that need a user call logIn to write the login prefs before main() is
 * called.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.view.activity.EditAllGroupStockActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalAddActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalEditActivity;

import com.google.gson.JsonArray;
import com.telberix.stock.module.home.homepage.view.activity.ContainerActivity;
import com.telberix.table.model.StockItem;
import com.tools.util.field.hscondition.HSFieldsUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quotes tabs of the main screen, reached by tapping their tab indicators. */
public class QuotesScreensTest extends AppTest {

    /**
     * Runs the main looper, moving its clock on 50 ms a round (the screens' delayed loads and the
     * list layouts need it), until the condition holds, at most 5 s.
     */
    static void waitShown(java.util.function.BooleanSupplier condition) {
        // Real time, not looper time, bounds the wait: 5000 ms from now.
        long end = System.currentTimeMillis() + 5000;
        // Besides moving looper time on 50 ms, each round sleeps 10 ms of real time, so at most
        // about 500 rounds fit in the 5 s budget.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a state reached in the last round
        // still passes; the message shows only when time ran out.
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
    }

    /** Logs the stand-in's user in the way AccountPresenter keeps a login. */
    static void logIn(String userId) {
        // Writes the login flag and user id straight into prefs; each test calls it before main()
        // builds the screens.
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", userId);
        // a fresh login has no group picked yet
        AppPrefs.saveOptionalSelectorGroupId("");
    }

    /**
     * tag is the tag under which the tab's fragment is added. The cast is unchecked, so a wrong T
     * only fails where the result is used.
     */
    static <T extends Fragment> T openTab(MainV2Activity main, int index, String tag) {
        TabHost tabs = main.findViewById(R.id.tabHost);
        // what a tap on the tab's indicator does (FragmentTabHost switches by tab index)
        tabs.setCurrentTab(index);
        // Waits until the fragment both exists and has created its view, since callers look up
        // views in it right away.
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Searches only the direct child fragments of host and returns the first instance of type, or
     * null.
     */
    static <T extends Fragment> T child(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    /** The first TextView under root showing text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches when its
        // characters do.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Index 1 opens the quotes tab. The HS child fragment appears after the tab's own view, and
     * the adapter's condition data after that, so each is awaited in turn.
     */
    static StockConditionHSFragmnet dashboard(MainV2Activity main) {
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        waitFor(() -> child(quotes, StockConditionHSFragmnet.class) != null);
        StockConditionHSFragmnet hs = child(quotes, StockConditionHSFragmnet.class);
        waitFor(() -> hs.adapter != null && hs.adapter.getCondition() != null);
        return hs;
    }

    /** The A shares (no indexes, no Hong Kong) of the stand-in. */
    static Set<String> aShareNames() {
        Set<String> names = new HashSet<>();
        // Every store stock that is neither an index nor in the 'HK' market counts, and the set
        // drops duplicate names.
        for (Store.Stock s : servers.store.stocks.values()) if (!s.index && !s.market.equals("HK")) names.add(s.name);
        return names;
    }

    @Test
    public void quotesTabShowsTheHsDashboardWithIndicesAndTheTopGainer() {
        StockConditionHSFragmnet hs = dashboard(main());
        // the rows the dashboard's list shows: the index cards, then the first of the gainers
        View indexCards = hs.adapter.getChildView(0, 0, false, null, hs.expandedListView);
        assertNotNull(findText(indexCards, "上证指数"));
        assertNotNull(findText(indexCards, "创业板指"));
        List<JsonArray> gainers = hs.adapter.getCondition().getIncreaseData();
        // Row 0 is handed to HSFieldsUtil as the field layout and the stock rows start at 1. With
        // 4 A shares, for example, the list must hold 5 rows.
        HSFieldsUtil f = new HSFieldsUtil(gainers.get(0));
        assertEquals(aShareNames().size() + 1, gainers.size());
        // Starting at i = 2 compares rows 1 and 2 onward, which leaves row 0 out; change rates
        // must not rise down the list.
        for (int i = 2; i < gainers.size(); i++) assertTrue(f.getPxChangeRate(gainers.get(i - 1)) >= f.getPxChangeRate(gainers.get(i)));
        // Group 3's first child is the top gainer, so its name must match row 1's.
        View firstGainer = hs.adapter.getChildView(3, 0, false, null, hs.expandedListView);
        assertEquals(f.getProdName(gainers.get(1)), ((TextView) firstGainer.findViewById(R.id.tv_stock_name)).getText().toString());
    }

    @Test
    public void gainersMoreOpensTheGainersRanking() {
        MainV2Activity main = main();
        StockConditionHSFragmnet hs = dashboard(main);
        // Group 3's header carries the gainers' more button; getGroupView builds it off screen,
        // and the click starts a ContainerActivity.
        hs.adapter.getGroupView(3, true, null, hs.expandedListView).findViewById(R.id.btn_more).performClick();
        ContainerActivity host = next(main, ContainerActivity.class);
        // The ranking fragment sits in the host's container view, and its list loads later, so it
        // is polled with waitShown.
        RankSortV2Fragment rank = (RankSortV2Fragment) host.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout_conteiner);
        waitShown(() -> rank.listAdapter != null && !rank.listAdapter.getCells().isEmpty());
        Set<String> names = new HashSet<>();
        for (StockItem item : rank.listAdapter.getCells()) names.add(item.getName());
        // The ranking must hold exactly the A-share names. Its rows, compared from index 1 because
        // row 0 is already a stock, must be in non-rising change-rate order.
        assertEquals(aShareNames(), names);
        List<JsonArray> rows = rank.listAdapter.getRows();
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rank.listAdapter.getFields().getFloat(rows.get(i - 1), "px_change_rate") >= rank.listAdapter.getFields().getFloat(rows.get(i), "px_change_rate"));
        }
    }

    @Test
    public void industryMoreOpensTheIndustryPlateRanking() {
        MainV2Activity main = main();
        StockConditionHSFragmnet hs = dashboard(main);
        // Group 1's more button opens the plate ranking.
        hs.adapter.getGroupView(1, true, null, hs.expandedListView).findViewById(R.id.btn_more).performClick();
        ContainerActivity host = next(main, ContainerActivity.class);
        IndustryConceptV2Fragment plates = (IndustryConceptV2Fragment) host.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout_conteiner);
        waitShown(() -> plates.adapter != null && !plates.adapter.getCells().isEmpty());
        Set<String> names = new HashSet<>(), industries = new HashSet<>();
        for (StockItem item : plates.adapter.getCells()) names.add(item.getName());
        // Only plates of kind 'industry' are expected; a plate of any other kind in the store must
        // not appear.
        for (Store.Plate p : servers.store.plates) if (p.kind.equals("industry")) industries.add(p.name);
        assertEquals(industries, names);
    }

    @Test
    public void industryRankingRowOpensThePlateWithItsMemberStocks() {
        MainV2Activity main = main();
        StockConditionHSFragmnet hs = dashboard(main);
        hs.adapter.getGroupView(1, true, null, hs.expandedListView).findViewById(R.id.btn_more).performClick();
        ContainerActivity host = next(main, ContainerActivity.class);
        IndustryConceptV2Fragment plates = (IndustryConceptV2Fragment) host.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout_conteiner);
        waitShown(() -> plates.adapter != null && !plates.adapter.getCells().isEmpty());
        // The first row's prod_code names the store plate that the tap should open; get() fails
        // the test if no store plate has that code.
        String code = plates.adapter.getFields().getString(plates.adapter.getRows().get(0), "prod_code");
        Store.Plate plate = servers.store.plates.stream().filter(p -> p.code.equals(code)).findFirst().get();
        // what the table hands the fragment when its first row is tapped
        plates.onClick("0");
        // A second ContainerActivity is started from the first host, and its title must be the
        // plate's name.
        ContainerActivity detailHost = next(host, ContainerActivity.class);
        assertEquals(plate.name, ((TextView) detailHost.findViewById(R.id.tv_tab_name)).getText().toString());
        IndustryConceptDetailV2Fragment detail = (IndustryConceptDetailV2Fragment) detailHost.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout_conteiner);
        waitShown(() -> detail.adapter != null && !detail.adapter.getCells().isEmpty());
        Set<String> names = new HashSet<>(), members = new HashSet<>();
        for (StockItem item : detail.adapter.getCells()) names.add(item.getName());
        // The plate's member keys are looked up in the store's stock map to give the names the
        // detail table must show, no more and no fewer.
        for (String key : plate.members) members.add(servers.store.stocks.get(key).name);
        assertEquals(members, names);
    }

    /** The names in the optional-stock table of that page, once its first load has landed. */
    static List<String> tableNames(OptionStockNewsFragment optional) {
        // getMExecuter is null until the table is bound, and its cells are empty until the first
        // load arrives; the names keep the table's order.
        waitShown(() -> optional.binding.table.getMExecuter() != null && !optional.binding.table.getMExecuter().getCells().isEmpty());
        List<String> names = new ArrayList<>();
        for (StockItem item : optional.binding.table.getMExecuter().getCells()) names.add(item.getName());
        return names;
    }

    @Test
    public void optionalPageListsTheUsersSelfStocks() {
        logIn("u1001");
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // After the quotes fragment's inner tab host switches to index 1, the optional page shows
        // as a child fragment, which is awaited before its table is read.
        waitFor(() -> child(quotes, OptionStockNewsFragment.class) != null);
        // The list is compared in order, so a different sort fails here.
        assertEquals(Arrays.asList("贵州茅台", "五粮液", "腾讯控股"), tableNames(child(quotes, OptionStockNewsFragment.class)));
    }

    @Test
    public void secondQuotesTabShowsTheOptionalStocks() {
        logIn("u1001");
        MainV2Activity main = main();
        // Tab index 2 of the main screen holds a different fragment that embeds the same optional
        // page, and the expected list is the same.
        StockConditionV2Fragment tab = openTab(main, 2, "StockConditionV2Fragment");
        waitFor(() -> child(tab, OptionStockNewsFragment.class) != null);
        assertEquals(Arrays.asList("贵州茅台", "五粮液", "腾讯控股"), tableNames(child(tab, OptionStockNewsFragment.class)));
    }

    @Test
    public void addGroupFromTheGroupPickerCreatesTheGroup() {
        logIn("u1001");
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // The group picker needs the user's groups already saved in prefs, so their first load is
        // awaited before the title is clicked.
        waitFor(() -> AppPrefs.getSelfGroups() != null && !AppPrefs.getSelfGroups().isEmpty());
        // Tapping the group title shows the fragment's dialog, and its add row starts
        // OptionalAddActivity.
        quotes.tvTabName.performClick();
        waitShown(() -> quotes.dialog.isShowing());
        quotes.dialog.findViewById(R.id.relative_add_group).performClick();
        OptionalAddActivity add = next(main, OptionalAddActivity.class);
        ((EditText) add.findViewById(R.id.edit_group_name)).setText("科技");
        add.findViewById(R.id.tv_sure).performClick();
        // Success is checked in the store: this user must gain a group with the typed name.
        waitShown(() -> servers.store.groupsOf("u1001").stream().anyMatch(g -> g.name.equals("科技")));
    }

    @Test
    public void addGroupRefusesANameAlreadyTaken() {
        logIn("u1001");
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(() -> AppPrefs.getSelfGroups() != null && !AppPrefs.getSelfGroups().isEmpty());
        quotes.tvTabName.performClick();
        waitShown(() -> quotes.dialog.isShowing());
        quotes.dialog.findViewById(R.id.relative_add_group).performClick();
        OptionalAddActivity add = next(main, OptionalAddActivity.class);
        // The count is taken before saving so that the refusal can be shown to leave it unchanged.
        int groups = servers.store.groupsOf("u1001").size();
        ((EditText) add.findViewById(R.id.edit_group_name)).setText("全部");
        // Clearing the toasts first makes the wait below stop on the toast this save shows, not an
        // earlier one.
        org.robolectric.shadows.ShadowToast.reset();
        add.findViewById(R.id.tv_sure).performClick();
        waitShown(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // The refusal shows as the toast_composition_exist string, and the store's group count
        // stays as it was.
        assertEquals(add.getString(R.string.toast_composition_exist), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(groups, servers.store.groupsOf("u1001").size());
    }

    @Test
    public void groupTitleAsksALoggedOutUserToLogIn() {
        // logged out as the app logs out (an earlier test's user id would log it back in)
        AppPrefs.clearUserData();
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        quotes.tvTabName.performClick();
        // With no login, the title click starts LoginActivity instead of showing the group dialog;
        // getNextStartedActivity reads the intent it fired.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void editStocksOfTheShownGroupDeletesTheCheckedStock() {
        // The group is created in the store before logging in, so the first group load includes
        // it, with its two codes in a set order.
        Store.Group group = servers.store.addGroup("u1001", "银行股");
        group.stocks.addAll(Arrays.asList("600000.SS", "601318.SS"));
        logIn("u1001");
        // Selecting the group in prefs makes it the group shown, so the edit button edits its
        // stocks.
        AppPrefs.saveOptionalSelectorGroupId(group.id);
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(() -> AppPrefs.getSelfGroups() != null && AppPrefs.getSelfGroups().stream().anyMatch(g -> g.get_id().equals(group.id)));
        quotes.tvEdit.performClick();
        EditAllGroupStockActivity edit = next(main, EditAllGroupStockActivity.class);
        android.support.v7.widget.RecyclerView list = edit.findViewById(R.id.recycler_view);
        // Waits for the second row's view holder, so both rows are laid out before either is
        // touched.
        waitShown(() -> edit.adapter != null && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, edit.adapter.getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("浦发银行", ((TextView) first.findViewById(R.id.tv_stock_name)).getText().toString());
        // Checking the first row and confirming the delete must leave only the second code in the
        // store's list.
        first.findViewById(R.id.image_gouxuan).performClick();
        edit.findViewById(R.id.tv_delete).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button is found by its 'sure' text in the latest dialog's decor view.
        findText(confirm.getWindow().getDecorView(), edit.getString(R.string.sure)).performClick();
        waitShown(() -> group.stocks.equals(Arrays.asList("601318.SS")));
    }

    @Test
    public void editGroupsListsTheGroupsAndRenamesOne() {
        Store.Group group = servers.store.addGroup("u1001", "待改名");
        logIn("u1001");
        MainV2Activity main = main();
        StockConditionFragment quotes = openTab(main, 1, "StockConditionFragment");
        ((TabHost) quotes.getView().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(() -> AppPrefs.getSelfGroups() != null && AppPrefs.getSelfGroups().stream().anyMatch(g -> g.get_id().equals(group.id)));
        quotes.tvTabName.performClick();
        waitShown(() -> quotes.dialog.isShowing());
        quotes.dialog.findViewById(R.id.relative_edit_group).performClick();
        OptionalEditActivity edit = next(main, OptionalEditActivity.class);
        android.support.v7.widget.RecyclerView list = edit.findViewById(R.id.recycler_view);
        int count = edit.groupAdapter.getItemCount();
        // All rows must be bound before the loop, since findViewHolderForAdapterPosition returns
        // null for rows not laid out; if several rows match, the last one wins.
        waitShown(() -> list.findViewHolderForAdapterPosition(count - 1) != null);
        OptionalEditActivity.GroupViewHolder row = null;
        for (int i = 0; i < count; i++) {
            OptionalEditActivity.GroupViewHolder h = (OptionalEditActivity.GroupViewHolder) list.findViewHolderForAdapterPosition(i);
            if (h.nameText.getText().toString().equals("待改名")) row = h;
        }
        assertNotNull(row);
        row.renameImage.performClick();
        // The rename screen is the same add activity, opened from the edit screen and prefilled
        // with the current name.
        OptionalAddActivity rename = next(edit, OptionalAddActivity.class);
        EditText name = rename.findViewById(R.id.edit_group_name);
        assertEquals("待改名", name.getText().toString());
        name.setText("已改名");
        rename.findViewById(R.id.tv_sure).performClick();
        // The store's own group object must take the new name.
        waitShown(() -> group.name.equals("已改名"));
    }

}
