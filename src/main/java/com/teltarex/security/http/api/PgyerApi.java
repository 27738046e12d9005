/*
 * Posts an API key and a build shortcut as a form and returns the raw JSON reply unparsed.
 */
package com.teltarex.security.http.api;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 蒲公英接口
 */
public interface PgyerApi {
    /**
     * The slash-led path replaces any path on the base URL.
     */
    @POST("/apiv2/app/getByShortcut")
    @FormUrlEncoded
    @NotNull
    Flowable<JsonObject> getPgyerApi(@Field("_api_key") @NotNull String apiKey,
                                     @Field("buildShortcutUrl") @NotNull String buildShortcutUrl);
}
