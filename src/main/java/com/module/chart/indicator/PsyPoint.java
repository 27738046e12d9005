package com.module.chart.indicator;

/**
 * 字段名称  PSY数据: the share of rising bars in the period (percent) and its moving average.
 */
public class PsyPoint {
    private float psy;
    private float psyMa;

    public float getPsy() {
        return psy;
    }

    public void setPsy(float psy) {
        this.psy = psy;
    }

    public float getPsyMa() {
        return psyMa;
    }

    public void setPsyMa(float psyMa) {
        this.psyMa = psyMa;
    }
}
