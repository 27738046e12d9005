/*
 * Defines a table column that shows a count string verbatim in the default text color under the
 * key and header from setTag and setTitle.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 窝轮个数
 */
public final class WarrantNumberParams extends BaseTableItem{



    @Override
    protected String setTag() {
        return "warrant_number";
    }

    @Override
    protected String setTitle() {
        return "窝轮个数";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null JSON element also returns early, leaving whatever text and color the view already
        // had.
        if(textView == null || jsonElement == null){
            return;
        }
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }


}
