package com.tencent.qcloud.tuikit.http;

import com.tencent.qcloud.tuikit.bean.LivingData;

import io.reactivex.Single;

import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0000\bf\u0018\u00002\u00020\u0001J*\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\u0014\b\u0001\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\b0\u0007H'¨\u0006\t"}, d2 = {"Lcom/tencent/qcloud/tuikit/http/ApiInfo;", "", "getLivingData", "Lio/reactivex/Single;", "Lcom/tencent/qcloud/tuikit/http/BaseResult;", "Lcom/tencent/qcloud/tuikit/bean/LivingData;", "map", "", "", "module-tuikit_release"}, k = 1)
public interface ApiInfo {
    @GET("/aimapp/info/fansActiveLiving")
    @Headers({"Domain-Name: wemedia"})
    @NotNull
    Single<BaseResult<LivingData>> getLivingData(@QueryMap @NotNull Map<String, String> map);
}
