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

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.t;
import retrofit2.b.u;

import static com.telberix.stock.request.http.api.DomainNames.REWARD_DOMAIN_NAME;
import static com.telberix.stock.request.http.api.DomainNames.SELF_MEDIA_DOMAIN_NAME;

/**
 * Methods here are split between the reward and wemedia Domain-Names, so check each method's
 * header before moving or copying it. getPaidFunction and getPaidFunctionJson hit the same path:
 * one parses into PermissionModel, the other into a Gson JsonObject. getStockNewsList takes a Map
 * of Object values, unlike the String maps used elsewhere.
 */
public interface UserApi {


    /**
     * 获取个股资讯列表
     *
     * @param query 查询参数
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/stocknews/list")
    Flowable<BaseResult<TodayGoldWrap>> getStockNewsList(@u Map<String, Object> query);

    /**
     * This sends no parameters, returns a raw BaseResult, and uses wemedia, unlike the reward
     * calls around it.
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("user/refreshLogin")
    Flowable<BaseResult> refreshLogin();

    /**
     * 获取用户对象信息
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("user/getSpecialList")
    Flowable<BaseResult<SpecialList>> getSpecialList();

    /**
     * 获取每日竞价复盘信息
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/wemedia/get-daily-review")
    Flowable<BaseResult<DailyReviewBean>> getDailyReview();

    /**
     * 获取涨停/竞价权限
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/action/get-paid-function")
    Flowable<BaseResult<PermissionModel>> getPaidFunction();

    /**
     * 获取权限-字符
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/action/get-paid-function")
    Flowable<BaseResult<JsonObject>> getPaidFunctionJson();

    /**
     * 关注或取消关注大v
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("user/following")
    Flowable<BaseResult> getFollowing(@u Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @param user_id         uid
     */
    @k({"Domain-Name: " + SELF_MEDIA_DOMAIN_NAME})
    @f("user/getUserInfo")
    Flowable<BaseResult<User>> getUserInfo(@t("user_id") String user_id, @t("open_uuid") String open_uuid,
                                    @t("get_push_service") String get_push_service, @t("get_can_view_video") String get_can_view_video);

    /**
     * 获取单只个股的事件
     *
     * @param stock_code 股票代码字符串
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @f("user/stockevent/get-stock-event")
    Flowable<BaseResult<StockEventBean>> getStockEvent(@t("stock_code") String stock_code);

    /**
     * 提交邀请
     */
    @k({"Domain-Name: " + REWARD_DOMAIN_NAME})
    @e
    @o("user/action/submit-invite")
    Flowable<BaseResult> submitInvite(@c("invite_id") String fromUserID);

}
