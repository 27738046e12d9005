/*
 * Exposes the network service interfaces through one eagerly created singleton. Every getter asks
 * ApiClient.getInstance() for the matching service on each call and keeps no state of its own.
 * Several getters are aliases that return the same service under a second name.
 */
package com.teltarex.security.http;

import com.teltarex.security.http.api.CaptchaApi;
import com.teltarex.security.http.api.HttpApi;
import com.teltarex.security.http.api.InfoApi;
import com.teltarex.security.http.api.MoneyApi;
import com.teltarex.security.http.api.StockApi;
import com.teltarex.security.http.api.TradeApi;
import com.teltarex.security.http.api.UploadApi;
import com.teltarex.security.http.api.UserApi;
import com.teltarex.security.http.api.UserApi2;

/**
 * The services of ApiClient under the names the Kotlin screens use; each getter hands out
 * ApiClient's cached service.
 */
public class HttpHelp {

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final HttpHelp instance = new HttpHelp();

    public static HttpHelp getInstance() {
        return instance;
    }

    public StockApi getStockService() {
        return ApiClient.getInstance().getStockService();
    }

    /**
     * Same service as getStockService.
     */
    public StockApi getStockApi() {
        return getStockService();
    }

    public InfoApi getTradeInfoService() {
        return ApiClient.getInstance().getTradeInfoService();
    }

    /**
     * Same service as getTradeInfoService.
     */
    public InfoApi getInfoApi() {
        return getTradeInfoService();
    }

    public TradeApi getOrderService() {
        return ApiClient.getInstance().getOrderService();
    }

    public MoneyApi getTradeService() {
        return ApiClient.getInstance().getTradeService();
    }

    /**
     * Same service as getTradeService.
     */
    public MoneyApi getMoneyApi() {
        return getTradeService();
    }

    /**
     * Returns ApiClient's account-info service, typed as UserApi2.
     */
    public UserApi2 getUserApi() {
        return ApiClient.getInstance().getAccountInfoService();
    }

    public CaptchaApi getAccountService() {
        return ApiClient.getInstance().getAccountService();
    }

    /**
     * Unlike getUserApi, this returns the account-data service, typed as UserApi.
     */
    public UserApi getAccountDataService() {
        return ApiClient.getInstance().getAccountDataService();
    }

    public HttpApi getSelfMediaService() {
        return ApiClient.getInstance().getSelfMediaService();
    }

    public UploadApi getUploadService() {
        return ApiClient.getInstance().getUploadService();
    }
}
