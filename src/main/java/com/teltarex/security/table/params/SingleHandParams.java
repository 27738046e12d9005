/*
 * Shows the long field single_hand from a JSON array, scaled to units of ten thousand, but only
 * when the inherited isToady flag is set; otherwise the placeholder string appears. It overrides
 * the JsonArray form of setData and lets the base class render first.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 封单股
 */
public class SingleHandParams extends BaseTableItem {

    @Override
    protected String setTag() {
        return "single_hand";
    }

    @Override
    protected String setTitle() {
        return "封单股(万)";
    }


    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        // Any text or color the base call sets is replaced below whenever the view is non-null.
        super.setData(textView, jsonArray);

        if(textView == null){
            return;
        }

        Context context = textView.getContext();
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_blue));

        long singleHand = mBaseFieldsUtil.getLong(jsonArray, "single_hand");

        //是否是今天的
        if(isToady){
            // Example: 1234567 becomes 123.4567f before two-decimal formatting.
            textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(singleHand / 10000f));
        }else{
            textView.setText(R.string.lm_gang);
        }

    }
}
