package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telberix.stock.listener.PageStateListener;

/**
 * A PullStateRefreshView for paged lists: pulling down asks for page 1 again, pulling up for the
 * next page, and loading more can be switched off.
 */
public class TabLoadView extends PullStateRefreshView {

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public TabLoadView(Context context) {
        super(context);
    }

    public TabLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRefreshListener(final RefreshListener listener) {
        setRefreshListener(new PageStateListener() {
            @Override
            public void onShowLoading() {
                listener.onRefresh();
            }

            @Override
            public void onHideLoading() {
                listener.onLoadMore();
            }
        });
    }

    /** With loading more off only the pull down (refresh) is left. */
    public void setLoadEnabled(boolean enabled) {
        setMode(enabled ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public void showContent() {
        showData();
    }

    /** Ends a pull in progress. */
    public void completeLoading() {
        getPullToRefreshScrollView().onRefreshComplete();
        setIsRefresh(false);
    }
}
