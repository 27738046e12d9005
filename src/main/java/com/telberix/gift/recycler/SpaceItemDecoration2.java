/*
 * Adds fixed gaps around items laid out by a LinearLayoutManager. On the cross axis, each item
 * gets the gap on both sides. On the scroll axis, each item gets the gap before it, and the last
 * item also gets it after. Gaps between neighbours therefore stay one width, matching the outer
 * edges. leftRight and topBottom are used as given, and outRect values are in pixels.
 */
package com.telberix.gift.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView item 间隔线装饰器
 */

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {

    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration2(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a LinearLayoutManager or a subclass of it. Any other layout manager makes this
        // cast throw ClassCastException.
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (lm.getOrientation() == OrientationHelper.VERTICAL) {
            // With 3 items and topBottom 10, every item gets top 10 and only item 2 gets bottom
            // 10. The column reads 10, item, 10, item, 10, item, 10.
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // The horizontal case works the same way along the x axis: every item takes left, and
            // only the last item adds right.
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }


    }


}
