/*
 * Builds a vertical table of order statistics split into two halves, with a 1dp divider view
 * between rows. Each half starts with a header row ("买" or "卖") showing column titles, then a "总"
 * total row, then one row per category. setOrg must be called first: it chooses 12 or 16 rows and
 * the label and background arrays, and creates bindingList, which initView leaves null. setPieList
 * then fills tv2 to tv5 of each row from list indices computed from the row's position. clearData
 * restores the labels and header titles and leaves the values empty.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.databinding.PieItemBinding;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

public class PieItemView extends LinearLayout {


    /**
     * Row bindings in display order, null until setOrg runs. clearData and setPieList index string
     * and color with the same i, so those arrays need at least bindingList.size() entries.
     */
    List<PieItemBinding> bindingList;

    /**
     * When true, the two total rows show the sum of the category shares instead of a fixed "100%".
     */
    private boolean isNeedCalculate = false;

    private int org = 0;

    /**
     * Labels for the 12-row layout: positions 0 and 6 are the header rows, which clearData finds
     * by their text, and positions 1 and 7 are the total rows.
     */
    final String[] mString = new String[]{
            "买", "总", "机", "大", "中", "散",
            "卖", "总", "机", "大", "中", "散"
    };
    /**
     * Labels for the 16-row layout, with headers at 0 and 8 and totals at 1 and 9.
     */
    final String[] mStringJG = new String[]{
            "买", "总", "机构", "超大", "大户", "大中", "中户", "散户",
            "卖", "总", "机构", "超大", "大户", "大中", "中户", "散户"
    };
    /**
     * Background colors of tv1 per row, in the same order as mString; header and total rows are
     * transparent.
     */
    final int[] mColor = new int[]{
            R.color.transparent,
            R.color.transparent,
            R.color.pie_red_large,
            R.color.pie_red_big,
            R.color.pie_red_middle,
            R.color.pie_red_small,
            R.color.transparent,
            R.color.transparent,
            R.color.pie_green_large,
            R.color.pie_green_big,
            R.color.pie_green_middle,
            R.color.pie_green_small,
    };

    /**
     * Same scheme for the 16 rows of mStringJG.
     */
    final int[] mColorJG = new int[]{
            R.color.transparent,
            R.color.transparent,
            R.color.pie_red_large,
            R.color.pie_red_big,
            R.color.pie_red_middle,
            R.color.pie_red_1,
            R.color.pie_red_small,
            R.color.pie_red_2,
            R.color.transparent,
            R.color.transparent,
            R.color.pie_green_large,
            R.color.pie_green_1,
            R.color.pie_green_big,
            R.color.pie_green_middle,
            R.color.pie_green_small,
            R.color.pie_green_2,

    };

    /**
     * Row count and arrays of the current layout. Until setOrg runs, string is null, and clearData
     * throws a NullPointerException on the null bindingList.
     */
    int size = 12;
    String[] string;
    int[] color = mColor;

    /**
     * Takes effect on the next setPieList; nothing is redrawn here.
     */
    public void setIsNeedCalculate(boolean isNeedCalculate) {
        this.isNeedCalculate = isNeedCalculate;
    }

    public PieItemView(Context context) {
        super(context);
        initView();
    }

    public PieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PieItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * No rows are built here; the view stays empty until setOrg is called.
     */
    private void initView() {
    }

    /**
     * Resets every row to its idle look: label and background come from the current arrays. The
     * two header rows get column titles, found by their text so this works in both layouts, and
     * every other row gets empty values. Text colors of data rows stay as setPieList last set
     * them.
     */
    public void clearData() {
        for (int i = 0; i < bindingList.size(); i++) {
            PieItemBinding pieItemBinding = bindingList.get(i);
            String s = string[i];

            pieItemBinding.tv1.setBackgroundColor(TextPaintUtil.getColor(getContext(), color[i]));

            pieItemBinding.tv1.setText(s);
            if (TextUtils.equals(s, "买")) {
                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.k_line_red));
                pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
            } else if (TextUtils.equals(s, "卖")) {
                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.k_line_green));
                pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
            } else {
                pieItemBinding.tv2.setText("");
                pieItemBinding.tv3.setText("");
                pieItemBinding.tv4.setText("");
                pieItemBinding.tv5.setText("");
            }
        }
    }

    /**
     * Writes every row in order, resetting tv4 to blue first. change is subtracted from each
     * average value to pick tv5's color through QuoteFormatUtils.getColor. The list needs at least
     * 41 entries for org 0 and 57 otherwise. Any exception, such as a short or null list or an
     * unparseable number, is swallowed, so rows before the failing one show new data and the rest
     * keep their old text.
     */
    public void setPieList(List<String> list, float change) {
        try {
            for (int i = 0; i < bindingList.size(); i++) {
                PieItemBinding pieItemBinding = bindingList.get(i);
                pieItemBinding.tv1.setText(string[i]);

                pieItemBinding.tv4.setTextColor(TextPaintUtil.getColor(getContext(), R.color.k_line_blue));
                // 12-row layout with headers at rows 0 and 6. Each header gets the column titles
                // again and its label is colored with the theme red or green.
                if (org == 0) {
                    if (i == 0)//买入
                    {
                        pieItemBinding.tv1.setTextColor(ThemeColors.getInstance().getRedColor());
                        pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                        pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                        pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                        pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
                        pieItemBinding.tv4.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                    } else if (i == 6)//卖出
                    {
                        pieItemBinding.tv1.setTextColor(ThemeColors.getInstance().getGreenColor());
                        pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                        pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                        pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                        pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
                        pieItemBinding.tv4.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                    } else {
                        pieItemBinding.tv4.setTextColor(ThemeColors.getInstance().getBlueColor());
                        // position counts only data rows. Rows 1 to 5 give 0 to 4 via i - 1, and
                        // rows 7 to 11 give 5 to 9 via i - 2, skipping the sell header at row 6.
                        int position = i - 1;

                        // Second half: tv2 and tv3 turn green. tv1 is black on the colored label
                        // background, except on the transparent total row, which uses the theme's
                        // white_black attribute.
                        if (i > 6) {
                            position = i - 2;
                            pieItemBinding.tv2.setTextColor(ThemeColors.getInstance().getGreenColor());
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getGreenColor());

                            if (TextUtils.equals(string[i], "总")) {
                                pieItemBinding.tv1.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                            } else {
                                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.black));
                            }
                        } else {
                            if (TextUtils.equals(string[i], "总")) {
                                pieItemBinding.tv1.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                            } else {
                                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.white));
                            }
                            pieItemBinding.tv2.setTextColor(ThemeColors.getInstance().getRedColor());
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getRedColor());
                        }

                        // Total rows read amount, tv4 and tv5 from list[3 + position], list[13 +
                        // position] and list[31 + position]. That is 3, 13 and 31 for row 1, and
                        // 8, 18 and 36 for row 7 (position 5). With isNeedCalculate the share is
                        // list[23] to list[26] summed, the same indices the buy category rows read
                        // for their own shares.
                        if (i == 1) {
                            if (isNeedCalculate) {
                                float v = Float.parseFloat(list.get(23)) + Float.parseFloat(list.get(24)) + Float.parseFloat(list.get(25)) + Float.parseFloat(list.get(26));
                                pieItemBinding.tv3.setText(QuoteFormatUtils.parsePercentInt(String.valueOf(v)));
                            } else {
                                pieItemBinding.tv3.setText("100%");
                            }
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getRedColor());
                            String s = StockFieldUtils.formatStringNumber(list.get(3 + position));
                            pieItemBinding.tv2.setText(s);

                            String s1 = QuoteFormatUtils.parseIntString(list.get(13 + position));

                            pieItemBinding.tv4.setText(s1);

                            float v = QuoteFormatUtils.parseFloatValue(list.get(31 + position));
                            String s2 = QuoteFormatUtils.parseFormatted(list.get(31 + position));

                            pieItemBinding.tv5.setText(s2);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        } else if (i == 7) {
                            if (isNeedCalculate) {
                                float v = Float.parseFloat(list.get(27)) + Float.parseFloat(list.get(28)) + Float.parseFloat(list.get(29)) + Float.parseFloat(list.get(30));
                                pieItemBinding.tv3.setText(QuoteFormatUtils.parsePercentInt(String.valueOf(v)));
                            } else {
                                pieItemBinding.tv3.setText("100%");
                            }
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getGreenColor());
                            String s = StockFieldUtils.formatStringNumber(list.get(3 + position));
                            pieItemBinding.tv2.setText(s);

                            String s1 = QuoteFormatUtils.parseIntString(list.get(13 + position));
                            pieItemBinding.tv4.setText(s1);

                            float v = QuoteFormatUtils.parseFloatValue(list.get(31 + position));
                            String s2 = QuoteFormatUtils.parseFormatted(list.get(31 + position));
                            pieItemBinding.tv5.setText(s2);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        } else {

                            // Category rows read in reverse order of position. In the first half
                            // value = 8 - position, i1 = 18 - position, i2 = 27 - position and i3
                            // = 36 - position, so row 3 (position 2) reads 6, 16, 25 and 34. In
                            // the second half the offsets become 18, 28, 36 and 46, so row 8
                            // (position 6) reads 12, 22, 30 and 40.
                            int value = 0;
                            if (i < 7) {
                                value = 11 - (position + 3);
                            } else {
                                value = 21 - (position + 3);
                            }
                            String s = StockFieldUtils.formatStringNumber(list.get(value));
                            pieItemBinding.tv2.setText(s);

                            int i1 = 0;
                            if (i < 7) {
                                i1 = 31 - (position + 13);
                            } else {
                                i1 = 41 - (position + 13);
                            }

                            String s1 = QuoteFormatUtils.parseIntString(list.get(i1));
                            pieItemBinding.tv4.setText(s1);

                            int i2 = 0;
                            if (i < 7) {
                                i2 = 50 - (position + 23);
                            } else {
                                i2 = 59 - (position + 23);
                            }

                            // The share is parsed with Float.parseFloat, so a non-numeric entry
                            // here ends the whole remaining pass through the catch below.
                            pieItemBinding.tv3.setText(QuoteFormatUtils.formatPercentInt(Float.parseFloat(list.get(i2))));

                            int i3;
                            if (i < 7) {
                                i3 = 67 - (position + 31);
                            } else {
                                i3 = 77 - (position + 31);
                            }

                            float v = QuoteFormatUtils.parseFloatValue(list.get(i3));
                            String s3 = QuoteFormatUtils.parseFormatted(list.get(i3));

                            pieItemBinding.tv5.setText(s3);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        }

                    }
                } else {
                    // 16-row layout, used for any org other than 0: headers at rows 0 and 8,
                    // totals at 1 and 9. position = i - 1 for rows 1 to 7 (0 to 6) and i - 2 for
                    // rows 9 to 15 (7 to 13).
                    if (i == 0)//买入
                    {
                        pieItemBinding.tv1.setTextColor(ThemeColors.getInstance().getRedColor());
                        pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                        pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                        pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                        pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
                        pieItemBinding.tv4.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                    } else if (i == 8)//卖出
                    {
                        pieItemBinding.tv1.setTextColor(ThemeColors.getInstance().getGreenColor());
                        pieItemBinding.tv2.setText(getContext().getString(R.string.pie_total_amount));
                        pieItemBinding.tv3.setText(getContext().getString(R.string.pie_radio));
                        pieItemBinding.tv4.setText(getContext().getString(R.string.pie_average_hand));
                        pieItemBinding.tv5.setText(getContext().getString(R.string.pie_average_value));
                        pieItemBinding.tv4.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                    } else {
                        pieItemBinding.tv4.setTextColor(ThemeColors.getInstance().getBlueColor());
                        int position = i - 1;

                        if (i > 8) {
                            position = i - 2;
                            pieItemBinding.tv2.setTextColor(ThemeColors.getInstance().getGreenColor());
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getGreenColor());

                            if (TextUtils.equals(string[i], "总")) {
                                pieItemBinding.tv1.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                            } else {
                                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.black));
                            }
                        } else {
                            if (TextUtils.equals(string[i], "总")) {
                                pieItemBinding.tv1.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                            } else {
                                pieItemBinding.tv1.setTextColor(TextPaintUtil.getColor(getContext(), R.color.white));
                            }
                            pieItemBinding.tv2.setTextColor(ThemeColors.getInstance().getRedColor());
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getRedColor());
                        }

                        // Totals read list[3 + position], list[17 + position] and list[43 +
                        // position]: 3, 17 and 43 for row 1, and 10, 24 and 50 for row 9. The
                        // summed share covers list[31] to list[36] or list[37] to list[42], which
                        // are the category share indices read below.
                        if (i == 1)
                        {
                            if (isNeedCalculate) {
                                String v = String.valueOf(Float.parseFloat(list.get(31))
                                        + Float.parseFloat(list.get(32))
                                        + Float.parseFloat(list.get(33))
                                        + Float.parseFloat(list.get(34))
                                        + Float.parseFloat(list.get(35))
                                        + Float.parseFloat(list.get(36))
                                );
                                pieItemBinding.tv3.setText(QuoteFormatUtils.parsePercentInt(v));
                            } else {
                                pieItemBinding.tv3.setText("100%");
                            }
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getRedColor());
                            String s = StockFieldUtils.formatStringNumber(list.get(3 + position));
                            pieItemBinding.tv2.setText(s);

                            String s1 = QuoteFormatUtils.parseIntString(list.get(17 + position));

                            pieItemBinding.tv4.setText(s1);

                            float v = QuoteFormatUtils.parseFloatValue(list.get(43 + position));
                            String s2 = QuoteFormatUtils.parseFormatted(list.get(43 + position));

                            pieItemBinding.tv5.setText(s2);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        } else if (i == 9)
                        {
                            if (isNeedCalculate) {
                                String v = String.valueOf(Float.parseFloat(list.get(37))
                                        + Float.parseFloat(list.get(38))
                                        + Float.parseFloat(list.get(39))
                                        + Float.parseFloat(list.get(40))
                                        + Float.parseFloat(list.get(41))
                                        + Float.parseFloat(list.get(42))
                                );
                                pieItemBinding.tv3.setText(QuoteFormatUtils.parsePercentInt(v));
                            } else {
                                pieItemBinding.tv3.setText("100%");
                            }
                            pieItemBinding.tv3.setTextColor(ThemeColors.getInstance().getGreenColor());

                            String s = StockFieldUtils.formatStringNumber(list.get(3 + position));
                            pieItemBinding.tv2.setText(s);

                            String s1 = QuoteFormatUtils.parseIntString(list.get(17 + position));

                            pieItemBinding.tv4.setText(s1);

                            float v = QuoteFormatUtils.parseFloatValue(list.get(43 + position));
                            String s2 = QuoteFormatUtils.parseFormatted(list.get(43 + position));

                            pieItemBinding.tv5.setText(s2);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        } else {

                            // Category offsets are chained from value, which is 10 - position in
                            // the first half and 24 - position in the second. tv4 reads 14 further
                            // on, and tv5 reads 26 past tv4. The share reads 13 past tv4 in the
                            // first half but 12 in the second. For example row 2 (position 1)
                            // reads 9, 23, 36 and 49, and row 10 (position 8) reads 16, 30, 42 and
                            // 56.
                            int value = 0;
                            if (i < 10) {
                                value = 13 - (position + 3);
                            } else {
                                value = 27 - (position + 3);
                            }

                            String s = StockFieldUtils.formatStringNumber(list.get(value));
                            pieItemBinding.tv2.setText(s);

                            int i1 = 0;
                            if (i < 10) {
                                i1 = value + 14;
                            } else {
                                i1 = value + 14;
                            }

                            String s1 = QuoteFormatUtils.parseIntString(list.get(i1));
                            pieItemBinding.tv4.setText(s1);

                            int i2 = 0;
                            if (i < 10) {
                                i2 = i1 + 13;
                            } else {
                                i2 = i1 + 12;
                            }
                            pieItemBinding.tv3.setText(QuoteFormatUtils.formatPercentInt(Float.parseFloat(list.get(i2))));

                            int i3 = 0;
                            if (i < 10) {
                                i3 = i1 + 26;
                            } else {
                                i3 = i1 + 26;
                            }

                            float v = QuoteFormatUtils.parseFloatValue(list.get(i3));
                            String s3 = QuoteFormatUtils.parseFormatted(list.get(i3));

                            pieItemBinding.tv5.setText(s3);
                            pieItemBinding.tv5.setTextColor(QuoteFormatUtils.getColor(getContext(), v - change));
                        }

                    }

                    // Only this layout replaces a share text containing "NaN" with "0.00%"; the
                    // check runs after each row of the layout is written.
                    String text = pieItemBinding.tv3.getText().toString();

                    if (!TextUtils.isEmpty(text) && text.contains("NaN")) {
                        pieItemBinding.tv3.setText("0.00%");
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the table: all children are removed, then size rows are added. Each row except the
     * last is followed by a 1dp divider colored by the list_divider_color attribute, giving 23
     * children for org 0 and 31 otherwise.
     */
    public void setOrg(int org) {
        removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        setOrientation(LinearLayout.VERTICAL);

        this.org = org;

        if (org == 0) {
            size = 12;
            string = mString;
            color = mColor;
        } else {
            size = 16;
            string = mStringJG;
            color = mColorJG;
        }

        // bindingList holds only the rows, not the dividers, so its index i matches string[i] and
        // color[i] rather than the child index.
        bindingList = new ArrayList<>(0);
        bindingList.clear();
        for (int i = 0; i < size; i++) {
            // attachToParent is false so the root is added explicitly below, keeping rows and
            // dividers interleaved in order.
            PieItemBinding itemPieItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pie_item, this, false);

            bindingList.add(itemPieItemBinding);

            addView(itemPieItemBinding.getRoot());
            if (i != size - 1) {
                View view = new View(getContext());
                view.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.list_divider_color));
                addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxInt(getContext(), 1.0F)));
            }
        }
    }
}
