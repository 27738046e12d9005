/*
 * Parses a JSON object into two lists of raw rows, decline and surged. Each row is a JsonArray of
 * mixed values such as a code, a name, numeric strings and bracketed text tags.
 */
package com.telberix.stock.module.home.homepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * 30天股票新低热点词
 */
public class SirtChgRangeSD {

    /**
     * Gson returns null for a null element, so this method can return null. Once parsed, neither
     * list is null when read through its getter.
     */
    public static SirtChgRangeSD getSirtChgRangeSD(JsonElement jsonElement) {
        final Gson gson = new Gson();
        return gson.fromJson(jsonElement, SirtChgRangeSD.class);
    }

    /**
     * decline : [["603378","亚士创能","2.230","30","今日买入:3.40%","100%","[起爆量(1/修复天)]"],["300289","利德曼","-1.470","9","今日买入:10.00%","9%","[九阳神功(2/修复天)]"],["600392","盛和资源","-0.870","8","今日买入:3.86%","89%","[均线战法(1/修复天)]"]]
     * surged : [["300499","高澜股份","10.040","7","今日买入:10.00%","11%","[游资昨买!][游资今卖][涨停修复(2/修复天)]"],["300253","卫宁健康","0.470","5","今日买入:9.88%","11%","[游资昨买!][游资今卖][均线战法(3/修复天)]"],["600313","农发种业","1.500","5","今日买入:9.89%","22%","[经典低吸]"]]
     */

    List<JsonArray> decline;
    List<JsonArray> surged;

    /**
     * The empty list is stored back, so later calls return the same instance and additions to it
     * are kept.
     */
    public List<JsonArray> getDecline() {
        if (decline == null) {
            decline = new ArrayList<>(0);
        }
        return decline;
    }

    public List<JsonArray> getSurged() {
        if (surged == null) {
            surged = new ArrayList<>(0);
        }
        return surged;
    }


}
