package com.telberix.stock.module.quotation.model.system;

/**
 * One label of a chart axis: its text and whether it is drawn.
 */
public class AxisTitle {
    private String title;
    private boolean isShow = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
