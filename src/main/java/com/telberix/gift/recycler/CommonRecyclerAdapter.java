/*
 * Subclasses supply convert, which fills one row's CommonViewHolder from its item.
 * onCreateViewHolder inflates mLayoutId for each new row, and onBindViewHolder calls convert and
 * then attaches the tap handler. Swapping the list through setList redraws every row, and a null
 * list shows none.
 */
package com.telberix.gift.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list with one row layout: each row is a CommonViewHolder that
 * convert fills; a tap on a row reports its position to the click listener.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;
    private OnItemClickListener mItemClickListener;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    /**
     * Shows the given list (kept, not copied).
     */
    public void setList(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final CommonViewHolder holder, int position) {
        // Each bind attaches a fresh listener, replacing the one this recycled view kept from its
        // previous item.
        convert(holder, mDatas.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read at tap time rather than at bind time, so a row shifted
                    // since binding reports where it is now; it can be RecyclerView.NO_POSITION
                    // (-1) while a layout is pending.
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
