/*
 * Builds a two-line cell for the A-share side of a paired listing. The first line is the A-share
 * change rate as a percent. The second line is the A-share last price in a smaller 12dp font. Both
 * fields are looked up by key from the row array.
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
 * @ Description： A股涨幅
 */
public final class PxChangeRateAColumn extends BaseTableItem {
    @Override
    public void setData(@org.jetbrains.annotations.Nullable TextView textView, @org.jetbrains.annotations.Nullable JsonArray jsonArray) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();


        float px_change_rate_a = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "px_change_rate_a"));
        float last_px_a = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "last_px_a"));

        // The view color is set from the change rate. Both lines share it unless a span returned
        // by getPercent sets its own.
        textView.setTextColor(QuoteFormatUtils.getColor(context, px_change_rate_a));
        // Adds 5dp, converted to pixels, of extra spacing between the two lines. The multiplier of
        // 1.0 keeps the normal line height.
        textView.setLineSpacing((float) ScreenUtil.dip2px(context, 5f) * 1.0f, 1.0f);

        SpannableString spannableString = new SpannableString("\n");
        // The A-share price is read as a float and shown with two decimals.
        SpannableString spannableString2 = new SpannableString(QuoteFormatUtils.formatTwoDecimals(last_px_a));
        // The true flag makes 12 a density-independent size, so the price line scales with screen
        // density.
        spannableString2.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableString2.length(), 0);

        // The newline span separates the percent from the price, giving exactly two lines.
        textView.setText(TextUtils.concat(QuoteFormatUtils.getPercent(context, px_change_rate_a), spannableString, spannableString2));

    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTag() {
        return "px_change_rate_a";
    }

    @Override
    @org.jetbrains.annotations.NotNull
    protected String setTitle() {
        return "A股涨幅";
    }

}
