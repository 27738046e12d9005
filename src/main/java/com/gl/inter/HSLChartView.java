/*
 * Hosts a chart whose drawing goes to two caller-supplied lists of ChartElement, and turns raw
 * touches into ChartEventListener calls. Each draw first reports the current size to the
 * SizeListener, then paints the board elements and the line elements on top, locking each list
 * while it iterates. Every touch goes to a GestureDetector and a ScaleGestureDetector. Pinches
 * become zoom-in or zoom-out steps and taps are forwarded. A one-finger drag after the press has
 * been shown is reported as a long-press move until the finger lifts or the gesture is cancelled.
 */
package com.gl.inter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.gl.inter.draw.ChartElement;
import com.torvalio.lib.util.Logger;

import java.util.List;

/**
 * 画图的View，还有事件监听
 */
public class HSLChartView extends ViewGroup implements View.OnTouchListener {
    /**
     * Filled by onSizeChanged. Until then onDraw reports 0 x 0.
     */
    private int width, height;

    private long touchStartTime;
    private List<ChartElement> lineModelList;
    private List<ChartElement> boardList;
    private float lastX;
    private float lastY;
    private ChartEventListener listener;

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * Set by onShowPress and cleared on up or cancel. Only while it is true do one-finger moves
     * reach onLongPressMove.
     */
    private boolean isLongPress = false;
    private long longPressDuration = 100;

    public HSLChartView(Context context) {
        super(context);
        init();
    }

    public HSLChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HSLChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        // Registering itself makes onTouch see every event before the detectors do.
        setOnTouchListener(this);
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    /**
     * Left empty: child views are never positioned. All content is drawn through the ChartElement
     * lists.
     */
    @Override
    protected void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sent on every draw with state 0, not only when the size changes.
        if (sizeListener != null) {
            sizeListener.onSizeReady(0, width, height);
        }

        if (canvas == null) {
            return;
        }
        // Board elements are painted first, so the line elements appear over them.
        if (boardList == null || boardList.size() == 0) {
        } else {
            // Code elsewhere that edits this list should lock the same list object so it is not
            // changed mid-iteration.
            synchronized (boardList) {
                for (ChartElement element : boardList) {
                    if (element != null) {
                        element.onDraw(canvas);
                    }
                }
            }
        }
        if (lineModelList == null || lineModelList.size() == 0) {

        } else {
            synchronized (lineModelList) {
                for (ChartElement element : lineModelList) {
                    if (element != null) {
                        element.onDraw(canvas);
                    }
                }
            }
        }

    }

    public void clear() {
        // Empties the caller's own list given to setLineModleList, not a copy.
        lineModelList.clear();
        invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Both detectors see every event, so one gesture can produce tap, show-press and scale
        // callbacks.
        mGestureDetector.onTouchEvent(event);
        mScaleGestureDetector.onTouchEvent(event);
        // ACTION_UP arrives only when the last finger lifts. The pointer-count check keeps
        // multi-finger ends from being reported as a touch-up.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (event.getPointerCount() == 1) {//只处理单指事件
                if (listener != null) {
                    listener.onTouchUp(event);
                }
                if (sizeListener != null) {
                    // Paired with the false sent from onShowPress and from long-press moves, so
                    // the listener knows when moving stops.
                    sizeListener.onMoveStateChanged(true);
                }
                isLongPress = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (event.getPointerCount() == 1) {
                if (isLongPress) {//添加长按移动状态
                    if (sizeListener != null) {
                        sizeListener.onMoveStateChanged(false);
                    }
                    if (listener != null) {
                        listener.onLongPressMove(event);
                    }
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * 缩放手势监听
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is relative to the previous event. A factor of 0.98 gives 0.02, a
            // zoom-out step. A factor of 1.02 gives -0.02, a zoom-in step. Changes within 1.5%
            // fire nothing.
            float scale = 1 - detector.getScaleFactor();

            Logger.logError("scale : " + scale);
            //超过阈值才触发缩放
            if (scale > 0.015) {
                if (listener != null) {
                    listener.onScaleChanged(false);
                }
            } else if (scale < -0.015) {
                if (listener != null) {
                    listener.onScaleChanged(true);
                }
            }
            // Returning true marks the event handled, so the next factor is measured from here and
            // each event is judged on its own.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector go on to report taps and presses for
            // this gesture.
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            if (listener != null) {
                listener.onSingleTap(ev);
            }
            return super.onSingleTapUp(ev);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            // Long-press mode starts at the show-press callback, which comes after a short hold
            // without movement, well before onLongPress.
            isLongPress = true;//长按的延时
            if (sizeListener != null) {
                sizeListener.onMoveStateChanged(false);
            }
        }
    }

    public void setListener(ChartEventListener listener) {
        this.listener = listener;
    }

    public interface ChartEventListener {
        void onScaleChanged(boolean isEnlarge);

        void onSingleTap(MotionEvent ev);

        void onLongPressMove(MotionEvent event);

        void onTouchUp(MotionEvent event);
    }

    public void setLineModleList(List<ChartElement> list) {
        this.lineModelList = list;
    }

    public void setBoardList(List<ChartElement> list) {
        this.boardList = list;
    }

    //精准点击
    public boolean isClick(float firstPointX, float firstPointY, float lastPointX,
                           float lastPointY, long startTime, long endTime, long minDuration) {
        // Not a click if either axis moved more than 10 px, or if the touch lasted less than
        // minDuration. A 12 px drift in x returns false.
        boolean isClick = true;
        float offsetX = Math.abs(lastPointX - firstPointX);
        float offsetY = Math.abs(lastPointY - firstPointY);
        if (offsetX > 10 || offsetY > 10 || (endTime - startTime < minDuration)) {
            isClick = false;
        }
        return isClick;
    }

    /**
     * 取消当前触摸
     */
    public void cancle() {
        // Listeners must accept a null event here, since there is no real touch to pass.
        if (listener != null) {
            listener.onTouchUp(null);
        }
    }

    public interface SizeListener {
        void onSizeReady(int state, int width, int height);

        void onMoveStateChanged(boolean isMove);
    }

    public void setOnSizeListener(SizeListener listener) {
        this.sizeListener = listener;
    }

    /**
     * Notified on each draw and when the move state changes. It may stay null.
     */
    private SizeListener sizeListener;
}
