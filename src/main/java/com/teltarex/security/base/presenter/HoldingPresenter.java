/*
 * Loads the stock holdings with a single request and shows them in a StockPositionContract.View2,
 * for the sell-entrust screen. Both the end of the stream and an error call onHoldingEmpty. An
 * error with message "14" also turns off the market login flag and posts a MessageEvent on RxBus2.
 */
package com.teltarex.security.base.presenter;

import android.content.Context;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.contract.StockPositionContract;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.module.setting.loginsetting.event.MessageEvent;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * 股票交易，卖出委托持仓变化
 */
public class HoldingPresenter extends BasePresenter<StockPositionContract.View2> implements StockPositionContract.Presenter {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // If no view is attached, nothing is requested. This keeps the callbacks below from using
        // a null view.
        if(null == view){
            return;
        }
        // The request is sent whether or not refreshing is true. The flag only decides whether the
        // loading state is shown.
        if (refreshing){
            view.showLoading();
        }
        Disposable disposable = (Disposable) ApiClient.getInstance().getTradeInfoService().getStockInfo(1,null,"ALL",1,1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber<BaseResult<StockHoldingInfoPositionWarp>>() {

                    @Override
                    public void onNext(BaseResult<StockHoldingInfoPositionWarp> t) {
                        // A null result or null data is skipped without a call to the view. The
                        // view then only hears from onComplete.
                        if(null != t) {
                            StockHoldingInfoPositionWarp dataHolding = t.getData();
                            if (null != dataHolding) {
                                ((StockPositionContract.View2) view).showPosition(dataHolding);
                            }
                        }
                    }

                    // onHoldingEmpty runs before any message handling. Apart from "14", the toast
                    // is hidden only when shouldSuppressTradeError is true and the message is
                    // "10". With suppression off, a "10" message is still shown.
                    @Override
                    public void onError(Throwable t) {
                        ((StockPositionContract.View2) view).onHoldingEmpty();
                        // "14"：退出行情登录并通知登录页
                        if (StringUtils.equals("14",t.getMessage())) {
                            AppSettings.setMarketLogin(false);
                            RxBus2.getInstance().post(new MessageEvent("LoginFragment"));
                        } else if (!AppBridge.Companion.shouldSuppressTradeError() || !StringUtils.equals("10", t.getMessage())) {
                            ((StockPositionContract.View2) view).showToast(t.getMessage());
                        }
                    }

                    // This also runs after a successful onNext, so showPosition is always followed
                    // by onHoldingEmpty when the stream completes.
                    @Override
                    public void onComplete() {
                        ((StockPositionContract.View2) view).onHoldingEmpty();
                    }

                });
        addSubscribe(disposable);
    }
}
