/*
 * Draws concentric progress rings, one for each CircleModle given to setCircleModleList, which
 * also requests a redraw. Each onDraw first reads the view size and the fixed dp gaps in
 * initPaint. drawCircle then insets each ring by its index, draws a background ring when needed,
 * and draws an arc that starts at 180 degrees, coloured from the model's colour array by how far
 * the progress has gone. The stroke width comes from the styled attribute and defaults to 5 dp.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.CircleModle;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class CirclesView extends View {

    private Paint mPaint;
    private Paint mTextPaint;
    private int mWidth;// 圆盘宽
    private int mHeight;// 圆盘高
    /**
     * Stroke width in px, which also counts toward the inset between rings.
     */
    private float width_padding;//线宽
    private int padding;//最外层圆到view边的距离
    /**
     * Extra gap in px between neighbouring rings.
     */
    private int per_padding;
    private List<CircleModle> circleModleList;
    private Context mContext;

    public List<CircleModle> getCircleModleList() {
        return circleModleList;
    }

    public CirclesView(Context context) {
        this(context, null);
        init(context);
    }

    public CirclesView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circularProgressBarStyle);
        init(context);
    }

    public CirclesView(final Context context, final AttributeSet attrs,
                       final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        // Index 0 of the CirclesView styleable is read as a dimension, with 5 dp as the default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclesView, defStyleAttr, 0);
        if (a != null) {
            try {
                width_padding = a.getDimension(0, DisplayUtils.dipToPx(mContext, 5.0F));
            } finally {
                a.recycle();
            }
        }

    }

    private void init(Context context) {
        mContext = context;
        mPaint = new Paint();
        mTextPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        drawCircle(canvas);
    }

    /**
     * 画圆盘
     */
    private void drawCircle(Canvas canvas) {
        // With no list set, nothing is drawn.
        if (circleModleList == null) {
            return;
        }
        for (int i = 0; i < circleModleList.size(); i++) {
            // Each ring gets a new Paint because a gradient shader set for one ring would
            // otherwise stay on the paint for the next.
            mPaint = new Paint();

            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(width_padding);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(0);

            CircleModle circleModle = circleModleList.get(i);
            float currentCount = circleModle.getCurrentCount();
            float maxCount = circleModle.getMaxCount();
            // A maximum of 0 becomes 1 to avoid dividing by zero, so the progress then equals
            // currentCount.
            if (maxCount == 0) {
                maxCount = 1;
            }
            int[] colors = circleModle.getSECTION_COLORS();


            // Ring i is inset by padding+(per_padding+stroke)*i on each side; with 10 px padding,
            // a 6 px gap and a 10 px stroke, ring 2 starts at 42 px.
            float left = padding + (per_padding + width_padding) * i;
            float top = padding + (per_padding + width_padding) * i;
            float right = mWidth - padding - (per_padding + width_padding) * i;
            float bottom = mHeight - padding - (per_padding + width_padding) * i;

            RectF ovl = new RectF(left, top, right, bottom);

            // The background ring uses the theme's base_bg colour and is drawn when the model asks
            // for it or when there is only one ring.
            mPaint.setColor(ThemeUtil.getColorFromAttr(getContext(), R.attr.base_bg));
            if (circleModle.isDrawDefaultBg()) {
                canvas.drawArc(ovl, 0, 360, false, mPaint);
            } else if (circleModleList.size() == 1) {
                canvas.drawArc(ovl, 0, 360, false, mPaint);
            }
            float progress = currentCount / maxCount;
            // Up to one third, the arc has one solid colour: the first colour, or colour 0 when
            // the progress is exactly zero.
            if (progress <= 1f / 3f) {
                if (progress == 0) {
                    mPaint.setColor(0);
                } else {
                    mPaint.setColor(colors[0]);
                }
            } else {
                // 按进度所在区段取前两种或三种颜色做渐变
                int[] sectionColors = new int[progress <= 2f / 3f ? 2 : 3];
                // colors must hold at least two entries, or three once the progress passes two
                // thirds.
                System.arraycopy(colors, 0, sectionColors, 0, sectionColors.length);
                // The gradient runs from the top-left of the ring to right*progress, mirrored
                // beyond that point.
                LinearGradient linearGradient = new LinearGradient(left, top, right * progress, bottom, sectionColors, null, Shader.TileMode.MIRROR);
                mPaint.setShader(linearGradient);
            }

            // The sweep is 360*progress degrees from the left side, so a progress of 0.5 draws a
            // half ring.
            canvas.drawArc(ovl, 180, 360 * progress, false, mPaint);
        }
    }


    public void setCircleModleList(List<CircleModle> circleModleList) {
        this.circleModleList = circleModleList;
        // invalidate schedules onDraw, which redraws every ring from the new list.
        invalidate();
    }

    /**
     * 画笔属性
     */
    private void initPaint() {
        // Reading the size at draw time picks up any layout change since the last draw.
        mWidth = super.getWidth();
        mHeight = super.getHeight();

        padding = DisplayUtils.dipToPxInt(mContext, 5.0F);
        per_padding = DisplayUtils.dipToPxInt(mContext, 3.0F);


        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(width_padding);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(50);
        mTextPaint.setColor(Color.BLACK);
    }

}
