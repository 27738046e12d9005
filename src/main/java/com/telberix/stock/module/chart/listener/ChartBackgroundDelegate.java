/*
 * Abstract base for background painters. Each setter stores one layout value in a protected field,
 * and the subclass's drawBg reads those fields when it paints. Nothing is computed or checked
 * here, so drawBg sees only the values from the last setter calls. A field that was never set
 * stays at zero, or at an empty array for linesArr.
 */
package com.telberix.stock.module.chart.listener;

import android.graphics.Canvas;

/**
 * 图表背景的绘制方式。ChartBackgroundView passes its layout values in before every drawBg.
 */
public abstract class ChartBackgroundDelegate {
    protected float specialWidth;
    protected float specialMargin;
    protected int pointCount;
    protected int primaryHeight;
    protected int lineColor;
    protected int secondaryColor;
    protected int subCount;
    protected int eachSubHeight;
    protected float bottomViewHeight;
    protected float bottomTxtOffset;
    /**
     * Starts as an empty array rather than null, and setLinesArr keeps the caller's array itself
     * rather than a copy.
     */
    protected float[] linesArr = new float[0];

    public void setSpecialWidth(float specialWidth) {
        this.specialWidth = specialWidth;
    }

    public void setSpecialMargin(float specialMargin) {
        this.specialMargin = specialMargin;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public void setPrimaryHeight(int primaryHeight) {
        this.primaryHeight = primaryHeight;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setEachSubHeight(int eachSubHeight) {
        this.eachSubHeight = eachSubHeight;
    }

    public void setBottomViewHeight(float bottomViewHeight) {
        this.bottomViewHeight = bottomViewHeight;
    }

    public void setBottomTxtOffset(float bottomTxtOffset) {
        this.bottomTxtOffset = bottomTxtOffset;
    }

    public void setLinesArr(float[] linesArr) {
        this.linesArr = linesArr;
    }

    /**
     * Subclasses paint the whole background here from the fields above.
     */
    public abstract void drawBg(Canvas canvas);
}
