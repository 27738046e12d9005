/*
 * Abstract base that connects a subclass's chart drawing to two HSLChartView instances. Each
 * constructor sets dp-based paddings, a 1dp stroke and 9sp text, and registers as event listener
 * on the secondary view. It also registers as size listener on the primary or the secondary view,
 * depending on the constructor, and then calls the subclass's init. onSizeReady turns the reported
 * size into startPoint and endPoint, the corners of the padded drawing area, while setChartData
 * and setLines pass element lists to the views and request a redraw. Move-state changes go to the
 * optional typed callback; the other touch hooks are empty for subclasses to override.
 */
package com.gl.inter.trend;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.gl.inter.FlagListener;
import com.gl.inter.HSLChartView;
import com.gl.inter.draw.ChartElement;
import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

import java.util.List;

public abstract class ChartRenderer<T extends FlagListener> implements HSLChartView.ChartEventListener,
        HSLChartView.SizeListener
{
    private HSLChartView primaryView;

    private HSLChartView secondaryView;

    /**
     * Used when a constructor gets no maxPoint; setMaxPoint replaces it.
     */
    protected float maxPoint = 241;

    float leftPadding;

    float rightPadding;

    float topPadding;

    float bottomPadding;

    protected float textSize;

    /**
     * Padded top-left corner; stays null until the first onSizeReady.
     */
    Point startPoint;

    /**
     * Padded bottom-right corner; also null before onSizeReady.
     */
    Point endPoint;

    private int mWidth;

    private int mHeight;

    float strokeWidth;

    /**
     * May be null, since two constructors never set it; its one use checks for null.
     */
    T callback;

    /**
     * This form listens for size on the secondary view. init runs before setMaxPoint, so init
     * still sees the default 241 rather than the passed value.
     */
    public ChartRenderer(HSLChartView primaryView, HSLChartView secondaryView,int maxPoint,T callback)
    {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.secondaryView.setOnSizeListener(this);
        this.secondaryView.setListener(this);
        this.callback = callback;
        leftPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        rightPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        topPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        bottomPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        strokeWidth = DisplayUtils.dipToPx(primaryView.getContext(), 1f);
        textSize = TextPaintUtil.getRawSize(primaryView.getContext(), TypedValue.COMPLEX_UNIT_SP, 9f);
        init();
        setMaxPoint(maxPoint);
    }

    /**
     * This form and the next listen for size on the primary view and keep the default maxPoint.
     */
    public ChartRenderer(HSLChartView primaryView, HSLChartView secondaryView,T callback)
    {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.primaryView.setOnSizeListener(this);
        this.secondaryView.setListener(this);
        this.callback = callback;
        leftPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        rightPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        topPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        bottomPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        strokeWidth = DisplayUtils.dipToPx(primaryView.getContext(), 1f);
        textSize = TextPaintUtil.getRawSize(primaryView.getContext(), TypedValue.COMPLEX_UNIT_SP, 9f);
        init();
        primaryView.postInvalidate();
    }

    /**
     * No callback here; one can be supplied later through setCallback.
     */
    public ChartRenderer(HSLChartView primaryView, HSLChartView secondaryView)
    {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.primaryView.setOnSizeListener(this);
        this.secondaryView.setListener(this);
        leftPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        rightPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        topPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        bottomPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        strokeWidth = DisplayUtils.dipToPx(primaryView.getContext(), 1f);
        textSize = TextPaintUtil.getRawSize(primaryView.getContext(), TypedValue.COMPLEX_UNIT_SP, 9f);
        init();
        primaryView.postInvalidate();
    }

    public ChartRenderer(HSLChartView primaryView, HSLChartView secondaryView, int maxPoint)
    {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.secondaryView.setOnSizeListener(this);
        this.secondaryView.setListener(this);
        leftPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        rightPadding = DisplayUtils.dipToPx(primaryView.getContext(), 5f);
        topPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        bottomPadding = DisplayUtils.dipToPx(primaryView.getContext(), 20f);
        strokeWidth = DisplayUtils.dipToPx(primaryView.getContext(), 1f);
        textSize = TextPaintUtil.getRawSize(primaryView.getContext(), TypedValue.COMPLEX_UNIT_SP, 9f);
        init();
        setMaxPoint(maxPoint);
    }

    public void setMaxPoint(float point)
    {
        maxPoint = point;
        primaryView.postInvalidate();
    }

    /**
     * Called from inside the base constructor before subclass field initializers run, so a value
     * init stores in a subclass field that has an initializer is overwritten once init returns.
     */
    public abstract void init();

    @Override
    public void onSingleTap(MotionEvent e)
    {
    }

    @Override
    public void onTouchUp(MotionEvent event)
    {

    }

    @Override
    public void onLongPressMove(MotionEvent e)
    {
    }

    /**
     * Recomputes the drawing area on every size report. For example, if each side's padding came
     * to 15 px, a width of 1080 gives x from 15 to 1065; y is bounded the same way by the top and
     * bottom padding.
     */
    @Override
    public void onSizeReady(int format, int width, int height)
    {
        this.mWidth = width;
        this.mHeight = height;
        startPoint = new Point();
        startPoint.x = leftPadding;
        startPoint.y = topPadding;
        endPoint = new Point();
        endPoint.x = width - rightPadding;
        endPoint.y = height - bottomPadding;
    }

    /**
     * Each call returns a new Paint, so one caller's changes never reach another.
     */
    public Paint getDefault()
    {
        Paint defaultpaint = new Paint();
        defaultpaint.setStrokeWidth(strokeWidth);
        defaultpaint.setStyle(Paint.Style.STROKE);
        defaultpaint.setTextSize(textSize);
        defaultpaint.setAntiAlias(true);

        return defaultpaint;
    }

    public Paint getEffectPaint()
    {
        Paint defaultpaint = new Paint();
        defaultpaint.setStrokeWidth(strokeWidth);
        defaultpaint.setStyle(Paint.Style.STROKE);
        defaultpaint.setTextSize(textSize);
        defaultpaint.setAntiAlias(true);

        // Intervals are in pixels: 10 drawn, 10 skipped, repeated, with the pattern shifted by a
        // phase of 1.
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        defaultpaint.setPathEffect(effects);
        return defaultpaint;
    }

    /**
     * Filled rather than stroked, so text glyphs come out solid.
     */
    public Paint getTextPaint()
    {
        Paint defaultpaint = new Paint();
        defaultpaint.setStrokeWidth(strokeWidth);
        defaultpaint.setStyle(Paint.Style.FILL);
        defaultpaint.setAntiAlias(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        defaultpaint.setTypeface(font);
        defaultpaint.setTextSize(textSize);
        return defaultpaint;
    }

    /**
     * Both the board and the line lists go to the primary view, which is then asked to redraw.
     */
    public void setChartData(List<ChartElement> boardList, List<ChartElement> lineList)
    {

        primaryView.setBoardList(boardList);
        primaryView.setLineModleList(lineList);
        primaryView.postInvalidate();
    }

    /**
     * Replaces only the secondary view's line list, then asks that view to redraw.
     */
    public void setLines(List<ChartElement> lineList)
    {
        secondaryView.setLineModleList(lineList);
        secondaryView.postInvalidate();
    }


    @Override
    public void onScaleChanged(boolean isScaleOut)
    {

    }

    /**
     * The one hook with behaviour here: it forwards the move flag when a callback is set.
     */
    @Override
    public void onMoveStateChanged(boolean isMove)
    {
        if (callback != null)
        {
            callback.onToggle(isMove);
        }
    }

    /**
     * Falls back to null when primaryView is unset.
     */
    protected Context getContext()
    {
        return primaryView != null ? primaryView.getContext() : null;
    }

    public void setCallback(T callback)
    {
        this.callback = callback;
    }
}
