/*
 * Draws a set of nodes as coloured rectangles and reports taps on them. The constructor takes the
 * node array and a reference value from the given i. Every node must be an InflowNode, because
 * drawing and hit-testing cast to it. When the view is sized, the nodes and a frame covering the
 * whole view go to layout.a, so the bounds read in onDraw and onSingleTapUp follow the current
 * size. Each block is filled by its price change rate, outlined and captioned, and a tap is
 * matched against the bounds and passed to the ClickAreaListener with its index.
 */
package com.pellafen.treemap;

import a.a.a.a.e;
import a.a.a.a.f;
import a.a.a.a.h;
import a.a.a.a.i;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.view.GestureDetectorCompat;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

public class MapLayoutView extends View implements View.OnTouchListener {
    private GestureDetectorCompat gestureDetector;
    private a.a.a.a.a_2 layout;
    private e[] nodes;
    private Paint fillPaint;
    private Paint borderPaint;
    private Paint namePaint;
    private Paint inflowPaint;
    private Paint ratePaint;
    /**
     * Read once from the i in the constructor; onDraw compares it with each block's inflow to
     * choose between captioned and bare text.
     */
    private long rootValue;
    /**
     * Stays null until setClickAreaListener is called; until then taps are matched but not
     * reported.
     */
    ClickAreaListener clickAreaListener;

    public interface ClickAreaListener {
        /**
         * Receives the whole node array plus the index of the tapped node, not just the node
         * itself.
         */
        void onClick(e[] nodes, int position);
    }

    public void setClickAreaListener(ClickAreaListener listener) {
        this.clickAreaListener = listener;
    }

