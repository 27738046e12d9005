/*
 * Declares the Retrofit endpoints for stock market data: quotes, K-lines, ranked tables, warrants,
 * IPO and ration results, holders, and the user's self-selected stock groups. Each path is a
 * String constant that can sit inside an annotation. Each method maps one HTTP call to an RxJava
 * Single or Flowable whose item is the parsed answer, mostly wrapped in BaseResult or
 * BaseStockResultBean. Most list calls take a @QueryMap, so the caller builds the paging, sorting
 * and filter keys. Fixed-shape calls name each key with @Query or put the stock code in the path.
 * Several methods share one path and differ only in reactive type or answer model.
 */
package com.teltarex.security.http.api;

import com.google.gson.JsonElement;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.modle.stock.Land;
import com.teltarex.security.modle.trend.AHBoardStockBean;
import com.teltarex.security.modle.trend.BaseList;
import com.teltarex.security.module.optionalstock.group.GroupBean;
import com.teltarex.security.module.quotation.model.FinanceBean;
import com.teltarex.security.module.quotation.model.FinancialReportBean;
import com.teltarex.security.module.quotation.model.GonggaoModel;
import com.teltarex.security.module.quotation.model.HKHolderBean;
import com.teltarex.security.module.quotation.model.HkDescBean;
import com.teltarex.security.module.quotation.model.HolidayBean;
import com.teltarex.security.module.quotation.model.HolidayMarqueeData;
import com.teltarex.security.module.quotation.model.QuanzhengModel;
import com.teltarex.security.module.quotation.model.RationResultBean;
import com.teltarex.security.module.quotation.model.SelfGroup;
import com.teltarex.security.module.quotation.model.USDescBean;
import com.teltarex.security.module.quotation.model.WarrantModel;
import com.teltarex.security.module.quotation.view.model.ConditionHK;
import com.teltarex.security.module.quotation.view.model.DividendsBean;
import com.teltarex.security.module.quotation.view.model.YearModel;
import com.teltarex.security.module.stock.ahstock.RelatedStockBean;
import com.teltarex.security.module.stock.companyholder.model.Holder;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.model.stock.AKLineData;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.module.trade.model.stock.CompareStock;
import com.teltarex.security.module.trade.model.stock.HKKLineData;
import com.teltarex.security.module.trade.model.stock.HKWarrantData;
import com.teltarex.security.module.trade.model.stock.HistoryTimeData;
import com.teltarex.security.module.trade.view.hkfundflow.HKFundFlowBean;
import com.teltarex.security.module.trade.view.more.ipo.calendar.model.CalendarTableBean;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at run time. Interface fields are implicitly public static
 * final, and each is a constant expression, so it can be an annotation value; a concatenation such
 * as STOCK_BASIC + "/{stock_code}" can be one too.
 */
