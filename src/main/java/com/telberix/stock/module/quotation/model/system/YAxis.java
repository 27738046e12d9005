/*
 * Keeps y-axis chart settings: where labels sit, an optional list of right-side titles, left and
 * right value ranges with their units, and label paddings derived from the location. Both ranges
 * default to 0 to 100, with an empty left unit and a percent right unit. The padding getters write
 * their result into the public padding fields before returning it, so a value assigned directly to
 * those fields lasts only until the getter runs, except in the no-title case on the right.
 */
package com.telberix.stock.module.quotation.model.system;

import com.telberix.stock.module.base.chart.ChartConfig;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends ChartConfig {


    YAisLocation yAisLocation = YAisLocation.INSIDE;//默认Y轴放置的位置，默认在内测
    public List<AxisTitle> rightTitles = new ArrayList<>();
    // 绘制Y轴文字的偏移
    public float fontPaddingLeft = 0;
    public float fontPaddingRight = 0;


    private float minLeftValue = 0f;
    private float maxLeftValue = 100f;
    private String unitLeft = "";

    private float minRightValue = 0f;
    private float maxRightValue = 100f;
    private String unitRight = "%";

    /**
     * OUTSIDE yields 50 and every other location 0; the 50 is a raw value, not converted from dp
     * the way XAxis converts its bottom padding.
     */
    public float getFontPaddingLeft() {
        switch (yAisLocation) {
            case INSIDE:
                fontPaddingLeft = 0;
                break;
            case OUTSIDE:
                fontPaddingLeft = 50;
                break;
            case GONE:
                fontPaddingLeft = 0;
                break;
            default:
                fontPaddingLeft = 0;
                break;
        }
        return fontPaddingLeft;
    }

    public float getFontPaddingRight() {
        // With no right titles the stored field comes back untouched: 0 unless it was assigned
        // directly or kept from an earlier call made while titles existed. A null list throws
        // NullPointerException here.
        if (rightTitles.size() == 0)
            return fontPaddingRight;
        // As on the left, OUTSIDE gives 50 and INSIDE or GONE give 0; these three cases cover
        // every location.
        switch (yAisLocation) {


            case INSIDE:
                fontPaddingRight = 0;
                break;
            case OUTSIDE:
                fontPaddingRight = 50;
                break;
            case GONE:
                fontPaddingRight = 0;
                break;
        }
        return fontPaddingRight;
    }

    public List<AxisTitle> getRightTitles() {
        return rightTitles;
    }

    /**
     * Replaces the list reference; the initial empty list is used until this is called.
     */
    public void setRightTitles(List<AxisTitle> rightTitles) {
        this.rightTitles = rightTitles;
    }

    //Y轴存放的位置
    public enum YAisLocation {
        INSIDE, //内测
        OUTSIDE,//外侧
        GONE//隐藏
    }

    public YAisLocation getyAisLocation() {
        return yAisLocation;
    }

    public void setyAisLocation(YAisLocation yAisLocation) {
        this.yAisLocation = yAisLocation;
    }

    public float getMinLeftValue() {
        return minLeftValue;
    }

    public void setMinLeftValue(float minLeftValue) {
        this.minLeftValue = minLeftValue;
    }

    public float getMaxLeftValue() {
        return maxLeftValue;
    }

    public void setMaxLeftValue(float maxLeftValue) {
        this.maxLeftValue = maxLeftValue;
    }

    public String getUnitLeft() {
        return unitLeft;
    }

    public void setUnitLeft(String unitLeft) {
        this.unitLeft = unitLeft;
    }

    public float getMinRightValue() {
        return minRightValue;
    }

    public void setMinRightValue(float minRightValue) {
        this.minRightValue = minRightValue;
    }

    public float getMaxRightValue() {
        return maxRightValue;
    }

    public void setMaxRightValue(float maxRightValue) {
        this.maxRightValue = maxRightValue;
    }

    public String getUnitRight() {
        return unitRight;
    }

    public void setUnitRight(String unitRight) {
        this.unitRight = unitRight;
    }
}
