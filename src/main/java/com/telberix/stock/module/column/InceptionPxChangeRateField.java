/*
 * Renders the cumulative price-change column. setTitle looks up a day count in
 * MyApplication.checkPairList. setData shows the row's value as a percentage, colored from that
 * same value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 累计涨幅
 *
 */

public class InceptionPxChangeRateField extends BaseTableItem {
    @Override
    protected String setTag() {
        return "inception_px_change_rate";
    }

    @Override
    protected String setTitle() {
        final String value = getValue("inception_px_change_rate");
        if (value != null) {
            final String[] split = value.split(",");
            // The first comma-separated part must parse as an integer, or Integer.parseInt throws
            // NumberFormatException. A value with no comma is parsed whole.
            final int day = Integer.parseInt(split[0]);
            // Only 2 to 500 days reach the title: "20,x" gives "累计20日涨幅", while "1" or "600" fall
            // back to the plain header.
            if (day >= 2 && day <= 500) {
                return "累计" + split[0] + "日涨幅";
            }
        }

        return "累计涨幅";
    }

    @Override
    public void setData(TextView textView, JsonElement field) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float px = getFloat(field);
        textView.setTextColor(QuoteFormatUtils.getColor(context,px));
        textView.setText(QuoteFormatUtils.getPercent(context,px));
    }

    /**
     * Returns the second element of the first pair whose key matches. It returns null for a null
     * or empty list, or when nothing matches.
     */
    protected static String getValue(String key) {
        List<Pair<String, String>> allList = MyApplication.checkPairList;
        if (allList != null && allList.size() != 0) {
            for (int i = 0; i < allList.size(); i++) {
                if (StringUtils.equals(key, allList.get(i).first)) {
                    return allList.get(i).second;
                }
            }
        }
        return null;
    }
}
