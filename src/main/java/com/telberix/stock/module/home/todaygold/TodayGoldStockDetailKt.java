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

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 2, d1 = {"\u0000\u0018\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\u001a\"\u0010\u0000\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u00032\u000e\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005H\u0007\u00a8\u0006\u0007"}, d2 = {"showStockDetail", "", "textView", "Landroid/widget/TextView;", "stockInflows", "", "Lcom/telberix/stock/module/home/homepage/model/StockInflow;", "HSLStock_HSLRelease"})
public final class TodayGoldStockDetailKt {
    
    @BindingAdapter(value = {"stockDetail"})
    public static final void showStockDetail(@Nullable()
    TextView textView, @Nullable()
    List<? extends StockInflow> stockInflows) {
        if (null == stockInflows || null == textView) return;
        final Context context = textView.getContext();
        if (textView.getId() == R.id.tv_gold_stock_1) {
            if (StringUtils.sizeOf(stockInflows) > 0) {
                final String name = stockInflows.get(0).getProd_name();
                final float rate = stockInflows.get(0).getPx_change_rate();
                final long amount = stockInflows.get(0).getInflow();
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
        } else if (textView.getId() == R.id.tv_gold_stock_2) {
            if (StringUtils.sizeOf(stockInflows) > 1) {
                final String name = stockInflows.get(1).getProd_name();
                final float rate = stockInflows.get(1).getPx_change_rate();
                final long amount = stockInflows.get(1).getInflow();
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
