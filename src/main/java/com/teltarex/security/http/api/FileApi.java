/*
 * Streams a PDF from an absolute URL; @Streaming leaves the body unbuffered, so callers must read
 * and close it.
 */
package com.teltarex.security.http.api;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 获取文件接口
 */
public interface FileApi {
    @GET
    @Streaming
    @NotNull
    Flowable<ResponseBody> downloadPdf(@Url @NotNull String pdfUrl);
}
