/*
 * Draws a fixed-size grid for an intraday chart of 120 points: a 500 by 400 box with 20-pixel
 * padding on every side, split into five rows and five columns. The sizes come from constants, not
 * from the view size. onDraw stores the canvas in the inherited canvas field, draws the four outer
 * edges with the inherited paint through drawSegment, then draws segments with the inherited
 * dashPaint.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telberix.stock.module.quotation.model.system.Point;

public class StockTimeDivideChart extends BaseChart {

    float chartWidth = 500;
    float chartHeight = 400;
    float paddingLeft = 20,paddingRight = 20;
    float paddingTop = 20,paddingBottom = 20;

    int pointCount = 120; // 开盘期间数据点的个数为120
    int rowCount = 5; // 中间横向分割5部分
    int columnCount = 5; //中间纵向分割

    /**
     * These finals are computed from the initializers above them, in declaration order. stepX is
     * 460 / 120 ≈ 3.83, columnWidth is 460 / 5 = 92 and rowHeight is 360 / 5 = 72.
     */
    final float stepX = (chartWidth - paddingRight - paddingLeft) / pointCount;
    final float columnWidth = (chartWidth - paddingRight - paddingLeft) / columnCount;
    final float rowHeight = (chartHeight - paddingTop - paddingBottom) / rowCount;


    public StockTimeDivideChart(Context context) {
        super(context);
    }

    public StockTimeDivideChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        // 首先绘制外静态资源
        // 上下左右,实线表
        Point leftTop = new Point(paddingLeft,paddingTop);
        Point rightTop = new Point(paddingLeft + columnCount * columnWidth,paddingTop);
        Point leftBottom = new Point(paddingLeft,paddingTop + rowCount * rowHeight);
        Point rightBottom = new Point(paddingLeft + columnCount * columnWidth,paddingTop + rowCount * rowHeight);
        drawSegment(canvas,paint,leftTop,rightTop);
        drawSegment(canvas,paint,leftTop,leftBottom);
        drawSegment(canvas,paint,rightTop,rightBottom);
        drawSegment(canvas,paint,leftBottom,rightBottom);

        // 绘制中间虚线表
        Point x1 = new Point(0,paddingTop); // 纵向虚线
        Point x2 = new Point(0,paddingTop + rowCount * rowHeight);
        for(int i = 1;i < rowCount;i++){
        }

        Point y1 = new Point(paddingLeft,0); // 横向虚线
        Point y2 = new Point(paddingLeft + columnCount * columnWidth,0);
        for(int i = 1;i < columnCount;i++){
            drawSegment(canvas,dashPaint,y1,y2);
        }




    }

    @Override
    public void setCursorLine(MotionEvent event) {

    }
}
