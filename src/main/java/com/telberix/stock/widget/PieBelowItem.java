/*
 * Builds a vertical list of two-column rows under a pie chart: a header layout on top, one row per
 * category, and a final total-count row. setOrg picks one of two configurations and rebuilds every
 * child view and the binding list. The two configurations are 5 rows with the plain arrays, or 7
 * rows with the JG arrays. setPieList then copies fixed indices of a string list into each row's
 * tv1 and tv2. The constructors call setOrg(0) through initView, so bindingList exists before
 * clearData or setPieList can run, and the arrays chosen by setOrg must stay in step with size.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.PieBelowItemBinding;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

public class PieBelowItem extends LinearLayout {
    LayoutInflater layoutInflater;

    /**
     * Bindings of the rows in display order, replaced on every setOrg call; index i matches index
     * i of the label, color and drawable arrays in use.
     */
    List<PieBelowItemBinding> bindingList;


    //是否需要计算 百分比
    private boolean isNeedCalculate = false;

    private int org = 0;

    /**
     * Divider drawables per row. They hold one entry fewer than the labels because the last
     * (total) row hides its dividers and never reads these arrays: 4 entries for 5 rows here, and
     * 6 entries for 7 rows in the JG pair below.
     */
    final int[] mDrawableLeft = new int[]{
            R.drawable.shape_pie_red_large,
            R.drawable.shape_pie_red_big,
            R.drawable.shape_pie_red_middle,
            R.drawable.shape_pie_red_small
    };
    final int[] mDrawableRight = new int[]{
            R.drawable.shape_pie_green_large,
            R.drawable.shape_pie_green_big,
            R.drawable.shape_pie_green_middle,
            R.drawable.shape_pie_green_small
    };

    final int[] mDrawableLeftJG = new int[]{
            R.drawable.shape_pie_red_large,
            R.drawable.shape_pie_red_big,
            R.drawable.shape_pie_red_middle,
            R.drawable.shape_pie_red_1,
            R.drawable.shape_pie_red_small,
            R.drawable.shape_pie_red_2
    };
    final int[] mDrawableRightJG = new int[]{
            R.drawable.shape_pie_green_large,
            R.drawable.shape_pie_green_1,
            R.drawable.shape_pie_green_big,
            R.drawable.shape_pie_green_middle,
            R.drawable.shape_pie_green_small,
            R.drawable.shape_pie_green_2
    };
    /**
     * Row labels, one per row including the total row, so the length must equal size (5 here, 7
     * for mStringJG).
     */
    final String[] mString = new String[]{
            "机构",
            "大户",
            "中户",
            "散户",
            "总单数"
    };
    final String[] mStringJG = new String[]{
            "机构",
            "超大",
            "大户",
            "大中",
            "中户",
            "散户",
            "总单数"
    };
    /**
     * Text colors for tv1 (left array) and tv2 (right array), one per row including the total row,
     * so each length must equal size.
     */
    final int[] mColorLeft = new int[]{
            R.color.pie_red_large,
            R.color.pie_red_big,
            R.color.pie_red_middle,
            R.color.pie_red_small,
            R.color.k_line_red
    };
    final int[] mColorRight = new int[]{
            R.color.pie_green_large,
            R.color.pie_green_big,
            R.color.pie_green_middle,
            R.color.pie_green_small,
            R.color.k_line_green
    };

    final int[] mColorLeftJG = new int[]{
            R.color.pie_red_large,//机构红
            R.color.pie_red_big,//超大红
            R.color.pie_red_middle,//大红
            R.color.pie_red_1,//大中红
            R.color.pie_red_small,//中红
            R.color.pie_red_2,//散红
            R.color.k_line_red//总计
    };
    final int[] mColorRightJG = new int[]{
            R.color.pie_green_large,//机构绿
            R.color.pie_green_1,//超大绿
            R.color.pie_green_big,//大绿
            R.color.pie_green_middle,//大中绿
            R.color.pie_green_small,//中绿
            R.color.pie_green_2,//散绿
            R.color.k_line_green//总计绿
    };

    /**
     * Current row count and the arrays chosen for it. setOrg overwrites them and initView calls
     * setOrg, so these defaults only matter until construction finishes.
     */
    int size = 5;
    int[] drawable_left = mDrawableLeft;
    int[] drawable_right = mDrawableRight;
    String[] string = mString;
    int[] color_left = mColorLeft;
    int[] color_right = mColorRight;

    public void setIsNeedCalculate(boolean isNeedCalculate) {
        this.isNeedCalculate = isNeedCalculate;
    }

    public PieBelowItem(Context context) {
        super(context);
        initView();
    }

    public PieBelowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PieBelowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * layoutInflater has to be assigned before setOrg, which inflates every row with it. org is
     * still 0 here, so a new view always starts in the 5-row layout.
     */
    private void initView() {
        layoutInflater = LayoutInflater.from(getContext());
        setOrientation(LinearLayout.VERTICAL);

        setOrg(org);
    }

    /**
     * Empties the values of every row but keeps labels, dividers and text colors; the row
     * structure stays as the last setOrg built it.
     */
    public void clearData() {
        for (int i = 0; i < bindingList.size(); i++) {
            PieBelowItemBinding pieBelowItemBinding = bindingList.get(i);
            pieBelowItemBinding.tv1.setText("");
            pieBelowItemBinding.tv2.setText("");
        }
    }

    /**
     * Fills each row from fixed positions in list, which must hold at least 31 entries for org 0
     * and 43 for org 1. Any exception is swallowed, such as a short or null list or a value
     * Float.parseFloat rejects (an empty string included). Rows before the failure keep their new
     * values and later rows keep their old text. Text is written only when org is 0 or 1; other
     * org values only recolor the rows.
     */
    public void setPieList(List<String> list) {
        try {
            for (int i = 0; i < size; i++) {
                PieBelowItemBinding pieBelowItemBinding = bindingList.get(i);
                pieBelowItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), color_left[i]));
                pieBelowItemBinding.tv2.setTextColor(TextPaintUtil.getColor(getContext(), color_right[i]));
                // With org 0 the percentage rows read descending indices: row i (0 to 3) takes tv1
                // from list[26 - i] and tv2 from list[30 - i], e.g. row 2 reads 24 and 28.
                if (org == 0) {
                    if (i == 0) {
                        float f1 = Float.parseFloat(list.get(26));//买入 机构
                        float f2 = Float.parseFloat(list.get(30));//卖出 机构
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 1) {
                        float f1 = Float.parseFloat(list.get(25));//买入 大户
                        float f2 = Float.parseFloat(list.get(29));//卖出 大户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 2) {
                        float f1 = Float.parseFloat(list.get(24));//买入 中户
                        float f2 = Float.parseFloat(list.get(28));//卖出 中户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 3) {
                        float f1 = Float.parseFloat(list.get(23));//买入 散户
                        float f2 = Float.parseFloat(list.get(27));//卖出 散户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 4) {
                        // Counts are parsed as float and truncated to long before formatting, so
                        // "1520.0" becomes 1520 followed by the 笔 suffix.
                        float f1 = Float.parseFloat(list.get(1));//买入 总单数
                        float f2 = Float.parseFloat(list.get(2));//卖出 总单数
                        pieBelowItemBinding.tv1.setText(StockFieldUtils.formatLong((long) f1) + "笔");
                        pieBelowItemBinding.tv2.setText(StockFieldUtils.formatLong((long) f2) + "笔");
                    }
                } else if (org == 1) {
                    if (i == 0) {
                        float f1 = Float.parseFloat(list.get(36));//买入 机构
                        float f2 = Float.parseFloat(list.get(42));//卖出 机构
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 1) {
                        float f1 = Float.parseFloat(list.get(35));//买入 超大
                        float f2 = Float.parseFloat(list.get(41));//卖出 超大
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 2) {
                        float f1 = Float.parseFloat(list.get(34));//买入 大户
                        float f2 = Float.parseFloat(list.get(40));//卖出 大户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 3) {
                        float f1 = Float.parseFloat(list.get(33));//买入 大中
                        float f2 = Float.parseFloat(list.get(39));//卖出 大中
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 4) {
                        float f1 = Float.parseFloat(list.get(32));//买入 中户
                        float f2 = Float.parseFloat(list.get(38));//卖出 中户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 5) {
                        float f1 = Float.parseFloat(list.get(31));//买入 散户
                        float f2 = Float.parseFloat(list.get(37));//卖出 散户
                        pieBelowItemBinding.tv1.setText(QuoteFormatUtils.formatPercent(f1));
                        pieBelowItemBinding.tv2.setText(QuoteFormatUtils.formatPercent(f2));
                    } else if (i == 6) {
                        float f1 = Float.parseFloat(list.get(1));//买入 总单数
                        float f2 = Float.parseFloat(list.get(2));//卖出 总单数
                        pieBelowItemBinding.tv1.setText(StockFieldUtils.formatLong((long) f1) + "笔");
                        pieBelowItemBinding.tv2.setText(StockFieldUtils.formatLong((long) f2) + "笔");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds every child. Old views are removed, then the header layout is added first so it
     * stays on top, then size rows follow. Any org other than 0 selects the 7-row JG arrays.
     */
    public void setOrg(int org) {
        this.org = org;
        removeAllViews();
        addView(layoutInflater.inflate(R.layout.item_pie_below_item_top, null), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Everything is reset to the 5-row set before branching, so switching from JG back to 0
        // cannot keep the longer arrays.
        size = 5;
        drawable_left = mDrawableLeft;
        drawable_right = mDrawableRight;
        color_left = mColorLeft;
        color_right = mColorRight;
        string = mString;
        if (org == 0) {
            size = 5;
        } else {
            size = 7;
            drawable_left = mDrawableLeftJG;
            drawable_right = mDrawableRightJG;
            color_left = mColorLeftJG;
            color_right = mColorRightJG;
            string = mStringJG;
        }

        // A new list replaces the old one, so bindings of the removed rows are no longer
        // referenced.
        bindingList = new ArrayList<>(0);
        bindingList.clear();
        for (int i = 0; i < size; i++) {
            // Inflated with attachToParent false so that the addView below adds the row itself,
            // after the header and in index order.
            PieBelowItemBinding pieBelowItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pie_below_item, this, false);
            bindingList.add(pieBelowItemBinding);

            // The last row is the total row. Both of its dividers are hidden, which is why the
            // drawable arrays need only size - 1 entries.
            if (i == size - 1) {
                pieBelowItemBinding.divider1.setVisibility(GONE);
                pieBelowItemBinding.divider2.setVisibility(GONE);
                pieBelowItemBinding.tvName.setText(string[i]);
            } else {
                ResourceUtil.setBackgroundDrawable(pieBelowItemBinding.divider1, ResourceUtil.getDrawable(getContext(), drawable_left[i]));
                ResourceUtil.setBackgroundDrawable(pieBelowItemBinding.divider2, ResourceUtil.getDrawable(getContext(), drawable_right[i]));
                pieBelowItemBinding.tvName.setText(string[i]);
            }

            addView(pieBelowItemBinding.getRoot());
        }
    }
}
