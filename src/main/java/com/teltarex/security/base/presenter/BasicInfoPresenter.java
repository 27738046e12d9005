/*
 * Forwards each Basic event published on the RxBus2 event bus to the view. requestBasic subscribes
 * to the bus stream of Basic objects, routes delivery through RxUtils.rxSchedulerHelper and hands
 * the subscription to addSubscribe; non-null events reach view.showBasic.
 */
package com.teltarex.security.base.presenter;

import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.contract.TrendBasicContract;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.utils.RxUtils;

public class BasicInfoPresenter extends BasePresenter<TrendBasicContract.View2> implements TrendBasicContract.Presenter {
    @Override
    public void requestBasic() {
        // Each call registers another subscription on the bus rather than replacing an earlier
        // one.
        addSubscribe(RxBus2.getInstance().toFlowable(Basic.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The subscriber is declared without a type, so the cast relies on
                        // toFlowable(Basic.class) emitting only Basic objects.
                        onBasic((Basic) data);
                    }

                    public void onBasic(Basic basic) {
                        if (basic != null) {
                            view.showBasic(basic);
                        }
                    }

                    // The view is told nothing when the stream fails or completes.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
