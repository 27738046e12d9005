/*
 * Renders a list of GoldForkTechImage entries as three-line date labels in a RecyclerView and
 * reports taps by position. onBindViewHolder parses each item's date string and splits it into
 * head, body and tail pieces joined by newlines. It then sizes and bolds those pieces with spans,
 * and lets the item's checked flag pick both the selected state and the text colour. The list is
 * held by reference, so swap it through setList, which also calls notifyDataSetChanged.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImage;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;

import java.util.Date;
import java.util.List;

public class GoldForkTechAdapter extends RecyclerView.Adapter<GoldForkTechAdapter.TechImageHolder> {

    private LayoutInflater inflater;

    private Context context;
    private List<GoldForkTechImage> dateList;
    private OnTechItemClickListener itemClickListener;

    /**
     * The listener is stored once and invoked from every bound row, so it must be non-null before
     * any row is tapped.
     */
    public GoldForkTechAdapter(Context context, List<GoldForkTechImage> dateList, OnTechItemClickListener itemClickListener) {
        this.context = context;
        this.dateList = dateList;
        this.itemClickListener = itemClickListener;
        inflater = LayoutInflater.from(context);
    }

    static class TechImageHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public TechImageHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface OnTechItemClickListener {
        void onItemClick(int pos);
    }

    @Override
    public TechImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view's layout_* attributes from the item layout
        // are not applied.
        View view = inflater.inflate(R.layout.item_list_teach_tab, null);
        TechImageHolder subscribeHolder = new TechImageHolder(view);
        return subscribeHolder;
    }

    @Override
    public void onBindViewHolder(TechImageHolder holder, final int position) {
        final GoldForkTechImage item = dateList.get(position);
        Date date = DateUtil.parseDate(item.getDate(), DateUtil.DATE_FORMAT);
        String head = DateUtil.getDateHead(date);
        String body = DateUtil.getDateBody(date);
        String tail = DateUtil.getDateTail(date);
        String s = head + "\n" + body + "\n" + tail;

        SpannableString builder = new SpannableString(s);
        StyleSpan style = new StyleSpan(android.graphics.Typeface.BOLD);
        // The span offsets assume body and tail are three characters each, so the total length
        // reveals the head width. A length of 9 means a one-character head, with body at 2–5 and
        // tail at 6–9 as end-exclusive ranges. Any other length is treated as a two-character
        // head, with body at 3–6 and tail at 7–10.
        if (s.length() == 9) {
            builder.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(context, TypedValue.COMPLEX_UNIT_SP, 14f)), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字号
            builder.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(context, TypedValue.COMPLEX_UNIT_SP, 7f)), 6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字号
            builder.setSpan(style, 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(context, TypedValue.COMPLEX_UNIT_SP, 15f)), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字号
            builder.setSpan(new AbsoluteSizeSpan((int) TextPaintUtil.getRawSize(context, TypedValue.COMPLEX_UNIT_SP, 7f)), 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字号
            builder.setSpan(style, 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Both branches set both the selected state and the colour because a recycled holder keeps
        // whatever the previous row left on it.
        if (item.isChecked()) {
            holder.tv.setSelected(true);
            holder.tv.setTextColor(context.getResources().getColor(R.color.gold));
        } else {
            holder.tv.setSelected(false);
            holder.tv.setTextColor(context.getResources().getColor(R.color.red));
        }
        holder.tv.setText(builder);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the adapter position captured when the row was bound.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * Replaces the backing list reference rather than copying it, then redraws every row.
     */
    public void setList(List<GoldForkTechImage> list) {
        this.dateList = list;
        notifyDataSetChanged();
    }

}
