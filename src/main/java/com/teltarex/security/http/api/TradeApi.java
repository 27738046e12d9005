/*
 * Declares the Retrofit calls for order entry and withdrawal, condition orders, IPO subscription,
 * settlement statements, currency conversion and cleared-stock lookups. Each method returns a cold
 * Flowable, so no request goes out until something subscribes, and each new subscription sends the
 * request again. Every response except fetchUrl's raw ResponseBody arrives wrapped in BaseResult.
 * Paths begin with a slash, so Retrofit resolves them from the root of the base URL's host rather
 * than appending them to a base path.
 */
package com.teltarex.security.http.api;

import com.google.gson.JsonElement;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.BSInfo;
import com.teltarex.security.modle.trade.Knot;
import com.teltarex.security.module.settlement.converthistory.model.ConvertHistoryBean;
import com.teltarex.security.module.settlement.model.RateModel;
import com.teltarex.security.module.trade.model.ClearStockInfoModel;
import com.teltarex.security.module.trade.model.ClearStockModel;
import com.teltarex.security.module.trade.model.KnotListBean;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TradeApi {

    /**
     * Interface fields are implicitly public static final compile-time constants, which is what
     * lets the annotations below use them; getExchangeMoneyList is the one call that writes its
     * path as a literal.
     */
    String TRADE_SET_IPO_DETAIL = "/api/trade/set-ipo-detail";
    /**
     * Four methods post here: entrustEnter, entrustEnterWithAutoExchange, entrustEnterWithSession
     * and entrustEnterByMap. They reach the same endpoint and differ only in which form fields
     * they send.
     */
    String TRADE_ENTRUST_ENTER = "/api/trade/entrust-enter";
    String TRADE_ENTRUST_WITHDRAW = "/api/trade/entrust-withdraw";
    /**
     * getStatementList and getStatementDetail send the same kind and date query keys and differ
     * only in path and payload type.
     */
    String STATEMENT_LIST = "/api/state/statement-list";
    String STATEMENT_DETAIL = "/api/state/statement-detail";
    String CONVERT_MONEY = "/api/money/exchange-money";
    /**
     * getExchangeRate turns each map entry into one key=value query pair; a null key or value
     * makes Retrofit throw IllegalArgumentException instead of skipping the entry.
     */
    String EXCHANGE = "/api/money/get-exchange-rate";
    /**
     * page_num and page_size are primitive ints and so are always sent, while a null last_id is
     * dropped from the query string.
     */
    String CLEAN_STOCK_LIST = "/api/analysis/clean-stock-list";
    String CLEAN_STOCK_DETAIL = "/api/analysis/clean-stock-detail";
    /**
     * setConditionOrder posts amount and price under plain keys, not the entrust_ keys used by
     * order entry, but keeps entrust_bs for the direction.
     */
    String TRADE_CONDITION_SET_ORDER = "/api/trade/set-condition-order";
    String INFO_CANCEL_CONDITION_ORDER = "/api/trade/cancel-condition-order";
    String API_STATE_SEND_STATEMENT = "/api/state/send-statement";


    @FormUrlEncoded
    @POST(TRADE_SET_IPO_DETAIL)
    Flowable<BaseResult> setIpoDetail(@Field("stock_code") String code,
                               @Field("quantity_apply") String quantity,
                               @Field("apply_amount") String money,
                               @Field("deposit_rate") String sp_custom_intrates,
                               @Field("deposit_amount") String scale,
                               @Field("type_") String kind,
                               @Field("action_in") String time,
                               @Field("sp_custom_intrates") Boolean value,
                               @Field("fund_account") String fundAccount
    );


    /**
     * 委托下单
     *
     * @param code   代码
     * @param amount 股票数量
     * @param price  委托价格
     * @param bs     买卖方向
     */
    @FormUrlEncoded
    @POST(TRADE_ENTRUST_ENTER)
    Flowable<BaseResult<BSInfo>> entrustEnter(@Field("stock_code") String code,
                                       @Field("entrust_amount") long amount,
                                       @Field("entrust_price") float price,
                                       @Field("entrust_bs") int bs,
                                       @Field("entrust_type") String type,
                                       @Field("entrust_prop") String prop);

    /**
     * 委托下单
     */
    @FormUrlEncoded
    @POST(TRADE_ENTRUST_ENTER)
    Flowable<BaseResult<BSInfo>> entrustEnterWithAutoExchange(@Field("stock_code") String code,
                                                       @Field("entrust_amount") long amount,
                                                       @Field("entrust_price") float price,
                                                       @Field("entrust_bs") int bs,
                                                       @Field("entrust_type") String type,
                                                       @Field("entrust_prop") String prop,
                                                       @Field("auto_exchange") boolean autoExchange);
    /**
     * Adds session_type and fund_account to the auto-exchange variant. Primitives are always sent
     * via their toString: amount 500 gives 500, price 12.5f gives 12.5, but a float of 10^7 or
     * more comes out as 1.0E7.
     */
    @FormUrlEncoded
    @POST(TRADE_ENTRUST_ENTER)
    Flowable<BaseResult<BSInfo>> entrustEnterWithSession(@Field("stock_code") String code,
                                                       @Field("entrust_amount") long amount,
                                                       @Field("entrust_price") float price,
                                                       @Field("entrust_bs") int bs,
                                                       @Field("entrust_type") String type,
                                                  @Field("entrust_prop") String prop,
                                                       @Field("auto_exchange") boolean autoExchange,
                                                  @Field("session_type") String sessionType,
                                                  @Field("fund_account") String fundAccount);
    /**
     * 委托下单
     */
    @FormUrlEncoded
    @POST(TRADE_ENTRUST_ENTER)
    Flowable<BaseResult<BSInfo>> entrustEnterByMap(@FieldMap Map<String, String> params);

    /**
     * 设置条件单
     *
     * @param code   代码
     * @param amount 股票数量
     * @param price  委托价格
     * @param bs     买卖方向
     */
    @FormUrlEncoded
    @POST(TRADE_CONDITION_SET_ORDER)
    Flowable<BaseResult<BSInfo>> setConditionOrder(@Field("stock_code") String code,
                                            @Field("amount") long amount,
                                            @Field("price") float price,
                                            @Field("entrust_bs") int bs,
                                            @Field("expire_at") String expireAt,
                                            @Field("kind") String kind);


    /**
     * 委托撤单
     */
    @FormUrlEncoded
    @POST(TRADE_ENTRUST_WITHDRAW)
    Flowable<BaseResult<BaseData>> withdrawEntrust(@Field("batch_flag") String batchFlag,
                                            @Field("entrust_amount") String amount,
                                            @Field("entrust_price") String price,
                                            @Field("entrust_no_first") String entrustNoFirst,
                                            @Field("stock_code") String code,
                                            @Field("entrust_type") String entrustType,
                                            @Field("exchange_type") String exchangeType,
                                            @Field("session_type") String sessionType,
                                            @Field("fund_account") String fundAccount


    );

    /**
     * 结算单列表
     */
    @GET(STATEMENT_LIST)
    Flowable<BaseResult<KnotListBean>> getStatementList(@Query("kind") String type,
                                                 @Query("date") String date);

    /**
     * 结算单
     */
    @GET(STATEMENT_DETAIL)
    Flowable<BaseResult<Knot>> getStatementDetail(@Query("kind") String type,
                                           @Query("date") String date);

    /**
     * 获取汇率和手续费等信息
     */
    @GET(EXCHANGE)
    Flowable<BaseResult<RateModel>> getExchangeRate(@QueryMap Map<String, Integer> paramMap);

    /**
     * 转汇
     */
    @FormUrlEncoded
    @POST(CONVERT_MONEY)
    Flowable<BaseResult<RateModel>> exchangeMoney(@FieldMap Map<String, String> paramMap);

    /**
     * 转汇记录
     */
    @GET("/api/money/get-exchange-money-list")
    Flowable<BaseResult<ConvertHistoryBean>> getExchangeMoneyList(@QueryMap Map<String, Integer> paramMap);

    /**
     * 清算股票
     */
    @GET(CLEAN_STOCK_LIST)
    Flowable<BaseResult<ClearStockModel>> getCleanStockList(
            @Query("page_num") int page,
            @Query("page_size") int pageSize,
            @Query("last_id") String lastId
    );

    /**
     * 请求指定地址
     */
    @GET
    Flowable<ResponseBody> fetchUrl(@Url String url);

    /**
     * 取消条件单
     */
    @FormUrlEncoded
    @POST(INFO_CANCEL_CONDITION_ORDER)
    Flowable<BaseResult<BaseData>> cancelConditionOrder(
            @Field("order_id") String id
    );

    /**
     * A null id leaves the query string off entirely.
     */
    @GET(CLEAN_STOCK_DETAIL)
    Flowable<BaseResult<ClearStockInfoModel>> getCleanStockDetail(@Query("id") String id);
    /**
     * The payload stays an untyped JsonElement, so callers must check its shape themselves.
     */
    @FormUrlEncoded
    @POST(API_STATE_SEND_STATEMENT)
    Flowable<BaseResult<JsonElement>> sendStatement(@Field("id") String id);


}
