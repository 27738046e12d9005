/*
 * Renders an order-book ladder from BQHeadItem entries, with sell rows above buy rows, each
 * showing a side label, a price and an amount. The row count comes from depth (two rows per
 * level), not from the data size, and clear() fills placeholder entities so positions and labels
 * stay in step. Prices are colored against the previous close given to setPre_close_px. Amounts
 * are formatted according to showInLots, depth and the amountMode read from AppSettings. Rows
 * whose item is not a BQHeadItem show dashes and a side label worked out from their position.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.module_base.util.DecimalCalc;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BuySellAdapter extends BaseQuickAdapter {
    float pre_close_px;
    boolean showInLots = false;
    int depth = 5;
    /**
     * Shares per lot, used only as the divisor when amountMode is 2; starts at 1 so that mode
     * shows raw shares until setShares_per_hand supplies a size.
     */
    Long sharesPerHand = 1L;
    /**
     * Read once when the adapter is created, so a later change to the setting only shows in a
     * newly built adapter.
     */
    int amountMode = AppSettings.getDealDisplay();

    public BuySellAdapter() {
        super(R.layout.lm_item_bs_normal);
    }

    public BuySellAdapter(int depth) {
        super(R.layout.lm_item_bs_normal);
        this.depth = depth;
    }

    public BuySellAdapter(@Nullable List data) {
        super(R.layout.lm_item_bs_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultiItemEntity) item);
    }

    public int getDepth() {
        return depth;
    }

    public void setShares_per_hand(long share) {
        // Zero or negative sizes are ignored so the lot division in bindItem never divides by
        // zero; an equal value is simply skipped.
        if (sharesPerHand != share && share > 0) {
            this.sharesPerHand = share;
        }
    }

    @Override
    public int getItemCount() {
        // Five levels give 10 rows, five sells then five buys; a depth of 1 gives one sell row and
        // one buy row.
        return depth * 2;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    protected void bindItem(BaseViewHolder helper, MultiItemEntity item) {
        if (item != null && item instanceof BQHeadItem) {
            BQHeadItem headItem = (BQHeadItem) item;
            // Zero price or amount is drawn in neutral grey; otherwise price takes the rise/fall
            // color of current minus previous close.
            helper.setText(R.id.tvBS, headItem.getBs())
                    .setTextColor(R.id.tvPrice, headItem.getCurrent_px() == 0 ? ResourceUtils
                            .getColor(mContext, R.color.lm_trade_333333) : ColorUtils.getChangeColor(mContext, headItem.getCurrent_px() - pre_close_px))
                    .setTextColor(R.id.tvAmount, headItem.getAmount() == 0 ? ResourceUtils
                            .getColor(mContext, R.color.lm_trade_333333) : ResourceUtils.getColor(mContext, R
                            .color.lm_trade_blue));
            helper.addOnClickListener(R.id.relative);
            // In lot mode the amount is divided by a fixed 100 rather than by sharesPerHand, and
            // the price uses adaptive decimals.
            if (showInLots) {
                helper.setText(R.id.tvAmount, headItem.getAmount() == 0 ? "- - " : NumberFormatUtils
                        .formatLongAmount
                                (headItem
                                        .getAmount() / 100)).setText(R.id
                        .tvPrice, headItem.getCurrent_px() == 0 ? "- - " : NumberFormatUtils.formatFloatAdaptive
                        (headItem.getCurrent_px()));
            } else {
                if (depth == 1) {
                    // With a single level the amount is shown raw and the price with three
                    // decimals, and amountMode is not consulted.
                    helper.setText(R.id.tvAmount, headItem.getAmount() == 0 ? "- - " : NumberFormatUtils
                            .formatLongAmount(headItem.getAmount())).setText(R.id
                            .tvPrice, headItem.getCurrent_px() == 0 ? "- - " : NumberFormatUtils
                            .formatThreeDecimals(headItem.getCurrent_px()));
                } else {
                    // 1: shares, 2: lots, 3: amount times price
                    String amount;
                    switch (amountMode) {
                        case 1:
                            amount = NumberFormatUtils.formatLongAmount(headItem.getAmount());
                            break;
                        case 2:
                            // Lots round up, so 250 shares at 100 per lot gives 2.5 and shows as
                            // 3; a partial lot counts as a whole one.
                            amount = NumberFormatUtils.formatStringAmount(BigDecimal.valueOf(headItem
                                    .getAmount()).divide(BigDecimal.valueOf(sharesPerHand), 0, RoundingMode.UP).toString
                                    ());
                            break;
                        case 3:
                            // Turnover is amount times price, multiplied by DecimalCalc from their
                            // string forms rather than in float arithmetic.
                            amount = NumberFormatUtils.formatStringAmount(DecimalCalc.multiply("" + headItem.getAmount(), ""
                                    + headItem.current_px).toString());
                            break;
                        default:
                            amount = NumberFormatUtils.formatLongAmount(headItem.getAmount());
                            break;
                    }


                    // A zero amount or zero price shows dashes, whichever branch formatted it.
                    helper.setText(R.id.tvAmount, headItem.getAmount() == 0 ? "- - " : amount).setText
                            (R.id
                                    .tvPrice, headItem.getCurrent_px() == 0 ? "- - " : NumberFormatUtils.formatPrice
                                    (headItem.getCurrent_px()));
                }


            }
        } else {
            // Placeholder rows, such as those added by clear(), get grey dashes and a side label
            // taken from the row position.
            helper.setText(R.id.tvBS, getSideLabel(helper.getAdapterPosition())).setText(R.id.tvPrice, "- -").setText(R.id
                    .tvAmount, "- -")
                    .setTextColor(R.id.tvPrice, ResourceUtils.getColor(mContext, R.color.lm_trade_333333))
                    .setTextColor(R.id.tvAmount, ResourceUtils.getColor(mContext, R
                            .color.lm_trade_333333));
        }

        if (depth == 5) {
            // With five levels only position 4, the last sell row, shows the divider, which
            // separates sells from buys; any other depth shows it on every row.
            if (helper.getAdapterPosition() == 4) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // Registered here as well so placeholder rows are clickable, not only BQHeadItem rows.
        helper.addOnClickListener(R.id.relative);

    }

    private String getSideLabel(int position) {
        if (depth == 5) {
            // Positions 0 to 4 give 卖5 down to 卖1, so the first sell level sits next to the
            // divider, and 5 to 9 give 买1 to 买5; e.g. position 3 gives 卖2 and position 7 gives 买3.
            return position <= 4 ? "卖" + (5 - position) : "买" + (position - 4);
        } else {
            // For any other depth, position 0 is 卖1 and every other position is 买1.
            return position == 0 ? "卖1" : "买1";
        }
    }


    /**
     * Replaces the data with depth*2 anonymous entities of type 0; none is a BQHeadItem, so every
     * row binds as a placeholder.
     */
    public void clear() {
        int i = 0;
        List<MultiItemEntity> entities = new ArrayList<>(0);
        while (i < depth * 2) {
            entities.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return 0;
                }
            });
            i++;
        }
        setNewData(entities);
    }

    /**
     * Only changes the field; rows show the new mode the next time they bind.
     */
    public void setShowInLots(boolean showInLots) {
        this.showInLots = showInLots;
    }
}
