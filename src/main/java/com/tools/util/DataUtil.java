package com.tools.util;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * Number texts of the level-2 rows: prices with the stock's own decimals, volumes, averages and
 * shares.
 */
public class DataUtil {

    /** The price with as many decimals as the stock's market and type use (two without a stock). */
    public static String limitDouble(SearchStock stock, double price) {
        return QuoteFormatUtils.formatStockPrice(stock, price);
    }

    public static String formatLongValue(long value) {
        return StockFormatUtils.formatLongValue(value);
    }

    public static String formatOneDecimal(double value) {
        return StockFormatUtils.formatOneDecimal(value);
    }

    public static String percentString(float value) {
        return StockFormatUtils.percentString(value);
    }
}
