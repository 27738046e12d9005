/*
 * Builds a two-line HTML cell from two fields of a row array. The first line is the "seat" text,
 * with each part coloured by whether it contains 卖; the second is "px_change_rate" as a coloured
 * percentage. The lines are joined with \n, which is turned into <br /> before Html.fromHtml
 * renders the text. The width is a quarter of the screen width minus 100dp, converted back to dp.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.StockFormatUtils;
import com.tools.util.ViewCaptureUtils;

public class SeatParams extends BaseTableItem {

    private Context context;

    @Override
    protected String setTag() {
        return "seat";
    }

    @Override
    protected String setTitle() {
        return "席位\n涨幅";
    }

    @Override
    public void setData(TextView textView, JsonArray array) {
        if (textView == null) {
            return;
        }
        context = textView.getContext();
        String seat = getString(mBaseFieldsUtil.getJsonElement(array, "seat"));

        String seatStr = "";

        // For "买一/卖二", each part gets its own font tag, separated by a plain slash. The first part
        // gets the +1 colour, and the second, which contains 卖, gets the -1 colour.
        if (seat.contains("/")) {
            String[] split_seat = seat.split("/");
            String front_seat = split_seat[0];
            String behind_seat = split_seat[1];

            // Any part containing 卖 takes the colour StockFormatUtils gives a negative change.
            // Every other part takes the positive-change colour, including an empty one.
            if (!TextUtils.isEmpty(front_seat) && front_seat.contains("卖")) {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>" + front_seat + "</font>" + "/";
            } else {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" + front_seat + "</font>" + "/";
            }

            if (!TextUtils.isEmpty(behind_seat) && behind_seat.contains("卖")) {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>" + behind_seat + "</font>";
            } else {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" + behind_seat + "</font>";
            }
        } else {
            if (!TextUtils.isEmpty(seat) && seat.contains("卖")) {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>" + seat + "</font>";
            } else {
                seatStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" + seat + "</font>";
            }

        }

        // This newline becomes <br /> further down, which puts the change rate on its own second
        // line.
        seatStr += "\n";

        String quoteStr = "";

        String px_change_rate = getString(mBaseFieldsUtil.getJsonElement(array, "px_change_rate"));
        // An empty rate or the literal "--" shows "- -" with no font tag, so it keeps the
        // TextView's current colour.
        if (TextUtils.isEmpty(px_change_rate) || px_change_rate.equals("--")) {
            quoteStr += "- -";
        } else {
            float px = getFloat(mBaseFieldsUtil.getJsonElement(array, "px_change_rate"));
            // An exact zero shows plain "0.00%" with no colour. Any other value, for example -2.1,
            // is formatted with a % sign and wrapped in the colour for its sign.
            if (px != 0.0f) {
                quoteStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), px) + "'>" + ViewCaptureUtils.formatTwoDecimalsDouble(px) + "%" + "</font>";
            } else {
                quoteStr += "0.00%";
            }
        }

        seatStr += quoteStr;

        textView.setTextSize(13f);
        String htmlPlainText = seatStr;
        // Html.fromHtml treats a raw newline as ordinary whitespace, so the line break only
        // survives as a <br /> tag.
        String replacedStr = htmlPlainText.replace("\n", "<br />");
        textView.setText(Html.fromHtml(replacedStr));

    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public Double getWidth() {
        // Worked example: on a 1080 px screen where 100dp is 300 px, (1080 - 300) / 4 = 195 px,
        // and px2dip then converts that to dp.
        return Double.valueOf(com.tools.util.ScreenUtil.px2dip(MyApplication.getContext(), (ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(100.0f))/4));
    }

    @Override
    public int getParamColor() {
        return R.attr.dtl_history;
    }
}
