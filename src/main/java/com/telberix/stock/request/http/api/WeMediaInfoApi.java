/*
 * Declares the self-media information calls, mostly news, video, author and live-room lists, plus
 * the go-server limit-up and limit-down boards and hot blocks. Every method sets a Domain-Name
 * header: info/ paths use the self-media constant, and surgeLimit/ and block/ paths use the
 * go-server one. Several paths repeat GoServerApi's: getLatestAuthorList, getRewardWithVTagList
 * and searchVTag match its author calls, and getSearchResult matches getHotBlocks. Within this
 * interface, getLimitUpList and getLimitList share surgeLimit/surgeLimitList, and their history
 * variants share surgeLimitHistory, so only the caller's params map tells them apart.
 */
package com.telberix.stock.request.http.api;

import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.home.rushlimit.RushLimitBean;
import com.telberix.stock.module.main.model.AppInfo;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.wemedia.model.NewsTopNews;
import com.telberix.stock.module.wemedia.model.Recommend;
import com.telberix.stock.module.wemedia.model.chat.LivingData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorNew;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import static com.telberix.stock.request.http.api.DomainNames.GO_SERVER_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Methods declared with the raw BaseResult bind their payload to no model, so reading typed data
 * from one means changing its return type here.
 */
public interface WeMediaInfoApi {

    /**
     * 获取新闻列表数据 wemedia domain
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/newsList")
    Flowable<BaseResult<NewsTopNews>> getNewsList(@QueryMap Map<String, String> params);
    /**
     * 获取视频数据 wemedia domain
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/weMediaList")
    Flowable<BaseResult<NewsTopNews>> getWeMediaList(@QueryMap Map<String, String> params,@Query("support_video") boolean support_video);


    /**
     * A GET with no parameters that parses into SeeRiseDropInfo, the same model getBullBearIndex
     * returns from a different path.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/banner")
    Flowable<BaseResult<SeeRiseDropInfo>> getBannerInfo();

    /**
     * deviceType is sent as a decimal number and version as given, and a null version drops that
     * query parameter.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/appInfo")
    Flowable<BaseResult<AppInfo>> getAppInfo(@Query("device_type") int deviceType, @Query("version") String version);
    
    
    /**
     * This call and each info/ call after it up to getFinancialCalendar take no arguments and
     * parse into the raw BaseResult.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/interaction")
    Flowable<BaseResult> getInteraction();
    
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/collections")
    Flowable<BaseResult> getCollections(); 
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/weMediaListByAuthor")
    Flowable<BaseResult> getWeMediaListByAuthor();
    
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/collectionsNews")
    Flowable<BaseResult> getCollectionsNews();


    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/weMediaSocial")
    Flowable<BaseResult> getWeMediaSocial();
    
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/newsSocial")
    Flowable<BaseResult> getNewsSocial();
    
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/authorList")
    Flowable<BaseResult> getAuthorList();

    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/fansActive")
    Flowable<BaseResult> getFansActive();


    /**
     * Uses the same path as getFansActiveLivingData, but sends no author_id or getLiveConf
     * parameters and binds no typed payload.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/fansActiveLiving")
    Flowable<BaseResult> getFansActiveLiving();

    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/getPresents")
    Flowable<BaseResult> getPresents();

    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/specialMediaListNew")
    Flowable<BaseResult> getSpecialMediaList();

    /**
     * The path nests a get segment under info/financialCalendar, and like the calls above it sends
     * no query.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/financialCalendar/get")
    Flowable<BaseResult> getFinancialCalendar();

    /**
     * Typed as StartData, unlike the untyped calls before it.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/getStartData")
    Flowable<BaseResult<StartData>> getStartData();

    /**
     * A search on info/vSearch with no parameters. The tag-filtered form is searchVTag on
     * info/vSearchTag.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/vSearch")
    Flowable<BaseResult> searchV();

    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/weMediaListPushed")
    Flowable<BaseResult> getWeMediaListPushed();

    /**
     * Uses the same path and model as GoServerApi.getNewAuthors.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/latestAuthorList")
    Flowable<BaseResult<AuthorNew>> getLatestAuthorList();

    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/vtaglist")
    Flowable<BaseResult<AuthorNew>> getVTagList();

    /**
     * Uses the same path and model as GoServerApi.getDefaultAuthors.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/rewardWithVTagList")
    Flowable<BaseResult<AuthorNew>> getRewardWithVTagList();

    /**
     * support_video is sent as true or false and the two int flags as decimal numbers, for example
     * get_banner=1.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/bullbearindex")
    Flowable<BaseResult<SeeRiseDropInfo>> getBullBearIndex(@Query("support_video") boolean support_video,//是否支持视频
                                                    @Query("get_banner") int get_banner,
                                                    @Query("get_stock_news") int get_stock_news);

    /**
     * Uses the same path as GoServerApi.getAuthorsByTags. tags is sent as one query string, and a
     * null value omits the parameter.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/vSearchTag")
    Flowable<BaseResult<AuthorNew>> searchVTag(@Query("tags") String tags);

    /**
     * 获取视频推荐列表
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/recommend")
    Flowable<BaseResult<Recommend>> getRecommend(@Query("page") int mediaCount);


    /**
     * 获取直播相关的数据
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("info/fansActiveLiving")
    Flowable<BaseResult<LivingData>> getFansActiveLivingData(@Query("author_id") String page, @Query("getLiveConf") boolean need_live);

    /**
     * 涨停、触碰涨停列表 (type 1, 2); the limit lists are served by goserver's surgeLimit
     * (StockUrls.SURGELIMIT_SURGELIMITLIST).
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitList")
    Single<BaseResult<RushLimitBean>> getLimitUpList(@QueryMap Map<String, String> params);

    /**
     * 历史涨停、触碰涨停列表
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitHistory")
    Single<BaseResult<RushLimitBean>> getHistoryLimitUpList(@QueryMap Map<String, String> params);

    /**
     * 跌停、跌停开板列表 (type 3, 4)
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitList")
    Single<BaseResult<RushLimitBean>> getLimitList(@QueryMap Map<String, String> params);

    /**
     * 历史跌停、跌停开板列表
     */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("surgeLimit/surgeLimitHistory")
    Single<BaseResult<RushLimitBean>> getHistoryLimitList(@QueryMap Map<String, String> params);

    /** The plates offered as search tiles on the stock-picking screen (field names, one row per plate). */
    @Headers({"Domain-Name: " + GO_SERVER_DOMAIN_NAME})
    @GET("block/hotBlocks")
    Flowable<BaseResult<ResultSearch>> getSearchResult();
}
