/*
 * Holds five raw JSON objects read by Gson and, once doAll runs, five bucket groups parsed from
 * them. Each raw object is searched for the keys "-12", "0" and "12". Each key that is present
 * becomes a Chg, and the three results are grouped into one ChgRangXpChild. The derived getters
 * return null until doAll has been called, and they also return null for any raw object that was
 * absent.
 */
package com.teltarex.security.module.quotation.view.model;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 个股涨跌分布
 */
@Keep
public class ChgRangXp {
    JsonObject A;
    JsonObject CYB;
    JsonObject SS;
    JsonObject SZ;
    JsonObject ZXB;

    /**
     * These are transient, so Gson neither reads nor writes them; only doAll fills them.
     */
    transient ChgRangXpChild aChgRangXpChild;
    transient ChgRangXpChild cybChgRangXpChild;
    transient ChgRangXpChild ssChgRangXpChild;
    transient ChgRangXpChild szChgRangXpChild;
    transient ChgRangXpChild zxbChgRangXpChild;

    private ChgRangXpChild getChgRangXpChild(JsonObject jsonObject) {
        Gson gson = new Gson();
        if (jsonObject != null) {
            Chg declineChg = null;
            Chg zeroChg = null;
            Chg surgedChg = null;
            // A missing key leaves that slot null instead of failing, so a group may hold three,
            // two, one or no buckets.
            if (jsonObject.has("-12")) {
                declineChg = gson.fromJson(jsonObject.get("-12"), Chg.class);
            }
            if (jsonObject.has("0")) {
                zeroChg = gson.fromJson(jsonObject.get("0"), Chg.class);
            }
            if (jsonObject.has("12")) {
                surgedChg = gson.fromJson(jsonObject.get("12"), Chg.class);
            }
            ChgRangXpChild chgRangXpChild = new ChgRangXpChild();
            chgRangXpChild.setDeclineChg(declineChg);
            chgRangXpChild.setSurgedChg(surgedChg);
            chgRangXpChild.setZeroChg(zeroChg);
            return chgRangXpChild;
        }
        return null;
    }

    public void doAll() {
        aChgRangXpChild = getChgRangXpChild(A);
        cybChgRangXpChild = getChgRangXpChild(CYB);
        ssChgRangXpChild = getChgRangXpChild(SS);
        szChgRangXpChild = getChgRangXpChild(SZ);
        zxbChgRangXpChild = getChgRangXpChild(ZXB);
    }

    public ChgRangXpChild getaChgRangXpChild() {
        return aChgRangXpChild;
    }

    public ChgRangXpChild getCybChgRangXpChild() {

        return cybChgRangXpChild;
    }

    public ChgRangXpChild getSsChgRangXpChild() {
        return ssChgRangXpChild;
    }

    public ChgRangXpChild getSzChgRangXpChild() {
        return szChgRangXpChild;
    }

    public ChgRangXpChild getZxbChgRangXpChild() {
        return zxbChgRangXpChild;
    }
}
