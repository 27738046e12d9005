/*
 * Callback pair for the start and end of a zoom gesture; each call receives the touch event and a
 * float count.
 */
package com.telberix.stock.event;

import android.view.MotionEvent;

public interface ZoomListener {
    int ZOOM_BASE_LINE_CENTER = 0;
    int ZOOM_BASE_LINE_LEFT = 1;
    int ZOOM_BASE_LINE_RIGHT = 2;
    int ZOOM_STEP = 4;

    void onZoomStart(MotionEvent event,float count);

    void onZoomEnd(MotionEvent event,float count);
}
