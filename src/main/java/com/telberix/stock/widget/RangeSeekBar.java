/*
 * Draws a grey track, a highlighted segment between the thumbs and a label above each thumb,
 * mapping values 0..RANGE_MAX linearly onto the padded width. A touch picks a thumb on down and
 * moves it on move and up, keeping the left value never above the right. setValue, touch handling
 * and drawing all share leftValue, rightValue and dragging.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torvalio.lib.util.DisplayUtils;

/**
 * Seek bar with two thumbs choosing a range of slots (the callers use the 5-minute slots 0..49 of
 * the trading day); each thumb shows the text given by set(Left|Right)ProgressDescription. Mode 1
 * shows only the left thumb, mode 2 (default) both. setValue and dragging report to the listener,
 * a drag with isFromUser true.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser);

        /** A thumb is taken (isLeft: the left one); by default nothing to do. */
        default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }

        /** The taken thumb is let go. */
        default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        }
    }

    /**
     * Upper end of the value range; values stay floats and are not rounded to whole slots here.
     */
    private static final float RANGE_MAX = 49f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float textSize;
    private float leftValue = 0f;
    private float rightValue = RANGE_MAX;
    private String leftDescription;
    private String rightDescription;
    private int seekBarMode = 2;
    private OnRangeChangedListener listener;
    /** 0 none, 1 left thumb, 2 right thumb. */
    private int dragging = 0;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = DisplayUtils.dipToPx(context, 9f);
        textSize = DisplayUtils.sp2px(context, 11f);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setSeekBarMode(int mode) {
        seekBarMode = mode;
        invalidate();
    }

    /**
     * min is clamped first and max is then raised to at least it, so setValue(30, 10) gives 30..30
     * and setValue(-5, 60) gives 0..49. The listener is told with isFromUser false even if nothing
     * changed.
     */
    public void setValue(float min, float max) {
        leftValue = clamp(min);
        rightValue = Math.max(leftValue, clamp(max));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setLeftProgressDescription(String text) {
        leftDescription = text;
        invalidate();
    }

    public void setRightProgressDescription(String text) {
        rightDescription = text;
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(0f, Math.min(RANGE_MAX, v));
    }

    /**
     * The track is inset by one thumb radius at each end, so a thumb at 0 or 49 is drawn fully
     * inside the padding.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
    }

    /**
     * Linear map from value to x: a width of 300px, no padding and a radius of 9px give trackStart
     * 9 and trackWidth 282, so value 24.5 lands at x 150.
     */
    private float valueToX(float value) {
        return trackStart() + trackWidth() * value / RANGE_MAX;
    }

    private float xToValue(float x) {
        // Before layout trackWidth is 0 or less, so 0 is returned instead of dividing by it;
        // touches past either end are clamped to 0 or 49.
        return trackWidth() <= 0 ? 0 : clamp((x - trackStart()) / trackWidth() * RANGE_MAX);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for the label (1.5 times the text size) above a thumb diameter, plus
        // vertical padding; resolveSize lets the parent's limits override this.
        int wanted = (int) (textSize * 1.5f + thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - thumbRadius;
        float left = valueToX(leftValue);
        // In mode 1 right equals left, so the highlighted segment has zero length and only the
        // left thumb is drawn.
        float right = seekBarMode == 1 ? left : valueToX(rightValue);
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, paint);
        paint.setColor(isEnabled() ? 0xFF3C8CE7 : Color.GRAY);
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        if (seekBarMode != 1) {
            canvas.drawCircle(right, cy, thumbRadius, paint);
        }
        paint.setTextSize(textSize);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float textY = cy - thumbRadius - textSize / 3;
        if (leftDescription != null) {
            canvas.drawText(leftDescription, left, textY, paint);
        }
        if (rightDescription != null && seekBarMode != 1) {
            canvas.drawText(rightDescription, right, textY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes nothing, so the touch goes on to the parent.
        if (!isEnabled()) {
            return false;
        }
        float value = xToValue(event.getX());
        switch (event.getActionMasked()) {
            // Ties go to the left thumb, so when both stand on the same value the left one is
            // taken, and it can only move down.
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; in single-thumb mode always the left one.
                dragging = seekBarMode == 1 || Math.abs(value - leftValue) <= Math.abs(value - rightValue) ? 1 : 2;
                // Stops a scrolling parent from taking over the gesture while a thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == 1);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Each thumb is bounded by the other, so the thumbs never cross.
                if (dragging == 1) {
                    leftValue = Math.min(value, rightValue);
                } else if (dragging == 2) {
                    rightValue = Math.max(value, leftValue);
                }
                // Kept before dragging is reset on ACTION_UP, so onStopTrackingTouch can still
                // name the thumb.
                int taken = dragging;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, leftValue, rightValue, true);
                    if (dragging == 0) {
                        listener.onStopTrackingTouch(this, taken == 1);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel leaves both values where the last move put them, and reports the stop
                // only if a thumb was held.
                if (listener != null && dragging != 0) {
                    listener.onStopTrackingTouch(this, dragging == 1);
                }
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
