/*
 * Shows a list of strings, one single-line TextView each, built in code. tipType is only stored
 * for callers; nothing in this adapter reads it.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices scrolled across the trade home's tip bar, one line each; tipType records which of
 * them is in view (0 the first, 1 the second) as the marquee moves.
 */
public class MarqueeTipAdapter extends RecyclerView.Adapter<MarqueeTipAdapter.TipHolder> {

    private List<String> mData = new ArrayList<>();
    private int tipType;

    public List<String> getMData() {
        return mData;
    }

    /**
     * The given list is kept as is, not copied, and nothing here refreshes the view. The caller
     * has to notify the adapter after changing the data.
     */
    public void setMData(List<String> mData) {
        this.mData = mData;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Single line with wrap_content width, so a long notice stays on one line at its full
        // width.
        textView.setSingleLine(true);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TipHolder(textView);
    }

    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        holder.text.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TipHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
