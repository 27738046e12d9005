package com.telberix.stock.module.quotation.model.system;

/**
 * One moving-average line of the K chart: its period (num) and its colour index (colorNum).
 * Stored as a JSON list by AppPrefs.saveKSettings.
 */
public class KSetting {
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
