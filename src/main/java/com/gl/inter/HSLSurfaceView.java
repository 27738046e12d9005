/*
 * Paints two caller-supplied lists of LineModle models onto a SurfaceView and turns raw touches
 * into chart gestures. Each redraw is queued on one background thread, which locks the canvas,
 * clears it to the theme background, then draws the board list and the line list on top;
 * getCurrentBitmap repeats that order into an offscreen bitmap. Both lists are kept by reference
 * and each is locked with synchronized while drawn, so code that edits them should lock the same
 * list. Touches feed a GestureDetector and a ScaleGestureDetector, whose results go to one
 * optional TouchCallback along with surface size changes and touch ends.
 */
package com.gl.inter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.chart.LineModle;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HSLSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        View.OnTouchListener
{
    private SurfaceHolder holder;
    /**
     * Drawn above the board models; a null or empty list is skipped.
     */
    private List<LineModle> lineModels;
    /**
     * Drawn first, so these models sit underneath lineModels.
     */
    private List<LineModle> boardModels;
    /**
     * Set by onShowPress; while true, one-finger scrolls are reported as drags.
     */
    private boolean isLongPress = false;
    private GestureDetector mGestureDetector;

    /**
     * Optional; every call into it is guarded by a null check.
     */
    private TouchCallback listener;

    public HSLSurfaceView(Context context)
    {
        super(context);
        init();
    }

    public HSLSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public HSLSurfaceView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The scale detector assigned here is kept because that field's null initializer, though
     * written further down, runs before any constructor body.
     */
    private void init()
    {
        holder = this.getHolder();
        holder.addCallback(this);
        this.setOnTouchListener(this);
        mGestureDetector = new GestureDetector(getContext(), new GestureListener());

        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        // Clears the new surface to the theme color so nothing stale shows before the first queued
        // redraw.
        drawBackground();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // The listener hears the new size synchronously, before onRefresh queues the redraw, so it
        // can lay out its models first.
        if (listener != null)
        {
            listener.onSizeChanged(format, width, height);
        }

        onRefresh();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {

    }

    private void drawBackground()
    {
        // lockCanvas returns null while the surface is not ready, and then nothing is drawn.
        Canvas c = holder.lockCanvas();

        if (c != null)
        {
            c.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));
            holder.unlockCanvasAndPost(c);
        }
    }

    /**
     * Runs on the executor thread; it returns early when no canvas is available, so
     * unlockCanvasAndPost only receives a canvas that was actually locked.
     */
    private void drawContent()
    {
        Canvas c = holder.lockCanvas(null);
        if (c == null)
        {
            return;
        }
        c.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));

        if (c != null)
        {

            if (boardModels != null && boardModels.size() != 0)
            {
                // Holding the list's monitor keeps a writer that locks the same list from changing
                // it mid-iteration.
                synchronized (boardModels)
                {
                    for (LineModle lineModle : boardModels)
                    {
                        if (lineModle != null)
                        {
                            lineModle.draw(c);
                        }

                    }
                }
            }

            if (lineModels != null && lineModels.size() != 0)
            {
                synchronized (lineModels)
                {
                    for (LineModle lineModle : lineModels)
                    {
                        if (lineModle != null)
                        {
                            lineModle.draw(c);
                        }
                    }
                }
            }
        }

        // Posts the frame and releases the canvas lock taken above.
        holder.unlockCanvasAndPost(c);
    }

    /**
     * With a single worker, redraws never overlap and run in the order onRefresh queued them.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns at once and can be called from any thread; each call queues one full redraw.
     */
    public void onRefresh()
    {
        executor.execute(new RefreshTask());
    }

    /**
     * A one-pointer up or cancel is reported as onTouchEnd before the detectors see the event, so
     * it arrives ahead of any onTap from the same release. Returning true claims the whole event
     * stream, which both detectors need to recognise gestures.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (event.getPointerCount() == 1)
            {
                if (listener != null)
                    listener.onTouchEnd(event);
            }
        }
        else if (event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            if (event.getPointerCount() == 1)
            {
                if (listener != null)
                    listener.onTouchEnd(event);
            }
        }
        mGestureDetector.onTouchEvent(event);

        mScaleGestureDetector.onTouchEvent(event);
        return true;
    }

    public void setListener(TouchCallback listener)
    {
        this.listener = listener;
    }

    public void setLineModleList(List<LineModle> list)
    {
        this.lineModels = list;
    }

    public void setBoardList(List<LineModle> list)
    {
        this.boardModels = list;
    }

    /**
     * Reports a touch end with a null event, so onTouchEnd implementations must accept null.
     */
    public void cancle()
    {
        if (listener != null)
            listener.onTouchEnd(null);
    }

    /**
     * Renders the same layers into a new RGB_565 bitmap sized to the view, on the caller's thread,
     * with the list locks shared with the drawing thread. It needs a laid-out view, since
     * createBitmap rejects a zero width or height.
     */
    public Bitmap getCurrentBitmap()
    {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        c.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));

        if (c != null)
        {
            if (boardModels != null && boardModels.size() != 0)
            {
                synchronized (boardModels)
                {
                    for (LineModle lineModle : boardModels)
                    {
                        if (lineModle != null)
                        {
                            lineModle.draw(c);
                        }
                    }
                }
            }

            if (lineModels != null && lineModels.size() != 0)
            {
                synchronized (lineModels)
                {
                    for (LineModle lineModle : lineModels)
                    {
                        if (lineModle != null)
                        {
                            lineModle.draw(c);
                        }
                    }
                }
            }
        }

        return bitmap;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public void onLongPress(MotionEvent e)
        {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // Taps are reported only for single-finger touches.
            if (e.getPointerCount() == 1)
            {
                if (listener != null)
                    listener.onTap(e);
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            if (e2.getPointerCount() == 1)
            {
                // Drags are reported only after onShowPress has switched on drag mode.
                if (isLongPress)
                {
                    if (listener != null)
                        listener.onDrag(e2);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onShowPress(MotionEvent e)
        {
            // The detector calls this once a press is held without moving; from then on the view
            // is in drag mode, and the press point is sent as the first drag.
            isLongPress = true;
            if (listener != null)
                listener.onDrag(e);
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            return super.onSingleTapConfirmed(e);
        }
    }

    private ScaleGestureDetector mScaleGestureDetector = null;

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener
    {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            // The scale factor is the span ratio since the last handled event, so its distance
            // from 1 gives the pinch direction. For example, 0.98 gives 0.02, which is above
            // 0.015, so onZoom(false) is called; 1.02 gives -0.02, so onZoom(true) is called;
            // anything within 0.015 of 1 is ignored.
            float scale = 1 - detector.getScaleFactor();
            Logger.e("scale : " + scale);
            double lim = scale;
            if (lim > 0.015)
            {
                if (listener != null)
                    listener.onZoom(false);
            }
            else if (lim < -0.015)
            {
                if (listener != null)
                    listener.onZoom(true);
            }

            // Returning true consumes the change, so the next factor is measured from this event
            // rather than accumulated.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector)
        {
            // Returning true is what lets the detector go on delivering onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector)
        {

        }
    }

    /**
     * Wraps drawContent so it runs on the executor rather than on the caller's thread.
     */
    public class RefreshTask implements Runnable
    {
        @Override
        public void run()
        {
            drawContent();
        }
    }

    /**
     * Receiver for the gestures this view recognises; onTouchEnd may get null through cancle.
     */
    public interface TouchCallback
    {
        abstract void onZoom(boolean isOut);

        abstract void onTap(MotionEvent e);

        abstract void onDrag(MotionEvent e);

        abstract void onTouchEnd(MotionEvent e);

        abstract void onSizeChanged(int format, int width, int height);
    }
}
