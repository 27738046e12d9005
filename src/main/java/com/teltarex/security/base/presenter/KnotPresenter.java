/*
 * Fetches account statements for the KnotContract view: first the periods of one kind that have a
 * statement in a year, then the file of one chosen period. Each request is subscribed through
 * addSubscribe, and a reply reaches the view as data only when its code is 0 and its data is
 * present.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.KnotContract;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Knot;
import com.teltarex.security.module.trade.model.KnotListBean;
import com.teltarex.security.utils.RxUtils;

/**
 * Statements (结单): which months of a year have one, and the file of one month's.
 */
public class KnotPresenter extends BasePresenter<KnotContract.View> implements KnotContract.Presenter {

    /**
     * The periods of a kind of statement (2 monthly) that have one in the given year.
     */
    @Override
    public void queryKnotList(String kind, String year) {
        addSubscribe(ApiClient.getInstance().getOrderService().getStatementList(kind, year)
                .compose(RxUtils.<BaseResult<KnotListBean>>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<KnotListBean>>(view) {
                    @Override
                    public void onNext(BaseResult<KnotListBean> result) {
                        // A failed or empty list reply is dropped silently: the view gets no call,
                        // so it keeps whatever list it showed before.
                        if (view != null && result.getCode() == 0 && result.getData() != null) {
                            view.showKnotList(result.getData());
                        }
                    }
                }));
    }

    /**
     * The statement of one period (yyyy-MM): its file, or the no-statement notice.
     */
    @Override
    public void queryKnotDetail(String kind, final String date) {
        addSubscribe(ApiClient.getInstance().getOrderService().getStatementDetail(kind, date)
                .compose(RxUtils.<BaseResult<Knot>>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<Knot>>(view) {
                    @Override
                    public void onNext(BaseResult<Knot> result) {
                        if (view == null) {
                            return;
                        }
                        if (result.getCode() == 0 && result.getData() != null) {
                            // date is the period that was asked for, captured as final so the
                            // callback can hand it back with the file address and the statement
                            // id.
                            view.onKnotResult(result.getData().getFile_url(), date, result.getData().getId());
                        } else {
                            // Unlike queryKnotList, a non-zero code or null data here is reported
                            // to the view as no statement for that period.
                            view.onKnotEmpty();
                        }
                    }
                }));
    }
}
