/*
 * Declares the calls that request a text captcha, a mobile or voice code, or an email code, all
 * selected by an int kind, plus the STS fetch. Each call is a Flowable that fires its request on
 * subscription.
 */
package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Captcha;
import com.teltarex.security.module.open.aliyunoss.BaseALiSTS;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CaptchaApi {
    /**
     * The trailing slash is part of the path, so requireMobileCaptcha posts to exactly this URL.
     * REQUIRE_EMAIL_CODE likewise ends in a slash.
     */
    String CAPTCHA_REQUIRE_MOBILE = "/api/captcha/require-mobile/";
    /**
     * requireCaptcha sends kind as its only query key.
     */
    String CAPTCHA_REQUIRE = "/api/captcha/require";
    String REQUIRE_EMAIL_CODE = "/api/captcha/require-email-code/";
    /**
     * getSts sends get_oss_sign as the text true or false.
     */
    String GET_STS = "/api/captcha/get-sts";
    /**
     * 获取sts
     */
    @GET(GET_STS)
    Flowable<BaseResult<BaseALiSTS>> getSts(@Query("get_oss_sign") boolean get_oss_sign);
    /**
     * 获取文字验证码
     */
    @GET(CAPTCHA_REQUIRE)
    Flowable<BaseResult<Captcha>> requireCaptcha(@Query("kind") int kind);
    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST(CAPTCHA_REQUIRE_MOBILE)
    Flowable<BaseResult<BaseData>> requireMobileCaptcha(@Field("kind") int kind,
                                                       @Field("mobile") String mobile,
                                                       @Field("country_code") String country_code,
                                                       @Field("is_voice") boolean is_voice);
    /**
     * 获取邮箱验证码
     * @param email 邮箱地址
     */
    @FormUrlEncoded
    @POST(REQUIRE_EMAIL_CODE)
    Flowable<BaseResult<BaseData>> requireEmailCode(@Field("kind") int kind,
                                                    @Field("mail_to") String email);
}
