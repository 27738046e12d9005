/*
 * A View that draws a half-circle gauge for a value clamped to -100..100. The value from
 * setIndexNum is kept and redrawn. onMeasure fills the offered width and defaults to 80dp high.
 * onDraw sizes the arc from the current width and height, draws the two coloured quarters and the
 * needle, and prints the value with two decimals.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;

/**
 * Gauge (仪表盘) of the time chart's dashboard index, which runs from -100 to 100: a half circle
 * whose needle points at the value, green on the negative side and red on the positive side.
 */
public class DashboardLayout extends View {

    private static final float MIN = -100f;
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float indexNum;

    public DashboardLayout(Context context) {
        super(context);
    }

    public DashboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexNum(float indexNum) {
        // Out-of-range values are clamped. For example, 150 becomes 100 and -130 becomes -100.
        this.indexNum = Math.max(MIN, Math.min(MAX, indexNum));
        invalidate();
    }

    public float getIndexNum() {
        return indexNum;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize takes the 80dp default unless the parent fixes or caps the height.
        setMeasuredDimension(width, resolveSize(DisplayUtils.dipToPxInt(getContext(), 80f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = DisplayUtils.dipToPx(getContext(), 6f);
        // The radius fits both half the width and 0.8 of the height, less the stroke. For example,
        // 600x240px with an 18px stroke gives min(300, 192) - 18 = 174.
        float radius = Math.min(getWidth() / 2f, getHeight() * 0.8f) - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        // The centre sits low, at 0.85 of the height, so the upper half circle fills the view.
        float cy = getHeight() * 0.85f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.main_color_green));
        // Android angles run clockwise from 3 o'clock, so 180 to 270 is the upper-left quarter and
        // 270 to 360 the upper-right.
        canvas.drawArc(arc, 180f, 90f, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.red));
        canvas.drawArc(arc, 270f, 90f, false, paint);
        // -100 points left (180 degrees), 0 up, 100 right.
        double angle = Math.toRadians(180f + (indexNum - MIN) / (MAX - MIN) * 180f);
        // Zero is drawn in red, like the positive side.
        int color = ContextCompat.getColor(getContext(), indexNum < 0 ? R.color.main_color_green : R.color.red);
        paint.setColor(color);
        paint.setStrokeWidth(stroke / 2);
        float needle = radius - stroke * 2;
        // Screen y grows downward, so the negative sine of angles past 180 lifts the needle. For
        // example, 50 gives 180 + 150/200*180 = 315 degrees, up and to the right.
        canvas.drawLine(cx, cy, cx + (float) (needle * Math.cos(angle)), cy + (float) (needle * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(getContext(), 12f));
        // The value is printed a third of the radius above the centre.
        canvas.drawText(String.format("%.2f", indexNum), cx, cy - radius / 3, paint);
    }
}
