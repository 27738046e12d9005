/*
 * Fetches the stock holdings and shows them on a StockHoldingContract view. setRefreshing can show
 * loading first, then requests getStockInfo with fixed arguments and passes non-null data to
 * showStockHolding. Both the error path and normal completion end by calling onHoldingEmpty.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.StockHoldingContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.utils.RxUtils;

public class StockHoldingPresenter extends BasePresenter<StockHoldingContract.View2> implements
        StockHoldingContract.Presenter {

    @Override
    public void setRefreshing(boolean isShow) {
        if(isShow) {
            view.showLoading();
        }
        // Every refresh sends the same fixed arguments, 1, null, "ALL", 1 and 1.
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getStockInfo(1, null, "ALL", 1, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<StockHoldingInfoPositionWarp>>(view) {
                    @Override
                    public void onNext(BaseResult<StockHoldingInfoPositionWarp> result) {
                        // A null result or null data shows nothing, and the view then hears only
                        // onHoldingEmpty at completion.
                        if (null != result) {
                            StockHoldingInfoPositionWarp data = result.getData();
                            if (null != data) {
                                view.showStockHolding(data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.onHoldingEmpty();
                    }

                    // Completion also calls onHoldingEmpty after the base handling, so a
                    // successful refresh delivers showStockHolding and then onHoldingEmpty, in
                    // that order.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.onHoldingEmpty();
                    }
                }));
    }
}
