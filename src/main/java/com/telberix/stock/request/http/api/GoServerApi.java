/*
 * Declares the Retrofit calls for market boards, holder details, broker lists, the stock OCR
 * upload, banners, hot blocks and author lists. Each method carries a Domain-Name header: most use
 * the go-server constant, and the last three author lookups use the self-media one. A call sends
 * nothing until its Flowable or Single is subscribed, and every result arrives wrapped in
 * BaseResult. The path surgeLimit/surgeLimitList backs both getDailyLimitBoard and
 * getRushLimitList. The two differ only in the query map the caller builds and in the model the
 * reply is parsed into.
 */
package com.telberix.stock.request.http.api;

import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.telberix.stock.module.home.homepage.model.block.StockHolderDetail;
import com.telberix.stock.module.home.rushlimit.RushLimitBean;
import com.telberix.stock.module.home.trend.model.BestTrendBean;
import com.telberix.stock.module.mine.minepage.model.MineBanner;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.quotation.model.StockOcr;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.module.trade.model.Security;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorNew;
import com.telberix.stock.request.BaseResult;
import com.telberix.table.model.BaseTableBean;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import static com.telberix.stock.request.http.api.DomainNames.GO_SERVER_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Retrofit's proxy turns each method into an HTTP call. The Flowable and Single return types need
 * an RxJava2 call adapter on that Retrofit instance.
 */
public interface GoServerApi {

    /**
     * @param query {@code Map<String,String>}
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("holders/details")
    Flowable<BaseResult<StockHolderDetail>> getHolderDetails(@QueryMap Map<String, String> query);

    /**
     * Unlike most of its neighbours, this returns a Single, which emits the one BaseResult or an
     * error. The caller's params map supplies every query parameter, and an empty map sends the
     * bare path.
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeTopBlock")
    Single<BaseResult<BestTrendBean>> getSurgeTopBlock(@QueryMap Map<String, String> params);

    /**
     * 涨停Tab
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitList")
    Flowable<BaseResult<DailyLimitBoard>> getDailyLimitBoard(@QueryMap Map<String, String> params);

    /**
     * 冲刺，连板 tab
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitList")
    Single<BaseResult<RushLimitBean>> getRushLimitList(@QueryMap Map<String, String> params);

    /**
     * 历史冲刺，连板 tab
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitHistory")
    Single<BaseResult<RushLimitBean>> getRushLimitHistory(@QueryMap Map<String, String> params);

    /**
     * 获取市场情绪
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/marketMood")
    Single<BaseResult<BaseTableBean>> getMarketMood(@QueryMap Map<String, String> params);

    /**
     * 当日打龙虎榜
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("broker/brokerlist")
    Flowable<BaseResult<Security>> getBrokerList(@Query("times") int times, @Query("more") boolean more);

    /**
     * 上传图片识别股票
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @Multipart
    @POST("ocrstocks/upload")
    Flowable<BaseResult<StockOcr>> uploadStockOcr(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part filedar);

    /**
     * 根据股票代码和日期查询该股票的涨停信息
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/stockSurgeLimit")
    Flowable<BaseResult<SurgeLimitList>> getSurgeLimitOfStock(@Query("stock_code") String stock_code, @Query("date") String date);

    /**
     * 获取用户中心图片
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("banner/profilebanner")
    Flowable<BaseResult<MineBanner>> getProfileBanner();

    /**
     * 获取热门板块
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("block/hotBlocks")
    Flowable<BaseResult<ResultSearch>> getHotBlocks();


    /** The authors' lists of the author pages (the self-media server's author paths). */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/vSearchTag")
    Flowable<BaseResult<AuthorNew>> getAuthorsByTags(@Query("tags") String tags);

    /**
     * Uses the same self-media path and AuthorNew model as WeMediaInfoApi.getRewardWithVTagList,
     * and takes no parameters.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/rewardWithVTagList")
    Flowable<BaseResult<AuthorNew>> getDefaultAuthors();

    /**
     * Hits info/latestAuthorList, the same path that WeMediaInfoApi.getLatestAuthorList uses, with
     * no query parameters.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/latestAuthorList")
    Flowable<BaseResult<AuthorNew>> getNewAuthors();
}
