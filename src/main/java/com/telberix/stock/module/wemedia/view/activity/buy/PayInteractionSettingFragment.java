/*
 * Turns the push-settings screen into one that buys interaction pushes. It reuses the parent's
 * layout, price loading and confirm dialog, and replaces the screen title. On confirmation it
 * sends the chosen unit count and price to the buy-interaction endpoint.
 */
package com.telberix.stock.module.wemedia.view.activity.buy;

import com.telberix.stock.R;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;

import io.reactivex.subscribers.DisposableSubscriber;

public class PayInteractionSettingFragment extends PayPushSettingFragment{

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Runs after the parent's setup, so this title replaces whatever the shared layout set.
        binding.tvTitle.setText(getString(R.string.buy_interaction));
    }


    @Override
    protected void onPayConfirmed() {
        super.onPayConfirmed();
        // amount and selectedPrice were filled by the parent's click handler before the dialog
        // opened, so they describe the package the user just confirmed.
        requestInteraction(amount,selectedPrice);
    }

    private void requestInteraction(int amount,int price){
        addSubscribe(RetrofitClient.getInstance().getFundApi().buyInteractionPush(amount,price)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Status 200 shows the server message and, if a listener is set, reports
                        // success. Any other status only shows the message, and a network error
                        // does nothing.
                        if (baseResult.getStatus() == 200) {
                            ToastUtils.showToast(mContext, baseResult.getMsg());
                            if(payListener != null){
                                payListener.onSuccess();
                            }
                        } else {
                            ToastUtils.showToast(mContext, baseResult.getMsg());

                        }
                    }
                }));
    }

    @Override
    protected String getPushTitle() {
        return getString(R.string.app_interaction_push);
    }

}
