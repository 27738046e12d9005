/*
 * Draws a fixed axis frame for a value chart: a unit label at the bottom right, a left border,
 * horizontal grid lines, scale labels from 200 down to 0, and a title above the frame. Every
 * constructor calls initView, which converts the dp paddings, text size and border width and
 * builds the two paints once. onDraw reuses these paints and changes only their colour and text
 * size. setData stores two statistic lists and requests a redraw.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

import java.util.List;

public class StockMarketValueBaseChart extends View {
    private float paddingTop;
    private float paddingBottom;
    private float paddingLeft;
    int line_grey_1;
    int line_grey_2;
    int border_color;
    int line_blue;
    int line_prink;
    private float textSize;
    private float border_width;
    private boolean isPie = false;
    Paint linePaint;
    Paint textPaint;

    List<StockAnalysisData.Month_stat> month_statList;
    List<StockAnalysisData.Sse> sseList;

    public StockMarketValueBaseChart(Context context) {
        super(context);
        initView(context);
    }

    public StockMarketValueBaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StockMarketValueBaseChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setData(List<StockAnalysisData.Month_stat> month_statList,
                        List<StockAnalysisData.Sse> sseList) {
        this.month_statList = month_statList;
        this.sseList = sseList;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(border_color);

        //unit label
        textPaint.setTextSize(textSize);
        textPaint.setColor(line_grey_2);
        textPaint.setTextSize(textSize);
        // The unit label is right-aligned to the view edge. Its width also sets where the grid
        // lines stop, so they never run under the label.
        Rect tempRect = TextPaintUtil.getFontRect("(亿)", textPaint);
        canvas.drawText("(亿)", getWidth() - tempRect.width(), getHeight() - paddingBottom - tempRect.height() / 2, textPaint);

        //border
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, getHeight() - paddingBottom, linePaint);

        //grid lines and scale labels
        for (int i = 0; i < 5; i++) {
            // Row 0 gets only a label and no grid line; the title is drawn just above it.
            if (i != 0) {
                canvas.drawLine(paddingLeft, paddingTop + (border_width + DisplayUtils.dipToPx(getContext(), 35f)) * i,
                        getWidth() - tempRect.width(), paddingTop + (border_width + DisplayUtils.dipToPx(getContext(), 35f)) * i,
                        linePaint);
            }

            // The height of this measured string is used to centre each scale label vertically on
            // its row.
            Rect capitalTheory = TextPaintUtil.getFontRect(getContext().getString(R.string.rase_times), textPaint);
            if (i == 4) {
                canvas.drawText("0", 0, paddingTop + (border_width + DisplayUtils.dipToPx(getContext(), 35f)) * i + capitalTheory.height() / 2, textPaint);
            } else {
                // Rows 0 to 3 are labelled 200, 150, 100 and 50. Row 4 takes the branch above and
                // is labelled "0".
                canvas.drawText("" + (200 - i * 50), 0, paddingTop + (border_width + DisplayUtils.dipToPx(getContext(), 35f)) * i + capitalTheory.height() / 2, textPaint);
            }
        }

        //title
        textPaint.setTextSize(textSize);
        textPaint.setColor(line_grey_1);
        // The title sits 3dp above paddingTop, starting at the left border.
        canvas.drawText(getContext().getString(R.string.gegu_num), paddingLeft, paddingTop - DisplayUtils.dipToPx(getContext(), 3f), textPaint);

    }

    /**
     * textSize must be set before the paints are built, because both paint factories read it.
     */
    private void initView(Context context) {
        paddingTop = DisplayUtils.dipToPx(context, 20f);
        paddingBottom = DisplayUtils.dipToPx(context, 30f);
        paddingLeft = DisplayUtils.dipToPx(context, 25f);

        line_grey_1 = TextPaintUtil.getColor(context, R.color.line_grey_1);
        line_grey_2 = TextPaintUtil.getColor(context, R.color.gray_1);
        border_color = TextPaintUtil.getColor(context, R.color.divider_middle);
        line_blue = TextPaintUtil.getColor(context, R.color.line_blue);
        line_prink = TextPaintUtil.getColor(context, R.color.line_prink);

        // A text size of 13sp, converted into a raw pixel size.
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 13f);
        border_width = DisplayUtils.dipToPx(context, 0.5f);

        textPaint = getTextPaint();
        linePaint = getDefault();
    }

    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }
}
