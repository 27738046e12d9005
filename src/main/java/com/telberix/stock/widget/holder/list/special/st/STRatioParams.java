/*
 * Shows the st_ratio score as an integer whose color depends on its band (70 and above, 20 and
 * below, or in between), with each band mapped to a theme color attribute through ThemeUtil.
 */
package com.telberix.stock.widget.holder.list.special.st;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * ST摘帽AI潜力值
 */

public class STRatioParams extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv==null) return;
        Context context = tv.getContext();
        float t = getFloat(element);
        // Both bounds are inclusive: 70 takes the red attribute, 20 takes the gray one, and values
        // such as 20.5 or 69.9 get the plain text color.
        if(t >= 70) {
            tv.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        } else if(t <= 20) {
            tv.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_gray));
        } else {
            tv.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color));
        }
        tv.setText(QuoteFormatUtils.formatInteger(t));
    }

    @Override
    protected String setTag() {
        return "st_ratio";
    }

    @Override
    protected String setTitle() {
        return "ST摘帽AI潜力值";
    }
}
