// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang, not served): a RecyclerView.Adapter over
// groups, each shown as an optional header row, its child rows and an optional footer row, with the
// layouts and binding given by the subclass; header taps go to the OnHeaderClickListener.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Flattens groups into adapter positions, each group an optional header, its children and an
 * optional footer, by summing row counts group by group on every lookup. getItemViewType records
 * the position it was asked about so onCreateViewHolder can pick the header, footer or child
 * layout. Header rows report taps with their current group.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0x0F000001;
    public static final int TYPE_FOOTER = 0x0F000002;
    public static final int TYPE_CHILD = 0x0F000003;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    /** The position whose view type was asked last; onCreateViewHolder tells the row kind by it. */
    private int mTempPosition;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * Only header taps are reported here; the library's adapter also offers footer and child click
     * listeners.
     */
    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    /** The groups changed; all rows are laid out again. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    // ---- positions

    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
        }
        return count;
    }

    /** The group of the row at this adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** The adapter position of the group's header row, or -1 when it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += countGroupItems(i);
        }
        return position;
    }

    private int groupStart(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += countGroupItems(i);
        }
        return position;
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for the row at this position. */
    public int judgeType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - groupStart(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && offset == countGroupItems(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    private int childPosition(int group, int position) {
        return position - groupStart(group) - (hasHeader(group) ? 1 : 0);
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemViewType(int position) {
        mTempPosition = position;
        int group = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            return getHeaderViewType(group);
        } else if (type == TYPE_FOOTER) {
            return getFooterViewType(group);
        }
        return getChildViewType(group, childPosition(group, position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = judgeType(mTempPosition);
        int layout = type == TYPE_HEADER ? getHeaderLayout(viewType) : type == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            final int boundGroup = group;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHeaderClickListener == null) {
                        return;
                    }
                    // the sticky copy of a header is not in the list and keeps the group it was bound to
                    int current = holder.getAdapterPosition();
                    int clickedGroup = current == RecyclerView.NO_POSITION ? boundGroup : getGroupPositionForPosition(current);
                    mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, clickedGroup);
                }
            });
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, childPosition(group, position));
        }
    }
}
