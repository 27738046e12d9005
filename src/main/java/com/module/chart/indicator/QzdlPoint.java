/*
 * Read-only holder of six floats for one bar. The constructor is the only writer and takes them in
 * the order sum, 5, 10, 10_15, 10_20, 10_30; each getter returns its field unchanged.
 */
package com.module.chart.indicator;

/**
 * 字段名称  QZDL数据: the six QZDL values of one bar, as the server sends them.
 */
public class QzdlPoint {
    private float qzdl_sum_i;
    private float qzdl_5_i;
    private float qzdl_10_i;
    private float qzdl_10_15_i;
    private float qzdl_10_20_i;
    private float qzdl_10_30_i;

    /**
     * All six parameters are float, so a call that swaps two arguments still compiles; keep call
     * sites in the declared order.
     */
    public QzdlPoint(float qzdl_sum_i, float qzdl_5_i, float qzdl_10_i, float qzdl_10_15_i, float qzdl_10_20_i, float qzdl_10_30_i) {
        this.qzdl_sum_i = qzdl_sum_i;
        this.qzdl_5_i = qzdl_5_i;
        this.qzdl_10_i = qzdl_10_i;
        this.qzdl_10_15_i = qzdl_10_15_i;
        this.qzdl_10_20_i = qzdl_10_20_i;
        this.qzdl_10_30_i = qzdl_10_30_i;
    }

    public float getQzdl_sum_i() {
        return qzdl_sum_i;
    }

    public float getQzdl_5_i() {
        return qzdl_5_i;
    }

    public float getQzdl_10_i() {
        return qzdl_10_i;
    }

    public float getQzdl_10_15_i() {
        return qzdl_10_15_i;
    }

    public float getQzdl_10_20_i() {
        return qzdl_10_20_i;
    }

    public float getQzdl_10_30_i() {
        return qzdl_10_30_i;
    }
}
