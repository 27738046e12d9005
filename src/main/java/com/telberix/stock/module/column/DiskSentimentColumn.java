/*
 * Shows the integer "disk" value of a row, coloured by a separate "catch_demon" score. Indexes and
 * rating funds get "--" in the theme text colour instead.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

/**
 * 控盘盘感
 */
public class DiskSentimentColumn extends BaseTableItem {
    @Override
    protected String setTitle() {
        return "控盘盘感";
    }

    @Override
    protected String setTag() {
        return "disk";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        long v = mBaseFieldsUtil.getLong(jsonElement, "disk");
        // The colour thresholds below test this field, not the displayed "disk" value.
        long anInt = mBaseFieldsUtil.getLong(jsonElement, "catch_demon");
        String hqType = mBaseFieldsUtil.getString(jsonElement, "hq_type_code");
        if (!StockCodeUtils.isIndex(hqType) && !StockCodeUtils.isRatingFund(hqType)) {//非指数且非分级基金
            // String.valueOf prints the whole number with no grouping or decimals.
            textView.setText(String.valueOf(v));
            // A score of 22 and above gives red, 10 and below gives green, and 11 to 21 gives
            // yellow. For example, catch_demon 15 makes the number yellow whatever "disk" holds.
            if (anInt >= 22) {
                textView.setTextColor(ThemeColors.getInstance().getRedColor());
            } else if (anInt <= 10) {
                textView.setTextColor(ThemeColors.getInstance().getGreenColor());
            } else {
                textView.setTextColor(ThemeColors.getInstance().getYellowColor());
            }
        } else {
            textView.setText("--");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }
}
