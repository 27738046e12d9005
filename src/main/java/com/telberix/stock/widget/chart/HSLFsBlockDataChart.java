/*
 * Draws the readout layer of a two-panel intraday chart. Each onDraw splits the height between the
 * top and bottom bars 7:2 into an upper and a lower panel, sets their corner points and the width
 * per point, and then draws either a crosshair readout for the touched point (moveLine, while
 * isMove is set) or a readout of the latest point (drawData). Both paths read one row of trendData
 * through trendFieldUtil, build a colored title that is passed to ChangeStateListener.getTopTitle,
 * and draw a volume or turnover label inside the lower panel. moveLine, drawData and onClick read
 * the geometry that onDraw sets, so onDraw must run first.
 */
package com.telberix.stock.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.ActivityUtil;
import com.tools.util.ClockTime;
import com.tools.util.DateUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

public class HSLFsBlockDataChart extends HSLFsBlockChart {

    public HSLFsBlockDataChart(Context context) {
        super(context);
    }


    public HSLFsBlockDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLFsBlockDataChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instance field initializers run after the superclass constructor, so this holds chartTwoType
     * as it was at that moment; later changes to chartTwoType do not reach it.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;

    @Override
    protected void initHeight() {
        super.initHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //动态计算高度,topHeight 和 bottomHeight 外部已知
        float remainderHeight = super.getHeight() - topHeight - bottomHeight;

        float childRemainderHeight = remainderHeight;

        // The height left after the top and bottom bars is split 7:2, e.g. height 900, topHeight
        // 100, bottomHeight 80 gives 720, so chart one gets 560 and chart two gets 160.
        chartOneHeight = childRemainderHeight * 7 / 9;

        chartTwoHeight = childRemainderHeight * 2 / 9;


        chartWidth = super.getWidth() - padding * 2;

        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();


        // Each panel's corner points are stored for moveLine, drawData and onClick to read later;
        // these are not recomputed on touch.
        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(topHeight + padding);
        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

        // Chart two starts at the same y where chart one stops, so the panels abut with no gap
        // between them.
        chartTwoStartPoint.setX(padding);
        chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
        chartTwoStopPoint.setX(super.getWidth() - padding);
        chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);


