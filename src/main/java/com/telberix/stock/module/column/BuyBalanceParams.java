/*
 * Renders a table column that stacks buy and sell balances in one cell as HTML, each in units of
 * 万. The buy line uses the color StockFormatUtils gives for a positive value and the sell line the
 * color it gives for a negative one. Both fields are read by name from the row's JSON array. The
 * cell is built as text with a newline, which is then turned into an HTML break.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.table.StockParams;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.StockFormatUtils;
import com.tools.util.ViewCaptureUtils;

/**
 * @Name: BuyBalanceParams
 * @Description:买入额与卖出额
 */

public class BuyBalanceParams extends StockParams {

    /**
     * Overwritten with the current view's context on every setData call.
     */
    private Context context;

    @Override
    public void setData(TextView textView, JsonArray array) {
        if (textView == null){
            return;
        }
        context = textView.getContext();
        JsonElement jsonElement = mBaseFieldsUtil.getJsonElement(array,"buy_balance");
        String balance = getString(jsonElement);
        // Empty or "--" source text becomes an uncolored placeholder.
        if (TextUtils.isEmpty(balance) || balance.equals("--")) {
            balance = "- -";
        } else {
            float buyBalance = getFloat(mBaseFieldsUtil.getJsonElement(array,"buy_balance"));
            // Zero or negative balances print as 0.00万 in the same color as positive ones.
            if (buyBalance > 0) {
                balance = "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" +
                        ViewCaptureUtils.formatTwoDecimalsDouble(buyBalance) + "万</font>";

            } else {
                balance = "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" + "0.00万</font>";
            }
        }

        String sellBalance = getString(mBaseFieldsUtil.getJsonElement(array,"sell_balance"));
        // The newline joins the two halves and becomes an HTML break at the end, because
        // Html.fromHtml collapses plain newlines.
        String total = balance + "\n";
        if (TextUtils.isEmpty(sellBalance) || sellBalance.equals("--")) {
            total += "- -";
        } else {
            float sell_balance = getFloat(mBaseFieldsUtil.getJsonElement(array,"sell_balance"));
            if (sell_balance > 0) {
                total += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>"
                        + ViewCaptureUtils.formatTwoDecimalsDouble(sell_balance) + "万</font>";

            } else {
                total += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>" + "0.00万</font>";
            }
        }
        textView.setTextSize(13);
        textView.setText(Html.fromHtml(total.replace("\n", "<br />")));
    }

    @Override
    public Double getWidth() {
        // Screen width in pixels minus 100dp, split into three and converted to dp; at 1080px and
        // 3x density this is (1080 - 300) / 3 = 260px, roughly 87dp.
        return (double) ScreenUtil.px2dip(MyApplication.getContext(),
                (ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(100f)) / 3);
    }

    @Override
    public int getParamColor() {
        return R.attr.dtl_history;
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    protected String setTag() {
        return "buy_balance";
    }

    @Override
    protected String setTitle() {
        return "买入\n卖出";
    }
}
