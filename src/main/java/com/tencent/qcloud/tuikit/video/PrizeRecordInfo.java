/*
 * Parses a JSON element with Gson into the is_last flag and a list of PrizeRecordDetail entries.
 */
package com.tencent.qcloud.tuikit.video;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class PrizeRecordInfo {

    private boolean is_last;
    private List<PrizeRecordDetail> details;

    public static PrizeRecordInfo getPrizeRecordInfo(JsonElement data) {
        return new Gson().fromJson(data, PrizeRecordInfo.class);
    }

    public boolean is_Last() {
        return is_last;
    }

    public List<PrizeRecordDetail> getDetails() {
        // A missing list is replaced by a stored empty one, so callers can iterate without a null
        // check.
        if (details == null) {
            details = new ArrayList<>(0);
        }
        return details;
    }
}
