// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.donkingliang, not served): holds
// one RecyclerView and, while sticky, keeps a copy of the header of the group at the top pinned over
// it, pushed up by the next group's header as that one arrives.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Takes the first RecyclerView added as its list and puts a frame above it. On each scroll or data
 * change it binds a copy of the top group's header into that frame, shifted up by however far the
 * next group's header overlaps it.
 */
public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private boolean mSticky = true;
    private int mStickyGroup = -1;
    private RecyclerView.Adapter mObservedAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // the groups may have changed: the pinned header is built again
            mStickyGroup = -1;
            post(new Runnable() {
                @Override
                public void run() {
                    updateStickyView();
                }
            });
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView();
                }
            });
            super.addView(child, index, params);
            mStickyLayout = new FrameLayout(getContext());
            super.addView(mStickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        super.addView(child, index, params);
    }

    public void setSticky(boolean sticky) {
        mSticky = sticky;
        mStickyGroup = -1;
        updateStickyView();
    }

    private void updateStickyView() {
        if (mRecyclerView == null || mStickyLayout == null) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter != mObservedAdapter) {
            if (mObservedAdapter != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mObservedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(mObserver);
            }
            mStickyGroup = -1;
        }
        View first = mRecyclerView.getChildAt(0);
        if (!mSticky || !(adapter instanceof GroupedRecyclerViewAdapter) || first == null) {
            mStickyLayout.removeAllViews();
            mStickyGroup = -1;
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int group = grouped.getGroupPositionForPosition(mRecyclerView.getChildAdapterPosition(first));
        int headerPosition = grouped.getPositionForGroupHeader(group);
        if (headerPosition < 0) {
            mStickyLayout.removeAllViews();
            mStickyGroup = -1;
            return;
        }
        if (group != mStickyGroup) {
            BaseViewHolder holder = grouped.onCreateViewHolder(mStickyLayout, grouped.getItemViewType(headerPosition));
            grouped.onBindViewHolder(holder, headerPosition);
            mStickyLayout.removeAllViews();
            mStickyLayout.addView(holder.itemView);
            mStickyGroup = group;
        }
        // the next group's header pushes the pinned one up
        float offset = 0;
        int nextHeader = grouped.getPositionForGroupHeader(group + 1);
        int stickyHeight = mStickyLayout.getHeight();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (nextHeader >= 0 && mRecyclerView.getChildAdapterPosition(child) == nextHeader && child.getTop() < stickyHeight) {
                offset = child.getTop() - stickyHeight;
            }
        }
        mStickyLayout.setTranslationY(offset);
    }
}
