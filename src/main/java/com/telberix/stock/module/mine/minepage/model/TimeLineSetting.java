package com.telberix.stock.module.mine.minepage.model;

/**
 * One line of the time chart's fund-flow setting: the label (机构, 大户, ...) and the number of the
 * colour it is drawn in. Saved as JSON by AppPrefs.saveTimeLineSettings.
 */
public class TimeLineSetting {
    private int colorNum;
    private String introduce;

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
