/*
 * Turns a JSON array into MonthData rows, each pairing a yyyyMMdd date string with a fans_count,
 * and derives display parts of that date on demand. getYearMonth and getDay share the cached
 * yearMonth and day fields and fill both on their first call, so the first one called fixes both
 * formats for the object's lifetime.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.tools.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthData extends BaseModle {
    private String date;
    private int fans_count;
    private String yearMonth = "";
    private String day = "";

    /**
     * Gson gives null for a JSON null element; that case becomes an empty list so callers can
     * iterate without a null check.
     */
    public static List<MonthData> getMonthDataList(JsonElement jsonElement) {
        List<MonthData> datas = new Gson().fromJson(jsonElement, new TypeToken<List<MonthData>>() {
        }.getType());
        if (datas == null) {
            datas = new ArrayList<MonthData>(0);
        }
        return datas;
    }

    public String getYearMonth() {
        if (TextUtils.isEmpty(yearMonth)) {
            // Runs only while yearMonth is empty, so the date is parsed at most once once a
            // non-empty result has been cached.
            Date date = DateUtil.parseDate(this.date, "yyyyMMdd");
            yearMonth = DateUtil.formatDate(date, "yyyyMM");
            if (TextUtils.isEmpty(day)) {
                day = DateUtil.formatDate(date, "dd");
            }
        }
        return yearMonth;
    }

    public String getDay() {
        // The guard tests yearMonth, not day, so after getYearMonth has run this returns the plain
        // two-digit day without the extra literal suffix it would otherwise add.
        if (TextUtils.isEmpty(yearMonth)) {
            Date date = DateUtil.parseDate(this.date, "yyyyMMdd");
            yearMonth = DateUtil.formatDate(date, "yyyy\u5e74MM\u6708");
            if (TextUtils.isEmpty(day)) {
                day = DateUtil.formatDate(date, "dd\u53f7");
            }
        }
        return day;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

}
