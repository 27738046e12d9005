package com.telberix.table.stock;

import com.tools.util.project.StockCodeUtils;

/**
 * The stock type rules of the tables: the quote-type (hq_type_code) and market tests of
 * StockCodeUtils, plus the two the tables add.
 */
public class StockTypeUtils extends StockCodeUtils {

    /** True for a Hong Kong market ("HK"). */
    public static boolean isHkStock(String financeMic) {
        return isHK(financeMic);
    }

    /** True for a fund (a listed fund quote type, EM.SF, EM.ETF, EM.LOF, EM.CEF, EM.REIT). */
    public static boolean isFund(SearchStock stock) {
        return stock != null && isRatingFund(stock.getHq_type_code());
    }
}
