/*
 * Plain holder of three Chg values named for the decline, zero and surged cases. Each is read and
 * replaced through its own getter and setter with no checks, so any of them may be null.
 */
package com.telberix.stock.module.quotation.model;

import com.telberix.stock.module.quotation.model.stock.Chg;

public class ChgRangXpChild {
    Chg declineChg;
    Chg zeroChg;
    Chg surgedChg;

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
