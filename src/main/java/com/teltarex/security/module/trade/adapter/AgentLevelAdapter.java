/*
 * Builds the same two-level list as AgentAdapter2 with a different head layout. Collapsed heads
 * carry a coloured point, the count column shows amount plus count, and tapping a head's label
 * toggles its children. bindItem binds BQHeadItem and BQChildItem rows by view type. A label tap
 * calls the library's expand or collapse at the holder's position, which adds or removes that
 * head's children and rebinds it, so the isExpanded branch picks the new style. Price taps go to
 * an AgentAdapter2.AgentPriceListener, and setList replaces the whole backing list.
 */
package com.teltarex.security.module.trade.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.R;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.modle.trend.BQChildItem;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class AgentLevelAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Same keys as AgentAdapter2; each item's getItemType must return one of them.
     */
    public static final int TYPE_LEVEL_0 = 1001;
    public static final int TYPE_LEVEL_1 = 1002;

    /**
     * Pixel offset added to the price's 10dp left margin for labels without "10"; it is 0 until
     * setDiff is called.
     */
    public int diff;
    /**
     * Typed as AgentAdapter2's listener; while it is null, price and count taps are ignored.
     */
    AgentAdapter2.AgentPriceListener priceListener;

    public AgentLevelAdapter(List data) {
        super(data);
        // Head rows use the _nor layout, which bindItem expects to hold an imagePoint view next to
        // tvBS.
        addItemType(TYPE_LEVEL_0, R.layout.lm_item_agent_level_0_nor);
        addItemType(TYPE_LEVEL_1, R.layout.lm_item_agent_level_1);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        MultiItemEntity entity = (MultiItemEntity) o;
        bindItem(holder, entity);
    }

    @SuppressLint("ResourceAsColor")
    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                final BQHeadItem headItem = (BQHeadItem) item;
                // Three styles: a zero count hides the point and leaves the label plain. An
                // expanded head hides the point and fills the label red when it contains "买",
                // green otherwise. A collapsed head with a count shows the point in that colour
                // and keeps the label plain.
                if (headItem.getNum() == 0) {
                    holder.getView(R.id.imagePoint).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tvBS).setBackgroundColor(android.R.color.transparent);
                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.lm_trade_333333));

                } else if (headItem.isExpanded()) {
                    // getBs() is dereferenced here and below, so a head with a non-zero count
                    // needs a non-null label.
                    if (headItem.getBs().contains("买")) {
                        holder.getView(R.id.tvBS).setBackgroundResource(R.drawable.lm_shape_red_solid_5dp_corner);
                    } else {
                        holder.getView(R.id.tvBS).setBackgroundResource(R.drawable.lm_shape_rect_green_solid);
                    }
                    holder.getView(R.id.imagePoint).setVisibility(View.INVISIBLE);
                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.white));
                } else {

                    holder.getView(R.id.imagePoint).setVisibility(View.VISIBLE);
                    if (headItem.getBs().contains("买")) {
                        holder.setImageResource(R.id.imagePoint, R.drawable.lm_shape_red_solid_5dp_corner);
                    } else {
                        holder.setImageResource(R.id.imagePoint, R.drawable.lm_shape_rect_green_solid);
                    }

                    holder.getView(R.id.tvBS).setBackgroundColor(android.R.color.transparent);

                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.lm_trade_333333));
                }


                // Both listeners capture this row's headItem and are replaced on each bind, so a
                // recycled holder reports the current row's price.
                holder.getView(R.id.tvPrice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (priceListener != null) {
                            priceListener.onPriceClick(headItem.getCurrent_px());
                        }
                    }
                });
                holder.getView(R.id.tvNum).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (priceListener != null) {
                            priceListener.onPriceClick(headItem.getCurrent_px());
                        }
                    }
                });

                // The margin is set in both branches on every bind, so a recycled row never keeps
                // a previous offset.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.tvPrice).getLayoutParams();
                if (StringUtils.containsSubstring(headItem.getBs(), "10")) {
                    layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(10.0F);
                } else {
                    layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(10.0F) + diff;
                }

                // A zero price shows "- -" in the price column, grey text, and the formatted
                // amount followed by "(- -)" in place of the count.
                if (headItem.getCurrent_px() == 0) {
                    holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.lm_trade_333333));

                    holder.setText(R.id.tvBS, headItem.getBs())
                            .setText(R.id.tvNum, NumberFormatUtils.formatLongAmount(headItem.getAmount()) + "(- -)")
                            .setText(R.id.tvPrice, "- -");
                } else {
                    // Otherwise the price is coloured as in AgentAdapter2, and tvNum shows the
                    // formatted amount followed by the count with "家" in brackets, e.g. amount
                    // then "(3家)".
                    if (headItem.getCurrent_px() > headItem.getPre_close_px()) {
                        holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.trade_red));
                    } else if (headItem.getCurrent_px() < headItem.getPre_close_px()) {
                        holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.lm_trade_green));
                    } else {
                        holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.lm_trade_333333));
                    }

                    holder.setText(R.id.tvBS, headItem.getBs())
                            .setText(R.id.tvNum, NumberFormatUtils.formatLongAmount(headItem.getAmount()) + "(" + headItem.getNum() + "家" + ")")
                            .setText(R.id.tvPrice, NumberFormatUtils.formatThreeDecimals(headItem.getCurrent_px()));
                }
                // The position is read at tap time, not bind time, because rows shift as other
                // heads expand or collapse above this one.
                holder.getView(R.id.tvBS).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        // A head with a zero count is only ever collapsed, never expanded.
                        if (headItem.getNum() == 0) {
                            //合并
                            collapse(pos);
                            return;
                        }

                        // Otherwise the tap flips the current state: expanded heads collapse and
                        // collapsed heads expand.
                        if (headItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            }
            case TYPE_LEVEL_1: {
                // Child rows are bound exactly as in AgentAdapter2: the code, and the name that
                // CacheManager gives for it.
                BQChildItem childItem = (BQChildItem) item;
                holder.setText(R.id.tvAmount, childItem.getCode())
                        .setText(R.id.tvAgentName, CacheManager.getInstance().getNameOrDefault(childItem.getCode()));
                break;
            }
        }
    }

    /**
     * Only stores the offset; rows on screen keep their margin until they are bound again.
     */
    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setPriceListener(AgentAdapter2.AgentPriceListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * The adapter now holds the caller's list reference itself, not a copy, and
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setList(List<MultiItemEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public interface AgentLevelPriceListener {
        void onPriceClick(float price);
    }
}
