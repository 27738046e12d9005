/*
 * Defines a table column that shows a date string exactly as received, in the default text color,
 * under the key and header from setTag and setTitle.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 申购起始日期
 */
public final class StartDateParams extends BaseTableItem{



    @Override
    protected String setTag() {
        return "start_date";
    }

    @Override
    protected String setTitle() {
        return "申购起始日期";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        String data = getString(jsonElement);
        // No formatting or empty check is applied, unlike columns that substitute the placeholder
        // string.
        textView.setText(data.toString());
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));

    }


}
