package com.teltarex.security.module.stock.model.kline;

/**
 * Holds dif, dea and macd of one point as plain stored values. This class computes none of them.
 */
public class ChartMACD {
    private float dif;
    private float dea;
    private float macd;

    public float getDif() {
        return dif;
    }

    public void setDif(float dif) {
        this.dif = dif;
    }

    public float getDea() {
        return dea;
    }

    public void setDea(float dea) {
        this.dea = dea;
    }

    public float getMacd() {
        return macd;
    }

    public void setMacd(float macd) {
        this.macd = macd;
    }

    /** The highest of dif, dea and macd: the top this point needs on the MACD scale. */
    public float getMaxMacd() {
        return Math.max(macd, Math.max(dif, dea));
    }

    /** The lowest of dif, dea and macd. */
    public float getMinMacd() {
        return Math.min(macd, Math.min(dif, dea));
    }
}
