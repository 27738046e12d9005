/*
 * Fills each row of the item layout with a search result's stock name and code, and forwards a tap
 * on a row to onItemClick with that row's index.
 */
package com.telberix.stock.module.base.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.table.stock.SearchStock;

import java.util.List;

public class SearchStockAdapter extends BaseListAdapter<SearchStock> {


    public SearchStockAdapter(Context context, List<SearchStock> objects) {
        super(context, objects);
    }

    @Override
    public int setLayout() {
        return R.layout.pop_window_search_item;
    }

    @Override
    public View bindView(final int position, View convertView, List<SearchStock> mList, ViewHolder holder) {
        TextView tv_stock_name = holder.obtainView(convertView,R.id.tv_stock_name);//股票名字
        TextView tv_stock_code = holder.obtainView(convertView,R.id.tv_stock_code);//股票代码
        SearchStock stock = mList.get(position);
        tv_stock_name.setText(stock.getStock_name());
        tv_stock_code.setText(stock.getStock_code());
        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
        return convertView;
    }
    /**
     * Does nothing here; subclasses override it to react to taps.
     */
    public void onItemClick(int position){}
}
