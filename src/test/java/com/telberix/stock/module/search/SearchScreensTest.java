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

import static org.junit.Assert.assertEquals;

/** Stock search, opened from the quotes tab's search button. */
public class SearchScreensTest extends AppTest {

    @Test
    public void searchButtonOpensStockSearchThatFindsStocksByName() {
        MainV2Activity main = main();
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(1);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment").getView() != null);
        StockConditionFragment quotes = (StockConditionFragment) main.getSupportFragmentManager().findFragmentByTag("StockConditionFragment");
        quotes.getView().findViewById(R.id.btn_search).performClick();
        SearchStockActivity search = next(main, SearchStockActivity.class);

        ((EditText) search.findViewById(R.id.edit_search)).setText("茅台");
        ListView list = search.findViewById(R.id.list_search_socket);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        ListAdapter adapter = list.getAdapter();
        SearchStock found = (SearchStock) adapter.getItem(0);
        assertEquals("贵州茅台", found.getStock_name());
        assertEquals("600519.SS", found.getTruthCode());
    }
}
