/*
 * IPO detail contract: the presenter loads detail data, receives the result of an IPO action with
 * its error message, and toggles progress. The view renders the detail wrap, a list of IpoSetting
 * entries and banner items.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.IpoDetailWrap;
import com.teltarex.security.modle.trade.IpoSetting;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;

import java.util.List;

public interface IpoDetailContract {


    interface Presenter extends MvpPresenter<View> {

        void queryIpoDetail();

        void onIpoResult(final boolean result, final String errorMsg);

        void showProgress(final boolean show);
    }

    interface View extends MvpView {
        void showIpoDetail(IpoDetailWrap ipoDetailWrap);

        void showIpoSettings(List<IpoSetting> ipoSettings);

        void showBanners(List<BannerInfo> banners);
    }
}
