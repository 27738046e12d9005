/*
 * Draws the empty frame of a multi-pane stock chart: pane borders, solid and dashed grid lines
 * and, for the intraday time chart, the time labels under the bottom pane. onLayout turns the view
 * size, the top and bottom margins and the orientation into pane heights and into start/stop
 * corner points for up to four stacked panes. onDraw then reads those points and the paints
 * created during layout. The mode flags (isFundFlow, isKOTChart, chartType, isLandspace, isGCRC)
 * and the selector passed to setTargetNewUtil choose a two-, three- or four-pane frame, so they
 * are read in both passes.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.ChartTypeSelector;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

public class HSLChart extends View {

    /**
     * Replaced by 5dp in initHeight; used as the left and right inset of every pane and as the gap
     * between the title area and pane one.
     */
    protected float padding = 2;
    protected float tv_padding = 2;
    /**
     * Title margin minus padding, so pane one, which starts at topHeight + padding, begins exactly
     * at the chart_time_title_height dimension.
     */
    protected float topHeight;
    /**
     * Bottom margin plus padding; subtracted from the view height to leave room for the time
     * labels drawn under the last pane.
     */
    protected float bottomHeight;
    /**
     * Used in the three- and four-pane layouts, where it opens a gap above the last pane; the
     * two-pane layout in onLayout does not subtract it.
     */
    protected float spaceHeight; // 分图之间的间距
    /**
     * Together with isKOTChart, switches layout and drawing to the two-pane 7:2 frame.
     */
    public boolean isFundFlow = false;
    /**
     * Pane heights in pixels, zero until the first layout; a branch that uses fewer panes leaves
     * the unused heights at their previous values.
     */
    protected float chartOneHeight;
    protected float chartTwoHeight;
    protected float chartThreeHeight;
    protected float chartFourHeight;
    /**
     * View width minus the left and right padding; every grid line and time-label position is a
     * fraction of it offset by padding.
     */
    protected float chartWidth;

    // 边框画笔
    Paint mBoardPaint;
    // 默认画笔（边框除外）
    Paint mDefaultPaint;
    // 有效果的画笔
    Paint mEffectPaint, mQZXSEffectPaint, mQZDLEffectPaint;
    // 文字的画笔
    Paint mTextPaint;

    /**
     * Switches onLayout to the landscape height ratios.
     */
    private boolean isLandspace = false;

    /**
     * Selects the grid: TimeChart draws time-axis verticals and labels, KChart draws only
     * horizontal quarter lines across pane one.
     */
    public enum ChartType {
        TimeChart, // 走势图
        KChart // k 线
    }

    public ChartType chartType = ChartType.TimeChart;

    /**
     * 边框区域
     */
    // 第一分图
    Point chartOneStartPoint = new Point();
    /**
     * Start is the top-left and stop the bottom-right corner of a pane; onLayout mutates these
     * same instances, so references taken from the getters follow later layouts.
     */
    Point chartOneStopPoint = new Point();
    // 第二分图
    Point chartTwoStartPoint = new Point();
    Point chartTwoStopPoint = new Point();
    // 第三分图
    Point chartThreeStartPoint = new Point();
    /**
     * Pane three's corners are set by the three- and four-pane layouts, not by the two-pane one.
     */
    Point chartThreeStopPoint = new Point();
    // 第四分图
    Point chartFourStartPoint = new Point();
    /**
     * Pane four's corners are set only by the four-pane layout.
     */
    Point chartFourStopPoint = new Point();

    /**
     * Set to 1dp in initHeight; stroke width for paints from getDefault and the text paints.
     */
    public float DEFAULT_BORDER_WIDTH = 2f;

    /**
     * Reset to 11sp in initHeight and copied into each paint when it is created, so a later change
     * affects only paints made afterwards.
     */
    protected float textSize = 12f; // 边框字号

    /**
     * 只显示文字
     */
    protected boolean isKOTChart = false;

    public float getPadding() {
        return padding;
    }

    // k_chart 高度
    public float getChartOneHeight() {
        return chartOneHeight;
    }

    public float getTopHeight() {
        return topHeight;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public boolean isKOTChart() {
        return isKOTChart;
    }

    public void setIsKOTChart(boolean isKOTChart) {
        this.isKOTChart = isKOTChart;
    }

    /**
     * Java runs these field initializers after the View super constructor returns and before the
     * constructor body, so getContext() is already set and k_line_red_board is ready when
     * initHeight colours the board paint.
     */
    int k_line_red = ThemeUtil.getAttrColor(getContext(), R.attr.line_red);
    int k_line_red_v2 = ThemeUtil.getAttrColor(getContext(), R.attr.line_red_v2);
    int k_line_dark_red = ThemeUtil.getAttrColor(getContext(), R.attr.line_red);
    int k_line_red_board = ThemeUtil.getAttrColor(getContext(), R.attr.chart_board);
    int k_line_green = ThemeUtil.getAttrColor(getContext(), R.attr.line_green);
    int k_line_green_deep = ThemeUtil.getAttrColor(getContext(), R.attr.line_green_deep);
    int k_line_default = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_gray);
    int k_line_blue = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_blue);
    int k_line_purple = ThemeUtil.getAttrColor(getContext(), R.attr.line_purple);
    int k_line_white = ThemeUtil.getAttrColor(getContext(), R.attr.text_color);
    int k_line_yellow = ThemeUtil.getAttrColor(getContext(), R.attr.line_yellow);
    int text_bottom = ThemeUtil.getAttrColor(getContext(), R.attr.chart_grey2red);
    int blue2black = ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2black);
    int blue2red = ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2red);
    int blue2green = ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2green);
    int green2green = ThemeUtil.getAttrColor(getContext(), R.attr.chart_green2green);
    int k_line_bg = ThemeUtil.getAttrColor(getContext(), R.attr.base_second_bg);
    int chat_time = ThemeUtil.getAttrColor(getContext(), R.attr.chat_time);

    /**
     * Read once from the ThemeColors singleton at construction and stored as plain ints.
     */
    int k_track_1 = ThemeColors.getInstance().getK_track_1();
    int k_track_2 = ThemeColors.getInstance().getK_track_2();
    int k_track_3 = ThemeColors.getInstance().getK_track_3();
    int k_track_4 = ThemeColors.getInstance().getK_track_4();
    int k_line_d7af74 = ThemeColors.getInstance().getD7af74Color();
    int k_track_5 = ThemeColors.getInstance().getTrackColor5();
    int k_track_6 = ThemeColors.getInstance().getGreenColor();

    /**
     * Each constructor ends in initHeight, so sizes and the board paint exist before the first
     * layout.
     */
    public HSLChart(Context context) {
        super(context);
        initHeight();
    }

    public HSLChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeight();
    }

    public HSLChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeight();
    }

    /**
     * Converts dimension resources and dp/sp values into pixels, then builds the board paint and
     * two coloured dashed paints. DEFAULT_BORDER_WIDTH and textSize must be assigned before
     * getDefault and getEffectPaint run, because those paints copy the values at creation; the
     * board paint's stroke is then narrowed to 1dp.
     */
    protected void initHeight() {
        padding = DisplayUtils.dipToPxNoContext(5f);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);
        textSize = DisplayUtils.sp2px(getContext(), 11f);
        DEFAULT_BORDER_WIDTH = DisplayUtils.dipToPx(getContext(), 1f);
        mBoardPaint = getDefault();
        mBoardPaint.setStrokeWidth(DisplayUtils.dipToPxNoContext(1f));
        mBoardPaint.setColor(k_line_red_board);
        mQZDLEffectPaint = getEffectPaint();
        mQZXSEffectPaint = getEffectPaint();
        mQZDLEffectPaint.setColor(ThemeColors.getInstance().getRedBoardColor());
        mQZXSEffectPaint.setColor(ThemeColors.getInstance().getGreenColor());
    }

    /**
     * On each layout pass recomputes pane heights, chartWidth, fresh default, dashed and text
     * paints and the active corner points; onDraw depends on the paints made here. The mode flags
     * are tested first, then whether targetNewUtil exists with a null chartFourType (three panes)
     * or not (four panes).
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 只显示文字的
        if (isFundFlow || isKOTChart) {
            // The two-pane frame splits the full height between the margins 7:2 with no
            // spaceHeight gap; e.g. a 600px view with top 40 and bottom 50 leaves 510, giving
            // 396.67 and 113.33.
            float mHeight = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = mHeight * 7 / 9;
            chartTwoHeight = mHeight * 2 / 9;

            chartWidth = super.getWidth() - padding * 2;

            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            // Pane two begins exactly at the bottom of pane one, so the two panes share one edge.
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
        } else {

            // 图形高度 = 总高度 - topHeight - bottomHeight -spaceHeight
            float mHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;

            // Time and K-line charts get identical geometry here; the chart type only changes what
            // drawBoard draws.
            if (chartType == ChartType.TimeChart) {
                // Three panes only when a selector is set and has no fourth chart type; a null
                // selector falls through to the four-pane layout.
                if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                    if (isLandspace) {
                        // 横屏时图1,2,3 按照 4, 2.5, 2.5
                        chartOneHeight = mHeight * 4 / 9;
                        // Landscape three-pane ratio 4 : 2.5 : 2.5 of 9; e.g. mHeight 900 gives
                        // 400, 250 and 250.
                        chartTwoHeight = mHeight * 5f / 2 / 9;
                        chartThreeHeight = mHeight * 5f / 2 / 9;
                    } else {
                        // 图高度,2,3 1 个按照 7, 2, 2
                        chartOneHeight = mHeight * 7 / 11;

                        // Portrait three-pane ratio 7 : 2 : 2 of 11; e.g. mHeight 1100 gives 700,
                        // 200 and 200.
                        chartTwoHeight = mHeight * 2 / 11;
                        chartThreeHeight = mHeight * 2 / 11;
                    }

                    chartWidth = super.getWidth() - padding * 2;

                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    chartOneStartPoint.setX(padding);
                    chartOneStartPoint.setY(topHeight + padding);
                    chartOneStopPoint.setX(super.getWidth() - padding);
                    chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

                    chartTwoStartPoint.setX(padding);
                    chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                    chartTwoStopPoint.setX(super.getWidth() - padding);
                    chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    // Only pane three is pushed down by spaceHeight, so the gap sits between the
                    // upper pair of panes and the bottom pane.
                    chartThreeStartPoint.setX(padding);
                    chartThreeStartPoint.setY(
                            topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                    chartThreeStopPoint.setX(super.getWidth() - padding);
                    chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + spaceHeight + chartThreeHeight);
                } else {
                    // 横时图1,2,3,4 1 个按照 3, 2, 2, 2
                    if (isLandspace) {
                        // Landscape four-pane heights; e.g. mHeight 990 gives 330, 220 and 220 for
                        // panes one to three and 180 for pane four, whose share is taken over 11.
                        chartOneHeight = mHeight * 3 / 9;
                        chartTwoHeight = mHeight * 2 / 9;
                        chartThreeHeight = mHeight * 2 / 9;
                        chartFourHeight = mHeight * 2 / 11;
                    } else {
                        // 图1,2,3,4 1 个按照 5, 2, 2, 2
                        chartOneHeight = mHeight * 5 / 11;
                        // Portrait four-pane ratio 5 : 2 : 2 : 2 of 11; e.g. mHeight 1100 gives
                        // 500, 200, 200 and 200.
                        chartTwoHeight = mHeight * 2 / 11;
                        chartThreeHeight = mHeight * 2 / 11;
                        chartFourHeight = mHeight * 2 / 11;
                    }
                    chartWidth = super.getWidth() - padding * 2;

                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    chartOneStartPoint.setX(padding);
                    chartOneStartPoint.setY(topHeight + padding);
                    chartOneStopPoint.setX(super.getWidth() - padding);
                    chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

                    chartTwoStartPoint.setX(padding);
                    chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                    chartTwoStopPoint.setX(super.getWidth() - padding);
                    chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    // In the four-pane layout panes one to three touch, and the spaceHeight gap
                    // moves to just above pane four.
                    chartThreeStartPoint.setX(padding);
                    chartThreeStartPoint.setY(
                            topHeight + chartOneHeight + chartTwoHeight + padding);
                    chartThreeStopPoint.setX(super.getWidth() - padding);
                    chartThreeStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);

                    chartFourStartPoint.setX(padding);
                    chartFourStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + chartThreeHeight + spaceHeight);
                    chartFourStopPoint.setX(super.getWidth() - padding);
                    chartFourStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + chartThreeHeight + spaceHeight + chartFourHeight);
                }
            } else {

                if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                    if (isLandspace) {
                        chartOneHeight = mHeight * 4 / 9;
                        chartTwoHeight = mHeight * 5f / 2 / 9;
                        chartThreeHeight = mHeight * 5f / 2 / 9;
                    } else {
                        chartOneHeight = mHeight * 7 / 11;
                        chartTwoHeight = mHeight * 2 / 11;
                        chartThreeHeight = mHeight * 2 / 11;
                    }

                    chartWidth = super.getWidth() - padding * 2;

                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    chartOneStartPoint.setX(padding);
                    chartOneStartPoint.setY(topHeight + padding);
                    chartOneStopPoint.setX(super.getWidth() - padding);
                    chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

                    chartTwoStartPoint.setX(padding);
                    chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                    chartTwoStopPoint.setX(super.getWidth() - padding);
                    chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    chartThreeStartPoint.setX(padding);
                    chartThreeStartPoint.setY(
                            topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                    chartThreeStopPoint.setX(super.getWidth() - padding);
                    chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + spaceHeight + chartThreeHeight);
                } else {
                    if (isLandspace) {
                        chartOneHeight = mHeight * 3 / 9;
                        chartTwoHeight = mHeight * 2 / 9;
                        chartThreeHeight = mHeight * 2 / 9;
                        chartFourHeight = mHeight * 2 / 11;
                    } else {
                        chartOneHeight = mHeight * 5 / 11;
                        chartTwoHeight = mHeight * 2 / 11;
                        chartThreeHeight = mHeight * 2 / 11;
                        chartFourHeight = mHeight * 2 / 11;
                    }

                    chartWidth = super.getWidth() - padding * 2;

                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    chartOneStartPoint.setX(padding);
                    chartOneStartPoint.setY(topHeight + padding);
                    chartOneStopPoint.setX(super.getWidth() - padding);
                    chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

                    chartTwoStartPoint.setX(padding);
                    chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                    chartTwoStopPoint.setX(super.getWidth() - padding);
                    chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    chartThreeStartPoint.setX(padding);
                    chartThreeStartPoint.setY(
                            topHeight + chartOneHeight + chartTwoHeight + padding);
                    chartThreeStopPoint.setX(super.getWidth() - padding);
                    chartThreeStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);

                    chartFourStartPoint.setX(padding);
                    chartFourStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + chartThreeHeight + spaceHeight);
                    chartFourStopPoint.setX(super.getWidth() - padding);
                    chartFourStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                            + chartThreeHeight + spaceHeight + chartFourHeight);
                }
            }
        }
    }

    /**
     * Holds one bar's DIF, DEA and MACD values, all zero until set; the min and max getters give
     * the range these three values cover.
     */
    public static class ChartMACD {
        float dif = 0, dea = 0, macd = 0;

        public float getDif() {
            return dif;
        }

        public void setDif(float dif) {
            this.dif = dif;
        }

        public float getDea() {
            return dea;
        }

        public void setDea(float dea) {
            this.dea = dea;
        }

        public float getMacd() {
            return macd;
        }

        public void setMacd(float macd) {
            this.macd = macd;
        }

        /**
         * Starts from macd and keeps any larger dif or dea; e.g. dif 0.5, dea -0.2, macd 1.4
         * returns 1.4. A NaN in dif or dea fails both comparisons and is skipped, while a NaN macd
         * is returned as is.
         */
        public float getMaxMacd() {
            float max = macd;

            if (dif > max) {
                max = dif;
            }

            if (dea > max) {
                max = dea;
            }

            return max;
        }

        /**
         * Mirror of getMaxMacd keeping the smaller values; the same example returns -0.2.
         */
        public float getMinMacd() {
            float min = macd;

            if (dif < min) {
                min = dif;
            }

            if (dea < min) {
                min = dea;
            }

            return min;
        }
    }

    /**
     * Draws only the frame: fund-flow or text-only mode gets drawKOTBoard, and every other
     * combination calls drawBoard, which makes its own three- or four-pane choice. Both rely on
     * the paints created in onLayout.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if ((isFundFlow || isKOTChart)) {
            drawKOTBoard(canvas);
        } else {
            float height = super.getHeight();

            float mTopHeight = topHeight;
            float mBottomHeight = bottomHeight;
            float mSpaceHeight = spaceHeight;

            if (chartType == ChartType.TimeChart) {

                if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                    drawBoard(canvas);
                } else {
                    drawBoard(canvas);
                }
            } else {
                if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                    drawBoard(canvas);
                } else {
                    drawBoard(canvas);
                }

            }
        }

    }

    // 绘制只显示文字的边框
    protected void drawKOTBoard(Canvas canvas) {
        // Frame for the two-pane layout: one border around panes one and two with a solid divider
        // between them, then either a time grid with labels under pane two or K-line quarter
        // lines. mDefaultPaint and mEffectPaint are created in onLayout, so this must not run
        // before the first layout pass.
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);

        drawRect(canvas, mBoardPaint, chartOneStartPoint, chartTwoStopPoint);
        // 中间横的
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth,
                chartTwoStartPoint.getY(), mBoardPaint);

        // A solid centre vertical and a solid line through the middle of pane one; the dashed
        // verticals at the 10:30 and 14:00 positions then run through both panes.
        if (chartType == ChartType.TimeChart) {
            // 中间竖的
            canvas.drawLine(padding + chartWidth / 2, topHeight + padding,
                    padding + chartWidth / 2, chartTwoStopPoint.getY(), mBoardPaint);

            // 上下的赤道
            canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding,
                    padding + chartWidth, topHeight + chartOneHeight / 2 + padding, mBoardPaint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth,
                    chartTwoStartPoint.getY(), mBoardPaint);

            // 第一图
            float x1030 = chartWidth * 2 / 9 + padding;
            float x1130 = chartWidth * 4 / 9 + padding;
            float x1400 = chartWidth * 6 / 9 + padding;

            // isGCRC spaces the three inner label positions at 2/9, 4/9 and 6/9 of the width and
            // ends the axis with 15:30; otherwise they fall on quarters and the axis ends at
            // 15:00. E.g. chartWidth 900 and padding 10 give 210, 410 and 610 with isGCRC, or 235,
            // 460 and 685 without.
            if (!isGCRC) {
                x1030 = chartWidth / 4 + padding;
                x1130 = chartWidth * 2 / 4 + padding;
                x1400 = chartWidth * 3 / 4 + padding;
            }

            // 第一图 两条横
            drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 4,
                    padding + chartWidth, padding + topHeight + chartOneHeight / 4);
            drawPath(canvas, mEffectPaint, padding,
                    padding + topHeight + chartOneHeight * 3 / 4, padding + chartWidth,
                    padding + topHeight + chartOneHeight * 3 / 4);
            drawPath(canvas, mEffectPaint, x1030, padding + topHeight, x1030,
                    chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, x1400, padding + topHeight, x1400,
                    chartTwoStopPoint.getY());

            Paint textPaint = getTextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(text_bottom);
            // The label box is measured once on a sample time string and reused for every label:
            // inner labels are centred on their x by subtracting half its width, the last is
            // right-aligned to the right border, and all baselines sit one text height plus
            // padding below pane two.
            Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
            canvas.drawText("09:30", 1 + padding,
                    chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("10:30", 1 + x1030 - rect.width() / 2,
                    chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("11:30", 1 + x1130 - rect.width() / 2,
                    chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("14:00", 1 + x1400 - rect.width() / 2,
                    chartTwoStopPoint.getY() + rect.height() + padding, textPaint);

            canvas.drawText(isGCRC ?

                            "15:30" : "15:00", chartWidth - rect.width() + padding,
                    chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
        } else if (chartType == ChartType.KChart) {
            // Dashed lines at a quarter, half and three quarters of pane one, plus one dashed line
            // across pane two.
            drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 4,
                    padding + chartWidth, padding + topHeight + chartOneHeight / 4);
            drawPath(canvas, mEffectPaint, padding,
                    padding + topHeight + chartOneHeight * 3 / 4, padding + chartWidth,
                    padding + topHeight + chartOneHeight * 3 / 4);
            drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 2,
                    padding + chartWidth, padding + topHeight + chartOneHeight / 2);
            drawPath(canvas, mEffectPaint, padding,
                    spaceHeight + topHeight + chartOneHeight + chartTwoHeight / 2,
                    padding + chartWidth,
                    padding + topHeight + +chartOneHeight + +chartTwoHeight / 2);

        }
    }

    /**
     * Frame for the three- and four-pane layouts, using the same selector test as onLayout so the
     * corner points it reads are the ones layout filled. In the time chart, solid board lines mark
     * pane borders, the 11:30 vertical and the middle of pane one, while dashed lines mark the
     * quarters of pane one and the 10:30 and 14:00 verticals.
     */
    public void drawBoard(Canvas canvas) {
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);

        if (chartType == ChartType.TimeChart) {
            // Same label positions and isGCRC rule as in drawKOTBoard.
            float x1030 = chartWidth * 2 / 9 + padding;
            float x1130 = chartWidth * 4 / 9 + padding;
            float x1400 = chartWidth * 6 / 9 + padding;

            if (!isGCRC) {
                x1030 = chartWidth / 4 + padding;
                x1130 = chartWidth * 2 / 4 + padding;
                x1400 = chartWidth * 3 / 4 + padding;
            }

            // Verticals are drawn twice, once over panes one and two and once over pane three, so
            // they skip the spaceHeight gap; the labels go under pane three.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                // 第一区域
                drawRect(canvas, mBoardPaint, chartOneStartPoint, chartTwoStopPoint);
                // 第二区域
                drawRect(canvas, mBoardPaint, chartThreeStartPoint, chartThreeStopPoint);

                canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth,
                        chartTwoStartPoint.getY(), mBoardPaint);

                canvas.drawLine(x1130, topHeight + padding, x1130, chartTwoStopPoint.getY(),
                        mBoardPaint);

                canvas.drawLine(x1130, chartThreeStartPoint.getY(), x1130,
                        chartThreeStopPoint.getY(), mBoardPaint);

                // 第一图 两条横
                canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding,
                        padding + chartWidth, topHeight + chartOneHeight / 2 + padding,
                        mBoardPaint);
                drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 4,
                        padding + chartWidth, padding + topHeight + chartOneHeight / 4);
                drawPath(canvas, mEffectPaint, padding,
                        padding + topHeight + chartOneHeight * 3 / 4, padding + chartWidth,
                        padding + topHeight + chartOneHeight * 3 / 4);
                // 第一图， 三条竖
                drawPath(canvas, mEffectPaint, x1030, padding + topHeight, x1030,
                        chartTwoStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1030, chartThreeStartPoint.getY(), x1030,
                        chartThreeStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1400, padding + topHeight, x1400,
                        chartTwoStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1400, chartThreeStartPoint.getY(), x1400,
                        chartThreeStopPoint.getY());

                Paint textPaint = getTextPaint();
                textPaint.setTextSize(textSize);
                textPaint.setColor(text_bottom);
                Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
                canvas.drawText("09:30", 1 + padding,
                        chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("10:30", 1 + x1030 - rect.width() / 2,
                        chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("11:30", 1 + x1130 - rect.width() / 2,
                        chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("14:00", 1 + x1400 - rect.width() / 2,
                        chartThreeStopPoint.getY() + rect.height() + padding, textPaint);

                canvas.drawText(isGCRC ? "15:30" : "15:00", chartWidth - rect.width() + padding,
                        chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
            } else {
                // 第一区域
                drawRect(canvas, mBoardPaint, chartOneStartPoint, chartFourStopPoint);
                // 第二区域
                drawRect(canvas, mBoardPaint, chartFourStartPoint, chartFourStopPoint);

                // Four-pane time frame: the outer border runs from pane one down across the gap to
                // pane four, pane four gets its own border, and solid dividers mark the edges
                // between panes one to three; verticals again stop above the gap and restart in
                // pane four, and the labels go under pane four.
                canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth,
                        chartTwoStartPoint.getY(), mBoardPaint);

                canvas.drawLine(padding, chartTwoStopPoint.getY(), padding + chartWidth,
                        chartTwoStopPoint.getY(), mBoardPaint);

                canvas.drawLine(padding, chartThreeStartPoint.getY(), padding + chartWidth,
                        chartThreeStartPoint.getY(), mBoardPaint);

                canvas.drawLine(x1130, topHeight + padding, x1130, chartThreeStopPoint.getY(),
                        mBoardPaint);

                canvas.drawLine(x1130, chartFourStartPoint.getY(), x1130, chartFourStopPoint.getY(),
                        mBoardPaint);
                // 第一图 两条横
                canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding,
                        padding + chartWidth, topHeight + chartOneHeight / 2 + padding,
                        mBoardPaint);
                drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 4,
                        padding + chartWidth, padding + topHeight + chartOneHeight / 4);
                drawPath(canvas, mEffectPaint, padding,
                        padding + topHeight + chartOneHeight * 3 / 4, padding + chartWidth,
                        padding + topHeight + chartOneHeight * 3 / 4);
                // 第一图， 三条竖
                drawPath(canvas, mEffectPaint, x1030, padding + topHeight, x1030,
                        chartThreeStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1030, chartFourStartPoint.getY(), x1030,
                        chartFourStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1400, padding + topHeight, x1400,
                        chartThreeStopPoint.getY());
                drawPath(canvas, mEffectPaint, x1400, chartFourStartPoint.getY(), x1400,
                        chartFourStopPoint.getY());

                Paint textPaint = getTextPaint();
                textPaint.setTextSize(textSize);
                textPaint.setColor(text_bottom);
                Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
                canvas.drawText("09:30", 1 + padding,
                        chartFourStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("10:30", 1 + x1030 - rect.width() / 2,
                        chartFourStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("11:30", 1 + x1130 - rect.width() / 2,
                        chartFourStopPoint.getY() + rect.height() + padding, textPaint);
                canvas.drawText("14:00", 1 + x1400 - rect.width() / 2,
                        chartFourStopPoint.getY() + rect.height() + padding, textPaint);

                canvas.drawText(isGCRC ? "15:30" : "15:00", chartWidth - rect.width() + padding,
                        chartFourStopPoint.getY() + rect.height() + padding, textPaint);
            }


        } else if (chartType == ChartType.KChart) {
            // K-line frame: the same borders as the time chart but no verticals or labels; in
            // four-pane mode a solid divider also marks the top of pane three.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                drawRect(canvas, mBoardPaint, chartOneStartPoint, chartTwoStopPoint);
                // 第二区域
                drawRect(canvas, mBoardPaint, chartThreeStartPoint, chartThreeStopPoint);
            } else {
                drawRect(canvas, mBoardPaint, chartOneStartPoint, chartFourStopPoint);
                // 第二区域
                drawRect(canvas, mBoardPaint, chartFourStartPoint, chartFourStopPoint);
                canvas.drawLine(padding, chartThreeStartPoint.getY(), super.getWidth() - padding,
                        chartThreeStartPoint.getY(), mBoardPaint);
            }

            // 第一图
            drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 4,
                    padding + chartWidth, padding + topHeight + chartOneHeight / 4);
            drawPath(canvas, mEffectPaint, padding,
                    padding + topHeight + chartOneHeight * 3 / 4, padding + chartWidth,
                    padding + topHeight + chartOneHeight * 3 / 4);
            drawPath(canvas, mEffectPaint, padding, padding + topHeight + chartOneHeight / 2,
                    padding + chartWidth, padding + topHeight + chartOneHeight / 2);

            // Solid line along the bottom edge of pane one, which is also the top of pane two.
            drawPath(canvas, mBoardPaint, padding, padding + topHeight + chartOneHeight,
                    padding + chartWidth, padding + topHeight + chartOneHeight);

        }
    }

    /**
     * Each call builds a new anti-aliased stroke paint from k_line_red, DEFAULT_BORDER_WIDTH and
     * textSize; callers own the result and recolour it freely.
     */
    public Paint getDefault() {
        Paint mPaint = new Paint();
        mPaint.setColor(k_line_red);
        mPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        return mPaint;
    }

    /**
     * Dashed 1dp stroke paint: the interval array alternates 8px drawn and 8px skipped, with the
     * pattern shifted by a phase of 1px.
     */
    public Paint getEffectPaint() {
        Paint effectPaint = new Paint();
        effectPaint.setColor(k_line_red);
        effectPaint.setStrokeWidth(DisplayUtils.dipToPxNoContext(1f));
        effectPaint.setStyle(Paint.Style.STROKE);
        effectPaint.setTextSize(textSize);
        effectPaint.setAntiAlias(true);

        DashPathEffect effects4 = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        effectPaint.setPathEffect(effects4);
        return effectPaint;
    }

    /**
     * Fill paint in the grey text colour at the current textSize; the board methods create one per
     * draw and then set size and colour again.
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);

        return paint;
    }

    /**
     * Same settings as getTextPaint but in the main text colour.
     */
    public Paint getTextVipIndexPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_white);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * With a stroke paint such as mBoardPaint only the outline between the two corners is drawn.
     */
    public void drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawRect(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(),
                paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawLine(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(),
                paint);
    }

    /**
     * Draws one segment as a Path, so the paint's path effect, such as the dash from
     * getEffectPaint, is applied along it; a new Path is allocated on every call.
     */
    public void drawPath(Canvas canvas, Paint p, float startX, float startY, float stopX,
                         float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, p);
    }

    public void drawPath(Canvas canvas, Paint p, Point startPoint, Point stopPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(stopPoint.getX(), stopPoint.getY());

        canvas.drawPath(path, p);
    }

    public ChartType getChartType() {
        return chartType;
    }

    /**
     * Calls neither invalidate nor requestLayout, so the new type shows only when the view is next
     * drawn.
     */
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * Switches the time axis between ninths with a 15:30 close and quarters with a 15:00 close;
     * being protected without a setter, it is set only from subclasses or the same package.
     */
    protected boolean isGCRC = false;

    // 代码为默认代码时，将部分字段置为空
    protected void setTime0930Empty(String code, List<String> strigs, List<Integer> colors) {
        // For the default code only, overwrites entries 2, 4 and 6 of strigs with " --" and
        // entries 2 and 4 of colors with the main text colour; remove then add at the same index
        // keeps size and order, and remove(int) picks the index overload rather than the Integer
        // value. Needs mutable lists with at least 7 strings and 5 colours, or an
        // IndexOutOfBoundsException is thrown; a null code throws NullPointerException.
        if (code.equals(StockFieldUtils.defaultCode)) {
            strigs.remove(2);
            strigs.add(2, " --");

            strigs.remove(4);
            strigs.add(4, " --");

            strigs.remove(6);
            strigs.add(6, " --");

            colors.remove(2);
            colors.add(2, k_line_white);
            colors.remove(4);
            colors.add(4, k_line_white);
        }
    }

    protected void setTime0930BusinessEmpty(String code, String time) {
        if (code.equals(StockFieldUtils.defaultCode)) {
        }
    }

    /**
     * A null selector or one with a non-null chartFourType means four panes; a selector whose
     * chartFourType is null means three. Read in onLayout, onDraw and drawBoard.
     */
    ChartTypeSelector targetNewUtil;

    /**
     * The pane count changes only at the next onLayout.
     */
    public void setTargetNewUtil(ChartTypeSelector targetNewUtil) {
        this.targetNewUtil = targetNewUtil;
    }

    /**
     * Read in both onLayout and onDraw, so set it before the next layout pass.
     */
    public void setFundFlow(boolean isFundFlow) {
        this.isFundFlow = isFundFlow;
    }

    /**
     * 获取图表底部的Height
     */
    public float getChartLastHeight() {

        // Returns the height of the lowest pane by checking pane four, then three, then two for a
        // non-zero value. No layout branch resets unused heights to zero, so a height left by an
        // earlier layout still takes priority here.
        if (chartFourHeight != 0)
            return chartFourHeight;

        if (chartThreeHeight != 0)
            return chartThreeHeight;

        return chartTwoHeight;

    }

    public boolean isLandspace() {
        return isLandspace;
    }

    /**
     * Takes effect at the next onLayout, where it picks the landscape ratios.
     */
    public void setLandspace(boolean landspace) {
        isLandspace = landspace;
    }

    public float getDEFAULT_BORDER_WIDTH() {
        return DEFAULT_BORDER_WIDTH;
    }

    /**
     * These getters return the live Point objects that onLayout updates in place.
     */
    public Point getChartOneStartPoint() {
        return chartOneStartPoint;
    }

    public Point getChartOneStopPoint() {
        return chartOneStopPoint;
    }

    public Point getChartTwoStartPoint() {
        return chartTwoStartPoint;
    }

    public Point getChartTwoStopPoint() {
        return chartTwoStopPoint;
    }

    public Point getChartThreeStartPoint() {
        return chartThreeStartPoint;
    }

    public Point getChartThreeStopPoint() {
        return chartThreeStopPoint;
    }

    /**
     * Pane four's corners are only meaningful after a four-pane layout.
     */
    public Point getChartFourStartPoint() {
        return chartFourStartPoint;
    }

    public Point getChartFourStopPoint() {
        return chartFourStopPoint;
    }
}