    public MapLayoutView(Context context, i tree) {
        super(context);
        rootValue = tree.bya();
        layout = new h();
        nodes = tree.byd();
        fillPaint = new Paint();
        fillPaint.setColor(Color.CYAN);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(ThemeUtil.getAttrColor(context, R.attr.base_bg));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DisplayUtils.dipToPx(context, 1.5f));
        namePaint = new Paint();
        namePaint.setColor(Color.WHITE);
        namePaint.setTypeface(Typeface.DEFAULT);
        namePaint.setTextSize(20f);
        namePaint.setAntiAlias(true);
        namePaint.setStrokeWidth(DisplayUtils.dipToPx(context,  1.5f));
        inflowPaint = new Paint();
        inflowPaint.setColor(Color.WHITE);
        inflowPaint.setTypeface(Typeface.DEFAULT);
        inflowPaint.setTextSize(20f);
        inflowPaint.setAntiAlias(true);
        ratePaint = new Paint();
        ratePaint.setColor(Color.WHITE);
        ratePaint.setTypeface(Typeface.DEFAULT);
        ratePaint.setTextSize(20f);
        ratePaint.setAntiAlias(true);
        // The view listens to its own touches and routes them to a GestureDetectorCompat driven by
        // TapListener.
        setOnTouchListener(this);
        gestureDetector = new GestureDetectorCompat(getContext(), new TapListener());
    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // layout.a is called only here, so node bounds follow the view's latest width and height.
        layout.a(nodes, new f(0, 0, width, height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (e node : nodes) {
            // Throws ClassCastException if the i supplied a node that is not an InflowNode.
            InflowNode inflowNode = (InflowNode)node;
            StockInflow inflow = inflowNode.getInflow();
            fillBlock(canvas, inflowNode.getBounds(), inflow);
            // the block matching the tree's value gets labelled text
            if (rootValue == inflow.getInflow())
                drawInflowLabels(canvas, inflow, inflowNode.getBounds());
            else
                drawInflowText(canvas, inflow, inflowNode.getBounds(), false);
        }
    }

    private void fillBlock(Canvas canvas, RectF bounds, StockInflow inflow) {
        // Rates are bucketed from above 5 down to -5 or below: 3.5 picks pxrange_add_5_2 and -2
        // picks pxrange_add_2_5. A NaN rate matches no branch and reuses the colour left by the
        // previous block.
        float rate = inflow.getPx_change_rate();
        if (rate > 5) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_10_5));
        } else if (rate > 2 && rate <= 5) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_5_2));
        } else if (rate > 0 && rate <= 2) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_2_0));
        } else if (rate == 0) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_0));
        } else if (rate < 0 && rate > -2) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_0_2));
        } else if (rate <= -2 && rate > -5) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_2_5));
        } else if (rate <= -5) {
            fillPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.pxrange_add_5_10));
        }
        // The border is drawn after the fill, so its 1.5 dp base_bg outline sits on top and
        // separates neighbouring blocks.
        canvas.drawRect(bounds, fillPaint);
        canvas.drawRect(bounds, borderPaint);
    }

    private void drawInflowText(Canvas canvas, StockInflow inflow, RectF bounds, boolean draw) {
        // A block 30 px wide or narrower gets no text at all.
        if (bounds.width() > 30) {
            float textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 26f);
            // The size is min(26 sp, max(shorter side / 6, 12)); a 300 by 120 block gives max(20,
            // 12) = 20, which is kept whenever 26 sp is larger.
            float sizeTmp = Math.max(Math.min(bounds.width(), bounds.height()) / 6, 12);
            textSize = sizeTmp > textSize ? textSize : sizeTmp;
            namePaint.setTextSize(textSize);
            Rect rectTmp = TextPaintUtil.getFontRect(inflow.getProd_name(), namePaint);
            // shrink long names that do not fit the block
            if (rectTmp.width() > bounds.width() && inflow.getProd_name().length() > 6) {
                // Scales the name to roughly the room six characters take at the base size, so a
                // 10-character name at 20 drops to 12; rectTmp still holds the size measured
                // before shrinking.
                namePaint.setTextSize(6 * textSize / inflow.getProd_name().length());
            }
            Paint.FontMetricsInt fontMetricsInt = namePaint.getFontMetricsInt();
            // Centres the glyph box vertically: font metrics top is negative and bottom positive,
            // so a block from 0 to 100 with top -20 and bottom 6 gets baseline (100 - 6 + 20) / 2
            // = 57.
            int baseline = (int) ((bounds.bottom + bounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f);
            // The two value lines use three fifths of the base size rather than the shrunk name
            // size, so 20 becomes 12.
            textSize = (float)(3*textSize/5);
            inflowPaint.setTextSize(textSize);
            ratePaint.setTextSize(textSize);
            // These are measured on the raw numbers, not the formatted strings drawn below; only
            // their heights are used, to space the lines.
            Rect rectInflow = TextPaintUtil.getFontRect("净流入 : " + inflow.getInflow(), inflowPaint);
            Rect rectRate = TextPaintUtil.getFontRect("涨幅 : " + inflow.getPx_change_rate(), ratePaint);
            namePaint.setTextAlign(Paint.Align.CENTER);
            inflowPaint.setTextAlign(Paint.Align.CENTER);
            ratePaint.setTextAlign(Paint.Align.CENTER);
            float y1, y2, y3;
            // The name sits above centre by half the two value lines' heights plus a third of one;
            // y2 and y3 then step down by measured heights, and the thirds use integer division.
            y1 = baseline - (rectInflow.height() + rectRate.height()) / 2f - (rectInflow.height() / 3);
            y2 = y1 + rectTmp.height() - (rectInflow.height()/3);
            y3 = y2 + rectRate.height() + (rectRate.height()/3);
            canvas.drawText(inflow.getProd_name(), bounds.centerX(), y1, namePaint);
            // When draw is true the formatted inflow and percentage get caption prefixes; when
            // false the bare values are shown.
            if (draw) {
                canvas.drawText("净流入 : " + StockFieldUtils.formatLong(inflow.getInflow()), bounds.centerX(), y2, inflowPaint);
                canvas.drawText("涨幅 : " + QuoteFormatUtils.getPercent(getContext(), inflow.getPx_change_rate()), bounds.centerX(), y3, ratePaint);
            } else {
                canvas.drawText(StockFieldUtils.formatLong(inflow.getInflow()), bounds.centerX(), y2, inflowPaint);
                canvas.drawText(QuoteFormatUtils.getPercent(getContext(), inflow.getPx_change_rate()), bounds.centerX(), y3, ratePaint);
            }
        }
    }

    private void drawInflowLabels(Canvas canvas, StockInflow inflow, RectF bounds) {
        drawInflowText(canvas, inflow, bounds, true);
    }

    private void drawCenteredText(Paint paint, Canvas canvas, RectF bounds, String text) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Same vertical centring as in drawInflowText; Align.CENTER makes the x passed the text's
        // midpoint.
        int baseline = (int) ((bounds.bottom + bounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, bounds.centerX(), baseline, paint);
    }

    private void drawCenteredTextInRect(Paint paint, Canvas canvas, Rect bounds, String text) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        int baseline = (int) ((bounds.bottom + bounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, bounds.centerX(), baseline, paint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        // Returns true for every event, whatever the detector reports, so this view keeps
        // receiving the whole gesture.
        return true;
    }

    class TapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // Scans in array order and stops at the first block whose bounds contain the point,
            // edges included, so a tap on an edge shared by two blocks goes to the lower index.
            int i = 0;
            for (; i < nodes.length; i++ ) {
                InflowNode inflowNode = (InflowNode)nodes[i];
                inflowNode.getInflow();
                RectF bounds = inflowNode.getBounds();
                if (event.getX() >= bounds.left && event.getX() <= bounds.right
                        && event.getY() >= bounds.top && event.getY() <= bounds.bottom) {
                    if (clickAreaListener != null) {
                        clickAreaListener.onClick(nodes, i);
                    }
                    break;
                }
            }
            return super.onSingleTapUp(event);
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {
            // Consumes flings without acting on them.
            return true;
        }
    }
}
