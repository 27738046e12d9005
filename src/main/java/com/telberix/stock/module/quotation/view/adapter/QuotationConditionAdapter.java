/*
 * Drives a two-level expandable market list built from one ConditionHS snapshot. There are five
 * groups: group 0 has a single child that shows horizontally scrolling index tiles and a bar that
 * splits rising, flat and falling counts. Groups 1 to 4 each show ten stock rows, taken from the
 * increase, drop, amplitude and business-amount tables. Each table is a list of JsonArray whose
 * first entry is the field header read by HSFieldsUtil, and whose later entries are data rows.
 * Callers replace the data through setCondition, which triggers a rebind. Group-header clicks and
 * "more" clicks are passed to two empty hooks that a subclass can override.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.quotation.model.ChgRangXpChild;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.ScreenUtils2;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.hscondition.HSFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * des：行情条件适配器
 */
public class QuotationConditionAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating layouts, reading resources and theme colours, and starting activities
     * from click handlers.
     */
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Current snapshot that every child view reads on bind; it is null until a non-null value is
     * passed in or set.
     */
    ConditionHS condition;
    /**
     * Group titles, looked up by group position in getGroupView, so the array needs at least as
     * many entries as getGroupCount returns (five).
     */
    String[] string=null;


    private int type=1;

    /**
     * Loads the group titles once from the condition_rating_fund string array; later condition
     * updates do not reload them.
     */
    public QuotationConditionAdapter(Context context, ConditionHS condition) {
        this.context = context;
        layoutInflater =LayoutInflater.from(context);
        this.condition=condition;
        string=context.getResources().getStringArray(com.telberix.stock.R.array.condition_rating_fund);
    }

    /**
     * Strips the index named "中小板指" from the incoming index list in place, stores the condition
     * and notifies the list to rebind, so the caller's object is modified too.
     */
    public void setCondition(ConditionHS condition) {
        /**隐藏中小板指数*/
        if(condition.getIndex()!=null&&condition.getIndex().size()!=0){
            // Holds the position of the matching index, or -1 when none is found; if several
            // entries match, the last one scanned wins, and only that one is removed.
            int isZhongxiaoBan=-1;
            for(int i=0;i<condition.getIndex().size()-1;i++){
                if(condition.getIndex().get(i).getProd_name().equals("中小板指")){
                    isZhongxiaoBan=i;
                }
            }
            // Removal happens after the scan, so the indices being compared do not shift while the
            // loop is running.
            if(isZhongxiaoBan!=-1){
                condition.getIndex().remove(isZhongxiaoBan);
            }
        }
        this.condition = condition;
        notifyDataSetChanged();
    }

    public ConditionHS getCondition() {
        return condition;
    }

    /**
     * Child and group objects are not used by this adapter; views read directly from the condition
     * field instead.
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
     * Builds one row: group 0 uses the index-panel layout, and every other group uses the
     * stock-row layout. Each layout is tagged with a resource string so that a recycled view of
     * the wrong kind can be detected.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Picks a view: it inflates a new one when there is nothing to recycle, or when the
        // recycled view's tag does not match the layout this group needs, because
        // ExpandableListView can hand back a row from the other group type.
        View view = null;
        if (convertView == null) {
            if(groupPosition==0){
                view = layoutInflater.inflate(com.telberix.stock.R.layout.item_csi_group_pan, null);
                view.setTag(context.getString(com.telberix.stock.R.string.tag_index));
            }else{
                view = layoutInflater.inflate(com.telberix.stock.R.layout.item_csi_child, null);
                view.setTag(context.getString(com.telberix.stock.R.string.tag_stock_detail));
            }

        } else {
            if(groupPosition==0){
                if(!convertView.getTag().toString().equals(context.getString(com.telberix.stock.R.string.tag_index))){
                    view = layoutInflater.inflate(com.telberix.stock.R.layout.item_csi_group_pan, null);
                    view.setTag(context.getString(com.telberix.stock.R.string.tag_index));
                }else{
                    view= convertView;
                }
            }else{
                if(!convertView.getTag().toString().equals(context.getString(com.telberix.stock.R.string.tag_stock_detail))){
                    view = layoutInflater.inflate(com.telberix.stock.R.layout.item_csi_child, null);
                    view.setTag(context.getString(com.telberix.stock.R.string.tag_stock_detail));
                }else{
                    view= convertView;
                }
            }

        }
        // Index panel setup: a scroll listener hides the right arrow once the strip has moved
        // right and shows it again at the left edge.
        if(groupPosition==0){
            final LinearLayout linearBase = (LinearLayout) view.findViewById(com.telberix.stock.R.id.linear_base);
            final ImageView ivRight=(ImageView)view.findViewById(com.telberix.stock.R.id.iv_right);
            MyHScrollView myhScrollView=(MyHScrollView)view.findViewById(com.telberix.stock.R.id.scrollView);
            myhScrollView.AddOnScrollChangedListener(new MyHScrollView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                 // Horizontal offset l is 0 only at the left edge, so any positive offset means
                 // the user has already scrolled and the hint arrow is removed.
                 if(l>0){
                     if(ivRight.getVisibility()==View.VISIBLE){
                         ivRight.setVisibility(View.GONE);
                     }

                 }else{
                     ivRight.setVisibility(View.VISIBLE);
                 }
                }
            });
            // Each tile gets a third of the screen width, so three tiles fit on screen and any
            // others are reached by scrolling. For example, on a 1080-pixel-wide screen each tile
            // is 360 pixels wide.
            if(linearBase!=null&&linearBase.getChildCount()!=0){
                int width= ScreenUtils2.getScreenWidth()/3;
                for (int i = 0; i < linearBase.getChildCount(); i++) {
                    View view1 = linearBase.getChildAt(i);
                    LinearLayout.LayoutParams params=((LinearLayout.LayoutParams) view1.getLayoutParams());
                    params.width=width;
                    view1.setLayoutParams(params);
                    view1.setVisibility(View.VISIBLE);
                }
            }
        }
        // Without a condition, rows keep whatever layout defaults or recycled content they already
        // have; nothing is filled in.
        if (condition != null) {
            final List<ConditionHS.Index> index = condition.getIndex();
            final List<JsonArray> increaseData = condition.getIncreaseData();
            List<JsonArray> dropData = condition.getDropData();
            List<JsonArray> amplitudeData = condition.getAmplitudeData();
            List<JsonArray> businessAmountData = condition.getBusinessAmountData();

            if (groupPosition== 0) {
                final LinearLayout linearBase = (LinearLayout) view.findViewById(com.telberix.stock.R.id.linear_base);
                final LinearLayout linearTv= (LinearLayout) view.findViewById(com.telberix.stock.R.id.linear_tv);

                // Tapping the rise/flat/fall bar opens LimitStrengthActivity, passing 2 under
                // IntentKeys.INTENT_INT.
                linearTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context,LimitStrengthActivity.class);
                        intent.putExtra(IntentKeys.INTENT_INT,2);

                       context.startActivity(intent);
                    }
                });

                // Counts start at 1 so that the later division by their sum never runs with a sum
                // of zero when the stats are missing.
                int up = 1;// 上涨的
                int flat = 1;// 平盘的
                int down = 1;// 下跌的

                // Any null on the path to the three counts raises NullPointerException. down is
                // assigned last, so it is still 1 whenever the exception fires, and the catch
                // resets up and flat; all three segments then get an equal third.
                try {
                    ChgRangXpChild aChgRangXpChild = condition.getStocksStat().getaChgRangXpChild();
                    up = aChgRangXpChild.getSurgedChg().getCount();
                    flat=aChgRangXpChild.getZeroChg().getCount();
                    down = aChgRangXpChild.getDeclineChg().getCount();
                } catch (NullPointerException e) {
                    up = 1;
                    flat = 1;
                }

                // Percentage share of each segment, used below to decide how much label text fits.
                // For example, up=20, flat=5 and down=75 give all=100, upPer=20, flatPer=5 and
                // downPer=75.
                float all = up + flat + down;
                float flatPer = (float) flat / all * 100;
                float upPer = (float) up / all * 100;

                 float downPer = (float) down / all * 100;

                // Every tile gets a click handler, including tiles beyond the index list; it opens
                // StockHKActivity with the list from getIndexStockList, starting at this tile's
                // position.
                for (int i = 0; i < linearBase.getChildCount(); i++) {
                    final int finalI = i;
                    linearBase.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<SearchStock> indexStockList = getIndexStockList();
                            StockHKActivity.Companion.start(context,indexStockList, finalI);
                        }
                    });
                    // Only tiles that have a matching index entry are filled; any tile past the
                    // list keeps its previous content.
                    if (i <= index.size() - 1) {
                        final ConditionHS.Index index1 = index.get(i);
                        final TextView tvTitle = (TextView) linearBase.getChildAt(i).findViewById(com.telberix.gift.R.id.tv_title);
                        final TextView tvPercent = (TextView) linearBase.getChildAt(i).findViewById(R.id.tv_percent);
                        final TextView  tvStockName=(TextView) linearBase.getChildAt(i).findViewById(R.id.tv_stock_name);
                        final TextView  tvStockPercent=(TextView) linearBase.getChildAt(i).findViewById(R.id.tv_stock_percent);

                        tvTitle.setText(index1.getProd_name());
                        final TextView tvChg =(TextView) linearBase.getChildAt(i).findViewById(R.id.tv_chg);
                        // The bar child at the same position as the tile doubles as the rise (0),
                        // flat (1) or fall (2) segment. Its layout weight equals its count, so the
                        // segment widths follow the counts.
                        TextView textChild =(TextView)linearTv.getChildAt(i);
                        if(textChild!=null){
                            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) textChild.getLayoutParams();
                            if(i==0){
                                textChild.setTextColor(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_yellow));
                                textChild.setBackgroundColor(TextPaintUtil.getColor(context,com.telberix.stock.R.color.red));
                                layoutParams.weight=up;
                            }else if(i==1){
                                textChild.setTextColor(TextPaintUtil.getColor(context,com.telberix.stock.R.color.white));
                                textChild.setBackgroundColor(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_gray));
                                layoutParams.weight=flat;
                            }else if(i==2)
                            {
                                textChild.setTextColor(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.black_white));
                                textChild.setBackgroundColor(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_green));
                                layoutParams.weight=down;

                            }


                            textChild.setLayoutParams(layoutParams);
                        }
                        // Each tile's summary line uses the per-market child of stocksStat picked
                        // by tile position, from 0 to 4; tiles above 4 keep their old summary.
                        if (condition.getStocksStat() != null) {
                            ChgRangXp stocksStat = condition.getStocksStat();
                            if (stocksStat != null) {
                                if (i == 0) {
                                    tvChg.setText(buildChgSummary(stocksStat.getSsChgRangXpChild()));
                                } else if (i == 1) {
                                    tvChg.setText(buildChgSummary(stocksStat.getSzChgRangXpChild()));
                                } else if (i == 2) {
                                    tvChg.setText(buildChgSummary(stocksStat.getCybChgRangXpChild()));
                                } else if (i == 3) {
                                    tvChg.setText(buildChgSummary(stocksStat.getZxbChgRangXpChild()));
                                }
                                else if (i == 4) {
                                    tvChg.setText(buildChgSummary(stocksStat.getKcb50ChgRangXpChild()));
                                }
                                // The bar segment text comes from the overall child's surged, zero
                                // or decline Chg for positions 0 to 2; for other positions chg
                                // stays null and buildChgText returns an empty string.
                                ChgRangXpChild aChgRangXpChild = stocksStat.getaChgRangXpChild();
                                if(textChild!=null){
                                    if(aChgRangXpChild!=null){
                                        Chg chg = null;
                                        if (i == 0) {
                                            chg= aChgRangXpChild.getSurgedChg();
                                        } else if (i == 1) {
                                            chg=aChgRangXpChild.getZeroChg();
                                        } else if (i == 2) {
                                            chg=aChgRangXpChild.getDeclineChg();
                                        }
                                        textChild.setText(buildChgText(chg, i));
                                    }
                                }
                            }
                        }else{
                            tvChg.setText(buildChgSummary(null));
                            if(textChild!=null){
                                textChild.setText(buildChgText(null,i));
                            }
                        }
                        // Index value, change and change rate share one colour, chosen from the
                        // sign of the price change.
                        int color = getColor(context, index1.getPx_change());
                        tvPercent.setTextColor(color);
                        tvStockName.setTextColor(color);
                        tvStockPercent.setTextColor(color);

                        tvStockName.setText(getValue(context,index1.getPx_change()));
                        tvStockPercent.setText(getPercent(context,index1.getPx_change_rate()));
                        tvPercent.setText(QuoteFormatUtils.formatTwoDecimalsFloat(index1.getLast_px()));


                        // Overrides the segment text according to its share: under 5% it is
                        // emptied, between 5% and 15% it shows only the character, and between 15%
                        // and 30% it adds the count. At exactly 5% or 15%, or at 30% and above, no
                        // branch matches and the buildChgText text stays. In the example above,
                        // upPer=20 gives "涨 20↑", while flatPer=5 and downPer=75 keep their
                        // earlier text.
                        if(i==0)
                        {
                            if(upPer<5){
                                textChild.setText("");
                            }else if(upPer>5&&upPer<15){
                                textChild.setText("涨");
                            }else if(upPer>15&&upPer<30){
                                textChild.setText("涨 " + up+"↑");
                            }

                        }

                        // Same share rules for the flat segment, which has no arrow.
                        if(i==1)
                        {
                            if(flatPer<5){
                                textChild.setText("");
                            }else if(flatPer>5&&flatPer<15){
                                textChild.setText("平");
                            }else if(flatPer>15&&flatPer<30){
                                textChild.setText("平 " + flat);
                            }
                        }

                        // Same share rules for the falling segment, which uses a down arrow.
                        if(i==2)
                        {
                            if(downPer<5){
                                textChild.setText("");
                            }else if(downPer>5&&downPer<15){
                                textChild.setText("跌");
                            }else if(downPer>15&&downPer<30){
                                textChild.setText("跌 " + down+"↓");
                            }
                        }

                    }
                }
            }else if(groupPosition == 1 || groupPosition==2 ||groupPosition==3||groupPosition==4)
            {
                TextView tvStockName = (TextView) view.findViewById(com.telberix.stock.R.id.tv_stock_name);
                TextView tvStockCode = (TextView) view.findViewById(com.telberix.stock.R.id.tv_stock_code);
                TextView tagLeft = (TextView) view.findViewById(R.id.img_quote_tag1);
                TextView tagRight =  (TextView) view.findViewById(R.id.img_quote_tag2);
                TextView tvStockPercent = (TextView) view.findViewById(com.telberix.stock.R.id.tv_stock_percent);
                TextView tvStockPirce = (TextView) view.findViewById(com.telberix.stock.R.id.tv_stock_price);

                if(groupPosition==1)
                {
                    // Entry 0 of the table is the field header, so child n reads entry n+1. When
                    // there are fewer than n+2 entries, the row shows the gang placeholder in
                    // neutral colour; this happens, for example, for child 9 when the table has
                    // only five entries.
                    if(increaseData.size() > 0 ){
                        if(childPosition + 1 < increaseData.size()){
                            HSFieldsUtil codeField         = new HSFieldsUtil(increaseData.get(0));
                            JsonArray          codeData    = increaseData.get(childPosition + 1);

                            tvStockCode.setText(codeField.getProdCode(codeData));
                            tvStockName.setText(codeField.getProdName(codeData));

                            // Price and change rate are coloured by the sign of the change rate;
                            // the label helper then sets the two tag views from the code and the
                            // special marker.
                            int color = getColor(context, codeField.getPxChangeRate(codeData));
                            tvStockPirce.setTextColor(color);
                            tvStockPirce.setText(QuoteFormatUtils.formatThreeDecimalsFloat(codeField.getLastPx(codeData)));

                            tvStockPercent.setTextColor(color);
                            tvStockPercent.setText(formatPercent(codeField.getPxChangeRate(codeData)));

                            LableUtil.Companion.setQuoteLabel(null,tagLeft,tagRight,codeField.getProdCode(codeData),"",codeField.getSpecialMarker(codeData));
                        }else{
                            tvStockPirce.setTextColor(getColor(context, 0.00f));
                            tvStockPirce.setText(R.string.gang);
                            tvStockPercent.setTextColor(getColor(context, 0.00f));
                            tvStockPercent.setText(R.string.gang);
                            tvStockCode.setText(R.string.gang);
                            tvStockName.setText(R.string.gang);
                        }
                    }else{
                        tvStockPirce.setTextColor(getColor(context, 0.00f));
                        tvStockPirce.setText(R.string.gang);
                        tvStockPercent.setTextColor(getColor(context, 0.00f));
                        tvStockPercent.setText(R.string.gang);
                        tvStockCode.setText(R.string.gang);
                        tvStockName.setText(R.string.gang);
                    }
                }else  if(groupPosition==2)
                {
                    // Same layout as group 1, but reading the drop table.
                    if(dropData.size() > 0 ){
                        if(childPosition + 1 < dropData.size()){
                            HSFieldsUtil codeField         = new HSFieldsUtil(dropData.get(0));
                             JsonArray          codeData    = dropData.get(childPosition + 1);

                            tvStockCode.setText(codeField.getProdCode(codeData));
                            tvStockName.setText(codeField.getProdName(codeData));

                            int color = getColor(context, codeField.getPxChangeRate(codeData));
                            tvStockPirce.setTextColor(color);
                            tvStockPirce.setText(QuoteFormatUtils.formatThreeDecimalsFloat(codeField.getLastPx(codeData)));

                            tvStockPercent.setTextColor(color);
                            tvStockPercent.setText(formatPercent(codeField.getPxChangeRate(codeData)));

                            LableUtil.Companion.setQuoteLabel(null,tagLeft,tagRight,codeField.getProdCode(codeData),"",codeField.getSpecialMarker(codeData));
                        }else{
                            tvStockPirce.setTextColor(getColor(context, 0.00f));
                            tvStockPirce.setText(R.string.gang);
                            tvStockPercent.setTextColor(getColor(context, 0.00f));
                            tvStockPercent.setText(R.string.gang);
                            tvStockCode.setText(R.string.gang);
                            tvStockName.setText(R.string.gang);
                        }
                    }else{
                        tvStockPirce.setTextColor(getColor(context, 0.00f));
                        tvStockPirce.setText(R.string.gang);
                        tvStockPercent.setTextColor(getColor(context, 0.00f));
                        tvStockPercent.setText(R.string.gang);
                        tvStockCode.setText(R.string.gang);
                        tvStockName.setText(R.string.gang);
                    }

                }else  if(groupPosition == 3)
                {
                    // Same row layout as above, but the second column shows amplitude in the
                    // theme's plain text colour instead of a signed change rate.
                    if(amplitudeData.size() > 0){
                        if(childPosition + 1 < amplitudeData.size()){
                            HSFieldsUtil codeField         = new HSFieldsUtil(amplitudeData.get(0));
                             JsonArray          codeData    = amplitudeData.get(childPosition + 1);

                            tvStockCode.setText(codeField.getProdCode(codeData));
                            tvStockName.setText(codeField.getProdName(codeData));

                            int color = getColor(context, codeField.getPxChangeRate(codeData));
                            tvStockPirce.setTextColor(color);
                            tvStockPirce.setText(QuoteFormatUtils.formatThreeDecimalsFloat(codeField.getLastPx(codeData)));

                            tvStockPercent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                            tvStockPercent.setText(QuoteFormatUtils.formatPercent(codeField.getAmplitude(codeData)));

                            LableUtil.Companion.setQuoteLabel(null,tagLeft,tagRight,codeField.getProdCode(codeData),"",codeField.getSpecialMarker(codeData));
                        }else{
                            tvStockPirce.setTextColor(getColor(context, 0.00f));
                            tvStockPirce.setText(R.string.gang);
                            tvStockPercent.setTextColor(getColor(context, 0.00f));
                            tvStockPercent.setText(R.string.gang);
                            tvStockCode.setText(R.string.gang);
                            tvStockName.setText(R.string.gang);
                        }
                    }else{
                        tvStockPirce.setTextColor(getColor(context, 0.00f));
                        tvStockPirce.setText(R.string.gang);
                        tvStockPercent.setTextColor(getColor(context, 0.00f));
                        tvStockPercent.setText(R.string.gang);
                        tvStockCode.setText(R.string.gang);
                        tvStockName.setText(R.string.gang);
                    }

                }else  if(groupPosition == 4)
                {
                    // The second column shows the business amount divided by 100, formatted by
                    // StockFieldUtils.formatLong, in plain text colour.
                    if(businessAmountData.size() > 0){
                        if(childPosition + 1 < businessAmountData.size()){
                            HSFieldsUtil codeField         = new HSFieldsUtil(businessAmountData.get(0));
                            JsonArray          codeData    = businessAmountData.get(childPosition + 1);

                            tvStockCode.setText(codeField.getProdCode(codeData));
                            tvStockName.setText(codeField.getProdName(codeData));

                            int color = getColor(context, codeField.getPxChangeRate(codeData));
                            tvStockPirce.setTextColor(color);
                            tvStockPirce.setText(QuoteFormatUtils.formatThreeDecimalsFloat(codeField.getLastPx(codeData)));

                            tvStockPercent.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                            tvStockPercent.setText(StockFieldUtils.formatLong(codeField.getBusinessAmount(codeData)/100));

                            LableUtil.Companion.setQuoteLabel(null,tagLeft,tagRight,codeField.getProdCode(codeData),"",codeField.getSpecialMarker(codeData));
                        }else{
                            tvStockPirce.setTextColor(getColor(context, 0.00f));
                            tvStockPirce.setText(R.string.gang);
                            tvStockPercent.setTextColor(getColor(context, 0.00f));
                            tvStockPercent.setText(R.string.gang);
                            tvStockCode.setText(R.string.gang);
                            tvStockName.setText(R.string.gang);
                        }
                    }else{
                        tvStockPirce.setTextColor(getColor(context, 0.00f));
                        tvStockPirce.setText(R.string.gang);
                        tvStockPercent.setTextColor(getColor(context, 0.00f));
                        tvStockPercent.setText(R.string.gang);
                        tvStockCode.setText(R.string.gang);
                        tvStockName.setText(R.string.gang);
                    }
                }

            }
        }


        return view;
    }

    /**
     * Formats the chg_hs template with the rising, flat and falling counts (or three
     * placeholders), then colours the three parts red, plain and green.
     */
    private SpannableString buildChgSummary(ChgRangXpChild chgRangXpChild){
        String format = null;

        if(chgRangXpChild!=null){
            format = String.format(context.getResources().getString(com.telberix.stock.R.string.chg_hs),
                    String.valueOf(chgRangXpChild.getSurgedChg().getCount()),
                    String.valueOf(chgRangXpChild.getZeroChg().getCount()),
                    String.valueOf(chgRangXpChild.getDeclineChg().getCount()));

        }else{
            format= String.format(context.getResources().getString(com.telberix.stock.R.string.chg_hs),
                    context.getString(R.string.gang),
                    context.getString(R.string.gang),
                    context.getString(R.string.gang));
        }


        // Span boundaries sit one character before the 平 and 跌 markers, so each colour covers the
        // text from the character before one marker up to the character before the next. The
        // template must contain both markers for the ranges to be valid.
        int flatIndex = format.indexOf("平");
        int downIndex = format.indexOf("跌");


        SpannableString ss = new SpannableString(format);
        ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_red)), 0, flatIndex - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color)), flatIndex - 1,
                downIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_green)), downIndex - 1,
                format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    /**
     * Position 0, 1 or 2 selects the rising, flat or falling template, each filled with the count
     * and the formatted percentage, or placeholders when chg is null. Any other position returns
     * an empty string.
     */
    private String buildChgText(Chg chg, int position) {
        String format = "";
        if(position==0)
        {
            if(chg!=null){
            format= String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_1),
                    String.valueOf(chg.getCount()),
                    QuoteFormatUtils.formatPercent(chg.getPer()));
            }else{
                format= String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_1),
                        context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        }
        else if (position == 1)
        {
            if(chg!=null){
                format = String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_2),
                        String.valueOf(chg.getCount()),
                        QuoteFormatUtils.formatPercent(chg.getPer()));
            }else{
                format= String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_2),
                        context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        }else if(position ==2)
        {
            if(chg!=null){
                format= String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_3),
                        String.valueOf(chg.getCount()),
                        QuoteFormatUtils.formatPercent(chg.getPer()));

            }else{
                format= String.format(context.getString(com.telberix.stock.R.string.chg_hs_s_3),
                        context.getString(R.string.gang),
                        context.getString(R.string.gang));
            }
        }
        return format;
    }

    /**
     * Positive values map to red and negative values to green; zero also maps to red.
     */
    private int getColor(Context context, float value) {
        if (value > 0) {
            return ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_red);
        } else if (value < 0) {
            return ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_green);
        } else {
            return ThemeUtil.getAttrColor(context, com.telberix.stock.R.attr.text_color_red);
        }
    }
    /**
     * Prefixes "+" only for positive values and appends "%"; for example, a value of 1.5 becomes
     * "+" followed by its two-decimal form and then "%". Zero gets no sign.
     */
    private String getPercent(Context context, float value) {
        StringBuffer sb=new StringBuffer();
        if (value > 0) {
          sb.append("+");
        }
        return sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(value) + "%").toString();
    }

    /**
     * Same signing rule as getPercent, but without the percent sign; used for the index's absolute
     * change.
     */
    private String getValue(Context context, float value) {
        StringBuffer sb=new StringBuffer();
        if (value > 0) {
            sb.append("+");
        }
        return sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(value)).toString();
    }


    /**
     * Identical output to getPercent; used for the stock rows' change rate.
     */
    private String formatPercent(float value) {
        StringBuffer sb=new StringBuffer();
        if (value > 0) {
            sb.append("+");
        }
        return sb.append(QuoteFormatUtils.formatTwoDecimalsFloat(value)+ "%").toString();
    }


    /**
     * Builds the list handed to StockHKActivity from the index tiles; the loop adds entries only
     * for i from 0 to 3, so the result holds four index stocks in tile order.
     */
    private List<SearchStock> getIndexStockList() {

        List<SearchStock> list = new ArrayList<>(0);
        for(int i=0; i<5; i++) {

            if (i == 0) {
                SearchStock stock=StockFieldUtils.createIndexStock("000001");
                list.add(stock);
            } else if (i == 1) {
                list.add(StockFieldUtils.createIndexStock("399001"));
            } else if (i == 2) {
                list.add(StockFieldUtils.createIndexStock("399006"));
            } else if (i == 3) {
                list.add(StockFieldUtils.createIndexStock("000688"));
            }
        }
        return list;
    }



    /**
     * Group 0 and any non-positive position have one child, the index panel; every other group
     * always has ten rows, which are padded with placeholders when data runs short.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if(groupPosition<=0)
        {
            return 1;
        }else
        {
            return 10;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    /**
     * Fixed at five groups: the index panel plus the four ranking tables handled in getChildView.
     */
    @Override
    public int getGroupCount() {
        return 5;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Reuses any recycled header view, since all headers share one layout. The arrow reflects the
     * expanded state, and the title comes from the string array at this group's position.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
       if(convertView==null){
           convertView=layoutInflater.inflate(com.telberix.stock.R.layout.item_expandadble_top,null);
       }
        final ImageView imageJiantou= (ImageView) convertView.findViewById(com.telberix.stock.R.id.image_jiantou);
        if(isExpanded){
            imageJiantou.setImageResource(com.telberix.stock.R.drawable.lm_zhankai);
        }else{
            imageJiantou.setImageResource(com.telberix.stock.R.drawable.lm_shouqi);
        }
        final TextView tvName= (TextView) convertView.findViewById(com.telberix.stock.R.id.tv_name);
        ImageView imageMore=(ImageView)convertView.findViewById(com.telberix.stock.R.id.btn_more);
        tvName.setText(string[groupPosition]);
        imageMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(groupPosition);
            }
        });
        // Group 0 has no "more" button; groups 1 to 4 show it and route clicks to onMoreClick.
        if(groupPosition==0)
        {
            imageMore.setVisibility(View.GONE);
        }else{
            imageMore.setVisibility(View.VISIBLE);
        }
        RelativeLayout relativeLayout=(RelativeLayout) convertView.findViewById(com.telberix.stock.R.id.relative_group);
        // Clicks on the header body go to onGroupClick with the expanded state captured at bind
        // time.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupClick(groupPosition,isExpanded);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Does nothing here; a subclass overrides it to handle header taps, for example to expand or
     * collapse the group.
     */
    public void onGroupClick(int groupPosition, boolean isExpanded) {

    }

    /**
     * Does nothing here; a subclass overrides it to open the full list for groups 1 to 4.
     */
    public void onMoreClick(int groupPosition) {
    }
}
