// Stand-in for MPAndroidChart 2.x's PieChart (com.github.mikephil, not served): draws the data set as
// pie slices from the rotation angle, with an optional hole and translucent ring, the values (as
// percentages when asked) on the slices, the legend and the description; a tap highlights the slice
// under it and tells the OnChartValueSelectedListener; animateXY grows the slices in.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private PieData mData;
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mListener;
    private Highlight[] mHighlights;

    private String mDescription = "Description";
    private String mNoDataText = "No chart data available.";
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private boolean mUsePercentValues;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private boolean mHoleTransparent;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mDrawSliceText = true;
    private float mPhase = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();
    private final float mDensity;
    private float mTouchAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    // ---- settings

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Extra space (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Kept for the callers; a rotation by drag stops when the finger lifts. */
    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** This chart draws no center text; false matches that. */
    public void setDrawCenterText(boolean enabled) {
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColorTransparent(boolean transparent) {
        mHoleTransparent = transparent;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        // The remainder keeps its sign here, so -30 stays -30 and 390 becomes 30, unlike the
        // library, which brings every angle into the range 0 to 360.
        mRotationAngle = angle % 360f;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        mHighlights = null;
        invalidate();
    }

    public void highlightValues(Highlight[] highlights) {
        mHighlights = highlights;
        invalidate();
    }

    /** Grows the slices in over the longer of the two durations (ms). */
    public void animateXY(int durationX, int durationY) {
        // A single phase drives both axes over the longer duration in this stub, unlike the
        // library, whose animator runs the X and Y phases apart, each over its own duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    // ---- drawing

    private float dp(float value) {
        return value * mDensity;
    }

    private boolean isHighlighted(int xIndex) {
        if (mHighlights != null) {
            for (Highlight h : mHighlights) {
                if (h != null && h.getXIndex() == xIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null || mData.getDataSet().getYVals().isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        PieDataSet set = mData.getDataSet();
        float legendWidth = drawLegend(canvas, set);
        float left = dp(mOffsetLeft) + getPaddingLeft();
        float top = dp(mOffsetTop) + getPaddingTop();
        float right = getWidth() - dp(mOffsetRight) - getPaddingRight() - legendWidth;
        float bottom = getHeight() - dp(mOffsetBottom) - getPaddingBottom()
                - (mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_LEFT ? dp(20) : 0);
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);

        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        float total = set.getYValueSum();
        float angle = mRotationAngle;
        List<Entry> entries = set.getYVals();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float sweep = total == 0 ? 0 : Math.abs(entry.getVal()) / total * 360f * mPhase;
            if (sweep > 0) {
                float space = Math.min(set.getSliceSpace(), sweep / 2f);
                mPaint.setColor(set.getColor(i));
                mPaint.setXfermode(null);
                RectF oval = mCircle;
                if (isHighlighted(entry.getXIndex())) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    oval = new RectF(mCircle);
                    oval.offset((float) (Math.cos(middle) * shift), (float) (Math.sin(middle) * shift));
                }
                canvas.drawArc(oval, angle + space / 2f, sweep - space, true, mPaint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            if (mHoleTransparent) {
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                mPaint.setColor(Color.WHITE);
            }
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
            mPaint.setXfermode(null);
        }
        canvas.restoreToCount(layer);
        drawValues(canvas, set, total, cx, cy, radius);
        if (mDescription != null && !mDescription.isEmpty()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(9));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - dp(10), getHeight() - dp(10), mTextPaint);
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float cx, float cy, float radius) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        float labelRadius = mDrawHole ? (radius + radius * mHoleRadius / 100f) / 2f : radius * 0.6f;
        float angle = mRotationAngle;
        List<Entry> entries = set.getYVals();
        List<String> labels = mData.getXVals();
        for (Entry entry : entries) {
            float sweep = total == 0 ? 0 : Math.abs(entry.getVal()) / total * 360f * mPhase;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * labelRadius;
            float y = cy + (float) Math.sin(middle) * labelRadius;
            if (set.isDrawValuesEnabled() && sweep > 0) {
                float value = mUsePercentValues && total != 0 ? Math.abs(entry.getVal()) / total * 100f : entry.getVal();
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, x, y, mTextPaint);
            }
            int xIndex = entry.getXIndex();
            if (mDrawSliceText && sweep > 0 && labels != null && xIndex >= 0 && xIndex < labels.size()) {
                canvas.drawText(labels.get(xIndex), x, y + mTextPaint.getTextSize(), mTextPaint);
            }
            angle += sweep;
        }
    }

    /** Draws a colour square and label per slice; returns the width taken on the right. */
    private float drawLegend(Canvas canvas, PieDataSet set) {
        List<String> labels = mData.getXVals();
        int count = set.getYVals().size();
        float form = dp(8);
        float xSpace = dp(mLegend.getXEntrySpace());
        float ySpace = dp(mLegend.getYEntrySpace());
        mTextPaint.setTextSize(dp(9));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.BLACK);
        float line = Math.max(form, mTextPaint.getTextSize()) + ySpace;
        float labelWidth = 0;
        for (int i = 0; i < count; i++) {
            String label = labels != null && i < labels.size() ? labels.get(i) : "";
            labelWidth = Math.max(labelWidth, mTextPaint.measureText(label));
        }
        boolean right = mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART;
        float x = right ? getWidth() - getPaddingRight() - form - xSpace - labelWidth - dp(5) : getPaddingLeft() + dp(5);
        float y = right ? (getHeight() - line * count) / 2f + dp(mLegend.getYOffset()) : getHeight() - getPaddingBottom() - dp(5) - form - dp(mLegend.getYOffset());
        for (int i = 0; i < count; i++) {
            String label = labels != null && i < labels.size() ? labels.get(i) : "";
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + form, y + form, mPaint);
            canvas.drawText(label, x + form + xSpace, y + form, mTextPaint);
            if (right) {
                y += line;
            } else {
                x += form + xSpace + mTextPaint.measureText(label) + dp(10);
            }
        }
        return right ? form + xSpace + labelWidth + dp(10) : 0;
    }

    // ---- touch

    private float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCircle.centerY(), x - mCircle.centerX()));
        return (float) ((angle + 360) % 360);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchAngle = angleOf(x, y) - mRotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled) {
                    setRotationAngle(angleOf(x, y) - mTouchAngle);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap only highlights a slice while rotation is off in this stub, unlike the
                // library, which tells a short tap from a drag and highlights on tap with rotation
                // on as well.
                if (mHighlightPerTap && !mRotationEnabled) {
                    tap(x, y);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void tap(float x, float y) {
        float dx = x - mCircle.centerX();
        float dy = y - mCircle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = mCircle.width() / 2f;
        Entry hit = null;
        if (distance <= radius && (!mDrawHole || distance >= radius * mHoleRadius / 100f)) {
            PieDataSet set = mData.getDataSet();
            float total = set.getYValueSum();
            float angle = ((angleOf(x, y) - mRotationAngle) % 360f + 360f) % 360f;
            float start = 0;
            for (Entry entry : set.getYVals()) {
                float sweep = total == 0 ? 0 : Math.abs(entry.getVal()) / total * 360f;
                if (angle >= start && angle < start + sweep) {
                    hit = entry;
                    break;
                }
                start += sweep;
            }
        }
        if (hit == null || isHighlighted(hit.getXIndex())) {
            highlightValues(null);
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            Highlight highlight = new Highlight(hit.getXIndex(), 0);
            highlightValues(new Highlight[]{highlight});
            if (mListener != null) {
                mListener.onValueSelected(hit, 0, highlight);
            }
        }
    }
}
