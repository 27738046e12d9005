/*
 * Shows a pull-to-refresh list of stock marks for a logged-in user. Loads go out through the
 * presenter's loadMarketMark and come back to onStockMark or onError. The first answer creates the
 * adapter and later answers update it, and Delay then closes the refresh indicator. Pull-down, tab
 * visibility, author clicks and updateDate all start loads and share the isRefresh flag, the
 * author filter and the date.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.AuthorInfo;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.quotation.view.adapter.stock.StockMarkAdapter;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

public class StockMarkAttentFragment extends BaseFragment implements HSLStockPresenter.StockMarkCallback {

    PullToRefreshListView listView;
    StockMarkAdapter adapter;
    /**
     * Set true when a load is sent and false when one ends; while it is true, a pull-down only
     * closes the indicator.
     */
    private boolean isRefresh = true;
    HSLStockPresenter presenter;
    /**
     * Author code from the last author click; updateDate reuses it.
     */
    private String filterText;

    /**
     * Last date given to updateDate and passed to every load; null until the first call.
     */
    private String date;

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_market;
    }

    @Override
    public void init(View view) {
        presenter = new HSLStockPresenter(getActivity());

        if (AppPrefs.isLogin()) {
            presenter.loadMarketMark("", true, date, this);
        }

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (AppPrefs.isLogin()) {
                    // A pull-down during a pending load starts no second request.
                    if (isRefresh) {
                        Delay();
                    } else {
                        isRefresh = true;
                        if (AppPrefs.isLogin()) {
                            presenter.loadMarketMark("", true, date, StockMarkAttentFragment.this);
                        } else {
                            Delay();
                        }
                    }
                } else {
                    // When logged out nothing is loaded, and the flag is cleared so a later pull
                    // after login starts a load.
                    isRefresh = false;
                    Delay();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    @Override
    public void onStockMark(StockMark stockMark) {
        try {
            // Nothing selected on the timeline: show the marks as an empty list
            if (stockMark != null && stockMark.getTimeline() != null && stockMark.getTimeline().getSelect().size() == 0) {
                // The FiledMark object is kept and only its list is swapped for an empty one, so
                // the adapter shows no entries.
                StockMark.FiledMark marks = stockMark.getMarks();
                marks.setList(new ArrayList<>(0));
                stockMark.setMarks(marks);
                if (adapter == null) {
                    adapter = new StockMarkAdapter(getActivity(), stockMark, false, true);
                    adapter.setOnAuthorClickListener(new StockMarkAdapter.OnAuthorClickListener() {
                        @Override
                        public void onAuthorClick(String code) {
                            // The reload reports back to this fragment, so its result takes the
                            // same path through onStockMark.
                            filterText = code;
                            isRefresh = true;
                            presenter.loadMarketMark(filterText, false, date, StockMarkAttentFragment.this);
                        }
                    });
                    listView.setAdapter(adapter);
                } else {
                    // The adapter is built once; later results go through updateMark so the list
                    // keeps the same adapter.
                    adapter.updateMark(stockMark);
                }
            } else {
                if (adapter == null) {
                    adapter = new StockMarkAdapter(getActivity(), stockMark);
                    adapter.setOnAuthorClickListener(new StockMarkAdapter.OnAuthorClickListener() {
                        @Override
                        public void onAuthorClick(String code) {
                            filterText = code;
                            isRefresh = true;
                            presenter.loadMarketMark(filterText, false, date, StockMarkAttentFragment.this);
                        }
                    });
                    listView.setAdapter(adapter);
                } else {
                    adapter.updateMark(stockMark);
                }
                // Only in this branch is the adapter's author info handed to the host activity.
                showAuthorInfo(adapter.getAuthorInfo(), stockMark);
            }

            // In both branches the load has finished, so the flag is cleared and the indicator
            // closes.
            isRefresh = false;
            Delay();
        } catch (Exception e) {

        }
    }

    private void showAuthorInfo(AuthorInfo authorInfo, StockMark stockMark) {
        StockMarkActivity act = null;
        // The author info is passed on only when the host is a StockMarkActivity; other hosts get
        // nothing.
        if (getActivity() instanceof StockMarkActivity) {
            act = (StockMarkActivity) getActivity();
        }

        if (act != null) {
            act.onAuthorMarksLoaded(authorInfo, stockMark);
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed load ends the refresh just as a successful one does.
        isRefresh = false;
        Delay();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, a logged-in user gets a reload with no filter and the
        // current date, and a logged-out user gets a cleared list.
        if (isVisibleToUser) {
            if (AppPrefs.isLogin()) {
                isRefresh = true;
                presenter.loadMarketMark("", true, this.date, this);
            } else {
                if (adapter != null) {
                    adapter.clear();
                }
            }
            // The flag is cleared right after the request is sent, not in its callback.
            isRefresh = false;
            Delay();
        }
    }

    private void Delay() {
        // The Handler uses the calling thread's looper and calls onRefreshComplete 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.onRefreshComplete();
            }
        }, 200);
    }

    public void updateDate(String currentDate) {
        // Passing the same date twice in a row does not reload.
        if(StringUtils.equals(date,currentDate)) {
            return;
        }
        this.date = currentDate;
        // Keeps the current author filter. This callback empties the mark list like the
        // empty-timeline path. It only updates an existing adapter, so if no adapter exists yet,
        // the result is dropped.
        presenter.loadMarketMark(filterText, false, currentDate, new HSLStockPresenter.StockMarkCallback() {
            @Override
            public void onStockMark(StockMark stockMark) {
                if (stockMark != null) {
                    StockMark.FiledMark marks = stockMark.getMarks();
                    marks.setList(new ArrayList<>(0));
                    stockMark.setMarks(marks);
                    if (adapter != null) {
                        adapter.updateMark(stockMark);
                    }
                }
                isRefresh = false;
                Delay();
            }

            @Override
            public void onError(int code, String message) {
                isRefresh = false;
                Delay();
            }
        });
    }
}
