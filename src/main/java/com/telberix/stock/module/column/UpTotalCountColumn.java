/*
 * Shows the up_total_count field as raw text in the theme's lm_text_color. Its title is split over
 * two lines by an embedded newline.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

//涨停价格累计委托笔数
public final class UpTotalCountColumn extends BaseTableItem  {
    @Override
    protected String setTag() {
       return "up_total_count";
    }

    @Override
    protected String setTitle() {
        // The \n breaks the header text into two lines when it is shown in a TextView.
        return "涨停价格累计\n委托笔数";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        Context mContext = textView.getContext();
        // No number formatting is applied, so the string is shown exactly as getString returns it.
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.lm_text_color));
    }
}
