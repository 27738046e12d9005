/*
 * Defines a table column that shows a double as a percentage in the default text color, keyed and
 * titled by setTag and setTitle.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 换手率
 */
public final class TurnoverRatioParams extends BaseTableItem{


    @Override
    protected String setTag() {
        return "turnover_ratio";
    }

    @Override
    protected String setTitle() {
        return "换手率";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        Context context = textView.getContext();
        // Unlike the float-based percent columns, this reads a double and formats it with
        // NumberFormatUtils rather than QuoteFormatUtils.
        double fData = getDouble(jsonElement);
        textView.setText(NumberFormatUtils.formatPercent(fData));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }


}
