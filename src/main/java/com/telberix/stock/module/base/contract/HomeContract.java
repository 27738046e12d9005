/*
 * Defines the home screen pair, where a presenter attached through ViewAttacher requests the home
 * mode, rise and drop info and banners, and the view renders each result.
 */
package com.telberix.stock.module.base.contract;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.chart.MvpView;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.wemedia.model.Banner;

import java.util.List;

/**
 * description: 主页协议
 */

public interface HomeContract {
    interface HomeView extends MvpView {
        void showHomeMode(HomeMode mode);

        void showSeeRiseDrop(SeeRiseDropInfo info);

        void showBanners(List<Banner> banners);

        /**
         * Besides the show methods, the view also supplies values back to the presenter: the rise
         * and drop title, subtitle and count.
         */
        String getRiseDropTitle();

        String getRiseDropSubtitle();

        int getRiseDropCount();

        /**
         * The table data and the home mode lookup are both keyed by the same viewId string, with
         * each row given as a JsonArray.
         */
        void showTable(String viewId, List<JsonArray> dataList);

        HomeMode findHomeMode(String viewId);
    }

    interface HomePresenter extends ViewAttacher<HomeView> {
        void requestHomeMode();

        void requestSeeRiseDrop();

        void requestBanners();

    }

}
