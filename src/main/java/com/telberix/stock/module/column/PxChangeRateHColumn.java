/*
 * Builds a two-line cell for the Hong Kong side of a paired listing. The first line is the H-share
 * change rate as a percent. The second line is the H-share last price in a 12dp font. Both fields
 * come from the row array.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.ScreenUtil;

/**
 * @ Description： 港股涨幅
 */
public final class PxChangeRateHColumn extends BaseTableItem {

    @Override
    public void setData(@org.jetbrains.annotations.Nullable TextView textView, @org.jetbrains.annotations.Nullable JsonArray jsonArray) {


        if (textView == null) {
            return ;
        }

        Context context = textView.getContext();


        float px_change_rate_h = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "px_change_rate_h"));
        // The H-share price is read as a string, not a float, and formatted from that string. This
        // avoids a float round-trip before formatting.
        String last_px_h = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "last_px_h"));

        textView.setTextColor(QuoteFormatUtils.getColor(context, px_change_rate_h));
        // Adds 5dp of extra line spacing, converted to pixels, with a multiplier of 1.0, so the
        // two lines are spaced apart.
        textView.setLineSpacing((float) ScreenUtil.dip2px(context, 5f) * 1.0f, 1.0f);
        SpannableString spannableString = new SpannableString("\n");
        // H-share prices get three decimals, unlike the two used for the A-share price in the
        // A-share column.
        SpannableString spannableString2 = new SpannableString(QuoteFormatUtils.formatThreeDecimalsFromString(last_px_h));
        // The true flag treats 12 as dip, so the smaller price line scales with screen density.
        spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableString2.length(), 0);

        // The newline between the percent and the price splits the cell into exactly two lines.
        textView.setText(TextUtils.concat(QuoteFormatUtils.getPercent(context, px_change_rate_h), spannableString, spannableString2));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        return "px_change_rate_h";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "港股涨幅";
    }

}
