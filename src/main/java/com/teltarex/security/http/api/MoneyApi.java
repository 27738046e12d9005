/*
 * Declares the Retrofit calls for deposits and withdrawals: a multipart deposit of images, a
 * withdrawal with bank details, and cancelling either. They also look up bank accounts and
 * withdrawal info, book a bank, and list or detail money orders. getMoneyFlow pages with page_num
 * and page_size strings rather than a position string. Each call is a Flowable that sends its
 * request on subscription, and a null argument is left out rather than sent empty.
 */
package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseObjResult;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.BankInfoWarp;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.module.trade.model.CapitalInHistoryDataModel;
import com.teltarex.security.module.trade.model.MoneyOrderBean;

import java.util.Map;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MoneyApi {
    /**
     * moneyIn's fixed part names embed a filename, so Retrofit writes a Content-Disposition with
     * name img1 and filename img1.png, and likewise for img2 and img3. Further images go through
     * the PartMap, where each key becomes a part name. Retrofit rejects a null key or value in
     * that map, but it skips a null fixed part.
     */
    String MONEY_MONEY_IN = "/api/money/money-in";
    /**
     * getBankAccount sends no parameters.
     */
    String MONEY_GET_BANK_ACCOUNT = "/api/money/get-bank-account";
    /**
     * appointBank books the given bank through a GET carrying bank as a query.
     */
    String MONEY_APPOINTMENT_BANK="/api/money/appointment-bank";
    /**
     * This path serves getMoneyOutInfo with no parameters and getCmbMoneyOutInfo with get_cmb sent
     * as true or false.
     */
    String MONEY_GET_MONEY_OUT_INFO = "/api/money/get-money-out-info";
    /**
     * moneyOut parses its reply into BaseObjResult rather than BaseResult. Amount is a String, so
     * the caller's text goes out unchanged, while is_edit, not_force and cmb go as true or false.
     */
    String MONEY_MONEY_OUT = "/api/money/money-out-v2";
    /**
     * cancelMoneyIn posts an int id together with an int status.
     */
    String MONEY_CANCEL_MONEY_IN = "/api/money/cancel-money-in";
    /**
     * cancelMoneyOut posts only the id.
     */
    String MONEY_CANCEL_MONEY_OUT="/api/money/cancel-money-out";
    /**
     * getMoneyFlow takes every filter and the paging values as strings, so any of them can be
     * omitted by passing null.
     */
    String MONEY_GET_MONEY_FLOW = "/api/money/get-money-flow";
    /**
     * getSubBankAccount sends require_list as true or false.
     */
    String MONEY_GET_SUB_BANK_ACCOUNT = "/api/money/get-sub-bank-account";
    /**
     * getMoneyDetail reads one money order by id and bs.
     */
    String MONEY_GET_MONEY_DETAIL = "/api/money/get-money-detail";

    /**
     * bs is an int here but a String in getMoneyFlow, and both reach the server as query text.
     */
    @GET(MONEY_GET_MONEY_DETAIL)
    Flowable<BaseResult<MoneyOrderBean>> getMoneyDetail(@Query("id") String id,@Query("bs")int bs);

    /**
     * 入金
     */
    @Multipart
    @POST(MONEY_MONEY_IN)
    Flowable<BaseResult<BaseData>> moneyIn(@Part("img1\"; filename=\"img1.png\"") RequestBody img1,
                                            @Part("img2\"; filename=\"img2.png\"") RequestBody img2,
                                            @Part("img3\"; filename=\"img3.png\"") RequestBody img3,
                                            @PartMap Map<String, RequestBody> imgs);

    /**
     * 获取银行账户
     */
    @GET(MONEY_GET_BANK_ACCOUNT)
    Flowable<BaseResult<BankInfoWarp>> getBankAccount();
    /**
     * 获取出金信息
     */
    @GET(MONEY_GET_MONEY_OUT_INFO)
    Flowable<BaseResult<MoneyOutInfo>> getMoneyOutInfo();

    /**
     * 出金v2
     */
    @FormUrlEncoded
    @POST(MONEY_MONEY_OUT)
    Flowable<BaseObjResult> moneyOut(@Field("name") String name,
                                            @Field("bank_name") String bank_name,
                                            @Field("bank_no") String bank_no,
                                            @Field("amount") String amount,
                                            @Field("password") String password,
                                            @Field("money_type") String money_type,
                                            @Field("bank_region") String bank_region,
                                            @Field("bank_code") String bank_code,
                                            @Field("swift_code") String swift_code,
                                            @Field("bank_address") String bank_address,
                                            @Field("id") String id,
                                            @Field("is_edit") boolean is_edit,
                                            @Field("not_force") boolean not_force,
                                            @Field("cmb") boolean cmb);
    /**
     * 入金撤单
     */
    @FormUrlEncoded
    @POST(MONEY_CANCEL_MONEY_IN)
    Flowable<BaseResult<BaseData>> cancelMoneyIn(@Field("id") int id,
                                                 @Field("status") int status);
   /**
     * 获取资金流水
     */
    @GET(MONEY_GET_MONEY_FLOW)
    Flowable<BaseResult<CapitalInHistoryDataModel>> getMoneyFlow(@Query("bs") String bs,
                                                                @Query("status") String status,
                                                                @Query("start_date") String start_date,
                                                                @Query("end_date") String end_date,
                                                                @Query("page_num") String page_num,
                                                                @Query("page_size") String page_size);

    /**
     * 获取出金信息
     */
    @GET(MONEY_GET_MONEY_OUT_INFO)
    Flowable<BaseResult<MoneyOutInfo>> getCmbMoneyOutInfo(@Query("get_cmb") boolean get_cmb);

    /**
     * 获取子账户对应银行账户
     */
    @GET(MONEY_GET_SUB_BANK_ACCOUNT)
    Flowable<BaseResult<BankInfoWarp>> getSubBankAccount(@Query("require_list") boolean require_list);
    /**
     * 预约银行
     */
    @GET(MONEY_APPOINTMENT_BANK)
    Flowable<BaseResult<BaseData>> appointBank(@Query("bank") String bank);
    /**
     * 撤销出金
     */
    @FormUrlEncoded
    @POST(MONEY_CANCEL_MONEY_OUT)
    Flowable<BaseResult<BaseData>> cancelMoneyOut(@Field("id") int id);
}
