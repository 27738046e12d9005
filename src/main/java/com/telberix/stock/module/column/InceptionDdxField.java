/*
 * Renders the cumulative DDX column. setTitle can put a day count into the header, taken from the
 * app-wide MyApplication.checkPairList. setData writes the row's value as a whole number.
 */
package com.telberix.stock.module.column;

import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

/**
 * 累计DDX
 */
public class InceptionDdxField extends BaseTableItem {
    @Override
    protected String setTag() {
        return "inception_ddx";
    }

    @Override
    protected String setTitle() {
        final String value = getValue("inception_ddx");
        // Only a non-empty value containing a comma is used, and its first part becomes the day
        // count, so "5,x" yields "累计5日DDX".
        if (!TextUtils.isEmpty(value) && value.contains(",")) {
            return "累计" + value.split(",")[0] + "日DDX";
        }
        return "累计DDX";
    }

    @Override
    public void setData(TextView textView, JsonElement field) {
        if (textView == null) {
            return;
        }
        textView.setText(String.valueOf(getLong(field).longValue()));
    }
    /**
     * Scans linearly for the first pair whose key equals the argument and returns its second
     * element. It returns null when the list is null, empty or has no match.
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
