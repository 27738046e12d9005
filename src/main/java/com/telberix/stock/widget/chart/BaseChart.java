/*
 * Abstract base for touch-driven charts. It sets itself as its own touch listener and passes each
 * press and drag to the subclass's setCursorLine, while a release only requests a redraw. init
 * builds three black, round-capped paints, gives the dotted one a dash effect, and creates a
 * gesture detector whose listener accepts the down event. onDraw keeps the last canvas in mCanvas.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.module.quotation.model.system.Point;

public abstract class BaseChart extends View implements View.OnTouchListener{
    Canvas mCanvas;
    Paint paintSolidBlack;
    Paint paintDottedBlack;
    Paint paintCircular;
    Context mContext;
    GestureDetector mGestureDetector;

    public BaseChart(Context context) {
        super(context);
        init(context);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Registering itself is what routes touches to onTouch; a listener set later on this view
        // would replace it.
        this.setOnTouchListener(this);

        mGestureDetector = new GestureDetector(context, new MyGestureDetector());
        paintSolidBlack = new Paint();
        paintDottedBlack = new Paint();
        paintCircular = new Paint(Paint.ANTI_ALIAS_FLAG);

        //设置画笔基本属性
        setPaint(paintSolidBlack);
        setPaint(paintDottedBlack);
        setPaint(paintCircular);

        //虚线曲线要先设置
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        paintDottedBlack.setPathEffect(effects);
    }

    private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A GestureDetector reports later scrolls and flings only when onDown returns true.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public void onShowPress(MotionEvent e) {

        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCanvas = canvas;
    }

    /**
     * 用路径画一条线
     *
     * @param canvas
     * @param paint
     * @param start
     * @param end
     */

    public void drawLine(Canvas canvas, Paint paint, Point start, Point end) {
        Path path = new Path();
        path.moveTo(start.getX(), start.getY());
        path.lineTo(end.getX(), end.getY());
        canvas.drawPath(path, paint);
    }

    //Paint属性
    public void setPaint(Paint paint) {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // Paint text size is in raw pixels, so 16 is not scaled for screen density.
        paint.setTextSize(16);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 手指按在坐标上
            case MotionEvent.ACTION_DOWN:
                setCursorLine(event);
                break;
            case MotionEvent.ACTION_MOVE:
                setCursorLine(event);
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view,
        // including actions the switch does not handle.
        return true;
    }

    /**
     * Called with each down and move event; what it does with them is left to the subclass.
     */
    public abstract void setCursorLine(MotionEvent event);
}
