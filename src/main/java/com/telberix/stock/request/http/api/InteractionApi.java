/*
 * Declares the calls behind the watchlist interaction features: reading and editing keyword and
 * push-frequency settings, fetching pushed items and banners, selecting a level-2 stock, and
 * requesting or destroying scan-login service ids. Every POST here is @FormUrlEncoded, so each
 * @Field becomes a form pair in the body, while the GETs send query parameters. Most calls use the
 * reward Domain-Name header. getBanners uses the self-media one, and its leading slash makes the
 * path start at the host root rather than under the base path. requireServiceId sends no
 * Domain-Name header at all.
 */
package com.telberix.stock.request.http.api;

import com.telberix.stock.module.mine.minepage.model.ChatId;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.InteractionItemWarp;
import com.telberix.stock.module.wemedia.model.InteractionWarp;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import static com.telberix.stock.request.http.api.DomainNames.REWARD_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Primitive and boolean arguments such as require_level2 or push_kind are written as their string
 * forms, for example true or 3. A null String argument is left out of the query or form body.
 */
public interface InteractionApi {

    /**
     * 获取自选的配置
     */
    @Headers({"Domain-Name: "+REWARD_DOMAIN_NAME})
    @GET("user/interaction/get-interaction")
    Flowable<BaseResult<InteractionWarp>> getInteractionConfig();

    /**
     * 编辑关键字
     *
     * @param require_key 关键字
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/interaction/edit-keyword")
    Flowable<BaseResult> editKeyword(@Field("action") String action, @Field("key_word") String require_key);

    /**
     * 获取万能接口的banner
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("/aimapp/info/banner")
    Flowable<BaseResult<List<Banner>>> getBanners(@Query("position") String position, @Query("product") String product);

    /**
     * 自选触发深度行情所选股票
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/action/select-stock")
    Flowable<BaseResult<Level2>> selectStock(@Field("stock_code") String stock_code, @Field("require_level2") boolean require_level2, @Field("lm_id") String lm_id);

    /**
     * 自选获取推送项
     *
     * @param keyWords   获取items所属于哪个关键字
     * @param page       页数
     * @param pageCount  单页数量
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/interaction/get-items")
    Flowable<BaseResult<InteractionItemWarp>> getInteractionItems(@Query("key_words") String keyWords, @Query("kind") int kind, @Query("page") int page, @Query("page_count") int pageCount);

    /**
     * 扫码获取服务id
     */
    @GET("user/scan/require-service-id")
    Flowable<BaseResult<ChatId>> requireServiceId(@Query("kind") String kind);

    /**
     * 扫码登录销毁
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @POST("user/scan/destroy")
    @FormUrlEncoded
    Flowable<BaseResult> destroyScan(@Field("action")String action);

    /**
     * 编辑消息接收频率
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @POST("user/interaction/edit-interaction-conf")
    @FormUrlEncoded
    Flowable<BaseResult> editInteractionConf(@Field("push_kind") int push_kind);

}
