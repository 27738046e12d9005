/*
 * Binds SearchStock search results into list rows showing name and code, shrinking the name's font
 * as it gets longer, and reports the chosen stock through OnStockClickListener. Each row has two
 * tap targets. The add icon reports the truth code when showTruthCode is set and the plain stock
 * code otherwise. A tap on the whole row always reports the plain stock code.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.stock.SearchStock;

import java.util.List;

public class SearchStockAdapter extends BaseListAdapter<SearchStock> {


    /**
     * Starts false, so the add icon reports the plain stock code until setShowTruthCode(true) is
     * called.
     */
    Boolean showTruthCode = false;

    public void setShowTruthCode(Boolean showTruthCode) {
        this.showTruthCode = showTruthCode;
    }

    public SearchStockAdapter(Context context, List<SearchStock> dataSet, OnStockClickListener stockClickListener) {
        super(context, dataSet);
        this.stockClickListener = stockClickListener;
    }

    /**
     * Invoked from both row and add-icon clicks, so it must be set before any row is tapped.
     */
    public OnStockClickListener stockClickListener;

    public interface OnStockClickListener {
        void onStockSelected(String stockCode);
    }

    Typeface typeface;

    @Override
    public int setLayout() {
        return R.layout.item_search_stock;
    }

    @Override
    public View bindView(final int position, View convertView, List<SearchStock> dataSet, BaseListAdapter<SearchStock>.ViewHolder holder) {
        SearchStock searchStock = dataSet.get(position);
        // A null entry leaves the recycled row showing whatever it held before.
        if (searchStock != null) {
            ImageView image_add = (ImageView) holder.obtainView(convertView, R.id.image_add);
            image_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up again at click time, using the position captured at
                    // bind time.
                    SearchStock item = getItem(position);
                    if (showTruthCode) {
                        stockClickListener.onStockSelected(item.getTruthCode());
                    } else {
                        stockClickListener.onStockSelected(item.getStock_code());
                    }
                }
            });
            TextView tv_stock_name = (TextView) holder.obtainView(convertView, R.id.tv_stock_name);
            TextView tv_stock_code = (TextView) holder.obtainView(convertView, R.id.tv_stock_code);
            // Font size steps by name length: up to 5 characters gives 16sp, exactly 6 gives 15sp,
            // 7 to 9 give 13sp, and 10 or more give 11sp. For example, an 8-character name is
            // drawn at 13sp. The size is set on every bind so a recycled row never keeps a
            // previous size.
            int nameSize = searchStock.getStock_name().length();
            if (nameSize > 5 && nameSize < 7) {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            } else if (nameSize >= 7 && nameSize < 10) {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            } else if (nameSize >= 10) {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            } else {
                tv_stock_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            }
            tv_stock_code.setTypeface(typeface);
            tv_stock_code.setText(searchStock.getStock_code());
            tv_stock_name.setText(searchStock.getStock_name());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchStock item = getItem(position);
                    stockClickListener.onStockSelected(item.getStock_code());
                }
            });
        }
        return convertView;
    }

}
