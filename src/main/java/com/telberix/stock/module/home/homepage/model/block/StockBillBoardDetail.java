/*
 * Parses a JSON array into a list of entries, each with a stock code and name, a date, a type
 * label and an amount, which the getters only read.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 龙虎榜
 */
public class StockBillBoardDetail extends TableBase {
    private String stock_code;
    private String date;
    private String stock_name;
    private String type;
    /**
     * A long, so amounts beyond the int range parse intact. A missing key leaves 0.
     */
    private long amount;

    public static List<StockBillBoardDetail> getBillBoardDetailList(JsonElement result) {
        // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
        // objects of this class rather than maps.
        List<StockBillBoardDetail> detailList = new Gson().fromJson(result, new TypeToken<List<StockBillBoardDetail>>() {
        }.getType());
        // A null element gives null from Gson, which becomes an empty list here. A non-array
        // element throws JsonSyntaxException instead.
        if (detailList == null) {
            return new ArrayList<>(0);
        }
        return detailList;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getDate() {
        return date;
    }

    public String getStock_name() {
        return stock_name;
    }

    public String getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }
}
