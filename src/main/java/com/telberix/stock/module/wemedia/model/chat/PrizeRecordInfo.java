/*
 * One page of tip records parsed by getPrizeRecordInfo, with is_last flagging the final page and
 * details holding PrizeRecordDetail items.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏记录
 */

public class PrizeRecordInfo extends TableBase {
    private boolean is_last;
    private List<PrizeRecordDetail> details;


    public static PrizeRecordInfo getPrizeRecordInfo(JsonElement data) {
        return new Gson().fromJson(data, PrizeRecordInfo.class);
    }

    public boolean is_Last() {
        return is_last;
    }

    /**
     * Stores an empty list when details was absent, so later calls return that same list.
     */
    public List<PrizeRecordDetail> getDetails() {
        if (details == null) {
            details = new ArrayList<>(0);
        }
        return details;
    }
}
