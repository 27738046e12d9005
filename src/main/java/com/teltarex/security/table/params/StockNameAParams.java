/*
 * Defines a table column that shows an A-share name string verbatim in red, keyed and titled by
 * setTag and setTitle.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 股票名称-A股
 */
public final class StockNameAParams extends BaseTableItem{




    @Override
    protected String setTag() {
        return "stock_name_a";
    }

    @Override
    protected String setTitle() {
        return "A股名称";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }

        Context context = textView.getContext();
        String data = getString(jsonElement);

        // The string is shown without an empty check, so no placeholder is substituted here.
        textView.setText(data);
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
    }
}
