/*
 * Draws a monthly two-series line chart from two lists paired by index: a count per month in pink
 * and an average per month in blue. Both are drawn over six horizontal guide lines, with a left
 * label column and two-line year and month labels below. setData stores the lists and requests a
 * redraw. onDraw draws the series only when both lists are non-empty and of equal size. The
 * vertical scale runs from 0 to 15, or from 0 to 25 once the largest count exceeds 15; the axis
 * labels and scaleToY share this scale. Paddings, colors, text size and paints are resolved once
 * in initFromContext.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.telberix.stock.R;
import com.telberix.stock.modle.StockAnalysisData;

import java.util.List;

public class StockTradingChart extends View {

    /**
     * Half a dp in pixels. It is added to the fixed 35 dp step between guide lines.
     */
    private float lineWidth;
    /**
     * 上方留白距离
     */
    private float paddingTop;
    /**
     *  下方留白距离
     */
    private float paddingBottom;
    /**
     *  左边标签留白距离
     */
    private float paddingLeft;

    private float textSize;

    /**
     * 文字颜色
     */
    int textColor;

    /**
     * X,Y轴颜色
     */
    int axisColor;

    /**
     * 分割线颜色
     */
    int dividerColor;

    /**
     * 涨停板数线颜色
     */
    int pinkLineColor;

    /**
     * 上证指数线颜色
     */
    int blueLineColor;

    Paint textPaint ;
    Paint linePaint ;
    /**
     * 是否隐藏折线和拐点
     */
    private boolean hideSeries = false;

    List<StockAnalysisData.Month_stat> month_stat;
    List<StockAnalysisData.Sse> sseList;

    public StockTradingChart(Context context) {
        super(context);
        initFromContext(context);
    }

    public StockTradingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromContext(context);
    }

    public StockTradingChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        initFromContext(context);
    }

    public void setData(List<StockAnalysisData.Month_stat> month_stat, List<StockAnalysisData.Sse> sseList){
        this.month_stat = month_stat;
        this.sseList = sseList;
        // postInvalidate allows the data to be set from a non-UI thread; the lists are kept as
        // given, not copied.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(dividerColor);
        textPaint.setTextSize(textSize);
        textPaint.setColor(axisColor);
        textPaint.setTextSize(textSize);
        // Nothing beyond the paint setup is drawn for null, empty or mismatched lists, because the
        // loops below index both lists with the same i.
        if(this.month_stat == null || this.month_stat.size() == 0){
            return;
        }
        if(this.sseList == null || this.sseList.size() == 0){
            return;
        }
        if(this.month_stat.size() != this.sseList.size()){
            return ;
        }
        // 绘制历史涨停次数表格
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // The title baseline sits 3 dp above the top of the plot area.
        float tevT = paddingTop - DensityUtil.dip2px(getContext(),3);
        canvas.drawText(getContext().getString(R.string.rase_times),paddingLeft,tevT,textPaint);

        Rect tevBRect = ChartUtils.getTextBounds(getContext().getString(R.string.years_month),textPaint);

        // The bottom-right label is right-aligned to the view edge, with its baseline one text
        // height below the plot bottom.
        float tevB = (getHeight() - paddingBottom + tevBRect.height());
        canvas.drawText(getContext().getString(R.string.years_month),getWidth() - tevBRect.width(),tevB,textPaint);


        float perCellWidth;
        int count = 0;
        count = month_stat.size();
        // Each month gets an equal-width column between the left padding and the bottom-right
        // label plus a 10 dp gap. For example, width 1000, padding 60, label width 120, gap 30 and
        // 10 months give (1000 − 60 − 120 − 30) / 10 = 79 px.
        perCellWidth = (getWidth() - paddingLeft - tevBRect.width() - DensityUtil.dip2px(getContext(),10))/count;

        // 取最大涨停次数
        int max = 0;
        // Only the pink series decides the scale. The blue averages are plotted against the same
        // scale whether or not they exceed it.
        for(int i = 0;i < count;i++){
            StockAnalysisData.Month_stat n = month_stat.get(i);
            if(n.getSurgedCount() > max){
                max = n.getSurgedCount();
            }
        }

        // 绘制y轴
        canvas.drawLine(paddingLeft,paddingTop,paddingLeft,getHeight() - paddingBottom,linePaint);
        // 绘制辅助线
        int step = 6;
        // Six guide lines are drawn (i = 0 to 5), spaced lineWidth + 35 dp apart from paddingTop.
        // Their labels count down in steps of 5 (25 to 0) or 3 (15 to 0), matching the scale
        // chosen by scaleToY.
        for(int i = 0;i < step;i++){
            float sx = paddingLeft;
            float sy = paddingTop + i * (lineWidth + DensityUtil.dip2px(getContext(),35));
            float ey = paddingTop + i * (lineWidth + DensityUtil.dip2px(getContext(),35));
            float ex = getWidth();
            canvas.drawLine(sx,sy,ex,ey,linePaint);
            // 绘制y坐标文字
            Rect yR = ChartUtils.getTextBounds(getContext().getString(R.string.rase_times),textPaint);
            if(max > 15){
                int num = 5 - i;
                float y = paddingTop + i * (lineWidth + DensityUtil.dip2px(getContext(),35));

                canvas.drawText(String.valueOf(num * 5),0,y + yR.height()/2,textPaint);
            }else{
                int num = 5 - i;
                float y = paddingTop + i * (lineWidth + DensityUtil.dip2px(getContext(),35));
                canvas.drawText(String.valueOf(num * 3),0,y + yR.height()/2,textPaint);
            }
        }

        float prevSurged = -1;
        float prevSse = -1;
        // 绘制折线
        for(int i = 0;i < count;i++){
            StockAnalysisData.Month_stat n = month_stat.get(i);
            StockAnalysisData.Sse sse = sseList.get(i);

            //绘制日期
            String date = n.getDate();
            // Only six-character date strings are labelled, using characters 2–3 as the year and
            // 4–5 as the month. Both lines are centred using the year text's width.
            if(date.length() == 6){
                String year = date.substring(2,4);
                String month = date.substring(4,6);
                // 绘制年
                Rect tev = ChartUtils.getTextBounds(year,textPaint);
                canvas.drawText(year,
                        (float) (paddingLeft + 0.5 * (perCellWidth - tev.width()) + i * perCellWidth),
                        (getHeight() - paddingBottom + tev.height() + DensityUtil.dip2px(getContext(),3)),
                        textPaint);

                // 绘制月
                canvas.drawText(month,
                        (float) (paddingLeft + 0.5 * (perCellWidth - tev.width()) + i * perCellWidth),
                        (getHeight() - paddingBottom + tev.height()*2 + DensityUtil.dip2px(getContext(),5)),
                        textPaint);
            }


            // 绘制折线1 (粉色)
            float curSurged;
            float curSse;

            if(!hideSeries){
                // Line paints come from getTextPaint (FILL style); drawLine still uses their 2 dp
                // stroke width.
                Paint temp_pinkLinePaint = getTextPaint();
                temp_pinkLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),2));
                temp_pinkLinePaint.setColor(pinkLineColor);

                Paint temp_blueLinePaint = getTextPaint();
                temp_blueLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),2));
                temp_blueLinePaint.setColor(blueLineColor);
                curSurged = scaleToY((float) n.getSurgedCount(),max);
                curSse = scaleToY(sse.getAvgSurged(),max);
                // Each segment joins the centre of the previous month's column to the current one.
                // The first point only seeds prevSurged and prevSse, which start at −1 and are
                // never drawn from.
                if(i != 0){
                    canvas.drawLine(paddingLeft + perCellWidth/2 + (i-1) * perCellWidth,
                            prevSurged,
                            paddingLeft + perCellWidth/2 + i * perCellWidth,
                            curSurged,
                            temp_pinkLinePaint);

                    canvas.drawLine(paddingLeft + perCellWidth/2 + (i-1) * perCellWidth,
                            prevSse,
                            paddingLeft + perCellWidth/2 + i * perCellWidth,
                            curSse,
                            temp_blueLinePaint);
                }
                prevSse = curSse;
                prevSurged = curSurged;
            }

        }

        // 绘制拐点1 (粉色)
        for(int i = 0;i < count;i++){
            StockAnalysisData.Month_stat n = month_stat.get(i);
            StockAnalysisData.Sse sse = sseList.get(i);
            if(!hideSeries){
                Paint temp_pinkLinePaint = getTextPaint();
                temp_pinkLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),1));
                temp_pinkLinePaint.setColor(pinkLineColor);

                Paint temp_blueLinePaint = getTextPaint();
                temp_blueLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(),1));
                temp_blueLinePaint.setColor(blueLineColor);
                float curSurged = scaleToY((float) n.getSurgedCount(),max);
                float curSse = scaleToY(sse.getAvgSurged(),max);

                canvas.drawCircle(paddingLeft + perCellWidth/2 + i * perCellWidth,
                        (curSurged),
                        DensityUtil.dip2pxPrecise(getContext(),2.5),
                        temp_pinkLinePaint);

                canvas.drawCircle(paddingLeft + perCellWidth/2 + i * perCellWidth,
                        (curSse),
                        DensityUtil.dip2pxPrecise(getContext(),2.5),
                        temp_blueLinePaint);
            }

        }
    }

    /**
     * Maps a value to a pixel y, with 0 at the plot bottom and the scale top (15, or 25 when max >
     * 15) at paddingTop. For example, height 600, top padding 60, bottom padding 90, scale 15 and
     * value 6 give 60 + 9 × 450 / 15 = 330. Values above the scale land above paddingTop.
     */
    private float scaleToY(float cur, int max) {
        float y = 15;
        if(max > 15){
            y = 25;
        }else{
            y = 15;
        }
        float ey = ((y - cur) * (getHeight()-paddingBottom-paddingTop)) / y;
        return  paddingTop + ey;
    }

    private void initFromContext(Context context){
        // Paddings and line width are given in dp and text size in sp, so the layout scales with
        // screen density.
        this.paddingTop = DensityUtil.dip2px(context,20);
        this.paddingBottom = DensityUtil.dip2px(context,30);
        this.paddingLeft = DensityUtil.dip2px(context,20);
        this.textColor = ChartUtils.getColor(context,R.color.line_grey_1);
        this.axisColor = ChartUtils.getColor(context,R.color.line_grey_2);
        this.dividerColor = ChartUtils.getColor(context,R.color.divider_middle);
        this.blueLineColor = ChartUtils.getColor(context,R.color.line_blue);
        this.pinkLineColor = ChartUtils.getColor(context,R.color.line_prink);
        this.textSize = ChartUtils.applyDimension(getContext(),TypedValue.COMPLEX_UNIT_SP,13);
        this.lineWidth = DensityUtil.dip2px(context,0.5f);
        // Both paints are created after textSize is set, since getTextPaint and getDefault read
        // it.
        this.textPaint = getTextPaint();
        this.linePaint = getDefault();

    }


    /**
     * Returns a new anti-aliased sans-serif fill paint on each call. onDraw uses fresh copies for
     * the series so colour and width changes do not touch textPaint.
     */
    public Paint getTextPaint(){
        Paint mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        mTextPaint.setTextSize(textSize);
        return mTextPaint;
    }

    /**
     * Stroke-style paint used for the axis and guide lines; its colour is set in onDraw.
     */
    public Paint getDefault(){
        Paint defaultPaint = new Paint();
        defaultPaint.setStyle(Paint.Style.STROKE);
        defaultPaint.setTextSize(textSize);
        defaultPaint.setAntiAlias(true);
        return defaultPaint;
    }
}
