/*
 * Gson model of a candle-chart response: series metadata, a field-name array, and klineData rows
 * kept as a raw JsonArray. getKLine maps a JsonElement onto it, and the getters return the parsed
 * values as they are; no row is decoded here.
 */
package com.teltarex.security.modle.trend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class KLine {

    /**
     * hq_type_code : MK
     * stockCode : 000001.SS
     * all_data_flag : 1
     * candle_mode : 3
     * candle_period : 3
     * fields : ["time","open_px","high_px","low_px","last_px","business_amount","business_balance"]
     * klineData : [[1452585600,3370.294,3436.55,3279.688,3199.054,2984345600,44436598000],[1452499200,3472.24,3519.426,3425.93,3473.086,3849832400,55751491000],[1452412800,3539.495,3544.223,3413.683,3520.505,4240074000,63476500000],[1452326400,3402.827,3552.308,3379.054,3551.187,4225040200,58580791000],[1452067200,3281.85,3350.789,3234.755,3279.805,3417470900,47952806000],[1451980800,3281.85,3326.993,3275.12,3284.935,3777450800,48436848000],[1451894400,3275.737,3307.852,3232.63,3289.066,3001493100,44971122000],[1451808000,3229.999,3285.728,3197.852,3274.932,3556553200,48714218000],[1451721600,3268.375,3282.978,3198.404,3202.338,3475435400,54104995000],[1451462400,3229.177,3256.959,3208.029,3258.137,2979003100,41223850000],[1451376000,3210.976,3244.526,3206.163,3211.056,3108909400,43485572000],[1451289600,3198.586,3219.558,3139.475,3192.254,3928124200,48412418000],[1451203200,3062.714,3110.584,3051.953,3115.403,2781281800,31395036000],[1450944000,3026.05,3075.188,3024.205,3071.059,2490677400,28597997000],[1450857600,3004.805,3042.446,2971.228,3036.381,2292957900,23871325000],[1450771200,3023.22,3070.692,3001.608,3018.071,2436930400,27064988000],[1450684800,3033.16,3070.192,3019.928,3019.076,2628622700,28031406000],[1450598400,3110.326,3120.909,3039.743,3045.956,2473410500,35845200000],[1450339200,3159.174,3164.25,3141.033,3160.584,2713997900,28677051000],[1450252800,3185.783,3190.434,3130.893,3152.631,2236738300,25758622000]]
     */

    String hq_type_code;
    String stockCode;
    /**
     * The three int fields default to 0 when the JSON omits them, so a 0 cannot be told apart from
     * a missing value.
     */
    int all_data_flag;
    int candle_mode;
    int candle_period;
    /**
     * fields names the columns, and each klineData element is one row whose values follow that
     * order. Callers read row values by position.
     */
    JsonArray fields;
    JsonArray klineData;

    public static KLine getKLine(JsonElement jsonElement) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, KLine.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getAll_data_flag() {
        return all_data_flag;
    }

    public int getCandle_mode() {
        return candle_mode;
    }

    public int getCandle_period() {
        return candle_period;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    /**
     * Returns the JsonArray held by this object, not a copy, so changes made through it show up in
     * later reads.
     */
    public JsonArray getKlineData() {
        return klineData;
    }

    public String getStockCode() {
        return stockCode;
    }

    public JsonArray getFields() {
        return fields;
    }
}