public interface StockApi {
    String FINANCIAL_BALANCESHEET = "/aimapp/hkstock/financial/balanceSheet";
    String FINANCIAL_CASHFLOW = "/aimapp/hkstock/financial/cashFlow";
    String FINANCIAL_PROFITSTATEMENT = "/aimapp/hkstock/financial/profitStatement";
    /**
     * Unlike STOCK_STOCK_SEARCH, this path has no leading slash, so Retrofit resolves it under the
     * base URL's own path instead of from the host root. With a base ending in /api/ it gives
     * .../api/stock/stocksSearch, while the slashed form gives .../aimapp/stock/stocksSearch.
     */
    String STOCK_STOCKSEARCH = "stock/stocksSearch";
    String STOCK_STOCK_SEARCH = "/aimapp/stock/stocksSearch";
    String STOCK_BASIC = "/aimapp/stock/basic";
    String HKSTOCK_BASICREPORT = "/aimapp/hkstock/basicReport";
    String STOCK_SELFSTOCKSREAL = "/aimapp/stock/selfStockList";
    String HOLIDAY_SPINLANTERN = "/aimapp/stock/holidaySpinLantern";
    /**
     * WARRANT_STOCK and HKSTOCK_HK_HKWARRANTSTOCK hold the same string, so a method bound to
     * either reaches the same endpoint.
     */
    String WARRANT_STOCK = "/aimapp/hkstock/hkwarrantStock";
    String STOCK_US_KLINE = "/aimapp/usstock/uskline";
    String STOCK_COMPARESTOCK = "/aimapp/stock/compareStock";
    String HKSTOCK_SELECTION = "/aimapp/hkstock/selection";
    String HKSTOCK_HKWARRANT = "/aimapp/hkstock/hkwarrant";
    String STOCK_AH = "/aimapp/stock/ahStockList";
    /**
     * STOCK_CALL_AUCTION and STOCK_CALLAUCTION differ only by an underscore but name different
     * paths: /aimapp/stock/callAuction and /aimapp/hkstock/hkcallauction.
     */
    String STOCK_CALL_AUCTION = "/aimapp/stock/callAuction";
    String STOCK_CALLAUCTION = "/aimapp/stock/hkcallauction";
    String HKSTOCK_HKKLINE = "/aimapp/hkstock/hkkline";
    String HKSTOCK_HK_ACTUALQUOTATION = "/aimapp/hkstock/actualquotation";
    String HKSTOCK_HK_DARKKLINE = "/aimapp/hkstock/darkkline";
    String HKSTOCK_HK_SELF_DARKKLINE = "/aimapp/hkstock/selfdarkkline";
    String STOCK_HOT_MONEY_IPO = "/aimapp/hkstock/yzNewStock";
    String KIING_OF_DERIVATIVES = "/aimapp/hkstock/rwKingList";
    String STOCK_IPADDRESS = "/aimapp/stock/ipaddress";
    String HKSTOCK_DARKSTOCKS = "/aimapp/hkstock/darkStocks";
    String HKSTOCK_HKCLASSIFY = "/aimapp/hkstock/hkclassify";
    String HKSTOCK_SUBNEWSTOCKYEARS = "/aimapp/hkstock/subNewStockYears";
    String HKSTOCK_HOTSTOCKSEARCH = "/aimapp/hkstock/hotStockSearch";
    String STOCK_USDESC = "/aimapp/usstock/usdesc";
    String STOCK_KLINE = "/aimapp/stock/kline";
    String STOCK_HKDESC = "/aimapp/stock/hkdesc";
    String STOCK_HKHOLDER = "/aimapp/hkstock/hkHolder";
    String STOCK_HOTNEWSTOCK = "/aimapp/hkstock/hotNewStock";
    String STOCK_PURCHASE_RESULT = "/aimapp/hkstock/purchaseResult";
    String STOCK_RATION_RESULT = "/aimapp/hkstock/rationResult";
    String HKSTOCK_SUBNEWSTOCKYEARS_RATION = "/aimapp/hkstock/subNewStockYears";
    String STOCK_RELATED_STOCK = "/aimapp/hkstock/relatedStock";
    String STOCK_QUANTITATIVESTOCKS = "/aimapp/stock/quantitativeStocks";
    String HKSTOCK_HK_REAL_MORE = "/aimapp/hkstock/hkrealMore";
    String HKSTOCK_HK_HKWARRANTSTOCK = "/aimapp/hkstock/hkwarrantStock";
    String HKSTOCK_HK_FUNDFLOW_STOCK = "/aimapp/hkstock/hkFundflowStock";
    String HKSTOCK_HKANNOUNCEMENT = "/aimapp/hkstock/hkAnnouncement";
    String HKSTOCK_RWKINGCURVE = "/aimapp/hkstock/rwKingCurve";
    String HKSTOCK_HK_EXTENDEDINFO = "/aimapp/hkstock/extendedInfo";
    String HKSTOCK_HISTORYTREND = "/aimapp/hkstock/historyTrend";
    String STOCK_GETSELFSTOCKGROUP = "/aimapp/stock/getSelfStockGroup";
    String STOCK_STOCKSPLACERESET = "/aimapp/stock/stocksPlaceReset";
    String STOCK_AH_BOARD = "/aimapp/stock/ahBoard";
    /** Stocks whose P/E (pe_ttm) lies in a range, paged and sorted like the other tables. */
    String STOCK_PE_RATIO = "/aimapp/stock/peRatio";
    String STOCK_AH_SURGELIMIT = "/aimapp/stock/ahSurgeLimit";
    String STOCK_ISHATRADEDAY = "/aimapp/stock/isHaTradeDay";
    String AHSTOCKCONNECTRANKING = "/aimapp/hkstock/ahStockConnectRanking";
    String STOCK_DARK_LIST = "/aimapp/hkstock/darkList";
    String STOCK_HANDOVER_PASS_HEARING = "/aimapp/hkstock/handOverPassHearing";
    String SEARCH_WARRANT_STOCK = "/aimapp/hkstock/stockHasWarrant";
    String STOCK_ADDSELFSTOCKGROUP = "/aimapp/stock/addSelfStockGroup";
    String STOCK_ADDSELFSTOCK = "/aimapp/stock/addSelfStock";
    String STOCK_DELSELFSTOCKGROUP = "/aimapp/stock/delSelfStockGroup";
    String STOCK_GETSTOCKSBYGROUP = "/aimapp/stock/groupStocks";
    String STOCK_DELSELFSTOCKS = "/aimapp/stock/delSelfStocks";
    String STOCK_EDITSELFSTOCKGROUP = "/aimapp/stock/editSelfStockGroup";
    /**
     * This path is only bound to POST methods, with the parameters sent as a form body.
     */
    String STOCK_HOLDING_INFO = "/aimapp/hkstock/hkHoldingChange_v2";
    String STOCK_ADDSELFSTOCKSOFGROUP = "/aimapp/stock/addSelfStocksOfGroup";
    String STOCK_GROUPSBYSTOCK = "/aimapp/stock/groupsByStock";
    String STOCK_BROKERSEATS = "/aimapp/stock/brokerseats";
    String STOCK_STOCKNAMES = "/aimapp/stock/stockNames";
    String STOCK_HOLDING_SEARCH = "/aimapp/stock/holdersSearch";
    String HANDOVERS_COMPANY_SEARCH = "/aimapp/stock/handOversCompanySearch";
    String HANDOVERS_SEARCH = "/aimapp/stock/handOversSponsorSearch";
    String STOCK_CONDITION_LIST = "/aimapp/stock/stockConditionList";
    String HKSTOCK_HOT_MONEY_IPO = "/aimapp/hkstock/hotMoneyIpoStocks";

