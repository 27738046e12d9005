/*
 * Maps stock-market HTTP endpoints to RxJava 2 Single or Flowable results through Retrofit, one
 * GET or POST per abstract method, so a caller gets an implementation from a Retrofit instance and
 * subscribes to send the request. Inputs come as a free-form query map, typed @Query or @Path
 * parameters, a JSON body map, or, for getUrlRanking, a URL the caller supplies. The converter
 * decodes each response into an envelope (BaseResult, BaseStockResultBean, ApiResponse or
 * APIResult) or straight into a bare model. Several paths are declared more than once with
 * different parameters or result types, so one server route can be read as a table, a
 * BoomStockBean or a typed page. Some methods add a Domain-Name header of stock, xuangu or
 * goserver and the rest send none; no state is shared, and each subscription builds its own
 * request.
 */
package com.telberix.stock.request.http.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.home.dragontigerlist.model.DtlRankBean;
import com.telberix.stock.module.home.dragontigerlist.model.DtlResult;
import com.telberix.stock.module.home.dragontigerlist.model.LimitDemonStocksBean;
import com.telberix.stock.module.home.homepage.model.BoomStockBean;
import com.telberix.stock.module.home.homepage.model.ChgWarp;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.home.homepage.model.SimilarBasic;
import com.telberix.stock.module.home.homepage.model.SimilarBasicData;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.homepage.model.TrackMode;
import com.telberix.stock.module.home.homepage.model.block.DragonTiger;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.home.homepage.model.block.PlateModel;
import com.telberix.stock.module.home.homepage.model.block.StockHolder;
import com.telberix.stock.module.home.homepage.model.block.StockSubNew;
import com.telberix.stock.module.home.homepage.model.block.TotalModel;
import com.telberix.stock.module.home.limituppredictive.model.LimitUpPredictiveModel;
import com.telberix.stock.module.home.limituppredictive.model.LimitUpPredictiveWrap;
import com.telberix.stock.module.home.newconcept.model.NewConceptBean;
import com.telberix.stock.module.home.resumptionshares.model.DailyRSBean;
import com.telberix.stock.module.home.resumptionshares.model.SuspensionSharesBean;
import com.telberix.stock.module.main.model.StockList;
import com.telberix.stock.module.mine.minepage.model.GoldFork;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.ArrayCodeHistory;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.telberix.stock.module.quotation.model.mark.StockMark;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.HandCap;
import com.telberix.stock.module.quotation.model.stock.StockA50;
import com.telberix.stock.module.quotation.model.stock.StockDetail;
import com.telberix.stock.module.quotation.model.stock.StockRange;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.search.SubNewStockLabel;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiResponse;
import com.telberix.stock.request.BaseResult;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.modle.setting.SigPushBean;
import com.teltarex.security.module.trade.model.stock.KLineMetricsData;
import com.model.proto.DepthMap;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 股票统一管理
 */
public interface StockApi {
    /**
     * @see #getAhStockList
     */
    String STOCK_AH = "stock/ahStockList";

    /**
     * @see #postTrendRemind
     * 异动提醒
     */
    String STOCK_TREND_REMIND_STOCK = "stock/trend_remind";

    /**
     * @see #deleteTrendRemind
     * 删除异动提醒
     */
    String STOCK_TREND_REMIND_DELETE = "stock/del_trend_remind";

    /**
     * @see #getTrendRemindV2
     * 获取异动提醒v2
     */
    String STOCK_TREND_REMIND_V_2 = "stock/trend_remind_v2";

    /** The stock ranking of the ranking pages: the field header row, then one row per stock. */
    @GET("stock/stockRankList")
    io.reactivex.Flowable<BaseStockResultBean<List<JsonArray>>> getStockRankList(
            @QueryMap Map<String, String> requestbocy
    );

    /** A ranking table (paged, sorted by sort_field_name / sort_type). */
    @GET("stock/rankList")
    Single<BaseResult<BaseTableBean>> getRankList(
            @QueryMap Map<String, String> requestbocy
    );

