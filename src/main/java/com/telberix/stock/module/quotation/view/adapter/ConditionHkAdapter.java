/*
 * Binds a three-group expandable list for a market overview screen from one ConditionHK snapshot.
 * Group 0 has a single child row showing index cards, four cross-market amount labels and a
 * three-part rise/flat/decline bar. Groups 1 and 2 each show ten stock rows taken from the ssData
 * and szData tables, whose row 0 is passed to HSFieldsUtil as the field header. The snapshot comes
 * from the constructor or from setConditionHK, which redraws every row. Each bind reads the
 * snapshot by position, so no item objects or ids are exposed. Header taps and more-button taps
 * are forwarded to overridable hooks that do nothing here.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.quotation.model.ChgRangXpChild;
import com.telberix.stock.module.quotation.model.ConditionHK;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockBitUtils;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.hscondition.HSFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

public  class ConditionHkAdapter extends BaseExpandableListAdapter {

    /**
     * Group header titles indexed by group position; the resource array must hold at least three
     * entries because getGroupView reads it with positions 0 to 2.
     */
    String[] conditionTitles = null;

    Context context;

    LayoutInflater layoutInflater;

    /**
     * Current snapshot; it may be null, in which case child rows keep whatever the inflated or
     * recycled layout already shows.
     */
    ConditionHK conditionHK;
    private int type = 1;

    /**
     * Caches the inflater and group titles; the snapshot may be null here and supplied later
     * through setConditionHK.
     */
    public ConditionHkAdapter(Context mContext, ConditionHK conditionHk) {
        context = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        conditionHK = conditionHk;
        conditionTitles = mContext.getResources().getStringArray(R.array.condition_hk);
    }

    /**
     * Replacing the snapshot calls notifyDataSetChanged, so every visible group and child is bound
     * again from the new data.
     */
    public void setConditionHK(ConditionHK conditionHK) {
        this.conditionHK = conditionHK;
        notifyDataSetChanged();
    }

    public ConditionHK getConditionHK() {
        return conditionHK;
    }

    /**
     * Rows are bound straight from conditionHK by position, so no child object is exposed and
     * callers of getChild get null.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * All ids are 0; with hasStableIds returning false, the list cannot use ids to track rows
     * across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Group 0 and the stock groups use different layouts but share one recycled view pool,
        // because the default child type count is one. A tag string records which layout a view
        // holds, and a recycled view with the wrong tag is replaced by a freshly inflated one.
        if (convertView == null) {
            if (groupPosition == 0) {
                convertView = layoutInflater.inflate(R.layout.item_csi_group_pan_hk, null);
                convertView.setTag(context.getString(R.string.tag_index));
            } else {
                convertView = layoutInflater.inflate(R.layout.item_csi_child, null);
                convertView.setTag(context.getString(R.string.tag_stock_detail));
            }
        } else {
            if (groupPosition == 0) {
                if (!convertView.getTag().toString().equals(context.getString(R.string.tag_index))) {
                    convertView = layoutInflater.inflate(R.layout.item_csi_group_pan_hk, null);
                    convertView.setTag(context.getString(R.string.tag_index));
                }
            } else {
                if (!convertView.getTag().toString().equals(context.getString(R.string.tag_stock_detail))) {
                    convertView = layoutInflater.inflate(R.layout.item_csi_child, null);
                    convertView.setTag(context.getString(R.string.tag_stock_detail));
                }
            }
        }
        // With no snapshot, the view is returned as inflated or recycled, without binding.
        if (conditionHK != null) {
            final List<ConditionHK.Index> index = conditionHK.getIndex();
            final List<JsonArray> ssData = conditionHK.getSsData();
            final List<JsonArray> szData = conditionHK.getSzData();
            if (groupPosition == 0) { //代表指数
                // linearBase holds one card per index and linearTv holds the bar segments; the
                // loop below reads both with the same counter i.
                final LinearLayout linearBase = (LinearLayout) convertView
                    .findViewById(R.id.linear_base);
                LinearLayout linearTv = (LinearLayout) convertView.findViewById(R.id.linear_tv);
                TextView hk2ssTextView = (TextView) convertView.findViewById(R.id.tv_hk2ss_amount);
                TextView ss2hkTextView = (TextView) convertView.findViewById(R.id.tv_ss2hk_amount);
                TextView hk2szTextView = (TextView) convertView.findViewById(R.id.tv_hk2sz_amount);
                TextView sz2hkTextView = (TextView) convertView.findViewById(R.id.tv_sz2hk_amount);
                // Each label is built as its title plus a newline, followed by the formatted
                // amount, so the amount sits on a second line.
                String hk2ssMoney = StockFieldUtils.formatValue(conditionHK.getHk2ss_amount());
                String ss2hkMoney = StockFieldUtils.formatValue(conditionHK.getSh2hk_amount());
                String hk2szMoney = StockFieldUtils.formatValue(conditionHK.getHk2sz_amount());
                String sz2hkMoney = StockFieldUtils.formatValue(conditionHK.getSz2hk_amount());
                String tv1 = context.getString(R.string.hk2ss) + "\n";
                String tv2 = context.getString(R.string.ss2hk) + "\n";
                String tv3 = context.getString(R.string.hk2sz) + "\n";
                String tv4 = context.getString(R.string.sz2hk) + "\n";
                SpannableString tv1Span = new SpannableString(tv1 + hk2ssMoney);
                SpannableString tv2Span = new SpannableString(tv2 + ss2hkMoney);
                SpannableString tv3Span = new SpannableString(tv3 + hk2szMoney);
                SpannableString tv4Span = new SpannableString(tv4 + sz2hkMoney);
                // Only the title and its newline are grayed (offset 0 up to the title length), so
                // the amount keeps the TextView's own color.
                tv1Span.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(context, R.color.gray)), 0,
                    tv1.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv2Span.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(context, R.color.gray)), 0,
                    tv2.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv3Span.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(context, R.color.gray)), 0,
                    tv3.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv4Span.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(context, R.color.gray)), 0,
                    tv4.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                hk2ssTextView.setText(tv1Span);
                ss2hkTextView.setText(tv2Span);
                hk2szTextView.setText(tv3Span);
                sz2hkTextView.setText(tv4Span);
                // Weights for the three bar segments start at 1, so the bar still splits evenly
                // when statistics are absent. Example: counts 300, 50 and 150 give the first
                // segment 300/500, which is 60% of the width.
                final int[] count = {1,1,1};
                // Tapping the bar opens LimitStrengthActivity with INTENT_INT set to 2.
                linearTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LimitStrengthActivity.class);
                        intent.putExtra(IntentKeys.INTENT_INT, 2);
                        context.startActivity(intent);
                    }
                });
                // A null anywhere along the statistics chain throws NullPointerException, which
                // the catch handles instead of a null check at each level.
                try {
                    ChgRangXpChild
                        childTemp = conditionHK.getStocksStat().getaChgRangXpChild();
                    // Counts come from the combined statistics, in the order surged, zero,
                    // decline.
                    count[0] = childTemp.getSurgedChg().getCount();
                    count[1] = childTemp.getZeroChg().getCount();
                    count[2] = childTemp.getDeclineChg().getCount();
                } catch (NullPointerException e) {
                    // missing statistics: fall back to equal weights for rise and flat
                    count[0] = 1;
                    count[1] = 1;
                }
                // Iterates over every card in linearBase; index and linearTv must each have at
                // least as many entries as there are cards, since both are read with the same i.
                for (int i = 0; i < linearBase.getChildCount(); i++) {
                    // finalI holds a fixed copy of the card position for the click listener,
                    // because the loop variable i changes and cannot be captured.
                    final int finalI = i;
                    linearBase.getChildAt(i).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same four fixed index entries are passed on every tap; finalI
                            // selects which one the opened screen starts on.
                            List<SearchStock> stocks=getIndexStocks();
                            StockHKActivity.companion.start(context,stocks,finalI);
                        }
                    });

                    ConditionHK.Index indexTemp = index.get(i);
                    TextView tvName = (TextView) linearBase.getChildAt(i)
                        .findViewById(com.telberix.gift.R.id.tv_title);
                    TextView tvNumber = (TextView) linearBase.getChildAt(i)
                        .findViewById(R.id.tv_percent);
                    TextView tvStockName = (TextView) linearBase.getChildAt(i)
                        .findViewById(R.id.tv_stock_name);
                    TextView tvStockPercent = (TextView) linearBase.getChildAt(i)
                        .findViewById(R.id.tv_stock_percent);
                    tvName.setText(indexTemp.getProd_name());

                    TextView chg = (TextView) linearBase.getChildAt(i)
                        .findViewById(R.id.tv_chg);
                    //合计股票各信息
                    TextView tvtemp = (TextView) linearTv.getChildAt(i);
                    // Bar segment i takes its colors and its weight count[i]: segment 0 has a red
                    // background, segment 1 gray and segment 2 green.
                    LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) tvtemp.getLayoutParams();
                    if (i == 0) {
                        tvtemp.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_yellow));
                        tvtemp.setBackgroundColor(TextPaintUtil.getColor(context, R.color.red));
                        params.weight = count[0];
                    } else if (i == 1) {
                        tvtemp.setTextColor(TextPaintUtil.getColor(context, R.color.white));
                        tvtemp.setBackgroundColor(ThemeUtil.getAttrColor(context,R.attr.text_color_gray));
                        params.weight = count[1];
                    } else if (i == 2) {
                        tvtemp.setTextColor( ThemeUtil.getAttrColor(context,R.attr.black_white));
                        tvtemp.setBackgroundColor(ThemeUtil.getAttrColor(context,R.attr.text_color_green));
                        params.weight = count[2];
                    }
                    tvtemp.setLayoutParams(params);
                    // The card's summary line uses per-market statistics (card 0 Ss, card 1 Sz,
                    // card 2 Cyb). The bar segment text uses the combined aChgRangXpChild, split
                    // into surged, zero and decline. Any missing part falls back to dash
                    // placeholders by passing null.
                    if (conditionHK.getStocksStat() != null) {
                        ChgRangXp longAmount = conditionHK.getStocksStat();
                        ChgRangXpChild
                            aguPosition = longAmount.getaChgRangXpChild();
                        if (longAmount != null) {
                            if (i == 0) {
                                chg.setText(
                                    formatChgSummary(longAmount.getSsChgRangXpChild()));
                            } else if (i == 1) {
                                chg.setText(
                                    formatChgSummary(longAmount.getSzChgRangXpChild()));
                            } else if (i == 2) {
                                chg.setText(
                                    formatChgSummary(longAmount.getCybChgRangXpChild()));
                            }
                            if (aguPosition != null) {
                                // The nested conditional picks surged for 0, zero for 1 and
                                // decline for 2; any other i passes null, and formatChgText then
                                // returns an empty string.
                                tvtemp.setText(formatChgText(
                                    i == 0 ? aguPosition.getSurgedChg() : (i == 1 ? aguPosition.getZeroChg() : (i == 2 ? aguPosition.getDeclineChg() : null)), i));
                            } else {
                                tvtemp.setText(formatChgText(null, i));
                            }
                        } else {
                            tvtemp.setText(formatChgText(null, i));
                        }
                    } else {
                        chg.setText(formatChgSummary(null));
                        tvtemp.setText(formatChgText(null, i));
                    }


                    // Price change, change rate and last price all share one color, chosen from
                    // the sign of the price change.
                    int color = getColor(context, indexTemp.getPx_change());
                    tvNumber.setTextColor(color);
                    tvStockName.setTextColor(color);
                    tvStockPercent.setTextColor(color);
                    // getValue and getPercent add a plus sign only for positive values; getPercent
                    // also appends a percent sign.
                    tvStockName.setText(getValue(context, indexTemp.getPx_change()));
                    tvStockPercent.setText(getPercent(context, indexTemp.getPx_change_rate()));
                    tvNumber.setText(
                        QuoteFormatUtils.formatTwoDecimalsFloat(indexTemp.getLast_px()));
                }
            } else if (groupPosition == 1 || groupPosition == 2) {
                TextView stockName = (TextView) convertView
                    .findViewById(R.id.tv_stock_name);
                TextView stockCode = (TextView) convertView
                    .findViewById(R.id.tv_stock_code);
                TextView tag1 = (TextView) convertView
                    .findViewById(R.id.img_quote_tag1);
                TextView tag2 = (TextView) convertView
                    .findViewById(R.id.img_quote_tag2);
                TextView stockPer = (TextView) convertView
                    .findViewById(R.id.tv_stock_percent);
                TextView stockPrice = (TextView) convertView
                    .findViewById(R.id.tv_stock_price);
                if (groupPosition == 1) {
                    // Example: with 6 rows (header plus 5 stocks), children 0 to 4 bind rows 1 to
                    // 5, and children 5 to 9 show dash placeholders, since getChildrenCount always
                    // reports 10.
                    if (ssData.size() > 0 && (childPosition + 1) < ssData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(ssData.get(0));
                        JsonArray dataTemp = ssData.get(childPosition + 1);
                        // Runs over the whole table, header row included, on every child bind, not
                        // only for the row being shown.
                        reportStockCodes(ssData, util);
                        bindSpecialMarker(util.getSpecialMarker(dataTemp), tag1,
                            tag2, util, dataTemp);
                        stockCode.setText(util.getProdCode(dataTemp));
                        stockName.setText(util.getProdName(dataTemp));
                        // Price and percent are colored by the sign of the change rate, not of the
                        // price change.
                        int color = getColor(context, util.getPxChangeRate(dataTemp));
                        stockPrice.setTextColor(color);
                        stockPrice.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(dataTemp)));
                        stockPer.setTextColor(color);
                        stockPer.setText(formatSignedPercent(util.getPxChangeRate(dataTemp)));
                    } else {
                        // getColor with 0 returns the same red attribute as a rise, so
                        // placeholders look like unchanged stocks.
                        stockPrice.setTextColor(getColor(context,0.0f));
                        stockPrice.setText( R.string.gang);
                        stockPer.setTextColor(getColor(context,0.0f));
                        stockPer.setText( R.string.gang);
                        stockCode.setText(R.string.gang);
                        stockName.setText(R.string.gang);
                    }
                } else if (groupPosition == 2) {
                    // Same binding as group 1, but against szData.
                    if (szData.size() > 0 && (childPosition + 1) < szData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(szData.get(0));
                        JsonArray temp = szData.get(childPosition + 1);
                        reportStockCodes(szData, util);
                        bindSpecialMarker(util.getSpecialMarker(temp), tag1,
                            tag2, util, temp);
                        stockCode.setText(util.getProdCode(temp));
                        stockName.setText(util.getProdName(temp));
                        int color = getColor(context, util.getPxChangeRate(temp));
                        stockPrice.setTextColor(color);
                        stockPrice.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(temp)));
                        stockPer.setTextColor(color);
                        stockPer.setText(formatSignedPercent(util.getPxChangeRate(temp)));
                    } else {
                        stockPrice.setTextColor(getColor(context,0.0f));
                        stockPrice.setText(  R.string.gang);
                        stockPer.setTextColor(getColor(context,0.0f));
                        stockPer.setText( R.string.gang);
                        stockCode.setText(R.string.gang);
                        stockName.setText(R.string.gang);
                    }

                }
            }
        }

        // The returned view may be a newly inflated one rather than convertView when the tag did
        // not match.
        return convertView;
    }

    /**
     * Fills chg_hs with the three counts (or three dashes) from child's surged, zero and decline
     * entries; a non-null child must have all three set. The text is colored in three runs: red up
     * to the character before the first marker character, default text color up to the character
     * before the second, and green to the end. The format must contain both markers with at least
     * one character before each, or the span indices go out of range.
     */
    private SpannableString formatChgSummary(ChgRangXpChild child) {
        String temp = null;
        if (child != null) {
            temp = String.format(context.getResources().getString(R.string.chg_hs),
                child.getSurgedChg().getCount() + "", child.getZeroChg().getCount() + "",
                child.getDeclineChg().getCount() + ""
            );
        } else {
            temp = String.format(context.getResources().getString(R.string.chg_hs),
                context.getString(R.string.gang), context.getString(R.string.gang),
                context.getString(R.string.gang)
            );
        }
        SpannableString temS = new SpannableString(temp);
        int start1 = temp.indexOf("平");
        int start2 = temp.indexOf("跌");
        temS.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color_red)), 0, start1 - 1,
            33);
        temS.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color)), start1 - 1, start2 - 1,
            33);
        temS.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color_green)), start2 - 1,
            temp.length(), 33);
        return temS;
    }

    /**
     * Chooses one of three format strings by segment index and fills it with the count and the
     * formatted percentage, or with two dashes when chg is null; an index outside 0 to 2 yields an
     * empty string.
     */
    private String formatChgText(Chg chg, int type) {
        if (type == 0) {
            return chg != null ? String.format(context.getString(R.string.chg_hs_s_1),
                chg.getCount() + "", QuoteFormatUtils.formatPercent(chg.getPer()) + "")
                : String.format(context.getString(R.string.chg_hs_s_1), context.getString(R.string.gang),
                    context.getString(R.string.gang)
                );
        } else if (type == 1) {
            return chg != null ? String.format(context.getString(R.string.chg_hs_s_2),
                chg.getCount() + "", QuoteFormatUtils.formatPercent(chg.getPer()) + "")
                : String.format(context.getString(R.string.chg_hs_s_2), context.getString(R.string.gang),
                    context.getString(R.string.gang)
                );
        } else if (type == 2) {
            return chg != null ? String.format(context.getString(R.string.chg_hs_s_3),
                chg.getCount() + "", QuoteFormatUtils.formatPercent(chg.getPer()) + "")
                : String.format(context.getString(R.string.chg_hs_s_3), context.getString(R.string.gang),
                    context.getString(R.string.gang)
                );
        } else {
            return "";
        }
    }

    /**
     * Group 0 has one child, the index panel; any other group reports ten stock rows regardless of
     * data size, and rows without data are drawn as dashes.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition <= 0) {
            return 1;
        } else {
            return 10;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * Fixed at three groups; conditionTitles must have a matching entry for each.
     */
    @Override
    public int getGroupCount() {
        return 3;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                              ViewGroup parent) {
        // Only one header layout exists, so any recycled view is reused as it is.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_expandadble_top, null);
        }
        ImageView imageView = (ImageView) convertView
            .findViewById(R.id.image_jiantou);

        // The arrow image follows the expansion state passed in by the list on each bind.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.lm_zhankai);
        } else {
            imageView.setImageResource(R.drawable.lm_shouqi);
        }
        TextView tvId = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView imageIcon = (ImageView) convertView.findViewById(R.id.btn_more);
        tvId.setText(conditionTitles[groupPosition]);
        // The more button reports its group to onMoreClick; it is hidden for group 0, so only
        // groups 1 and 2 can trigger it.
        imageIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreClick(groupPosition);
            }
        });
        if (groupPosition == 0) {
            imageIcon.setVisibility(View.GONE);
        } else {
            imageIcon.setVisibility(View.VISIBLE);
        }

        ((RelativeLayout) convertView.findViewById(R.id.relative_group))
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the expansion state captured when this header was last bound.
                    onGroupClick(groupPosition, isExpanded);
                }
            });
        return convertView;
    }

    /**
     * Empty here; subclasses override it to react to header taps.
     */
    public void onGroupClick(int groupPosition, boolean isExpanded) {
    }

    /**
     * Empty here; subclasses override it to react to more-button taps on groups 1 and 2.
     */
    public void onMoreClick(int groupPosition) {
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Positive values map to the red attribute and negative values to green; zero also maps to
     * red.
     */
    private int getColor(Context context, float value) {
        if (value > 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (value < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        }
    }

    /**
     * Example: 1.5 becomes a plus sign, the two-decimal format of 1.5 and a percent sign; 0 and
     * negative values get no added prefix.
     */
    private String getPercent(Context context, float value) {
        StringBuffer stringBuffer = new StringBuffer();
        if (value > 0) {
            stringBuffer.append("+");
        }
        return stringBuffer.append(QuoteFormatUtils.formatTwoDecimalsFloat(value) + "%").toString();
    }

    /**
     * Produces the same output as getPercent, without taking a Context.
     */
    private String formatSignedPercent(float value) {
        StringBuffer stringBuffer = new StringBuffer();
        if (value > 0) {
            stringBuffer.append("+");
        }
        return stringBuffer.append(QuoteFormatUtils.formatTwoDecimalsFloat(value) + "%").toString();
    }

    /**
     * Like getPercent, but without the percent sign.
     */
    private String getValue(Context context, float value) {
        StringBuffer stringBuffer = new StringBuffer();
        if (value > 0) {
            stringBuffer.append("+");
        }
        return stringBuffer.append(QuoteFormatUtils.formatTwoDecimalsFloat(value)).toString();
    }

    /**
     * Builds a new list on each call from four fixed codes in a fixed order; the card position
     * passed with it indexes into this order.
     */
    private List<SearchStock> getIndexStocks() {
        List<SearchStock> temDate = new ArrayList<SearchStock>(0);
        for (int i = 0; i < 4; i++) {
            SearchStock searchStock = null;
            if (i == 0) {
                searchStock = StockFieldUtils.createIndexStock("000001");
            } else if (i == 1) {
                searchStock = StockFieldUtils.createIndexStock("399001");
            } else if (i == 2) {
                searchStock = StockFieldUtils.createIndexStock("399006");
            } else if (i == 3) {
                searchStock = StockFieldUtils.createIndexStock("399005");
            }

            temDate.add(searchStock);

        }
        return temDate;

    }

    /**
     * Calls StockBitUtils.reapplyBits once per row with that row's true code and special marker;
     * its effect depends entirely on StockBitUtils.
     */
    public void reportStockCodes(List<JsonArray> temp,BaseFieldsUtil util) {
        for (JsonArray data : temp) {
            StockBitUtils.reapplyBits(util.getTrueCode(data),
                util.getSpecialMarker(data));
        }
    }

    /**
     * Reads the stock code from the row and lets LableUtil show the labels for the marker in the
     * two tag views, passing null and an empty string for its other arguments.
     */
    public void bindSpecialMarker(long marker, TextView tag1, TextView tag2,
                                  BaseFieldsUtil util,
                                  JsonArray data) {
        String temp = util.getStockCode(data);
        LableUtil.Companion.showLabels(null, tag1, tag2, temp, "", marker);
    }

}