    /** A Shanghai/Shenzhen stock list by condition (type, limit_up) as a table, paged and sorted. */
    @GET(STOCK_CONDITION_LIST)
    Single<BaseResult<BaseTableBean>> getStockConditionList(@QueryMap Map<String, String> parameters);

    /** The IPO stocks of one year and stock type as a table (热钱打新), paged and sorted. */
    @GET(HKSTOCK_HOT_MONEY_IPO)
    Single<BaseResult<BaseTableBean>> getHotMoneyIPOStocks(@QueryMap Map<String, Object> parameters);

    /**
     * Retrofit turns each QueryMap entry into one query parameter and throws
     * IllegalArgumentException on a null key or value. Callers must leave out empty filters rather
     * than put null. queryStock below binds the same path.
     */
    @GET(SEARCH_WARRANT_STOCK)
    Single<BaseResult<BaseTableBean>> searchStockHasWarrant(@QueryMap Map<String, String> parameters);

    /**
     * Through the RxJava adapter, the Flowable emits one parsed answer and completes. A non-2xx
     * status or a network failure arrives as an error instead.
     */
    @GET(HANDOVERS_SEARCH)
    Flowable<BaseResult<BaseTableBean>> searchHandOversSponsor(@QueryMap Map<String, String> parameter);


    @GET(HANDOVERS_COMPANY_SEARCH)
    Flowable<BaseResult<BaseTableBean>> searchHandOversCompany(@QueryMap Map<String, String> parameter);

    @POST(STOCK_HOLDING_SEARCH)
    Flowable<BaseResult<List<Holder>>> searchHolders(@QueryMap Map<String, String> parameter);

    @GET(KIING_OF_DERIVATIVES)
    Single<BaseResult<BaseTableBean>> fetchRwKingList(@QueryMap Map<String, String> parameters);

    /**
     * Reads the ranking path as a table; fetchAhConnectRankingByKey and fetchAhConnectRanking
     * below read the same path into other models.
     */
    @GET(AHSTOCKCONNECTRANKING)
    Single<BaseResult<BaseTableBean>> fetchAhConnectRankingTable(@QueryMap Map<String, String> parameters);

    /**
     * fetchHkWarrantTable binds the same path but wraps the table in BaseStockResultBean and
     * returns a Flowable.
     */
    @GET(HKSTOCK_HKWARRANT)
    Single<BaseResult<BaseTableBean>> fetchHkWarrantList(@QueryMap Map<String, String> parameters);

    /**
     * The int is sent as decimal text; for example, date "D" and type 2 produce ?date=D&type=2.
     */
    @GET(HOLIDAY_SPINLANTERN)
    Flowable<BaseResult<HolidayMarqueeData>> getHolidayMarquee(@Query("date") String date, @Query("type") int type);

