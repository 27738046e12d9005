/*
 * Declares the user-account and per-user content calls: stock news, login refresh, special lists,
 * daily review, paid-function permissions, follow toggling, user info, stock events, invites and
 * VIP state. Each request goes to either the reward or the self-media host group through its
 * Domain-Name header. The path user/action/get-paid-function is declared twice, once parsed into
 * PermissionModel and once into a Gson JsonObject. Both send the same request, so the same reply
 * can be read either as the typed model or as raw JSON fields.
 */
package com.telberix.stock.request.http.api;

import com.google.gson.JsonObject;
import com.telberix.stock.module.home.todaygold.model.TodayGoldWrap;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.quotation.model.PermissionModel;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.wemedia.model.DailyReviewBean;
import com.telberix.stock.module.wemedia.model.userinfo.SpecialList;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import static com.telberix.stock.request.http.api.DomainNames.REWARD_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Query maps are passed straight through as parameters. getStockNewsList accepts Object values,
 * which Retrofit turns into strings, but a null key or value in any map makes Retrofit fail the
 * call.
 */
public interface UserApi {


    /**
     * 获取个股资讯列表
     *
     * @param query 查询参数
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/stocknews/list")
    Flowable<BaseResult<TodayGoldWrap>> getStockNewsList(@QueryMap Map<String, Object> query);

    /**
     * A GET with no parameters, whose reply is parsed as the raw BaseResult with no payload model.
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("user/refreshLogin")
    Flowable<BaseResult> refreshLogin();

    /**
     * 获取用户对象信息
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("user/getSpecialList")
    Flowable<BaseResult<SpecialList>> getSpecialList();

    /**
     * 获取每日竞价复盘信息
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/wemedia/get-daily-review")
    Flowable<BaseResult<DailyReviewBean>> getDailyReview();

    /**
     * 获取涨停/竞价权限
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/action/get-paid-function")
    Flowable<BaseResult<PermissionModel>> getPaidFunction();

    /**
     * 获取权限-字符
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/action/get-paid-function")
    Flowable<BaseResult<JsonObject>> getPaidFunctionJson();

    /**
     * 关注或取消关注大v
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("user/following")
    Flowable<BaseResult> getFollowing(@QueryMap Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @param user_id         uid
     */
    @Headers({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @GET("user/getUserInfo")
    Flowable<BaseResult<User>> getUserInfo(@Query("user_id") String user_id, @Query("open_uuid") String open_uuid,
                                    @Query("get_push_service") String get_push_service, @Query("get_can_view_video") String get_can_view_video);

    /**
     * 获取单只个股的事件
     *
     * @param stock_code 股票代码字符串
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/stockevent/get-stock-event")
    Flowable<BaseResult<StockEventBean>> getStockEvent(@Query("stock_code") String stock_code);

    /**
     * 提交邀请
     */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @FormUrlEncoded
    @POST("user/action/submit-invite")
    Flowable<BaseResult> submitInvite(@Field("invite_id") String fromUserID);


    /** The user's VIP (paid membership) state; the HSL user-info screen shows it as it comes. */
    @Headers({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @GET("user/vipInfo")
    Flowable<BaseResult<JsonObject>> getVipInfo();
}
