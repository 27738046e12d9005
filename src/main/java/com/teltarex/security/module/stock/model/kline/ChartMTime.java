/*
 * Holds the values for one chart point: volume figures under M5 and M10 names, an m20 float,
 * zhangFu and zhengFu floats, and a list of MA line values. Each field is set and read through a
 * plain accessor; nothing is computed here, so callers fill in every value they later read.
 */
package com.teltarex.security.module.stock.model.kline;

import java.util.List;

public class ChartMTime {

    private long businessAmountValueM5;//m5的成交量
    /**
     * Two pairs of M5/M10 volume fields sit side by side, businessAmountValue and
     * busininessAmount; each pair has its own getters and setters, so the code that writes a value
     * and the code that reads it use the same pair.
     */
    private long businessAmountValueM10;//m10的成交
    private long busininessAmountM10;//m10的成交
    private long busininessAmountM5;//m5的成交
    private float m20;
    private float zhangFu;
    private float zhengFu;
    /**
     * Null until setListMaValue is called; the getter returns the stored list itself, so changes
     * made through it show up in this object.
     */
    private List<Float> listMaValue;//ma线的数值

    public List<Float> getListMaValue() {
        return listMaValue;
    }

    public void setListMaValue(List<Float> listMaValue) {
        this.listMaValue = listMaValue;
    }

    public float getZhangFu() {
        return zhangFu;
    }

    public void setZhangFu(float zhangFu) {
        this.zhangFu = zhangFu;
    }

    public float getZhengFu() {
        return zhengFu;
    }

    public void setZhengFu(float zhengFu) {
        this.zhengFu = zhengFu;
    }

    public float getM20() {
        return m20;
    }

    public void setM20(float m20) {
        this.m20 = m20;
    }

    public long getBusinessAmountValueM5() {
        return businessAmountValueM5;
    }

    public void setBusinessAmountValueM5(long businessAmountValueM5) {
        this.businessAmountValueM5 = businessAmountValueM5;
    }

    public long getBusinessAmountValueM10() {
        return businessAmountValueM10;
    }

    public void setBusinessAmountValueM10(long businessAmountValueM10) {
        this.businessAmountValueM10 = businessAmountValueM10;
    }

    public long getBusininessAmountM10() {
        return busininessAmountM10;
    }

    public void setBusininessAmountM10(long busininessAmountM10) {
        this.busininessAmountM10 = busininessAmountM10;
    }

    public long getBusininessAmountM5() {
        return busininessAmountM5;
    }

    public void setBusininessAmountM5(long busininessAmountM5) {
        this.busininessAmountM5 = busininessAmountM5;
    }
}
