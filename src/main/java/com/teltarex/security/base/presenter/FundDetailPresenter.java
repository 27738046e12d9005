/*
 * Loads the account's cash-flow records for the FundFlowContract view, either a page of history
 * between two dates or a page of today's movements. Both public queries build their request and
 * pass it to load, which subscribes through addSubscribe and turns each reply into either the
 * records to show or the empty state.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.FundFlowContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.FundFlowWrap;
import com.teltarex.security.utils.RxUtils;

import io.reactivex.Flowable;

/**
 * The account's cash movements: today's (requestFundFlow) or those between two dates
 * (queryFundFlow), a page after the given cursor at a time.
 */
public class FundDetailPresenter extends BasePresenter<FundFlowContract.View> implements FundFlowContract.Presenter {

    @Override
    public void queryFundFlow(String startDate, String endDate, String positionStr, boolean showLoading) {
        // The spinner appears only when a history query asks for it and a view is attached;
        // requestFundFlow never shows one.
        if (showLoading && view != null) {
            view.showLoading();
        }
        // positionStr is the paging cursor and goes to the server unchanged; the two dates bound
        // the history range.
        load(ApiClient.getInstance().getTradeInfoService().getHisFsjourFlow(startDate, endDate, positionStr));
    }

    @Override
    public void requestFundFlow(String positionStr) {
        load(ApiClient.getInstance().getTradeInfoService().getCurrFsjourFlow(positionStr));
    }

    /**
     * Shared by both queries, so success and failure are judged the same way whichever service
     * call produced the Flowable.
     */
    private void load(Flowable<BaseResult<FundFlowWrap>> request) {
        addSubscribe(request.compose(RxUtils.<BaseResult<FundFlowWrap>>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<FundFlowWrap>>(view) {
                    @Override
                    public void onNext(BaseResult<FundFlowWrap> result) {
                        // The reply can arrive after the view has gone, so a missing view drops
                        // the result.
                        if (view == null) {
                            return;
                        }
                        // Only code 0 with data counts as success; any other code, or code 0 with
                        // null data, shows the empty state without the server's message.
                        if (result.getCode() == 0 && result.getData() != null) {
                            view.showFundFlow(result.getData());
                        } else {
                            view.showEmptyState();
                        }
                    }
                }));
    }
}
