/*
 * Declares the Retrofit calls behind account sign-up. They cover a multipart upload to a URL the
 * caller supplies, registration with a phone number, a code and a country code, and setting a
 * password with a token and a phone number. Each call returns a Flowable that sends its request
 * only when subscribed.
 */
package com.teltarex.security.http.api;

import com.google.gson.JsonObject;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.modle.user.FundAccount;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface AccountApi {
    /**
     * The leading slash makes Retrofit resolve this against the host root of the base URL,
     * replacing any path the base URL carries.
     */
    String REGISTER = "/api/account/h5-regist";
    /**
     * setPassword posts this form, and a null argument is left out of the form rather than sent
     * empty.
     */
    String SET_PASSWORD = "/api/account/h5-set-password";
    /**
     * 上传文件
     */
    @Multipart
    @POST
    Flowable<JsonObject> uploadFile(@Url String url, @Part("description") RequestBody description,
                                    @Part MultipartBody.Part file);

    /** The account-opening pages' form of uploadFile (the recorded video). */
    @Multipart
    @POST
    Flowable<JsonObject> uploadVideo(@Url String url, @Part("description") RequestBody description,
                                     @Part MultipartBody.Part file);
    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST(SET_PASSWORD)
    Flowable<BaseResult<FundAccount>> setPassword(@Field("password") String password,
                                                  @Field("token") String token,
                                                  @Field("country_code") String country_code,
                                                  @Field("mobile") String mobile);
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(REGISTER)
    Flowable<BaseResult<ForgetPassword>> register(@Field("mobile") String mobile,
                                                  @Field("code") String code,
                                                  @Field("country_code") String country_code);
}
