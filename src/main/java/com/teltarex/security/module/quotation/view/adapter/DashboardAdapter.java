/*
 * Feeds an expandable list of HK stock rankings from a Dashboard model: group titles come from a
 * string array resource, and each group shows ten child rows. getChildView maps the group index to
 * one ranking's row list and its field-name array, reads named columns through BaseFieldsUtil, and
 * fills in name, code, price and a figure that depends on the group. Tapping a group's more button
 * opens a full-list fragment for that group, and tapping a row opens a stock screen over all rows
 * of that group. setDashboard swaps in new data and redraws everything.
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
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.modle.trend.Dashboard;
import com.teltarex.security.module.quotation.view.fragment.HKStockListInfoFragment;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.telberix.table.LableUtil;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends BaseExpandableListAdapter {

    /**
     * Used for resources, theme colours and as the context for starting the list and stock
     * screens.
     */
    Activity activity;
    LayoutInflater inflater;
    Dashboard dashboard;

    /**
     * Titles are indexed by group position, so their order has to match the group cases 0 to 8 in
     * getChildView's switch.
     */
    String[] titles;

    public DashboardAdapter(Activity activity, Dashboard dashboard) {
        this.activity = activity;
        this.dashboard = dashboard;
        this.inflater = LayoutInflater.from(activity);
        titles = activity.getResources().getStringArray(R.array.lm_hk_stock_title);
    }

    @Override
    public int getGroupCount() {
        return titles.length;
    }

    /**
     * Fixed at ten whatever the data holds, so each non-empty group needs at least ten rows for
     * rows.get(childPosition) in getChildView; an empty group still shows ten placeholder rows.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 10;
    }

    /**
     * Group and child objects and all IDs are placeholders; the views read the dashboard directly
     * by position instead of going through these.
     */
    @Override
    public Object getGroup(int groupPosition) {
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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused when given, so the arrow image, title and click listener are set
        // again on every call to overwrite whatever the previous group left.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lm_item_expandadble_top, null);
        }
        ImageView image_jiantou = (ImageView) convertView.findViewById(R.id.image_jiantou);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView btn_more = (ImageView) convertView.findViewById(R.id.btn_more);

        if (isExpanded) {
            image_jiantou.setImageResource(R.drawable.lm_zhankai);
        } else {
            image_jiantou.setImageResource(R.drawable.lm_shouqi);
        }

        tv_name.setText(titles[groupPosition]);
        // groupPosition is captured and sent as the int extra "type" to HKStockListInfoFragment,
        // hosted by ContainerThemeActivity.
        btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", groupPosition);
                ContainerThemeActivity.startWithExtras(activity, HKStockListInfoFragment.class, bundle);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<JsonArray> rows = null;
        View convert = null;
        if (convertView == null) {
            convert = inflater.inflate(R.layout.lm_item_csi_child, null);
        } else {
            convert = convertView;
        }
        TextView tv_stock_name = (TextView) convert.findViewById(R.id.tv_stock_name);
        TextView tv_stock_code = (TextView) convert.findViewById(R.id.tv_stock_code);
        TextView tv_stock_percent = (TextView) convert.findViewById(R.id.tv_stock_percent);
        TextView tv_stock_price = (TextView) convert.findViewById(R.id.tv_stock_price);
        TextView img_quote_tag2 = (TextView) convert.findViewById(R.id.img_quote_tag2);
        TextView txt_hk_tag = (TextView) convert.findViewById(R.id.txt_hk_tag);

        View viewDivider = convert.findViewById(R.id.view_divider);
        View linearContainer = convert.findViewById(R.id.linearContainer);
        // The divider is hidden under child index 9, the last of the fixed ten children, and shown
        // on all other rows.
        if (null != viewDivider) {
            if (childPosition == 9) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        JsonArray fields;
        // Each group index selects a row list plus its matching field-name array from the
        // dashboard, e.g. group 6 uses the five-minute change data; indices past 8 leave rows null
        // and fields null.
        switch (groupPosition) {
            case 0:
                rows = dashboard.getmUpData();
                fields = dashboard.getmUpFields();
                break;
            case 1:
                rows = dashboard.getmBalanceData();
                fields = dashboard.getmBalanceFields();
                break;
            case 2:
                rows = dashboard.getgUpData();
                fields = dashboard.getgUpFields();
                break;
            case 3:
                rows = dashboard.getgBalanceData();
                fields = dashboard.getgBalanceFields();
                break;
            case 4:
                rows = dashboard.getrUpData();
                fields = dashboard.getrUpFields();
                break;
            case 5:
                rows = dashboard.getrBalanceData();
                fields = dashboard.getrBalanceFields();
                break;
            case 6:
                rows = dashboard.getMin5_chgpctData();
                fields = dashboard.getMin5_chgpctFields();
                break;
            case 7:
                rows = dashboard.getTurnover_ratioData();
                fields = dashboard.getTurnover_ratioFields();
                break;
            case 8:
                rows = dashboard.getEtfData();
                fields = dashboard.getEtfFields();
                break;
            default:
                fields = null;
                break;
        }

        // BaseFieldsUtil is built from the group's field array and queried by column name such as
        // "last_px", so each JsonArray row is read through that group's own column layout.
        if (StringUtils.sizeOf(rows) > 0) {
            JsonArray item = rows.get(childPosition);
            final BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(fields);
            String stockName = fieldsUtil.getStockName(item);
            String stockCode = fieldsUtil.getStockCode(item);
            String lastPx = fieldsUtil.getString(item, "last_px");
            String businessBalance = fieldsUtil.getString(item, "business_balance");
            float pxChangeRate = fieldsUtil.getFloat(item, "px_change_rate");
            long specialMarker = fieldsUtil.getLong(item, "special_marker");
            float min5Chgpct = fieldsUtil.getFloat(item, "min5_chgpct");
            float turnoverRatio = fieldsUtil.getFloat(item, "turnover_ratio");
            LableUtil.Companion.bindTag(txt_hk_tag, null, img_quote_tag2, stockCode, "HK", specialMarker);

            // A final copy is needed because the anonymous click listener cannot capture rows,
            // which is reassigned in the switch above.
            final List<JsonArray> clickRows = rows;
            linearContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a SearchStock for every row of the group, not just the tapped one,
                    // and passes childPosition as the index of the tapped stock; e.g. tapping the
                    // third row passes the group's list and 2.
                    List<SearchStock> stocks = new ArrayList<>(0);
                    for (JsonArray item : clickRows) {
                        SearchStock stock = new SearchStock();
                        String code = fieldsUtil.getString(item, "prod_code");
                        String name = fieldsUtil.getString(item, "prod_name");
                        String hq_type_code = fieldsUtil.getString(item, "hq_type_code");
                        String finance_mic = fieldsUtil.getString(item, "finance_mic");
                        long marker = fieldsUtil.getLong(item, "special_marker");
                        stock.setStock_name(name);
                        stock.setStock_code(code);
                        stock.setHq_type_code(hq_type_code);
                        stock.setFinance_mic(finance_mic);
                        stock.setSpecial_marker(marker);
                        stocks.add(stock);
                    }
                    StockHKActivity.Companion.navTo(activity, stocks, childPosition);

                }
            });

            tv_stock_code.setText(stockCode);
            tv_stock_name.setText(stockName);
            tv_stock_price.setText(NumberFormatUtils.formatStringThreeDecimals(lastPx));
            // The price colour follows pxChangeRate through ColorUtils.getChangeColor, not the
            // price value itself.
            tv_stock_price.setTextColor(ColorUtils.getChangeColor(activity, pxChangeRate));
            // Chooses the right-hand figure per group: 0, 2, 4 and 8 show the signed change rate
            // coloured by direction; 1, 3 and 5 the business balance as an amount in plain text
            // colour; 6 the signed five-minute change; 7 the unsigned turnover ratio.
            switch (groupPosition) {
                case 0:
                case 2:
                case 4:
                case 8:
                    tv_stock_percent.setText(NumberFormatUtils.formatSignedPercent(pxChangeRate));
                    tv_stock_percent.setTextColor(ColorUtils.getChangeColor(activity, pxChangeRate));
                    break;
                case 1:
                case 3:
                case 5:
                    tv_stock_percent.setText(NumberFormatUtils.formatStringAmount(businessBalance));
                    tv_stock_percent.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
                    break;
                case 6:
                    tv_stock_percent.setText(NumberFormatUtils.formatSignedPercent(min5Chgpct));
                    tv_stock_percent.setTextColor(ColorUtils.getChangeColor(activity, min5Chgpct));
                    break;
                case 7:
                    tv_stock_percent.setText(NumberFormatUtils.formatPercent(turnoverRatio));
                    tv_stock_percent.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
                    break;
                default:
                    // Same placeholder as the empty-rows branch below.
                    LableUtil.Companion.bindTag(null, null, img_quote_tag2, "", "HK", 0L);
                    tv_stock_code.setText("- -");
                    tv_stock_name.setText("- -");
                    tv_stock_price.setText("- -");
                    tv_stock_price.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
                    tv_stock_percent.setText("- -");
                    tv_stock_percent.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
                    img_quote_tag2.setVisibility(View.GONE);
                    break;
            }

        } else {
            // Every text becomes "- -" in the theme text colour and the tag is hidden, so a
            // recycled row shows no stale stock.
            LableUtil.Companion.bindTag(null, null, img_quote_tag2, "", "HK", 0L);
            tv_stock_code.setText("- -");
            tv_stock_name.setText("- -");
            tv_stock_price.setText("- -");
            tv_stock_price.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
            tv_stock_percent.setText("- -");
            tv_stock_percent.setTextColor(ThemeUtil.getThemeColor(activity, R.attr.lm_text_color));
            img_quote_tag2.setVisibility(View.GONE);
        }

        return convert;
    }


    /**
     * Replaces the whole model; notifyDataSetChanged makes the list rebind all group and child
     * views from it.
     */
    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
        notifyDataSetChanged();
    }

    public Dashboard getDashboard() {
        return this.dashboard;
    }

}
