/*
 * Builds a QuotesTableFragment with QuotesTableBuilder inside a bare FragmentActivity and gives it
 * a TableDataExecutor that holds two JSON rows. The test then checks the title shown, the row
 * count, and the name and cell count of the second row. In the executor, getStockParams adds one
 * column item tagged last_px, and sortData turns each row into a StockItem by looking up values by
 * field name. The test forces layout at 1080x1920 and idles the main looper so that posted work
 * runs before any view is read.
 */
package com.telberix.table.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.telberix.module_table.R;
import com.telberix.table.BaseTableItem;
import com.telberix.table.executor.TableDataExecutor;
import com.telberix.table.model.StockItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A quotes table built with QuotesTable { } shows its title and one row per stock of its data. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTableViewTest {

    @Test
    public void showsTitleAndRows() {
        final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id because the transaction adds the table by container id.
        container.setId(View.generateViewId());
        activity.setContentView(container);

        QuotesTableBuilder builder = new QuotesTableBuilder();
        builder.setContext(activity);
        builder.setTitle("股票名称");
        QuotesTableFragment table = builder.build();
        // commitNow attaches the fragment synchronously, so the table has its view before
        // setExecutor is called.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), table).commitNow();

        // The executor is built with the single column tag last_px, which the column item below
        // repeats.
        TableDataExecutor data = new TableDataExecutor(new String[]{"last_px"}) {
            @Override
            public void getStockParams(String tag) {
                // Adds the only column item, keyed last_px and titled 最新.
                getmStockParams().add(new BaseTableItem() {
                    @Override
                    protected String setTag() {
                        return "last_px";
                    }

                    @Override
                    protected String setTitle() {
                        return "最新";
                    }
                });
            }

            @Override
            public void sortData() {
                // getRows holds the rows given to setData. getmUtil().getString finds a value by
                // its field name. For example, stock_name is field 0, so the first row gives 浦发银行.
                for (JsonArray row : getRows()) {
                    StockItem item = new StockItem();
                    item.setName(getmUtil().getString(row, "stock_name"));
                    item.setCode(getmUtil().getString(row, "stock_code"));
                    getCells().add(item);
                }
            }
        };
        List<JsonArray> rows = new ArrayList<>();
        rows.add(new JsonParser().parse("[\"浦发银行\",\"600000\",\"10.50\"]").getAsJsonArray());
        rows.add(new JsonParser().parse("[\"万科A\",\"000002\",\"8.20\"]").getAsJsonArray());
        // The first array is the field header that names each row position: stock_name at 0,
        // stock_code at 1 and last_px at 2.
        data.setData(new JsonParser().parse("[\"stock_name\",\"stock_code\",\"last_px\"]").getAsJsonArray(), rows);
        table.setExecutor(data);
        // Runs the work the fragment posts after it receives the executor, before the view is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();

        View root = table.getView();
        // No window lays out this view, so the test measures it and lays it out exactly at a
        // phone-sized 1080x1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("股票名称", ((TextView) root.findViewById(R.id.txt_quote_title)).getText().toString());
        RecyclerView list = root.findViewById(R.id.list_quote_detail);
        // The adapter reports one item per row given to setData, so 2 here.
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows as a list of the screen's size lays them out.
        RecyclerView probe = new RecyclerView(activity);
        // A second list gets a LinearLayoutManager and shares the same adapter. Once it is
        // measured and laid out, its children are bound row views that the assertions below can
        // read.
        probe.setLayoutManager(new LinearLayoutManager(activity));
        probe.setAdapter(list.getAdapter());
        probe.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        probe.layout(0, 0, 1080, 1920);
        list = probe;
        // Both rows fit in a list 1920 pixels high, so two child views are bound.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        // Each row view holds two nested lists: list_side holds the name and list_stock holds the
        // quote cells.
        RecyclerView side = row.findViewById(R.id.list_side);
        assertEquals("万科A", ((TextView) side.getChildAt(0).findViewById(R.id.txt_stock_name)).getText().toString());
        RecyclerView cells = row.findViewById(R.id.list_stock);
        // There is one cell per row, matching the single last_px column.
        assertEquals(1, cells.getAdapter().getItemCount());
    }
}
