/*
 * Shows fund flows grouped under title rows. ItemTitleFundDetail rows are titles, and
 * ItemChildFundDetail rows each wrap one FundFlow. A title shows the first six characters of its
 * title split by a dash and toggles its children through the library's expand and collapse. A
 * child picks an icon from its business flag and shows the detail text, a signed and coloured
 * balance, and the date reformatted to MM-dd.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.modle.trade.ItemChildFundDetail;
import com.teltarex.security.modle.trade.ItemTitleFundDetail;
import com.teltarex.security.modle.user.FundFlow;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class FundDetailAdapter extends BaseMultiItemQuickAdapter {

    /**
     * View-type keys 0 and 1; items must return these from getItemType for the two layouts to be
     * used.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Points at the tvBalance of whichever child row was bound last; every child bind overwrites
     * it.
     */
    private TextView balanceView;

    public FundDetailAdapter(@Nullable List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.lm_item_fund_detail_title);
        addItemType(TYPE_LEVEL_1, R.layout.lm_item_fund_detail_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        MultiItemEntity entity = (MultiItemEntity) o;
        bindItem(holder, entity);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity entity) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                final ItemTitleFundDetail titleItem = (ItemTitleFundDetail) entity;
                final boolean hasChild = titleItem.hasSubItem();
                // The title needs at least six characters: the first four, a dash, then the next
                // two. The icon is lm_zhankai when expanded and lm_shouqi otherwise, and it is
                // hidden when there are no sub-items.
                holder.setText(R.id.tv_order_title, titleItem.title.substring(0, 4) +
                        "-" + titleItem.title.substring(4, 6))
                        .setImageResource(R.id.iv_expand, titleItem.isExpanded() ?
                                R.drawable.lm_zhankai : R.drawable.lm_shouqi)
                        .setVisible(R.id.iv_expand, hasChild);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time because rows shift as other titles
                        // expand. hasSubItem is checked again, so a title with no children ignores
                        // taps.
                        int pos = holder.getAdapterPosition();
                        if (titleItem.hasSubItem()) {
                            if (titleItem.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            }
            case TYPE_LEVEL_1: {

                // Each bind replaces tvBalance's layout params with zero width and weight 0.5; the
                // weight only takes effect inside a LinearLayout parent.
                balanceView = (TextView) holder.itemView.findViewById(R.id.tvBalance);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5F);
                balanceView.setLayoutParams(layoutParams);

                ItemChildFundDetail child = (ItemChildFundDetail) entity;
                FundFlow fundFlow = child.fundFlow;
                // Stays 0 when no flag matches. setImageResource with 0 leaves the icon empty, so
                // a recycled row does not keep another row's icon.
                int fundFlowImage = 0;//资金图标
                // Flags are compared in order, and the first match sets the icon; "4034", "2910"
                // and "2911" share lm_fund_new.
                if (StringUtils.equals(fundFlow.getBusiness_flag(), "4001")) {
                    fundFlowImage = R.drawable.lm_fund_sell; //卖
                } else if (StringUtils.equals(fundFlow.getBusiness_flag(), "4002")) {
                    fundFlowImage = R.drawable.lm_fund_buy; //买
                } else if (StringUtils.equals(fundFlow.getBusiness_flag(), "4018")) {
                    fundFlowImage = R.drawable.lm_fund_red; //红
                } else if (StringUtils.equals(fundFlow.getBusiness_flag(), "4034") ||
                        StringUtils.equals(fundFlow.getBusiness_flag(), "2910") ||
                        StringUtils.equals(fundFlow.getBusiness_flag(), "2911")) {
                    fundFlowImage = R.drawable.lm_fund_new;//new
                }

                String balance = fundFlow.getOccur_balance();
                double value = NumberFormatUtils.parseDoubleSafe(balance);
                // Only strictly positive values count as up: red with a "+" prefix. Zero and
                // negative values are blue with no added sign, so "150" shows "+150.00" and "-20"
                // shows blue.
                boolean rightUp = (value > 0);

                int textColor = mContext.getResources().getColor(
                        rightUp ? R.color.trade_red : R.color.lm_trade_blue);
                // The name cell joins lm_detail and remark with a space, and business_date goes
                // from compactDatePattern to MM-dd.
                holder.setText(R.id.tvStockName, fundFlow.getLm_detail() +
                        " " + fundFlow.getRemark())
                        .setText(R.id.tvBalance, (rightUp ? "+" : "") + NumberFormatUtils.formatStringTwoDecimals(fundFlow.getOccur_balance()))
                        .setText(R.id.tvTime,
                                DateUtils.reformatDate(fundFlow.getBusiness_date(), DateUtils.compactDatePattern, "MM-dd"))
                        .setTextColor(R.id.tvBalance, textColor)
                        .setImageResource(R.id.imageBS, fundFlowImage);
                break;
            }
        }

    }

}
