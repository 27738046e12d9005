/*
 * Decodes a response body into the target type by streaming its characters through the Gson type
 * adapter.
 */
package com.telberix.stock.request.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.torvalio.lib.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <pre>
 *     desc  : Gson 返回数据 转换器
 * </pre>
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes with the charset from the response Content-Type and falls back to
        // UTF-8 when none is given.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return typeAdapter.read(jsonReader);
        }catch (Exception e){
            // Any read or parse failure is logged under a fixed tag and swallowed, so the method
            // then returns null instead of throwing.
            com.torvalio.lib.util.Logger.logDebugTagged("requestBrokerBrokerlist", e.toString());
        }finally {
            // Runs on success and on failure alike, releasing the body's underlying resources.
            value.close();
        }
        return null;
    }
}
