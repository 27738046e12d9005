/*
 * Fills an expandable list with one header per entry of the lm_hk_stock_condition_title array and
 * ten stock rows under each, drawing the rows from a ConditionHK snapshot. getGroupView sets the
 * arrow and title and wires a "more" button that opens StockConditionListV2Fragment in
 * ContainerThemeActivity, passing the group index. getChildView picks the stock list matching the
 * group index and reads columns by name through a BaseFieldsUtil built from the snapshot's fields.
 * It then fills the row, or shows dashes when the list is empty. Tapping a row turns the group's
 * whole list into SearchStock objects and opens StockHKActivity at that row. setCondition swaps
 * the snapshot and asks the list to redraw.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.view.fragment.StockConditionListV2Fragment;
import com.teltarex.security.module.quotation.view.model.ConditionHK;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 按条件分组展示股票的折叠列表适配器
 */

public class ConditionExpandableAdapter extends BaseExpandableListAdapter {
    Activity activity;

    LayoutInflater inflater;
    /**
     * Read on every getChildView call rather than cached per row, so after setCondition all
     * visible rows pick up the new snapshot once notifyDataSetChanged redraws them.
     */
    ConditionHK conditionData;
    /**
     * Sets both the group count and the header titles; group 0 is the one exception, because
     * getGroupView gives it a fixed string instead.
     */
    String[] groupTitles;

    public ConditionExpandableAdapter(Activity activity, ConditionHK conditionData) {
        this.activity = activity;
        this.conditionData = conditionData;
        inflater = LayoutInflater.from(activity);
        groupTitles = activity.getResources().getStringArray(R.array.lm_hk_stock_condition_title);
    }

    @Override
    public int getGroupCount() {
        return groupTitles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports ten children whatever the snapshot holds; getChildView indexes the
        // group's list directly with childPosition.
        return 10;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Rows are resolved inside getGroupView and getChildView from the positions, so no group
        // or child object is exposed here.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // All ids are 0, so the list cannot track items across data changes and rebinds by
        // position.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled header keeps the previous group's arrow, title and listener, so all three
            // are set again below on every bind.
            convertView = inflater.inflate(R.layout.lm_item_expandadble_top, null);
        }
        ImageView iconView = convertView.findViewById(R.id.image_jiantou);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView ivMore = convertView.findViewById(R.id.btn_more);
        if (isExpanded) {
            iconView.setImageResource(R.drawable.lm_zhankai);
        } else {
            iconView.setImageResource(R.drawable.lm_shouqi);
        }
        if (groupPosition == 0) {
            tvName.setText(R.string.lm_hushengutong_a);    //沪深股通（A）
        } else {
            tvName.setText(groupTitles[groupPosition]);
        }

        // A new listener is attached on each bind so a recycled header captures the current
        // groupPosition rather than the one it was first built for.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The fragment receives the group index as "type"; only group 1 also gets an "int"
                // extra of 1.
                bundle.putInt("type", groupPosition);
                if (groupPosition == 1) {
                    bundle.putInt("int", 1);
                }

