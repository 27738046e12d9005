/*
 * Drives BaseTableViewModel through a subclass whose getStock serves pages of names from an
 * in-memory list. It checks the first load, appending later pages, refreshing a range of pages in
 * place, the autoRefresh switch, and how go reaches requestData in subclasses that override only
 * that method. Each getStock call counts itself and passes a BaseTableBean to subscribeSingle. Its
 * rows end up as StockItems in the executor's cells, which shown() reads back. Paging state (page,
 * reload, loadMore, refresh range) is set on the model before each loadData call.
 */
package com.telberix.table.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.telberix.table.executor.TableDataExecutor;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.model.StockItem;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/** Paging rules of the quotes tables: first page, next page, refresh of the pages on screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseTableViewModelTest {

    /** Serves pages of 2 rows out of 5 stocks named S0..S4, sorted as asked. */
    static class PagedModel extends BaseTableViewModel<BaseTableBean> {
        /**
         * The source names. The test changes entries between loads to see which rows a refresh
         * replaces.
         */
        final List<String> names = new ArrayList<>();
        /**
         * Counts getStock calls, so the test can check how many requests a refresh makes.
         */
        int requests;

        PagedModel() {
            for (int i = 0; i < 5; i++) names.add("S" + i);
            // Two rows per page, so the five names span pages 1 to 3, and page 3 holds only S4.
            setPageCount(2);
            // No column tags. sortData keeps only the name of each row.
            setTableData(new TableDataExecutor(new String[0]) {
                @Override
                public void getStockParams(String tag) {
                }

                @Override
                public void sortData() {
                    for (JsonArray row : getRows()) {
                        StockItem item = new StockItem();
                        item.setName(getmUtil().getString(row, "stock_name"));
                        getCells().add(item);
                    }
                }
            });
        }

        @Override
        public void getStock() {
            requests++;
            BaseTableBean bean = new BaseTableBean();
            JsonArray fields = new JsonArray();
            fields.add("stock_name");
            bean.setFields(fields);
            List<JsonArray> rows = new ArrayList<>();
            // The page window runs from index (page-1)*count up to min(size, page*count),
            // exclusive. For example, page 3 with count 2 gives i from 4 to 4, only S4, which is a
            // short page.
            for (int i = (getPage() - 1) * getPageCount(); i < Math.min(names.size(), getPage() * getPageCount()); i++) {
                JsonArray row = new JsonArray();
                row.add(names.get(i));
                rows.add(row);
            }
            bean.setStocks(rows);
            // Single.just emits the bean as soon as it is subscribed, and the UNBOUND scope never
            // ends the subscription.
            subscribeSingle(Single.just(bean).as(AutoDispose.<BaseTableBean>autoDisposable(ScopeProvider.UNBOUND)));
        }

        /**
         * Names of the items now in the executor, separated by spaces. After the first page this
         * is "S0 S1".
         */
        String shown() {
            StringBuilder sb = new StringBuilder();
            for (StockItem item : getTableData().getCells()) sb.append(item.getName()).append(' ');
            return sb.toString().trim();
        }
    }

    @Test
    public void pagesAreLoadedAppendedAndRefreshed() {
        PagedModel model = new PagedModel();
        // go records the sort field and loads page 1.
        model.go("px_change_rate");
        assertEquals("px_change_rate", model.getSortFieldName());
        assertEquals("S0 S1", model.shown());
        assertTrue(model.dataLoaded().get());
        // The first page came back full (2 of 2), so noMoreData stays false.
        assertFalse(model.noMoreData().get());

        model.setReload(false);
        model.setLoadMore(true);
        model.setPage(2);
        // Page 2 appends S2 and S3. Page 3 returns only S4, fewer rows than the page count, and
        // after it noMoreData is true.
        model.loadData();
        model.setPage(3);
        model.loadData();
        assertEquals("S0 S1 S2 S3 S4", model.shown());
        assertTrue(model.noMoreData().get());

        // A refresh of pages 1 to 2 asks again for each page and replaces its rows in place.
        model.names.set(0, "N0");
        // Index 0 belongs to page 1 and index 3 to page 2, so both fall inside the refresh range.
        model.names.set(3, "N3");
        model.setLoadMore(false);
        model.setRefresh(true);
        model.setRefreshStartPage(1);
        model.setRefreshEndPage(2);
        model.setPage(1);
        int before = model.requests;
        model.loadData();
        // One request per page in the range 1 to 2.
        assertEquals(2, model.requests - before);
        // N0 and N3 replace their rows in place. S4, on page 3, is outside the range and keeps its
        // row.
        assertEquals("N0 S1 S2 N3 S4", model.shown());

        // Without auto refresh the rows on screen stay as they are.
        model.autoRefresh.set(false);
        model.names.set(1, "N1");
        model.setPage(1);
        model.loadData();
        // With autoRefresh false, a loadData with refresh still set leaves the cells unchanged, so
        // N1 never appears.
        assertEquals("N0 S1 S2 N3 S4", model.shown());
    }

    /** The older view models build their request in requestData; paging reaches it through getStock. */
    @Test
    public void olderViewModelsRequestInRequestData() {
        final int[] sent = new int[1];
        // Overrides only requestData and counts its calls.
        BaseTableViewModel<BaseTableBean> older = new BaseTableViewModel<BaseTableBean>() {
            @Override
            public void requestData() {
                sent[0]++;
            }
        };
        older.go("ex_date");
        // go reached requestData exactly once, through the base getStock.
        assertEquals(1, sent[0]);
        // One that builds its request nowhere sends none, and requestData does not loop back.
        new BaseTableViewModel<BaseTableBean>() {
        }.requestData();
    }
}
