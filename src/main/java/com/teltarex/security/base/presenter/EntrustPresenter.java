/*
 * Drives the buy/sell entrust screen by sending regular and conditional orders, fetching the
 * tradable and limit amounts and the holdings page, and passing the results to a
 * StockTradeContract.View2. placeOrder and submitConditionOrder store their arguments in shared
 * fields and set the conditional flag, so requestBasicDataAfterResult can resubmit the last order
 * through the matching method and then clear those fields. requestBasic, requestTrend,
 * requestPosition and requestDarkTrend subscribe to RxBus2 event types and forward each non-null
 * event to the view. requestHolding disposes the bus subscriptions held in the three Disposable
 * fields. Network calls run through RxUtils.rxSchedulerHelper and are registered with
 * addSubscribe.
 */
package com.teltarex.security.base.presenter;

import android.text.TextUtils;

import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.StockTradeContract;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.msg.MsgBQ;
import com.teltarex.security.modle.trade.BSInfo;
import com.teltarex.security.modle.trade.EntrustAmount;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.time.USBasicResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 股票交易默认，买入/卖出委托
 * 页面数据
 */
public class EntrustPresenter extends BasePresenter<StockTradeContract.View2> implements StockTradeContract.Presenter {

    /**
     * These are kept as fields, apart from the addSubscribe registration, so that requestHolding
     * can dispose the bus subscriptions on their own. trendDisposable is written by both
     * requestBasic and requestPosition.
     */
    Disposable trendDisposable;
    Disposable usBasicDisposable;
    Disposable msgDisposable;

    /**
     * The last submitted order is kept here so requestBasicDataAfterResult can send it again. The fields are
     * cleared after each replay.
     */
    String prod_code;
    float price;
    long amount;
    int bsFlag;
    String expire_at;
    String entrustType;
    String entrust_prop;
    String session_type;
    boolean autoExchange;

    /**
     * True while the last submission was a conditional order. It decides which submit method
     * requestBasicDataAfterResult replays.
     */
    boolean conditional = false;

    /**
     * Used only when requestBasicDataAfterResult replays a conditional order. submitConditionOrder
     * does not store its own kind argument, so a replay sends "base".
     */
    String kind = "base";

    /**
     * These defaults are the same values requestBasicDataAfterResult restores after a replay.
     */
    public EntrustPresenter() {
        super();
        autoExchange = true;
        session_type = "0";
    }

