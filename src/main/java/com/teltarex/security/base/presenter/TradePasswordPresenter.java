/*
 * Checks the trade password with the account service's loginTrade call. Any result that reaches
 * onNext is reported to the TradePasswordView as success.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.SubmitContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.utils.RxUtils;

import io.reactivex.disposables.Disposable;

/**
 * 交易密码验证
 */
public class TradePasswordPresenter extends BasePresenter<SubmitContract.TradePasswordView> implements SubmitContract.Presenter {

    @Override
    public void submitCode(String pwd) {
        // The loading state is shown before the password is sent. The ViewSubscriber passed the
        // same view receives the response.
        view.showLoading();

        Disposable disposable = (Disposable) ApiClient.getInstance().getAccountInfoService().loginTrade(pwd)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult)o);
                    }

                    // The result is not inspected. Every item that reaches this handler shows the
                    // fixed verification-succeeded prompt and then calls onSuccess.
                    public void handleResponse(BaseResult result) {
                        ((SubmitContract.TradePasswordView) TradePasswordPresenter.this.view).showErrorPrompt("交易密码验证成功");
                        ((SubmitContract.TradePasswordView) TradePasswordPresenter.this.view).onSuccess();
                    }
                });
        addSubscribe(disposable);
    }
}
