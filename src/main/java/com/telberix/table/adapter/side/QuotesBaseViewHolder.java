package com.telberix.table.adapter.side;

import android.view.View;

import com.telberix.table.adapter.quotes.QuotesItemViewHolder;

/**
 * Base of the side column row holders of QuotesSideAdapter subclasses: the stock row views of
 * QuotesItemViewHolder, to which a subclass adds its own views.
 */
public class QuotesBaseViewHolder extends QuotesItemViewHolder {

    public QuotesBaseViewHolder(View itemView) {
        super(itemView);
    }
}
