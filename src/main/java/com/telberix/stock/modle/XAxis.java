/*
 * Configuration for a chart's horizontal axis. It holds the point-count limits (default 15 to 250,
 * 20 shown to start), the total point count, a fromIndex/endIndex window and the label location.
 * getFontPaddingBottom derives the bottom label space from the location each time it is called,
 * using the stored context for the dp conversion.
 */
package com.telberix.stock.modle;

import com.telberix.stock.module.base.chart.ChartConfig;
import android.content.Context;

import com.torvalio.lib.util.DensityUtil;

public class XAxis extends ChartConfig {
    private int minDishPlayNum = 15;// 最少显示点数
    private int maxDishPlayNum = 250;// 最多显示点数
    private int pointAllNum;// 所有点的数量
    private int pointShowNum = 20;// 目前显示点数
    /**
     * fromIndex and endIndex are stored as given; nothing here checks them against each other or
     * against pointAllNum.
     */
    private int fromIndex;
    private int endIndex;
    private float fontPaddingBottom = 0;
    /**
     * Used only for the dp conversion in getFontPaddingBottom.
     */
    Context context;
    /**
     * The default GONE means zero bottom padding until a location is set.
     */
    XAisLocation xAisLocation = XAisLocation.GONE;

    public XAxis(Context context) {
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

    public float getFontPaddingBottom() {
        // Recomputed on each call. BOTTOM and INVISIBLE both return what DensityUtil.dip2px gives
        // for 18 dp, and GONE returns 0.
        switch (xAisLocation) {
            case BOTTOM:
                fontPaddingBottom = DensityUtil.dip2px(context, 18.0F);
                break;
            case INVISIBLE:
                fontPaddingBottom = DensityUtil.dip2px(context, 18.0F);
                break;
            case GONE:
                fontPaddingBottom = 0;
                break;
            // Unreachable with the three current constants; a new constant without its own case
            // would return the last stored value.
            default:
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

    public enum XAisLocation {
        BOTTOM(), GONE(), INVISIBLE()
    }
}
