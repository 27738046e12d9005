package com.telberix.stock.config.preference;

import com.telberix.stock.config.StockSettings;

/**
 * The column titles a quotes table shows, by its settings key (StockSettings' keys such as
 * "resumption", "turnover", "dtlDetail"): the titles the user keeps shown, in the order saved for
 * the key, else the key's default titles. The table screens ask for them under these names.
 */
public final class PreferenceStockUtil {

    private PreferenceStockUtil() {
    }

    public static String[] getDisplayTitles(String key) {
        return StockSettings.getDisplayTitles(key);
    }

    public static String[] getOrderedTitles(String key) {
        return getDisplayTitles(key);
    }

    public static String[] getOptionalTitles(String key) {
        return getDisplayTitles(key);
    }

    public static String[] getOrderedColumns(String key) {
        return getDisplayTitles(key);
    }
}
