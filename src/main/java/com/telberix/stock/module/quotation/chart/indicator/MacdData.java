package com.telberix.stock.module.quotation.chart.indicator;

/**
 * One point of the MACD indicator: DIF, DEA and the bar (MACD).
 */
public class MacdData {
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
}
