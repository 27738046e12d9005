/*
 * Binds BusinessInfo trade records into lm_item_stock_detail rows: a buy or sell label, the price
 * and balance with three decimals, the amount as an integer and the init date. On each bind, every
 * child of the list_title layout also gets the fixed width passed to the constructor, so all those
 * columns share one width in every row.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.modle.trade.BusinessInfo;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class StockDetailAdapter extends BaseQuickAdapter {


    /**
     * The single width applied to every list_title child on each bind; it is set once in the
     * constructor and is the same for all rows.
     */
    private int mWidth;


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items must be BusinessInfo; any other item type throws a ClassCastException here.
        bindStockDetail(baseViewHolder , (BusinessInfo ) o ) ;
    }

    public StockDetailAdapter(@Nullable List<BusinessInfo> data , RecyclerView recyclerView , int width ) {
        super(R.layout.lm_item_stock_detail, data);
        mWidth = width ;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent,viewType);
    }


    protected void bindStockDetail( BaseViewHolder holder , BusinessInfo businessInfo ){


        // Entrust_bs equal to the string "1" shows the buy text; any other value shows the sell
        // text.
        String operate = StringUtils.equals(businessInfo.getEntrust_bs() , String.valueOf( 1 )  ) ? mContext.getString(R.string.lm_buy) : mContext.getString(R.string.lm_sell);

        holder.setText(R.id.tvOperate, operate)
                .setText(R.id.tvPrice, NumberFormatUtils.formatStringThreeDecimals(businessInfo.getBusiness_price()))
                .setText(R.id.tvAmount, NumberFormatUtils.formatStringInteger(businessInfo.getBusiness_amount()))
                .setText(R.id.tvBalance, NumberFormatUtils.formatStringThreeDecimals(businessInfo.getBusiness_balance()))
                .setText(R.id.tvDate, businessInfo.getInit_date())
               ;
        LinearLayout listTitleLayout = holder.getView(R.id.list_title);
        // Edits the width in each child's existing LayoutParams, overriding the width set in the
        // layout file; for example, with a width of 200 and four children, each child's
        // params.width becomes 200.
        for (int i = 0; i < listTitleLayout.getChildCount(); i++) {
            View child = listTitleLayout.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.width = mWidth;
        }

    }
}
