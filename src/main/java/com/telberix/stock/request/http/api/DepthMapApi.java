/*
 * Declares one Retrofit GET that fetches a stock's depth map as a protobuf DepthMap.DepthMapResp,
 * with no Domain-Name header.
 */
package com.telberix.stock.request.http.api;

import com.model.proto.DepthMap;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DepthMapApi {

    @GET("stock/depthMap")
    Flowable<DepthMap.DepthMapResp> getDepthMap(@Query("stock_code") String stockCode, @Query("format") String s);
}
