/*
 * Renders a twenty-row bid/ask ladder from BQHeadItem entries, each row showing a price and an
 * amount followed by a count in parentheses. Prices are colored against the previous close set by
 * setPre_close_px. Rows 0 to 9 get a green side marker and rows 10 to 19 a red one, with a divider
 * under row 9 between the two halves. An optional row height from setRowHeight shrinks rows below
 * 20dp.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class HkBuySellAdapter extends BaseQuickAdapter {
    float pre_close_px;
    int count = 10;
    /**
     * -1 means no height was set; any other value is applied only when it is below the pixel size
     * returned for 20dp.
     */
    float rowHeight = -1;

    public HkBuySellAdapter() {
        super(R.layout.lm_item_hk_buy_sell);
    }

    public HkBuySellAdapter(@Nullable List data) {
        super(R.layout.lm_item_hk_buy_sell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultiItemEntity) item);
    }

    @Override
    public int getItemCount() {
        // Always reports 20 rows, whatever the data size.
        return 20;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    protected void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        // Rows only ever shrink; a rowHeight at or above 20dp leaves the layout's own height.
        if (rowHeight != -1 && rowHeight < DisplayUtils.dipToPxNoContext(20f)) {
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.linear).getLayoutParams();
            layoutParams.height = (int) rowHeight;
            helper.getView(R.id.linear).setLayoutParams(layoutParams);
        }
        // Theme text color, used for zero amounts and for dash-only rows.
        int normal_color = ThemeUtil.getAttrColor(mContext, R.attr
                .lm_text_color);
        // Only BQHeadItem rows are bound; for any other item the row's views are not touched.
        if (item instanceof BQHeadItem) {
            BQHeadItem headItem = (BQHeadItem) item;
            if (item != null && item instanceof BQHeadItem) {
                StringBuilder builder = new StringBuilder();
                // Amount text is the formatted amount followed by the count, e.g. an amount with
                // count 3 ends in "(3家)"; a zero amount or zero count turns into dashes.
                builder.append(headItem.getAmount() == 0 ? "- - " :
                        NumberFormatUtils.formatLongAmount(headItem
                                .getAmount()));
                builder.append(headItem.getCurrent_num() == 0 ? "(- -)" :
                        "(" + headItem
                                .getCurrent_num() + "家" + ")");

                // Price is formatted even when zero, and its color follows the sign of current
                // price minus previous close; a non-zero amount is drawn in the theme blue.
                helper.setText(R.id.tvPrice, NumberFormatUtils.formatPrice(headItem
                        .getCurrent_px())).setText(R.id
                        .tvAmount, builder)
                        .setTextColor(R.id.tvPrice, ColorUtils.getChangeColor(mContext, headItem
                                .getCurrent_px() - pre_close_px))
                        .setTextColor(R.id.tvAmount, headItem.getAmount() != 0 ? ThemeUtil.getAttrColor(mContext, R
                                .attr.lm_text_color_blue) : normal_color);
            } else {
                helper.setText(R.id.tvPrice, "- -").setText(R.id
                        .tvAmount, "- -(- -)")
                        .setTextColor(R.id.tvPrice, normal_color)
                        .setTextColor(R.id.tvAmount, normal_color);
            }
            // Positions 0 to 9 get the green marker and all later positions the red one.
            if (helper.getAdapterPosition() <= 9)
                helper.getView(R.id.view_color).setBackgroundColor(ResourceUtils.getColor
                        (mContext, R.color.lm_trade_green));
            else
                helper.getView(R.id.view_color).setBackgroundColor(ResourceUtils.getColor
                        (mContext, R.color.trade_red));
            // Only position 9 shows the divider, and it is hidden on every other row.
            if (helper.getAdapterPosition() == 9) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRowHeight(float rowHeight) {
        this.rowHeight = rowHeight;
    }
}