    @GET(STOCK_AH_BOARD)
    Single<BaseResult<BaseTableBean>> fetchAhBoard(@QueryMap Map<String, String> parameters);

    @GET(STOCK_PE_RATIO)
    Single<BaseResult<BaseTableBean>> getPERatio(@QueryMap Map<String, String> parameters);

    @GET(STOCK_AH_SURGELIMIT)
    Single<BaseResult<BaseTableBean>> fetchAhSurgeLimit(@QueryMap Map<String, String> parameters);

    /**
     * Both methods hit STOCK_CALL_AUCTION. This one reads a BaseStockResultBean table, while the
     * next one reads AHBoardStockBean inside BaseResult. The caller picks the form that matches
     * the model it needs.
     */
    @GET(STOCK_CALL_AUCTION)
    Flowable<BaseStockResultBean<BaseTableBean>> fetchCallAuction(@QueryMap Map<String, String> parameter);

    @GET(STOCK_CALL_AUCTION)
    Single<BaseResult<AHBoardStockBean>> fetchCallAuctionBoard(@QueryMap Map<String, String> parameters);

    @GET(STOCK_CALLAUCTION)
    Flowable<BaseStockResultBean<BaseTableBean>> fetchHkCallAuctionTable(@QueryMap Map<String, String> parameter);

    /**
     * HKSTOCK_SUBNEWSTOCKYEARS_RATION equals HKSTOCK_SUBNEWSTOCKYEARS, so this call and
     * fetchSubNewStockYearsByType reach one endpoint, without and with stock_type.
     */
    @GET(HKSTOCK_SUBNEWSTOCKYEARS_RATION)
    Flowable<BaseResult<YearModel>> fetchSubNewStockYears();

    @GET(HKSTOCK_SUBNEWSTOCKYEARS)
    Flowable<BaseResult<YearModel>> fetchSubNewStockYearsByType(@Query("stock_type") String type);

    /**
     * Retrofit substitutes and URL-encodes the code into {stock_code}; "01234" gives
     * /aimapp/hkstock/purchaseResult/01234. A null path value makes Retrofit throw before any
     * request is sent.
     */
    @GET(STOCK_PURCHASE_RESULT + "/{stock_code}")
    Flowable<BaseResult<RationResultBean>> fetchPurchaseResult(@Path("stock_code") String code);

    /** One page of a year's ration (allotment) results: year, stock_type, page, page_count, sort. */
    @GET(STOCK_RATION_RESULT)
    Single<BaseResult<BaseTableBean>> getRationResult(@QueryMap Map<String, String> parameters);

    @GET(STOCK_SELFSTOCKSREAL)
    Single<BaseResult<BaseTableBean>> fetchSelfStockList(@QueryMap Map<String, String> parameter);

    /**
     * This and the next two table calls answer in BaseStockResultBean rather than BaseResult, so
     * callers unwrap them differently.
     */
    @GET(HKSTOCK_SELECTION)
    Flowable<BaseStockResultBean<BaseTableBean>> fetchSelectionTable(@QueryMap Map<String, String> parameter);

    @GET(HKSTOCK_HKWARRANT)
    Flowable<BaseStockResultBean<BaseTableBean>> fetchHkWarrantTable(@QueryMap Map<String, String> parameter);

    @GET(STOCK_AH)
    Flowable<BaseStockResultBean<BaseTableBean>> fetchAhStockListTable(@QueryMap Map<String, String> parameter);

    @GET(WARRANT_STOCK)
    Flowable<BaseResult<WarrantModel>> fetchHkWarrantStocks(
            @Query("sort_field_name") String sortFieldName,
            @Query("sort_type") int sortType,
            @Query("page") int page,
            @Query("page_count") int pageConut,
            @Query("tag") String tag);

    /**
     * Same path as fetchHkWarrantStocks, but the caller supplies the keys in a map and the answer
     * is read as a table.
     */
    @GET(WARRANT_STOCK)
    Single<BaseResult<BaseTableBean>> fetchHkWarrantStockList(@QueryMap Map<String, String> parameters);


    /**
     * Combines a path code with two query keys; code "X", type "t" and reportType "r" give
     * /aimapp/hkstock/basicReport/X?type=t&report_type=r.
     */
    @GET(HKSTOCK_BASICREPORT + "/{stock_code}")
    Flowable<BaseResult<List<FinanceBean>>> fetchBasicReport(@Path("stock_code") String stockCode,
                                                      @Query("type") String type,
                                                      @Query("report_type") String reportType);

