/*
 * Declares the Retrofit queries behind the trading and account screens. They cover fund flows, buy
 * and sell limits, holdings, orders and trades, IPO data, configuration and sub-accounts, with
 * innerTransfer and updateMargin as the only POSTs. Many queries page with a position_str string,
 * and a null String argument is left out of the query entirely. Several paths are shared by two
 * methods that differ only in parameters or result type. Each call is a Flowable that issues its
 * request when subscribed.
 */
package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.Info.ConfData;
import com.teltarex.security.modle.Info.SubAccountData;
import com.teltarex.security.modle.trade.BusinessInfoPositionWarp;
import com.teltarex.security.modle.trade.ConditionOrderInfoWarp;
import com.teltarex.security.modle.trade.EntrustAmount;
import com.teltarex.security.modle.trade.EntrustInfoPositionWarp;
import com.teltarex.security.modle.trade.IncomeSharedBean;
import com.teltarex.security.modle.trade.IpoDetailWrap;
import com.teltarex.security.modle.trade.IpoNumberWrap;
import com.teltarex.security.modle.trade.IpoSetting;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trade.WithdrawWarp;
import com.teltarex.security.modle.user.FundFlowWrap;
import com.teltarex.security.module.trade.apiaccount.model.ApiStockInfoModel;
import com.teltarex.security.module.trade.model.stock.AppData;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InfoApi {
    /**
     * This path sits under /api/money/ though it is declared here; getSubAccount sends bank as its
     * only query key.
     */
    String GET_SUB_ACCOUNT_V2 = "/api/money/get-sub-account-v2";
    /**
     * getApiStockInfo reads this path and sends require_income as the text true or false.
     */
    String GET_API_STOCK_INFO="/api/info/get-api-stock-info";
    /**
     * getMoneyType queries this path by stock_code alone.
     */
    String INFO_GET_MONEY_TYPE = "/api/info/get-money-type";
    /**
     * getCurrFsjourFlow uses this path. The leading and trailing slashes make it a different URL
     * from INFO_GET_CURRFSJOUR, which getCurrFsjour uses with a BaseData result.
     */
    String INFO_GET_CURR_FSJ_OUR="/api/info/get-currfsjour/";
    /**
     * getHisFsjourFlow uses this slash-led form, while getHisFsjourData uses the relative
     * INFO_GET_HISFSJOUR with the same three query keys.
     */
    String INFO_GET_HIS_FSJ_OUR="/api/info/get-hisfsjour";
    /**
     * Both getStockSellInfo overloads use this path; the three-argument form adds entrust_price
     * and entrust_prop to stock_code.
     */
    String INFO_GET_STOCK_SELL_INFO="/api/info/get-stock-sell-info";
    /**
     * getStockBuyInfo parses its reply into StockSellInfo, the same type as the sell query, and
     * sends the same three keys.
     */
    String INFO_GET_STOCK_BUY_INFO="/api/info/get-stock-buy-info";
    /**
     * getConf selects a configuration entry by the name query key.
     */
    String CONF_GET_CONF = "/api/conf/get-conf";
    /**
     * getFundInfo sends no parameters and gets the loose BaseData back.
     */
    String INFO_FUND_INFO = "/api/info/fund-info";
    /**
     * With no leading slash, Retrofit resolves this against the base URL's own path, whereas
     * slash-led paths here replace that path. The two forms reach the same endpoint only when the
     * base URL has no path.
     */
    String INFO_API_CONF_DEFAULT = "api/conf/default";
    /**
     * getConfUpdate and getAppVersion both GET this path with no parameters and the same AppData
     * type, so they send identical requests.
     */
    String CONF_UPDATE = "/api/conf/update";
    /**
     * innerTransfer posts the two fund accounts, money type, amount and password as a form; amount
     * is a float and goes as its string form.
     */
    String INNER_TRANSFER ="/api/money/inner-transfer";
    String INFO_GET_IPO_DETAIL="/api/info/get-ipo-detail";
    /**
     * getIpoNumber sends stock_code and fund_account plus two boolean flags as true or false.
     */
    String INFO_GET_IPO_NUMBER="/api/info/get-ipo-number";
    /**
     * getIpoSetting expects the data to be a JSON list of IpoSetting.
     */
    String INFO_GET_IPO_SETTING="/api/info/get-ipo-setting";
    /**
     * The same path string is declared as MoneyApi.MONEY_GET_MONEY_OUT_INFO, and both interfaces
     * declare an identical getCmbMoneyOutInfo.
     */
    String MONEY_GET_MONEY_OUT_INFO = "/api/money/get-money-out-info";
    /**
     * Both calls here use this one path: getMarginTip as a GET and updateMargin as a POST.
     * Retrofit sends updateMargin with an empty body, and both use raw BaseResult, so data stays
     * untyped.
     */
    String MARGIN_ACCOUNT ="/api/margin/update";
    /**
     * getBusiness pages by position_str and sends stock_code alongside it.
     */
    String INFO_GET_BUSINESS="/api/info/get-business";
    /**
     * getStockAmountCode returns EntrustAmount, the same type that getEntrustPrice returns.
     */
    String INFO_STOCK_AMOUNT_CODE="/api/info/stock-amount-code";
    /**
     * This is a relative path, resolved like INFO_API_CONF_DEFAULT; getSharedData sends
     * exchange_type only.
     */
    String INFO_GET_SHARED_DATA = "api/info/get-shared-data";
    /**
     * getCurrReal and getCurrRealByCode share this path; the by-code form adds stock_code and
     * yields BaseData instead of BusinessInfoPositionWarp.
     */
    String INFO_GET_CURREAL = "/api/info/get-currreal";
    /**
     * This relative path serves getStockInfo and getStockInfoByCode. The by-code form sends
     * stock_code and drops exchange_type and get_all.
     */
    String INFO_GET_STOCK_INFO = "api/info/get-stock-info";
    /**
     * This relative path, read by getCurrFsjour, differs from INFO_GET_CURR_FSJ_OUR only in its
     * slashes, so the two resolve to different URLs.
     */
    String INFO_GET_CURRFSJOUR = "api/info/get-currfsjour";
    /**
     * getHisEntrust sends its start_time and end_time arguments under the keys start_date and
     * end_date.
     */
    String INFO_GET_HISENTRUST = "/api/info/get-hisentrust";
    /**
     * The path is get-hisbargain-info. getHisBargainInfo and getHisBargainAll both use it, and the
     * latter never sends stock_code.
     */
    String INFO_GET_HISDELIVER = "/api/info/get-hisbargain-info";
    /**
     * getWithdraw pages by position_str with query_flag as a filter.
     */
    String INFO_GET_WITHDRAW = "/api/info/get-withdraw";
    /**
     * getEntrustPrice sends stock_code, a float entrust_price and entrust_prop.
     */
    String INFO_GET_ENTRUST_PRICE = "/api/info/get-entrust-price";
    /**
     * getConditionOrders sends its arguments under the keys last_id and status; the query keys,
     * not the Java parameter names, decide what goes out.
     */
    String INFO_GET_CONDITION_ORDER = "/api/info/get-condition-orders";
    /**
     * This relative path is read by getHisFsjourData; see INFO_API_CONF_DEFAULT for how it
     * resolves against the base URL.
     */
    String INFO_GET_HISFSJOUR = "api/info/get-hisfsjour";
    /**
     * 获取历史资金流水
     */
    @GET(INFO_GET_HISFSJOUR)
    Flowable<BaseResult<BaseData>> getHisFsjourData(@Query("start_date") String start_date,
                                                    @Query("end_date") String end_date,
                                                    @Query("position_str") String position_str);

    /**
     * This sends the same three keys as getHisFsjourData, but to the slash-led path, and parses
     * the reply into FundFlowWrap instead of BaseData.
     */
    @GET(INFO_GET_HIS_FSJ_OUR)
    Flowable<BaseResult<FundFlowWrap>> getHisFsjourFlow(@Query("start_date") String start_date,
                                                        @Query("end_date") String end_date,
                                                        @Query("position_str") String position_str);

    /**
     * 获取股票卖出信息: the sellable amount of a stock at a price and order type; the one-argument
     * form asks for the stock alone.
     */
    @GET(INFO_GET_STOCK_SELL_INFO)
    Flowable<BaseResult<StockSellInfo>> getStockSellInfo(@Query("entrust_price") float entrust_price,
                                                         @Query("stock_code") String stock_code,
                                                         @Query("entrust_prop") String entrust_prop);

    /**
     * Java picks this overload by arity, and only stock_code is sent, so the server receives
     * neither entrust_price nor entrust_prop.
     */
    @GET(INFO_GET_STOCK_SELL_INFO)
    Flowable<BaseResult<StockSellInfo>> getStockSellInfo(@Query("stock_code") String stock_code);

    /**
     * 获取股票买入信息
     */
    @GET(INFO_GET_STOCK_BUY_INFO)
    Flowable<BaseResult<StockSellInfo>> getStockBuyInfo(@Query("entrust_price") float entrust_price,
                                                        @Query("stock_code") String stock_code,
                                                        @Query("entrust_prop") String entrust_prop);
    /**
     * 获取持仓信息
     * @param position_str 分页查询字符串
     */
    @GET(INFO_GET_STOCK_INFO)
    Flowable<BaseResult<StockHoldingInfoPositionWarp>> getStockInfo(@Query("query_mode") int query_mode,
                                                                    @Query("position_str") String position_str,
                                                                    @Query("exchange_type") String exchange_type,
                                                                    @Query("get_all") int get_all,
                                                                    @Query("get_usa") int get_usa);

    /**
     * 资金账户内划
     */
    @FormUrlEncoded
    @POST(INNER_TRANSFER)
    Flowable<BaseResult<BaseData>> innerTransfer(@Field("from_fund_account") String from_fund_account,
                                                @Field("to_fund_account") String to_fund_account,
                                                @Field("money_type") String money_type,
                                                @Field("amount") float amount,
                                                @Field("password") String password);
    /**
     * 获取IPO配号
     */
    @GET(INFO_GET_IPO_NUMBER)
    Flowable<BaseResult<IpoNumberWrap>> getIpoNumber(@Query("stock_code") String stock_code,
                                                     @Query("sp_ipo_financing_v2") boolean sp_ipo_financing_v2,
                                                     @Query("get_ipo_fee") boolean get_ipo_fee,
                                                     @Query("fund_account") String fund_account);
    /**
     * 获取IPO详情
     */
    @GET(INFO_GET_IPO_DETAIL)
    Flowable<BaseResult<IpoDetailWrap>> getIpoDetail(@QueryMap Map<String, String> condition);

    /**
     * 账户杠杆更新
     */
    @POST(MARGIN_ACCOUNT)
    Flowable<BaseResult> updateMargin();

    /**
     * The margin account offer shown before updateMargin; its text comes in msg_cn.
     */
    @GET(MARGIN_ACCOUNT)
    Flowable<BaseResult> getMarginTip();
    /**
     * 获取股票IPO设置
     */
    @GET(INFO_GET_IPO_SETTING)
    Flowable<BaseResult<List<IpoSetting>>> getIpoSetting();
    /**
     * 获取资金信息
     */
    @GET(INFO_FUND_INFO)
    Flowable<BaseResult<BaseData>> getFundInfo();

    /**
     * 获取配置信息（default)
     */
    @GET(INFO_API_CONF_DEFAULT)
    Flowable<BaseResult<BaseInfo>> getApiConfDefault();

    /**
     * 获取配置信息
     */
    @GET(CONF_UPDATE)
    Flowable<BaseResult<AppData>> getConfUpdate();

    /** The mine screen's form of getConfUpdate (the app version the server offers). */
    @GET(CONF_UPDATE)
    Flowable<BaseResult<AppData>> getAppVersion();
    /**
     * 获取当日成交
     */
    @GET(INFO_GET_BUSINESS)
    Flowable<BaseResult<EntrustInfoPositionWarp>> getBusiness(@Query("stock_code") String stockCode,
                                                                 @Query("position_str") String position_str);
    /**
     * 获取条件单
     */
    @GET(INFO_GET_CONDITION_ORDER)
    Flowable<BaseResult<ConditionOrderInfoWarp>> getConditionOrders(@Query("last_id") String stockCode,
                                                              @Query("status") String position_str);

    /**
     *  历史成交记录 & 历史报单记录（查询方式一样）
     */
    @GET(INFO_GET_HISDELIVER)
    Flowable<BaseResult<BusinessInfoPositionWarp>> getHisBargainInfo(@Query("start_date")String start_date,
                                                                      @Query("end_date")String end_date,
                                                                      @Query("action")String action,
                                                                      @Query("position_str")String position_str,
                                                                      @Query("stock_code")String stockCode);
    /**
     * 查询子账户
     */
    @GET(GET_SUB_ACCOUNT_V2)
    Flowable<BaseResult<SubAccountData>> getSubAccount(@Query("bank") String bank);

    /**
     * 查询币种
     */
    @GET(INFO_GET_MONEY_TYPE)
    Flowable<BaseResult<BaseData>> getMoneyType(@Query("stock_code") String stockCode);

    /**
     * 获取当日资金流水
     */
    @GET(INFO_GET_CURR_FSJ_OUR)
    Flowable<BaseResult<FundFlowWrap>> getCurrFsjourFlow(@Query("position_str") String position_str);

    /**
     * 获取当日资金历史
     */
    @GET(INFO_GET_CURRFSJOUR)
     Flowable<BaseResult<BaseData>> getCurrFsjour(@Query("position_str") String position_str);

    /**
     * 获取配置信息
     */
    @GET(CONF_GET_CONF)
    Flowable<BaseResult<ConfData>> getConf(@Query("name") String name);
    /**
     * 获取收益分享数据
     */
    @GET(INFO_GET_SHARED_DATA)
    Flowable<BaseResult<IncomeSharedBean>> getSharedData(@Query("exchange_type")String exchange_type);

    /**
     * 查询当日成交
     */
    @GET(INFO_GET_CURREAL)
    Flowable<BaseResult<BusinessInfoPositionWarp>> getCurrReal(@Query("query_mode") int query_mode ,
                                                               @Query("position_str")String position_str);


    /**
     * 按股票代码分页查询持仓
     * @param position_str 分页查询串
     */
    @GET(INFO_GET_STOCK_INFO)
    Flowable<BaseResult<StockHoldingInfoPositionWarp>> getStockInfoByCode(@Query("stock_code") String stockCode,
                                                                          @Query("query_mode") int query_mode,
                                                                          @Query("position_str")String position_str,
                                                                          @Query("get_usa")int get_usa);

    /**
     * 获取出金信息
     */
    @GET(MONEY_GET_MONEY_OUT_INFO)
    Flowable<BaseResult<MoneyOutInfo>> getCmbMoneyOutInfo(@Query("get_cmb") boolean get_cmb);

    /**
     * 获取api股票信息
     */
    @GET(GET_API_STOCK_INFO)
    Flowable<BaseResult<ApiStockInfoModel>> getApiStockInfo(@Query("require_income") boolean require_income);

    /**
     * 查询撤单信息
     */
    @GET(INFO_GET_WITHDRAW)
    Flowable<BaseResult<WithdrawWarp>> getWithdraw(@Query("query_flag") String queryFlag ,
                                                   @Query("position_str") String position_str);

    /**
     * 查询股票额度及代码
     */
    @GET(INFO_STOCK_AMOUNT_CODE)
    Flowable<BaseResult<EntrustAmount>> getStockAmountCode(@Query("stock_code")String stockCode);

    /**
     * 查询委托价格
     */
    @GET(INFO_GET_ENTRUST_PRICE)
    Flowable<BaseResult<EntrustAmount>> getEntrustPrice(@Query("stock_code")String stockCode,
                                                        @Query("entrust_price") float entrustPrice,
                                                        @Query("entrust_prop") String entrust_prop);
    /**
     * 获取历史委托信息
     */
    @GET(INFO_GET_HISENTRUST)
    Flowable<BaseResult<EntrustInfoPositionWarp>> getHisEntrust(@Query("start_date") String start_time,
                                                                @Query("end_date") String end_time,
                                                                @Query("stock_code") String stockCode,
                                                                @Query("position_str") String position_str);
    /**
     *
     * @param action
     * W:可撤单  A:全部
     */
    @GET(INFO_GET_HISDELIVER)
    Flowable<BaseResult<BusinessInfoPositionWarp>> getHisBargainAll(@Query("start_date") String start_time,
                                                                    @Query("end_date") String end_time,
                                                                    @Query("action") String action ,
                                                                    @Query("position_str") String position_str);
    /**
     * 按股票代码查询当日成交
     */
    @GET(INFO_GET_CURREAL)
    Flowable<BaseResult<BaseData>> getCurrRealByCode(@Query("stock_code") String stockCode,
                                                     @Query("query_mode") int query_mode,
                                                     @Query("position_str")String position_str);
}
