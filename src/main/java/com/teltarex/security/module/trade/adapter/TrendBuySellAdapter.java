/*
 * Renders a ladder covering two stocks from BQHeadItem entries, with the row count taken from the
 * data list. Position 0 starts the first block with stockName and position 10 starts the second
 * with otherStockName, both set by setStockNames. Dividers sit under rows 4 and 14. Each price is
 * colored against that item's own previous close, and each side marker is chosen from the item's
 * bs text, not from its position. setRowHeight can shrink rows below 20dp.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class TrendBuySellAdapter extends BaseQuickAdapter {
    /**
     * Shown on row 0; null or empty shows dashes.
     */
    String stockName;
    /**
     * Shown on row 10; null or empty shows dashes.
     */
    String otherStockName;
    /**
     * -1 means no height was set.
     */
    float rowHeight = -1;

    public TrendBuySellAdapter() {
        super(R.layout.lm_item_hk_buy_sell_to);
    }

    public TrendBuySellAdapter(@Nullable List data) {
        super(R.layout.lm_item_hk_buy_sell_to, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultiItemEntity) item);
    }

    @Override
    public int getItemCount() {
        // Unlike the fixed-size ladders, the row count equals the data size, so the row-10 name
        // and the row-14 divider appear only when the list is long enough to reach them.
        return getData().size();
    }

    protected void bindItem(BaseViewHolder helper, final MultiItemEntity item) {
        // Applied only when set and below the pixel size for 20dp, so rows can shrink but never
        // grow.
        if (rowHeight != -1 && rowHeight < DisplayUtils.dipToPxNoContext(20f)) {
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.linear).getLayoutParams();
            layoutParams.height = (int) rowHeight;
            helper.getView(R.id.linear).setLayoutParams(layoutParams);
        }
        int normal_color = ThemeUtil.getAttrColor(mContext, R.attr
                .lm_text_color);
        // Only BQHeadItem rows are bound; for any other item the row's views are not touched.
        if (item instanceof BQHeadItem) {
            BQHeadItem headItem = (BQHeadItem) item;
            if (item != null && item instanceof BQHeadItem) {
                StringBuilder builder = new StringBuilder();
                // Amount text is the formatted amount followed by the count in parentheses with 家;
                // a zero amount or zero count turns into dashes.
                builder.append(headItem.getAmount() == 0 ? "- - " :
                        NumberFormatUtils.formatLongAmount(headItem
                                .getAmount()));
                builder.append(headItem.getCurrent_num() == 0 ? "(- -)" :
                        "(" + headItem
                                .getCurrent_num() + "家" + ")");

                // Color uses the item's own getPre_close_px, so rows of the two stocks are each
                // compared with their own previous close.
                helper.setText(R.id.tvPrice, NumberFormatUtils.formatPrice(headItem
                        .getCurrent_px())).setText(R.id
                        .tvAmount, builder)
                        .setTextColor(R.id.tvPrice, ColorUtils.getChangeColor(mContext, headItem
                                .getCurrent_px() - headItem.getPre_close_px()))
                        .setTextColor(R.id.tvAmount, headItem.getAmount() != 0 ? ThemeUtil.getAttrColor(mContext, R
                                .attr.lm_text_color_blue) : normal_color);
            } else {
                helper.setText(R.id.tvPrice, "- -").setText(R.id
                        .tvAmount, "- -(- -)")
                        .setTextColor(R.id.tvPrice, normal_color)
                        .setTextColor(R.id.tvAmount, normal_color);
            }
            // A bs text containing 买 gets the red marker; any other text gets green.
            if (StringUtils.containsSubstring(((BQHeadItem) item).bs, "买"))
                helper.getView(R.id.view_color).setBackgroundColor(ResourceUtils.getColor
                        (mContext, R.color.trade_red));
            else
                helper.getView(R.id.view_color).setBackgroundColor(ResourceUtils.getColor
                        (mContext, R.color.lm_trade_green));

            // Rows 0 and 10 show a name and every other row hides the label.
            if (helper.getAdapterPosition() == 0) {
                helper.setText(R.id.tv_stock_name, TextUtils.isEmpty(stockName) ? "- -" : stockName);
                helper.getView(R.id.tv_stock_name).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 10) {
                helper.getView(R.id.tv_stock_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_stock_name, TextUtils.isEmpty(otherStockName) ? "- -" : otherStockName);
            } else {
                helper.getView(R.id.tv_stock_name).setVisibility(View.GONE);
            }
            // Dividers at 4 and 14 split each stock's ten rows into five and five.
            if (helper.getAdapterPosition() == 4) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 14) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        }
    }

    public void setStockNames(String stockName, String otherStockName) {
        this.stockName = stockName;
        this.otherStockName = otherStockName;
    }

    public void setRowHeight(float rowHeight) {
        this.rowHeight = rowHeight;
    }
}
