package com.teltarex.security.http.api;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Requests an H5 page asks the app to make on its behalf, to any host (ApiClient.getCustomService
 * gives the base): the path and parameters as the page sent them, the JSON answer as is.
 */
public interface CustomApi {

    @GET("{path}")
    Flowable<JsonObject> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Flowable<JsonObject> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);

    @GET("{path}")
    Flowable<JsonObject> getRequest(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Flowable<JsonObject> postRequest(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> params);
}