    @GET
    Flowable<BaseResult<FinancialReportBean>> fetchFinancialReport(@Url String url,
                                                            @QueryMap Map<String, String> parameter);

    @GET(STOCK_BASIC + "/{stock_code}")
    Flowable<BaseResult<ChartTimeData>> fetchStockBasic(@Path("stock_code") String stockCode,
                                                 @QueryMap Map<String, String> parameter);

    /**
     * The boolean is sent as "true" or "false". A null minTime drops min_time from the URL.
     */
    @GET(STOCK_COMPARESTOCK + "/{stock_code}")
    Flowable<BaseResult<CompareStock>> fetchCompareStock(@Path("stock_code") String stockCode,
                                                  @Query("compares_stocks") String comparesStocks,
                                                  @Query("refresh") boolean refresh,
                                                  @Query("min_time") String minTime);

    /**
     * A call with qry "ab", supportHk true and a null lmId sends
     * ?qry=ab&support_hk=true&filter_us=...&filter_a=..., with lm_id left out.
     */
    @GET(STOCK_STOCK_SEARCH)
    Flowable<BaseResult<List<SearchStock>>> searchStocks(@Query("qry") String qry,
                                                  @Query("support_hk") boolean supportHk,
                                                  @Query("lm_id") String lmId,
                                                  @Query("filter_us") boolean filterUs,
                                                  @Query("filter_a") boolean filterA);

    /**
     * Three forms of the Hong Kong K-line path: only hq_type_code, then candle period, mode and
     * count, and then also date and sort_type. All three parse into HKKLineData.
     */
    @GET(HKSTOCK_HKKLINE + "/{stock_code}")
    Flowable<BaseResult<HKKLineData>> fetchHkKlineLatest(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode);

    @GET(HKSTOCK_HKKLINE + "/{stock_code}")
    Flowable<BaseResult<HKKLineData>> fetchHkKline(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode, @Query("candle_period") int candlePeriod, @Query("candle_mode") int candleMode, @Query("data_count") int dataCount);

    @GET(HKSTOCK_HKKLINE + "/{stock_code}")
    Flowable<BaseResult<HKKLineData>> fetchHkKlineByDate(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode, @Query("candle_period") int candlePeriod, @Query("candle_mode") int candleMode, @Query("data_count") int dataCount, @Query("date") String date, @Query("sort_type") String sortType);

    /**
     * This call and the two dark K-line calls below send the code as the camel-case key stockCode,
     * not stock_code as elsewhere.
     */
    @GET(HKSTOCK_HK_ACTUALQUOTATION)
    Flowable<BaseResult<ChartTimeData>> fetchActualQuotation(@Query("stockCode") String stockCode, @Query("min_time") String minTime);

    @GET(HKSTOCK_HK_DARKKLINE)
    Flowable<BaseResult<HKKLineData>> fetchDarkKline(@Query("stockCode") String stockCode, @Query("candle_period") String candlePeriod);

    @GET(HKSTOCK_HK_SELF_DARKKLINE)
    Flowable<BaseResult<HKKLineData>> fetchSelfDarkKline(@Query("stockCode") String stockCode, @Query("candle_period") String candlePeriod);

    /**
     * The US K-line forms parse into the same HKKLineData model as the Hong Kong ones.
     */
    @GET(STOCK_US_KLINE + "/{stock_code}")
    Flowable<BaseResult<HKKLineData>> fetchUsKlineLatest(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode, @Query("candle_period") int candlePeriod, @Query("candle_mode") int candleMode, @Query("data_count") int dataCount);

    @GET(STOCK_US_KLINE + "/{stock_code}")
    Flowable<BaseResult<HKKLineData>> fetchUsKlineByDate(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode, @Query("candle_period") int candlePeriod, @Query("candle_mode") int candleMode, @Query("data_count") int dataCount, @Query("date") String date, @Query("sort_type") String sortType);

    @GET(HKSTOCK_HISTORYTREND)
    Flowable<BaseResult<HistoryTimeData>> fetchHistoryTrend(@Query("stock_code") String stockCode, @Query("date") String date);

