/*
 * Data-binding adapter for the "stockDetail" attribute that fills one of two gold-stock rows from
 * a list of StockInflow entries. The view's id picks the entry: tv_gold_stock_1 shows element 0
 * and tv_gold_stock_2 shows element 1. A row whose entry is missing is hidden. Each shown row is
 * one string of name, padded change rate and formatted inflow, coloured segment by segment.
 */
package com.telberix.stock.module.home.todaygold;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.ViewHelper;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

public class TodayGoldBindingAdapter {
    @BindingAdapter({"stockDetail"})
    public static void bindStockDetail(TextView textView, List<StockInflow> list) {
        // A null list or view returns with the view untouched, visibility included. A view with
        // any other id also falls through both branches unchanged.
        if (null == list || null == textView) return;
        final Context context = textView.getContext();
        if (textView.getId() == R.id.tv_gold_stock_1) {
            if (StringUtils.sizeOf(list) > 0) {
                final String name = list.get(0).getProd_name();
                final float rate = list.get(0).getPx_change_rate();
                final long amount = list.get(0).getInflow();
                // Four spaces on each side separate the rate from the name and the amount. The
                // padding is part of the rate segment, so it takes the rate's colour.
                final String rateStr = "    " + QuoteFormatUtils.getPercent(context, rate) + "    ";
                final String amountStr = StockFieldUtils.formatLong(amount);
                final String stockStr = name + rateStr + amountStr;
                final int color1 = QuoteFormatUtils.getColor(context, rate);
                final int color2 = QuoteFormatUtils.getColor(context, rate);
                final int color3 = QuoteFormatUtils.getColor(context, amount);

                // The four offsets bound three segments, one per colour. Example: name "ABC" and
                // percent "+1.23%" give a 14-character rateStr, so the offsets are 0, 3, 17 and 17
                // plus the amount length.
                textView.setText(ViewHelper.createColorSpans(stockStr,
                        new int[]{color1, color2, color3},
                        new int[]{0, name.length(), name.length() + rateStr.length(), stockStr.length()}));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (textView.getId() == R.id.tv_gold_stock_2) {
            // Needs at least two entries, because index 1 is read.
            if (StringUtils.sizeOf(list) > 1) {
                final String name = list.get(1).getProd_name();
                final float rate = list.get(1).getPx_change_rate();
                final long amount = list.get(1).getInflow();
                final String rateStr = "    " + QuoteFormatUtils.getPercent(context, rate) + "    ";
                final String amountStr = StockFieldUtils.formatLong(amount);
                final String stockStr = name + rateStr + amountStr;
                final int color1 = QuoteFormatUtils.getColor(context, rate);
                final int color2 = QuoteFormatUtils.getColor(context, rate);
                final int color3 = QuoteFormatUtils.getColor(context, amount);

                textView.setText(ViewHelper.createColorSpans(stockStr,
                        new int[]{color1, color2, color3},
                        new int[]{0, name.length(), name.length() + rateStr.length(), stockStr.length()}));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }
}
