/*
 * Shows the hot news list for a stock, paged by the id of the last item rather than by page
 * number. refreshData asks the presenter with an empty id and loadMoreData with lastNewsId;
 * showNewsList replaces the adapter's data when the returned lastId is empty and appends
 * otherwise. After each batch it stores the last item's id as the next cursor, and every batch
 * also hands the adapter a NewsTime built from today's date.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.NewsTime;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.quotation.presenter.StockInfoPresenter;
import com.telberix.stock.module.quotation.presenter.contract.F10NewsView;
import com.telberix.stock.module.quotation.view.adapter.NewsAdapter2;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.table.stock.SearchStock;

import java.util.Calendar;
import java.util.List;

/**
 * 热点消息
 *
 */
public class ContentNewsFragment extends ContentBaseListFragment implements F10NewsView {
    StockInfoPresenter presenter;
    NewsAdapter2 newsAdapter;


    @Override
    public void initPresenter(View v) {
        // Created here, so refreshData and loadMoreData need initPresenter to have run first.
        presenter = new StockInfoPresenter(this, getActivity());
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Cursor for paging: starts at "0" and is replaced by the hsid of the last item of each
     * non-empty batch.
     */
    private String lastNewsId = "0";

    @Override
    public void refreshData(SearchStock stock) {
        currentPage = 1;
        // The empty id marks a fresh first page; showNewsList uses an empty lastId to choose
        // replace over append.
        presenter.loadStockNews(stock, "");
    }


    @Override
    public void loadMoreData(SearchStock stock) {
        presenter.loadStockNews(stock,lastNewsId);
    }

    @Override
    public void onResume() {
        super.onResume();
        isAdded();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdded();
    }

    @Override
    public void showNewsList(List<ContentNews> list, String lastId) {
        try {
            // Empty lastId means a first page: create the adapter once, or reset its data;
            // otherwise append to the existing adapter.
            if (TextUtils.isEmpty(lastId)) {
                if (newsAdapter == null) {
                    newsAdapter = new NewsAdapter2(list);
                    newsAdapter.setNewsTime(buildNewsTime());
                    recyclerView.setAdapter(newsAdapter);
                } else {
                    newsAdapter.setNewsTime(buildNewsTime());
                    newsAdapter.setNewData(list);
                }
            } else {
                newsAdapter.setNewsTime(buildNewsTime());
                newsAdapter.addData(list);
            }
            // An empty batch leaves the cursor unchanged, so the next load-more repeats the same
            // request.
            if (list.size() != 0) {
                lastNewsId = list.get(list.size() - 1).getHsid();
            }
            this.currentPage++;
            isRefresh = false;
            // A batch of fewer than 20 passes false and a full batch passes true; for example 7
            // items give false and 20 give true.
            if (list.size() < 20) {
                Delay(false);
            } else {
                Delay(true);
            }
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void showProfile(ProfileF10 profileF10) {

    }

    @Override
    public void showPlatforms(List<Platform> list, int currentPage) {

    }

    @Override
    public void onPeriodChanged(int period) {

    }

    @Override
    public void onSortChanged(int sortType) {
        // Only ends the loading state; no reload is triggered.
        progressBar.setVisibility(View.GONE);
        isRefresh = false;
        Delay();
    }

    @Override
    public void onFilterChanged(int filterType) {

    }

    @Override
    public void onOrderChanged(int orderType) {

    }

    @Override
    public void showNewsListMore(List<ContentNews> list, String lastId) {

    }

    /**
     * Builds today's date with a fixed time of 11:12:14 for the adapter.
     */
    public NewsTime buildNewsTime() {
        Calendar calendar = Calendar.getInstance();
        NewsTime newsTime = new NewsTime();
        newsTime.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so adding 1 turns March's 2 into 3.
        newsTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        newsTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        newsTime.setHour(11);
        newsTime.setMinute(12);
        newsTime.setMiao(14);
        return newsTime;
    }
}
