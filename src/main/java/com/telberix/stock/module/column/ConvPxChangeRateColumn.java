/*
 * Draws the convertible bond change-rate cell as two lines: a signed percentage of
 * "conv_px_change_rate" on top and the latest price "last_px" below in a smaller font. The whole
 * text takes the colour that StockFormatUtils picks for the change rate. The precision of the
 * price depends on the "finance_mic" market code.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.ScreenUtils2;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.StockFormatUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 可转债涨幅
 */
public final class ConvPxChangeRateColumn extends BaseTableItem {

    @NotNull
    @Override
    protected String setTitle() {
        return "可转债涨幅";
    }

    @NotNull
    @Override
    protected String setTag() {
        return "conv_px_change_rate";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();

        double mConvPxChangeRate = getDouble(mBaseFieldsUtil.getJsonElement(jsonArray, "conv_px_change_rate"));
        double mLastPx = getDouble(mBaseFieldsUtil.getJsonElement(jsonArray, "last_px"));
        String mFinanceMic = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "finance_mic"));

        // The colour is set once on the whole TextView, so the price line shares the change-rate
        // colour too.
        textView.setTextColor(StockFormatUtils.getColorByValue(context, mConvPxChangeRate));
        // Adds 5dp, converted to pixels, of extra spacing between the two lines and keeps the
        // normal line-height multiplier of 1.0.
        textView.setLineSpacing(ScreenUtils2.dpToPx(context, 5.0f) * 1.0f, 1.0f);
        // This newline-only span is the separator that puts the percentage and the price on
        // separate lines.
        SpannableString mSpannableString = new SpannableString("\n");

        // Rows whose market code equals "SZ" show the price to three decimals, and every other
        // market uses two.
        if(StringUtils.equals(mFinanceMic, "SZ")) {
            // 第二行显示最新价
            SpannableString mSpannableStringBottom = new SpannableString(StockFormatUtils.formatThreeDecimals(mLastPx));
            // AbsoluteSizeSpan with dip set to true sizes the whole price at 12
            // density-independent pixels, while the percentage keeps the view's own text size.
            mSpannableStringBottom.setSpan(new AbsoluteSizeSpan(12, true), 0, mSpannableStringBottom.length(), 0);

            // TextUtils.concat keeps the spans of each piece, so the smaller price size survives
            // in the combined text.
            textView.setText(TextUtils.concat(
                    StockFormatUtils.getSignedPercentDouble(context, mConvPxChangeRate),
                    mSpannableString, mSpannableStringBottom));

        } else {
            // 第二行显示最新价
            SpannableString mSpannableStringBottom = new SpannableString(StockFormatUtils.formatTwoDecimals(mLastPx));
            mSpannableStringBottom.setSpan(new AbsoluteSizeSpan(12, true), 0, mSpannableStringBottom.length(), 0);


            textView.setText(TextUtils.concat(
                    StockFormatUtils.getSignedPercentDouble(context, mConvPxChangeRate),
                    mSpannableString, mSpannableStringBottom));

        }
    }
}
