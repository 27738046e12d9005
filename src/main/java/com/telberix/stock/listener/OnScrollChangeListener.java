/*
 * Receives the scrolled ScrollViewExt together with its new and previous scroll offsets.
 */
package com.telberix.stock.listener;

import com.telberix.stock.widget.ScrollViewExt;

public interface OnScrollChangeListener{
    void onScrollChanged(ScrollViewExt horizontalScrollView, int x, int y, int oldx,
                         int oldy);
}