        // Each slot's width comes from the width inside the padding and both borders, divided as a
        // float so no integer truncation occurs, e.g. width 1000, padding 10, border 2, maxPoint
        // 244 gives 976 / 244 = 4.
        perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / (float) maxPoint;
        // While dragging, the crosshair readout replaces the latest-point readout; only one of the
        // two is drawn per frame.
        if (isMove) {
            if (trendData != null)
                moveLine(canvas, trendData);
            //drag,显示标注线
        } else {


            // A null or empty series skips the readout, and only the text paint color is reset
            // below.
            if (trendData != null && trendData.size() != 0) {

                List<JsonArray> datalist = trendData;
                int size = datalist.size();//所有的点
                int pointPos = size - 1;//画到的点
                JsonArray jsonArray = datalist.get(pointPos);
                String times911 = new ClockTime(9, 30, pointPos).toString();

                float averRate = trendFieldUtil.getAverageRate(jsonArray);
                float warghtRate = trendFieldUtil.getWeightRate(jsonArray);

                List<String> str = new ArrayList<>(0);
                List<Integer> color = new ArrayList<>(0);

                str.add(times911);
                color.add(k_line_white);
                String kkkk = " " + getContext().getString(R.string.weight_rate);
                String pppp = " " + getContext().getString(R.string.suanshu_rate);
                str.add(kkkk);
                color.add(k_line_default);

                int fenshiColor = QuoteFormatUtils.getColor(getContext(), averRate);
                String fenshiJia = " " + QuoteFormatUtils.getPercent(getContext(), averRate);
                str.add(fenshiJia);
                color.add(fenshiColor);


                str.add(pppp);
                color.add(k_line_default);
                String fenshi811 = " " + QuoteFormatUtils.getPercent(getContext(), warghtRate);
                str.add(fenshi811);
                color.add(k_line_yellow);

                String fenshi911 = getContext().getString(com.telberix.stock.R.string.fenshiliang);
                str.add(fenshi911);
                color.add(k_line_default);
                long busiAmmount = trendFieldUtil.getBusinessAmount(jsonArray);
                String fenshi = " " + StockFieldUtils.formatLong(busiAmmount / 100) + "手";
                str.add(fenshi);
                color.add(k_line_blue);
                // drawData reads the last row of trendData again itself and builds its own title
                // and label.
                drawData(canvas);

            }
            // Runs on both the empty and non-empty paths, so the shared text paint is left at the
            // default color after the frame.
            mTextPaint.setColor(k_line_default);


        }
    }

    /**
     * Draws a crosshair at the slot nearest the touch, sends a title for that point to the
     * listener, and draws the point's time in a rounded label under chart two; it returns early
     * with no data or no motionEvent.
     */
    public void moveLine(Canvas canvas, List<JsonArray> datalist) {
        if (datalist == null || datalist.size() == 0) {
            return;
        }

        // The view's screen position is taken so its top can be subtracted from the event y below.
        int position[] = new int[2];
        super.getLocationOnScreen(position);


        if (isMove) {
            if (motionEvent == null) {
                return;
            }
            float x911 = motionEvent.getX();
            float y911 = motionEvent.getY() - position[1];

            // The slot index rounds to the nearest slot, e.g. perPointWidth 4 and x 9: 9 / 4 gives
            // 2, and the remainder 1 is not over 2, so the index stays 2; at x 11 the remainder is
            // 3, so it becomes 3.
            int pos911 = (int) (x911 / perPointWidth);
            if (x911 - pos911 * perPointWidth > perPointWidth / 2)
                pos911++;
            // The index is clamped to the data range, so a touch past the last loaded point snaps
            // to that point.
            if (pos911 < 0)
                pos911 = 0;
            else if (pos911 > datalist.size() - 1)
                pos911 = datalist.size() - 1;

            // The vertical line runs through the middle of the slot, from the top of chart one to
            // the bottom of chart two.
            Paint knowLine = getDefault();
            knowLine.setColor(blue2black);
            //获取当前点x坐标
            canvas.drawLine(padding + perPointWidth * pos911 + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(),
                    padding + perPointWidth * pos911 + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartTwoStopPoint.getY(), knowLine);
            // y is kept within the two panels so the horizontal line never leaves the plot area.
            if (y911 > chartTwoStopPoint.getY())
                y911 = chartTwoStopPoint.getY();
            if (y911 <= topHeight + padding)
                y911 = topHeight + padding;
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, y911, chartWidth + padding + DEFAULT_BORDER_WIDTH, y911, knowLine);
            // The index was clamped against datalist; onDraw passes trendData itself, so the bound
            // holds for this read.
            JsonArray jsonArray = trendData.get(pos911);

            String leftContent = DateUtil.convertFormat(trendFieldUtil.getTime(jsonArray), //时间
                    "yyyyMMddHHmm", "HH:mm");

            float averRate = trendFieldUtil.getAverageRate(jsonArray);
            float warghtRate = trendFieldUtil.getWeightRate(jsonArray);

            // The two lists are kept aligned by index: each text segment added to str is followed
            // by exactly one color added to color.
            List<String> str = new ArrayList<>(0);
            List<Integer> color = new ArrayList<>(0);

            str.add(leftContent);
            color.add(k_line_white);
            String kkkk = " " + getContext().getString(R.string.weight_rate);
            String pppp = " " + getContext().getString(R.string.suanshu_rate);
            str.add(kkkk);
            color.add(k_line_default);

            int fenshiColor = QuoteFormatUtils.getColor(getContext(), averRate);
            String fenshiJia = " " + QuoteFormatUtils.getPercent(getContext(), averRate);

            str.add(fenshiJia);
            color.add(fenshiColor);

            str.add(pppp);
            color.add(k_line_default);
            String fenshi811 = " " + QuoteFormatUtils.getPercent(getContext(), warghtRate);
            str.add(fenshi811);
            color.add(k_line_yellow);

            String fenshi911 = getContext().getString(com.telberix.stock.R.string.fenshiliang);
            str.add(fenshi911);
            color.add(k_line_default);
            long busiAmmount = trendFieldUtil.getBusinessAmount(jsonArray);

            String fenshi;
            // In volume mode the amount is divided by 100 with integer division, e.g. 12345 gives
            // 123; otherwise the business balance is shown unscaled.
            if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                fenshi = StockFieldUtils.formatLong(busiAmmount / 100) + "手";
            } else {
                fenshi = StockFieldUtils.formatLong(trendFieldUtil.getBusinessBalance(jsonArray));
            }
            str.add(" " + fenshi);
            color.add(k_line_blue);
            // The title is built only when a listener is set; setTime0930Empty gets the row's
            // first field along with both lists before they are combined into one styled text.
            if (changeStateListener != null){
                setTime0930Empty(jsonArray.get(0).getAsString(), str, color);
                changeStateListener.getTopTitle(StockFieldUtils.buildColoredText(getContext(), str, color));
            }

            float right = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

            String rightTop = StockFieldUtils.formatLong(busiAmmount);

            mTextPaint.setColor(k_line_default);

            // The prefix follows the same chartTwoType choice as the value, so the label and unit
            // stay consistent.
            String fsl;
            if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                fsl = "分时量 : " + fenshi;
            } else {
                fsl = "分时额 : " + fenshi;
            }
            setTime0930BusinessEmpty(jsonArray.get(0).getAsString(), fsl);
            // The text bounds center the label vertically just inside the top of chart two.
            Rect rect911 = TextPaintUtil.getFontRect(fsl, mTextPaint);
            canvas.drawText(fsl,
                    padding * 2 + DEFAULT_BORDER_WIDTH, chartTwoStartPoint.getY() + rect911.height() / 2.0F + padding + tv_padding, mTextPaint);


            //底部
            Paint bottomPaint = getTextPaint();
            bottomPaint.setTextSize(textSize);
            bottomPaint.setColor(k_line_blue);
            // The bubble is sized from a sample five-character time string, matching the HH:mm
            // text drawn in it.
            Rect bottomRect = TextPaintUtil.getFontRect("09:00", bottomPaint);
            bottomPaint.setStyle(Paint.Style.STROKE);

            // The bubble is centered under the slot, then clamped so it does not cross the left or
            // right edge of the chart.
            float left = padding + 1 + perPointWidth * pos911 - bottomRect.width() / 2;

            if (left < padding + 1)
                left = padding + 1;
            if (left > chartWidth - bottomRect.width() + padding)
                left = chartWidth - bottomRect.width() + padding;

            // The bubble spans the text width plus padding on each side and sits just below chart
            // two's bottom edge.
            RectF rectFb = new RectF(left - padding, chartTwoStopPoint.getY() + DEFAULT_BORDER_WIDTH, left + bottomRect.width() + padding, chartTwoStopPoint.getY() + bottomRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);
            bottomPaint.setStyle(Paint.Style.FILL);
            bottomPaint.setColor(k_line_bg);
            // The bubble is filled with the background color first and then outlined, and the
            // style is set back to FILL so the text draws solid.
            canvas.drawRoundRect(rectFb, 10, 10, bottomPaint);
            bottomPaint.setStyle(Paint.Style.STROKE);
            bottomPaint.setColor(blue2red);
            canvas.drawRoundRect(rectFb, 10, 10, bottomPaint);
            bottomPaint.setStyle(Paint.Style.FILL);

            canvas.drawText(leftContent, left, chartTwoStopPoint.getY() + bottomRect.height() + padding, bottomPaint);


        }
    }


    /**
     * Produces the same title and lower-panel label as moveLine but for the last point in
     * trendData, with no crosshair or time bubble; it does nothing when the series is null or
     * empty.
     */
    public void drawData(Canvas canvas) {


        List<JsonArray> datalist = trendData;

        if (trendData != null && trendData.size() != 0) {
            JsonArray jsonArray = datalist.get((datalist.size() - 1));
            String leftContent = DateUtil.convertFormat(trendFieldUtil.getTime(jsonArray), //时间
                    "yyyyMMddHHmm", "HH:mm");


            float averRate = trendFieldUtil.getAverageRate(jsonArray);

            float weghtRate = trendFieldUtil.getWeightRate(jsonArray);

            List<String> str = new ArrayList<>(0);
            List<Integer> color = new ArrayList<>(0);

            str.add(leftContent);
            color.add(k_line_white);
            String kkkk = " " + getContext().getString(R.string.weight_rate);
            String pppp = " " + getContext().getString(R.string.suanshu_rate);
            str.add(kkkk);
            color.add(k_line_default);

            int fenshiColor = QuoteFormatUtils.getColor(getContext(), averRate);
            String fenshiJia = " "+QuoteFormatUtils.getPercent(getContext(), averRate);

            str.add(fenshiJia);
            color.add(fenshiColor);

            str.add(pppp);
            color.add(k_line_default);
            String fenshi811 = " " + QuoteFormatUtils.getPercent(getContext(), weghtRate);
            str.add(fenshi811);
            color.add(k_line_yellow);

            String fenshi911 = getContext().getString(com.telberix.stock.R.string.fenshiliang);
            str.add(fenshi911);
            color.add(k_line_default);
            long busiAmmount = trendFieldUtil.getBusinessAmount(jsonArray);
            String fenshi;
            if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                fenshi = StockFieldUtils.formatLong(busiAmmount / 100) + "手";
            } else {
                fenshi = StockFieldUtils.formatLong(trendFieldUtil.getBusinessBalance(jsonArray));
            }
            str.add(" " + fenshi);
            color.add(k_line_blue);
            if (changeStateListener != null){
                setTime0930Empty(jsonArray.get(0).getAsString(), str, color);
                changeStateListener.getTopTitle(StockFieldUtils.buildColoredText(getContext(), str, color));
            }

            String rightTop = StockFieldUtils.formatLong(busiAmmount);

            mTextPaint.setColor(k_line_default);

            String fsl;
            if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                fsl = "分时量 : " + fenshi;
            } else {
                fsl = "分时额 : " + fenshi;
            }
            setTime0930BusinessEmpty(jsonArray.get(0).getAsString(), fsl);
            Rect rect911 = TextPaintUtil.getFontRect(fsl, mTextPaint);
            canvas.drawText(fsl,
                    padding * 2 + DEFAULT_BORDER_WIDTH, chartTwoStartPoint.getY() + rect911.height() / 2.0F + padding + tv_padding, mTextPaint);
        }
    }

    /**
     * May be null, and each use checks for that, so the view works without a listener and just
     * skips the title callbacks and click routing.
     */
    ChangeStateListener changeStateListener;

    public ChangeStateListener getChangeStateListener() {
        return changeStateListener;
    }

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    /**
     * Receives the title built for the current point and taps on either panel; both onClick
     * branches and both readout paths call into it.
     */
    public interface ChangeStateListener{
        public void changeKorTimeClick();
        public void changeOnTwoClick();
        public void getTopTitle(SpannableStringBuilder stringBuilder);
    }

    /**
     * Routes a tap to a listener callback based on which panel band its adjusted y falls in.
     */
    public void onClick(MotionEvent event) {
        // The cast assumes the view's context is an Activity; any other context throws
        // ClassCastException here.
        ActivityUtil.handleTouch((Activity) getContext());
        float downX = event.getX();
        float downY = event.getY();
        // The y value is shifted by topHeight and twice the padding before it is compared with the
        // stored panel points.
        downY = downY - topHeight + padding * 2;
        // Chart two is tested first, and both tests are strict, so a y exactly on the shared edge
        // between the panels calls neither callback.
        if (downY > chartTwoStartPoint.getY() && downY < chartTwoStopPoint.getY()) {
            if (changeStateListener != null)
                changeStateListener.changeOnTwoClick();
        } else if (downY > chartOneStartPoint.getY() && downY < chartOneStopPoint.getY()) {
            if (changeStateListener != null)
                changeStateListener.changeKorTimeClick();
        }
    }
}
