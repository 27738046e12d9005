/*
 * Declares the feed screen pair: a view that can show loading or error states, and a presenter
 * attached through ViewAttacher that receives load, refresh, paging and user-action callbacks.
 */
package com.telberix.stock.module.base.contract;

import com.telberix.stock.module.base.chart.MvpView;
import com.telberix.stock.module.base.presenter.ViewAttacher;

public interface FeedContract {
    interface FeedView extends MvpView {
        void showLoading();
        void showError();
    }

    /**
     * Only onSearch carries data, a keyword string; every other callback takes no arguments.
     */
    interface FeedPresenter extends ViewAttacher<FeedView> {
        void loadFeed();
        void refreshFeed();
        void loadMoreFeed();
        void onFeedClick();
        void onLikeClick();
        void onShareClick();
        void onCommentClick();
        void onFollowClick();
        void onBannerClick();
        void onTabSelected();
        void onRefreshDone();
        void onLoadMoreDone();
        void onEmptyClick();
        void onSearch(String keyword);
    }
}
