/*
 * Reads fields of one change-information row held in a JsonArray: title, description, logo, links
 * for sign-up, deal and download, a version string, three broker text fields and two boolean
 * switches. Each getter passes its own key to the matching BaseFieldsUtil helper. The result given
 * to the constructor goes only to the superclass.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 变化信息工具
 */

public class ChangeFieldsUtil extends BaseFieldsUtil {

    public ChangeFieldsUtil(JsonArray result) {
        super(result);
    }

    public String getTitle(JsonArray result) {
        return getString(result, "title");
    }

    public String getSignUpUrl(JsonArray result) {
        return getString(result, "sign_up_url");
    }

    public String getDealUrl(JsonArray result) {
        return getString(result, "deal_url");
    }

    /**
     * The two enable flags are read as booleans, while every other getter here returns the raw
     * string, broker_price included.
     */
    public boolean isEnableDeal(JsonArray result) {
        return getBoolean(result, "enable_deal");
    }

    public boolean isEnableSignUp(JsonArray result) {
        return getBoolean(result, "enable_sign_up");
    }

    public String getDesc(JsonArray result) {
        return getString(result, "desc");
    }

    public String getLogo(JsonArray result) {
        return getString(result, "logo");
    }

    public String getDownloadUrl(JsonArray result) {
        return getString(result, "download_url");
    }

    public String getVersion(JsonArray result) {
        return getString(result, "version");
    }

    public String getBrokerTime(JsonArray result) {
        return getString(result, "broker_time");
    }

    public String getBrokerPrice(JsonArray result) {
        return getString(result, "broker_price");
    }

    public String getBrokerFeature(JsonArray result) {
        return getString(result, "broker_feature");
    }


}
