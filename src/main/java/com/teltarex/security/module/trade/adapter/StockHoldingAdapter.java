/*
 * Shows a list of stock holdings where each holding row can open a collapsible detail row beneath
 * it, with buttons for details, buy, sell and a quote screen. Item type 0 uses the holding layout
 * and type 1 the detail layout, and every bind goes through convert and bindEntity to
 * bindHoldingRow or bindDetailRow. A click on a holding row stores the adapter position of the row
 * just below it in expandedPosition and asks the affected rows to rebind; bindDetailRow then gives
 * only the row at that position a visible height. Buy, sell and row clicks in trade mode write the
 * stock into the TradeOrder singleton before handing the choice to a screen or a listener.
 */
package com.teltarex.security.module.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.modle.trade.StockHolding2Item;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.TabActivity;
import com.teltarex.security.module.trade.view.query.QueryDetailFragment;
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.tools.util.project.DarkUtil;

import java.util.ArrayList;
import java.util.List;

public class StockHoldingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type keys registered in the constructor: 0 binds a StockHoldingInfo with the holding
     * layout, 1 binds a StockHolding2Item with the detail layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    boolean expandOnClick = true;
    public boolean inTradeMode = false;
    private int tradeSide = 0;//0: buy, 1: sell, -1: a row click starts no trade
    /**
     * Receives the adapter position of a detail row that was just opened, either first opened or
     * switched to from another row; closing a row does not call it.
     */
    public interface ExpandListener{
        void onExpand(int position);
    }
    /**
     * Receives the stock and a side: 0 from the buy button, 1 from the sell button, or the current
     * tradeSide from a holding row click.
     */
    public interface TradeListener {
        void onTrade(String stockCode, String stockName, int side);
    }

    /**
     * Called at the end of each holding row click, unless trade mode with tradeSide -1 has already
     * returned.
     */
    public interface RowClickListener {
        void onRowClick(String stockCode, String stockName);
    }
    ExpandListener expandListener;
    TradeListener tradeListener;
    RowClickListener rowClickListener;
    /**
     * When set, the quote screen is started for a result through this fragment with request code
     * 1001; otherwise it is started from the view's context.
     */
    Fragment fragment;
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        bindEntity(holder,(MultiItemEntity)item);
    }

    /**
     * Registers both layouts; the data list can mix StockHoldingInfo and StockHolding2Item
     * entries, each reporting its own type through MultiItemEntity.
     */
    public StockHoldingAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.lm_item_stock_holding_v3);
        addItemType(TYPE_LEVEL_1, R.layout.lm_item_stock_holding_child);
        expandOnClick =true;
    }
    @Override
    public void setNewData(@Nullable List data){
        super.setNewData(data);
    }
    /**
     * Checks the item's class as well as the holder's view type, so an item whose class does not
     * match its type is left unbound and its recycled view keeps its old content.
     */
    protected void bindEntity(BaseViewHolder holder,MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                if (item != null && item instanceof StockHoldingInfo) {
                    final StockHoldingInfo stockHoldingInfo = (StockHoldingInfo) item;
                    bindHoldingRow(holder,stockHoldingInfo);
                }
                break;
            case TYPE_LEVEL_1:
                if (item != null && item instanceof StockHolding2Item) {
                    // The detail item carries no stock data of its own; the library's
                    // getParentPosition locates its holding, and that holding supplies every value
                    // the detail buttons use.
                    final StockHoldingInfo parentItem = (StockHoldingInfo) getItem(getParentPosition((StockHolding2Item) item));
                    bindDetailRow(holder,parentItem);

                }
                break;
            default:
                break;
        }
    }
    /**
     * Sizes the detail row and attaches the button listeners; each listener captures this holding,
     * so a recycled view gets fresh listeners on every bind.
     */
    private void bindDetailRow(BaseViewHolder holder,final StockHoldingInfo stockHoldingInfo){
        // The detail row always stays in the list and is hidden by height 0; it shows at 30 dp
        // only when its adapter position equals the expandedPosition set by a holding row click.
        if (expandedPosition==holder.getAdapterPosition()) {
            holder.getView(R.id.container).getLayoutParams().height = DisplayUtils.dipToPxIntNoContext(30);
        } else {
            holder.getView(R.id.container).getLayoutParams().height = 0;
        }
        final Context context = holder.getView(R.id.tvDetail).getContext();
        if (holder.getView(R.id.tvDetail)!=null){
            holder.getView(R.id.tvDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stock_name",stockHoldingInfo.getStock_namegb());
                    bundle.putString("stock_code",stockHoldingInfo.getStock_code());
                    bundle.putString("finance_mic",stockHoldingInfo.getFinance_mic());
                    // The view's context is cast to Activity, so this list has to be shown inside
                    // an Activity.
                    ContainerActivity.launchFragment((Activity) context, QueryDetailFragment.class, bundle);
                }
            });
        }
        if (holder.getView(R.id.tvBuy)!=null){
            holder.getView(R.id.tvBuy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside trade mode the stock goes into TradeOrder and TabActivity opens on
                    // tab 0. In trade mode the stock is stored and the listener gets side 0, and
                    // nothing happens when no listener is set.
                    if (!inTradeMode){
                        TradeOrder.getInstance().setStockInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic());
                        TabActivity.start(context, 0);
                    }else {
                        if (tradeListener!=null){
                            TradeOrder.getInstance().setStockInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                    stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic());
                            tradeListener.onTrade(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),0);
                        }
                    }
                }
            });
        }
        if (holder.getView(R.id.tvSell)!=null){
            holder.getView(R.id.tvSell).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the buy button, using tab 1 and side 1.
                    if (!inTradeMode){
                        TradeOrder.getInstance().setStockInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic());
                        TabActivity.start(context, 1);
                    } else {
                        if(tradeListener!=null){
                            TradeOrder.getInstance().setStockInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                    stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic());
                            tradeListener.onTrade(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),1);
                        }
                    }
                }
            });
        }
        if (holder.getView(R.id.tvTreaddata)!=null) {
            holder.getView(R.id.tvTreaddata).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                List<SearchStock> mData = new ArrayList<SearchStock>(0);
                // The dark mark key joins code and market with a dot, so code 123 and market HK
                // give "123.HK". A marked stock opens StockHKBlackActivity with a one-entry list
                // at index 0.
                if(DarkUtil.Companion.isShowDrakMark(stockHoldingInfo.getStock_code() + "." + stockHoldingInfo.getFinance_mic())){
                        SearchStock kline_data = new SearchStock();
                        String code = stockHoldingInfo.getStock_code();
                        String namegb = stockHoldingInfo.getStock_namegb();
                        String hqTypeCode = stockHoldingInfo.getFinance_mic();
                        kline_data.setStock_name(namegb);
                        kline_data.setStock_code(code);
                        kline_data.setHq_type_code(stockHoldingInfo.getHq_type_code());
                        kline_data.setFinance_mic(hqTypeCode);
                        kline_data.setSpecial_marker(stockHoldingInfo.getSpecial_marker());
                        mData.add(kline_data);
                        StockHKBlackActivity.start((Activity)context, mData, 0);
                    }else{
                        // Builds one quote entry per holding, in list order. Detail items fail the
                        // instanceof test and add nothing, so the list index counts holdings only.
                        // The loop variable shadows the captured holding only inside the loop.
                        for (Object obj:getData()){
                            if (obj!=null&&obj instanceof StockHoldingInfo) {
                                StockHoldingInfo stockHoldingInfo =  (StockHoldingInfo)obj;
                              SearchStock kline_data = new SearchStock();
                                String code = stockHoldingInfo.getStock_code();
                                String namegb = stockHoldingInfo.getStock_namegb();
                                String hqTypeCode = stockHoldingInfo.getFinance_mic();
                                kline_data.setStock_name(namegb);
                                kline_data.setStock_code(code);
                                kline_data.setHq_type_code(stockHoldingInfo.getHq_type_code());
                                kline_data.setFinance_mic(hqTypeCode);
                                kline_data.setSpecial_marker(stockHoldingInfo.getSpecial_marker());
                                mData.add(kline_data);
                            }
                        }
                        if (fragment!=null){
                            // The start index is the clicked holding's own getPosition value, so
                            // that value has to equal the holding's place among the holdings
                            // collected above.
                            StockHKActivity.Companion.startForResult(fragment,mData, stockHoldingInfo.getPosition(),1001);
                        }else {
                            StockHKActivity.Companion.start(context,mData, stockHoldingInfo.getPosition());
                        }
                    }
                }
            });
        }
    }
    /**
     * Fills the holding row text, colours it by the sign of the profit, sizes the name by the dark
     * mark and wires the expand toggle.
     */
    private void bindHoldingRow(final BaseViewHolder holder,
                                final StockHoldingInfo stockHoldingInfo){
        // Profit percent is (last - cost) * 100 / cost, so cost 10.000 and last 12.500 pass 25 to
        // formatPercent.
        final double currentPrc = NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getKeep_cost_price());
        final double marketPrc = NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getLast_price());
        holder.setText(R.id.tvStockName,stockHoldingInfo.getStock_namegb())
                .setText(R.id.tvMarketValue, NumberFormatUtils.formatStringTwoDecimals(stockHoldingInfo.getMarket_value()))
                .setText(R.id.tvLastPx, NumberFormatUtils.formatStringThreeDecimals(stockHoldingInfo.getLast_price()))
                .setText(R.id.tvCostPx, NumberFormatUtils.formatStringThreeDecimals(stockHoldingInfo.getKeep_cost_price()))
                .setText(R.id.tvHoldAmount, NumberFormatUtils.formatStringInteger(stockHoldingInfo.getCurrent_amount()))
                .setText(R.id.tvTradeAmount, NumberFormatUtils.formatStringInteger(stockHoldingInfo.getEnable_amount()))
                .setText(R.id.tvProfit, NumberFormatUtils.formatStringTwoDecimals(stockHoldingInfo.getIncome_balance()))
                .setText(R.id.tvProfitPrecent,
                        NumberFormatUtils.formatPercent((marketPrc-currentPrc)*100/currentPrc));
        final Context context = holder.getView(R.id.tvStockName).getContext();
        int color = 0;
        // Zero income counts as a gain, so a break-even holding gets lm_trade_red like a
        // profitable one. The colour is applied to all eight text fields at the end of this
        // method.
        if (NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getIncome_balance())>= 0) {
            color= context.getResources().getColor(R.color.lm_trade_red);
        } else {
            color= context.getResources().getColor(R.color.lm_trade_blue);
        }
        // A marked stock shows the tvDark badge and lets the name wrap its content; otherwise the
        // badge is gone and the name is fixed at 100 dp. Both branches set the width, because
        // holders are recycled.
        if(DarkUtil.Companion.isShowDrakMark(stockHoldingInfo.getStock_code() + "." + stockHoldingInfo.getFinance_mic())){
            holder.getView(R.id.tvDark).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvStockName).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else{
            holder.getView(R.id.tvDark).setVisibility(View.GONE);
            holder.getView(R.id.tvStockName).getLayoutParams().width = DisplayUtils.dipToPxInt(context,100);
        }
        holder.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Three cases, for a holding row at adapter position 4. If nothing is open,
                    // expandedPosition becomes 5 and row 5 rebinds open. If row 5 is already open,
                    // it resets to -1 and row 5 rebinds closed. If row 3 is open instead, 3 is
                    // saved, 5 is set, and both rebind so the old row collapses.
                    if (expandedPosition==-1) {
                        expandedPosition = holder.getAdapterPosition() + 1;
                        notifyItemChanged(expandedPosition);
                        if (expandListener != null)
                            expandListener.onExpand(expandedPosition);
                    } else if (expandedPosition == holder.getAdapterPosition()+1) {
                        expandedPosition = -1;
                        notifyItemChanged(holder.getAdapterPosition() + 1);
                    } else {
                        int temp = expandedPosition;
                        expandedPosition = holder.getAdapterPosition() + 1;
                        notifyItemChanged(temp);
                        notifyItemChanged(expandedPosition);
                        if (expandListener != null)
                            expandListener.onExpand(expandedPosition);
                    }

                // After the toggle, trade mode with side 0 or 1 stores the stock in TradeOrder and
                // reports that side. Side -1 returns here, which also skips rowClickListener.
                if(inTradeMode) {
                        if (tradeSide==-1){
                            return;
                        }
                        TradeOrder.getInstance().setStockInfo(
                                stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic());
                        if (tradeListener!=null){
                            tradeListener.onTrade(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),tradeSide);
                        }
                }
                if (rowClickListener!=null){
                    rowClickListener.onRowClick(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb());
                }
            }
        });
        holder.setTextColor(R.id.tvStockName, color)
                .setTextColor(R.id.tvMarketValue, color)
                .setTextColor(R.id.tvLastPx, color)
                .setTextColor(R.id.tvCostPx, color)
                .setTextColor(R.id.tvHoldAmount, color)
                .setTextColor(R.id.tvTradeAmount, color)
                .setTextColor(R.id.tvProfit, color)
                .setTextColor(R.id.tvProfitPrecent, color)
        ;
    }

    /**
     * The same index goes to mData and to the notify call, so it serves as both a data index and
     * an adapter position. These agree only when no header row comes before the data.
     */
    public void removeItem(int position){
        mData.remove(position);
        notifyItemRemoved(position);
    }
    public void insertItem(int position,MultiItemEntity data){
        mData.add(position,data);
        notifyItemInserted(position);
    }
    /**
     * Removing and re-adding at one index, then sending a change notice, rebinds the row in place
     * instead of animating a removal and an insert.
     */
    public void replaceItem(int position,MultiItemEntity data){
        mData.remove(position);
        mData.add(position,data);
        notifyItemChanged(position);
    }
    int lastPosition=-1;
    /**
     * Adapter position of the open detail row, or -1 when none is open; only one row is open at a
     * time, because each new open replaces the old value.
     */
    int expandedPosition = -1;
    public void setInTradeMode(boolean inTradeMode){
        this.inTradeMode = inTradeMode;
    }
    public void setTradeListener(TradeListener listener){
        this.tradeListener = listener;
    }
    public void setFragment(Fragment fragment){
        this.fragment = fragment;
    }
    /**
     * Read on each holding row click in trade mode; the field note lists the values.
     */
    public void setTradeSide(int tradeSide){
        this.tradeSide = tradeSide;
    }
    /**
     * Counts only data, header and footer rows.
     */
    @Override
    public int getItemCount(){
        return getData().size() + getHeaderLayoutCount() + getFooterLayoutCount();
    }

    public void setExpandListener(ExpandListener expandListener){
        this.expandListener = expandListener;
    }
}
