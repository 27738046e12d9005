/*
 * Base for paged stock lists with pull-to-refresh and load-more. On lazy load it reads the
 * SearchStock from the arguments and binds the views. It hands refresh and load-more gestures to
 * the subclass's refreshData and loadMoreData. The public isRefresh flag gates those gestures:
 * while it is true, a gesture only closes the indicators after 500 ms, and subclasses clear it
 * once a page arrives. onRefresh runs at the end of lazyLoad and on each resume when a stock is
 * held. It takes the parent StockDetailUpdateFragment's stock if the truth code changed, sets
 * isRefresh and requests the first page.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public abstract class ContentBaseListFragment extends BaseFragment {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page counter starting at 1; subclasses reset it on refresh and advance it per received page.
     */
    int currentPage = 1;
    /**
     * True from the moment a first-page request is sent until a subclass reports a result, so
     * gestures in between make no new request.
     */
    public boolean isRefresh = true;
    private SearchStock searchStock;

    @Override
    protected void lazyLoad() {
        // Assumes the arguments bundle exists; a missing entry leaves searchStock null, which
        // makes onRefresh and onResume request nothing.
        searchStock = (SearchStock) getArguments().getSerializable(IntentKeys.INTENT_SEARCH_STOCK);
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressBar = rootView.findViewById(R.id.progressBar);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                if (isRefresh) {
                    Delay();
                } else {
                    loadMoreData(searchStock);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                if (isRefresh) {
                    Delay();
                } else {
                    refreshData(searchStock);
                }
            }
        });

        // Must precede onRefresh, because subclasses' refreshData uses the presenter created here.
        initPresenter(rootView);

        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void init(View view) {

    }

    @Override
    public int setContentView() {
        return R.layout.fragment_content_base_list;
    }

    /**
     * Posts to a Handler on the calling thread's looper; after 500 ms both indicators close, and
     * the load-more enabled state is left as it was.
     */
    public void Delay() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }, 500);
    }

    /**
     * Same as Delay(), but also sets whether load-more is enabled: false when the last page came
     * back short, so no further pages are requested.
     */
    public void Delay(final boolean isOK) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (!isOK) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        }, 500);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        if (isAdded()) {
            if (searchStock != null) {
                // Compares by truth code and swaps in the parent's stock only when it differs; the
                // request below is made either way.
                if (!searchStock.getTruthCode().equals(getCurrentSearchStock().getTruthCode())) {
                    searchStock = getCurrentSearchStock();
                }
                isRefresh = true;
                refreshData(searchStock);
            }
        }
    }

    public abstract void initPresenter(View view);

    public abstract void refreshData(SearchStock stock);

    public abstract void loadMoreData(SearchStock stock);

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume once a stock is known, so returning to the screen reloads the
        // first page.
        if (searchStock != null)
            onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the parent's stock when the parent is a StockDetailUpdateFragment; any other parent,
     * or none, yields null.
     */
    public SearchStock getCurrentSearchStock() {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            return ((StockDetailUpdateFragment) getParentFragment()).getSearchStock();
        }
        return null;
    }
}
