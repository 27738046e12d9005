package com.teltarex.security.widget.chart.feature.draw;

import com.module.chart.draw.BaseDraw2;

/**
 * The main line of a time-share area. Besides drawing it tells the chart holder how a touch at
 * scrollX (pixels from the area's left edge) maps onto its points.
 */
public abstract class FsBaseDraw extends BaseDraw2 {

    /**
     * Index of the point nearest to scrollX, within 0 to count - 1.
     */
    public abstract int getIndex(float scrollX, int count);

    /**
     * The x of the point nearest to scrollX, where the cross line is drawn.
     */
    public abstract float getRealScrollX(float scrollX, int count);

    /**
     * Number of points the draw holds.
     */
    public abstract int getSize();

    /**
     * Whether there is anything to show for a touched point.
     */
    public abstract boolean isVisibleData();

    /**
     * Whether the holder must ask its host for the data of the touched point while moving.
     */
    public boolean isNeedOnMoveWindowData() {
        return false;
    }
}
