/*
 * Lists plain strings as note cards in a RecyclerView. Tapping a card passes its string to the
 * OnDeleteListener, which decides what to do with it. setList swaps in a new list and redraws
 * every row.
 */
package com.telberix.stock.module.wemedia.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;

import java.util.List;

public class StockInteractionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    SparseArray<Drawable> drawableCache = new SparseArray<>();

    /**
     * Must not be null, since getItemCount reads its size; both the constructor and setList store
     * it as given.
     */
    private List<String> list;

    Context context;

    public StockInteractionAdapter(Context context,List<String> list){
        this.list = list;
        this.context = context;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    OnDeleteListener listener;

    public void setList(List<String> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_stock_interaction,null);
        return new InteractionViewHolder(view);
    }

    public interface OnDeleteListener{
        void onDelete(String s);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InteractionViewHolder typedHolder = (InteractionViewHolder) holder;
        TextView tvNote = typedHolder.tvNote;
        CardView cardView = typedHolder.cardView;

        tvNote.setText(list.get(position));
        // The listener is read at tap time, so one set after binding still receives taps, and with
        // none set a tap does nothing. The index used is the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onDelete(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Looks up the text and card views once per holder, so binding only sets data.
     */
    class InteractionViewHolder extends RecyclerView.ViewHolder{

        private TextView tvNote;
        private CardView cardView;

        public InteractionViewHolder(View itemView) {
            super(itemView);
            tvNote = (TextView) itemView.findViewById(R.id.tv_note);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
        }
    }
}
