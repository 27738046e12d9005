package com.telberix.stock.chart;

/**
 * One volume bar of the minute chart (TimeChart, filled by MimuteTimeWarp): its colour (a colour
 * resource id), the volume and amount it stands for, and value, the bar's top already scaled to the
 * chart's y axis.
 */
public class BarEntry {
    private int color;
    private int volume;
    private int value;
    private String amountText;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** The y of the bar's top: its scaled value. */
    public float getTop() {
        return value;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }
}
