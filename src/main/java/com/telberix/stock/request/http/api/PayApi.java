package com.telberix.stock.request.http.api;

import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.wemedia.model.pay.PayInfo;
import com.telberix.stock.request.BaseResult;

import io.reactivex.Flowable;

import retrofit2.b.c;
import retrofit2.b.e;
import retrofit2.b.f;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.t;

import static com.telberix.stock.request.http.api.DomainNames.PAY_DOMAIN_NAME;

/**
 * 支付
 */


public interface PayApi {


    /**
     * 支付宝支付
     */
    @k({"Domain-Name: " + PAY_DOMAIN_NAME})
    @o("pay/alipay")
    @e
    Flowable<BaseResult<PayInfo>> createAlipayOrder(@c("target_id") String target_id, @c("total_fee") float total_fee, @c("user_id") String profile_id, @c("open_uuid") String user_id);


    /**
     * 查询金叉/推送价格
     */
    @k({"Domain-Name: " + PAY_DOMAIN_NAME})
    @f("pay/goldline/getPrice")
    Flowable<BaseResult<GoldForkPrice>> getGoldPrice();

    /**
     * 购买金叉推送
     */
    @k({"Domain-Name: " + PAY_DOMAIN_NAME})
    @o("pay/goldline/buyInterActionPush")
    @e
    Flowable<BaseResult> buyInteractionPush(@c("months") int months, @c("total_price") int total_price);


    /**
     * 购买短线牛牛
     *
     * @param phoneNumber 手机号
     */
    @k({"Domain-Name: " + PAY_DOMAIN_NAME})
    @o("pay/goldline/buyTuMsg")
    @e
    Flowable<BaseResult> buyTuMessage(@c("count") int months, @c("amount") String total_price, @c("mobile") String phoneNumber);

    /**
     * 获取价格
     *
     * @param type 价格类型
     */
    @k({"Domain-Name: " + PAY_DOMAIN_NAME})
    @f("pay/goldline/getPrice")
    Flowable<BaseResult<GoldForkPrice.SigPushModle>> getSigPushPrice(@t("type") int type);
}