    /**
     * The answer is parsed straight into AKLineData with no BaseResult wrapper, so there is no
     * status wrapper to unwrap.
     */
    @GET(STOCK_KLINE + "/{stock_code}")
    Flowable<AKLineData> fetchKline(@Path("stock_code") String stockCode, @Query("hq_type_code") String hqTypeCode, @Query("candle_period") int candlePeriod, @Query("candle_mode") int candleMode, @Query("data_count") int dataCount);

    /**
     * The answer's data is read as a String-to-String HashMap.
     */
    @GET(HKSTOCK_HKCLASSIFY)
    Single<BaseResult<HashMap<String, String>>> fetchHkClassify();

    /** Each stock's name by its "code.market" key. */
    @GET(STOCK_STOCKNAMES)
    Single<BaseResult<HashMap<String, String>>> getStockNames();

    @GET(HKSTOCK_DARKSTOCKS)
    Flowable<BaseResult<BaseList>> fetchDarkStocks();

    @GET(STOCK_IPADDRESS)
    Flowable<BaseResult<Land>> fetchIpAddress();

    /**
     * STOCK_HOT_MONEY_IPO (yzNewStock) and HKSTOCK_HOT_MONEY_IPO (hotMoneyIpoStocks) are different
     * paths. This method uses the first and getHotMoneyIPOStocks uses the second.
     */
    @GET(STOCK_HOT_MONEY_IPO)
    Single<BaseResult<BaseTableBean>> fetchYzNewStocks(@QueryMap Map<String, String> parameters);

    @GET(HKSTOCK_HOTSTOCKSEARCH)
    Flowable<BaseResult<List<SearchStock>>> fetchHotStockSearch(@Query("filter_a") boolean filterA);

    @GET(STOCK_USDESC)
    Flowable<BaseResult<USDescBean>> fetchUsDesc(@Query("stock_code") String stockCode);

    @GET(STOCK_HKDESC)
    Flowable<BaseResult<HkDescBean>> fetchHkDesc(@Query("stock_code") String stockCode);

    /**
     * This call and fetchRelatedStock carry only the stock code, placed in the path.
     */
    @GET(STOCK_HKHOLDER + "/{stock_code}")
    Flowable<BaseResult<HKHolderBean>> fetchHkHolder(@Path("stock_code") String stockCode);

    @GET(STOCK_RELATED_STOCK + "/{stock_code}")
    Flowable<BaseResult<RelatedStockBean>> fetchRelatedStock(@Path("stock_code") String stockCode);

    @GET(STOCK_HOTNEWSTOCK)
    Single<BaseResult<BaseTableBean>> fetchHotNewStocks(@QueryMap Map<String, String> parameters);

    @GET(STOCK_QUANTITATIVESTOCKS)
    Single<BaseResult<BaseTableBean>> fetchQuantitativeStocks(@QueryMap Map<String, String> parameters);

    /**
     * The answer is read as QuanzhengModel.
     */
    @GET(HKSTOCK_HK_REAL_MORE)
    Flowable<BaseResult<QuanzhengModel>> fetchHkRealMore(@Query("stock_code") String stockCode);

    /**
     * Mixes a path code with free query keys. A map {"k":"v"} with code "X" gives
     * /aimapp/hkstock/hkFundflowStock/X?k=v.
     */
    @GET(HKSTOCK_HK_FUNDFLOW_STOCK + "/{stock_code}")
    Flowable<BaseResult<HKFundFlowBean>> fetchHkFundFlow(@Path("stock_code") String stockCode, @QueryMap Map<String, String> parameters);

    /**
     * page and page_count are always sent, and file_type is left out when null.
     */
    @GET(HKSTOCK_HKANNOUNCEMENT + "/{stock_code}")
    Flowable<BaseResult<List<GonggaoModel>>> fetchHkAnnouncements(@Path("stock_code") String stockCode,
                                                           @Query("page") int page,
                                                           @Query("page_count") int count,
                                                           @Query("file_type") String fileType);

    @GET(HKSTOCK_RWKINGCURVE + "/{stock_code}")
    Flowable<BaseResult<HKWarrantData>> fetchRwKingCurve(@Path("stock_code") String stockCode, @Query("min_time") String minTime);

    @GET(HKSTOCK_HK_EXTENDEDINFO + "/{stock_code}")
    Flowable<BaseResult<ExtendedInfo>> fetchExtendedInfo(@Path("stock_code") String stockCode, @Query("im_id") String imId);

