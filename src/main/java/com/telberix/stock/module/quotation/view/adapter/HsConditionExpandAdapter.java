/*
 * Drives an expandable market-overview list of ten fixed groups, all bound from one ConditionHS
 * snapshot; the group titles come from the R.array.condition_hs string array. Group 0 shows a
 * horizontally scrolling row of index cards, a rise/flat/fall breadth bar and a five-column entry
 * grid. Groups 1 and 2 show board cards, and groups 3 to 9 show ranked stock rows. The table data
 * is held as lists of JsonArray whose first row is a header: field-util objects are built from
 * that header and then read each later row. updateCondition swaps in new data and asks the list to
 * rebind, and getChildView reads the stored condition on every bind. Click handlers start other
 * screens, while onMoreClick and onGroupClick are empty public hooks that the group rows call.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.activity.ContainerActivity;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.home.homepage.view.activity.SecondBroadActivity;
import com.telberix.stock.module.home.homepage.view.fragment.HomeEntryAdapter;
import com.telberix.stock.module.quotation.cotrun.CotrunActivity;
import com.telberix.stock.module.quotation.model.ChgRangXpChild;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;
import com.telberix.stock.module.quotation.view.fragment.IndustryConceptDetailV2Fragment;
import com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view.StockA50Activity;
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockBitUtils;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.url.Analytics;
import com.tools.util.field.hscondition.HSChildFieldsUtil;
import com.tools.util.field.hscondition.HSFieldsUtil;
import com.tools.util.field.hscondition.HSHeadFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HsConditionExpandAdapter extends BaseExpandableListAdapter implements HomeEntryAdapter.EntryClickListener {
    /**
     * Group titles indexed directly by groupPosition in getGroupView; the resource array must hold
     * at least getGroupCount() entries, or binding a group past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] string = null;
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Current data snapshot read on every child bind; when it is null, child views are still
     * inflated and set up but no market data is written into them.
     */
    ConditionHS condition;
    /**
     * Entry grid found inside group 0's child view; it is reassigned and set up again each time
     * that child is bound.
     */
    RecyclerView recyclerView;
    /**
     * Entry titles loaded in setupRecycler and handed to the grid adapter.
     */
    private List<String> homeTitles;
    private HomeEntryAdapter gridAdapter;
    /**
     * Theme attributes passed to HomeEntryAdapter in this order, together with the titles from
     * R.array.home_page_HS_v1_text; onEntryClick handles positions 0 to 3.
     */
    private int[] styleAttrs = new int[]{
            R.attr.zhangting_style,
            R.attr.quotation_kechuangban_style,
            R.attr.quotation_a50_style,
            R.attr.gem_style
    };

    /**
     * Stores the snapshot as given, without the index filtering that updateCondition applies, and
     * loads the group titles once.
     */
    public HsConditionExpandAdapter(Context context, ConditionHS condition) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.condition = condition;
        string = context.getResources().getStringArray(R.array.condition_hs);
    }

    /**
     * Replaces the snapshot and calls notifyDataSetChanged so the list rebinds its visible rows.
     * It removes at most one entry from the passed object's own index list: the last matching
     * entry the loop finds. For example, with entries [A, X, B] where only X matches, the loop
     * checks i = 0 and 1, sets remove = 1, and the list becomes [A, B]. A null snapshot, or one
     * with no index entries, is stored unchanged.
     */
    public void updateCondition(ConditionHS condition) {
        if (condition != null && condition.getIndex() != null && condition.getIndex().size() != 0) {
            int remove = -1;
            // The bound is size() - 1, so the loop checks indices 0 through size() - 2 only; when
            // several checked entries match, the later one overwrites remove.
            for (int i = 0; i < condition.getIndex().size() - 1; i++) {
                String prodName = condition.getIndex().get(i).getProd_name();
                // A null product name in any checked entry makes equals throw a
                // NullPointerException.
                if (prodName.equals("中小板指")) {
                    remove = i;
                }
            }
            if (remove != -1) {
                // The removal is done after the scan so that the indices stay stable while the
                // loop runs.
                condition.getIndex().remove(remove);
            }
        }
        this.condition = condition;
        notifyDataSetChanged();
    }

    public ConditionHS getCondition() {
        return condition;
    }

    /**
     * The list never receives data objects through here; getChildView reads the condition fields
     * directly by position instead.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Groups 0 to 2 each hold one composite child that lays out all of its cards. Groups 3 to 9
     * always report ten rows, whatever the data size; rows with no data are filled with
     * placeholder text in getChildView.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition <= 2) {
            return 1;
        }
        return 10;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * The count is fixed at ten and must match both the title array and the group branches in
     * getChildView.
     */
    @Override
    public int getGroupCount() {
        return 10;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * All ids are 0 (see getGroupId and getChildId), so the ids are reported as not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView when it is given. Every property that differs between groups (arrow
     * image, title, visibility of the more button and the extra icon, and the listeners) is set on
     * every bind, because a recycled header may have come from another group.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The header is inflated without a parent view; the list attaches the returned view
            // itself.
            convertView = layoutInflater.inflate(R.layout.item_expandadble_top, null);
        }
        ImageView tv_shouqi = (ImageView) convertView.findViewById(R.id.image_jiantou);
        ImageView iv_jiemi = (ImageView) convertView.findViewById(R.id.iv_jiemi);
        // The arrow image follows the expanded state passed in for this bind.
        if (isExpanded) {
            tv_shouqi.setImageResource(R.drawable.lm_zhankai);
        } else {
            tv_shouqi.setImageResource(R.drawable.shouqi);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView btn_more = (ImageView) convertView.findViewById(R.id.btn_more);
        tv_name.setText(string[groupPosition]);
        // The listener is replaced on each bind so that the captured groupPosition belongs to the
        // row as it is bound now, not to the group it was first created for.
        btn_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onMoreClick(groupPosition);
            }
        });
        // Only group 0 hides the more button; both branches set visibility so a recycled header
        // cannot keep the other state.
        if (groupPosition == 0) {
            btn_more.setVisibility(View.GONE);
        } else {
            btn_more.setVisibility(View.VISIBLE);
        }
        // The extra icon appears only on group 3, and its listener is attached on every group even
        // while the icon is hidden.
        if (groupPosition == 3) {
            iv_jiemi.setVisibility(View.VISIBLE);
        } else {
            iv_jiemi.setVisibility(View.GONE);
        }
        iv_jiemi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts LimitStrengthActivity with no extras, unlike the breadth-bar click in
                // group 0, which passes IntentKeys.INTENT_INT = 2.
                Intent intent = new Intent(context, LimitStrengthActivity.class);
                context.startActivity(intent);

            }
        });

        RelativeLayout relative_group = (RelativeLayout) convertView.findViewById(R.id.relative_group);
        // Group-row taps go to onGroupClick with the isExpanded value captured when the row was
        // bound. That method is empty here, so the tap has an effect only where it is overridden.
        relative_group.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onGroupClick(groupPosition, isExpanded);

            }
        });

        return convertView;
    }

    /**
     * Chooses one of three layouts by group: the index panel for group 0, the board-card layout
     * for groups 1 and 2, and the stock row for groups 3 to 9. The view tag marks two kinds, the
     * index kind (groups 0 to 2) and the stock-detail kind (groups 3 to 9). A recycled view is
     * inflated again only when its tag names a different kind than the one needed. The structural
     * setup for group 0 runs before the null check on condition, and data binding runs after it.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;

        // A fresh view gets its tag at inflation, so the recycled-view branch can rely on getTag()
        // being non-null for views made here.
        if (view == null) {
            if (groupPosition == 0) {
                view = layoutInflater.inflate(R.layout.item_csi_group_pan, null);
                view.setTag(context.getString(R.string.tag_index));
            } else if (groupPosition <= 2) {
                view = layoutInflater.inflate(R.layout.view_csi_group, null);
                view.setTag(context.getString(R.string.tag_index));
            } else {
                view = layoutInflater.inflate(R.layout.item_csi_child, null);
                view.setTag(context.getString(R.string.tag_stock_detail));
            }
        } else {
            if (groupPosition == 0) {
                if (!view.getTag().toString().equals(context.getString(R.string.tag_index))) {
                    view = layoutInflater.inflate(R.layout.item_csi_group_pan, null);
                    view.setTag(context.getString(R.string.tag_index));
                }
            } else if (groupPosition <= 2) {
                if (!view.getTag().toString().equals(context.getString(R.string.tag_index))) {
                    view = layoutInflater.inflate(R.layout.view_csi_group, null);
                    view.setTag(context.getString(R.string.tag_index));
                }
            } else {
                if (!view.getTag().toString().equals(context.getString(R.string.tag_stock_detail))) {
                    view = layoutInflater.inflate(R.layout.item_csi_child, null);
                    view.setTag(context.getString(R.string.tag_stock_detail));
                }
            }
        }
        // Structural setup for group 0, done even when there is no data. The scroll listener hides
        // the right arrow once the row is scrolled away from its left edge (l > 0) and shows it
        // again at l = 0.
        if (groupPosition == 0) {
            LinearLayout linear_base = (LinearLayout) view.findViewById(R.id.linear_base);
            MyHScrollView scrollView = (MyHScrollView) view.findViewById(R.id.scrollView);
            final ImageView arrowIcon = view.findViewById(R.id.iv_right);
            scrollView.AddOnScrollChangedListener(new MyHScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    if (l > 0) {
                        if (arrowIcon.getVisibility() == View.VISIBLE) {
                            arrowIcon.setVisibility(View.GONE);
                        }
                    } else {
                        arrowIcon.setVisibility(View.VISIBLE);
                    }
                }
            });
            if (linear_base != null) {
                for (int i = 0; i < linear_base.getChildCount(); i++) {
                    View childAt = linear_base.getChildAt(i);
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    // Each card is one third of the screen width, so three cards fit and the rest
                    // scroll; for example, on a 1080 px wide screen every card is 360 px.
                    int width = ScreenUtil.getScreenWidth() / 3;
                    param.width = width;
                    childAt.setLayoutParams(param);
                    // Cards are forced visible here, whether or not index data exists for them.
                    childAt.setVisibility(View.VISIBLE);
                }
            }
            // The grid lives inside group 0's child view, so it is looked up and given a fresh
            // adapter on each bind of that child.
            recyclerView = view.findViewById(R.id.homepageAv1);
            setupRecycler();
        }
        // Data binding. Each branch reads only its own list from the snapshot; rows and cards
        // without data keep whatever the layout or an earlier bind left in them, except in groups
        // 3 to 9, which write placeholders.
        if (condition != null) {

            List<ConditionHS.Index> index = condition.getIndex();
            List<JsonArray> industryData = condition.getIndustryData();
            List<JsonArray> conceptData = condition.getConceptData();
            List<JsonArray> increaseData = condition.getIncreaseData();
            List<JsonArray> dropData = condition.getDropData();
            List<JsonArray> amplitudeData = condition.getAmplitudeData();
            List<JsonArray> turnoverRatioData = condition.getTurnoverRatioData();
            List<JsonArray> min5ChgpctData = condition.getMin5ChgpctData();
            List<JsonArray> volRatioBoard = condition.getVolRatioBoard();
            List<JsonArray> businessBalanceData = condition.getBusinessBalanceData();
            // groupPosition == 0 涨跌
            if (groupPosition == 0) {
                LinearLayout linear_base = (LinearLayout) view.findViewById(R.id.linear_base);
                LinearLayout linear_tv = (LinearLayout) view.findViewById(R.id.linear_tv);
                if (linear_tv != null) {
                    // Tapping the breadth bar opens LimitStrengthActivity with
                    // IntentKeys.INTENT_INT set to 2.
                    linear_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, LimitStrengthActivity.class);
                            intent.putExtra(IntentKeys.INTENT_INT, 2);
                            context.startActivity(intent);
                        }
                    });
                }
                // Counts start at 1 so that sum can never be zero. Any NullPointerException along
                // the stats chain leaves all three counts at 1: the catch resets the first two,
                // and downcount is assigned last, so it is still 1 whenever the chain throws.
                int percount = 1;
                int zerocount = 1;
                int downcount = 1;
                try {
                    ChgRangXpChild achgcount = condition.getStocksStat().getaChgRangXpChild();
                    percount = achgcount.getSurgedChg().getCount();
                    zerocount = achgcount.getZeroChg().getCount();
                    downcount = achgcount.getDeclineChg().getCount();
                } catch (NullPointerException e) {
                    percount = 1;
                    zerocount = 1;
                }
                // sum is a float, so the three shares below use float division. For example, 2000
                // up, 300 flat and 1700 down give sum = 4000, perper = 50, zeroper = 7.5 and
                // downper = 42.5. With all three defaults of 1, each share is about 33.33.
                final float sum = percount + zerocount + downcount;
                float zeroper = zerocount / sum * 100;
                float perper = percount / sum * 100;
                float downper = downcount / sum * 100;
                if (linear_base != null) {
                    for (int i = 0; i < linear_base.getChildCount(); i++) {
                        View childAt = linear_base.getChildAt(i);
                        final int index2 = i;
                        // Each card opens StockHKActivity with the fixed index list from
                        // getIndexStocks, starting at this card's position; the list is built anew
                        // on each tap.
                        childAt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<SearchStock> list = getIndexStocks();
                                int size = index2;
                                StockHKActivity.Companion.start(context, list, size);
                            }
                        });

                        // Card i is bound only when the index list has an entry at i; later cards
                        // keep their previous text.
                        if (index.size() > i) {
                            ConditionHS.Index indexS = index.get(i);
                            // tv_title is resolved through the R class of another module's
                            // package, while the other ids use this app's R.
                            TextView tv_title = (TextView) linear_base.getChildAt(i).findViewById(com.telberix.gift.R.id.tv_title);
                            TextView tv_percent = (TextView) linear_base.getChildAt(i).findViewById(R.id.tv_percent);
                            TextView tv_stock_name = (TextView) linear_base.getChildAt(i).findViewById(R.id.tv_stock_name);
                            TextView tv_stock_percent = (TextView) linear_base.getChildAt(i).findViewById(R.id.tv_stock_percent);
                            tv_title.setText(indexS.getProd_name());
                            // One color, taken from the sign of the point change, is applied to
                            // all three value views on the card.
                            int colorType = getColor(context, indexS.getPx_change());
                            tv_percent.setTextColor(colorType);
                            tv_stock_name.setTextColor(colorType);
                            tv_stock_percent.setTextColor(colorType);
                            // tv_stock_name carries the signed point change, tv_stock_percent the
                            // signed percentage, and tv_percent the last price to two decimals.
                            tv_stock_name.setText(formatSignedChange(indexS.getPx_change()));
                            tv_stock_percent.setText(formatSignedPercent(indexS.getPx_change_rate()));
                            tv_percent.setText(QuoteFormatUtils.formatTwoDecimalsFloat(indexS.getLast_px()));

                            //涨平跌portion 的tag
                            TextView tv_chg = linear_base.getChildAt(i).findViewById(R.id.tv_chg);
                            // The i-th child of linear_tv is the i-th breadth-bar segment and is
                            // cast to TextView; only segments 0 to 2 get styling and a weight.
                            TextView tvTag = (TextView) linear_tv.getChildAt(i);
                            if (tvTag != null) {
                                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
                                if (i == 0) {
                                    tvTag.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_yellow));
                                    tvTag.setBackgroundColor(TextPaintUtil.getColor(context, R.color.red));
                                    // Layout weights equal the raw counts, so each segment's width
                                    // is proportional to its share. With 2000/300/1700, the three
                                    // segments take 50%, 7.5% and 42.5% of the bar.
                                    param.weight = percount;
                                } else if (i == 1) {
                                    tvTag.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_white));
                                    tvTag.setBackgroundColor(ThemeUtil.getAttrColor(context, R.attr.text_color_gray));
                                    param.weight = zerocount;
                                } else if (i == 2) {
                                    tvTag.setTextColor(ThemeUtil.getAttrColor(context, R.attr.black_white));
                                    tvTag.setBackgroundColor(ThemeUtil.getAttrColor(context, R.attr.text_color_green));
                                    param.weight = downcount;
                                }
                                tvTag.setLayoutParams(param);
                            }
                            // Card i writes into its summary line the per-market stats returned by
                            // the i-th getter (four cards are handled). Each bar segment gets its
                            // whole-market Chg: surged for 0, zero for 1, declined for 2.
                            if (condition.getStocksStat() != null) {
                                ChgRangXp chgrang = condition.getStocksStat();
                                if (chgrang != null) {
                                    if (i == 0) {
                                        tv_chg.setText(buildChgRangSummary(chgrang.getSsChgRangXpChild()));
                                    } else if (i == 1) {
                                        tv_chg.setText(buildChgRangSummary(chgrang.getSzChgRangXpChild()));
                                    } else if (i == 2) {
                                        tv_chg.setText(buildChgRangSummary(chgrang.getCybChgRangXpChild()));
                                    } else if (i == 3) {
                                        tv_chg.setText(buildChgRangSummary(chgrang.getKcb50ChgRangXpChild()));
                                    }
                                    ChgRangXpChild achgrang = chgrang.getaChgRangXpChild();
                                    if (tvTag != null) {
                                        if (achgrang != null) {
                                            // For i of 3 or more, null is passed and buildChgText
                                            // returns an empty string, so a fourth child of
                                            // linear_tv, if present, is cleared.
                                            tvTag.setText(buildChgText(i == 0 ? achgrang.getSurgedChg() : i == 1 ? achgrang.getZeroChg() : i == 2 ? achgrang.getDeclineChg() : null, i));
                                        }
                                    }

                                }
                            } else {
                                // Without stats, the summary and the segment label are built from
                                // the placeholder string.
                                tv_chg.setText(buildChgRangSummary(null));
                                if (tvTag != null) {
                                    tvTag.setText(buildChgText(null, i));
                                }
                            }
                            // These share checks run after the text above and override it. A share
                            // below 5 clears the label so that narrow segments carry no text. A
                            // share strictly between 5 and 15 shows only the single label
                            // character, and one strictly between 15 and 30 adds the count. Any
                            // other share, including exactly 5, 15 or 30, keeps the text from
                            // buildChgText. With the shares above, rising (50) and falling (42.5)
                            // keep the full text, and flat (7.5) shows just its character.
                            if (i == 0) {
                                if (perper < 5) {
                                    tvTag.setText("");
                                } else if (perper > 5 && perper < 15) {
                                    tvTag.setText("涨");
                                } else if (perper > 15 && perper < 30) {
                                    tvTag.setText("涨 " + percount + "↑");
                                }
                            }
                            if (i == 1) {
                                if (zeroper < 5) {
                                    tvTag.setText("");
                                } else if (zeroper > 5 && zeroper < 15) {
                                    tvTag.setText("平");
                                } else if (zeroper > 15 && zeroper < 30) {
                                    tvTag.setText("平 " + zerocount);
                                }
                            }
                            if (i == 2) {
                                if (downper < 5) {
                                    tvTag.setText("");
                                } else if (downper > 5 && downper < 15) {
                                    tvTag.setText("跌");
                                } else if (downper > 15 && downper < 30) {
                                    tvTag.setText("跌 " + downcount + "↓");
                                }
                            }
                        }
                    }
                }
                //groupPosition == 1 行业
            } else if (groupPosition == 1) {
                // For groups 1 and 2 the child view itself is the row of board cards. Row 0 of the
                // list is the header describing the columns, and card i shows data row i + 1. The
                // header util reads the board fields; the child util reads the nested
                // leading-stock array returned by getStockJsonArray.
                LinearLayout linear_base = (LinearLayout) view;
                for (int i = 0; i < linear_base.getChildCount(); i++) {
                    // The size check ensures that data row i + 1 exists. With three data rows
                    // (size 4), cards 0 to 2 are bound and any later cards keep their old text.
                    if (industryData.size() > (i + 1)) {
                        JsonArray jsonArray2 = industryData.get(i + 1);
                        HSHeadFieldsUtil head = new HSHeadFieldsUtil(industryData.get(0));
                        HSChildFieldsUtil child = new HSChildFieldsUtil();
                        final String prodCode = head.getProdCode(jsonArray2);
                        head.getLastPx(jsonArray2);
                        final String prodName = head.getProdName(jsonArray2);
                        float pxChangeRate = head.getPxChangeRate(jsonArray2);
                        JsonArray stockJsonArray = head.getStockJsonArray(jsonArray2);
                        child.getStockCode(stockJsonArray);
                        String stockName = child.getProdName(stockJsonArray);
                        child.getLastPx(stockJsonArray);
                        float pxRange = child.getPxChangeRate(stockJsonArray);
                        TextView tv_title = linear_base.getChildAt(i).findViewById(com.telberix.gift.R.id.tv_title);
                        TextView tv_percent = linear_base.getChildAt(i).findViewById(R.id.tv_percent);
                        TextView tv_stock_name = linear_base.getChildAt(i).findViewById(R.id.tv_stock_name);
                        TextView tv_stock_percent = linear_base.getChildAt(i).findViewById(R.id.tv_stock_percent);

                        if (tv_title != null) {
                            tv_title.setText(prodName);
                        }
                        // The board's percentage is colored by its own change rate, and the
                        // leading stock's name and percentage by the stock's change rate.
                        int color1 = getColor(context, pxChangeRate);
                        if (tv_percent != null) {
                            tv_percent.setTextColor(color1);
                            tv_percent.setText(formatSignedPercent(pxChangeRate));
                        }
                        int color2 = getColor(context, pxRange);
                        if (tv_stock_name != null) {
                            tv_stock_name.setTextColor(color2);
                            tv_stock_name.setText(stockName);
                        }
                        if (tv_stock_percent != null) {
                            tv_stock_percent.setTextColor(color2);
                            tv_stock_percent.setText(formatSignedPercent(pxRange));
                        }

                        // prodCode and prodName are final so the listener captures this card's
                        // values. A tap opens ContainerActivity, which is told by the simple name
                        // of IndustryConceptDetailV2Fragment which fragment to host, and passes
                        // the code, the name and the title.
                        linear_base.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(context, ContainerActivity.class);
                                intent.putExtra(IntentKeys.INTENT_PROD_CODE, prodCode);
                                intent.putExtra(IntentKeys.INTENT_PROD_NAME, prodName);
                                intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptDetailV2Fragment.class.getSimpleName());
                                intent.putExtra(IntentKeys.INTENT_NAME_TITLE, prodName);
                                context.startActivity(intent);

                            }
                        });

                    }
                }
                //groupPosition == 2 概念
            } else if (groupPosition == 2) {
                // Same binding as the industry group but over conceptData rows. The header util is
                // built from industryData's first row, so industryData must be non-empty whenever
                // concept rows exist, and the concept rows are read with the industry table's
                // column layout.
                LinearLayout linear_base = (LinearLayout) view;
                for (int i = 0; i < linear_base.getChildCount(); i++) {
                    if (conceptData.size() > (i + 1)) {
                        JsonArray jsonArray2 = conceptData.get(i + 1);
                        HSHeadFieldsUtil head = new HSHeadFieldsUtil(industryData.get(0));
                        HSChildFieldsUtil child = new HSChildFieldsUtil();
                        final String prodCode = head.getProdCode(jsonArray2);
                        head.getLastPx(jsonArray2);
                        final String prodName = head.getProdName(jsonArray2);
                        float pxChangeRate = head.getPxChangeRate(jsonArray2);
                        JsonArray stockJsonArray = head.getStockJsonArray(jsonArray2);
                        child.getStockCode(stockJsonArray);
                        String stockName = child.getProdName(stockJsonArray);
                        child.getLastPx(stockJsonArray);
                        float pxRange = child.getPxChangeRate(stockJsonArray);
                        TextView tv_title = linear_base.getChildAt(i).findViewById(com.telberix.gift.R.id.tv_title);
                        TextView tv_percent = linear_base.getChildAt(i).findViewById(R.id.tv_percent);
                        TextView tv_stock_name = linear_base.getChildAt(i).findViewById(R.id.tv_stock_name);
                        TextView tv_stock_percent = linear_base.getChildAt(i).findViewById(R.id.tv_stock_percent);

                        if (tv_title != null) {
                            tv_title.setText(prodName);
                        }
                        int color1 = getColor(context, pxChangeRate);
                        if (tv_percent != null) {
                            tv_percent.setTextColor(color1);
                            tv_percent.setText(formatSignedPercent(pxChangeRate));
                        }
                        int color2 = getColor(context, pxRange);
                        if (tv_stock_name != null) {
                            tv_stock_name.setTextColor(color2);
                            tv_stock_name.setText(stockName);
                        }
                        if (tv_stock_percent != null) {
                            tv_stock_percent.setTextColor(color2);
                            tv_stock_percent.setText(formatSignedPercent(pxRange));
                        }

                        linear_base.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(context, ContainerActivity.class);
                                intent.putExtra(IntentKeys.INTENT_PROD_CODE, prodCode);
                                intent.putExtra(IntentKeys.INTENT_PROD_NAME, prodName);
                                intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptDetailV2Fragment.class.getSimpleName());
                                intent.putExtra(IntentKeys.INTENT_NAME_TITLE, prodName);
                                context.startActivity(intent);

                            }
                        });

                    }
                }
                //groupPosition 3-9 stock lists
            } else if (groupPosition == 3 || groupPosition == 4 || groupPosition == 5 || groupPosition == 6
                    || groupPosition == 7 || groupPosition == 8 || groupPosition == 9) {
                // Groups 3 to 9 share one stock-row layout. Each list holds a header at index 0,
                // so child c shows row c + 1 of the list. When that row is missing, all four text
                // views get the placeholder string, and the price and percentage get the color for
                // zero.
                TextView tv_stock_code = (TextView) view.findViewById(R.id.tv_stock_code);//代码
                TextView tv_stock_name = (TextView) view.findViewById(R.id.tv_stock_name);//名称
                TextView tv_tag_quote1 = (TextView) view.findViewById(R.id.img_quote_tag1);
                TextView tv_tag_quote2 = (TextView) view.findViewById(R.id.img_quote_tag2);
                TextView tv_stock_percent = (TextView) view.findViewById(R.id.tv_stock_percent);
                TextView tv_stock_price = (TextView) view.findViewById(R.id.tv_stock_price);//价格

                if (groupPosition == 3) {
                    // For example, a list of size 6 (header plus five rows) binds children 0 to 4
                    // and fills children 5 to 9 with placeholders.
                    if (increaseData.size() > 0 && childPosition + 1 < increaseData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(increaseData.get(0));
                        // In this group the special markers of the whole list are reapplied before
                        // the row is read; the other groups do it after the text is set, but
                        // always before bindStockQuote.
                        markSpecialStocks(increaseData, util);
                        JsonArray jsonArray = increaseData.get(childPosition + 1);
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        float pxChangeRate1 = util.getPxChangeRate(jsonArray);
                        // Price and percentage share the color taken from the stock's change rate.
                        int color = getColor(context, pxChangeRate1);
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        tv_stock_percent.setTextColor(color);
                        tv_stock_percent.setText(formatSignedPercent(util.getPxChangeRate(jsonArray)));
                        // The row's special marker and its two tag views go to bindStockQuote,
                        // which sets the labels.
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                } else if (groupPosition == 4) {
                    if (dropData.size() > 0 && childPosition + 1 < dropData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(dropData.get(0));
                        JsonArray jsonArray = dropData.get(childPosition + 1);
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        float pxChangeRate1 = util.getPxChangeRate(jsonArray);
                        int color = getColor(context, pxChangeRate1);
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        tv_stock_percent.setTextColor(color);
                        tv_stock_percent.setText(formatSignedPercent(util.getPxChangeRate(jsonArray)));
                        markSpecialStocks(dropData, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                } else if (groupPosition == 5) {
                    if (amplitudeData.size() > 0 && childPosition + 1 < amplitudeData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(amplitudeData.get(0));
                        JsonArray jsonArray = amplitudeData.get(childPosition + 1);
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        float pxChangeRate1 = util.getPxChangeRate(jsonArray);
                        int color = getColor(context, pxChangeRate1);
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        // In the amplitude group the percentage column shows the amplitude with a
                        // plain "%" suffix, no sign, in the neutral text color; the price keeps
                        // the change-rate color.
                        tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                        tv_stock_percent.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getAmplitude(jsonArray)) + "%");
                        markSpecialStocks(amplitudeData, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                } else if (groupPosition == 6) {
                    if (turnoverRatioData.size() > 0 && childPosition + 1 < turnoverRatioData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(turnoverRatioData.get(0));
                        JsonArray jsonArray = turnoverRatioData.get(childPosition + 1);
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        float pxChangeRate1 = util.getPxChangeRate(jsonArray);
                        int color = getColor(context, pxChangeRate1);
                        // The turnover-ratio group formats its column like amplitude: two
                        // decimals, a "%" suffix, the neutral color.
                        tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                        tv_stock_percent.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getTurnoverRatio(jsonArray)) + "%");
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        markSpecialStocks(turnoverRatioData, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                }//5分钟涨幅
                else if (groupPosition == 7) {
                    if (min5ChgpctData.size() > 0 && childPosition + 1 < min5ChgpctData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(min5ChgpctData.get(0));
                        JsonArray jsonArray = min5ChgpctData.get(childPosition + 1);
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        float pxChangeRate1 = util.getPxChangeRate(jsonArray);
                        int color = getColor(context, pxChangeRate1);
                        // The five-minute change is colored by its own sign and formatted signed;
                        // the price is colored by the daily change rate.
                        tv_stock_percent.setTextColor(getColor(context, util.getmin5Chgpct(jsonArray)));
                        tv_stock_percent.setText(formatSignedPercent(util.getmin5Chgpct(jsonArray)));
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        markSpecialStocks(min5ChgpctData, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                }//量比
                else if (groupPosition == 8) {
                    if (volRatioBoard.size() > 0 && childPosition + 1 < volRatioBoard.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(volRatioBoard.get(0));
                        JsonArray jsonArray = volRatioBoard.get(childPosition + 1);
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        // The volume ratio is shown as a bare two-decimal number. It is red at 1
                        // or above, green when between 0 and 1, and neutral otherwise; for
                        // example, 1.35 is red, 0.8 green and 0 neutral.
                        float volRatioFloat = util.getVolRatio(jsonArray);
                        tv_stock_percent.setText(QuoteFormatUtils.formatTwoDecimalsFloat(volRatioFloat));
                        if (volRatioFloat >= 1) {
                            tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
                        } else if (volRatioFloat < 1 && volRatioFloat > 0) {
                            tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_green));
                        } else {
                            tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                        }
                        int color = getColor(context, util.getPxChangeRate(jsonArray));
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        markSpecialStocks(volRatioBoard, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                }//成交额
                else if (groupPosition == 9) {
                    if (businessBalanceData.size() > 0 && childPosition + 1 < businessBalanceData.size()) {
                        HSFieldsUtil util = new HSFieldsUtil(businessBalanceData.get(0));
                        JsonArray jsonArray = businessBalanceData.get(childPosition + 1);
                        tv_stock_name.setText(util.getProdName(jsonArray));
                        tv_stock_code.setText(util.getProdCode(jsonArray));
                        tv_stock_percent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                        // The turnover amount is formatted by StockFieldUtils.formatDecimal and
                        // always shown in the neutral color.
                        tv_stock_percent.setText(StockFieldUtils.formatDecimal(util.getBusinessBalance(jsonArray)));
                        int color = getColor(context, util.getPxChangeRate(jsonArray));
                        tv_stock_price.setTextColor(color);
                        tv_stock_price.setText(QuoteFormatUtils.formatTwoDecimalsFloat(util.getLastPx(jsonArray)));
                        markSpecialStocks(businessBalanceData, util);
                        bindStockQuote(util.getSpecialMarker(jsonArray),
                                tv_tag_quote1,
                                tv_tag_quote2,
                                util, jsonArray);

                    } else {
                        tv_stock_price.setTextColor(getColor(context, 0));
                        tv_stock_price.setText(R.string.gang);
                        tv_stock_percent.setTextColor(getColor(context, 0));
                        tv_stock_percent.setText(R.string.gang);
                        tv_stock_code.setText(R.string.gang);
                        tv_stock_name.setText(R.string.gang);
                    }
                }
            }

        }
        return view;
    }

    /**
     * Fills the R.string.chg_hs template with the three counts, or with three placeholders for a
     * null argument, then colors three ranges. The first range runs from the start to just before
     * the character before the first flat label and is red. The second runs from that character to
     * just before the character before the first fall label and is neutral. The third runs from
     * there to the end and is green. The template must contain both label characters, flat first;
     * otherwise indexOf gives -1 and setSpan throws. When the argument is non-null, its three Chg
     * getters must also be non-null.
     */
    private SpannableString buildChgRangSummary(ChgRangXpChild chgrang) {
        String content;
        if (chgrang != null) {
            content = String.format(context.getResources().getString(R.string.chg_hs),
                    String.valueOf(chgrang.getSurgedChg().getCount()), String.valueOf(chgrang.getZeroChg().getCount()),
                    String.valueOf(chgrang.getDeclineChg().getCount()));
        } else {
            content = String.format(context.getResources().getString(R.string.chg_hs), context.getString(R.string.gang),
                    context.getString(R.string.gang), context.getString(R.string.gang));
        }
        SpannableString out = new SpannableString(content);

        int p = content.indexOf("平");
        int q = content.indexOf("跌");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
        // Because each boundary is index - 1, the character just before each label belongs to the
        // following range. For example, if the flat label sits at index 6, red covers indices 0 to
        // 4 and neutral starts at 5.
        out.setSpan(colorSpan, 0, p - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color));
        out.setSpan(colorSpan, p - 1, q - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorSpan = new ForegroundColorSpan(ThemeUtil.getAttrColor(context, R.attr.text_color_green));
        out.setSpan(colorSpan, q - 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }

    /**
     * Selects one of three templates by segment index i (0 rise, 1 flat, 2 fall) and fills it with
     * the count and the formatted percentage, or with two placeholders when chg is null. Any other
     * i yields an empty string.
     */
    private String buildChgText(Chg chg, int i) {
        if (i == 0) {
            if (chg != null) {
                return String.format(context.getString(R.string.chg_hs_s_1), String.valueOf(chg.getCount()), QuoteFormatUtils.formatPercent(chg.getPer()));
            } else {
                return String.format(context.getString(R.string.chg_hs_s_1), context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        } else if (i == 1) {
            if (chg != null) {
                return String.format(context.getString(R.string.chg_hs_s_2), String.valueOf(chg.getCount()), QuoteFormatUtils.formatPercent(chg.getPer()));
            } else {
                return String.format(context.getString(R.string.chg_hs_s_2), context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        } else if (i == 2) {
            if (chg != null) {
                return String.format(context.getString(R.string.chg_hs_s_3), String.valueOf(chg.getCount()), QuoteFormatUtils.formatPercent(chg.getPer()));
            } else {
                return String.format(context.getString(R.string.chg_hs_s_3), context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        }
        return "";
    }

    /**
     * Maps a sign to a theme color: positive and zero both give the red attribute, negative gives
     * green. The context parameter shadows the field of the same name.
     */
    private int getColor(Context context, float up) {
        if (up > 0) {//up==red
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (up < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        }
    }

    /**
     * A plus sign is added only for strictly positive values, so 0 shows no sign. For 3.5 the
     * result is "+" followed by the two-decimal text from QuoteFormatUtils and "%".
     */
    private String formatSignedPercent(float percent) {
        StringBuffer sb = new StringBuffer();
        if (percent > 0) {
            sb.append("+");
        }
        sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(percent) + "%");

        return sb.toString();
    }

    /**
     * Same as formatSignedPercent but without the "%" suffix; used for the index point change.
     */
    private String formatSignedChange(float chg) {
        StringBuffer sb = new StringBuffer();
        if (chg > 0) {
            sb.append("+");
        }
        sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(chg));

        return sb.toString();
    }

    /**
     * Called from the more button of every group except 0, which hides that button; it is empty
     * here.
     */
    public void onMoreClick(int groupPosition) {

    }

    /**
     * Called from the header row click with the state captured at bind time; it is empty here.
     */
    public void onGroupClick(int groupPosition, boolean isExpand) {

    }

    /**
     * Returning true lets the list report taps on child rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Builds a new list of index stocks from four fixed codes through
     * StockFieldUtils.createIndexStock. The loop runs five times but the fifth pass adds nothing,
     * so the list holds four entries. The card position passed with this list selects the entry,
     * so card i opens at the i-th code.
     */
    private List<SearchStock> getIndexStocks() {
        List<SearchStock> mlist = new ArrayList<>(0);
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                SearchStock searchStock = StockFieldUtils.createIndexStock("000001");
                mlist.add(searchStock);
            } else if (i == 1) {
                SearchStock searchStock = StockFieldUtils.createIndexStock("399001");
                mlist.add(searchStock);
            } else if (i == 2) {
                SearchStock searchStock = StockFieldUtils.createIndexStock("399006");
                mlist.add(searchStock);
            } else if (i == 3) {
                SearchStock searchStock = StockFieldUtils.createIndexStock("000688");
                mlist.add(searchStock);
            }
        }
        return mlist;
    }

    /**
     * Reapplies, for every row in the list (the header row included), the special-marker bits
     * keyed by that row's true code. It runs on each bind of a stock row, so the whole list is
     * processed every time.
     */
    public void markSpecialStocks(List<JsonArray> list, BaseFieldsUtil util) {
        for (JsonArray array : list) {
            StockBitUtils.reapplyBits(util.getTrueCode(array), util.getSpecialMarker(array));
        }
    }

    /**
     * Reads the stock code from the row and hands it to LableUtil together with the two tag views
     * and the marker; the first argument is null and the fourth an empty string.
     */
    public void bindStockQuote(long specialMarker, TextView bindCode, TextView specialUnit,
                               BaseFieldsUtil util, JsonArray array) {
        String stockCode = util.getStockCode(array);
        LableUtil.INSTANCE.setLabels(null, bindCode,
                specialUnit, stockCode, "", specialMarker);
    }

    /**
     * Loads the entry titles, builds a HomeEntryAdapter from them and styleAttrs, lays it out in a
     * five-column grid with 10 dp of spacing converted to pixels, and registers this adapter as
     * the entry click listener so taps reach onEntryClick. It runs on every bind of group 0's
     * child, each time with a new adapter.
     */
    private void setupRecycler() {
        homeTitles = new ArrayList<>();
        // The list assigned just above is replaced here by a fixed-size list view of the string
        // array.
        homeTitles = Arrays.asList(context.getResources().getStringArray(R.array.home_page_HS_v1_text));
        gridAdapter = new HomeEntryAdapter(context,
                homeTitles,
                styleAttrs,
                true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DisplayUtils.dipToPxInt(context, 10)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setOnEntryClickListener(this);
    }

    /**
     * Maps grid positions 0 to 3 to a screen launch followed by an analytics event; other
     * positions do nothing. The Intent built here is used only for position 0, since the other
     * screens are started through their own launch helpers.
     */
    @Override
    public void onEntryClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(context, LimitStrengthActivity.class);
                context.startActivity(intent);
                Analytics.onEvent(context, "HS_zhangting");
                break;
            case 1://kcb
                CotrunActivity.launch(context);
                Analytics.onEvent(context, "HS_kechuangban");
                break;
            case 2://a50
                StockA50Activity.Companion.start(context);
                Analytics.onEvent(context, "HS_fushiA50");
                break;
            case 3:
                SecondBroadActivity.navigator.start(context);
                Analytics.onEvent(context, "HS_chuangyeban");
                break;
            default:
                break;
        }
    }
}
