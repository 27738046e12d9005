/*
 * Renders one cell with two next-day percentages stacked on two lines: the value from
 * "next_px_open_rate" on top and the value from "next_px_close_rate" below. setData builds a small
 * HTML string in which each present value is wrapped in a font tag coloured by
 * StockFormatUtils.getColor, and each missing value becomes "- -". Html.fromHtml then turns that
 * string into the view's text.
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
import com.torvalio.lib.util.DensityUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.StockFormatUtils;
import com.tools.util.ViewCaptureUtils;

/**
 * 次日开盘 （次日开盘涨跌幅 , 次日收盘 ， 次日收盘涨跌幅）
 */
public class NextDayOpenRate extends BaseTableItem {


    private Context context;

    public NextDayOpenRate() {
    }


    @Override
    protected String setTag() {
        //次日开盘涨跌幅
        return "next_px_open_rate";
    }

    @Override
    protected String setTitle() {
        return "\u6b21\u65e5\u5f00\u76d8\n\u6b21\u65e5\u6536\u76d8";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (null == textView) return;
        context = textView.getContext();
        //次日开盘涨跌幅
        StringBuilder stringBuilder = new StringBuilder();
        String nextPxOpenRate = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "next_px_open_rate"));
        // An empty string and the literal "--" both count as missing. The first line still ends in
        // "\n", so the close value always lands on the second line.
        if (TextUtils.isEmpty(nextPxOpenRate) || nextPxOpenRate.equals("--")) {
            //次日开盘
            stringBuilder.append("- -" + "\n");
        } else {
            //次日开盘涨跌幅
            float nextDayOpenColor = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "next_px_open_rate"));
            stringBuilder.append("<font color='" + StockFormatUtils.getColor(textView.getContext(), nextDayOpenColor)
                    + "'>" + ViewCaptureUtils.formatTwoDecimalsDouble(nextDayOpenColor) + "%</font>" + "\n");
        }

        //次日收盘涨跌幅
        String nextPxCloseRate = getString(mBaseFieldsUtil.getJsonElement(jsonArray, "next_px_close_rate"));
        // The float is read before the presence check below, but it is used only when that check
        // passes.
        float nextDayCloseColor = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "next_px_close_rate"));

        if (!TextUtils.isEmpty(nextPxCloseRate) && !nextPxCloseRate.equals("--")) {
            stringBuilder.append("<font color='" + StockFormatUtils.getColor(textView.getContext(), nextDayCloseColor)
                    + "'>" + ViewCaptureUtils.formatTwoDecimalsDouble(nextDayCloseColor) + "%</font>");
        } else {
            stringBuilder.append("- -");
        }
        textView.setTextSize(13);
        // Html.fromHtml treats a raw newline as ordinary whitespace, so each "\n" is swapped for
        // <br />. For example, a missing open value with a close value of 2 gives "- -<br /><font
        // color='…'>…%</font>".
        textView.setText(Html.fromHtml(stringBuilder.toString().replace("\n", "<br />")));
    }


    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public int getParamColor() {
        return R.attr.dtl_history;
    }

    @Override
    public Double getWidth() {
        // The width is the screen width minus 100 dp (in px), divided by 4, then converted back to
        // dip. At density 3 on a 1080 px screen: (1080 − 300) / 4 = 195 px, which is 65 dip.
        return (double) ScreenUtil.px2dip(MyApplication.getContext(),
                ((ScreenUtil.getScreenWidth() - DensityUtil.dipToPxIntNoContext(100.0F))) / 4);
    }
}