    /**
     * Every key and value of the map becomes one query parameter of stock/boomStockF. Retrofit
     * fails the request with an IllegalArgumentException if the map holds a null key or value, so
     * a caller has to leave out an absent filter instead of putting null. Because the result is a
     * Single, it emits one decoded BaseResult or one error, and a non-2xx status arrives as an
     * HttpException. No Domain-Name header is sent, unlike getFeatureBlocksBoom in the same
     * BoomStockBean group.
     */
    @GET("stock/boomStockF")
    Single<BaseResult<BoomStockBean>> getBoomStockF(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * Shares stock/callAuction with getCallAuction, which reads the same route as
     * LimitDemonStocksBean inside BaseStockResultBean and returns a Flowable. This variant binds
     * the response to BoomStockBean inside BaseResult instead. The two methods can therefore see
     * different fields of one response, and which one a screen gets depends only on which method
     * it calls.
     */
    @GET("stock/callAuction")
    Single<BaseResult<BoomStockBean>> getCallAuctionBoom(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * Uses the same path and xuangu header as getChg5, but takes its parameters as a map instead
     * of typed min5_type, page, page_count, sort_field_name and sort_type. It decodes into
     * BaseResult<BoomStockBean> rather than BaseStockResultBean<BaseTableBean>. To get the same
     * paging, a caller passes those keys itself, spelled exactly as the typed variant sends them,
     * for example page and page_count as the strings "1" and "20".
     */
    @GET("chg5/get")
    @Headers("Domain-Name: xuangu")
    Single<BaseResult<BoomStockBean>> getChg5Xuangu(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * The goserver Domain-Name value appears only on this route and on getPxChangeRateBoardPage.
     * That method hits the same path with typed board_type, page, page_count, sort_field_name and
     * sort_type parameters and returns a BaseStockResultBean<BaseTableBean>. A map entry such as
     * board_type mapped to a string passes through unchanged, so both forms can ask for the same
     * page.
     */
    @GET("board/pxchangerateboard")
    @Headers("Domain-Name: goserver")
    Single<BaseResult<BoomStockBean>> getPxChangeRateBoard(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * One of three readings of stock/featureBlocks. getFeatureBlocks decodes it as DailyRSBean in
     * a Single, getFeatureBlocksPage as BaseTableBean in a Flowable of BaseStockResultBean, and
     * all three send the stock Domain-Name header. Only the generic type differs: the query map
     * decides which rows come back, and this method decides how the JSON is bound.
     */
    @GET("stock/featureBlocks")
    @Headers("Domain-Name: stock")
    Single<BaseResult<BoomStockBean>> getFeatureBlocksBoom(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * getTurnoverRatio hits the same stock/turnoverRatio path with five typed parameters,
     * including fight_type, which this map form leaves to the caller; neither variant sets a
     * Domain-Name header. The typed form sends all five every time, because an int cannot be null.
     * Here, a key absent from the map is simply not sent.
     */
    @GET("stock/turnoverRatio")
    Single<BaseResult<BoomStockBean>> getTurnoverRatioBoom(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * A plain map-to-query GET, decoded as BaseResult<BoomStockBean>. Like the rest of this group
     * it adds no path segment or header, so the map alone carries the page, sort and filter
     * values. An empty map sends the bare path with no query string.
     */
    @GET("stock/strongStocks")
    Single<BaseResult<BoomStockBean>> getStrongStocks(
            @QueryMap Map<String, String> requestbocy
    );
    /** 高送转: the high-delivery list (type=high_delivery), paged and sorted like the rest of this group. */
    @GET("stock/highDelivery")
    Single<BaseResult<BoomStockBean>> getHighDelivery(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * Retrofit URL-encodes the map's values as query parameters, so a value containing a space or
     * an ampersand is escaped rather than splitting the query. The BoomStockBean result is wrapped
     * in BaseResult and delivered once through the Single.
     */
    @GET("stock/largeAmountList")
    Single<BaseResult<BoomStockBean>> getLargeAmountList(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * A map-driven GET on stock/gemRanking, decoded into the shared BoomStockBean model. As with
     * its neighbours, the Single is cold: nothing is sent until a subscriber arrives, and each new
     * subscription sends the request again.
     */
    @GET("stock/gemRanking")
    Single<BaseResult<BoomStockBean>> getGemRanking(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * One of three declarations on stock/subnewStock. This one returns a Single of
     * BaseResult<BaseTableBean>, and getSubnewStock returns a Flowable of
     * BaseStockResultBean<BaseTableBean>. getSubnewStockPage returns a Flowable of
     * BaseResult<StockSubNew>, with typed subnew_type, sort, paging and need_blocks parameters
     * plus the stock Domain-Name header. To reproduce that typed call through this map, a caller
     * sets the same keys as strings, for example need_blocks to "true".
     */
    @GET("stock/subnewStock")
    Single<BaseResult<BaseTableBean>> getSubnewStockBasic(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * A map-driven GET on stock/convBondList, decoded as BaseResult<BoomStockBean>. Because the
     * result is a Single, a subscriber receives one parsed envelope or one error, never a stream
     * of updates, so repeated refreshes need a new subscription each time.
     */
    @GET("stock/convBondList")
    Single<BaseResult<BoomStockBean>> getConvBondList(
            @QueryMap Map<String, String> requestbocy
    );

    /**
     * 营业厅
     * @param requestbocy
     * @return
     */
    @GET("stock/salesDepartmentsHistories")
    Single<BaseResult<BaseTableBean>> getSalesDepartmentsHistories(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * A map-driven GET on stock/kcranking, decoded as a generic BaseTableBean table like the
     * sales-department and momentum endpoints around it, rather than the BoomStockBean group
     * above. Callers read its columns through that table model, not through a typed bean.
     */
    @GET("stock/kcranking")
    Single<BaseResult<BaseTableBean>> getKcRanking(
            @QueryMap Map<String, String> requestbocy
    );
    //走势动量
    @GET("stock/aiSurgeRatio")
    Single<BaseResult<BaseTableBean>> getAiSurgeRatio(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * A map-driven GET on stock/surgeDeathSquads with a BaseTableBean result, shaped like
     * getAiSurgeRatio and getSurgeHotMoney on either side of it: no header, no path variable and
     * one Single emission.
     */
    @GET("stock/surgeDeathSquads")
    Single<BaseResult<BaseTableBean>> getSurgeDeathSquads(
            @QueryMap Map<String, String> requestbocy
    );
    //走势动量
    @GET("stock/surgeHotMoney")
    Single<BaseResult<BaseTableBean>> getSurgeHotMoney(
            @QueryMap Map<String, String> requestbocy
    );
    /**
     * POSTs the map as the JSON body to stock/trend_remind, the same path that getTrendRemind
     * reads with GET and that STOCK_TREND_REMIND_STOCK names. The configured converter serializes
     * the Object values, so nested maps or lists become nested JSON. BaseResult is used without a
     * type argument, leaving the data type unbound. The result is a Flowable, while the self-stock
     * write calls such as addOptionalStock return a Single. Reminders are removed through
     * deleteTrendRemind on stock/del_trend_remind.
     */
    @POST("stock/trend_remind")
    io.reactivex.Flowable<BaseResult> postTrendRemind(
            @Body() Map<String, Object> request
    );

    //日新股
    @GET("stock/readNewStocks")
    Single<BaseResult<BaseTableBean>> getReadNewStocks(
            @QueryMap Map<String, String> requestbocy
    );



    /**
     * @see #getSelfStockList
     * 自选股列表
     */
    @GET("stock/selfStockList")
    @Headers("Domain-Name: stock")
    Single<BaseResult<OptionStock>> getSelfStockList(@QueryMap Map<String, Object> request);

    /**
     * @see #deleteSelfStock
     */
    @POST("stock/delselfStock")
    @Headers("Domain-Name: stock")
    Single<BaseResult> deleteSelfStock(@Body() Map<String, Object> request);

    /**
     * 添加自选股
     */
    @POST("stock/addSelfStock")
    @Headers("Domain-Name: stock")
    Single<BaseResult> addOptionalStock(@Body() Map<String, Object> request);

    /**
     * @see #resetStocksPlace
     */
    @POST("stock/stocksPlaceReset")
    @Headers("Domain-Name: stock")
    Single<BaseResult> resetStocksPlace(@Body() Map<String, Object> request);

    /**
     * @see #getFeatureBlocks
     * 特征板块排名
     */
    @GET("stock/featureBlocks")
    @Headers("Domain-Name: stock")
    Single<BaseResult<DailyRSBean>> getFeatureBlocks(@QueryMap Map<String, String> request);

    /**
     * @see #getSuspendedStocks
     * 停复牌个股
     */
    @GET("stock/suspendedStocks")
    @Headers("Domain-Name: stock")
    Single<BaseResult<SuspensionSharesBean>> getSuspendedStocks(@QueryMap Map<String, String> request);

    /**
     * @see #getLimitUpPredictive
     * 涨停预测
     */
    @GET("stock/limitUpPredictive")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<LimitUpPredictiveWrap>> getLimitUpPredictive(
            @QueryMap Map<String, String> request
    );

    /**
     * @see #getSurgeBillboard
     */
    @GET("stock/surgeBillboard")
    @Headers("Domain-Name: stock")
    Single<BaseResult<LimitDemonStocksBean>> getSurgeBillboard(@QueryMap Map<String, String> request);

    /**
     * @see #getBillboardStockDetail
     * 龙虎榜个股详情
     */
    @GET("stock/billboardStockDetail")
    @Headers("Domain-Name: stock")
    Single<DtlResult> getBillboardStockDetail(@QueryMap Map<String, String> request);

    /**
     * @see #getBillboardDetail
     * 龙虎榜今日数据
     */
    @GET("stock/billboardDetail")
    @Headers("Domain-Name: stock")
    Single<BaseResult<DtlResult>> getBillboardDetail(@QueryMap Map<String, String> request);

    /**
     * @see #searchStocks
     * 搜索股票名称
     */
    @GET("stock/stocksSearch")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<SearchStock>>> searchStocks(
            @Query("qry") String keyWord,
            @Query("search_type") int type
    );

    /**
     * @see #getBillboardStocks
     * 上榜股票
     */
    @GET("stock/billboardStock")
    @Headers("Domain-Name: stock")
    Single<BaseResult<List<String>>> getBillboardStocks(@QueryMap Map<String, String> request);

    /**
     * @see #getAhStockList
     * AH股对比
     */
    @GET(STOCK_AH)
    @Headers("Domain-Name: stock")
    Single<BaseResult<BaseTableBean>> getAhStockList(@QueryMap Map<String, String> request);

    /**
     * @see #searchXuangu
     * 复杂搜索
     */
    @GET("search/get")
    @Headers("Domain-Name: xuangu")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> searchXuangu(
            @QueryMap Map<String, String> request
    );

    /**
     * @see #getMarketMark
     * 获取大盘指数/涨跌家数信息和标注市场属性
     */
    @GET("stock/marketMark")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockMark>> getMarketMark(@QueryMap Map<String, String> request);

    /**
     * @see #getSubnewStock
     * 次新股接口
     */
    @GET("stock/subnewStock")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> getSubnewStock(
            @QueryMap Map<String, String> request
    );

    /**
     * @see #getStructuredFundRanking
     * 结构分排名
     */
    @GET("stock/structuredFundRanking")
    io.reactivex.Flowable<BaseStockResultBean<List<JsonArray>>> getStructuredFundRanking(
            @QueryMap Map<String, String> request
    );

    /**
     * @see #getTurnoverRatio
     * 换手率
     */
    @GET("stock/turnoverRatio")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> getTurnoverRatio(
            @Query("page") int page,
            @Query("page_count") int page_count,
            @Query("sort_field_name") String sort_field_name,
            @Query("sort_type") int sort_type,
            @Query("fight_type") int fight_type
    );

    /**
     * @see #getSubnewStockPage
     * 次新股
     */
    @GET("stock/subnewStock")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockSubNew>> getSubnewStockPage(
            @Query("subnew_type") int subnewTpye,
            @Query("sort_type") int sortType,
            @Query("sort_field_name") String sortFieldName,
            @Query("page_count") int pageCount,
            @Query("page") int page,
            @Query("need_blocks") boolean addBlock
    );

    /**
     * @see #getChg5
     * 五日涨幅
     */
    @GET("chg5/get")
    @Headers("Domain-Name: xuangu")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> getChg5(
            @Query("min5_type") String min5_type,
            @Query("page") int page,
            @Query("page_count") int pageCount,
            @Query("sort_field_name") String sort_field_name,
            @Query("sort_type") int sort_type
    );

    /**
     * @see #getKlineMetrics
     * 基本信息
     */
    @GET("stock/klineMetrics/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKlineMetrics(
            @Path("stock_code") String stockCode,
            @Query("candle_mode") int candle_mode,
            @Query("data_count") int dataCount,
            @Query("get_type") final String getType,
            @Query("inds") String inds,
            @Query("need_kline") boolean needKline
    );

    /**
     * @see #getKlineMetrics
     */
    @GET("stock/klineMetrics/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKlineMetricsByDate(
            @Path("stock_code") String stockCode,
            @Query("candle_mode") int candle_mode,
            @Query("data_count") int dataCount,
            @Query("get_type") String getType,
            @Query("inds") String inds,
            @Query("need_kline") boolean needKline,
            @Query("date") String date
    );

    /**
     * @see #getBlockStocks
     */
    @GET("stock/blockStocks")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getBlockStocks(
            @Query("prod_code") String prod_code,
            @Query("sort_type") int sort_type,
            @Query("sort_field_name") String sort_field_name,
            @Query("page_count") int page_count,
            @Query("page") int page,
            @Query("lite") boolean lite
    );

    /**
     * @see #searchStockDetails
     */
    @GET("stock/stocksSearch")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ResultSearch>> searchStockDetails(
            @Query("qry") String qry,
            @Query("search_type") int searchType,
            @Query("support_plate") boolean supportPlate,
            @Query("support_fields") boolean supportFields
    );

    /**
     * 持仓
     */
    @GET("stock/stockHolder")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockHolder>> getStockHolder(@QueryMap Map<String, String> requestbocy);

    /**
     * @see #getHqTick
     */
    @GET("stock/hqTick/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getHqTick(
            @Path("stock_code") String stockCode,
            @Query("page") int page,
            @Query("new_tick") boolean newTick,
            @Query("selftick") boolean selfTick,
            @Query("tick_filter_callauction") boolean filter
    );

    /**
     *
     * @see #getHistoryKline
     */
    @GET("stock/historyKline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getHistoryKline(
            @Path("stock_code") final String stockCode,
            @Query("middle_date") String middle_date,
            @Query("candle_period") int candle_period,
            @Query("candle_mode") int candle_mode,
            @Query("data_count") int data_count
    );

    /**
     *
     * @see #getHistoryKlineByFunc
     * 获取历史K线
     *
     */
    @GET("stock/historyKline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getHistoryKlineByFunc(
            @Path("stock_code") final String stockCode,
            @Query("middle_date") String middle_date,
            @Query("candle_period") int candle_period,
            @Query("candle_mode") int candle_mode,
            @Query("data_count") int data_count,
            @Query("func") String funcSet,
            @Query("search_direction") int searchDirection
    );


    /**
     * @see #getKline
     */
    @GET("stock/kline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKline(
            @Path("stock_code") final String stockCode,
            @Query("get_type") final String type,
            @Query("candle_period") int candlePeriod,
            @Query("data_count") int dataCount,
            @Query("get_fundflow") int getFundflow,
            @Query("newMetrics") boolean isNew,
            final @Query("candle_mode") int candleMode,
            @Query("hq_type_code") String code
    );


    /**
     * @see #getKlineOnDate
     */
    @GET("stock/kline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKlineOnDate(
            @Path("stock_code") final String stockCode,
            @Query("get_type") final String type,
            @Query("candle_period") int candlePeriod,
            @Query("data_count") int dataCount,
            @Query("get_fundflow") int getFundflow,
            @Query("newMetrics") boolean isNew,
            final @Query("candle_mode") int candleMode,
            @Query("hq_type_code") String code,
            @Query("date") String date
    );


    /**
     * @see #getKLineData
     */
    @GET("stock/kline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKLineData(
            @Path("stock_code") final String stockCode,
            @Query("date") String end,
            @Query("get_type") String type,
            @Query("candle_period") int candlePeriod,
            @Query("candle_mode") int candleMode,
            @Query("data_count") int dataCount,
            @Query("get_fundflow") int getFundflow
    );

    /**
     * @see #getHistoryKLineData
     */
    @GET("stock/historyKline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getHistoryKLineData(
            @Path("stock_code") String stockCode,
            @Query("date") String date,
            @Query("get_type") String min,
            @Query("candle_period") int candle_period,
            @Query("candle_mode") int candle_mode,
            @Query("data_count") int data_count,
            @Query("search_direction") int search_direction,
            @Query("get_fundflow") int get_fundflow
    );

    /**
     * @see #getKlineMetricsData
     */
    @GET("stock/klineMetrics/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<KLineMetricsData> getKlineMetricsData(
            @Path("stock_code") final String stockCode,
            @Query("date") String date,
            @Query("get_type") String priod,
            @Query("need_kline") Boolean needKline,
            @Query("inds") String inds,
            @Query("candle_period") int candle_period,
            @Query("data_count") int data_count,
            @Query("candle_mode") int candleMode
    );

    /**
     * @see #getStockRange
     */
    @GET("stock/rangePx/000000")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<StockRange>>> getStockRange(
            @Query("stock_code") final String stockCode,
            @Query("begin_date") String begin,
            @Query("end_date") String end,
            @Query("stock_range") boolean rangeType,
            @Query("candle_mode") int candleMode
    );

    /**
     * @see #getBasic5day
     * 5/30 K 线
     */
    @GET("stock/basic5day/{stock_code}")
    io.reactivex.Flowable<BaseResult<ChartNewTimeData>> getBasic5day(
            @Path("stock_code") String stockCode,
            @Query("min_time") String min_time,
            @Query("after1500") boolean after1500,
            @Query("use_0930") boolean use_0930
    );

    /**
     * @see #getFundflowLine
     * 主力资金流向
     */
    @GET("stock/fundflowLineJG/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ArrayCode>> getFundflowLine(
            @Path("stock_code") String stockCode,
            @Query("with_ca") boolean withca,
            @Query("min_time") String min_time
    );

    /** The convertible-bond figures of a bond's real data, by name. */
    @GET("stock/realData")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<java.util.HashMap<String, com.google.gson.JsonElement>>> getBondConvertible(
            @Query("prod_code") String prod_code,
            @Query("need_convbond_data") boolean cdata
    );

    /**
     * @see #getRealData
     */
    @GET("stock/realData")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<CallAuction>> getRealData(
            @Query("prod_code") String prod_code,
            @Query("need_farther_data") boolean ffut,
            @Query("need_fundflow_data") boolean fdata,
            @Query("need_convbond_data") boolean cdata
    );

    /**
     * 仪表盘数据
     */
    @GET("stock/dashboardHS")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ConditionHS>> getDashboardHs();

    /**
     * 仪表盘数据
     */
    @GET("stock/similarBasic")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<SimilarBasic>> getSimilarBasic();

    /**
     * 现价接近涨停
     */
    @GET("stock/sirt/chgRange/stocks")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ChgWarp>> getChgRangeStocks();

    /**
     * 热门港美股排名
     */
    @GET("hkstock/hotStockSearch")
    io.reactivex.Flowable<BaseResult<List<SearchStock>>> getHotStockSearch();

    /**
     * Reads stock/trend_remind with no parameters into a GoldFork. getTrendRemindV2 reads
     * STOCK_TREND_REMIND_V_2 with single_set and page into the same model, and
     * getTrendRemindByCode reads one stock's entry under trend_remind/{stock_code} as SigPushBean.
     * Because this form sends no page, it receives whatever the server returns for the bare path.
     */
    @GET("stock/trend_remind")
    io.reactivex.Flowable<BaseResult<GoldFork>> getTrendRemind();
    /**
     * 是否是交易日
     * @return
     */
    @GET("stock/isTradeDay")
    io.reactivex.Flowable<APIResult> isTradeDay();

    /**
     * The bare result envelope (status, message, server timestamp), asked on each return to the
     * main screen.
     */
    @GET("user/apiResult")
    io.reactivex.Flowable<APIResult> requestApiResult();


    /**
     * Sends one timestamp query parameter, with the long written as its decimal string, so 12345
     * becomes timestamp=12345. A caller passing 0 still sends the parameter, because a primitive
     * cannot be left out the way a null boxed value is.
     */
    @GET("stock/stockList")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockList>> getStockList(@Query("timestamp") long timestamp);


    /**
     * Returns DepthMap.DepthMapResp directly instead of a JSON envelope, so the converter
     * registered on this Retrofit instance must be able to build that message type. Here
     * stock_code travels as a query parameter, not as a path segment as on the kline routes, and
     * format is passed through as given. No Domain-Name header is set.
     */
    @GET("stock/depthMap")
    io.reactivex.Flowable<DepthMap.DepthMapResp> getDepthMap(@Query("stock_code") String stock_code,  @Query("format") String format);

    /**
     * @see #getFundflowLineJg
     * 主力资金流向
     */
    @GET("stock/fundflowLineJG/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ArrayCode>> getFundflowLineJg(
            @Path("stock_code") String stockCode,
            @Query("min_time") String startTime
    );

    @GET("stock/historyBasicLite")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<HistroyStock>> getHistoryBasicLite(
            @Query("stock_code") String stockCode,
            @Query("date") String currTime
    );

    /**
     * 综合排名
     */
    @GET("stock/ranking")
    io.reactivex.Flowable<BaseStockResultBean<List<JsonArray>>> getRanking(
            @QueryMap Map<String, String> request
    );

    /**
     * 查询板块个股
     *
     * @param request
     * @return
     */
    @GET("stock/blockStocks")
    io.reactivex.Flowable<BaseStockResultBean<List<JsonArray>>> getBlockStockList(
            @QueryMap Map<String, String> request
    );

    /**
     * tracking stocks
     */
    @GET("stock/customFundflow")
    io.reactivex.Flowable<BaseStockResultBean<TrackMode>> getCustomFundflow(
            @QueryMap Map<String, String> request
    );

    /**
     * 特征板块排名
     */
    @GET("stock/featureBlocks")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> getFeatureBlocksPage(
            @QueryMap Map<String, String> request
    );

    /**
     * 龙虎榜
     */
    @GET("stock/billboard")
    io.reactivex.Flowable<BaseStockResultBean<List<DragonTiger>>> getBillboard(
            @QueryMap Map<String, String> request
    );

    /**
     * 集合竞价
     */
    @GET("stock/callAuction")
    io.reactivex.Flowable<BaseStockResultBean<LimitDemonStocksBean>> getCallAuction(
            @QueryMap Map<String, String> request
    );

    /**
     * 搜索结果板块
     */
    @GET("stock/fundflowBlocks")
    io.reactivex.Flowable<BaseResult<List<StockInflow>>> getFundflowBlocks(
            @QueryMap Map<String, String> request
    );

    /**
     * 文章搜索
     *
     * @return
     */
    @GET("stock/articleSearch")
    io.reactivex.Flowable<BaseResult<List<Banner>>> getArticleSearch(
            @QueryMap Map<String, String> request
    );

    /**
     * 基本信息 总览
     */
    @GET("stock/basic/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ChartTimeData>> getBasicChartTime(
            @Path("stock_code") String stockCode,
            @QueryMap Map<String, String> request
    );

    /**
     * 个股详情
     */
    @GET("stock/realMore/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockDetail>> getRealMore(
            @Path("prod_code") String prodCode,
            @Query("more") boolean more
    );

    /**
     * 基本信息 总览
     */
    @GET("stock/basicCa/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ChartTimeData>> getBasicCaChart(
            @Path("stock_code") String stockCode,
            @QueryMap Map<String, String> request
    );

    /**
     * 个股详情，按字段名返回原始数据
     */
    @GET("stock/realMore/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<HashMap<String, JsonElement>>> getRealMoreMap(
            @Path("prod_code") String prodCode,
            @Query("more") boolean more
    );

    /**
     * 获取k线图
     */
    @GET("stock/kline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKlineMap(
            @Path("stock_code") String stockCode,
            @QueryMap Map<String, String> request
    );

    /**
     * 综合排名分页
     */
    @GET("stock/ranking")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getRankingPage(
            @Query("sort_type") int sortType,
            @Query("sort_field_name") String sortField,
            @Query("page_count") int pageCount,
            @Query("page") int page
    );

    /**
     * @see #getPxChangeRateBoard
     */
    @GET("board/pxchangerateboard")
    @Headers("Domain-Name: goserver")
    io.reactivex.Flowable<BaseStockResultBean<BaseTableBean>> getPxChangeRateBoardPage(
            @Query("board_type") String boardType,
            @Query("page") int page,
            @Query("page_count") int pageCount,
            @Query("sort_field_name") String sortField,
            @Query("sort_type") int sortType
    );

    /**
     * 获取排名列表数据
     *
     * @param url
     * @param request
     * @return
     */
    @GET()
    io.reactivex.Flowable<BaseStockResultBean<List<JsonArray>>> getUrlRanking(
            @Url String url,
            @QueryMap Map<String, String> request
    );

    /**
     * @see #getIndicators
     */
    @GET("stock/indicators")
    io.reactivex.Flowable<BaseResult<ArrayCode>> getIndicators(
            @Query("stock_code") String stockCode,
            @Query("all") boolean all,
            @Query("min_time") String min_time
    );

    /**
     * @see #getIndicators
     */
    @GET("stock/indicators")
    io.reactivex.Flowable<BaseResult<ArrayCode>> getIndicatorsByFields(
            @Query("stock_code") String stockCode,
            @Query("fields") String fields,
            @Query("min_time") String min_time
    );

    /***
     * 获取新概念的每日查询
     */
    @GET("stock/newConceptDaily")
    io.reactivex.Flowable<NewConceptBean> getNewConceptDaily(
            @Query("page_count") int pageCount,
            @Query("page") int page
    );



    /**
     * Reads the self-stock groups into ApiResponse<List<SelfGroup>>, the only method here that
     * uses the ApiResponse envelope, so its status and data are read through that class rather
     * than BaseResult. need_blocks is sent as the text true or false.
     */
    @GET("stock/getSelfStockGroup")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<ApiResponse<List<SelfGroup>>> getSelfStockGroup(@Query("need_blocks") boolean need_blocks);


    /**
     * @see #getTrendRemindV2
     */
    @GET(STOCK_TREND_REMIND_V_2)
    io.reactivex.Flowable<BaseResult<GoldFork>> getTrendRemindV2(
            @Query("single_set") boolean setIsSelected,
            @Query("page") int page
    );


    /**
     * @see #getKlineBasic
     * 主力资金5日、10日，自选股投顾的图表
     * 服务运营的图表
     */
    @GET("stock/kline/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<List<JsonArray>>> getKlineBasic(
            @Path("stock_code") String stockCode,
            @Query("get_type") String getType,
            @Query("candle_period") int candlePeriod,
            @Query("data_count") int data_count
    );



    /**
     * @see #getRealHomeNew
     * 实时信息
     */
    @GET("stock/realHomeNew")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<HomeMode>> getRealHomeNew(
            @Query("stock_code") String stockCode,
            @Query("block_type") int type,
            @Query("min_time") String startTime
    );

    /**
     * Uses the same route as getBasic5day but without the use_0930 parameter, so the server
     * receives only the path code, min_time and after1500. A null min_time drops that parameter,
     * while after1500 is always sent as true or false. Like getBasic5day, it sets no Domain-Name
     * header.
     */
    @GET("stock/basic5day/{stock_code}")
    io.reactivex.Flowable<BaseResult<ChartNewTimeData>> getBasic5dayLite(
            @Path("stock_code") String stockCode,
            @Query("min_time") String min_time,
            @Query("after1500") boolean after1500
    );


    /**
     * @see #getLimitUpPredictiveV2
     * 涨停梯队
     */
    @GET("stock/limitUpPredictiveV2")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<LimitUpPredictiveModel>> getLimitUpPredictiveV2(
            @Query("page") int pageNumber,
            @Query("page_count") int pageCount,
            @Query("date") String date
    );

    /**
     * 大单净额信息 包含总的大单买大单卖
     * @param stockCode
     * @param cnt
     * @param dir 今日大单净额传1,分时大单净额传0
     * @return
     */
    @GET("stock/realTimeAccum/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<TotalModel> getRealTimeAccum(
            @Path("prod_code") String stockCode,
            @Query("page_count") int cnt,
            @Query("number") int number,
            @Query("dir") int dir);


    /**
     * 行业个股研报分析接口 时间点击，返回一周的数据
     * @param stockCode
     * @return
     */
    @GET("stock/forecast/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<StockAnalysisData>> getForecast(@Path("prod_code") String stockCode);

    /**
     * 流通性值
     * @param stockCode
     * @return
     */
    @GET("stock/marketValue/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<MarketValue>> getMarketValue(@Path("prod_code") String stockCode);

    /**
     * Reads stock/stockBlocksInfo for one prod_code into PlateModel. The code is a path segment,
     * so Retrofit URL-encodes it into the path and rejects a null value with an
     * IllegalArgumentException. That differs from the query-parameter reads, where a null is
     * skipped.
     */
    @GET("stock/stockBlocksInfo/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<PlateModel>> getStockBlocksInfo(@Path("prod_code") String stockCode);

    /**
     * 总资金
     * @param stockCodes
     * @return
     */
    @GET("stock/realTimeAccum/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<TotalModel> getRealTimeAccumTotal(@Path("prod_code") String stockCodes);

    /**
    *盘口
     * @param stockCodes
     * @return
     */
    @GET("stock/handicap/{prod_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<HandCap>> getHandicap(@Path("prod_code") String stockCodes);

    /**
     *
     * @param date 日期
     * @return
     */
    @GET("stock/billboardLookback")
    @Headers("Domain-Name: stock")
    Single<BaseResult<DtlRankBean>> getBillboardLookback(@Query("date") String date);


    /**
     * Sends the code under the query key stockCode, in camel case, whereas most routes here use
     * stock_code or prod_code; the key goes out exactly as written. getSimilarBasic reads the same
     * path with no parameters into SimilarBasic, so the two calls differ only in this one key and
     * in the model each binds.
     */
    @GET("stock/similarBasic")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<SimilarBasicData>> getSimilarBasicData(@Query("stockCode") String stockCode);

    /**
     * 新股一字板标签
     * @param stockCodes
     * @return
     */
    @GET("stock/subnewStockLabel")
    io.reactivex.Flowable<BaseResult<SubNewStockLabel>> getSubnewStockLabel(@Query("stock_codes") String stockCodes);


    /**
     * Reads stock/a50/basic with an optional min_time into StockA50. getA50Kline fills the same
     * model from stock/a50/kline with date, sort_type and count, and neither method sets a
     * Domain-Name header. A null min_time leaves the parameter out.
     */
    @GET("stock/a50/basic")
    io.reactivex.Flowable<BaseResult<StockA50>> getA50Basic(@Query("min_time") String min_time);

    @GET("stock/trend_remind/{stock_code}")
    io.reactivex.Flowable<BaseResult<SigPushBean>> getTrendRemindByCode(@Path("stock_code") String stockCode);

    /**
     * 删除异动提醒
     * @param map
     * @return
     */
    @POST("stock/del_trend_remind")
    io.reactivex.Flowable<BaseResult> deleteTrendRemind(@Body HashMap<String, String> map);


    /**
     * a50指数
     * @return
     */
    @GET("stock/a50/kline")
    io.reactivex.Flowable<BaseResult<StockA50>> getA50Kline(
            @Query("date") String date,
            @Query("sort_type") String sort_type,
            @Query("count") int count
    );

    /**
     * One of three declarations on stock/fundflowLineJG/{stock_code}. getFundflowLine sends
     * with_ca and min_time and getFundflowLineJg sends only min_time, both into ArrayCode, while
     * this one sends with_history and binds ArrayCodeHistory. The Java parameter named withca is
     * sent under the key with_history, so false produces with_history=false.
     */
    @GET("stock/fundflowLineJG/{stock_code}")
    @Headers("Domain-Name: stock")
    io.reactivex.Flowable<BaseResult<ArrayCodeHistory>> getFundflowLineHistory(
            @Path("stock_code") String stockCode,
            @Query("with_history") boolean withca
    );
}
