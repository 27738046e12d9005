package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseResult;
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

    @GET
    Flowable<BaseResult<String>> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Flowable<BaseResult<String>> post(@Url String url, @FieldMap Map<String, String> params);
}
