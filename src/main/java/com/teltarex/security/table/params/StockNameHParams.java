/*
 * Shows a Hong Kong stock name string verbatim in red under its own tag and header; apart from
 * those two values the code matches StockNameAParams.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

public final class StockNameHParams extends BaseTableItem{




    @Override
    protected String setTag() {
        return "stock_name_h";
    }

    @Override
    protected String setTitle() {
        return "港股名称";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }

        Context context = textView.getContext();
        String data = getString(jsonElement);

        // No empty check is made, so an empty string leaves the text blank rather than showing the
        // placeholder.
        textView.setText(data);
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red));
    }
}
