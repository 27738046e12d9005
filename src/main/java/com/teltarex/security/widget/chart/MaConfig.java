package com.teltarex.security.widget.chart;

/**
 * One moving average of the K-line chart: its period (num) and colour number.
 */
public class MaConfig {

    private int num;
    private int colorNum;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }
}
