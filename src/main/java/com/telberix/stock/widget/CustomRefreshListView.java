/*
 * ListView with pull-to-refresh and load-more. A 40dp header label is hidden by a top padding of
 * minus its height and revealed by setting the padding to 0, and a footer label is toggled with
 * visibility. Touch events start a refresh, and the list's own scroll listener starts a load-more.
 * The refreshing and loadingMore flags keep the two from overlapping until completeRefresh resets
 * both.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvalio.lib.util.DisplayUtils;

/**
 * ListView with pull-down refresh (a pull past the header height at the top of the list calls
 * onPullRefresh) and load-more (reaching the last row calls onLoadingMore). Each call shows its
 * header/footer until completeRefresh().
 */
public class CustomRefreshListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onPullRefresh();

        void onLoadingMore();
    }

    private final TextView header;
    private final TextView footer;
    /**
     * Matches the label height in makeLabel, so the negative padding hides the header exactly.
     */
    private final int headerHeight;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 means no ACTION_DOWN has been seen for the current gesture.
     */
    private float downY = -1;

    public CustomRefreshListView(Context context) {
        this(context, null);
    }

    public CustomRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = DisplayUtils.dipToPxInt(context, 40f);
        header = makeLabel(context, "正在刷新...");
        footer = makeLabel(context, "正在加载...");
        // Passing false keeps the header and footer from being selectable rows.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        footer.setVisibility(View.GONE);
        // This listener is the only scroll listener, so a later setOnScrollListener call from
        // outside replaces it and load-more stops.
        super.setOnScrollListener(this);
    }

    private TextView makeLabel(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxInt(context, 40f)));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load-more: hides the header and footer. */
    public void completeRefresh() {
        refreshing = false;
        loadingMore = false;
        // The header is hidden again by restoring the negative padding.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        footer.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A refresh needs the top row visible and a downward drag longer than the header.
                // For example, with a 120px header, a drag from y 200 to 350 (150px) triggers it,
                // and 200 to 300 does not.
                if (downY >= 0 && !refreshing && !loadingMore && getFirstVisiblePosition() == 0
                        && ev.getY() - downY > headerHeight && listener != null) {
                    refreshing = true;
                    setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
                    listener.onPullRefresh();
                }
                // Cleared so a later up without its own down cannot trigger a refresh.
                downY = -1;
                break;
            default:
                break;
        }
        // The event always goes on to ListView, so normal scrolling keeps working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The count includes the header and footer, so load-more needs at least one real row, the
        // list at rest, and the last position in view.
        if (scrollState == SCROLL_STATE_IDLE && !loadingMore && !refreshing && listener != null
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            loadingMore = true;
            footer.setVisibility(View.VISIBLE);
            // Jumps to the now-visible footer so the loading label is on screen.
            setSelection(getCount() - 1);
            listener.onLoadingMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
