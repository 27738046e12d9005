package com.telberix.stock.request.http.api;

import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.wemedia.model.pay.PayInfo;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import static com.telberix.stock.request.http.api.DomainNames.PAY_DOMAIN_NAME;

/**
 * 支付
 */


public interface PayApi {


    /**
     * 支付宝支付
     */
    @Headers({"Domain-Name: " + PAY_DOMAIN_NAME})
    @POST("pay/alipay")
    @FormUrlEncoded
    Flowable<BaseResult<PayInfo>> createAlipayOrder(@Field("target_id") String target_id, @Field("total_fee") float total_fee, @Field("user_id") String profile_id, @Field("open_uuid") String user_id);


    /**
     * 查询金叉/推送价格
     */
    @Headers({"Domain-Name: " + PAY_DOMAIN_NAME})
    @GET("pay/goldline/getPrice")
    Flowable<BaseResult<GoldForkPrice>> getGoldPrice();

    /**
     * 购买金叉推送
     */
    @Headers({"Domain-Name: " + PAY_DOMAIN_NAME})
    @POST("pay/goldline/buyInterActionPush")
    @FormUrlEncoded
    Flowable<BaseResult> buyInteractionPush(@Field("months") int months, @Field("total_price") int total_price);


    /**
     * 购买短线牛牛
     *
     * @param phoneNumber 手机号
     */
    @Headers({"Domain-Name: " + PAY_DOMAIN_NAME})
    @POST("pay/goldline/buyTuMsg")
    @FormUrlEncoded
    Flowable<BaseResult> buyTuMessage(@Field("count") int months, @Field("amount") String total_price, @Field("mobile") String phoneNumber);

    /**
     * 获取价格
     *
     * @param type 价格类型
     */
    @Headers({"Domain-Name: " + PAY_DOMAIN_NAME})
    @GET("pay/goldline/getPrice")
    Flowable<BaseResult<GoldForkPrice.SigPushModle>> getSigPushPrice(@Query("type") int type);
}
