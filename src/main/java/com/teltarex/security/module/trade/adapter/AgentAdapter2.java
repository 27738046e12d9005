/*
 * Binds a two-level list for a RecyclerView through BaseMultiItemQuickAdapter. Head rows
 * (BQHeadItem) show a label, a count and a price, and child rows (BQChildItem) show a code with
 * the name CacheManager returns for it. convert casts each item and passes it to bindItem, which
 * switches on the view type registered in the constructor. A head's price colour comes from
 * comparing current_px with pre_close_px, and a tap on the price or the count sends current_px to
 * the listener given to setPriceListener. The offset from setDiff moves the price column for
 * labels that do not contain "10".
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

public class AgentAdapter2 extends BaseMultiItemQuickAdapter {

    /**
     * View-type keys used by bindItem; each item's getItemType must return one of them, or the
     * library has no layout for it.
     */
    public static final int TYPE_LEVEL_0 = 1001;
    public static final int TYPE_LEVEL_1 = 1002;

    /**
     * Pixel offset added to the price's 10dp left margin on head rows whose label lacks "10". It
     * is 0 until setDiff is called.
     */
    public int diff; //每个item 和最左边的距离
    /**
     * Optional; while it is null, taps on price and count do nothing.
     */
    AgentPriceListener priceListener;

    /**
     * Both view types are registered here, before any row is created, so the library can inflate
     * either layout.
     */
    public AgentAdapter2(List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.lm_item_agent_level_0);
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
        // The switch uses the holder's view type, so each cast below matches the layout that was
        // inflated.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                // The divider is hidden on the first row only. Both branches set visibility, so a
                // recycled holder never keeps the state of its previous row.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }

                final BQHeadItem headItem = (BQHeadItem) item;
                // A head with a zero count gets a plain label in dark text, as does a collapsed
                // one. Only an expanded head with a count gets the red rounded background and
                // white text.
                if (headItem.getNum() == 0) {
                    holder.getView(R.id.tvBS).setBackgroundColor(android.R.color.transparent);
                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.lm_trade_333333));

                } else if (headItem.isExpanded()) {
                    holder.getView(R.id.tvBS).setBackgroundResource(R.drawable.lm_shape_red_solid_5dp_corner);
                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.getView(R.id.tvBS).setBackgroundColor(android.R.color.transparent);
                    ((TextView) holder.getView(R.id.tvBS)).setTextColor(mContext.getResources().getColor(R.color.lm_trade_333333));
                }

                // Each listener captures this row's headItem. Rebinding replaces it, so a recycled
                // holder reports the price of the row it now shows.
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

                // leftMargin is set in both branches on every bind, so no row keeps another row's
                // offset. Example: with diff 30, a label without "10" gets 10dp in pixels plus 30.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.tvPrice).getLayoutParams();
                if (StringUtils.containsSubstring(headItem.getBs(), "10")) {
                    layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(10.0F);
                } else {
                    layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(10.0F) + diff;
                }

                // Red above the previous close, green below it, dark grey when equal; current 10.5
                // against a close of 10.2 gives red.
                if (headItem.getCurrent_px() > headItem.getPre_close_px()) {
                    holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.trade_red));
                } else if (headItem.getCurrent_px() < headItem.getPre_close_px()) {
                    holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.lm_trade_green));
                } else {
                    holder.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.lm_trade_333333));
                }

                // The count with "家" appended goes through formatStringAmount, and the price is
                // shown to three decimals.
                holder.setText(R.id.tvBS, headItem.getBs())
                        .setText(R.id.tvNum, NumberFormatUtils.formatStringAmount(headItem.getNum() + "家"))
                        .setText(R.id.tvPrice, NumberFormatUtils.formatThreeDecimals(headItem.getCurrent_px()));
                break;
            }
            case TYPE_LEVEL_1: {
                // A child row shows its code in tvAmount and the name that CacheManager's
                // singleton returns for that code.
                BQChildItem childItem = (BQChildItem) item;
                holder.setText(R.id.tvAmount, childItem.getCode())
                        .setText(R.id.tvAgentName, CacheManager.getInstance().getNameOrDefault(childItem.getCode()));
                break;
            }
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their old margin until they are bound
     * again.
     */
    public void setDiff(int diff) {
        this.diff = diff;
    }

    public void setPriceListener(AgentPriceListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * Callback that receives a head row's current_px; AgentLevelAdapter uses this same type for
     * its listener.
     */
    public interface AgentPriceListener {
        void onPriceClick(float price);
    }
}
