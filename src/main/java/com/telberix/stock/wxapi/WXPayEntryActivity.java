/*
 * A recharge screen, reached through its router path, where the user picks an amount in a grid and
 * pays through WeChat or Alipay. Each pay button reads the selected amount and asks PayPresenter
 * for order data while a progress dialog shows. Alipay's PayTask then runs on a worker thread and
 * posts its result string to mHandler. WeChat's PayReq is sent through IWXAPI, and its result
 * comes back through onNewIntent to onResp. On a success code both paths ask the presenter to
 * verify the order by out_trade_no before showing a toast.
 */
package com.telberix.stock.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityPayBinding;
import com.telberix.stock.module.wemedia.model.pay.PayInfo;
import com.telberix.stock.module.wemedia.model.pay.PayResult;
import com.telberix.stock.module.wemedia.model.pay.WXPayInfo;
import com.telberix.stock.module.wemedia.presenter.PayPresenter;
import com.telberix.stock.module.wemedia.view.adapter.pay.PayMomeyAdapter;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/pay/entry/activity")
public class WXPayEntryActivity extends Activity implements AdapterView.OnItemClickListener, IWXAPIEventHandler {

    /**
     * Created and registered in onCreate with the app id from resources. It sends pay requests and
     * routes returned intents to this handler.
     */
    IWXAPI api;

    PayMomeyAdapter payMoneyAdapter;
    ActivityPayBinding binding;
    /**
     * One progress dialog is shared by both pay flows and is shown by each presenter's onStart.
     */
    Dialog dialog;
    /**
     * Holds the latest Alipay order from onSuccess until the worker thread and the result handler
     * read it.
     */
    PayInfo alipayInfo;
    WXPayInfo wxPayInfo;

    PayPresenter payPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        // This extra only decides whether the window goes fullscreen.
        if (getIntent().getBooleanExtra("IS_LANDSCAPE",false)){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        payPresenter = new PayPresenter(this);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id),false);
        api.registerApp(getString(R.string.wx_app_id));

        payMoneyAdapter = new PayMomeyAdapter(this);

        binding.gridView.setAdapter(payMoneyAdapter);

        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击微信支付
        binding.payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payByWechat();
            }
        });
        // 点击支付宝
        binding.payZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payByAlipay();
            }
        });
        // Whole rows start the same flows as the pay buttons inside them.
        binding.relativePayWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payByWechat();
            }
        });

        binding.relativePayZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payByAlipay();
            }
        });

        // Grid taps only update the adapter's selected index, which is read when a payment starts.
        binding.gridView.setOnItemClickListener(this);
        dialog = new Dialog(this,R.style.Transparent);
        dialog.setContentView(R.layout.progress_dialog_get_order);
        dialog.setCanceledOnTouchOutside(false);

        // The AppConfig flag picks which of the two layout blocks is visible; one is always shown
        // and the other hidden.
        if (AppConfig.getInstance().isEnableWeixinAd()) {
            binding.linearWxAd.setVisibility(View.VISIBLE);
            binding.linearNormal.setVisibility(View.GONE);
        } else {
            binding.linearWxAd.setVisibility(View.GONE);
            binding.linearNormal.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent. handleIntent lets the
        // WeChat SDK parse the result and call onReq or onResp on this activity.
        setIntent(intent);
        api.handleIntent(intent,this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        payMoneyAdapter.setSelectedIndex(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        api = null;
        dialog = null;
    }

    /**
     * Runs off the main thread because PayTask.pay blocks until the Alipay flow ends. The result
     * is wrapped in a SDK_PAY_FLAG message so that it is handled where mHandler lives.
     */
    Runnable alipayRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask payTask = new PayTask(WXPayEntryActivity.this);
            String result = payTask.pay(alipayInfo.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built when the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread and can show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Only the resultStatus parsed from the raw result string drives the choice of
                    // toast.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Even on 9000, the server check decides between the success and failure
                        // toasts.
                        payPresenter.checkAlipayOrder(alipayInfo.getOut_trade_no(), new PayPresenter.AlipayCheckCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.showToastResource(WXPayEntryActivity.this,R.string.toast_withdraw_success);
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg) {
                                ToastUtils.showToastResource(WXPayEntryActivity.this,R.string.toast_withdraw_failure);
                            }
                        });


                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(WXPayEntryActivity.this, R.string.toast_withdraw_ing, Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(WXPayEntryActivity.this, R.string.toast_pay_failure, Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                default:
                    break;

            }
        }
    };

    public void payByAlipay(){
        // Expects the adapter's selected index to fall within its amounts list; the amount is read
        // at tap time, not when the grid selection changes.
        int amount = payMoneyAdapter.getAmounts().get(payMoneyAdapter.getSelectedIndex());
         payPresenter.getPayInfo(AppPrefs.getUserId(), amount, new PayPresenter.AlipayCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }


            @Override
            public void onSuccess(PayInfo info) {
                alipayInfo = info;
                // alipayInfo is assigned before the thread starts, so the runnable reads this
                // order. Each payment starts a new thread.
                Thread payThread = new Thread(alipayRunnable);
                payThread.start();
                dialog.dismiss();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                alipayInfo = null;
                dialog.dismiss();
            }
        });
    }

    public void payByWechat(){
        final int amount = payMoneyAdapter.getAmounts().get(payMoneyAdapter.getSelectedIndex());
         payPresenter.createWxPay(AppPrefs.getUserId(), amount, new PayPresenter.WxPayCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(WXPayInfo info) {
                wxPayInfo = info;
                // Every field comes from the presenter's response and is copied unchanged, and the
                // request carries the sign given with them.
                PayReq request = new PayReq();
                request.appId = info.getAppid();
                request.partnerId = info.getPartnerid();
                request.prepayId= info.getPrepayid();
                request.packageValue = info.getPackageValue();
                request.nonceStr= info.getNoncestr();
                request.timeStamp= info.getTimestamp();
                request.sign= info.getSign();
                // This opens WeChat, and the outcome arrives later through onNewIntent and onResp
                // rather than here.
                api.sendReq(request);
                dialog.dismiss();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Clearing the order means a later success response in onResp skips server
                // verification.
                wxPayInfo = null;
                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {//支付成功
            // 调服务器接口验证该笔订单
            if(wxPayInfo!=null){
                // Verification needs the order kept by payByWechat; when wxPayInfo is null, a
                // success code leads to no check and no toast.
                payPresenter.checkWxPayOrder(wxPayInfo.getOut_trade_no(), new PayPresenter.WxPayCheckCallback() {
                    @Override
                    public void onSuccess() {

                        ToastUtils.showToastResource(WXPayEntryActivity.this,R.string.toast_withdraw_success);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {

                        ToastUtils.showToastResource(WXPayEntryActivity.this,R.string.toast_withdraw_failure);
                    }
                });
            }
        } else if (resp.errCode == -2) {//用户取消

        } else {
            // Shows the SDK's error text when it gives one, and a generic send-failure message
            // otherwise.
            if (TextUtils.isEmpty(resp.errStr)) {
                ToastUtils.showToastResource(this,R.string.toast_send_failure);
            } else {
                ToastUtils.showToast(this, resp.errStr);
            }

        }
    }
}
