/*
 * Loads data for an IPO screen from three remote calls and hands the results to an
 * IpoDetailContract view. Each method builds a request through ApiClient, passes it through
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult, and registers the subscription with
 * addSubscribe; results arrive in ViewSubscriber callbacks that call view methods. showProgress
 * fetches IPO settings, onIpoResult fetches IPO detail with an optional position string, and
 * queryIpoDetail fetches banners sorted by weight. The loading indicator is shown only when the
 * caller passes true, but both data methods dismiss it at the end of every onNext.
 */
package com.teltarex.security.base.presenter;

import android.text.TextUtils;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.IpoDetailContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.IpoDetailWrap;
import com.teltarex.security.modle.trade.IpoSetting;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;
import com.teltarex.security.utils.RxUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IpoPresenter extends BasePresenter<IpoDetailContract.View> implements IpoDetailContract.Presenter {
    @Override
    public void showProgress(boolean isShow ) {
        // Passing false skips showLoading, yet onNext still calls dismissLoading, so the view must
        // tolerate a dismiss with no matching show.
        if(isShow) {
            view.showLoading();
        }
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getIpoSetting()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<List<IpoSetting>>>(view) {
                    @Override
                    public void onNext(BaseResult<List<IpoSetting>> result) {
                        // A zero code with null data and any non-zero code both end in the same
                        // prompt, built from the server's msg_cn text.
                        if (result.getCode() == 0) {
                            if (result.getData() != null) {
                                view.showIpoSettings(result.getData());
                            }else {
                                view.showErrorPrompt(result.getMsg_cn());
                            }
                        }else{
                            view.showErrorPrompt(result.getMsg_cn());
                        }
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void onIpoResult(boolean isShow, String providerPosition) {
        if(isShow) {
            view.showLoading();
        }
        // sp_page is sent as the string "true" on every call; position_str is added only for a
        // non-empty providerPosition, so null or "" requests without it.
        Map<String, String> params = new HashMap<>();
        params.put("sp_page", String.valueOf(true));
        if(!TextUtils.isEmpty(providerPosition)) {
            params.put("position_str", providerPosition);
        }
        addSubscribe(
                ApiClient.getInstance().getTradeInfoService().getIpoDetail(params)
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new ViewSubscriber<BaseResult<IpoDetailWrap>>(view) {
                            @Override
                            public void onNext(BaseResult<IpoDetailWrap> result) {
                                if (result.getData() != null) {
                                    view.showIpoDetail(result.getData());
                                }else{
                                    view.showErrorPrompt(result.getMsg_cn());
                                }
                                view.dismissLoading();
                            }

                            // After the base ViewSubscriber handling, the loading indicator is
                            // dismissed and the throwable's message is shown; getMessage may
                            // return null.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.dismissLoading();
                                view.showErrorPrompt(throwable.getMessage());
                            }
                        }));
    }

    @Override
    public void queryIpoDetail() {
        addSubscribe(ApiClient.getInstance().getSelfMediaService().getBanners("2","2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<List<BannerInfo>>>(view) {
                    @Override
                    public void onNext(BaseResult<List<BannerInfo>> result) {
                        // The list is sorted in place, and only when it holds two or more banners.
                        // The comparator subtracts the first weight from the second, so weights
                        // are ordered high to low: comparing 3 with 7 gives 7 - 3 = 4, which puts
                        // 7 before 3.
                        if (result.getData().size()>1){
                            Collections.sort(result.getData(), (bannerInfo, t1) -> t1.getWeight()- bannerInfo.getWeight());
                        }
                        view.showBanners(result.getData());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }
}
