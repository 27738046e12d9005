/*
 * Adds the same gap of space pixels on all four sides of every RecyclerView item by filling the
 * offsets rectangle that RecyclerView reads when it lays out and spaces each child.
 */
package com.telberix.stock.widget.LayoutManager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * Only space is written into outRect, so leftRight and topBottom do not affect the offsets.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
