package com.tools.util;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Hit test of a point given in the coordinates of a view's parent: whether it falls inside the
 * view's bounds as drawn (its translation included).
 */
public class ViewHitUtils {

    public static boolean isPointInView(View view, int x, int y) {
        int tx = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int ty = (int) (ViewCompat.getTranslationY(view) + 0.5f);
        return x >= view.getLeft() + tx && x <= view.getRight() + tx
                && y >= view.getTop() + ty && y <= view.getBottom() + ty;
    }
}
