/*
 * Loads a stock's announcements page by page into the base list. The cursor for each request is
 * the hsid of the last item received. refreshData sends an empty cursor for the first page, and
 * loadMoreData sends the stored lastHsid. Replies come through showNewsListMore. An empty returned
 * lastHsid replaces the list, creating the adapter the first time, and any other value appends.
 * Each reply stores the new cursor and clears isRefresh so later gestures reach the presenter. It
 * then closes the indicators, keeping load-more enabled only after a full page of 20.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.NewsTime;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.quotation.presenter.StockInfoPresenter;
import com.telberix.stock.module.quotation.presenter.contract.F10NewsView;
import com.telberix.stock.module.quotation.view.adapter.NewsAdapter;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.table.stock.SearchStock;

import java.util.Calendar;
import java.util.List;

public class ContentGongGaoFragment extends ContentBaseListFragment implements F10NewsView {
    StockInfoPresenter presenter;
    NewsAdapter adapter;

    /**
     * Paging cursor; stays at its initial value until a non-empty page arrives.
     */
    private String lastHsid = "";

    @Override
    public void initPresenter(View view) {
        presenter = new StockInfoPresenter(this, getActivity());
        // The spinner stays visible until the first reply or onPeriodChanged hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshData(SearchStock searchStock) {
        currentPage = 1;
        // An empty cursor asks for the newest announcements, and the reply will replace the list.
        presenter.loadAnnouncements(searchStock, "");
    }

    @Override
    public void loadMoreData(SearchStock searchStock) {
        presenter.loadAnnouncements(searchStock, lastHsid);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {

        }
    }

    @Override
    public void showProfile(ProfileF10 profile) {

    }

    @Override
    public void showPlatforms(List<Platform> data, int showType) {
    }

    @Override
    public void showNewsList(List<ContentNews> news, String lastHsid) {

    }

    @Override
    public void showNewsListMore(List<ContentNews> news, String lastHsid) {
        try {
            // The lastHsid passed back with the page tells a first page (empty) from a following
            // one; the field of the same name is the stored cursor.
            if (TextUtils.isEmpty(lastHsid)) {
                if (adapter == null) {
                    adapter = new NewsAdapter(news);
                    adapter.setNewsTime(getCurrentNewsTime());
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setNewsTime(getCurrentNewsTime());
                    adapter.setNewData(news);
                }
            } else {
                adapter.setNewsTime(getCurrentNewsTime());
                adapter.addData(news);
            }
            // An empty page keeps the previous cursor, so the next load-more repeats the same
            // request.
            if (news.size() != 0)
                this.lastHsid = news.get(news.size() - 1).getHsid();
            currentPage++;

            isRefresh = false;

            // A page of fewer than 20 items is taken as the end: for example 12 items call
            // Delay(false) and load-more is disabled.
            if (news.size() < 20) {
                Delay(false);
            } else {
                Delay(true);
            }

            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onSortChanged(int newSort) {

    }

    /**
     * Ends any pending loading without touching the list: hides the spinner, clears isRefresh and
     * closes the indicators after 500 ms.
     */
    @Override
    public void onPeriodChanged(int newPeriod) {
        progressBar.setVisibility(View.GONE);
        isRefresh = false;
        Delay();
    }

    @Override
    public void onFilterChanged(int newFilter) {

    }

    @Override
    public void onOrderChanged(int newOrder) {

    }

    /**
     * Builds today's date with Calendar.MONTH plus 1, since Calendar months count from 0; hour,
     * minute and setMiao get the fixed values 11, 12 and 14.
     */
    public NewsTime getCurrentNewsTime() {
        Calendar calendar = Calendar.getInstance();
        NewsTime newsTime = new NewsTime();
        newsTime.setYear(calendar.get(Calendar.YEAR));
        newsTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        newsTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        newsTime.setHour(11);
        newsTime.setMinute(12);
        newsTime.setMiao(14);
        return newsTime;
    }
}
