package com.telberix.table.adapter.side;

import android.support.v7.widget.RecyclerView;

import com.telberix.table.adapter.quotes.QuotesItemViewHolder;
import com.telberix.table.adapter.quotes.StockAdapter;
import com.telberix.table.model.StockItem;

/**
 * Base of the table side columns that show more than the stock's name, code and tags: a subclass
 * makes its own row holder and binds its extra views in the typed onBindViewHolder, calling super
 * for the name, code and tags. Each table row gets its own adapter from newInstance.
 */
public abstract class QuotesSideAdapter<T extends QuotesItemViewHolder, D extends StockItem> extends StockAdapter<T, D> {

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((T) viewHolder, position);
    }

    public void onBindViewHolder(T holder, int position) {
        bindViewHolder(holder, position);
    }

    public abstract QuotesSideAdapter<T, D> newInstance();

    @Override
    public StockAdapter newAdapter() {
        return newInstance();
    }
}
