package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.IpoNumberContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.IpoNumberWrap;
import com.teltarex.security.utils.RxUtils;

/**
 * Applying for an IPO: its subscription tiers for an account, and sending, changing or revoking an
 * application. The trade server answers 21 when the trade password must be entered first (the
 * view's onIpoSubmitSuccess opens it) and 0 when the application is done (onIpoSubmitFail closes
 * the screen); any other answer is shown and kept for errorMessage.
 */
public class IpoApplyPresenter extends BasePresenter<IpoNumberContract.View> implements IpoNumberContract.Presenter {

    private String errorMessage = "";

    public String errorMessage() {
        return errorMessage;
    }

    @Override
    public void queryIpoNumber(String stockCode, String fundAccount) {
        view.showLoading();
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getIpoNumber(stockCode, true, true, fundAccount)
                .compose(RxUtils.<BaseResult<IpoNumberWrap>>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<IpoNumberWrap>>(view) {
                    @Override
                    public void onNext(BaseResult<IpoNumberWrap> result) {
                        if (view == null) {
                            return;
                        }
                        if (result.getCode() == 0 && result.getData() != null) {
                            view.showIpoNumber(result.getData());
                        } else {
                            errorMessage = result.getMsg_cn() == null ? "" : result.getMsg_cn();
                            view.showErrorPrompt(result.getMsg_cn());
                        }
                    }
                }));
    }

    /**
     * action "0"/"1" applies (cash or financed, by type), "2" revokes.
     */
    @Override
    public void submitIpoOrder(String stockCode, String quantity, String amount, String depositRate,
                               String depositAmount, String type, String action, String fundAccount) {
        view.showLoading();
        addSubscribe(ApiClient.getInstance().getOrderService()
                .setIpoDetail(stockCode, quantity, amount, depositRate, depositAmount, type, action, null, fundAccount)
                .compose(RxUtils.<BaseResult>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult>(view) {
                    @Override
                    public void onNext(BaseResult result) {
                        if (view == null) {
                            return;
                        }
                        if (result.getCode() == 21) {
                            view.onIpoSubmitSuccess();
                        } else if (result.getCode() == 0) {
                            view.onIpoSubmitFail();
                        } else {
                            errorMessage = result.getMsg_cn() == null ? "" : result.getMsg_cn();
                            view.showErrorPrompt(result.getMsg_cn());
                        }
                    }
                }));
    }
}
