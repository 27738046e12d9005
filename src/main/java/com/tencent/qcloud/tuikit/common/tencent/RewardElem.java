/*
 * Reads a reward payload from JSON with Gson into a price, a name and a number, each exposed
 * read-only.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import com.google.gson.Gson;

public class RewardElem extends CustomElem {


    private double presentPrice;
    private String stockName;
    private String stockNum;


    /**
     * Keys missing from the JSON leave presentPrice at 0 and the strings null.
     */
    public static RewardElem getRewardElem(String str) {
        return new Gson().fromJson(str, RewardElem.class);
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public String getStockNum() {
        return stockNum;
    }

    public String getStockName() {
        return stockName;
    }
}
