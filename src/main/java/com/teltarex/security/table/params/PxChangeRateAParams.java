/*
 * Builds a two-line A-share change cell from a whole JSON row rather than from one value. setData
 * pulls px_change_rate_a, last_px_a and trade_status_a by key, sets the colour from the rate's
 * sign and writes the signed percentage on the first line. The second line is drawn at 12 dip. It
 * holds the text StockCodes.getTradeStatus returns for the status field when that text is
 * non-empty, and otherwise the last price run through formatStringTwoDecimals.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.StockParams;
import com.teltarex.security.R;
import com.teltarex.security.utils.ScreenUtils2;
import com.teltarex.security.widget.chart.StockCodes;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A股涨幅
 */
public final class PxChangeRateAParams extends StockParams {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        if (textView == null)return;
        Context context = textView.getContext();
        double data = getDouble(mBaseFieldsUtil.getJsonElement(jsonArray,"px_change_rate_a"));//a股涨幅
        String last_px_a_st =  getString(mBaseFieldsUtil.getJsonElement(jsonArray,"last_px_a"));//a股当前价格
        textView.setTextColor(getRateColor(context,data));
        // Adds 5 dp of extra spacing, converted to pixels, between the percentage line and the
        // smaller second line; the multiplier of 1.0 leaves the normal spacing otherwise
        // unchanged.
        textView.setLineSpacing(ScreenUtils2.dpToPx(context , 5.0f) * 1.0f, 1.0f);
        // This newline span separates the two lines, so the second line can carry its own size
        // span.
        SpannableString ss_a = new SpannableString("\n");
        String trade_status_a_st =  getString(mBaseFieldsUtil.getJsonElement(jsonArray,"trade_status_a"));//a股停牌状态
        String trade_status_a = StockCodes.getTradeStatus(trade_status_a_st);

        if (TextUtils.isEmpty(trade_status_a)){
            SpannableString ss2_a = new SpannableString(NumberFormatUtils.formatStringTwoDecimals(last_px_a_st));
            // AbsoluteSizeSpan with true treats 12 as dip, and the span covers only the second
            // line, so the percentage keeps the view's own text size.
            ss2_a.setSpan(new AbsoluteSizeSpan(12, true), 0, ss2_a.length(), 0);

            textView.setText(TextUtils.concat(
                    NumberFormatUtils.formatSignedPercentWithContext(context, data),
                    ss_a,
                    ss2_a));
        }else {
            SpannableString ss2_a = new SpannableString(trade_status_a);
            ss2_a.setSpan(new AbsoluteSizeSpan(12, true), 0, ss2_a.length(), 0);

            textView.setText(TextUtils.concat(
                    NumberFormatUtils.formatSignedPercentWithContext(context, data),
                    ss_a,
                    ss2_a));
        }
    }

    public final int getRateColor(@Nullable Context context, double rate) {
        int color = 0;
        if (context != null) {
            color = rate > 0.0D ? ThemeUtil.getAttrColor(context, R.attr.lm_line_red)
                    :(rate < 0.0D ? ThemeUtil.getAttrColor(context, R.attr.lm_line_green)
                    : ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
        }
        return color;
    }

    @NotNull
    @Override
    protected String setTag() {
        return "px_change_rate_a";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "A股涨幅";
    }
}
