/*
 * Defines a table column that shows a ratio to two decimals, colored red at 1 or above and green
 * between 0 and 1, and replaced by a dash pair otherwise.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 量比
 */
public final class VolRatioParams extends BaseTableItem{



    @Override
    protected String setTag() {
        return "vol_ratio";
    }

    @Override
    protected String setTitle() {
        return "量比";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }

        Context context = textView.getContext();
        float data = getFloat(jsonElement);

        // The formatted text is set first and only overwritten in the last branch.
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(data));

        if(data >= 1){
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_line_red));
        }else if(data < 1 && data > 0){
            textView.setTextColor( ThemeUtil.getAttrColor(context, R.attr.lm_line_green));
        }else {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        }



    }


}
