/*
 * Renders a table column showing a buy amount and, optionally, its buy ratio in one cell, both
 * read by field name from the row's JSON array. The width is recomputed from the screen on every
 * getWidth call. The isShowZero flag decides whether a zero ratio still gets its own line.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.table.StockParams;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;

import org.jetbrains.annotations.Nullable;

/**
 * @Name: BuyAmountParams
 * @Description:买入额度
 */

public final class BuyAmountParams extends StockParams {
    /**
     * True by default, so a zero ratio is still printed; set it to false to show only the amount
     * in that case.
     */
    private boolean isShowZero = true;

    @Override
    public Double getWidth() {
        return calculateWidth();
    }

    public boolean isShowZero() {
        return isShowZero;
    }

    public void setShowZero(boolean showZero) {
        isShowZero = showZero;
    }

    @Override
    protected String setTag() {
        return "buy_amount";
    }

    @Override
    protected String setTitle() {
        return "买入额(万)";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray array) {
        if (textView == null){
            return;
        }
        Context context = textView.getContext();
        JsonElement jsonBuyAmount = mBaseFieldsUtil.getJsonElement(array,"buy_amount");
        float buyAmount = getFloat(jsonBuyAmount);
        JsonElement jsonBuyRatio = mBaseFieldsUtil.getJsonElement(array,"buy_ratio");
        float buyRatio = getFloat(jsonBuyRatio);
        // A zero amount shows a gray placeholder whatever the ratio is.
        if (buyAmount == 0) {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_gray));
        } else {
            // Example: amount 12.5 with ratio 0 and isShowZero false shows only the formatted
            // amount; with isShowZero true, or with any non-zero ratio, the percent follows on a
            // second line.
            textView.setText(buyRatio == 0.0f && !isShowZero ? QuoteFormatUtils.formatTwoDecimals(buyAmount)
                    : QuoteFormatUtils.formatTwoDecimals(buyAmount) + "\n" + QuoteFormatUtils.formatPercent(buyRatio));
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        }
        textView.setTextSize(12f);
    }

    /**
     * Subtracts 120dp, converted to pixels, from the screen width, splits the rest into three and
     * converts back to dp; at 1080px and 3x density this is (1080 - 360) / 3 = 240px, or 80dp.
     */
    public double calculateWidth() {
        return ScreenUtil.px2dip(MyApplication.getContext(),
                (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(MyApplication.getContext(), 120f)) / 3.0f);
    }
}