    /**
     * The Flowable and Single forms of the same group request; both read a list of GroupBean.
     */
    @GET(STOCK_GETSELFSTOCKGROUP)
    Flowable<BaseResult<List<GroupBean>>> fetchSelfStockGroupsRaw(@QueryMap Map<String, String> parameters);

    @GET(STOCK_GETSELFSTOCKGROUP)
    Single<BaseResult<List<GroupBean>>> fetchSelfStockGroupList(@QueryMap Map<String, String> parameters);

    /**
     * Both groupsByStock forms send the same request but read the list elements as different
     * models, SelfGroup or GroupBean.
     */
    @GET(STOCK_GROUPSBYSTOCK + "/{stock_code}")
    Flowable<BaseResult<List<SelfGroup>>> fetchSelfGroupsByStock(@Path("stock_code") String stockCode,
                                                          @QueryMap Map<String, String> parameters);

    @GET(STOCK_GROUPSBYSTOCK + "/{stock_code}")
    Single<BaseResult<List<GroupBean>>> fetchGroupBeansByStock(@Path("stock_code") String stockCode,
                                                           @QueryMap Map<String, String> parameters);

    /**
     * The long timestamp is sent as decimal text. fetchBrokerSeatsRaw declares its answer as a
     * plain String, so no BaseResult model is mapped.
     */
    @GET(STOCK_BROKERSEATS)
    Flowable<BaseResult<BaseList>> fetchBrokerSeats(@Query("timestamp") long timestamp);

    @GET(STOCK_BROKERSEATS)
    Flowable<String> fetchBrokerSeatsRaw(@Query("timestamp") long timestamp);

    @POST(STOCK_HOLDING_INFO)
    @FormUrlEncoded
    Single<BaseResult<BaseTableBean>> postHoldingChange(@FieldMap Map<String, String> parameters);

    @GET(STOCK_ISHATRADEDAY)
    Flowable<BaseResult<HolidayBean>> fetchTradeDayInfo(@Query("date") String date, @Query("stock_type") String stockType);


    /**
     * Creating a group answers with the new GroupBean. The other mutations below use the raw
     * BaseResult type, so their data is not mapped to a model.
     */
    @POST(STOCK_ADDSELFSTOCKGROUP)
    Single<BaseResult<GroupBean>> addSelfStockGroup(@QueryMap Map<String, String> parameters);

    /**
     * Like the other self-stock mutations here, this is a POST whose parameters go in the query
     * string with an empty body.
     */
    @POST(STOCK_ADDSELFSTOCK)
    Single<BaseResult> addSelfStock(@QueryMap Map<String, String> parameters);

    @POST(STOCK_DELSELFSTOCKGROUP)
    Single<BaseResult> deleteSelfStockGroup(@QueryMap Map<String, String> parameters);

    @POST(STOCK_EDITSELFSTOCKGROUP)
    Single<BaseResult> editSelfStockGroup(@QueryMap Map<String, String> parameters);

    @GET(STOCK_GETSTOCKSBYGROUP)
    Single<BaseResult<BaseTableBean>> fetchGroupStocks(@QueryMap Map<String, String> parameters);

    @POST(STOCK_DELSELFSTOCKS)
    Single<BaseResult> deleteSelfStocks(@QueryMap Map<String, String> parameters);

    @POST(STOCK_STOCKSPLACERESET)
    Single<BaseResult> resetStocksPlace(@QueryMap Map<String, String> parameters);

    /** The stock screens' forms of the calls above (same paths and answers). */
    @POST(STOCK_HOLDING_SEARCH)
    Flowable<BaseResult<List<Holder>>> searchHolder(@QueryMap Map<String, String> parameter);

    /**
     * Same signature and request as searchHolder and searchHolders.
     */
    @POST(STOCK_HOLDING_SEARCH)
    Flowable<BaseResult<List<Holder>>> getHolderList(@QueryMap Map<String, String> parameter);

    /**
     * Same form POST as postHoldingChange.
     */
    @POST(STOCK_HOLDING_INFO)
    @FormUrlEncoded
    Single<BaseResult<BaseTableBean>> getHolderDetail(@FieldMap Map<String, String> parameters);

    /**
     * Same as fetchHkWarrantStockList, and the next method matches fetchHkWarrantStocks.
     */
    @GET(WARRANT_STOCK)
    Single<BaseResult<BaseTableBean>> getWarrantStockList(@QueryMap Map<String, String> parameters);

