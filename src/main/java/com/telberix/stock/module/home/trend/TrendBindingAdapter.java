/*
 * Static data-binding adapters that turn a BestTrendBean.BlockBean into card texts, and set
 * colours, selection and layout weight on views. The three block-text adapters hide the view when
 * the bean is null and show it otherwise, so the same view reappears once data arrives. Colours
 * come either from fixed colour resources applied as spans, or from theme attributes resolved
 * through the view's context.
 */
package com.telberix.stock.module.home.trend;

import android.databinding.BindingAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.trend.model.BestTrendBean;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

public class TrendBindingAdapter {
    @BindingAdapter(value = {"detailTop"})
    public static void bindDetailTop(TextView textView, BestTrendBean.BlockBean blockBean) {
        if (blockBean == null) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Non-negative inflow gets an explicit "+". An empty symbol is how the code below tells
        // that inflow is negative.
        String symbol = blockBean.getInflow() >= 0 ? "+" : "";
        String content = QuoteFormatUtils.formatSignedPercentValue(blockBean.getWeighted_px_change_rate()) +
                " " +
                symbol +
                QuoteFormatUtils.formatVolume(blockBean.getInflow());
        // Only negative inflow is coloured: the green span runs from the first space to the end,
        // covering the inflow part. The non-negative case keeps the TextView's own colour.
        if (symbol.equals("")) {
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(content);
            int index = content.indexOf(" ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.text_green)), index, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableStringBuilder);
        } else {
            textView.setText(content);
        }
    }

    @BindingAdapter(value = {"detailBottom"})
    public static void bindDetailBottom(TextView textView, BestTrendBean.BlockBean blockBean) {
        if (blockBean == null) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Plain text with a single space before the second label, unlike bindBlockDetail, which
        // uses two.
        String s1 = "一字板:" + blockBean.getLine();
        String s2 = " 自然板:" + blockBean.getNature();
        String content = s1 + s2;
        textView.setText(content);
    }

    @BindingAdapter(value = {"blockDetail"})
    public static void bindBlockDetail(TextView textView, BestTrendBean.BlockBean blockBean) {
        if (blockBean == null) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        String s1 = "一字板:" + blockBean.getLine();
        String s2 = "  自然板:" + blockBean.getNature();
        String content = s1 + s2;
        int index = content.indexOf(" ");
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.purple_8335b0)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.main_color_red)), index, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @BindingAdapter(value = {"txtColor"})
    public static void bindTextColor(TextView textView, boolean isGreen) {
        // Colours are theme attributes looked up on every call, so they follow the theme of the
        // view's context.
        if (isGreen) {
            textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.text_color_change));
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.red_black));
        }
    }

    @BindingAdapter(value = {"bgColor"})
    public static void bindBackgroundColor(FrameLayout frameLayout, boolean isGreen) {
        // Same theme lookup as bindTextColor, applied to the card background.
        if (isGreen) {
            frameLayout.setBackgroundColor(ThemeUtil.getAttrColor(frameLayout.getContext(), R.attr.red_white));
        } else {
            frameLayout.setBackgroundColor(ThemeUtil.getAttrColor(frameLayout.getContext(), R.attr.black_white));
        }
    }

    /** Marks a block card (and its texts) as the chosen one; the selector drawables and colours follow. */
    @BindingAdapter(value = {"selected"})
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"weight"})
    public static void bindWeight(View v, int weight) {
        // The cast requires the view's parent to be a LinearLayout; otherwise it throws
        // ClassCastException. Setting the params again makes the view request a new layout, which
        // changing the weight field alone would not do.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.weight = weight;
        v.setLayoutParams(layoutParams);
    }
}
