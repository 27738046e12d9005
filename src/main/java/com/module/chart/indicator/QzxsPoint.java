/*
 * Read-only holder of seven floats for one bar. Only the constructor sets them and each getter
 * returns its field unchanged; no value is derived or checked here.
 */
package com.module.chart.indicator;

/**
 * 字段名称  QZXS数据: the seven QZR values of one bar, as the server sends them.
 */
public class QzxsPoint {
    private float qzr_q;
    private float qzr_hg;
    private float qzr_1;
    private float qzr_2;
    private float qzr_3;
    private float qzr_4;
    private float qzr_yyld;

    /**
     * The arguments go in the order q, hg, 1 to 4, yyld; all are float, so a call in the wrong
     * order still compiles and must be matched by parameter name.
     */
    public QzxsPoint(float qzr_q, float qzr_hg, float qzr_1, float qzr_2, float qzr_3, float qzr_4, float qzr_yyld) {
        this.qzr_q = qzr_q;
        this.qzr_hg = qzr_hg;
        this.qzr_1 = qzr_1;
        this.qzr_2 = qzr_2;
        this.qzr_3 = qzr_3;
        this.qzr_4 = qzr_4;
        this.qzr_yyld = qzr_yyld;
    }

    public float getQzr_q() {
        return qzr_q;
    }

    public float getQzr_hg() {
        return qzr_hg;
    }

    public float getQzr_1() {
        return qzr_1;
    }

    public float getQzr_2() {
        return qzr_2;
    }

    public float getQzr_3() {
        return qzr_3;
    }

    public float getQzr_4() {
        return qzr_4;
    }

    public float getQzr_yyld() {
        return qzr_yyld;
    }
}
