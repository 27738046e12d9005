/*
 * Shows the integer in "oYSurgedDays" in the theme's red. Rows whose "hq_type_code" StockCodeUtils
 * classes as an index or a rating fund show "- -" in the normal text colour instead.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

public class YearLimitUpDays extends BaseTableItem {
    @Override
    protected String setTag() {
        return "oYSurgedDays";
    }

    @Override
    protected String setTitle() {
        return "\u8fd1\u4e00\u5e74\u6da8\u505c";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView) return;
        Context context = textView.getContext();
        //近一年涨停天数
        int yearTouchColor = mBaseFieldsUtil.getInt(jsonArray, "oYSurgedDays");
        //   指数和分级基金不显示
        String stockTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
        // The count is read before this test but used only in the else branch. A count of 0 still
        // shows as "0" in red, because only the type code decides whether the placeholder appears.
        if (StockCodeUtils.isIndex(stockTypeCode) || StockCodeUtils.isRatingFund(stockTypeCode)) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        } else {
            textView.setText(String.valueOf(yearTouchColor));
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        }
    }
}
