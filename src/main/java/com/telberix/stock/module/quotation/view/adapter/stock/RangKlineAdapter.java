/*
 * Shows BaseParams items through BaseQuickAdapter, each item's title view set to the spannable
 * text its BaseParams builds. In a staggered grid, the item at position 0 becomes a full-width row
 * 10dp high with 8dp title text.
 */
package com.telberix.stock.module.quotation.view.adapter.stock;

import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.torvalio.lib.util.DisplayUtils;

import java.util.List;

public class RangKlineAdapter extends BaseQuickAdapter<BaseParams, BaseViewHolder> {


    public RangKlineAdapter(@Nullable List<BaseParams> data) {
        super(R.layout.item_rang_kline, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseParams item) {
        bindParams(holder,item);
    }

    protected void bindParams(BaseViewHolder holder,BaseParams item){
        // The title view id comes from the com.telberix.gift R class, not this module's.
        holder.setText(com.telberix.gift.R.id.tv_title,item.getSpannableString(holder.itemView.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only position 0 changes its layout params, which assumes the RecyclerView uses a
        // StaggeredGridLayoutManager; setFullSpan makes it span every column.
        if(position == 0){
            StaggeredGridLayoutManager.LayoutParams layoutParams =(StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = DisplayUtils.dipToPxIntNoContext(10);
            layoutParams.setFullSpan(true);
            TextView textView = ((TextView)holder.getView(com.telberix.gift.R.id.tv_title));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,8);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // super runs after the resize, so convert still sets the title text on the header row.
        super.onBindViewHolder(holder,position);
    }
}
