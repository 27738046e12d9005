/*
 * Shows stock holdings as rows, each with a detail row under it that can open and close. When a
 * row width is supplied, the row is split into equal columns. Binding runs through convert and
 * bindEntity to bindHoldingRow or bindDetailRow by view type. A holding row click only toggles
 * which detail row is open, tracked as an adapter position in expandedPosition. The detail buttons
 * read the parent holding and open a detail, trade, quote or share screen; in trade mode the buy
 * and sell buttons instead store the stock and fund account in TradeOrder and report to a
 * listener.
 */
package com.teltarex.security.module.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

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
import com.teltarex.security.module.trade.view.tread.IncomeShareActivity;
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.widget.FontTextView;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.DarkUtil;

import java.util.ArrayList;
import java.util.List;

public class StockHoldingColumnAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    boolean expandOnClick = true;
    public boolean inTradeMode = false;
    private int tradeSide = 0;
    /**
     * Receives the adapter position of a detail row that was just opened; closing a row does not
     * call it.
     */
    public interface ExpandListener{
        void onExpand(int position);
    }
    /**
     * In trade mode, receives side 0 from the buy button and 1 from the sell button.
     */
    public interface TradeListener {
        void onTrade(String stockCode, String stockName, int side);
    }

    public interface RowClickListener {
        void onRowClick(String stockCode, String stockName);
    }
    ExpandListener expandListener;
    TradeListener tradeListener;
    RowClickListener rowClickListener;
    /**
     * When set, the quote screen is started for a result through it with request code 1001.
     */
    Fragment fragment;
    /**
     * Row width in pixels from setWidth; 0 keeps the layout's own column widths.
     */
    int width = 0;
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        bindEntity(holder,(MultiItemEntity)item);
    }

    /**
     * Accepts a raw list, unchecked, and convert treats each entry as a MultiItemEntity.
     */
    public StockHoldingColumnAdapter(@Nullable List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.lm_item_stock_holding_v3);
        addItemType(TYPE_LEVEL_1, R.layout.lm_item_stock_holding_child);
        expandOnClick =true;
    }
    @Override
    public void setNewData(@Nullable List data){
        super.setNewData(data);
    }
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
                    // The parent is found by index arithmetic, getItem(getPosition() - 1): a
                    // detail item with stored position 3 reads its holding from data index 2. Each
                    // detail item's position has to be one past its holding's data index.
                    final StockHoldingInfo parentItem = (StockHoldingInfo) getItem (((StockHolding2Item) item).getPosition()-1);
                    bindDetailRow(holder,parentItem);

                }
                break;
            default:
                break;
        }
    }
    /**
     * Sizes the detail row and attaches the details, buy, sell, quote and share listeners, each
     * capturing the parent holding found in bindEntity.
     */
    private void bindDetailRow(BaseViewHolder holder,final StockHoldingInfo stockHoldingInfo){
        // Hidden with height 0 unless this row's adapter position is expandedPosition, in which
        // case it shows at 30 dp.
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
                    ContainerActivity.launchFragment((Activity) context, QueryDetailFragment.class, bundle);
                }
            });
        }
        // Stores the stock through setFundInfo, with an empty string and the holding's fund
        // account, then opens TabActivity on tab 0. In trade mode the stock is stored and side 0
        // reported only when a listener is set.
        if (holder.getView(R.id.tvBuy)!=null){
            holder.getView(R.id.tvBuy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!inTradeMode){
                        TradeOrder.getInstance().setFundInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic(),"",stockHoldingInfo.getFund_account());
                        TabActivity.start(context, 0);
                    }else {
                        if (tradeListener!=null){
                            TradeOrder.getInstance().setFundInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                    stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic(),"",stockHoldingInfo.getFund_account());
                            tradeListener.onTrade(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),0);
                        }
                    }
                }
            });
        }
        // Same as buy, using tab 1 and side 1.
        if (holder.getView(R.id.tvSell)!=null){
            holder.getView(R.id.tvSell).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!inTradeMode){
                        TradeOrder.getInstance().setFundInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic(),"",stockHoldingInfo.getFund_account());
                        TabActivity.start(context, 1);
                    } else {
                        if(tradeListener!=null){
                            TradeOrder.getInstance().setFundInfo(stockHoldingInfo.getStock_code(), stockHoldingInfo.getStock_namegb(),
                                    stockHoldingInfo.getHq_type_code(), stockHoldingInfo.getFinance_mic(),"",stockHoldingInfo.getFund_account());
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
                // The key is code, dot, market; a marked stock opens StockHKBlackActivity with
                // only itself, at index 0.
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
                        // Collects every holding in data order and finds the clicked one by stock
                        // code. With holdings A, B and C and detail items between them, a click in
                        // B's detail row gives the list A, B, C and position 1, because detail
                        // items add nothing.
                        int position= 0;
                        for (int i = 0; i < getData().size(); i++) {
                            Object obj = getData().get(i);
                            if (obj!=null&&obj instanceof StockHoldingInfo) {
                                StockHoldingInfo info =  (StockHoldingInfo)obj;
                              SearchStock kline_data = new SearchStock();
                                String code = info.getStock_code();
                                String namegb = info.getStock_namegb();
                                String hqTypeCode = info.getFinance_mic();
                                kline_data.setStock_name(namegb);
                                kline_data.setStock_code(code);
                                kline_data.setHq_type_code(info.getHq_type_code());
                                kline_data.setFinance_mic(hqTypeCode);
                                kline_data.setSpecial_marker(info.getSpecial_marker());
                                mData.add(kline_data);
                                // Each match overwrites position, so duplicate codes pick the last
                                // one; with no match position stays 0 and the quote screen opens
                                // at the first holding.
                                if (StringUtils.equals(stockHoldingInfo.getStock_code(),code)){
                                    position = mData.size()-1;
                                }
                            }
                        }
                        // With a fragment set, request code 1001 lets that fragment receive the
                        // result; otherwise the screen starts plainly from the view's context.
                        if (fragment!=null){
                            StockHKActivity.Companion.startForResult(fragment,mData, position,1001);
                        }else {
                            StockHKActivity.Companion.start(context,mData, position);
                        }
                    }
                }
            });
        }
        // Opens IncomeShareActivity with the whole parent holding; a layout without tv_share gets
        // no listener.
        if (holder.getView(R.id.tv_share)!=null){
            holder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IncomeShareActivity.Companion.start(context,stockHoldingInfo);
                }
            });
        }

    }
    /**
     * Fills text, colours it by the sign of the profit, toggles the dark badge, applies column
     * widths and wires the expand toggle. A row click here never trades and never calls
     * rowClickListener.
     */
    private void bindHoldingRow(final BaseViewHolder holder, final StockHoldingInfo stockHoldingInfo){
        final double currentPrc = NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getKeep_cost_price());
        final double marketPrc = NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getLast_price());
        // Prices with finance_mic "US" go through formatFloatAdaptive after a float parse; all
        // other prices get three decimals. Market value and profit get two decimals and amounts
        // none. Profit percent is (last - cost) * 100 / cost, so cost 8 and last 6 give -25.
        holder.setText(R.id.tvStockName,stockHoldingInfo.getStock_namegb())
                .setText(R.id.tvMarketValue, NumberFormatUtils.formatStringTwoDecimals(stockHoldingInfo.getMarket_value()))

                .setText(R.id.tvLastPx, stockHoldingInfo.getFinance_mic().equals("US")?
                        NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(stockHoldingInfo.getLast_price())):
                        NumberFormatUtils.formatStringThreeDecimals(stockHoldingInfo.getLast_price()))
                .setText(R.id.tvCostPx, stockHoldingInfo.getFinance_mic().equals("US")?
                        NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(stockHoldingInfo.getKeep_cost_price())):
                        NumberFormatUtils.formatStringThreeDecimals(stockHoldingInfo.getKeep_cost_price()))

                .setText(R.id.tvHoldAmount, NumberFormatUtils.formatStringInteger(stockHoldingInfo.getCurrent_amount()))
                .setText(R.id.tvTradeAmount, NumberFormatUtils.formatStringInteger(stockHoldingInfo.getEnable_amount()))
                .setText(R.id.tvProfit, NumberFormatUtils.formatStringTwoDecimals(stockHoldingInfo.getIncome_balance()))
                .setText(R.id.tvProfitPrecent,
                        NumberFormatUtils.formatPercent((marketPrc-currentPrc)*100/currentPrc));
        final Context context = holder.getView(R.id.tvStockName).getContext();
        int color = 0;
        // Zero or positive income uses lm_trade_red and negative income lm_trade_blue; the colour
        // goes to all eight text fields at the end of the bind.
        if (NumberFormatUtils.parseDoubleSafe(stockHoldingInfo.getIncome_balance())>= 0) {
            color= context.getResources().getColor(R.color.lm_trade_red);
        } else {
            color= context.getResources().getColor(R.color.lm_trade_blue);
        }
        // Only the badge is toggled here; the name width is left to the column sizing below.
        if(DarkUtil.Companion.isShowDrakMark(stockHoldingInfo.getStock_code() + "." + stockHoldingInfo.getFinance_mic())){
            holder.getView(R.id.tvDark).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tvDark).setVisibility(View.GONE);
        }
        // With width 1080 px and dipToPxIntNoContext(30) returning 90, each column gets (1080 -
        // 90) / 4 = 247 px after integer division. Nothing is resized while width is 0.
        if(width!=0) {
            // four equal columns across the row width minus the horizontal padding
            int columnWidth = (width - DisplayUtils.dipToPxIntNoContext(30))/4;
            ConstraintLayout col = holder.getView(R.id.linear);
            // The name block is its own LinearLayout and gets the column width directly; the loop
            // below sizes only direct children of the row that are FontTextView, and other
            // children keep their widths.
            LinearLayout linearLayout = holder.getView(R.id.linearStockName);
            linearLayout.getLayoutParams().width = columnWidth;
            for (int i = 0; i < col.getChildCount(); i++) {
                View v = col.getChildAt(i);
                if (v instanceof FontTextView) {
                    v.getLayoutParams().width = columnWidth;
                }
            }
        }
        // Three-way toggle for a holding at adapter position 2. With nothing open, row 3 opens. A
        // second click closes row 3. A click while row 7 is open rebinds 7 closed and 3 open, and
        // expandListener receives 3.
        holder.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * One index serves both mData and the notify call, so it points at the right row only when no
     * header row comes before the data.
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
     * Takes effect as each row is next bound; rows already on screen keep their old widths until
     * then.
     */
    public void setWidth(int width){
        this.width = width;
    }
    /**
     * Removing and re-adding at one index, then sending a change notice, rebinds that row in
     * place.
     */
    public void replaceItem(int position,MultiItemEntity data){
        mData.remove(position);
        mData.add(position,data);
        notifyItemChanged(position);
    }
    int lastPosition=-1;
    /**
     * Adapter position of the single open detail row, or -1 when none is open.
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
