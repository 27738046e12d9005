/*
 * Parses push and ad switches from a JsonElement via Gson; each flag is a public boolean, so a key
 * absent from the JSON reads as false.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class PushConfig extends TableBase {
    public boolean open_stock_stzm_ad;
    public boolean open_stock_jhjj_ad;
    public boolean open_stock_jrfp_ad;
    public boolean open_stock_gzs_ad;
    public boolean fight_image;
    public boolean holder_push;
    public boolean follow_author;


    public static PushConfig getPushConfig(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement,PushConfig.class);
    }



}
