/*
 * Removes from a stock list every stock found in one of the stored push lists, matching on the
 * bare stock code. The two methods run the same steps. They differ only in element type and in the
 * getter used for the code, get_id or getStock_code.
 */
package com.tools.util;

import com.google.gson.JsonArray;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.quotation.model.SelfGroupStock;
import com.telberix.table.stock.SearchStock;

import java.util.ArrayList;
import java.util.List;

public class StockListFilter {

    // 过滤掉加入推送的股票
    public static List<SelfGroupStock> excludeGroupStocks(int type, List<SelfGroupStock> groupStockArrayList) {

        // Null or empty input comes back as the same object, not as a copy.
        if (groupStockArrayList == null || groupStockArrayList.size() < 1) {
            return groupStockArrayList;
        }

        List<JsonArray> smsPushStockList;
        // type 1 and type 3 each select their own stored list; any other value falls back to the
        // SMS push list.
        if (type == 1) {
            smsPushStockList = AppPrefs.getGoldforkPushList();
        }else if (type == 3){
            smsPushStockList = AppPrefs.getSigPushList();
        }else {
            smsPushStockList = AppPrefs.getSmsPushList();
        }

        // With nothing to exclude, the caller's own list is returned. Only the filtering path
        // builds a new list.
        if (smsPushStockList == null || smsPushStockList.size() < 1) {
            return groupStockArrayList;
        }

        List<SelfGroupStock> stockArrayList = new ArrayList<>();
        stockArrayList.addAll(groupStockArrayList);
        for (int i = 0; i < smsPushStockList.size(); i++) {
            // The first element of each entry holds the code. split takes a regex, so the dot is
            // escaped; the part before the suffix is kept, and a code with no dot stays whole.
            String swapCode = smsPushStockList.get(i).get(0).getAsString(); //000002.SZ
            String[] swapCodeArray = swapCode.split("\\.");
            if (swapCodeArray != null && swapCodeArray.length > 0) {
                swapCode = swapCodeArray[0];
            }

            // Matches are read from the untouched input while elements are removed from the copy,
            // so removals never shift the indexes being scanned. Each match removes one equal
            // element, so every duplicate of a pushed stock is dropped.
            for (int j = 0; j < groupStockArrayList.size(); j++) {
                if (groupStockArrayList.get(j).get_id().equals(swapCode)) {
                    stockArrayList.remove(groupStockArrayList.get(j));
                }
            }
        }

        return stockArrayList;
    }

    public static List<SearchStock> excludeGroupSearchStocks(int type, List<SearchStock> groupStockArrayList) {

        if (groupStockArrayList == null || groupStockArrayList.size() < 1) {
            return groupStockArrayList;
        }

        List<JsonArray> smsPushStockList;
        if (type == 1) {
            smsPushStockList = AppPrefs.getGoldforkPushList();
        }else if (type == 3){
            smsPushStockList = AppPrefs.getSigPushList();
        }else {
            smsPushStockList = AppPrefs.getSmsPushList();
        }

        if (smsPushStockList == null || smsPushStockList.size() < 1) {
            return groupStockArrayList;
        }

        List<SearchStock> stockArrayList = new ArrayList<>();
        stockArrayList.addAll(groupStockArrayList);
        for (int i = 0; i < smsPushStockList.size(); i++) {
            String swapCode = smsPushStockList.get(i).get(0).getAsString(); //000002.SZ
            String[] swapCodeArray = swapCode.split("\\.");
            if (swapCodeArray != null && swapCodeArray.length > 0) {
                swapCode = swapCodeArray[0];
            }

            for (int j = 0; j < groupStockArrayList.size(); j++) {
                if (groupStockArrayList.get(j).getStock_code().equals(swapCode)) {
                    stockArrayList.remove(groupStockArrayList.get(j));
                }
            }
        }

        return stockArrayList;
    }
}
