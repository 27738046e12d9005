/*
 * Builds a Gson whose String handling reads a JSON null as "" instead of null. Fields that are
 * absent from the JSON never reach the adapter.
 */
package com.tools.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtil {

    public static Gson createGson(){
        return new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory<String>()).create();
    }

    public static class StringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null for every type other than String lets Gson fall through to its other
            // factories for those types.
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }

            return (TypeAdapter<T>) new NullSafeStringAdapter();
        }
    }

    public static class NullSafeStringAdapter extends TypeAdapter<String> {

        public NullSafeStringAdapter() {
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value);
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            // The null token has to be consumed with nextNull before returning. Otherwise the
            // reader would stay positioned on it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    }
}
