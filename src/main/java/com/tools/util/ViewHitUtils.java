package com.tools.util;

import android.view.View;

/**
 * Hit tests of touch points against views (the drag handles of the sortable lists).
 */
public class ViewHitUtils {

    /**
     * Whether the point (x, y), in the coordinates of the view's parent, falls on the view as it is
     * drawn now, its translation included (rounded like the callers' offsets).
     */
    public static boolean isPointInView(View view, int x, int y) {
        int tx = (int) (view.getTranslationX() + 0.5f);
        int ty = (int) (view.getTranslationY() + 0.5f);
        return x >= view.getLeft() + tx && x <= view.getRight() + tx
                && y >= view.getTop() + ty && y <= view.getBottom() + ty;
    }
}
