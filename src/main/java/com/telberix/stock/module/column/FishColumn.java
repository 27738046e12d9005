/*
 * Shows a heart count (游资多空桃心) under the tag fish. It reads the long fish and hq_type_code from
 * the whole row. Index and rating-fund codes show "--" in text_color. For other codes, the text is
 * the taoxin string followed by the count, and the color is taken from the fish_color_radio string
 * array.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

/**
 * 游资多空桃心
 */

public class FishColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        long fish = mBaseFieldsUtil.getLong(jsonArray, "fish");
        String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        if(StockCodeUtils.isIndex(hqTypeCode) || StockCodeUtils.isRatingFund(hqTypeCode)){
            textView.setText("--");
            textView.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color));
        }else {
            textView.setText(mContext.getString(R.string.taoxin) + " " + fish);
            // The long is narrowed to an int before the range check, so any count outside 0 to 6
            // falls back to color entry 0. For example, fish 9 shows "9" in the first color.
            int index = (int) fish;
            if (index < 0 || index >= 7) {
                index = 0;
            }
            // The array must hold at least 7 entries that Color.parseColor can read, since index
            // can be as high as 6.
            textView.setTextColor(Color.parseColor(mContext.getResources().getStringArray(R.array.fish_color_radio)[index]));
        }

    }

    @Override
    protected String setTag() {
        return "fish";
    }

    @Override
    protected String setTitle() {
        return "游资多空桃心";
    }
}
