/*
 * Starts payments through the Alipay and WeChat SDKs, each driven by a PayPresenter callback that
 * shows the progress dialog on start and dismisses it on success or failure. The Alipay path
 * fetches order info and runs PayTask on a worker thread. Its result returns through a main-thread
 * Handler, which then asks the server to check the order by its trade number. The WeChat path gets
 * prepay data, copies it into a PayReq and sends it through IWXAPI; its result is not handled in
 * this class.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.wemedia.model.pay.PayInfo;
import com.telberix.stock.module.wemedia.model.pay.PayResult;
import com.telberix.stock.module.wemedia.model.pay.WXPayInfo;
import com.telberix.stock.module.wemedia.presenter.PayPresenter;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayActivity extends BaseActivity {

    /**
     * Message code that routes the Alipay result to the handler's single case.
     */
    private static final int SDK_PAY_FLAG = 1;
    Dialog dialog;
    PayPresenter presenter;
    PayInfo payInfo;
    WXPayInfo wxPayInfo;
    IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        presenter = new PayPresenter(this);
        wxApi = WXAPIFactory.createWXAPI(this,getString(R.string.wx_app_id),false);
        // The app is registered with the WeChat SDK once here, so that payH5's sendReq uses this
        // app id.
        wxApi.registerApp(getString(R.string.wx_app_id));
        dialog = new Dialog(this, R.style.Transparent);
        dialog.setContentView(R.layout.progress_dialog_get_order);
        // Touches outside the progress dialog do not close it while an order request runs.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Takes a View so it can serve as a click handler; both payment methods pass the same user id
     * and amount.
     */
    public void pay(View view) {
        presenter.getPayInfo(AppPrefs.getUserId(), 0.01f, new PayPresenter.AlipayCallback() {
            @Override
            public void onSuccess(PayInfo info) {
                payInfo = info;
                // PayTask.pay blocks until the payment flow ends, so it runs off the main thread;
                // the dialog is dismissed right away, not when the payment finishes.
                new Thread(payRunnable).start();
                dialog.dismiss();
            }

            @Override
            public void onFailure(int code, String response) {
                payInfo = null;
                dialog.dismiss();
            }

            @Override
            public void onStart() {
                dialog.show();
            }
        });
    }

    public void payH5(View view) {
        presenter.createWxPay(AppPrefs.getUserId(), 0.01f, new PayPresenter.WxPayCallback() {
            @Override
            public void onSuccess(WXPayInfo info) {
                wxPayInfo = info;
                PayReq request = new PayReq();
                // Every PayReq field is copied from the server's prepay response before sendReq
                // hands the request to the WeChat app.
                request.appId = info.getAppid();
                request.partnerId = info.getPartnerid();
                request.prepayId= info.getPrepayid();
                request.packageValue = info.getPackageValue();
                request.nonceStr= info.getNoncestr();
                request.timeStamp= info.getTimestamp();
                request.sign= info.getSign();
                wxApi.sendReq(request);
                dialog.dismiss();
            }

            @Override
            public void onFailure(int code, String response) {
                wxPayInfo = null;
                dialog.dismiss();
            }

            @Override
            public void onStart() {
                dialog.show();
            }
        });
    }

    private Runnable payRunnable = () -> {
        PayTask alipay = new PayTask(PayActivity.this);
        // Runs on the worker thread and reads the order string from the payInfo that pay() set
        // just before starting the thread.
        String result = alipay.pay(payInfo.getOrderInfo(), true);

        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        // The handler was built on the main thread without a Looper argument, so handleMessage
        // runs there and may touch the UI and the presenter.
        PayActivity.this.mHandler.sendMessage(msg);
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    new PayResult((String) msg.obj);
                    // the order state is confirmed by the server
                    presenter.checkAlipayOrder(payInfo.getOut_trade_no(), new PayPresenter.AlipayCheckCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.showToast(PayActivity.this, getString(R.string.toast_withdraw_success));
                        }

                        @Override
                        public void onFailure(int code, String response) {
                            ToastUtils.showToast(PayActivity.this, response);
                        }
                    });
                    break;
                }

            }
        }
    };
}
