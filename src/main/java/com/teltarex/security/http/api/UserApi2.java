/*
 * Declares the Retrofit calls for the account holder: login, trade login, logout, password
 * changes, multi-step resets of login password, trade password, mobile number and email, profile
 * edits, avatar upload, margin account opening, open-account notes, API account info and setting
 * switches. The reset and replace flows are split into numbered steps. Later steps take a token
 * argument that first steps do not, so callers must run the steps in order. Nine calls carry the
 * header useAes: 1; the rest add no header. As with any Retrofit Flowable, nothing is sent until
 * subscription.
 */
package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.mine.model.InformationModel;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.messagesetting.SwitchModel;
import com.teltarex.security.module.trade.apiaccount.model.ApiInfoModel;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface UserApi2 {
    String CHANGE_LOGIN_PASSWORD = "/api/user/change-login-password";
    String CHANGE_TRADE_PASSWORD = "/api/user/change-trade-password";
    String USER_LOGIN = "/api/user/login";
    String USER_LOGIN_TRADE = "/api/user/login-trade";
    String EDIT_USERINFO = "/api/user/edit-userinfo";
    String USER_LOGOUT = "/api/user/logout";
    String REPLACE_MOBILE_ONE = "/api/user/replace-mobile-one";
    String REPLACE_MOBILE_TWO = "/api/user/replace-mobile-two";
    /**
     * Retrofit keeps the trailing slash, so this and the other slash-ended paths are requested
     * exactly as written.
     */
    String RESET_EMAIL_ONE = "/api/user/reset-email-one/";
    String RESET_EMAIL_TWO = "/api/user/reset-email-two/";
    String RESET_TRADE_PASSWORD_ONE = "/api/user/reset-trade-password-one";
    String RESET_TRADE_PASSWORD_TWO = "/api/user/reset-trade-password-two";
    String RESET_TRADE_PASSWORD_THREE = "/api/user/reset-trade-password-three";
    String RESET_LOGIN_PASSWORD_ONE = "/api/user/reset-login-password-one";
    String RESET_LOGIN_PASSWORD_TWO = "/api/user/reset-login-password-two";
    String RESET_LOGIN_MOBILE_ONE = "/api/user/reset-login-mobile-one/";
    String RESET_LOGIN_MOBILE_TWO = "/api/user/reset-login-mobile-two/";
    /**
     * Both openMarginAccount (POST) and getAMarginTip (GET) use this path, so only the HTTP method
     * tells them apart.
     */
    String A_MARGIN__ACCOUNT = "/api/user/open-a-margin";
    String GET_OPEN_ACCOUNT_NOTE = "/api/user/get-open-account-note";
    String RESET_PASSWORD_ONE = "/api/user/reset-password-one";
    String RESET_PASSWORD_TWO = "/api/user/reset-password-two";
    /**
     * getSwitch reads one setting by kind as a query parameter; setSwitch posts kind and value,
     * both as strings.
     */
    String GET_SWITCH = "/api/action/get-switch";
    String SET_SWITCH = "/api/action/set-switch";
    String GET_API_INFO = "/api/user/get-api-info";

/*---------------------------用户信息相关-------------------------*/

    @FormUrlEncoded
    @POST(RESET_PASSWORD_ONE)
    Flowable<BaseResult<ForgetPassword>> resetPasswordOne(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("country_code") String countryCode,
            @Field("id_num") String idNum,
            @Field("kind") String kind
    );
    /**
     * Returns FundAccount rather than the ForgetPassword of every other reset step. It sends
     * password and repassword as separate fields, together with token and the kind used in
     * resetPasswordOne.
     */
    @FormUrlEncoded
    @POST(RESET_PASSWORD_TWO)
    Flowable<BaseResult<FundAccount>> resetPasswordTwo(
            @Field("mobile") String mobile,
            @Field("token") String token,
            @Field("country_code") String countryCode,
            @Field("password") String password,
            @Field("repassword") String repassword,
            @Field("kind") String kind
    );
    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(RESET_LOGIN_PASSWORD_ONE)
    Flowable<BaseResult<ForgetPassword>> resetLoginPasswordOne(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("code") String code
    );
    /**
     * Posts the same nine fields as resetLoginMobileOne, to a different path.
     */
    @FormUrlEncoded
    @POST(RESET_EMAIL_ONE)
    Flowable<BaseResult<ForgetPassword>> resetEmailOne(
            @Field("name") String name,
            @Field("id_num") String idNum,
            @Field("email") String email,
            @Field("email_code") String emailCode,
            @Field("password") String password,
            @Field("trade_password") String tradePassword,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("country_code") String countryCode
    );

    /**
     * The quotes inside the part name place a filename into Content-Disposition, so the signature
     * goes out as a file part. Each params entry becomes its own part, named by its key.
     */
    @Multipart
    @POST(RESET_EMAIL_TWO)
    Flowable<BaseResult<ForgetPassword>> resetEmailTwoWithSign(
            @Part("sign_img\"; filename=\"sign_img.png\"")RequestBody sign,
            @PartMap Map<String, RequestBody> params
    );
    @FormUrlEncoded
    @POST(RESET_LOGIN_MOBILE_ONE)
    Flowable<BaseResult<ForgetPassword>> resetLoginMobileOne(
            @Field("name") String name,
            @Field("id_num") String idNum,
            @Field("email") String email,
            @Field("email_code") String emailCode,
            @Field("password") String password,
            @Field("trade_password") String tradePassword,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("country_code") String countryCode
    );

    /**
     * The second mobile-reset step adds token to mobile, code and country_code.
     */
    @FormUrlEncoded
    @POST(RESET_LOGIN_MOBILE_TWO)
    Flowable<BaseResult<ForgetPassword>> resetLoginMobileTwo(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("country_code") String countryCode,
            @Field("token") String token
    );

    /**
     * Country code comes before mobile here but after it in resetLoginPasswordOne. Both are
     * Strings, so swapped arguments would compile and send each value under the wrong key.
     */
    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(RESET_LOGIN_PASSWORD_TWO)
    Flowable<BaseResult<ForgetPassword>> resetLoginPasswordTwo(
            @Field("country_code") String countryCode,
            @Field("mobile") String mobile,
            @Field("token") String token,
            @Field("password") String password,
            @Field("repassword") String repassword
    );
    /**
     * This first trade-password step posts mobile, country_code and code. Step two adds id_num and
     * token, and step three posts token with the new password pair.
     */
    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(RESET_TRADE_PASSWORD_ONE)
    Flowable<BaseResult<ForgetPassword>> resetTradePasswordOne(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("code") String code
    );

    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(RESET_TRADE_PASSWORD_THREE)
    Flowable<BaseResult<ForgetPassword>> resetTradePasswordThree(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("token") String token,
            @Field("password") String password,
            @Field("repassword") String repassword
    );

    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(RESET_TRADE_PASSWORD_TWO)
    Flowable<BaseResult<ForgetPassword>> resetTradePasswordTwo(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("id_num") String idNum,
            @Field("token") String token
    );

    /**
     * Posts only code and password, with no mobile. replaceMobileTwo then sends the new number
     * with token, without the useAes header.
     */
    @FormUrlEncoded
    @Headers({"useAes:1"})
    @POST(REPLACE_MOBILE_ONE)
    Flowable<BaseResult<ForgetPassword>> replaceMobileOne(
            @Field("code") String code,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST(REPLACE_MOBILE_TWO)
    Flowable<BaseResult<ForgetPassword>> replaceMobileTwo(
            @Field("country_code") String countryCode,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("token") String token
    );

    /**
     * changeTradePassword posts the same three fields to its own path, so only the path decides
     * which password changes.
     */
    @Headers({"useAes:1"})
    @FormUrlEncoded
    @POST(CHANGE_LOGIN_PASSWORD)
    Flowable<BaseResult<ForgetPassword>> changeLoginPassword(
            @Field("old_password") String old_password,
            @Field("password") String password,
            @Field("repassword") String repassword
    );

    @Headers({"useAes:1"})
    @FormUrlEncoded
    @POST(CHANGE_TRADE_PASSWORD)
    Flowable<BaseResult<ForgetPassword>> changeTradePassword(
            @Field("old_password") String old_password,
            @Field("password") String password,
            @Field("repassword") String repassword
    );

    /**
     * Keys come from the map as given. A null key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @Headers({"useAes:1"})
    @FormUrlEncoded
    @POST(USER_LOGIN)
    Flowable<BaseResult<FundAccount>> login(@FieldMap Map<String, String> params);

    /**
     * Sends only password, with no useAes header, and returns BaseData.
     */
    @FormUrlEncoded
    @POST(USER_LOGIN_TRADE)
    Flowable<BaseResult<BaseData>> loginTrade(@Field("password") String password);

    /**
     * Retrofit wraps the part name in quotes, so this yields form-data; name="avatar";
     * filename="avatar.png". It shares EDIT_USERINFO with editUserInfoByMap but sends multipart
     * instead of a form.
     */
    @Multipart
    @POST(EDIT_USERINFO)
    Flowable<BaseResult<InformationModel>> uploadAvatar(
            @Part("avatar\"; filename=\"avatar.png") RequestBody mFile
    );
    @FormUrlEncoded
    @POST(EDIT_USERINFO)
    Flowable<BaseResult<InformationModel>> editUserInfoByMap(
            @FieldMap Map<String, String> params
    );

    /**
     * Logout is a GET with no parameters.
     */
    @GET(USER_LOGOUT)
    Flowable<BaseResult<BaseData>> logout();

    @POST(A_MARGIN__ACCOUNT)
    Flowable<BaseResult> openMarginAccount();

    /**
     * The A-share margin account offer shown before openMarginAccount; its text comes in msg_cn.
     */
    @GET(A_MARGIN__ACCOUNT)
    Flowable<BaseResult> getAMarginTip();

    @GET(GET_OPEN_ACCOUNT_NOTE)
    Flowable<BaseResult<AuditInfoModel>> getOpenAccountNote();

    @GET(GET_API_INFO)
    Flowable<BaseResult<ApiInfoModel>> getApiInfo();

    /**
     * 设置开关
     *
     * @param kind  开关类型
     * @param value 开关值
     */

    @POST(SET_SWITCH)
    @FormUrlEncoded
    Flowable<BaseResult<BaseData>> setSwitch(
            @Field("kind") String kind,
            @Field("value") String value
    );

    /**
     * 获取开关值
     *
     * @param kind 开关类型
     */
    @GET(GET_SWITCH)
    Flowable<BaseResult<SwitchModel>> getSwitch(
            @Query("kind") String kind
    );

}
