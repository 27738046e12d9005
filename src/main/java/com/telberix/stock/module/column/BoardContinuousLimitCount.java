/*
 * Renders a count column whose title depends on the app-wide MyApplication.checkPairList. setTitle
 * looks up "board_time" through getValue, and setData shows the cell's long value in the white
 * theme colour.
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
 * description: 连板次数
 */
public class BoardContinuousLimitCount extends BaseTableItem {

    @Override
    protected String setTitle() {
        // The first comma-separated piece becomes the day count, so "5,10" gives the title
        // 近5个交易日连板数. A value without commas is used whole.
        String s = getValue("board_time");
        if (s != null) {
            String[] timeSplit = s.split(",");
            return "" + "近" + timeSplit[0] + "个交易日连板数";
        }
        // Used when checkPairList has no "board_time" entry.
        return "交易日连板数";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
       long count = getLong(jsonElement);
        textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
        textView.setText(String.valueOf(count));
    }


    /**
     * Returns the second value of the first pair whose first value equals key. It returns null
     * when the list is null, empty, or has no match.
     */
    protected static String getValue(String key) {
        List<Pair<String, String>>  checkList = MyApplication.checkPairList;
        if (checkList == null || checkList.size() == 0) return null;
        for (int i = 0; i < checkList.size(); i++) {
            if (StringUtils.equals(key, checkList.get(i).first)) {
                return checkList.get(i).second;
            }
        }
        return null;
    }

    @Override
    protected String setTag() {
        return "board_time";
    }
}
