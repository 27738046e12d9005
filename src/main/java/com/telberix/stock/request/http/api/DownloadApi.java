package com.telberix.stock.request.http.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.b.f;
import retrofit2.b.w;
import retrofit2.b.x;

/**
 * There is no Domain-Name header here; the caller passes the complete address for the download.
 */
public interface DownloadApi {

    /**
     * 按完整地址以流的方式下载
     */
    @w
    @f
    Flowable<ResponseBody> downloadByUrl(
            @x String url);

}
