/*
 * Loads information for a money-out screen and submits a money-out request, reporting to a
 * MoneyOutContract view. The two load methods differ only in their endpoint, getMoneyOutInfo or
 * getCmbMoneyOutInfo with a boolean flag. Both apply the standard scheduler and result handling
 * and pass the data unchanged to showMoneyOutInfo. logout sends the form fields to moneyOut
 * without handleResult and branches on the result code itself. Every method calls showLoading
 * before its request.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.MoneyOutContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseObjResult;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;

/**
 * 出金
 */
public class MoneyOutPresenter extends BasePresenter<MoneyOutContract.View2> implements MoneyOutContract.Presenter {

    @Override
    public void loadMoneyOutInfo() {
        view.showLoading();
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyOutInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<MoneyOutInfo>>(view) {
                    @Override
                    public void onNext(BaseResult<MoneyOutInfo> result) {
                        view.showMoneyOutInfo(result.getData());
                    }
                }));
    }

    /**
     * The first flag is passed unchanged to getCmbMoneyOutInfo; apart from the endpoint, this
     * behaves like loadMoneyOutInfo.
     */
    public void loadMoneyOutInfoByFlag(boolean first) {
        view.showLoading();
        addSubscribe(ApiClient.getInstance().getTradeService().getCmbMoneyOutInfo(first)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<MoneyOutInfo>>(view) {
                    @Override
                    public void onNext(BaseResult<MoneyOutInfo> result) {
                        view.showMoneyOutInfo(result.getData());
                    }
                })
        );
    }

    @Override
    public void logout(String reason, String reasonDetail, String password, String account, String authCode, String
            mobileNumber, String address, String bankName, String bankBranch, String bankAccount, String remark, boolean
                               isConfirm, boolean isAgree, boolean isNew) {
        view.showLoading();
        // Unlike the load methods, handleResult is not applied here, so the code in BaseObjResult
        // is interpreted in onNext below.
        addSubscribe(ApiClient.getInstance().getTradeService().moneyOut(reason, reasonDetail, password, account, authCode, mobileNumber, address,
                bankName, bankBranch, bankAccount, remark, isConfirm, isAgree, isNew)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseObjResult>() {
                    @Override
                    public void onNext(BaseObjResult result) {
                        // Code 0 calls onLogoutSuccess, 14 calls requireLogin and 10014 calls
                        // onLogoutRestricted. Any other code, for example 5, shows
                        // getMsg().toString() as a toast.
                        if (result.getCode() == 0) {
                            view.onLogoutSuccess();
                        } else if (result.getCode() == 14) {
                            view.requireLogin();
                        } else if (result.getCode() == 10014) {
                            view.onLogoutRestricted();
                        } else if (result != null) {
                            view.showToast(result.getMsg().toString());
                        }
                    }

                    // The failure is only logged; dismissLoading runs from onComplete, which is
                    // reached only when the stream completes normally.
                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissLoading();
                    }
                }));
    }
}
