package com.telberix.stock.request.http.api;

import com.model.proto.DepthMap;

import io.reactivex.Flowable;

import retrofit2.b.f;
import retrofit2.b.t;

/**
 * Unlike the other interfaces, this has no Domain-Name header, and the result is a
 * DepthMap.DepthMapResp rather than a BaseResult.
 */
public interface DepthMapApi {

    /**
     * The format value is passed through as the caller gives it.
     */
    @f("stock/depthMap")
    Flowable<DepthMap.DepthMapResp> getDepthMap(@t("stock_code") String stockCode, @t("format") String s);
}
