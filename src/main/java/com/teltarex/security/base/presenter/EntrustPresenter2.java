/*
 * Sends stock orders to the order service and passes trade data and bus events to a
 * StockDetailContract.View2. submitSellOrder sends a regular order with session and remark, and
 * submitBuyOrder sends a conditional order. Both store their arguments in fields first, and
 * onTradePasswordResult resends the last order, choosing the method by isConditional, then clears
 * the fields. refreshSellInfo and queryHoldings are one-off requests, while refreshEntrusts,
 * refreshAccount, resumeSubscriptions and loadTradeSettings listen on RxBus2 and keep Disposables
 * so pauseSubscriptions can stop them. Every request and listener is also registered through
 * addSubscribe.
 */
package com.teltarex.security.base.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.StockDetailContract;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.msg.MsgBQ;
import com.teltarex.security.modle.trade.BSInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.time.USBasicResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

public class EntrustPresenter2 extends BasePresenter<StockDetailContract.View2> implements StockDetailContract.Presenter {

    /**
     * Last submitted order parameters, kept so onTradePasswordResult can send the same order again.
     */
    String stockCode;
    float price;
    int type;
    /**
     * Written only by submitBuyOrder, and the reset in onTradePasswordResult leaves it untouched.
     */
    String expire_at;
    long amount;
    String kind = "base";

    /**
     * These three listeners also go to addSubscribe; the fields let pauseSubscriptions dispose
     * just these bus listeners while one-off requests keep running.
     */
    Disposable basicDisposable;
    Disposable usBasicDisposable;
    Disposable bsPositionDisposable;

    String entrustPropName;
    String entrust_prop;
    /**
     * Defaults to "0" and is set back to "0" after every replay attempt.
     */
    String session_type = "0";
    String remark = "";