                ContainerThemeActivity.startWithExtras(activity, StockConditionListV2Fragment.class, bundle);

            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int type, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The parameter named type is the group position and selects which list from conditionData
        // fills this row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lm_item_csi_child_condition, null);
        }
        TextView tvStockName = convertView.findViewById(R.id.tv_stock_name);
        TextView tvStockCode = convertView.findViewById(R.id.tv_stock_code);
        TextView tvStockPercent = convertView.findViewById(R.id.tv_stock_percent);
        TextView tvStockPrice = convertView.findViewById(R.id.tv_stock_price);
        TextView marketTag = convertView.findViewById(R.id.img_quote_tag1);
        TextView symbolTag = convertView.findViewById(R.id.img_quote_tag2);
        View viewDivider = convertView.findViewById(R.id.view_divider);
        View linearContainer = convertView.findViewById(R.id.linearContainer);
        if (viewDivider != null) {
            // Index 9 is the last of the ten fixed rows, so its divider is hidden; every other row
            // shows one, which also resets recycled rows.
            if (childPosition == 9) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }
        List<JsonArray> allStocks = new ArrayList<>();
        JsonArray fields = conditionData.getFields();
        // Group 0 maps to getSSSZPxChangeRate, 1 to getMarginShortPxChangeRate, 2 to amplitude, 3
        // to turnover ratio and 4 to business balance. Any other index keeps the empty list and
        // falls to the dash placeholder below.
        switch (type) {
            case 0:
                allStocks = conditionData.getSSSZPxChangeRate();
                break;
            case 1:
                allStocks = conditionData.getMarginShortPxChangeRate();
                break;
            case 2:
                allStocks = conditionData.getSSSZAmplitude();
                break;
            case 3:
                allStocks = conditionData.getSSSZTurnoverRatio();
                break;
            case 4:
                allStocks = conditionData.getSSSZBusinessBalance();
                break;
            default:
                break;
        }
        if (StringUtils.sizeOf(allStocks) > 0) {
            // Built from the snapshot's fields array so each value can be read from a row's
            // JsonArray by column name instead of by position.
            final BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(fields);
            JsonArray jsonArray=allStocks.get(childPosition);

            String stockName = fieldsUtil.getStockName(jsonArray);
            String stockCode = fieldsUtil.getStockCode(jsonArray);
            String lastPx = fieldsUtil.getString(jsonArray, "last_px");//最新价
            String businessBalance = fieldsUtil.getString(jsonArray, "business_balance");//成交额
            float pxChangeRate = fieldsUtil.getFloat(jsonArray, "px_change_rate");//涨跌幅
            float amplitude = fieldsUtil.getFloat(jsonArray, "amplitude");//振幅
            long specialMarker = fieldsUtil.getLong(jsonArray, "special_marker");//证券标识
            float turnOverRatio = fieldsUtil.getFloat(jsonArray, "turnover_ratio");//换手率
            String financeMic = fieldsUtil.getString(jsonArray, "finance_mic");//financeMic

            // Market and symbol tags are derived from code, finance_mic and special_marker.
            LableUtil.companion.showStockTags(null, marketTag, symbolTag, stockCode, financeMic, specialMarker);

            // An effectively final copy is needed so the anonymous click listener can capture the
            // list chosen by the switch.
            final List<JsonArray> finalAllStocks = allStocks;
            linearContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler converts the whole group's list, not just this row, and
                    // passes childPosition so StockHKActivity opens on the tapped stock within
                    // that list.
                    List<SearchStock> searchStockFromSourceArray = new ArrayList<>(0);
                    for (JsonArray jsonArray : finalAllStocks) {
                        SearchStock searchStock = new SearchStock();
                        String prodCode = fieldsUtil.getString(jsonArray, "prod_code");//代码
                        String prodName = fieldsUtil.getString(jsonArray, "prod_name");//名称
                        String hq_type_code = fieldsUtil.getString(jsonArray, "hq_type_code");//行情类型
                        String financeMic = fieldsUtil.getString(jsonArray, "finance_mic");//financeMic
                        long specialMarker = fieldsUtil.getLong(jsonArray, "special_marker");//证券标识
                        searchStock.setStock_name(prodName);
                        searchStock.setStock_code(prodCode);
                        // An empty hq_type_code is replaced with "ESA" before it reaches
                        // SearchStock.
                        searchStock.setHq_type_code(hq_type_code.isEmpty() ? "ESA" : hq_type_code);
                        searchStock.setFinance_mic(financeMic);
                        searchStock.setSpecial_marker(specialMarker);
                        searchStockFromSourceArray.add(searchStock);
                    }
                    StockHKActivity.Companion.start(activity, searchStockFromSourceArray, childPosition);
                }
            });

            tvStockCode.setText(stockCode);
            tvStockName.setText(stockName);
            tvStockPrice.setText(NumberFormatUtils.formatStringTwoDecimals(lastPx));
            // The price colour follows pxChangeRate through ColorUtils.getChangeColor, whichever
            // metric the group displays in the percent column.
            tvStockPrice.setTextColor(ColorUtils.getChangeColor(activity, pxChangeRate));
            // Groups 0 and 1 show the change rate with a "+" prefix in the change colour. For a
            // pxChangeRate of 1.5 that reads "+" plus the two-decimal formatting plus "%". Groups
            // 2 to 4 show amplitude, turnover ratio or turnover amount in the neutral theme text
            // colour.
            switch (type) {
                case 0:
                case 1:
                    tvStockPercent.setText("+" + NumberFormatUtils.formatFloatTwoDecimals(pxChangeRate) + "%");
                    tvStockPercent.setTextColor(ColorUtils.getChangeColor(activity, pxChangeRate));
                    break;
                case 2:
                    tvStockPercent.setText(NumberFormatUtils.formatFloatPercent(amplitude));
                    tvStockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                case 3:
                    tvStockPercent.setText(NumberFormatUtils.formatFloatPercent(turnOverRatio));
                    tvStockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                case 4:
                    tvStockPercent.setText(NumberFormatUtils.formatStringAmount(businessBalance));
                    tvStockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    break;
                default:
                    tvStockCode.setText("- -");
                    tvStockName.setText("- -");
                    tvStockPrice.setText("- -");
                    tvStockPrice.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    tvStockPercent.setText("- -");
                    tvStockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
                    marketTag.setVisibility(View.GONE);
                    symbolTag.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Each text and colour is reset because a recycled row would otherwise keep the
            // previous stock's values; the tags are hidden as well.
            tvStockCode.setText("- -");
            tvStockName.setText("- -");
            tvStockPrice.setText("- -");
            tvStockPrice.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
            tvStockPercent.setText("- -");
            tvStockPercent.setTextColor(ThemeUtil.getAttrColor(activity, R.attr.lm_text_color));
            marketTag.setVisibility(View.GONE);
            symbolTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable through the list; taps are handled only by the click listener on
        // linearContainer.
        return false;
    }

    public void setCondition(ConditionHK conditionData) {
        this.conditionData = conditionData;
        // notifyDataSetChanged makes the visible headers and rows rebind against the new snapshot.
        notifyDataSetChanged();
    }
}
