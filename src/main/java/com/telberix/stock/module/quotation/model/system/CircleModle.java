/*
 * Holds the data for a drawing that pairs a colour array with a current count against a maximum
 * count, plus a flag for drawing a default background. No method checks or relates the values, so
 * nothing keeps currentCount within maxCount.
 */
package com.telberix.stock.module.quotation.model.system;

public class CircleModle {
    private int[] SECTION_COLORS;
    private float currentCount;
    private float maxCount;
    private boolean isDrawDefaultBg = false;

    public CircleModle() {
    }

    /**
     * The int counts widen to float on assignment, and the colour array reference is stored as
     * given, so later edits the caller makes to that array show through here.
     */
    public CircleModle(int[] colors, int maxCount, int currentCount, boolean isDefaultBg) {
        this.SECTION_COLORS = colors;
        this.maxCount = maxCount;
        this.currentCount = currentCount;
        this.isDrawDefaultBg = isDefaultBg;
    }

    public int[] getSECTION_COLORS() {
        return SECTION_COLORS;
    }

    public void setSECTION_COLORS(int[] SECTION_COLORS) {
        this.SECTION_COLORS = SECTION_COLORS;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
    }

    public float getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public boolean isDrawDefaultBg() {
        return isDrawDefaultBg;
    }

    public void setIsDrawDefaultBg(boolean isDrawDefaultBg) {
        this.isDrawDefaultBg = isDrawDefaultBg;
    }
}
