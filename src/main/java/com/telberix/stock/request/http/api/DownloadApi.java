/*
 * Streams a file from any absolute URL. @Url replaces the base URL, and @Streaming leaves the body
 * unbuffered, so callers must read and close it.
 */
package com.telberix.stock.request.http.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {

    /**
     * 按完整地址以流的方式下载
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadByUrl(
            @Url String url);

}
