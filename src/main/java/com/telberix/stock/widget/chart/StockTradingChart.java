/*
 * Draws a monthly line chart of two series: each month's surged count in the line_prink colour and
 * the matching average surged value from the second list in the line_blue colour, over a six-line
 * grid whose scale is either 0–15 or 0–25. setData stores both lists and schedules a redraw.
 * onDraw pairs entries by index and draws nothing beyond paint setup unless both lists are
 * non-empty and the same length. It first works out the column width and the largest surged count,
 * which the axis labels and getPointHeight both use to pick the scale. It then draws the axis and
 * grid, then the month labels and connecting segments, and finally the dots in a second pass.
 * Every constructor runs initView because onDraw reads the paints, colours and paddings it sets.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.StockAnalysisData;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

import java.util.List;

public class StockTradingChart extends View {

    /**
     * Paddings in pixels, converted from dp in initView; paddingTop and the view height minus
     * paddingBottom bound the plot area that getPointHeight maps into.
     */
    private float paddingTop, paddingBottom, paddingLeft;
    private float textSize;
    Paint textPaint, linePaint;
    private boolean isPie = false;
    /**
     * Parallel lists: entry i of each is drawn in the same month column, so onDraw requires them
     * to be the same size.
     */
    List<StockAnalysisData.Month_stat> month_statList;
    List<StockAnalysisData.Sse> sseList;
    int line_grey_1, line_grey_2, border_color, line_blue, line_prink;
    private float border_width;

    /**
     * Keeps the given list references rather than copies, so later changes to the lists show up on
     * the next draw. postInvalidate can be called from a non-UI thread.
     */
    public void setData(List<StockAnalysisData.Month_stat> month_statList, List<StockAnalysisData.Sse> sseList) {
        this.month_statList = month_statList;
        this.sseList = sseList;
        postInvalidate();
    }

    public StockTradingChart(Context context) {
        super(context);
        initView(context);
    }

    public StockTradingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StockTradingChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(border_color);

        textPaint.setTextSize(textSize);
        textPaint.setColor(line_grey_2);
        textPaint.setTextSize(textSize);
        // Both series must be present and aligned one-to-one; otherwise the view stays blank.
        if (month_statList == null || month_statList.size() == 0 || sseList == null || sseList.size() == 0 || month_statList.size() != sseList.size()) {
            return;
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(line_grey_1);
        // Y-axis title, drawn 3dp above the top gridline at the left padding.
        canvas.drawText(getContext().getString(R.string.rase_times), paddingLeft, paddingTop - DisplayUtils.dipToPx(getContext(), 3f), textPaint);

        Rect fontRect = TextPaintUtil.getFontRect(getContext().getString(R.string.years_month), textPaint);
        // The years_month label is right-aligned to the view's right edge, just below the plot's
        // bottom; its width is kept free when common_width is computed.
        canvas.drawText(getContext().getString(R.string.years_month), super.getWidth()-fontRect.width(), super.getHeight() - paddingBottom +fontRect.height(), textPaint);
        int count = month_statList.size();//一共多少月



        // Each month gets an equal column from the width left after the left padding, the
        // right-hand label and a 10dp gap. For example, width 1000, paddingLeft 60, label 80 and
        // 10dp = 30 give 830 / 12 months ≈ 69.2 px per column.
        float common_width = (super.getWidth() - paddingLeft- fontRect.width() - DisplayUtils.dipToPx(getContext(), 10f)) / (float) (count);
        float pre_ponit_y = -1;
        float pre_ep_y = -1;
        // Largest surged count across the months. Only this series sets the scale, so the axis
        // labels and getPointHeight both switch to the 0–25 range when it exceeds 15.
        int max = 0;
        for (int i = 0; i < count; i++) {
            StockAnalysisData.Month_stat month_stat = month_statList.get(i);
            if(month_stat.getSurgedCount()>max){
                max=month_stat.getSurgedCount();
            }
        }

        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, super.getHeight() - paddingBottom, linePaint);

        // Six gridlines start at paddingTop, spaced 35dp plus the border width apart. Their labels
        // read 25, 20, …, 0 when max > 15 and 15, 12, …, 0 otherwise, drawn at x = 0 and centred
        // on each line. The spacing is fixed in dp, while points scale with the view height.
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(paddingLeft, paddingTop + (i * (border_width + DisplayUtils.dipToPx(getContext(), 35f))), super.getWidth(), paddingTop + (i * (border_width + DisplayUtils.dipToPx(getContext(), 35f))), linePaint);
            Rect rect = TextPaintUtil.getFontRect(getContext().getString(R.string.rase_times), textPaint);
            if(max>15) {
                canvas.drawText(String.valueOf((5-i)*5), 0, paddingTop + (i * (border_width + DisplayUtils.dipToPx(getContext(), 35f))) + rect.height() / 2, textPaint);
            }else{
                canvas.drawText(String.valueOf((5-i)*3), 0, paddingTop + (i * (border_width + DisplayUtils.dipToPx(getContext(), 35f))) + rect.height() / 2, textPaint);
            }

        }


        for (int i = 0; i < count; i++) {
            StockAnalysisData.Month_stat month_stat = month_statList.get(i);
            StockAnalysisData.Sse sse = sseList.get(i);
            String date = month_stat.getDate();
            // A six-character date is split into characters 3–4 (year) and 5–6 (month), drawn on
            // two rows below the plot and centred in the column using the year's width. A date of
            // any other length gets no label.
            if (date.length() == 6) {
                String year = date.substring(2, 4);
                String month = date.substring(4, 6);
                Rect fontRect1 = TextPaintUtil.getFontRect(year, textPaint);

                canvas.drawText(year, (float) (paddingLeft + (common_width-fontRect1.width()) * 0.5 + i * common_width), super.getHeight() - paddingBottom + fontRect1.height() + DisplayUtils.dipToPx(getContext(), 3f), textPaint);
                canvas.drawText(month, (float) (paddingLeft + (common_width-fontRect1.width()) * 0.5 + i * common_width), super.getHeight() - paddingBottom + fontRect1.height() * 2 + DisplayUtils.dipToPx(getContext(), 5f), textPaint);

            }
            if (!isPie) {

                Paint paint = getTextPaint();

                paint.setStrokeWidth(DisplayUtils.dipToPx(getContext(), 2));
                paint.setColor(line_prink);
                Paint paint_ep = getTextPaint();
                paint_ep.setStrokeWidth(DisplayUtils.dipToPx(getContext(), 2));
                paint_ep.setColor(line_blue);

                // Both series go through the same max, so they share one vertical scale.
                float cur_ponit_y = getPointHeight(month_stat.getSurgedCount(),max);

                float pre_ep_y_cur = getPointHeight(sse.getAvgSurged(),max);

                // A segment joins the previous column's centre to this one's, so the first month
                // only records its y values; the initial -1 values are never drawn.
                if (i != 0) {

                    canvas.drawLine(paddingLeft + (common_width) / 2 + (i - 1) * common_width, pre_ponit_y, paddingLeft + (common_width) / 2 + (i ) * common_width, cur_ponit_y, paint);
                    canvas.drawLine(paddingLeft + (common_width) / 2 + (i - 1) * common_width, pre_ep_y, paddingLeft + (common_width) / 2 + (i) * common_width, pre_ep_y_cur, paint_ep);

                }

                pre_ponit_y = cur_ponit_y;
                pre_ep_y = pre_ep_y_cur;
            }
        }

        // Dots are drawn in a separate pass after all the lines, so no segment covers a dot; each
        // has a 2.5dp radius at its column centre.
        for (int i = 0; i < count; i++) {
            StockAnalysisData.Month_stat month_stat = month_statList.get(i);
            StockAnalysisData.Sse sse = sseList.get(i);

            if (!isPie) {
                Paint paint = getTextPaint();

                paint.setStrokeWidth(DisplayUtils.dipToPx(getContext(), 1));
                paint.setColor(line_prink);
                Paint paint_ep = getTextPaint();
                paint_ep.setStrokeWidth(DisplayUtils.dipToPx(getContext(), 1));
                paint_ep.setColor(line_blue);

                float cur_ponit_y = getPointHeight(month_stat.getSurgedCount(),max);

                float pre_ep_y_cur = getPointHeight(sse.getAvgSurged(),max);

                canvas.drawCircle(paddingLeft + (common_width) / 2 + i * common_width, cur_ponit_y, DisplayUtils.dipToPxFloatFromDouble(getContext(), 2.5), paint);
                canvas.drawCircle(paddingLeft + (common_width) / 2 + i * common_width, pre_ep_y_cur, DisplayUtils.dipToPxFloatFromDouble(getContext(), 2.5), paint_ep);


            }

        }


    }

    /**
     * Maps a value to a y pixel: the top of the range lands at paddingTop and zero at height −
     * paddingBottom. For example, with max ≤ 15, height 300 and paddings 20 and 30, the plot
     * height is 250 and a score of 6 gives (15 − 6) × 250 / 15 + 20 = 170. Values above the range
     * land above paddingTop.
     */
    private float getPointHeight(float score, int max) {
        float  all=15;
        if(max>15){
            all=25;
        }

        return (all - score) * (super.getHeight() - paddingBottom - paddingTop) / all + paddingTop;

    }

    /**
     * textSize is set before the paints are built because both paint factories read it.
     */
    private void initView(Context context) {
        paddingTop = DisplayUtils.dipToPx(context, 20);
        paddingBottom = DisplayUtils.dipToPx(context, 30);
        paddingLeft = DisplayUtils.dipToPx(context, 20);
        line_grey_1 = TextPaintUtil.getColor(context, R.color.line_grey_1);
        line_grey_2 = TextPaintUtil.getColor(context, R.color.gray_1);
        border_color = TextPaintUtil.getColor(context, R.color.divider_middle);
        line_blue = TextPaintUtil.getColor(context, R.color.line_blue);
        line_prink = TextPaintUtil.getColor(context, R.color.line_prink);
        textSize = TextPaintUtil.getRawSize(getContext(), 2, 13);
        border_width = DisplayUtils.dipToPx(context, 0.5f);
        textPaint = getTextPaint();

        linePaint = getDefault();
    }

    /**
     * Returns a new anti-aliased fill paint on each call. onDraw relies on this to colour the
     * per-series paints without touching the shared textPaint.
     */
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
