/*
 * Robolectric tests of stock and plate search. openSearch reaches the stock search screen through
 * the quotes tab's search button. Each test types a query and waits for the result list to hold
 * one match. It then checks what the match carries, what the next open lists as history, or what
 * result the plate search hands back to its caller.
 */
package com.telberix.stock.module.search;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockConditionFragment;
import com.telberix.table.stock.SearchStock;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.view.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock search, opened from the quotes tab's search button. */
public class SearchScreensTest extends AppTest {

    static SearchStockActivity openSearch(MainV2Activity main) {
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(1);
        // Both the fragment and its view are awaited, as the search button is looked up in that
        // view.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment").getView() != null);
        StockConditionFragment quotes = (StockConditionFragment) main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment");
        quotes.getView().findViewById(R.id.btn_search).performClick();
        return next(main, SearchStockActivity.class);
    }

    @Test
    public void searchButtonOpensStockSearchThatFindsStocksByName() {
        MainV2Activity main = main();
        SearchStockActivity search = openSearch(main);

        ((EditText) search.findViewById(R.id.edit_search)).setText("茅台");
        ListView list = search.findViewById(R.id.list_search_socket);
        // Typing starts the search, and the wait ends only when exactly one result is listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        ListAdapter adapter = list.getAdapter();
        SearchStock found = (SearchStock) adapter.getItem(0);
        // The item is a SearchStock carrying both the display name and the code in its full form.
        assertEquals("贵州茅台", found.getStock_name());
        assertEquals("600519.SS", found.getTruthCode());
    }

    @Test
    public void aSearchedStockShowsInTheHistoryOnTheNextOpen() {
        MainV2Activity main = main();
        SearchStockActivity search = openSearch(main);
        ((EditText) search.findViewById(R.id.edit_search)).setText("五粮");
        ListView list = search.findViewById(R.id.list_search_socket);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds the row apart from the list and the click on it acts as picking the
        // result. The search screen is then finished by hand before the next open.
        list.getAdapter().getView(0, null, list).performClick();
        search.finish();

        // With the query box empty, the same list shows the history: one entry, the stock picked
        // before, with the clear-history button visible.
        SearchStockActivity again = openSearch(main);
        ListView history = again.findViewById(R.id.list_search_socket);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("五粮液", ((SearchStock) history.getAdapter().getItem(0)).getStock_name());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_clear_history).getVisibility());
    }

    @Test
    public void plateSearchFindsAPlateAndHandsItBack() {
        main();
        // as StockPickActivity's search opens it (startActivityForResult)
        SearchPlateActivity plates = Robolectric.buildActivity(SearchPlateActivity.class).setup().get();
        ((EditText) plates.findViewById(R.id.edit_search)).setText("银行");
        ListView list = plates.findViewById(R.id.list_search_socket);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("银行", ((SearchStock) list.getAdapter().getItem(0)).getStock_name());
        // Clicking the match finishes the screen with RESULT_OK, and the picked SearchStock is
        // read back from the result intent under INTENT_OBJECT.
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(plates.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plates).getResultCode());
        SearchStock picked = (SearchStock) shadowOf(plates).getResultIntent().getSerializableExtra(com.module.common.IntentKeys.INTENT_OBJECT);
        assertEquals("BK0475.XBHS", picked.getTruthCode());
    }
}
