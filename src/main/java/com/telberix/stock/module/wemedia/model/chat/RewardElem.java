/*
 * Tip message payload for a course live room, parsed from a JSON string into a stock name, a stock
 * code and a tip amount, in addition to what CustomElem holds.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;

/**
 * 场景 : 课程直播内的打赏
 */

public class RewardElem extends CustomElem {

    /**
     * 股票名称
     */
    private String stockName;
    /**
     * 股票代码
     */
    private String stockNum;
    /**
     * 打赏金额
     */
    private double presentPrice;

    /**
     * Gson errors reach the caller, and a null string returns null.
     */
    public static RewardElem getRewardElem(String data) {
        return new Gson().fromJson(data, RewardElem.class);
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
