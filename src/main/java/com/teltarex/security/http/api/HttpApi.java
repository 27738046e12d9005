package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.selfmedia.SelfMediaBean;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The self-media host (App.URL_SELF_MEDIA): banners, and the requests its H5 pages hand over.
 */
public interface HttpApi {

    String INFO_BANNER = "api/info/banner";

    /**
     * Banners of one position (2 IPO centre, 8 quotes home) for one app type.
     */
    @GET(INFO_BANNER)
    Flowable<BaseResult<List<BannerInfo>>> getBanners(@Query("position") String position,
                                                      @Query("type") String type);

    /** News list page (page, page_coun, isOpenAccount): banners and articles. */
    @GET("api/info/news")
    Flowable<BaseResult<SelfMediaBean>> getNews(@QueryMap Map<String, String> params);

    /** Self-media list page, same parameters and shape as getNews. */
    @GET("api/info/selfMedia")
    Flowable<BaseResult<SelfMediaBean>> getSelfMedia(@QueryMap Map<String, String> params);

    @GET
    Flowable<BaseResult<String>> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Flowable<BaseResult<String>> post(@Url String url, @FieldMap Map<String, String> params);
}
