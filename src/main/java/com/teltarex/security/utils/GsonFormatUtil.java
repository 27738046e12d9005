package com.teltarex.security.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.teltarex.security.module.trade.model.stock.HistoryTimeData;

/**
 * Reads the module's cached JSON back into its models; text that doesn't parse gives null.
 */
public class GsonFormatUtil {

    private final Gson gson = new Gson();

    public HistoryTimeData getHistoryTimeData(String json) {
        try {
            return gson.fromJson(json, HistoryTimeData.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
