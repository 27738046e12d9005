/*
 * Shows a list of HomeMode.Stock rows, each with a name, a code and a horizontally scrolling set
 * of value cells that follows the header's scroll view. createItemView builds the row layout for
 * the trackType given at construction. bindView fills each cell by matching its view tag to one of
 * the stock's fields, then formats and colors the value through QuoteFormatUtils, StockFieldUtils
 * or getPercent.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.adapter.TemplateAdapter;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

/**
 * 足迹列表的adapter
 *
 */
public class StockTrackAdapter extends TemplateAdapter<HomeMode.Stock> {

    /**
     * Typeface from AppPrefs, applied to the code text of every row.
     */
    Typeface typeface;
    RelativeLayout headerLayout;
    /**
     * Passed to getTrack to choose the row layout; it is not read during binding.
     */
    int trackType;

    private StockTrackAdapter(Context context, List<HomeMode.Stock> data) {
        super(context, data);
    }

    public StockTrackAdapter(Context context, RelativeLayout headerLayout, List<HomeMode.Stock> data, int track) {
        super(context, data);
        typeface = AppPrefs.getTypeface();
        this.headerLayout = headerLayout;
        this.trackType = track;
    }

    @Override
    public View createItemView() {
        StockListItem sli = new StockListItem(context);
        return sli.getTrack(StockListItem.LIST_VALUE, trackType);
    }

    @Override
    public View bindView(final int index, View convertView, List<HomeMode.Stock> data, TemplateAdapter<HomeMode.Stock>.ViewHolder holder) {
        final MyHScrollView sv = (MyHScrollView) convertView.findViewById(R.id.horizontalScrollView1);
        final MyHScrollView headerSv = (MyHScrollView) headerLayout.findViewById(R.id.horizontalScrollView1);
        // A new TrackScrollListener for this row is created and attached to the header on every
        // bind; nothing is cached.
        headerSv.AddOnScrollChangedListener(new TrackScrollListener(sv));
        TextView name = (TextView) holder.obtainView(convertView, R.id.tv_name);
        TextView code = (TextView) holder.obtainView(convertView, R.id.tv_code);
        HomeMode.Stock item = data.get(index);
        LinearLayout scrollLinear = (LinearLayout) holder.obtainView(convertView, R.id.linear_title_all);
        name.setText(item.getStock_name());
        code.setText(item.getStock_code());
        code.setTypeface(typeface);
        for (int i = 0; i < scrollLinear.getChildCount(); i++) {
            TextView scrollItem = (TextView) scrollLinear.getChildAt(i);
            // Each cell's tag names the field it shows; a tag matching no case leaves the cell's
            // previous text and color, which a recycled row may still carry.
            switch (scrollItem.getTag().toString()) {
                // ddx and ddy use formatThreeDecimalsFloat for text and their own value for color.
                case "ddx":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getDdx()));
                    scrollItem.setText(QuoteFormatUtils.formatThreeDecimalsFloat(item.getDdx()));
                    break;
                case "ddy":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getDdy()));
                    scrollItem.setText(QuoteFormatUtils.formatThreeDecimalsFloat(item.getDdy()));
                    break;
                case "px_change_rate":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getPx_change_rate()));
                    // The text goes through getPercent, while the color still comes from the raw
                    // change rate.
                    scrollItem.setText(getPercent(context, item.getPx_change_rate()));
                    break;
                case "turnover_ratio":
                    // Turnover always uses the theme text color instead of a value-based one, with
                    // a % sign appended to the formatted number.
                    scrollItem.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                    scrollItem.setText(QuoteFormatUtils.formatTwoDecimalsFloat(item.getTurnover_ratio()) + "%");
                    break;
                // Each inflow case colors the cell by its raw value and formats the text with
                // StockFieldUtils.formatLong.
                case "inflow5Min":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow5Min()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow5Min()));
                    break;
                case "inflow15Min":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow15Min()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow15Min()));
                    break;
                case "inflow30Min":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow30Min()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow30Min()));
                    break;
                case "inflow60Min":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow60Min()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow60Min()));
                    break;
                case "inflow":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow()));
                    break;
                case "days_count":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getDays_count()));
                    // The day count is shown through String.valueOf without further formatting.
                    scrollItem.setText(String.valueOf(item.getDays_count()));
                    break;
                case "inflow3Day":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow3Day()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow3Day()));
                    break;
                case "inflow5Day":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflow5Day()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflow5Day()));
                    break;
                case "inflowRange":
                    scrollItem.setTextColor(QuoteFormatUtils.getColor(context, item.getInflowRange()));
                    scrollItem.setText(StockFieldUtils.formatLong(item.getInflowRange()));
                    break;
            }

        }

        return convertView;
    }

    /**
     * Smooth-scrolls the row's own scroll view to the header's reported offsets so the cells stay
     * under their header columns.
     */
    class TrackScrollListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public TrackScrollListener(MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.smoothScrollTo(l, t);
        }
    }

}
