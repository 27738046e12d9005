/*
 * Binds SearchStock search results into lm_item_search rows: stock code and name text, an add icon
 * whose visibility follows showAddButton, and a row of labels drawn by LableUtil. Clicks on the
 * add icon are registered as child clicks, so whoever owns the adapter receives them through the
 * BaseQuickAdapter child-click listener and not through a row click.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.tools.util.project.DarkUtil;

import java.util.List;

public class SearchStockAdapter extends BaseQuickAdapter<SearchStock, BaseViewHolder> {

    /**
     * Only the boolean constructor sets this; the other two leave it false, so the add icon is
     * INVISIBLE yet still takes up its space in the row.
     */
    boolean showAddButton;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchStock o) {
        bindSearchItem(baseViewHolder , (SearchStock) o) ;

    }

    public SearchStockAdapter(@Nullable List data) {
        super(R.layout.lm_item_search, data);
    }

    public SearchStockAdapter() {
        super(R.layout.lm_item_search);
    }


    public SearchStockAdapter( boolean showAddButton ){
        super(R.layout.lm_item_search);
        this.showAddButton = showAddButton ;
    }

    protected void bindSearchItem( BaseViewHolder holder  , SearchStock stock ){

        holder.setText(R.id.tv_stock_code, stock.getStock_code())
                .setText(R.id.tv_stock_name, stock.getStock_name()) ;
        // Registered even when the icon is hidden; an INVISIBLE view receives no touches, so in
        // that case no child click arrives.
        holder.addOnClickListener( R.id.image_add ) ;
        ImageView imageAdd = (ImageView) holder.itemView.findViewById( R.id.image_add ) ;
        if( showAddButton ){
            imageAdd.setVisibility( View.VISIBLE );
        }else{
            imageAdd.setVisibility( View.INVISIBLE );
        }

        //绘制标签
        LinearLayout layoutImg = (LinearLayout) holder.itemView.findViewById(R.id.layout_img);
        // A recycled row still holds the previous stock's labels, so they are cleared before this
        // stock's labels are added; otherwise labels would pile up across binds.
        layoutImg.removeAllViews();
        LableUtil.Companion.showLabels(this.mContext, stock.getStock_code(),   stock.getFinance_mic(),  stock.getSpecial_marker(),   stock.getSub_new_stock_name(),   stock.getHq_type_code(),   layoutImg, DarkUtil.Companion.isShowDrakMark(stock.getTruthCode()));


    }
}
