/*
 * Parses two nested records, a PushAppPayInfo and a PushPhoneInfo, from a JsonElement via Gson.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class UserPushInfo extends TableBase {

    /**
     * Gson reads this field from the key appPushPayInfo, though its getter is named
     * getPushAppPayInfo; either record stays null when its key is absent.
     */
    private PushAppPayInfo appPushPayInfo;
    private PushPhoneInfo pushPhoneInfo;
    public static UserPushInfo getUserPushInfo(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, UserPushInfo.class);
    }

    public PushAppPayInfo getPushAppPayInfo() {
        return appPushPayInfo;
    }

    public PushPhoneInfo getPushPhoneInfo() {
        return pushPhoneInfo;
    }


}
