/*
 * Holds a per-day fan count with a date string in yyyyMMdd form, parsed from a JSON array by Gson.
 * The month and day labels are derived lazily from that date and cached in yearMonth and day.
 */
package com.telberix.stock.module.wemedia.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;
import com.tools.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthData extends TableBase {

    private String day = "";
    /**
     * Returns an empty list rather than null when Gson yields null, for example for a JSON null.
     */
    public static List<MonthData> getMonthDataList(JsonElement je) {
        Gson gson = new Gson();
        List<MonthData> monthDataList = gson.fromJson(je, new TypeToken<List<MonthData>>() {
        }.getType());
        return monthDataList != null ? monthDataList : new ArrayList<MonthData>(0);
    }
    private String date;
    private int fans_count;

    /**
     * Whichever of getYearMonth and getDay runs first fills both cached fields in its own format,
     * because each one derives values only while yearMonth is empty. Here the month comes out as
     * yyyyMM and the day as dd.
     */
    public String getYearMonth() {
        if (TextUtils.isEmpty(yearMonth)) {
            Date date = DateUtil.parseDate(this.date, "yyyyMMdd");
            yearMonth = DateUtil.formatDate(date, "yyyyMM");
            if (TextUtils.isEmpty(day)) {
                day = DateUtil.formatDate(date,"dd");
            }
        }
        return yearMonth;
    }
    public String getDay() {
        // Same lazy derivation, but using the yyyy年MM月 and dd号 patterns.
        if (TextUtils.isEmpty(yearMonth)) {
            Date date = DateUtil.parseDate(this.date, "yyyyMMdd");
            yearMonth = DateUtil.formatDate(date, "yyyy年MM月");
            if (TextUtils.isEmpty(day)) {
                day = DateUtil.formatDate(date,"dd号");
            }
        }
        return day;
    }

    private String yearMonth = "";

    /**
     * Does not clear yearMonth or day, so labels that were already derived keep their old values.
     */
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
