/*
 * Treemap view that draws each node as a filled, outlined rectangle with three centred lines of
 * inflow text. The TreeData constructor keeps the node array and a DefaultTreeLayout, and builds
 * the fill, border and label paints. On each size change, onSizeChanged gives the layout the node
 * array and the full view area. onDraw then casts each node to BlockNode and paints it at the
 * RectF its getBounds returns. The label paint is a single shared field, and its text size is
 * rewritten for every block drawn.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.ChartUtils;
import com.base.util.NumberFormatter;
import com.base.util.format.AmountFormatter;
import treemap.view.core.layout.Bounds;
import treemap.view.core.layout.DefaultTreeLayout;
import treemap.view.core.layout.TreeData;
import treemap.view.core.layout.TreeLayout;
import treemap.view.core.layout.TreeNode;
import com.app.treemap.BlockNode;
import com.telberix.stock.modle.StockInflow;

public class MapView extends RelativeLayout {
    private TreeLayout treeLayout;
    /**
     * Taken once from the TreeData. onDraw casts every element to BlockNode, so the array must
     * hold only BlockNode instances or drawing throws a ClassCastException.
     */
    private TreeNode[] treeNodes;

    private Paint fillPaint;//填充
    private Paint strokePaint;//边界线
    private Paint labelPaint;

    /**
     * This constructor creates no layout, nodes or paints, so only the TreeData constructor yields
     * a view that can lay out and draw.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context);
    }

    public MapView(Context context, TreeData treeData) {
        super(context);
        this.treeLayout = new DefaultTreeLayout();
        this.treeNodes = treeData.getNodes();

        fillPaint = new Paint();
        fillPaint.setColor(0xFF00FFFF);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(0xFF000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Width is given in dp and converted to px, so the border keeps the same apparent
        // thickness on every screen density.
        strokePaint.setStrokeWidth(DensityUtil.dpToPx(context, 1.5f));

        labelPaint = new Paint();
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Starting size only; drawInflowLabels sets a new size for each block from that block's
        // width.
        labelPaint.setTextSize(20);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The layout is rerun over the whole area from (0,0) to (w,h) each time the size changes.
        treeLayout.layout(treeNodes, new Bounds(0, 0, w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nodes are drawn in array order, so where bounds overlap a later node paints over an
        // earlier one.
        for (int i = 0; i < treeNodes.length; i++) {
            BlockNode node = (BlockNode) treeNodes[i];
            drawBlock(canvas, node.getBounds());
            drawInflowLabels(canvas, node.getInflow(), node.getBounds());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private void drawBlock(Canvas canvas, RectF box) {
        canvas.drawRect(box, fillPaint);
        // The fill is drawn first and the outline second, so the border stays on top of the fill.
        canvas.drawRect(box, strokePaint);
    }

    /**
     * 绘制版块信息
     */
    private void drawInflowLabels(Canvas canvas, StockInflow inflow, RectF box) {
        // Blocks 30 px wide or narrower get no text. Text size is one eighth of the width, but
        // never below 12 px: a 200 px block gives 25 px, and a 60 px block gives 12.
        if (box.width() > 30) {
            float labelSize = Math.max(box.width() / 8, 12);
            labelPaint.setTextSize(labelSize);
            Rect txtBoundsLabelSub = ChartUtils.measureText(inflow.getProd_name(), labelPaint);
            Rect txtBoundsLabelSub1 = ChartUtils.measureText(inflow.getInflow() + "", labelPaint);
            Rect txtBoundsSub = ChartUtils.measureText(inflow.getPx_change_rate() + "", labelPaint);
            Paint.FontMetricsInt fmi = labelPaint.getFontMetricsInt();
            // This baseline centres one line vertically in the box. For a box with top 0 and
            // bottom 100, and fmi.top -20 and fmi.bottom 5, it gives (100 + 0 - 5 + 20) / 2 = 57.
            int baseline = (int) ((box.bottom + box.top - fmi.bottom - fmi.top) / 2);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            // The first line starts above the centred baseline by half the heights of the other
            // two lines plus 1.5 dp. Each later line moves down by a measured text height, and the
            // third line gets an extra 1.5 dp gap.
            float y = baseline - (txtBoundsLabelSub1.height() + txtBoundsSub.height()) / 2f - DensityUtil.dpToPx(getContext(), 1.5);
            float y1 = y + txtBoundsLabelSub.height();
            float y2 = y1 + txtBoundsSub.height() + DensityUtil.dpToPx(getContext(), 1.5);
            canvas.drawText(inflow.getProd_name(), box.centerX(), y, labelPaint);
            canvas.drawText("资金净流入" + AmountFormatter.format(inflow.getInflow()), box.centerX(), y1, labelPaint);
            canvas.drawText("涨幅" + NumberFormatter
                            .format(getContext(), inflow.getPx_change_rate()), box.centerX(),
                    y2, labelPaint);
        }
    }

    /**
     * Uses the same baseline formula as drawInflowLabels for a single line. It also leaves the
     * paint set to centre alignment.
     */
    private void drawCenteredText(Paint paint, Canvas canvas, RectF box, String text) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        int baseline = (int) ((box.bottom + box.top - fmi.bottom - fmi.top) / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, box.centerX(), baseline, paint);
    }

    /**
     * Same as drawCenteredText, but takes an integer Rect instead of a RectF.
     */
    private void drawCenteredTextInRect(Paint paint, Canvas canvas, Rect box, String text) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        int baseline = (int) ((box.bottom + box.top - fmi.bottom - fmi.top) / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, box.centerX(), baseline, paint);
    }
}
