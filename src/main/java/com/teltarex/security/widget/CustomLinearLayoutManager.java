/*
 * Adds a vertical-scroll switch to a linear layout manager: with canScroll false it reports no
 * vertical scrolling, otherwise it uses the default behavior.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean canScroll = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setCanScroll(boolean isScroll) {
        canScroll = isScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }
}
