/*
 * Pairs a view that shows AppInfo and can hide its loading state with a presenter attached through
 * ViewAttacher.
 */
package com.telberix.stock.module.base.contract;

import android.content.Context;

import com.telberix.stock.module.base.chart.MvpView;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.main.model.AppInfo;

/**
 * description: appInfo 相关信息
 */

public interface AppInfoContract {
    interface AppInfoView extends MvpView {
        void showAppInfo(AppInfo data);
        void hideLoading();
    }

    /**
     * Methods that open settings or an app market take a Context from the caller, while the others
     * take no arguments.
     */
    interface AppInfoPresenter extends ViewAttacher<AppInfoView> {
        void requestAppInfo();
        void checkUpdate();

        void dismissGuide();
        void openSettings(Context context);
        void openAppMarket(Context context);
        void requestGetPaidFunction();

    }

}
