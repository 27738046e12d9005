/*
 * Shows a scrolling list of trade ticks, one JsonArray row per tick, read by column name through a
 * BaseFieldsUtil built from the field-name array held in fields. addList appends batches and trims
 * the oldest rows once the list reaches 800. bindView prints each tick's time as HH:mm, its price,
 * and its volume in hands. It colours the volume by the tick's direction code and the price
 * against the previous close. The direction colour scheme depends on whether a tick filter is set
 * or the app's self-tick setting is on, and a closing-time row gets special handling.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.LogUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockFieldUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class BuySellAdapter2 extends BaseListAdapter<JsonArray> {

    /**
     * Previous close, compared exactly (float equality) with each tick's price to pick the price
     * colour.
     */
    float pre_close_px;

    SearchStock searchStock;

    /**
     * When non-empty, bindView uses the self-tick colour scheme regardless of the AppConfig
     * setting.
     */
    String tickFilter = null;

    /**
     * Column names in row order; fieldsUtil is built from them lazily on the first bind, or
     * rebuilt in setFields.
     */
    JsonArray fields;
    BaseFieldsUtil fieldsUtil;

    public BuySellAdapter2(Context context, List<JsonArray> list, float pre_close_px, SearchStock searchStock) {
        super(context, list);
        this.pre_close_px = pre_close_px;
        this.searchStock = searchStock;

        // fields has no initializer, so it is always null here and gets the default layout: time,
        // last_px, business_amount, direction.
        if (fields == null) {
            fields = new JsonArray();
            fields.add("time");
            fields.add("last_px");
            fields.add("business_amount");
            fields.add("direction");
        }
    }

    @Override
    public int setLayout() {
        return R.layout.item_buy_sell;
    }

    @Override
    public void addList(List<JsonArray> objectList) {

        // Once 800 or more rows are held, the first 200 are dropped before appending, e.g. 800
        // rows become 600 and then grow by the new batch; objects becomes a subList view starting
        // at index 200.
        int listSize = StringUtils.sizeOf(objects);
        if (listSize >= 800) {
            objects = objects.subList(200, listSize);
        }

        objects.addAll(objectList);
        notifyDataSetChanged();
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    @Override
    public View bindView(final int position, View convertView, List<JsonArray> objects, ViewHolder itemHolder) {
        // The constructor sets fields but not fieldsUtil, so the reader is created here on first
        // use.
        if (fieldsUtil == null) {
            fieldsUtil = new BaseFieldsUtil(fields);
        }
        TextView tvMai = (TextView) itemHolder.obtainView(convertView, R.id.tv_mai);
        TextView tvValue = (TextView) itemHolder.obtainView(convertView, R.id.tv_value);
        TextView tvNum = (TextView) itemHolder.obtainView(convertView, R.id.tv_num);

        View viewLine = (View) itemHolder.obtainView(convertView, R.id.view_line);
        viewLine.setVisibility(View.INVISIBLE);

        // Column widths come from values cached in PriceUtils and are reapplied on every bind, so
        // recycled views get them too.
        tvMai.getLayoutParams().width = (int) PriceUtils.getCachedStepA();
        tvValue.getLayoutParams().width = (int) PriceUtils.getCachedStepB();
        tvNum.getLayoutParams().width = (int) PriceUtils.getCachedStepD();

        boolean isSelfTick2;
        // Any non-empty tick filter forces the self-tick colour scheme.
        if (TextUtils.isEmpty(tickFilter)) {
            isSelfTick2 = AppConfig.getInstance().isSelftick();
        } else {
            isSelfTick2 = true;
        }

        final boolean isSelfTick = isSelfTick2;
        JsonArray jsonArray = objects.get(position);

        float price = fieldsUtil.getFloat(jsonArray, "last_px");
        long amount = fieldsUtil.getLong(jsonArray, "business_amount");
        String time = fieldsUtil.getString(jsonArray, "time");
        int direction = fieldsUtil.getInt(jsonArray, "direction");

        // 取时间串末尾的时、分两段，拼成 HH:mm
        try {
            // Keeps the characters at length-6..length-4 and length-4..length-2 and drops the last
            // two, so a string ending in "145930" shows "14:59". A shorter or null time throws;
            // the error is logged and the view keeps its previous text.
            tvMai.setText(time.substring(time.length() - 6, time.length() - 4) + ":" + time.substring(time.length() - 4, time.length() - 2));
        } catch (Exception e) {
            LogUtil.logErrorTagged("error tick date ", time);
        }

        tvValue.setText(QuoteFormatUtils.formatStockPrice(searchStock, price));

        // Volume is shown in hands: amount is divided by shares per hand and rounded half up to a
        // whole number, e.g. 1250 shares at 100 per hand gives 12.5 and shows "13".
        float share_per_hand = StockCommonData.Companion.getShare_per_hand();
        float num = amount / share_per_hand;
        DecimalFormat df = new DecimalFormat("0");//格式化，不要小数点
        df.setRoundingMode(RoundingMode.HALF_UP);//四舍五入

        tvNum.setText(StockFieldUtils.formatStringNumber(df.format(num)));

        //第一个颜色
        if (tvMai.getText().toString().equals(context.getString(R.string.date_15_00))) {
            if (amount == 0) {
                tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                tvNum.setText(R.string.gang_no_kong);
            } else {
                // In the self-tick scheme, -1 is green, 0 is neutral, 1 is the theme red, and any
                // other value is the default colour.
                if (isSelfTick) {//自定义
                    if (direction == -1) {//向下
                        tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                    } else if (direction == 0) {
                        tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                    } else if(direction == 1){
                        tvNum.setTextColor(ThemeColors.getInstance().getRedColor());
                    }else {
                        tvNum.setTextColor(ThemeColors.getInstance().getDefaultColor());
                    }
                } else {
                    if (direction == 0) {
                        tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                    } else if (direction == 1) {
                        tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                    } else if (direction == 2) {
                        tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                    } else {
                        tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                    }
                }

            }
        } else if (tvMai.getText().toString().equals("14:59") && position == getCount() - 1) { //第二个颜色
            if (amount == 0) {
                tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                tvNum.setText(R.string.gang_no_kong);
                tvMai.setText(R.string.date_15_00);
            } else {
                if (isSelfTick) {
                    if (direction == -1) {//向下
                        tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                    } else if (direction == 0) {
                        tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                    } else if(direction == 1){
                        tvNum.setTextColor(ThemeColors.getInstance().getRedColor());
                    }else {
                        tvNum.setTextColor(ThemeColors.getInstance().getDefaultColor());
                    }
                } else {
                    if (direction == 0) {
                        tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                    } else if (direction == 1) {
                        tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                    }else if (direction == 2) {
                        tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                    } else {
                        tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                    }
                }
            }
        } else { //第三个颜色
            if (isSelfTick) {
                if (direction == -1) {//向下
                    tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                } else if (direction == 0) {
                    tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                } else if(direction == 1){
                    tvNum.setTextColor(ThemeColors.getInstance().getRedColor());
                }else {
                    tvNum.setTextColor(ThemeColors.getInstance().getDefaultColor());
                }
            } else {
                if (direction == 0) {
                    tvNum.setTextColor(ThemeColors.getInstance().getGreenColor());
                } else if (direction == 1) {
                    tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                }else if (direction == 2) {
                    tvNum.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
                }else {
                    tvNum.setTextColor(context.getResources().getColor(R.color.main_red_second));
                }
            }
        }
        //价格颜色
        if (pre_close_px == price) {
            tvValue.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_black));
        } else if (pre_close_px > price) {
            tvValue.setTextColor(ThemeColors.getInstance().getGreenColor());
        } else if (pre_close_px < price) {
            tvValue.setTextColor(context.getResources().getColor(R.color.main_red_second));
        }

        return convertView;
    }

    /**
     * Only stores the value; rows already on screen change colour after the next notify or bind.
     */
    public void setPre_close_px(float pre_close_px) {

        this.pre_close_px = pre_close_px;
    }

    /**
     * this.fields keeps the argument even when it is null. The default column list goes only into
     * the local parameter used to build fieldsUtil, so after setFields(null) getFields returns
     * null while rows are read with the default layout.
     */
    public void setFields(JsonArray fields) {
        this.fields = fields;

        if (fields == null) {
            fields = new JsonArray();
            fields.add("time");
            fields.add("last_px");
            fields.add("business_amount");
            fields.add("direction");
        }
        fieldsUtil = new BaseFieldsUtil(fields);
    }

    /**
     * Takes effect on the next bind; no refresh is triggered here.
     */
    public void setTickFilter(String tickFilter){
        this.tickFilter = tickFilter;
    }

    public BaseFieldsUtil getFieldsUtil() {
        return fieldsUtil;
    }

    public JsonArray getFields() {
        return fields;
    }
}
