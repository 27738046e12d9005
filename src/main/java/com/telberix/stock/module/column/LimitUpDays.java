/*
 * Shows a count of limit-up days as white text, under a column title built from a value looked up
 * by key in the shared MyApplication.checkPairList.
 */
package com.telberix.stock.module.column;

import android.support.v4.util.Pair;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 涨停天数
 */
public class LimitUpDays extends BaseTableItem {
    @Override
    protected String setTag() {
        return "limit_up_days";
    }

    @Override
    protected String setTitle() {
        // The title uses the part of the looked-up value before the first comma, so "5,20" yields
        // "5日涨停天数"; with no entry the plain 涨停天数 title is used.
        String value = getValue("limit_up_days");
        if (value != null) {
            String time = value.split(",")[0];
            return time + "日涨停天数";
        } else {
            return "涨停天数";
        }
    }

    @Override
    public void setData(TextView mTextView, JsonElement jsonElement) {
        if (mTextView == null)
            return;
        long value = getLong(jsonElement);
        int color = ThemeColors.getInstance().getWhiteColor();
        mTextView.setTextColor(color);
        mTextView.setText(String.valueOf(value));
    }

    /**
     * Scans the pairs in order and returns the second of the first pair whose first matches key,
     * or null for a null or empty list or no match.
     */
    protected static String getValue(String key) {
        List<Pair<String, String>> listlist = MyApplication.checkPairList;
        if (listlist == null
                || listlist.size() == 0) {
            return null;
        }
        for (int i = 0; i < listlist.size(); i++) {
            if (StringUtils.equals(key, listlist.get(i).first))
                return listlist.get(i).second;
        }
        return null;
    }
}
