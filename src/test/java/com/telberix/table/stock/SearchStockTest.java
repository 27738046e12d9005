/*
 * Parses a JSON array of four search results with SearchStock.getSearchStockList and checks what
 * each result derives from its code: the market suffix of the truth code, the market code, the
 * index flag and the rewritten code of an index. It also checks StockTypeUtils against the parsed
 * fields, and that null input gives an empty list.
 */
package com.telberix.table.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The stock code and market rules of the stocks the search returns. */
@RunWith(RobolectricTestRunner.class)
public class SearchStockTest {

    @Test
    public void marketFollowsTheCode() {
        // Every element has stock_code and stock_name, but only the first and last have
        // hq_type_code, so the second and third results get their market from the code alone.
        List<SearchStock> stocks = SearchStock.getSearchStockList(new JsonParser().parse(
                "[{\"stock_code\":\"600000\",\"stock_name\":\"A\",\"hq_type_code\":\"XSHG.ESA.M\"},"
                        + "{\"stock_code\":\"000002\",\"stock_name\":\"B\"},"
                        + "{\"stock_code\":\"00700\",\"stock_name\":\"C\"},"
                        + "{\"stock_code\":\"1A0001\",\"stock_name\":\"上证指数\",\"hq_type_code\":\"MRI\"}]"));
        assertEquals("600000.SS", stocks.get(0).getTruthCode());
        assertEquals("SZ", stocks.get(1).getFinance_mic());
        assertEquals("HK", stocks.get(2).getFinance_mic());
        // The index entry reports 000001 as its stock code, while its truth code keeps the given
        // 1A0001 with the .SS suffix.
        assertEquals("000001", stocks.get(3).getStock_code());
        assertEquals("1A0001.SS", stocks.get(3).getTruthCode());
        assertTrue(stocks.get(3).isIndex());
        assertFalse(stocks.get(0).isIndex());
        assertTrue(StockTypeUtils.isAShares(stocks.get(0).getHq_type_code()));
        assertTrue(StockTypeUtils.isHkStock(stocks.get(2).getFinance_mic()));
        // A null element gives back an empty list, not null and not an exception.
        assertTrue(SearchStock.getSearchStockList(null).isEmpty());
    }
}
