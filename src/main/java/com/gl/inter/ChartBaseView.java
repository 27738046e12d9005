/*
 * A base Android layout for a chart that is drawn on a surface view. It inflates a data-bound
 * layout, takes the surface's size and touch callbacks, and leaves layout, cursor and drawing to
 * subclasses. onSizeChanged works out the drawing rectangle, and in three-board mode also the
 * split lines. After that, setData and refreshData queue drawData on one background thread; before
 * the first size callback the data is only stored. Touch callbacks show or hide the cursor views,
 * turn finger x into a data index through xStep, and hand it to updateCursor. Values are turned
 * into vertical pixels by linear interpolation inside the band given for each line location.
 */
package com.gl.inter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.common.Constant;
import com.telberix.stock.databinding.ChartBaseViewBinding;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ChartBaseView extends RelativeLayout implements HSLSurfaceView.TouchCallback {
    /**
     * Position passed to updateCursor whenever the cursor views are hidden, in onTouchEnd and
     * resetCursor.
     */
    protected static final int MAX = 10000;
    /**
     * A single-thread executor, so drawData calls run off the UI thread one after another, in the
     * order they were queued.
     */
    protected ExecutorService executor;
    protected ChartBaseViewBinding binding;
    /**
     * Pixels per data point. Only setData assigns it, as plot width divided by maxPoint; onDrag
     * and getXByIndex depend on it.
     */
    protected float xStep;
    protected Object data;
    protected Constant.BoardType boardType = Constant.BoardType.TWO;
    protected Constant.StockType stockType = Constant.StockType.FS5Seconds;
    protected SearchStock searchStock;
    /**
     * Every change is copied into StockCache so other code can see whether the cursor is active.
     */
    protected boolean isMove = false;
    protected Point startPoint;
    protected Point stopPoint;
    protected Point firstLinePoint;
    protected Point secondLinePoint;
    protected Point thirdLinePoint;
    protected boolean indexEnabled = false;
    protected boolean longMode = false;
    protected float maxValue;
    protected MotionEvent motionEvent;
    int defaultPointCount = 240;

    public ChartBaseView(Context context) {
        super(context);
        init();
    }

    public ChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Inflated with no parent and then added by hand; setListener makes the surface view send
        // size and touch callbacks to this class.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chart_base_view, null, false);
        addView(binding.getRoot());
        binding.surfaceView.setListener(this);
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 布局刷新回调
     */
    @Override
    public void onSizeChanged(int format, int w, int h) {
        // Rebuilt on every size change. Start sits one border plus half a pixel in; stop takes off
        // twice that, and on y another 18dp. Example: border 1, w=1000 gives stop x = 1000 - 3 =
        // 997.
        startPoint = new Point();
        stopPoint = new Point();
        startPoint.setX(TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + 0.5f);
        startPoint.setY(TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + 0.5f);
        stopPoint.setX(w - (TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + 0.5f) * 2);
        stopPoint.setY(h - (TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + 0.5f) * 2 - DisplayUtils.dipToPx(getContext(), 18));
        if (boardType == Constant.BoardType.THREE) {
            // Usable height less a 10dp gap, split into 11 parts. Line one sits at 7/11 and line
            // two at 9/11; line three starts 10dp below line two. Example: singleLH=550 puts them
            // at start+350, start+450 and start+450+10dp.
            float singleLH = stopPoint.y - startPoint.y - DisplayUtils.dipToPx(getContext(), 10);
            firstLinePoint = new Point();
            secondLinePoint = new Point();
            thirdLinePoint = new Point();

            firstLinePoint.x = startPoint.x;
            secondLinePoint.x = stopPoint.x;

            thirdLinePoint.x = startPoint.x;

            firstLinePoint.y = startPoint.y + singleLH / 11 * 7;
            secondLinePoint.y = startPoint.y + singleLH / 11 * 9;

            thirdLinePoint.x = startPoint.x;
            thirdLinePoint.y = startPoint.y + singleLH / 11 * 9 + DisplayUtils.dipToPx(getContext(), 10);
            binding.tvPopWindow.setVisibility(VISIBLE);
        }

        // Called after the points are set so that subclasses can use them.
        updateLayout();
    }

    @Override
    public void onTap(MotionEvent event) {
        // A tap while the cursor shows hides it. Otherwise the tap is handled as a drag, which
        // shows the cursor at the tapped spot.
        if (isMove) {
            isMove = false;
            StockCache.getInstance().setMove(isMove);
            resetCursor();
        } else {
            onDrag(event);
        }
    }

    /**
     * 当手指拖动的时候更新的游标
     */
    @Override
    public void onDrag(MotionEvent event) {
        // Touches are ignored until the first size callback has set the plot rectangle.
        if (startPoint == null) {
            return;
        }
        motionEvent = event;
        isMove = true;
        StockCache.getInstance().setMove(isMove);
        binding.line1.setVisibility(VISIBLE);
        binding.line2.setVisibility(INVISIBLE);
        binding.landscapeLine.setVisibility(VISIBLE);
        binding.tvBottom.setVisibility(VISIBLE);
        // Finger x, less the left edge and a 5dp offset, divided by xStep and cut toward zero.
        // Example: startX 1.5, 5dp=15px, xStep 4, x=100 gives 83.5/4 = 20.875, so index 20;
        // negative results clamp to 0.
        int tempIndex = (int) ((event.getX() - startPoint.getX() - DisplayUtils.dipToPx(getContext(), 5)) / xStep);

        updateCursor(tempIndex < 0 ? 0 : tempIndex, data, event);
    }

    /**
     * Shows the cursor at an index set by code. It passes on the last stored touch event, which is
     * null after resetCursor.
     */
    public void moveToIndex(int index) {
        isMove = true;

        StockCache.getInstance().setMove(isMove);
        binding.line1.setVisibility(VISIBLE);
        binding.line2.setVisibility(INVISIBLE);
        binding.landscapeLine.setVisibility(VISIBLE);
        binding.tvBottom.setVisibility(VISIBLE);

        int tempIndex = index;

        updateCursor(tempIndex < 0 ? 0 : tempIndex, data, motionEvent);
    }

    @Override
    public void onTouchEnd(MotionEvent event) {
        // In long mode the cursor stays after the finger lifts; a later tap or resetCursor hides
        // it.
        if (!longMode) {
            motionEvent = event;
            isMove = false;
            StockCache.getInstance().setMove(isMove);
            binding.line1.setVisibility(INVISIBLE);
            binding.line2.setVisibility(INVISIBLE);
            binding.landscapeLine.setVisibility(INVISIBLE);
            binding.tvBottom.setVisibility(INVISIBLE);
            updateCursor(MAX, data, event);
        }
    }

    public void resetCursor() {
        // Unlike onTouchEnd, this ignores longMode and clears the stored event before asking
        // updateCursor to hide.
        motionEvent = null;
        isMove = false;
        StockCache.getInstance().setMove(isMove);
        binding.line1.setVisibility(INVISIBLE);
        binding.line2.setVisibility(INVISIBLE);
        binding.landscapeLine.setVisibility(INVISIBLE);
        binding.tvBottom.setVisibility(INVISIBLE);
        updateCursor(MAX, data, motionEvent);
    }

    /**
     * Returns a band's vertical pixel range: x holds the top y and y holds the bottom, and the
     * interpolators use them as start and stop. The three-board case needs the line points from
     * onSizeChanged. Other board or location pairs return (0,0).
     */
    private Point getLinePoint(LineEnum.LineLocation location) {
        Point point = new Point();
        if (boardType == Constant.BoardType.THREE) {
            if (location == LineEnum.LineLocation.ONE) {
                point.x = startPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH;
                point.y = firstLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 2f;
            } else if (location == LineEnum.LineLocation.TWO) {
                point.x = firstLinePoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + DisplayUtils.dipToPx(getContext(), 20);
                point.y = secondLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 2f;
            } else if (location == LineEnum.LineLocation.THREE) {
                point.x = thirdLinePoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + DisplayUtils.dipToPx(getContext(), 20);
                point.y = stopPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 2f;
            }
        } else if (boardType == Constant.BoardType.TWO) {
            if (location == LineEnum.LineLocation.ONE) {
                // Two-board: the upper band ends near 7/9 of the plot height. Example: start y
                // 1.5, stop y 901.5, border 1 gives ONE = 3.5..700.5.
                point.x = startPoint.getY() + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 2;
                point.y = startPoint.getY() + (stopPoint.getY() - startPoint.getY()) * 7 / 9 - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 1;
            } else if (location == LineEnum.LineLocation.TWO) {
                // The lower band starts 20dp below the upper band's split point.
                point.x = startPoint.getY() + (stopPoint.getY() - startPoint.getY()) * 7 / 9 + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + DisplayUtils.dipToPx(getContext(), 20);
                point.y = stopPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH * 2f;
            }
        }
        return point;
    }

    protected float getChartY(float Y, float max, float min, LineEnum.LineLocation location) {
        Point point = getLinePoint(location);
        // The maximum maps to the band top and the minimum to its bottom.
        return interpolateFloat(Y, max, min, point.x, point.y);
    }

    protected float getLineValue(long Y, long max, long min, LineEnum.LineLocation location) {
        Point point = getLinePoint(location);
        return interpolateLong(Y, max, min, point.x, point.y);
    }

    /**
     * 设置数据
     */
    public void setData(final Object data, float maxPoint) {
        this.maxValue = maxPoint;
        this.data = data;
        // Nothing is drawn before the view is sized. Example: plot x from 1.5 to 997 with maxPoint
        // 240 gives xStep ≈ 4.15 px.
        if (startPoint != null && stopPoint != null) {
            xStep = (stopPoint.getX() - startPoint.getX()) / maxPoint;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    drawData(data);
                }
            });
        }
    }

    /**
     * 异步刷新数据
     */
    public void refreshData(final Object data) {
        // Keeps xStep and maxValue as they are, so the point spacing from the last setData stays
        // in use.
        this.data = data;
        if (startPoint != null && stopPoint != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    drawData(data);
                }
            });
        }
    }

    public float getXByIndex(int index) {
        // Maps an index back to x without the 5dp offset that onDrag takes off; it needs
        // startPoint to be set.
        return xStep * index + startPoint.getX();
    }

    public void setBoardType(Constant.BoardType boardType) {
        this.boardType = boardType;
    }

    public void setLongModle(boolean isLong) {
        this.longMode = isLong;
    }

    public void setIndex(boolean indexEnabled) {
        this.indexEnabled = indexEnabled;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setStockType(Constant.StockType stockType) {
        this.stockType = stockType;
    }

    public void setMax_point(float maxPoint) {
        // Only the stored value changes; xStep is not worked out again until the next setData.
        this.maxValue = maxPoint;
    }

    public void setScroll() {

    }

    public Bitmap getBitmap() {

        // The drawing cache captures the layout's normal views; the surface view's pixels are
        // fetched on their own.
        binding.getRoot().setDrawingCacheEnabled(true);
        Bitmap temp = Bitmap.createBitmap(binding.getRoot().getDrawingCache());
        binding.getRoot().setDrawingCacheEnabled(false);

        Bitmap surfaceViewtemp = binding.surfaceView.getCurrentBitmap();
        // RGB_565 has no alpha, so the canvas is first filled with the theme background colour.
        Bitmap bitmap = Bitmap.createBitmap(temp.getWidth(), temp.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));
        // Surface content goes first, shifted down by the title height, and the layout capture is
        // drawn on top of it.
        canvas.drawBitmap(surfaceViewtemp, 0, binding.tvTitle1.getHeight(), null);
        canvas.drawBitmap(temp, 0, 0, null);
        return bitmap;
    }

    /**
     * 刷新布局
     */
    protected abstract void updateLayout();

    /**
     * 刷新游标
     */
    public abstract void updateCursor(int position, final Object data, MotionEvent event);

    /**
     * 刷新绘制
     */
    protected abstract void drawData(Object data);

    /**
     * double插值
     */
    protected float interpolate(double val, double max, double min, float startPoint, float stopPoint) {
        // Linear map where min goes to stopPoint and max goes to startPoint. Example: max 10, min
        // 0, range 100..500, val 5 gives 500 - 400*5/10 = 300.
        return (float) (stopPoint - (stopPoint - startPoint) * (val - min) / (max - min));
    }

    /**
     * long插值
     */
    protected float interpolateLong(long val, long max, long min, float startPoint, float stopPoint) {
        // The long difference is multiplied by a float, so the division is done in floating point.
        return (float) (stopPoint - (stopPoint - startPoint) * (val - min) / (max - min));
    }

    /**
     * Float version, used by getChartY.
     */
    protected float interpolateFloat(float val, float maxValue, float min, float startPoint, float stopPoint) {
        return (float) (stopPoint - (stopPoint - startPoint) * (val - min) / (maxValue - min));
    }

}
