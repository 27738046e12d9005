/*
 * Holds one JSON message mapped by Gson onto fields of the same names: a raw data tree plus type,
 * status, timestamp, level_size and the paging values begin and count. getReceiveResult builds it
 * from text, and only level_size can change afterwards.
 */
package com.teltarex.security.http.socket;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

@Keep
public class ReceiveResult {

    /**
     * Left as an unparsed JsonElement, so any JSON shape under the data key is accepted here and
     * read later by the caller.
     */
    JsonElement data;
    String type;
    String status;
    public long ts;
    String level_size;
    int begin;
    int count;

    /**
     * Any parse failure, such as malformed JSON or a value that does not fit a field's type, is
     * caught and returned as null, so callers must null-check the result.
     */
    public static ReceiveResult getReceiveResult(String str) {
        try {
            Gson gson = new Gson();
            ReceiveResult result = gson.fromJson(str, ReceiveResult.class);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public JsonElement getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public long getTs() {
        return ts;
    }

    public String getLevel_size() {
        return level_size;
    }

    public void setLevel_size(String level_size) {
        this.level_size = level_size;
    }

    public int getBegin() {
        return begin;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "ReceiveResult{" +
                "data=" + data +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", ts=" + ts +
                ", level_size='" + level_size + '\'' +
                '}';
    }
}
