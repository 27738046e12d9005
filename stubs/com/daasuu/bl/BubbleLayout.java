// Stand-in for BubbleLayout (com.daasuu.bl, not served): a FrameLayout drawn as a speech bubble, a
// rounded box with an arrow on one side (bl_arrowDirection in the layout: left, right, top or bottom)
// at the arrow position, its children kept inside the box.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws a rounded box with a triangular arrow on the side named by bl_arrowDirection, both in one
 * color, and pads that side by the arrow height so children stay inside the box.
 */
public class BubbleLayout extends FrameLayout {
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 2;
    private static final int BOTTOM = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mArrowWidth;
    private final float mArrowHeight;
    private final float mCornersRadius;
    private float mArrowPosition;
    private int mDirection = LEFT;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Arrow width, arrow height and corner radius are fixed here, and the arrow position
        // starts fixed; the library reads them from bl_arrowWidth, bl_arrowHeight,
        // bl_cornersRadius and bl_arrowPosition.
        mArrowWidth = 8 * density;
        mArrowHeight = 8 * density;
        mCornersRadius = 4 * density;
        mArrowPosition = 12 * density;
        int color = Color.WHITE;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("bl_arrowDirection".equals(attrs.getAttributeName(i))) {
                mDirection = attrs.getAttributeIntValue(i, LEFT);
            } else if ("bl_bubbleColor".equals(attrs.getAttributeName(i))) {
                int resource = attrs.getAttributeResourceValue(i, 0);
                color = resource != 0 ? context.getResources().getColor(resource) : attrs.getAttributeIntValue(i, color);
            }
        }
        mPaint.setColor(color);
        setWillNotDraw(false);
        applyPadding();
    }

    /** Where the arrow starts along its side, in pixels. */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        mArrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    private void applyPadding() {
        int arrow = (int) mArrowHeight;
        setPadding(getPaddingLeft() + (mDirection == LEFT ? arrow : 0), getPaddingTop() + (mDirection == TOP ? arrow : 0),
                getPaddingRight() + (mDirection == RIGHT ? arrow : 0), getPaddingBottom() + (mDirection == BOTTOM ? arrow : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        RectF box = new RectF(mDirection == LEFT ? mArrowHeight : 0, mDirection == TOP ? mArrowHeight : 0,
                w - (mDirection == RIGHT ? mArrowHeight : 0), h - (mDirection == BOTTOM ? mArrowHeight : 0));
        mPath.reset();
        mPath.addRoundRect(box, mCornersRadius, mCornersRadius, Path.Direction.CW);
        Path arrow = new Path();
        switch (mDirection) {
            case TOP:
                arrow.moveTo(mArrowPosition, box.top);
                arrow.lineTo(mArrowPosition + mArrowWidth / 2, 0);
                arrow.lineTo(mArrowPosition + mArrowWidth, box.top);
                break;
            case BOTTOM:
                arrow.moveTo(mArrowPosition, box.bottom);
                arrow.lineTo(mArrowPosition + mArrowWidth / 2, h);
                arrow.lineTo(mArrowPosition + mArrowWidth, box.bottom);
                break;
            case RIGHT:
                arrow.moveTo(box.right, mArrowPosition);
                arrow.lineTo(w, mArrowPosition + mArrowWidth / 2);
                arrow.lineTo(box.right, mArrowPosition + mArrowWidth);
                break;
            default:
                arrow.moveTo(box.left, mArrowPosition);
                arrow.lineTo(0, mArrowPosition + mArrowWidth / 2);
                arrow.lineTo(box.left, mArrowPosition + mArrowWidth);
                break;
        }
        arrow.close();
        mPath.addPath(arrow);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
