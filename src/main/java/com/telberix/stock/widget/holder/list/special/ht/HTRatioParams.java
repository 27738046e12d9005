/*
 * Column for the ht_ratio field that shows the value as an integer and colours it by size, using
 * theme attribute colours so the text follows the current theme.
 */
package com.telberix.stock.widget.holder.list.special.ht;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 高送转潜力值 ht_ratio: coloured like the ST potential column (70 and above red, 20 and below gray).
 */
public class HTRatioParams extends BaseTableItem {

    @Override
    public void setData(TextView tv, JsonElement element) {
        // A null view returns before any value is read or any colour is looked up.
        if (tv == null) return;
        Context context = tv.getContext();
        float t = getFloat(element);
        // Both boundaries are inclusive: 70 turns red, 20 turns gray, and a value such as 45 keeps
        // the theme's normal text colour.
        if (t >= 70) {
            tv.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        } else if (t <= 20) {
            tv.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_gray));
        } else {
            tv.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
        // The float that chose the colour is also the value formatted for display, so colour and
        // text always agree.
        tv.setText(QuoteFormatUtils.formatInteger(t));
    }

    @Override
    protected String setTag() {
        return "ht_ratio";
    }

    @Override
    protected String setTitle() {
        return "高送转潜力值";
    }
}
