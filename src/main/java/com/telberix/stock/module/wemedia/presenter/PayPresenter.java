/*
 * Runs payment requests: creating Alipay and WeChat Pay orders, confirming them by trade number,
 * in-app transfers such as tips, and paged account details. Alipay order creation goes through a
 * Retrofit and RxJava call; every other method uses requestClient with the RequestUrl.PAY base.
 * Results reach callers through the small callback interfaces at the bottom, any of which may be
 * null. Both order checks and transfer read account_amount from the response; the checks store it
 * in AppPrefs under money, while transfer only passes it to its callback.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telberix.moudleplatform.callback.PayCallback;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.wemedia.model.pay.OrderDetailWarp;
import com.telberix.stock.module.wemedia.model.pay.PayData;
import com.telberix.stock.module.wemedia.model.pay.PayInfo;
import com.telberix.stock.module.wemedia.model.pay.WXPayInfo;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.telberix.stock.request.http.RetrofitClient;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.RxHelper;

import io.reactivex.subscribers.ResourceSubscriber;

public class PayPresenter {

    /**
     * context is handed to every response handler and used for toasts; requestClient is the
     * instance returned by ApiHttpClient.getInstance.
     */
    Context context;
    ApiHttpClient requestClient;

    public PayPresenter(Context context) {
        this.context = context;
        requestClient = ApiHttpClient.getInstance();
    }

    /**
     * 获取支付信息
     */
    @SuppressLint("CheckResult")
    public void getPayInfo(String articleId, float fee, AlipayCallback callback) {


        // onStart fires synchronously before the request is built, unlike createWxPay and
        // transfer, where it comes from the handler's onStart.
        if (callback != null)
            callback.onStart();
        ResourceSubscriber<BaseResult<PayInfo>> observer = new ResourceSubscriber<BaseResult<PayInfo>>() {
            @Override
            public void onNext(BaseResult<PayInfo> o) {
                // Status 200 delivers the PayInfo; any other status passes the status and server
                // message to onFailure.
                if (o.getStatus() == 200) {
                    if (callback != null)
                        callback.onSuccess(o.getData());
                } else {
                    if (callback != null)
                        callback.onFailure(o.getStatus(), o.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {

                // Stream errors reach onFailure as -1 with an empty message, so they cannot be
                // told apart by text.
                if (callback != null)
                    callback.onFailure(-1, "");
            }

            @Override
            public void onComplete() {

            }
        };
        // Sends article id, fee, user id and device UUID to createAlipayOrder; the returned
        // subscriber is not kept, so nothing here can dispose the request.
        RetrofitClient.getInstance().getFundApi().createAlipayOrder(articleId, fee, AppPrefs.getUserId(), DeviceInfoUtil.getUuid()).compose(RxHelper.rxSchedulerHelper()).subscribeWith((org.reactivestreams.Subscriber) observer);
    }

    /**
     * 支付宝订单核实
     */
    public void checkAlipayOrder(String tradeNo, AlipayCheckCallback callback) {

        // Confirms an Alipay payment by its trade number.
        RequestParams params = new RequestParams();
        params.addProperty("trade_no", tradeNo);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestClient.get("pay/alipayCheck", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                JsonObject asJsonObject = result.getData().getAsJsonObject();
                // account_amount is saved only when present and not JSON null, so a missing
                // balance leaves the previously saved money value; success is reported either way.
                if (asJsonObject.has("account_amount") && !asJsonObject.get("account_amount").isJsonNull()) {
                    AppPrefs.saveString("money", asJsonObject.get("account_amount").getAsString());
                }


                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                if (callback != null)
                    callback.onFailure(errorNo, msg);
            }
        }, false, RequestUrl.PAY);
    }


    public void createWxPay(String articleId, float fee, WxPayCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("target_id", articleId);
        // total_fee is sent as a float here, while transfer sends its fee as a double.
        params.putFloat("total_fee", fee);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        requestClient.post2("pay/wxpay", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                WXPayInfo wxPayInfo = WXPayInfo.getWXPayInfo(result.getData());
                if (callback != null)
                    callback.onSuccess(wxPayInfo);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                if (callback != null)
                    callback.onFailure(errorNo, msg);
            }

            // onStart is forwarded from the handler, so it fires when the HTTP request starts
            // rather than when this method is called.
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null)
                    callback.onStart();
            }
        }, RequestUrl.PAY);
    }

    /**
     * 微信订单核实
     */
    public void checkWxPayOrder(String tradeNo, WxPayCheckCallback callback) {

        RequestParams params = new RequestParams();
        params.addProperty("trade_no", tradeNo);
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestClient.get("pay/wxpayCheck", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // Same balance handling as the Alipay check: money in AppPrefs is overwritten only
                // by a present, non-null account_amount.
                JsonObject asJsonObject = result.getData().getAsJsonObject();
                if (asJsonObject.has("account_amount") && !asJsonObject.get("account_amount").isJsonNull()) {
                    AppPrefs.saveString("money", asJsonObject.get("account_amount").getAsString());
                }

                if (callback != null)
                    callback.onSuccess();
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                if (callback != null)
                    callback.onFailure(errorNo, msg);
            }
        }, false, RequestUrl.PAY);
    }

    /**
     * 赞赏,其他站内转账
     */
    public void transfer(double fee, String type, int actionType, PayData data, PayCallback callback) {
        Logger.logError("转账金额 : " + fee);
        RequestParams params = new RequestParams();
        params.addProperty("target_id", data.getTarget_id());
        params.putDouble("total_fee", fee);
        params.addProperty("detail", type);
        params.putInt("action_type", actionType);
        // actionType 1 adds the article id and name, 2 adds the chat room ids, and any other value
        // sends neither set.
        if (actionType == 1) {
            params.addProperty("article_id", data.getArticle_id());
            params.addProperty("article_name", data.getArticle_name());
        } else if (actionType == 2) {
            params.addProperty("chatroom_id", data.getChatroom_id());
            params.addProperty("publicroom_id", data.getPublicroom_id());
        }
        // present_type carries the present id from PayData, and present_count is sent as a long.
        params.addProperty("present_type", data.getPresent_id());
        params.putLong("present_count", data.getPresent_count());

        // A null or empty stored name falls back to a fixed default display name, so user_name is
        // never empty.
        String user_name = TextUtils.isEmpty(AppPrefs.getName()) ? "换手率股友" : AppPrefs.getName();
        params.addProperty("user_name", user_name);
        params.addProperty("user_logo", AppPrefs.getLogo());
        params.addProperty("author_name", data.getAuthor_name());
        params.addProperty("author_logo", data.getAuthor_logo());
        params.addProperty("present_name", data.getPresentName());
        params.addProperty("present_image", data.getPresentUrl());
        params.addProperty("comment", data.getComment());

        requestClient.post2("pay/inside/transfer", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                ToastUtils.showToast(PayPresenter.this.context, "打赏成功");


                // The balance defaults to the string 0.00 when the response has no usable
                // account_amount; unlike the order checks, nothing is saved to AppPrefs here.
                String money = "0.00";
                JsonObject asJsonObject = result.getData().getAsJsonObject();
                if (asJsonObject.has("account_amount") && !asJsonObject.get("account_amount").isJsonNull()) {
                    money = asJsonObject.get("account_amount").getAsString();
                }

                // paySuccess gets the has_perm flag of the whole result plus the balance string.
                if (callback != null)
                    callback.paySuccess(result.isHas_perm(), money);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                // The server message is shown as a toast before the callback runs, so the callback
                // receives a message the user has already seen.
                ToastUtils.showToast(PayPresenter.this.context, msg);
                if (callback != null)
                    callback.payFailure(errorNo, msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (callback != null)
                    callback.onStart();
            }
        }, RequestUrl.PAY);
    }

    /**
     * 获取账户明细
     */
    public void getAccountDetails(int page, OrderDetailCallback callback) {

        // Only page and a fixed page_count of 20 are sent; unlike the other methods, no user id or
        // device UUID is added.
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        params.putInt("page_count", 20);

        requestClient.get("pay/inside/accountDetails", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                // The whole data element is parsed by OrderDetailWarp.getOrderDetailWarp and
                // forwarded.
                OrderDetailWarp orderDetailWarp = OrderDetailWarp.getOrderDetailWarp(result.getData());
                if (callback != null)
                    callback.onSuccess(orderDetailWarp);
            }

            @Override
            public void onFailure(int errorNo, String msg) {
                super.onFailure(errorNo, msg);
                if (callback != null)
                    callback.onFailure(errorNo, msg);
            }
        }, false, RequestUrl.PAY);
    }

    /**
     * Callback for getPayInfo; onFailure gets -1 and an empty message for stream errors.
     */
    public interface AlipayCallback {
        void onStart();

        void onSuccess(PayInfo data);

        void onFailure(int errorNo, String err);
    }

    /**
     * Order-check callback: onSuccess carries nothing because any returned balance has already
     * been saved to AppPrefs.
     */
    public interface AlipayCheckCallback {

        void onSuccess();

        void onFailure(int errorNo, String err);
    }

    /**
     * Callback for createWxPay, whose onStart comes from the HTTP handler.
     */
    public interface WxPayCallback {

        void onStart();

        void onSuccess(WXPayInfo data);

        void onFailure(int errorNo, String err);
    }

    public interface WxPayCheckCallback {

        void onSuccess();

        void onFailure(int errorNo, String err);
    }

    /**
     * Callback for getAccountDetails with the parsed page of details.
     */
    public interface OrderDetailCallback {

        void onSuccess(OrderDetailWarp data);

        void onFailure(int errorNo, String err);
    }
}