    /**
     * Submits a regular entrust order and stores its arguments for a later replay through
     * requestBasicDataAfterResult.
     */
    @Override
    public void placeOrder(String prod_code, float price, long amount, int bsFlag, String entrustType, String entrust_prop, boolean autoExchange, String session_type) {
        // Setting this to false sends a later replay through placeOrder, even if a conditional
        // order was stored before.
        conditional = false;

        this.prod_code = prod_code;
        this.price = price;
        this.amount = amount;
        this.bsFlag = bsFlag;
        this.entrustType = entrustType;
        this.entrust_prop = entrust_prop;
        this.autoExchange = true;
        this.session_type = session_type;

        // Each numeric value is sent as a string. For example, amount 100, price 12.5f and bsFlag
        // 1 become "100", "12.5" and "1".
        Map map = new HashMap();
        map.put("stock_code",prod_code);

        map.put("entrust_amount",amount+"");
        map.put("entrust_price",price+"");
        map.put("entrust_bs",bsFlag+"");

        map.put("entrust_type",entrustType);
        map.put("entrust_prop",entrust_prop);
        map.put("session_type",session_type);

        // auto_exchange is sent only for an account that is not a margin account and has a market
        // login. In every other case the key is left out of the request.
        if (!AppSettings.isUserAMarginAccount() && AppSettings.isMarketLogin()){
            map.put("auto_exchange",autoExchange+"");
        }
        // The loading state is shown before the request is sent. The ViewSubscriber passed the
        // same view receives the response.
        view.showLoading();
        Disposable disposable = (Disposable) ApiClient.getInstance().getOrderService().entrustEnterByMap(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult<BSInfo>) o);
                    }

                    public void handleResponse(BaseResult<BSInfo> t) {
                        // Code 0 shows the returned contract number and reports success. Code 21
                        // calls onSubmitSuccess and keeps the stored fields for a replay. Code 23
                        // adds a prompt to switch to a conditional order. Any other code that
                        // reaches this handler has no branch here.
                        if (t.getCode() == 0) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showToast("委托已提交，合同号为：" + t.getData().getEntrust_no());
                            ((StockTradeContract.View2) EntrustPresenter.this.view).onOrderSuccess();
                        } else if (t.getCode() == 21) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).onSubmitSuccess();
                        } else if (t.getCode() == 23) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showErrorPrompt(t.getMsg_cn() + "\n您还可以尝试条件单,点击将切换至条件单单型\n什么是条件单? >>");
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestEnableAmount(String stockCode, float price, String type) {
        // Also clears the conditional flag, so a later replay goes through placeOrder.
        conditional = false;
        // This chain has no handleResult step, unlike the other requests, so the handler branches
        // on every returned code itself, including a fallback.
        Disposable disposable = (Disposable) ApiClient.getInstance().getTradeInfoService().getStockSellInfo(price, stockCode, type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult<StockSellInfo>) o);
                    }

                    public void handleResponse(BaseResult<StockSellInfo> t) {
                        // Both code 2 and the fallback clear the sell info with null. Code 2 shows
                        // a fixed "not supported for trading" toast, while the fallback shows the
                        // server's msg_cn.
                        if (t.getCode() == 0) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showSellInfo(t.getData());
                        } else if (t.getCode() == 21) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).onSubmitSuccess();
                        } else if (t.getCode() == 2) {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showToast("当前股票不支持交易");
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showSellInfo(null);
                        } else {
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showSellInfo(null);
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showToast(t.getMsg_cn());
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 请求支持交易的限制数量
     */
    @Override
    public void refreshEnableAmount(String prod_code,float price,String kind) {
        // Fetches the enable amount for the given product, price and kind, and passes it to
        // showCountdown. None of the order fields are changed.
        Disposable disposable = (Disposable) ApiClient.getInstance().getTradeInfoService().getEntrustPrice(prod_code,price,kind)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult<EntrustAmount>) o);
                    }

                    public void handleResponse(BaseResult<EntrustAmount> t) {
                        // This branch checks getStatus, not getCode, so only a status of 0 updates
                        // the view.
                        if (t.getStatus() == 0){
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showCountdown(t.getData().getEnable_amount());
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestBasic() {
        // Listens for Basic events posted on RxBus2 instead of making a request. It keeps
        // receiving them until the subscription is disposed through requestHolding or
        // addSubscribe.
        trendDisposable = (Disposable) RxBus2.getInstance().toFlowable(Basic.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber<Basic>() {
                    @Override
                    public void onNext(Basic o) {
                        handleEvent(o);
                    }

                    public void handleEvent(Basic o) {
                        if(null != o){
                            ((StockTradeContract.View2) view).showBasic(o);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // An error ends the subscription without any report. No more Basic events
                    // arrive until requestBasic subscribes again.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
        addSubscribe(trendDisposable);
    }

    @Override
    public void requestTrend() {
        // Works the same way as requestBasic, but for USBasicResponse events, which go to
        // showUsBasic. The subscription is kept in usBasicDisposable.
        usBasicDisposable = (Disposable) RxBus2.getInstance().toFlowable(USBasicResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber<USBasicResponse>() {
                    @Override
                    public void onNext(USBasicResponse o) {
                        handleEvent(o);
                    }

                    public void handleEvent(USBasicResponse o) {
                        if(null != o){
                            ((StockTradeContract.View2) view).showUsBasic(o);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        addSubscribe(usBasicDisposable);
    }

    @Override
    public void requestPosition() {
        // Works the same way as requestBasic, but for DarkTrendData events, which go to
        // showDarkTrend. The subscription is kept in trendDisposable.
        trendDisposable = (Disposable) RxBus2.getInstance().toFlowable(DarkTrendData.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber<DarkTrendData>() {
                    @Override
                    public void onNext(DarkTrendData o) {
                       handleEvent(o);
                    }

                    public void handleEvent(DarkTrendData o) {
                        if(null != o){
                            ((StockTradeContract.View2) view).showDarkTrend(o);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        addSubscribe(trendDisposable);
    }


    @Override
    public void requestHolding() {
        // Each field stays null until its request method has run, so these checks let this method
        // be called in any order. Calling dispose on a subscription that is already disposed does
        // nothing.
        if(null != trendDisposable)
            trendDisposable.dispose();
        if(null != usBasicDisposable)
            usBasicDisposable.dispose();
        if(null != msgDisposable)
            msgDisposable.dispose();
    }

    /**
     * 请求持仓信息
     */
    @Override
    public void requestHoldingPage() {
        // Fetches the holdings page with fixed arguments. The result is handled the same way every
        // time the method is called.
        Disposable disposable = (Disposable) ApiClient.getInstance().getTradeInfoService().getStockInfo(1,null,"ALL",1,1)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult<StockHoldingInfoPositionWarp>) o);
                    }

                    // resetEntrustAmount runs first on every result, and showHolding follows only when
                    // data is non-null. onError and onComplete call resetEntrustAmount as well.
                    public void handleResponse(BaseResult<StockHoldingInfoPositionWarp> t) {
                        ((StockTradeContract.View2) EntrustPresenter.this.view).resetEntrustAmount();
                        if(null != t) {
                            StockHoldingInfoPositionWarp sellInfo = t.getData();
                            if (null != sellInfo) {
                                ((StockTradeContract.View2) EntrustPresenter.this.view).showHolding(sellInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base ViewSubscriber handling runs first, and only then is the entry
                        // amount reset.
                        super.onError(t);
                        ((StockTradeContract.View2) EntrustPresenter.this.view).resetEntrustAmount();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ((StockTradeContract.View2) EntrustPresenter.this.view).resetEntrustAmount();
                    }

                });
        addSubscribe(disposable);
    }

    @Override
    public void requestDarkTrend() {
        // A MsgBQ event only triggers the update. The position string itself is read from the
        // TradeOrder singleton when the event arrives.
        msgDisposable = (Disposable) RxBus2.getInstance().toFlowable(MsgBQ.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber<MsgBQ>() {
                    @Override
                    public void onNext(MsgBQ o) {
                        handleEvent(o);
                    }

                    public void handleEvent(MsgBQ o) {
                        // This check makes an event that was already in flight when requestHolding
                        // disposed the subscription do nothing.
                        if(null != msgDisposable) {
                            if (!msgDisposable.isDisposed()) {
                                String data = TradeOrder.getInstance().getBs_position();
                                ((StockTradeContract.View2) view).updateBsPosition(data);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        addSubscribe(msgDisposable);
    }

    @Override
    public void submitConditionOrder(int bsFlag,String prod_code, float price, long amount, String expire_at,String kind) {
        // Marks the stored order as conditional, so requestBasicDataAfterResult replays it through
        // this method. entrustType and entrust_prop keep whatever values they had before.
        conditional = true;

        this.prod_code = prod_code;
        this.price = price;
        this.amount = amount;
        this.bsFlag = bsFlag;
        this.expire_at = expire_at;

        view.showLoading();
        // The kind argument is sent as given, but it is not stored. A replay therefore uses the
        // kind field instead.
        Disposable disposable = (Disposable) ApiClient.getInstance().getOrderService().setConditionOrder(this.prod_code, amount, price, bsFlag, expire_at, kind)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResult<BSInfo>) o);
                    }

                    public void handleResponse(BaseResult<BSInfo> t) {
                        if(t.getCode() == 0){
                            ((StockTradeContract.View2) EntrustPresenter.this.view).showToast("委托成功,可在查询->条件单中查看条件单状态");
                            ((StockTradeContract.View2) EntrustPresenter.this.view).onOrderSuccess();
                            // The flag is cleared only on code 0. After code 21 it stays true, so
                            // a replay resubmits the conditional order.
                            conditional = false;
                        }else if(t.getCode() == 21){
                            ((StockTradeContract.View2) EntrustPresenter.this.view).onSubmitSuccess();
                        }
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void requestBasicDataAfterResult() {
        // Nothing is sent if prod_code is null or empty. This happens, for example, on a second
        // call right after a replay, because the fields have already been cleared.
        if(conditional){
            if(!TextUtils.isEmpty(prod_code)){
                submitConditionOrder(bsFlag,prod_code,price,amount,expire_at,kind);
            }
        }else {
            if (!TextUtils.isEmpty(prod_code)) {
                placeOrder(prod_code, price, amount, bsFlag, entrustType, entrust_prop, autoExchange, session_type);
            }
        }

        // These fields are cleared only after the replay call has read them. bsFlag and the
        // conditional flag are not reset here. autoExchange and session_type go back to their
        // constructor defaults, true and "0".
        expire_at = "";
        prod_code = "";
        price = 0;
        amount = 0;
        entrustType = "";
        entrust_prop = "";
        autoExchange = true;
        session_type = "0";
    }
}
