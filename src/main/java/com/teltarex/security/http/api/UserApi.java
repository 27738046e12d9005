/*
 * Fetches the user info as a FundAccount and the account permission status for a kind.
 */
package com.teltarex.security.http.api;

import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.modle.user.PermissionModel;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * getUserInfo and getFundAccount both GET this path with no parameters, so they send the same
     * request.
     */
    String GET_USERINFO="/api/user/get-userinfo";
    /**
     * This path sits under /api/money/, and getAccountPermission sends kind as its only query key.
     */
    String GET_ACCOUNT_PERMISSION="/api/money/get-user-pay-info";
    @GET(GET_USERINFO)
    Flowable<BaseResult<FundAccount>> getUserInfo();

    /** The mine screen's form of getUserInfo. */
    @GET(GET_USERINFO)
    Flowable<BaseResult<FundAccount>> getFundAccount();
    /**
     * 获取资金账号开通状态
     */
    @GET(GET_ACCOUNT_PERMISSION)
    Flowable<BaseResult<PermissionModel>> getAccountPermission(@Query("kind") String kind);
}
