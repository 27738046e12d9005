package com.telberix.table.adapter.content;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telberix.module_table.R;

/**
 * One cell of a quotes table row: its text (txt_quotes_data, or the item view itself when that is
 * a TextView).
 */
public class QuotesContentViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public QuotesContentViewHolder(View itemView) {
        super(itemView);
        View text = itemView.findViewById(R.id.txt_quotes_data);
        if (text instanceof TextView) {
            textView = (TextView) text;
        } else if (itemView instanceof TextView) {
            textView = (TextView) itemView;
        } else {
            textView = new TextView(itemView.getContext());
        }
    }
}
