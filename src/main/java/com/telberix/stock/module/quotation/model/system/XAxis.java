/*
 * Keeps x-axis chart settings: how many points appear on screen, limits on that number, the total
 * point count, a from/end index pair, and where the bottom labels go. Setters store values as
 * given with no check against each other, so pointShowNum can fall outside the min and max bounds.
 * Only the label location drives getFontPaddingBottom, which needs the Context given to the
 * constructor to turn dp into pixels.
 */
package com.telberix.stock.module.quotation.model.system;

import android.content.Context;

import com.telberix.stock.module.base.chart.ChartConfig;
import com.torvalio.lib.util.DisplayUtils;

public class XAxis extends ChartConfig {

    private int minDishPlayNum = 15;
    private int maxDishPlayNum = 250;
    private int pointShowNum = 20;// 屏幕出现点数目

    private int pointAllNum;

    private int fromIndex;// 索引
    private int endIndex;// 最后

    // 在画底部的文字时，所受到的偏移
    public enum XAisLocation {
        BOTTOM, GONE, INVISIBLE
    }

    /**
     * Defaults to GONE, so the bottom padding is zero until another location is set.
     */
    XAisLocation xAisLocation = XAisLocation.GONE;
    /**
     * Holds only the last result of getFontPaddingBottom, which overwrites it on every call.
     */
    private float fontPaddingBottom = 0f;

    Context context;

    public XAxis(Context context) {
        super();
        this.context = context;
    }

    public int getMaxDishPlayNum() {
        return maxDishPlayNum;
    }

    public void setMaxDishPlayNum(int maxDishPlayNum) {
        this.maxDishPlayNum = maxDishPlayNum;
    }

    public int getMinDishPlayNum() {
        return minDishPlayNum;
    }

    public void setMinDishPlayNum(int minDishPlayNum) {
        this.minDishPlayNum = minDishPlayNum;
    }


    public int getPointAllNum() {
        return pointAllNum;
    }

    public void setPointAllNum(int pointAllNum) {
        this.pointAllNum = pointAllNum;
    }

    public int getPointShowNum() {
        return pointShowNum;
    }

    public void setPointShowNum(int pointShowNum) {
        this.pointShowNum = pointShowNum;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * 得到底部文字的偏移量
     */
    public float getFontPaddingBottom() {
        // Recomputed on every call from xAisLocation: BOTTOM and INVISIBLE both reserve 18dp
        // converted to pixels, and GONE gives 0. A null location makes this switch throw
        // NullPointerException.
        switch (xAisLocation) {
            case BOTTOM:
                fontPaddingBottom = DisplayUtils.dipToPx(context, 18.0F);
                break;

            case GONE:
                fontPaddingBottom = 0;
                break;
            case INVISIBLE:
                fontPaddingBottom = DisplayUtils.dipToPx(context, 18.0F);
                break;
        }
        return fontPaddingBottom;
    }

    public XAisLocation getxAisLocation() {
        return xAisLocation;
    }

    public void setxAisLocation(XAisLocation xAisLocation) {
        this.xAisLocation = xAisLocation;
    }
}
