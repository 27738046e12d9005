/*
 * Holds chart display settings as public fields with matching getters and setters: an axis count
 * defaulting to 5, a list of axis titles starting empty, and a font size defaulting to 16.
 */
package com.telberix.stock.module.base.chart;

import com.telberix.stock.module.quotation.model.system.AxisTitle;

import java.util.ArrayList;
import java.util.List;

public class ChartConfig {
    public int axisNum=5;
    public List<AxisTitle> axisTitles=new ArrayList<>();
    public float fontSize=16f;

    public int getAxisNum() {
        return axisNum;
    }

    public void setAxisNum(int axisNum) {
        this.axisNum = axisNum;
    }

    public List<AxisTitle> getAxisTitles() {
        return axisTitles;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here.
     */
    public void setAxisTitles(List<AxisTitle> axisTitles) {
        this.axisTitles = axisTitles;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }
}