    /**
     * Set by submitBuyOrder and cleared only when a conditional order returns code 0; it decides
     * which submit method onTradePasswordResult replays.
     */
    boolean isConditional = false;//是否是条件单
    /**
     * 委托
     */
    @Override
    public void submitSellOrder(String stockCode, float price, long amount, int type, String entrustPropName, String entrust_prop, String session_type,String remark) {

        // Fields are stored before the request so a later onTradePasswordResult can resend this order.
        // expire_at and kind are left as they were.
        this.stockCode = stockCode;
        this.price = price;
        this.amount = amount;
        this.type = type;

        this.entrustPropName = entrustPropName;
        this.entrust_prop = entrust_prop;
        this.session_type = session_type;

        this.remark = remark;

        view.showLoading();

        // The response passes through rxSchedulerHelper and handleResult before reaching the
        // ViewSubscriber, and onNext branches on the result code; codes other than 0, 21 and 23
        // cause no view call here.
        addSubscribe(ApiClient.getInstance().getOrderService()
                .entrustEnterWithSession(stockCode, amount, price, type, entrustPropName, entrust_prop, true,session_type , remark)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<BSInfo>>(view) {
                    @Override
                    public void onNext(BaseResult<BSInfo> bsInfoStock) {

                        if (bsInfoStock.getCode() == 0) {
                            // For code 0 the data is expected to be present, since its entrust
                            // number is read for the toast.
                            view.showToast("委托已提交，合同号为：" + bsInfoStock.getData().getEntrust_no());
                            view.onOrderSuccess();


                        }  else if (bsInfoStock.getCode() == 21) {
                            // Code 21 keeps the stored order in place, so a later
                            // onTradePasswordResult call can resend it unchanged.
                            view.onSubmitSuccess();
                        }  else if (bsInfoStock.getCode() ==23) {
                            // Code 23 shows the server message together with a prompt to switch to
                            // a conditional order.
                            view.showWarning(bsInfoStock.getMsg_cn() + "\n您还可以尝试条件单,点击将切换至条件单单型\n什么是条件单? >>");

                        }

                    }

                }));

    }

    /**
     * 请求股票卖出信息
     * @param code
     */
    @Override
    public void refreshSellInfo(String code) {
        // A null or empty code returns before any request, and the view stays as it was.
        if (TextUtils.isEmpty(code)){
            return;
        }

        addSubscribe(ApiClient.getInstance().getTradeInfoService().getStockSellInfo(code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<StockSellInfo>>(view) {
                    @Override
                    public void onNext(BaseResult<StockSellInfo> result) {
                        // Code 2 and any other code except 0 and 21 show a toast and call
                        // showSellInfo(null), so the view drops stale sell data.
                        if (result.getCode() == 0) {
                            view.showSellInfo(result.getData());

                        }  else if (result.getCode() == 21) {
                            view.onSubmitSuccess();
                        }else if (result.getCode() == 2) {//当前股票不支持交易
                            view.showToast("当前股票不支持交易");
                            view.showSellInfo(null);
                        }
                        else {
                            view.showToast(result.getMsg_cn());
                            view.showSellInfo(null);
                        }
                    }

                    // Both terminal callbacks are overridden with empty bodies, replacing the
                    // ViewSubscriber handling, so a failed request changes nothing on the view.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));

    }

    /**
     * 请求持仓信息
     */
    @Override
    public void queryHoldings() {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getStockInfo(1, null, "ALL", 1, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<StockHoldingInfoPositionWarp>>(view) {
                    @Override
                    public void onNext(BaseResult<StockHoldingInfoPositionWarp> result) {
                        // A null result or null data is skipped rather than passed to
                        // showHoldings.
                        if (result != null) {
                            StockHoldingInfoPositionWarp callback = result.getData();
                            if (callback != null) {
                                view.showHoldings(callback);
                            }
                        }
                    }
                }));
    }

    /**
     * 订阅当前股票的 Basic
     */
    @Override
    public void refreshEntrusts() {
        // The reference is kept so pauseSubscriptions can dispose this Basic subscription.
        basicDisposable = (Disposable) RxBus2.getInstance().toFlowable(Basic.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Basic>(){
                    @Override
                    public void onNext(Basic basic) {

                        // Null events are ignored, and each non-null Basic goes straight to the
                        // view.
                        if (basic != null){
                            view.showBasic(basic);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        addSubscribe(basicDisposable);
    }

    @Override
    public void refreshAccount() {
        // Each call subscribes again and overwrites usBasicDisposable, so pauseSubscriptions can
        // dispose only the most recent listener.
        usBasicDisposable = (Disposable) RxBus2.getInstance().toFlowable(USBasicResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<USBasicResponse>(){
                    @Override
                    public void onNext(USBasicResponse basicResp) {

                        if (basicResp != null){
                            view.showUsBasic(basicResp);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        addSubscribe(usBasicDisposable);
    }

    @Override
    public void resumeSubscriptions() {
        // This reuses basicDisposable, replacing any reference stored by refreshEntrusts, so
        // pauseSubscriptions disposes only whichever subscription was assigned last.
        basicDisposable = (Disposable) RxBus2.getInstance().toFlowable(DarkTrendData.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<DarkTrendData>(){
                    @Override
                    public void onNext(DarkTrendData darkTrendData) {

                        if (darkTrendData != null){
                            view.showDarkTrend(darkTrendData);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        addSubscribe(basicDisposable);
    }

    @Override
    public void loadTradeSettings() {
        // The MsgBQ event itself is not read; its arrival only triggers showing the position
        // message held by TradeOrder.
        bsPositionDisposable = (Disposable) RxBus2.getInstance().toFlowable(MsgBQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<MsgBQ>(){
                    @Override
                    public void onNext(MsgBQ o) {
                        // The view is updated only while this listener's own disposable is still
                        // live.
                        if (bsPositionDisposable != null && !bsPositionDisposable.isDisposed()) {
                            String msg = TradeOrder.getInstance().getBs_position();
                            view.showOrderError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        addSubscribe(bsPositionDisposable);
    }


    /**
     * 条件单提交
     * @param type
     * @param stockCode
     * @param price
     * @param amount
     * @param expire_at
     * @param kind
     */
    @Override
    public void submitBuyOrder(int type, String stockCode, float price, long amount,String expire_at,String kind) {
        // Marks the conditional path so a replay through onTradePasswordResult calls this method again.
        // The kind argument is not stored, so a replay sends this.kind, which stays "base".
        isConditional = true;
        this.stockCode = stockCode;
        this.price = price;
        this.amount = amount;
        this.type = type;
        this.expire_at = expire_at;
        view.showLoading();
        // Unlike submitSellOrder, this stores neither entrustPropName, entrust_prop, session_type
        // nor remark, so a replay carries only type, code, price, amount, expiry and kind.
        addSubscribe(ApiClient.getInstance().getOrderService()
                .setConditionOrder(stockCode, amount, price, type, expire_at, kind)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<BSInfo>handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<BSInfo>>(view) {

                    @Override
                    public void onNext(BaseResult<BSInfo> bsInfoStock) {

                        if (bsInfoStock.getCode() == 0) {

                            view.showToast("委托成功,可在查询->条件单中查看条件单状态");
                            view.onOrderSuccess();
                            // After code 21 the flag stays true, which lets onTradePasswordResult
                            // resend through submitBuyOrder.
                            isConditional = false;

                        } else if (bsInfoStock.getCode() == 21) {
                            view.onSubmitSuccess();
                        }else if (bsInfoStock.getCode() == 23) {//价格不对

                            // Code 23 is only logged, and the view gets no message.
                            Log.i("testaa", "价格不对");
                        }


                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed on unchanged to the ViewSubscriber handling.
                        super.onError(e);
                    }
                }));


    }


    @Override
    public void onTradePasswordResult() {
        if (isConditional){//条件单
            // A replay is skipped when stockCode is empty, so a second call right after a first
            // finds the field reset to "" and sends nothing.
            if (!TextUtils.isEmpty(stockCode)) {
                submitBuyOrder(type, stockCode, price, amount, expire_at, kind);
            }
        }else {
            if (!TextUtils.isEmpty(stockCode)) {
                submitSellOrder(stockCode, price, amount, type, entrustPropName, entrust_prop, session_type, remark);
            }
        }



        //重置变量
        stockCode = "";
        // type, expire_at, kind and isConditional are not reset here; clearing stockCode alone is
        // enough to block another replay.
        price = 0;
        amount = 0;
        entrustPropName = "";
        entrust_prop = "";
        session_type = "0";
        remark = "";
    }

    @Override
    public void pauseSubscriptions() {
        // Only the three bus listeners are stopped here, and a subscription whose field was
        // overwritten before this call is not disposed by this method.
        if (basicDisposable != null){
            basicDisposable.dispose();
        }

        if (usBasicDisposable != null){
            usBasicDisposable.dispose();
        }

        if (bsPositionDisposable != null){
            bsPositionDisposable.dispose();
        }

    }

}
