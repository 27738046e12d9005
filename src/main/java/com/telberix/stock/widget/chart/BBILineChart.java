/*
 * Draws a one-day line chart of six series from a list of SirtUpdown records, each record taking
 * one of 241 horizontal slots. onDraw draws the axes and time labels, grows the shared maxYValue,
 * then draws the y labels and grid and joins consecutive points of each series in its own colour.
 * Touches go through onTouch to a GestureDetector: a press starts a crosshair via move,
 * single-finger scrolls move it, and a lifted or cancelled single pointer clears it via cancle. On
 * each draw that has data, showData reports one record's six values to the listener, either the
 * slot under the touch or the last record.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.module.chart.time.SirtUpDownResponse;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;

import java.util.List;

public class BBILineChart extends View implements View.OnTouchListener{
    /**
     * Width of one slot in pixels, recomputed on every draw from the view width minus both
     * paddings and two border widths, divided by maxPoint.
     */
    protected float perPointWidth;
    /**
     * Kept across draws and only raised, so the vertical scale never shrinks when later data has
     * smaller values; minYValue stays 0.
     */
    long maxYValue = 0;
    long minYValue = 0;

    float textSize;

    float leftPadding = 0;
    float rightPadding = 0;
    float bottomPadding = 0;
    float topPadding = 0;

    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * view's context here.
     */
    int k_line_red = ThemeUtil.getThemeColor(getContext(), R.attr.text_color_red);
    int k_line_green = ThemeUtil.getThemeColor(getContext(), R.attr.text_color_green);
    int k_line_default = ThemeUtil.getThemeColor(getContext(), R.attr.text_color_gray);
    int k_line_white = ThemeUtil.getThemeColor(getContext(), R.attr.text_color);
    int k_line_blue = ThemeUtil.getThemeColor(getContext(), R.attr.text_color_blue);
    int k_line_bg = ThemeUtil.getThemeColor(getContext(), R.attr.base_second_bg);
    int k_line_red_board = ThemeUtil.getThemeColor(getContext(), R.attr.chart_board);

    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;
    Point startPoint;
    Point stopPoint;

    float chartWidth = 0;
    private boolean isLongPress = false;
    private boolean isMove = false;
    /**
     * Line colours of the six series, in the order up, up_down, up_down_up, down, down_up,
     * down_up_down; filled in initView.
     */
    private int[] color = new int[6];
    List<SirtUpDownResponse.SirtUpdown> list;
    public float DEFAULT_BORDER_WIDTH = 2;
    /**
     * Slot count across the chart; drawBoard places its 10:30, 11:30 and 14:00 labels at slots 60,
     * 120 and 180.
     */
    int maxPoint = 241;
    GestureDetector mGestureDetector;
    /**
     * The latest touch event; showData reads its position while isMove is true.
     */
    MotionEvent motionEvent;
    OnListener listener;
    float padding;

    public BBILineChart(Context context) {
        super(context);
        initView();
    }

    public BBILineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BBILineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Plot bounds are rebuilt on every draw, so the chart follows size changes without any
        // layout callback.
        chartWidth = getWidth() - leftPadding - rightPadding;
        startPoint = new Point(leftPadding, topPadding);
        stopPoint = new Point(leftPadding + chartWidth, (getHeight() - bottomPadding));

        // With a width of 1000, paddings of 60 each and a border of 2, the slot width is (1000 -
        // 120 - 4) / 241, about 3.63 px.
        perPointWidth = (float) (super.getWidth() - leftPadding - rightPadding - 2 * DEFAULT_BORDER_WIDTH) / maxPoint;
        drawBoard(canvas);

        if (list != null) {
            for (SirtUpDownResponse.SirtUpdown a : list) {
                // The scale must be known before any point is mapped, so this first pass over the
                // list finishes before drawYValue and the line loop.
                long max = getMax(a.getUp(), a.getUp_down(), a.getUp_down_up(), a.getDown(), a.getDown_up(), a.getDown_up_down());
                if (max > maxYValue) {
                    maxYValue = max;
                }
            }
            drawYValue(canvas);

            int count = list.size();
            float acPre = 0;
            float mbbPre = 0;
            float mbbmPre = 0;
            float blanPre = 0;
            float czbb13Pre = 0;
            float zlgdPre = 0;
            // Each series is drawn as segments between the centres of neighbouring slots; slot i
            // has its centre at perPointWidth * i + perPointWidth / 2 + leftPadding.
            for (int i = 0; i < count; i++) {
                SirtUpDownResponse.SirtUpdown data = list.get(i);
                long up = data.getUp();
                long upDown = data.getUp_down();
                long upDownUp = data.getUp_down_up();
                long down = data.getDown();
                long downUp = data.getDown_up();
                long downUpDown = data.getDown_up_down();

                float ac = getChartY(up, maxYValue, minYValue);
                float mbb = getChartY(upDown, maxYValue, minYValue);
                float mbbm = getChartY(upDownUp, maxYValue, minYValue);
                float blan = getChartY(down, maxYValue, minYValue);
                float czbb13 = getChartY(downUp, maxYValue, minYValue);
                float zlgd = getChartY(downUpDown, maxYValue, minYValue);

                // The first record has no previous point, so it draws nothing and only seeds the
                // Pre values for i = 1.
                if (i != 0) {
                    mDefaultPaint.setColor(color[0]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, acPre, perPointWidth * i + perPointWidth / 2 + leftPadding, ac, mDefaultPaint);
                    mDefaultPaint.setColor(color[1]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, mbbPre, perPointWidth * i + perPointWidth / 2 + leftPadding, mbb, mDefaultPaint);
                    mDefaultPaint.setColor(color[2]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, mbbmPre, perPointWidth * i + perPointWidth / 2 + leftPadding, mbbm, mDefaultPaint);
                    mDefaultPaint.setColor(color[3]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, blanPre, perPointWidth * i + perPointWidth / 2 + leftPadding, blan, mDefaultPaint);
                    mDefaultPaint.setColor(color[4]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, czbb13Pre, perPointWidth * i + perPointWidth / 2 + leftPadding, czbb13, mDefaultPaint);
                    mDefaultPaint.setColor(color[5]);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + leftPadding, zlgdPre, perPointWidth * i + perPointWidth / 2 + leftPadding, zlgd, mDefaultPaint);
                }

                //上一个数据
                acPre = ac;
                mbbPre = mbb;
                mbbmPre = mbbm;
                blanPre = blan;
                czbb13Pre = czbb13;
                zlgdPre = zlgd;
            }

            // The list is already known to be non-null here; the size test keeps showData from
            // calling list.get(-1) on an empty list.
            if (list == null || list.size() == 0) {
            } else {
                showData(canvas);
            }

        }

    }

    /**
     * Draws the crosshair and time tag when a touch is active, then sends the chosen record's
     * values to the listener.
     */
    private void showData(Canvas canvas) {
        int[] location = new int[2];
        super.getLocationOnScreen(location);
        // With no touch active, the last record is the one reported.
        int position = list.size() - 1;
        if (isMove) {
            if (motionEvent == null){
                return;
            }
            // Rounds the touch to the nearest slot: with a slot width of 10, x = 136 gives 13 with
            // remainder 6, which is over half, so position 14; x = 134 stays at 13.
            float x = motionEvent.getX() - leftPadding;
            float y = motionEvent.getY() - location[1];
            //x坐标
            position = (int) (x / perPointWidth);
            if (x - perPointWidth * position > perPointWidth / 2) {
                position = position + 1;
            }
            // The result is clamped to the list, so a touch right of the last data point selects
            // the last record.
            if (position >= list.size() - 1) {
                position = list.size() - 1;
            }
            if (position < 0) {
                position = 0;
            }
            // getDefault returns a new Paint, so the blue colour does not change mDefaultPaint
            // used by the series lines.
            Paint paint = getDefault();
            paint.setColor(k_line_blue);
            canvas.drawLine(perPointWidth * position + perPointWidth / 2 + leftPadding, startPoint.getY(), perPointWidth * position + perPointWidth / 2 + leftPadding, stopPoint.getY(), paint);

            //y坐标
            if (y < topPadding) {
                y = topPadding;
            }
            // Keeps the horizontal line within the plot, between topPadding and the bottom axis.
            if (y > stopPoint.getY()) {
                y = stopPoint.getY();
            }
            canvas.drawLine(leftPadding + DEFAULT_BORDER_WIDTH, y, chartWidth + leftPadding + DEFAULT_BORDER_WIDTH, y, paint);

            Paint mTextPaint = getTextPaint();
            mTextPaint.setTextSize(textSize);
            mTextPaint.setColor(k_line_blue);
            //时间
            Rect rect = TextPaintUtil.getFontRect("09:00", mTextPaint);
            mTextPaint.setStyle(Paint.Style.STROKE);
            // The tag is centred on the slot edge and then clamped so its full width stays between
            // the left and right paddings.
            float xText = leftPadding + perPointWidth * position - (rect.width() / 2);
            if (xText < leftPadding) {
                xText = leftPadding;
            }
            if (xText > chartWidth - rect.width() + leftPadding) {
                xText = chartWidth - rect.width() + leftPadding;
            }
            String min_time = list.get(position).getMin_time();
            String time = null;
            // A min_time longer than four characters is read as yyyyMMddHHmm, anything else as
            // HHmm; both are shown as HH:mm.
            if (min_time.length()> 4){
                time = DateUtil.formatDate(min_time,"yyyyMMddHHmm","HH:mm");
            }else {
                time = DateUtil.formatDate(min_time,"HHmm","HH:mm");
            }
            // The tag box sits just below the bottom axis; it is filled with the background colour
            // first and stroked in blue afterwards, so the outline is drawn on top.
            RectF tagRecF = new RectF(xText -padding, stopPoint.getY() + DEFAULT_BORDER_WIDTH, xText + rect.width() + padding,  stopPoint.getY() + rect.height() * 2 + 2 * DEFAULT_BORDER_WIDTH);
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setColor(k_line_bg);
            canvas.drawRoundRect(tagRecF, 10, 10, mTextPaint);
            mTextPaint.setStyle(Paint.Style.STROKE);
            mTextPaint.setColor(k_line_blue);
            canvas.drawRoundRect(tagRecF, 10, 10, mTextPaint);
            mTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(time, xText, stopPoint.getY() + rect.height() + padding, mTextPaint);
        }

        // Called on every draw with data, not only during touches, so the listener also gets the
        // last record after setData.
        if (listener != null) {
            SirtUpDownResponse.SirtUpdown data = list.get(position);
            long up = data.getUp();
            long upDown = data.getUp_down();
            long upDownUp = data.getUp_down_up();
            long down = data.getDown();
            long downUp = data.getDown_up();
            long downUpDown = data.getDown_up_down();
            listener.getData(up, upDown, upDownUp, down, downUp, downUpDown);
        }
    }

    /**
     * Draws five y labels from maxYValue down to 0 on the left, and dashed grid lines at the upper
     * four of those levels.
     */
    private void drawYValue(Canvas canvas) {
        Paint mPaint = getEffectPaint();
        mPaint.setColor(k_line_red_board);
        mPaint.setStrokeWidth(DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5));

        //y轴text 5个点
        for (int i = 0; i <= 4; i++) {
            // Uses integer division: max 1000 gives 1000, 750, 500, 250, 0; max 1001 gives 1001,
            // 751, 501, 251, and the last step would give 1.
            long y = maxYValue - (maxYValue / 4 * i);
            String text = String.valueOf(y);
            Rect bounds = TextPaintUtil.getFontRect(text, mTextPaint);
            // Forces the bottom label to 0 whatever the integer steps give; bounds were measured
            // on the unforced text.
            if (i == 4) {
                y = 0;
            }
            mTextPaint.setColor(k_line_white);
            canvas.drawText(String.valueOf(y), leftPadding - bounds.width() - DEFAULT_BORDER_WIDTH * 3 * 2, bounds.height() / 2.0F + topPadding + (stopPoint.getY() - startPoint.getY()) / 4 * i, mTextPaint);
            // No dashed line at the fifth level, because drawBoard already draws the solid bottom
            // axis there.
            if (i != 4) {
                canvas.drawLine(leftPadding, topPadding + (getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4 * i, getWidth() - rightPadding, topPadding + (getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4 * i, mPaint);
            }
        }
    }

    /**
     * Order matters: textSize and DEFAULT_BORDER_WIDTH must be set before the three paints are
     * built, because each paint copies them when created.
     */
    private void initView() {
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, dimensionPixelOffset);
        DEFAULT_BORDER_WIDTH = getResources().getDimension(R.dimen.chart_time_board_width);

        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        // Left and right padding equal the width of the six-digit text "150000" plus a border
        // width, leaving room for the y labels; top and bottom padding are three text heights plus
        // a border width.
        int top = (int) (TextPaintUtil.getFontRect("150000", textSize).width() + DEFAULT_BORDER_WIDTH);
        float bottom = TextPaintUtil.getFontRect(getContext().getString(R.string.stock_data_4), textSize).height() * 3.0F + DEFAULT_BORDER_WIDTH;
        leftPadding = top;
        bottomPadding = bottom;
        topPadding = bottom;
        rightPadding = top;

        padding = getResources().getDimension(R.dimen.chart_time_padding);
        //增强手势功能
        mGestureDetector = new GestureDetector(getContext(), new MyGestureDetector());


        // Fixed series colours, the same under every theme, unlike the k_line colours read from
        // theme attributes.
        color[0] = Color.parseColor("#ff0010");
        color[1] = Color.parseColor("#ff6600");
        color[2] = Color.parseColor("#ffc000");
        color[3] = Color.parseColor("#009904");
        color[4] = Color.parseColor("#49ce00");
        color[5] = Color.parseColor("#a5ce00");
        // The view listens to its own touches; onTouch forwards them to mGestureDetector.
        setOnTouchListener(this);
    }

    /**
     * Stores the caller's list without copying it and schedules a redraw; postInvalidate may be
     * called from a thread other than the UI thread.
     */
    public void setData(List<SirtUpDownResponse.SirtUpdown> list) {
        this.list = list;
        postInvalidate();
    }

    /**
     * Draws the left and bottom axes and five time labels; the first is aligned to the left edge,
     * the last to the right edge, and the middle three are centred on slots 60, 120 and 180.
     */
    private void drawBoard(Canvas canvas) {
        mDefaultPaint.setColor(k_line_red);
        canvas.drawLine(startPoint.getX(), startPoint.getY(), startPoint.getX(), stopPoint.getY(), mDefaultPaint);
        canvas.drawLine(startPoint.getX(), stopPoint.getY(), stopPoint.getX(), stopPoint.getY(), mDefaultPaint);

        Paint mTextPaint = getTextPaint();
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(k_line_white);
        Rect rect = TextPaintUtil.getFontRect("09:00", mTextPaint);
        canvas.drawText("09:30", leftPadding, stopPoint.getY() + rect.height() + padding, mTextPaint);
        canvas.drawText("10:30", perPointWidth * 60 + leftPadding - (rect.width() / 2.0F), stopPoint.getY() + rect.height() + padding, mTextPaint);
        canvas.drawText("11:30", perPointWidth * 120 + leftPadding - (rect.width() / 2.0F), stopPoint.getY() + rect.height() + padding, mTextPaint);
        canvas.drawText("14:00", perPointWidth * 180 + leftPadding - (rect.width() / 2.0F), stopPoint.getY() + rect.height() + padding, mTextPaint);
        canvas.drawText("15:00", chartWidth - rect.width() + leftPadding, stopPoint.getY() + rect.height() + padding, mTextPaint);
    }

    /**
     * Each call returns a new solid stroke paint; callers can recolour it without affecting other
     * paints.
     */
    public Paint getDefault() {
        Paint mPaint = new Paint();
        mPaint.setColor(k_line_red);
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        return mPaint;
    }

    /**
     * Same as getDefault, but dashed with 10 px on and 10 px off, for the grid lines.
     */
    public Paint getEffectPaint() {
        Paint mPaint = new Paint();
        mPaint.setColor(k_line_red);
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        mPaint.setPathEffect(dashPathEffect);
        return mPaint;
    }

    public Paint getTextPaint() {
        Paint mTextPaint = new Paint();
        mTextPaint.setColor(k_line_default);
        mTextPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mTextPaint.setTextSize(textSize);
        return mTextPaint;
    }

    /**
     * Starts from 0, so no arguments or only negative values give 0.
     */
    public long getMax(long... nums) {
        long max = 0;
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] > max) {
                max = nums[i];
            }
        }
        return max;
    }

    /**
     * Maps a value into the plot, with higher values higher up: with a height of 400, top and
     * bottom padding of 40, a border of 2 and stopY 360, y = 50 on 0..100 gives 360 - 2 - 316 *
     * 0.5 = 200.
     */
    public float getChartY(float y, float max, float min) {
        return stopPoint.getY() - DEFAULT_BORDER_WIDTH - ((getHeight() - topPadding - bottomPadding - DEFAULT_BORDER_WIDTH * 2) * (y - min) / (max - min));
    }

    /**
     * Turns the crosshair on at e; invalidate must run on the UI thread, as the gesture callbacks
     * do.
     */
    public void move(MotionEvent e) {
        isMove = true;
        this.motionEvent = e;
        invalidate();
    }

    /**
     * Turns the crosshair off; the next draw reports the last record again.
     */
    public void cancle() {
        isMove = false;
        this.motionEvent = null;
        invalidate();
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture after the down
     * event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.motionEvent = event;
        if (motionEvent == null){
            return true;
        }
        // Only a single remaining pointer clears the crosshair, so lifting one finger of a
        // multi-touch keeps it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getPointerCount() == 1) {
                cancle();
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (event.getPointerCount() == 1) {
                cancle();
            }
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        // The event is still passed to the gesture detector after cancle, so the detector sees the
        // end of the gesture.
        return true;
    }

    /**
     * Handles the crosshair gestures; the overrides other than onScroll and onShowPress only call
     * the superclass.
     */
    private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int pointerCount = e.getPointerCount();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }


        /**
         * Once onShowPress has set isLongPress, single-finger scrolls move the crosshair to the
         * current finger position.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e2.getPointerCount() == 1) {
                if (isLongPress) {
                    move(e2);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);

        }

        /**
         * Called when a finger rests briefly without moving; starts the crosshair at that point
         * and allows scrolling to move it.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            isLongPress = true;
            move(e);
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the six values of the reported record, in the same order as the color array.
     */
    public interface OnListener {
        void getData(long ac, long mbb, long mbbm, long blan, long czbb13, long zlgd);
    }
}
