/*
 * Shows trade ticks as rows of time, price and volume in fixed-width columns. The widths are
 * measured once in the constructor from sample strings at 10dp and applied to each new holder.
 * Each bind reformats the tick's HHmmss time, highlights the row whose time equals highlightTime,
 * and formats the price by stock code. It colors the price against pre_close_px and the volume by
 * trade direction. setList and setHighlightTime redraw; setPre_close_px and setActiveIndex only
 * affect later binds.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.Tick;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.Date;
import java.util.List;

public class TickAdapter extends RecyclerView.Adapter<TickAdapter.TickViewHolder> {

    /**
     * Compared with each tick's time in HHmmss form, e.g. "101500", to choose the highlighted row.
     */
    private String highlightTime = null;
    Context context;
    float pre_close_px;
    /**
     * Pixel widths measured from sample strings. Index stocks use a wider price sample and a
     * one-decimal volume sample.
     */
    float timeWidth;
    float priceWidth;
    float volumeWidth;
    /**
     * Sum of the three column widths plus three 2dp gaps, truncated to int. E.g. widths 40, 50 and
     * 45 px with 2dp = 4px give 135 + 12 = 147.
     */
    int totalWidth;
    SearchStock searchStock;
    List<Tick> ticks;
    /**
     * For non-index stocks, rows before this index, and all rows when it is -1, get the default
     * volume color.
     */
    int activeIndex;


    public TickAdapter(Context context, List<Tick> ticks, float pre_close_px, SearchStock searchStock, int activeIndex) {
        this.context = context;
        this.pre_close_px = pre_close_px;
        if (searchStock.isIndex()) {
            timeWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010:00:00", 10.0F);
            priceWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "10000:000", 10.0F);
            volumeWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010.0万", 10.0F);
        } else {
            timeWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010:00:00", 10.0F);
            priceWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "1000:00", 10.0F);
            volumeWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010.00万", 10.0F);
        }
        totalWidth = (int) (timeWidth + priceWidth + volumeWidth + DisplayUtils.dipToPx(context, 2.0F) * 3.0F);
        this.searchStock = searchStock;
        this.ticks = ticks;
        this.activeIndex = activeIndex;

    }

    @Override
    public TickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TickViewHolder holder = new TickViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_buy_sell, parent, false));
        // Widths are fixed once per holder, so recycled holders keep the measured column sizes.
        holder.timeView.getLayoutParams().width = (int) timeWidth;
        holder.priceView.getLayoutParams().width = (int) priceWidth;
        holder.tv_num.getLayoutParams().width = (int) volumeWidth;
        return holder;
    }

    @Override
    public void onBindViewHolder(TickViewHolder holder, int position) {

        holder.bindData(position);

    }

    @Override
    public int getItemCount() {
        return ticks.size();
    }


    class TickViewHolder extends RecyclerView.ViewHolder {


        TextView timeView;
        TextView priceView;
        TextView tv_num;
        View contentLayout;
        LinearLayout rowLayout;


        public TickViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_mai);
            priceView = itemView.findViewById(R.id.tv_value);
            tv_num = itemView.findViewById(R.id.tv_num);
            contentLayout = itemView.findViewById(R.id.view_line);
            rowLayout = itemView.findViewById(R.id.linear);

        }

        public void bindData(final int index) {
            contentLayout.setVisibility(View.INVISIBLE);

            Tick t = ticks.get(index);


            float last_px = t.getLast_px();

            long tickValue = t.getTickValue();
            String time = t.getTime();
            String timeTemp = t.getTime();
            int business_direction = t.getBusiness_direction();
            // If parsing or formatting throws, the exception is ignored. The raw time string is
            // shown, and the row background is left as it was.
            try {
                Date date = DateUtil.parseDate(time, "HHmmss");
                time = DateUtil.formatDate(date, "HH:mm:ss");
                timeTemp = DateUtil.formatDate(date, "HHmmss");

                if (StringUtils.equals(timeTemp, highlightTime)) {
                    rowLayout.setBackgroundColor(ThemeUtil.getThemeColor(context, R.attr.rise_stop_bg));
                } else {
                    rowLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception e) {
            }
            timeView.setText(time);

            try {
                Long.parseLong(timeTemp);
            } catch (NumberFormatException e) {

            }

            priceView.setText(QuoteFormatUtils.formatPriceByCode(searchStock.getStock_code(), last_px));
            // Index volumes are divided by 100 with integer division, e.g. 12345 becomes 123. A
            // raw value of 50 shows 0, since only a tickValue of exactly 0 shows R.string.gang.
            if (searchStock.isIndex()) {
                tv_num.setText(StockFieldUtils.formatLong(tickValue / 100));
            } else {
                tv_num.setText(StockFieldUtils.formatLong(tickValue));
            }

            // Checked after formatting so the dash text replaces any formatted zero.
            if (tickValue == 0) {
                tv_num.setText(R.string.gang);
            }


            if (searchStock.isIndex()) {
                tv_num.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
            } else {

                // Order matters: -1, a zero volume and rows before activeIndex all take the
                // default color before direction is checked. Direction -1 is green, 0 uses the
                // theme's white_black, 1 is red, and anything else falls back to the default.
                if (activeIndex == -1) {
                    tv_num.setTextColor(ThemeColors.getInstance().getDefaultColor());
                } else if (tickValue == 0) {
                    tv_num.setTextColor(ThemeColors.getInstance().getDefaultColor());
                } else if (index < activeIndex) {
                    tv_num.setTextColor(ThemeColors.getInstance().getDefaultColor());
                } else if (business_direction == -1) {
                    tv_num.setTextColor(ThemeColors.getInstance().getGreenColor());
                } else if (business_direction == 0) {
                    tv_num.setTextColor(ThemeUtil.getThemeColor(context, R.attr.white_black));
                } else if (business_direction == 1) {
                    tv_num.setTextColor(ThemeColors.getInstance().getRedColor());
                } else {
                    tv_num.setTextColor(ThemeColors.getInstance().getDefaultColor());
                }
            }

            // Floats are compared exactly: equal is white, below the previous close is green,
            // above it is red. If either value is NaN, no branch matches and the view keeps its
            // previous color.
            if (pre_close_px == last_px) {
                priceView.setTextColor(ThemeColors.getInstance().getWhiteColor());
            } else if (pre_close_px > last_px) {
                priceView.setTextColor(ThemeColors.getInstance().getGreenColor());
            } else if (pre_close_px < last_px) {
                priceView.setTextColor(ThemeColors.getInstance().getRedColor());
            }



        }
    }

    /**
     * No redraw; price colors use the new value only on later binds.
     */
    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public void setList(List<Tick> ticks) {
        this.ticks = ticks;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object passed in through the constructor or setList, so the caller's list is
     * emptied too.
     */
    public void clearAdapter() {
        ticks.clear();
        notifyDataSetChanged();
    }

    public void setHighlightTime(String highlightTime) {
        this.highlightTime = highlightTime;
        notifyDataSetChanged();
    }

    /**
     * No redraw; volume colors use the new index only on later binds.
     */
    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }
}
