/*
 * Shows the turnover ratio. The element is read as a float, formatted to two decimals by
 * QuoteFormatUtils with "%" appended, and drawn in the theme's text_color.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/***
 * 换手率
 */
public class TurnoverRatioField extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView==null){
            return;
        }
       float value = getFloat(jsonElement);
        // The value is treated as already in percent units. Nothing multiplies it by 100 before
        // the "%" is added.
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(value) + "%");
       // The color is applied after the text. The order does not change the result, because each
       // call only updates the view.
       textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.text_color));

    }

    @Override
    protected String setTitle() {
        return "换手率";
    }


    @Override
    protected String setTag() {
        return "turnover_ratio";
    }
}
