/*
 * Gson-parsed container of six JsonObjects, one each under keys A, CYB, SS, SZ, ZXB and KCB50.
 * doAll turns each one into a ChgRangXpChild. The results sit in transient fields, which Gson
 * skips, so their getters return null until doAll has run after parsing.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telberix.stock.module.quotation.model.ChgRangXpChild;

public class ChgRangXp {
    JsonObject A;
    JsonObject CYB;
    JsonObject SS;
    JsonObject SZ;
    JsonObject ZXB;
    JsonObject KCB50;

    /**
     * Reads the entries under keys "-12", "0" and "12" into Chg objects for the decline, zero and
     * surged slots. A missing key leaves that slot null. A null object returns null rather than an
     * empty child.
     */
    private ChgRangXpChild getChgRangXpChild(JsonObject jsonObject) {
        Gson gson = new Gson();
        Chg baoDie = null;
        Chg pingPan = null;
        Chg baoZhang = null;
        if (jsonObject != null) {
            if (jsonObject.has("-12")) {
                baoDie = gson.fromJson(jsonObject.get("-12"), Chg.class);
            }
            if (jsonObject.has("0")) {
                pingPan = gson.fromJson(jsonObject.get("0"), Chg.class);
            }

            if (jsonObject.has("12")) {
                baoZhang = gson.fromJson(jsonObject.get("12"), Chg.class);
            }

            ChgRangXpChild chgRangXpChild = new ChgRangXpChild();
            chgRangXpChild.setDeclineChg(baoDie);
            chgRangXpChild.setSurgedChg(baoZhang);
            chgRangXpChild.setZeroChg(pingPan);
            return chgRangXpChild;

        }


        return null;
    }

    transient ChgRangXpChild aChgRangXpChild;
    transient ChgRangXpChild cybChgRangXpChild;
    transient ChgRangXpChild ssChgRangXpChild;
    transient ChgRangXpChild szChgRangXpChild;
    transient ChgRangXpChild zxbChgRangXpChild;
    transient ChgRangXpChild kcb50ChgRangXpChild;

    /**
     * Each call parses all six objects afresh and overwrites the children from any earlier call.
     */
    public void doAll() {
        aChgRangXpChild = getChgRangXpChild(A);
        cybChgRangXpChild = getChgRangXpChild(CYB);
        ssChgRangXpChild = getChgRangXpChild(SS);
        szChgRangXpChild = getChgRangXpChild(SZ);
        zxbChgRangXpChild = getChgRangXpChild(ZXB);
        kcb50ChgRangXpChild = getChgRangXpChild(KCB50);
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

    public ChgRangXpChild getKcb50ChgRangXpChild() {
        return kcb50ChgRangXpChild;
    }
}
