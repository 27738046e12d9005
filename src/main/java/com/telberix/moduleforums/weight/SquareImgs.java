package com.telberix.moduleforums.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A picture cell of a post: square (height follows width) in the grid, or free when it is the
 * post's only picture.
 */
public class SquareImgs extends AppCompatImageView {

    private boolean square = true;

    public SquareImgs(Context context) {
        super(context);
    }

    public SquareImgs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImgs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSquare(boolean square) {
        this.square = square;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
    }
}
