/*
 * Table column for the daily average amplitude field. It supplies the column tag, builds a header
 * whose day count comes from the app-wide screening pairs in App.checkPairList, and renders each
 * cell as a signed percentage colored through ColorUtils.getPriceColor.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.support.v4.util.Pair;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.App;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 日均振幅
 */
public class AverageAmplitudeHolder extends BaseTableItem {

    @Override
    protected String setTag() {
        return "average_amplitude";
    }

    @Override
    protected String setTitle() {
        String value = getValue("average_amplitude");
        if (value != null) {
            // The cached value is split on commas and its first field is taken as the day count,
            // so "5,..." gives 近5日平均振幅. A value with no comma is used whole.
            return "近" + value.split(",")[0] + "日平均振幅";
        }
        return "日均振幅";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        double changeRate = getFloat(jsonElement);
        textView.setTextColor(ColorUtils.getPriceColor(context,changeRate));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, changeRate));
    }

    /**
     * Scans linearly and returns the second element of the first pair whose first element equals
     * tag. It returns null when the list is null, empty or has no match, which makes setTitle fall
     * back to the plain title.
     */
    protected static String getValue(String tag) {
        List<Pair<String, String>> cacheList = App.checkPairList;
        if (cacheList == null || cacheList.size() == 0) {
            return null;
        }
        for (int i = 0; i < cacheList.size(); i++) {
            if (StringUtils.equals(tag, cacheList.get(i).first)) {
                return cacheList.get(i).second;
            }
        }
        return null;
    }
}
