/*
 * Extends BaseCallback with callbacks for a ProfileF10 profile, a typed platform list and news
 * lists tagged with a code id. It also has four int-valued change notifications for sort, period,
 * filter and order.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.wemedia.model.Platform;

import java.util.List;

public interface F10NewsView extends BaseCallback {
    void showProfile(ProfileF10 profile);

    void showPlatforms(List<Platform> platforms, int type);

    /**
     * Both news callbacks share one signature, so an implementation separates a first list from
     * further lists only by which method is called.
     */
    void showNewsList(List<ContentNews> newsList,String codeId);

    void showNewsListMore(List<ContentNews> newsList,String codeId);

    void onSortChanged(int sort);

    void onPeriodChanged(int period);

    void onFilterChanged(int filter);

    void onOrderChanged(int order);
}
