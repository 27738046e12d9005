/*
 * Shows tick rows of time, price and volume, each built from a JsonArray read through a TickFields
 * object supplied after construction. Price is colored by its sign against the previous close
 * through getColor, and volume is colored by the trade direction. Until setTickFields is called,
 * every row shows "- -" placeholders. getFirstIndex and getLastIndex return the index field of the
 * first and last row, or -1.
 */
package com.teltarex.security.module.trade.view.tread;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.teltarex.security.utils.fields.TickFields;
import com.teltarex.security.widget.chart.ColorData;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class TickAdapter2 extends BaseListAdapter<JsonArray> {

    /**
     * Stays 0 with the two-argument constructor until setPre_close_px runs, so any positive price
     * then colors red.
     */
    float pre_close_px;
    TickFields tickFields;

    public TickAdapter2(Context context, List<JsonArray> objects) {
        super(context, objects);
    }

    public TickAdapter2(Context context, List<JsonArray> resultList,float pre_close_px) {
        super(context, resultList);
        this.pre_close_px = pre_close_px;
    }


    public void setTickFields(TickFields tickFields){
        this.tickFields = tickFields;
    }


    @Override
    public int setLayout() {
        return R.layout.lm_item_buy_sell;
    }

    @Override
    public View bindView(int position, View convertView, List<JsonArray> objects, ViewHolder viewHolder) {
        TextView time = viewHolder.obtainView(convertView, R.id.tvTime);
        TextView money = viewHolder.obtainView(convertView, R.id.tvPrice);
        TextView amount = viewHolder.obtainView(convertView, R.id.tvAmount);

        if(tickFields != null){
            JsonArray array = objects.get(position);
            float lastPx = tickFields.getLastPx(array);
            long businessAmout = tickFields.getBusinessAmount(array);
            long num = tickFields.getTime(array);
            int direction = tickFields.getDirection(array);

            // The long time value is turned to text and parsed with compactDateTimePattern, so its
            // digits must match that pattern to give HH:mm.
            time.setText(DateUtils.reformatDate(String.valueOf(num), DateUtils.compactDateTimePattern, "HH:mm"));
            money.setText(NumberFormatUtils.formatThreeDecimals(lastPx));
            amount.setText(NumberFormatUtils.formatLongAmount(businessAmout));
            // For example, lastPx 10.5 against a previous close of 10.2 gives 0.3, so the price
            // shows red.
            money.setTextColor(getColor(context, lastPx - pre_close_px));
            // -1 is green, 0 the theme color and 1 red; any other value falls back to the default
            // color.
            if (direction == -1) {
                amount.setTextColor(ColorData.getInstance().getGreenColor());
            } else if (direction == 0) {
                amount.setTextColor(ThemeUtil.getThemeColor(context, R.attr.lm_white_black));
            } else if (direction == 1) {
                amount.setTextColor(ColorData.getInstance().getRedColor());
            } else {
                amount.setTextColor(ColorData.getInstance().getDefaultColor());
            }
        }else{
            time.setText("- -");
            money.setText("- -");
            amount.setText("- -");
        }

        return convertView;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    /**
     * Returns -1 both for an empty list and when no TickFields is set, so -1 does not tell these
     * cases apart.
     */
    public long getFirstIndex() {
        if (StringUtils.sizeOf(objects) == 0) {
            return -1;
        }
        if(tickFields == null){
            return -1;
        }
        JsonArray object = objects.get(0);
        long index =  tickFields.getIndex(object);
        return index;
    }

    public long getLastIndex() {
        int size = StringUtils.sizeOf(objects);
        if (size == 0) {
            return -1;
        }
        if(tickFields == null){
            return -1;
        }
        JsonArray object = objects.get(size-1);
        long index = tickFields.getIndex(object);
        return index;
    }
}
