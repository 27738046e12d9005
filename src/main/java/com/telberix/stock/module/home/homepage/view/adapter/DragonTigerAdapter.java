/*
 * Adapter for a stock list where each row pairs fixed name and code cells with a horizontally
 * scrolling strip of value cells. createItemView builds rows through StockListItem, and bindView
 * fills one row from a DragonTiger entry, writing each value cell by its child index. The header
 * row passed to the constructor owns the scroll view that leads the others. Every bind registers a
 * ScrollListener on it that copies the header's scroll offset to that row, so the value columns
 * stay lined up with the header.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.TemplateAdapter;
import com.telberix.stock.module.home.homepage.model.block.DragonTiger;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * 龙虎榜adapter
 */
public class DragonTigerAdapter extends TemplateAdapter<DragonTiger> {
    /**
     * Header row. bindView looks up its horizontalScrollView1 on each call, so it must contain a
     * MyHScrollView with that id.
     */
    RelativeLayout headerLayout;

    public DragonTigerAdapter(Context context, RelativeLayout headerLayout, List<DragonTiger> list) {
        super(context, list);
        this.headerLayout = headerLayout;
    }

    @Override
    public View createItemView() {
        // The row layout must provide horizontalScrollView1, tv_name, tv_code and
        // linear_title_all, whose children are all cast to TextView in bindView.
        View view = new StockListItem(context).getDragonTiger(StockListItem.LIST_VALUE);
        return view;
    }

    @Override
    public View bindView(int i, View view, List<DragonTiger> list, ViewHolder template) {
        MyHScrollView scrollView = (MyHScrollView) view.findViewById(R.id.horizontalScrollView1);
        DragonTiger tick = list.get(i);
        MyHScrollView headerScroll = (MyHScrollView) headerLayout.findViewById(R.id.horizontalScrollView1);
        headerScroll.AddOnScrollChangedListener(new ScrollListener(scrollView));
        TextView tvName = (TextView) template.obtainView(view, R.id.tv_name);
        TextView tvCode = (TextView) template.obtainView(view, R.id.tv_code);
        LinearLayout ll_val = (LinearLayout) template.obtainView(view, R.id.linear_title_all);


        String reason = tick.getReason();
        String stockCode = tick.getStock_code();
        String stockName = tick.getStock_name();
        float jme = tick.getNet_purchase();
        float px_change_rate = tick.getPx_change_rate();
        float mry = tick.getBuy_amount_total();
        float mrbl = tick.getBuy_ratio_total();
        float mcy = tick.getSell_amount_total();
        float mcbl = tick.getSell_ratio_total();
        String yybm = tick.getBuy_top();

        tvCode.setText(stockCode);
        tvName.setText(stockName);

        // Cells are set by their position in linear_title_all: 0 reason, 1 change rate via
        // getPercent, 2 net purchase, 3 buy total in red, 4 buy ratio, 5 sell total in green, 6
        // sell ratio, 7 buy_top. The colours for cells 1 and 2 come from getColor applied to the
        // value itself, and children past index 7 are left as they are.
        int count = ll_val.getChildCount();
        for (int j = 0; j < count; j++) {
            TextView textView = (TextView) ll_val.getChildAt(j);
            int color;
            if (j == 1) {
                color = getColor(context, px_change_rate);
                textView.setText(getPercent(context, px_change_rate));
                textView.setTextColor(color);
            } else if (j == 2) {
                color = getColor(context, jme);
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(jme));
                textView.setTextColor(color);
            } else if (j == 3) {
                color = ThemeUtil.getAttrColor(context, R.attr.text_color_red);
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(mry));
                textView.setTextColor(color);
            } else if (j == 4) {
                // Ratios get a literal percent sign after the two-decimal text, while cells 3 and
                // 5 show plain amounts.
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(mrbl) + "%");
            } else if (j == 5) {
                color = ThemeUtil.getAttrColor(context, R.attr.text_color_green);
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(mcy));
                textView.setTextColor(color);
            } else if (j == 6) {
                textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(mcbl) + "%");
            }

            // This is a separate check because the chain above skips indices 0 and 7; both text
            // columns also drop to 12sp.
            if (j == 7) {

                textView.setText(yybm);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            } else if (j == 0){
                textView.setText(reason);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        }
	return view;
    }

    private void clearItemCells(View moveView, final ViewHolder holder, LinearLayout ll_val) {
        for (int j = 0; j < ll_val.getChildCount(); j++) {
            TextView textView = (TextView) ll_val.getChildAt(j);
            textView.setText("- -");
            textView.setTextColor(context.getResources().getColor(R.color.font_white));
        }
    }

    class ScrollListener implements MyHScrollView.OnScrollChangedListener {
        MyHScrollView scrollView;

        public ScrollListener(MyHScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Follows the header with smoothScrollTo, passing its new offsets unchanged, so a
            // header scrolled to x=120 moves the row to x=120.
            scrollView.smoothScrollTo(l, t);
        }
    }
}
