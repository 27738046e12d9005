/*
 * Plain bordered view. onDraw strokes a rectangle inset one pixel from every edge in the
 * k_line_red colour. The other k-line colours are read from resources when the view is built, but
 * only red is drawn.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.ChartUtils;
import com.telberix.stock.R;

public class StockChart extends View {
    int inset = 1;
    /**
     * Field initialisers run right after super() returns, so resources are read through the view's
     * context before the rest of any constructor.
     */
    int redColor = getResources().getColor(R.color.k_line_red);
    int greenColor = getResources().getColor(R.color.k_line_green);
    int defaultColor = getResources().getColor(R.color.k_line_default);
    int blueColor = getResources().getColor(R.color.k_line_blue);
    int purpleColor = getResources().getColor(R.color.k_line_purple);
    int whiteColor = getResources().getColor(R.color.k_line_white);
    int yellowColor = getResources().getColor(R.color.k_line_yellow);

    public StockChart(Context context) {
        super(context);
    }

    public StockChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint mPaint = new Paint();
        mPaint.setColor(redColor);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(16);
        // With inset 1 and a 100 × 50 view, the border runs from (1,1) to (99,49).
        float left = inset;
        float top = inset;
        float right = super.getWidth() - inset;
        float bottom = super.getHeight() - inset;
        ChartUtils.measureText("2015", 16f);
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
