/*
 * Builds every cell in code rather than from a layout: a vertical LinearLayout with a 36dp square
 * icon above a 12sp centered title, colored from the theme's text_color attribute. The holder
 * keeps direct references to both children, so binding needs no view lookups. The title list alone
 * sets the item count, an icon is shown per position only where an attribute exists, and clicks go
 * through a listener that can be set or replaced at any time.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * The entry grid of the home pages: one cell per title, with the icon the theme gives for the
 * attribute at the same position (day/night drawables) above it. A click reports the position.
 */
public class HomeEntryAdapter extends RecyclerView.Adapter<HomeEntryAdapter.EntryHolder> {

    /**
     * Receives the adapter position at click time, which can differ from the position at bind time
     * after items are inserted or removed.
     */
    public interface EntryClickListener {
        void onEntryClick(int position);
    }

    private final Context context;
    private final List<String> titles;
    private final int[] iconAttrs;
    private final boolean showIcon;
    /**
     * Not final because it is set after construction; clicks before it is set are ignored.
     */
    private EntryClickListener listener;

    public HomeEntryAdapter(Context context, List<String> titles, int[] iconAttrs, boolean showIcon) {
        this.context = context;
        this.titles = titles;
        this.iconAttrs = iconAttrs;
        this.showIcon = showIcon;
    }

    public void setOnEntryClickListener(EntryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // The cell is a direct child of the RecyclerView, so it needs RecyclerView.LayoutParams,
        // and MATCH_PARENT fills the width the layout manager gives it.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(context);
        // The icon is a square of 36dp converted to pixels for the screen density.
        int size = DisplayUtils.dipToPxInt(context, 36f);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EntryHolder(cell, icon, title);
    }

    @Override
    public void onBindViewHolder(@NonNull final EntryHolder holder, int position) {
        // position is always below titles.size(), because getItemCount reports that size.
        holder.title.setText(titles.get(position));
        // A title without an icon attribute at its position shows text only.
        if (showIcon && iconAttrs != null && position < iconAttrs.length) {
            holder.icon.setImageDrawable(ThemeUtil.getAttrDrawable(context, iconAttrs[position]));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // A fresh listener is set on each bind. It reads getAdapterPosition when clicked, so a
        // moved cell reports its current position, and a removed item reports
        // RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEntryClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null title list gives an empty grid instead of an exception.
        return titles == null ? 0 : titles.size();
    }

    /**
     * A static nested class, so holders keep no reference to the adapter instance.
     */
    static class EntryHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        EntryHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
