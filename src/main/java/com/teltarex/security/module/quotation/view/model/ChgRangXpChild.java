/*
 * Groups three Chg buckets (surged, zero and decline) that ChgRangXp fills from the JSON keys
 * "12", "0" and "-12"; any of them may be null.
 */
package com.teltarex.security.module.quotation.view.model;

import android.support.annotation.Keep;

@Keep
public class ChgRangXpChild {

    Chg surgedChg;
    Chg zeroChg;
    Chg declineChg;

    public Chg getDeclineChg() {
        return declineChg;
    }

    public void setDeclineChg(Chg declineChg) {
        this.declineChg = declineChg;
    }

    public Chg getZeroChg() {
        return zeroChg;
    }

    public void setZeroChg(Chg zeroChg) {
        this.zeroChg = zeroChg;
    }

    public Chg getSurgedChg() {
        return surgedChg;
    }

    public void setSurgedChg(Chg surgedChg) {
        this.surgedChg = surgedChg;
    }
}