    @GET(WARRANT_STOCK)
    Flowable<BaseResult<WarrantModel>> getWarrantHot(
            @Query("sort_field_name") String sortFieldName,
            @Query("sort_type") int sortType,
            @Query("page") int page,
            @Query("page_count") int pageConut,
            @Query("tag") String tag);

    /**
     * queryStocks matches fetchQuantitativeStocks, getAHStockList matches fetchAhStockListTable,
     * and queryStock matches searchStockHasWarrant.
     */
    @GET(STOCK_QUANTITATIVESTOCKS)
    Single<BaseResult<BaseTableBean>> queryStocks(@QueryMap Map<String, String> parameters);

    @GET(STOCK_AH)
    Flowable<BaseStockResultBean<BaseTableBean>> getAHStockList(@QueryMap Map<String, String> parameter);

    @GET(SEARCH_WARRANT_STOCK)
    Single<BaseResult<BaseTableBean>> queryStock(@QueryMap Map<String, String> parameters);

    /** The actual-quotation (grey market) lists: the LM list, and the list of one stock_type. */
    @GET(STOCK_DARK_LIST)
    Single<BaseResult<BaseTableBean>> getLmStockList(@QueryMap Map<String, String> parameters);

    /**
     * Reads the actualquotation path as a table, while fetchActualQuotation reads the same path
     * into ChartTimeData.
     */
    @GET(HKSTOCK_HK_ACTUALQUOTATION)
    Single<BaseResult<BaseTableBean>> getStockList(@QueryMap Map<String, String> parameters);

    /** The group editing screen's forms of fetchGroupStocks, deleteSelfStocks and resetStocksPlace. */
    @GET(STOCK_GETSTOCKSBYGROUP)
    Single<BaseResult<BaseTableBean>> getOptionalGroupStocks(@QueryMap Map<String, String> parameters);

    /**
     * This and moveStockInOptionalGroup send the same POSTs as deleteSelfStocks and
     * resetStocksPlace.
     */
    @POST(STOCK_DELSELFSTOCKS)
    Single<BaseResult> deleteUserOptionalStock(@QueryMap Map<String, String> parameters);

    @POST(STOCK_STOCKSPLACERESET)
    Single<BaseResult> moveStockInOptionalGroup(@QueryMap Map<String, String> parameters);

    /**
     * Adds stocks to a group through its own path, addSelfStocksOfGroup, not addSelfStock.
     */
    @POST(STOCK_ADDSELFSTOCKSOFGROUP)
    Single<BaseResult> addSelfStocksToGroup(@QueryMap Map<String, String> parameters);

    /**
     * The data is left as a Gson JsonElement tree, so the caller reads its fields by hand. Only
     * the key query parameter is sent.
     */
    @GET(AHSTOCKCONNECTRANKING)
    Flowable<BaseResult<JsonElement>> fetchAhConnectRankingByKey(@Query("key") String key);

    /**
     * Same ranking path, read as ConditionHK inside BaseStockResultBean.
     */
    @GET(AHSTOCKCONNECTRANKING)
    Flowable<BaseStockResultBean<ConditionHK>> fetchAhConnectRanking(@QueryMap Map<String, String> parameters);

    /**
     * The answer is read as CalendarTableBean rather than BaseTableBean.
     */
    @GET(STOCK_HANDOVER_PASS_HEARING)
    Single<BaseResult<CalendarTableBean>> fetchHandOverPassHearing(@QueryMap Map<String, String> parameter);


    /**
     * Same request as getLmStockList.
     */
    @GET(STOCK_DARK_LIST)
    Single<BaseResult<BaseTableBean>> fetchDarkList(@QueryMap Map<String, String> parameters);

    /**
     * This path and the dividends path below are written inline instead of as constants; the
     * request is built the same way.
     */
    @GET("/aimapp/stock/valuationList")
    Single<BaseResult<BaseTableBean>> fetchValuationList(@QueryMap Map<String, String> parameters);

    /**
     * Both dividend forms hit one path: this one reads DividendsBean in BaseStockResultBean, the
     * next reads a table in BaseResult.
     */
    @GET("/aimapp/hkstock/shareDividends")
    Flowable<BaseStockResultBean<DividendsBean>> fetchShareDividends(@QueryMap Map<String, String> params);

    @GET("/aimapp/hkstock/shareDividends")
    Single<BaseResult<BaseTableBean>> fetchShareDividendsTable(@QueryMap Map<String, String> params);
}
