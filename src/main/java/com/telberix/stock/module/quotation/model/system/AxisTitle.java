package com.telberix.stock.module.quotation.model.system;

/**
 * One label of a chart axis. A label is shown unless it is switched off.
 */
public class AxisTitle {
    private String title;
    private boolean isShow = true;

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
