/*
 * RecyclerView item decoration that pads each item by one uniform amount on all four sides.
 */
package com.teltarex.security.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int space;
    private int leftRight;//左右间距
    private int topBottom;//上下间距


    public SpaceItemDecoration2(int space){
        this.space = space;
    }

    public SpaceItemDecoration2(int lr,int tb){
        leftRight = lr;
        topBottom = tb;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Every side gets `space`, so two neighbouring items end up 2 × space apart, and items at
        // the list edges get `space` as well.
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;


    }
}
