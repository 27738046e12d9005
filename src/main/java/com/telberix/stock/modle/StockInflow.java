/*
 * Parses a JSON array into money-inflow records. Code and name are read from either the prod_ keys
 * or the stock_ fallback keys, and getInflow picks the first nonzero value among the current,
 * three-day and five-day inflows.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockInflow extends BaseModle implements Serializable {
    private String prod_code;
    private String prod_name;
    private long inflow;
    private float px_change_rate;
    private long inflow3Day;
    private long inflow5Day;

    //fallbacks when prod_code / prod_name are empty
    private String stock_code;
    private String stock_name;

    /**
     * Uses a new Gson on every call. A null result becomes a new empty list, so callers never get
     * null.
     */
    public static List<StockInflow> getStockInflowList(JsonElement json) {
        List<StockInflow> inflowList = new Gson().fromJson(json, new TypeToken<List<StockInflow>>() {
        }.getType());

        return inflowList == null ? new ArrayList<StockInflow>(0) : inflowList;
    }

    public String getProd_code() {
        // TextUtils.isEmpty counts both null and "" as empty, and in that case stock_code is
        // returned, which may itself be null.
        return TextUtils.isEmpty(prod_code) ? stock_code : prod_code;
    }

    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }

    public String getProd_name() {
        return TextUtils.isEmpty(prod_name) ? stock_name : prod_name;
    }

    public void setProd_name(String prod_name) {
        this.prod_name = prod_name;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public void setPx_change_rate(float px_change_rate) {
        this.px_change_rate = px_change_rate;
    }

    /**
     * When inflow is 0, this takes inflow3Day if it is nonzero, otherwise inflow5Day, and writes
     * the choice back into inflow. For example, 0, 0, -200 gives -200. A real zero inflow cannot
     * be told apart from a missing one.
     */
    public long getInflow() {
        if (inflow == 0) {
            if (inflow3Day != 0) {
                inflow = inflow3Day;
            } else if (inflow5Day != 0) {
                inflow = inflow5Day;
            }
        }
        return inflow;
    }

    public void setInflow(long inflow) {
        this.inflow = inflow;
    }
}
