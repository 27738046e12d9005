/*
 * Draws the touch crosshair, the per-pane indicator legends and the bottom date badge for a
 * candlestick chart built on HSLKChart, and sends the selected candle's data out through
 * MoveListener. On every pass, onDraw recomputes the pane heights and the board corner points from
 * the view size and then calls moveLine. moveLine picks a candle index, either from the stored
 * motionEvent or as the last row, reads that row from kChartList and the parallel indicator lists,
 * and writes text into whichever pane each indicator is assigned to. There are two layouts: the
 * normal one with three or four panes, and the isKOTChart one with two. moveLine and drawText read
 * the layout fields that onDraw writes, so they run after it.
 */
package com.teltarex.security.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.module.stock.model.kline.ChartARBR;
import com.teltarex.security.module.stock.model.kline.ChartBIAS;
import com.teltarex.security.module.stock.model.kline.ChartBOLL;
import com.teltarex.security.module.stock.model.kline.ChartCCI;
import com.teltarex.security.module.stock.model.kline.ChartDMI;
import com.teltarex.security.module.stock.model.kline.ChartKDJ;
import com.teltarex.security.module.stock.model.kline.ChartLOG;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.module.stock.model.kline.ChartMTime;
import com.teltarex.security.module.stock.model.kline.ChartRSI;
import com.teltarex.security.module.stock.model.kline.ChartSKDJ;
import com.teltarex.security.module.stock.model.kline.ChartSRDM;
import com.teltarex.security.module.stock.model.kline.ChartTRIX;
import com.teltarex.security.module.stock.model.kline.ChartWR;
import com.teltarex.security.utils.StockFieldUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of HSLKChart that reuses its data lists (kChartList, chartMTimeList and the
 * per-indicator lists), board points, paints and colours. Everything here reads that inherited
 * state, so the candle list must be filled before the view is drawn; otherwise moveLine is skipped
 * and only layout happens.
 */
public class HSLKLineChart extends HSLKChart {

    /**
     * Receiver for crosshair and title updates. It may be null, and every use below checks it
     * first, so a chart without a listener still draws but reports nothing.
     */
    MoveListener moveListener;

    /**
     * Callbacks fired from onDraw and moveLine during drawing, so they run once per frame and
     * should stay cheap. move fires only on touch frames; the others also fire when the chart
     * shows its last candle.
     */
    public interface MoveListener {
        //移动监听
        void move(float kHeight, boolean isKOTChart, int moveIndex, String time, float incrRate, float amplitude, float preClosePx,
                  float openPx, float closePx, long businessAmount, float highPx, float lowPx, float turnOverRatio, long businessBalance);

        /**
         * Called on every moveLine pass with the chosen index, whether it came from a touch, the
         * touch height as a fraction of the main pane (0 when not touching), the main pane height
         * and the row's cost string.
         */
        void jetonMove(int moveIndex, boolean result, float jetonTensity, float kHeight, String cost);

        /**
         * Receives the date followed by the moving-average values of the chosen row, already
         * styled with one colour per piece.
         */
        void getTopTitle(SpannableString stringBuilder);

        /**
         * Receives the same min_time string that heads the title.
         */
        void getDate(String date);

        /**
         * Receives the y value computed at the start of onDraw: main pane height plus top height
         * plus this view's top, less 45dp.
         */
        void returnViewTop(int top);
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Each constructor defers to the matching HSLKChart constructor and then runs init, so the
     * button setting applies however the view is created or inflated.
     */
    public HSLKLineChart(Context context) {
        super(context);
        init();
    }

    public HSLKLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HSLKLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Turns off the inherited button through setIsShowButton(false); this is the only setup this
     * subclass adds.
     */
    private void init() {
        //隐藏按钮
        setIsShowButton(false);
    }


    /**
     * Lays out the panes from the current view size, then draws the crosshair and legends through
     * moveLine. Nothing is cached, so a resize takes effect on the next frame. moveLine and
     * drawText read the heights and board points written here, which is why they are set before
     * either is called.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // Copies the pane assignments from targetNewUtil only once both the candle list and
        // searchStock exist. In isKOTChart mode only the second pane keeps a type, and the third
        // and fourth are cleared because that layout has just two panes.
        if (kChartList != null && searchStock != null) {
            //指标放到K线图，单独设置
            if (isKOTChart) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = null;
                chartFourType = null;
            } else if (targetNewUtil != null) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = targetNewUtil.chartThreeType;
                chartFourType = targetNewUtil.chartFourType;
            }

        }

        // Example: a main pane of 600, top height 20, a view top of 100 and a 45dp offset of 90px
        // give 720 − 90 = 630, which returnViewTop receives before any drawing happens.
        int top = (int) (getChartOneHeight() + getTopHeight() + this.getTop());

        top = top - DisplayUtils.dipToPxInt(getContext(), 45);

        if (moveListener != null) {
            moveListener.returnViewTop(top);
        }


        // Normal layout: a main candle pane plus two or three indicator panes, with one
        // spaceHeight gap inside the stack.
        if (!isKOTChart) {
            // Usable height after the top strip, the bottom strip and the single gap; every pane
            // height below is a number of elevenths of it.
            float totalHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            // This narrower width, which excludes both border widths, sets the candle slot width.
            // Example: a 640px view with padding 10 and border 1 gives 618, and 618 divided by a
            // zoom_level_num of 60 gives a slot of 10.3px.
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;
            //一个点的宽度
            perPointWidth = (chartWidth) / zoom_level_num;

            /*** 初始化图的高度 ***/
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                // With no fourth pane the split is 7/11 + 2/11 + 2/11. Example: a totalHeight of
                // 1100 gives a main pane of 700 and two indicator panes of 200 each.
                chartOneHeight = (7 * totalHeight / 11);
                chartTwoHeight = 2 * totalHeight / 11;
                chartThreeHeight = chartTwoHeight;
            } else {
                // When a fourth pane is present, or targetNewUtil is null, the main pane shrinks
                // to 5/11 so four panes fit: with a totalHeight of 1100 that is 500 + 200 + 200 +
                // 200.
                chartOneHeight = (5 * totalHeight / 11);
                chartTwoHeight = 2 * totalHeight / 11;
                chartThreeHeight = chartTwoHeight;
                chartFourHeight = chartTwoHeight;
            }
            /******         *******/

            chartWidth = super.getWidth() - padding * 2;

            // Paints are taken from the HSLKChart getters on each frame, before moveLine or
            // drawText uses them.
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            // Board points hold the pane corners: 1/2 bound the main pane, 3/4 the second, 5/6 the
            // third and 7/8 the fourth. moveLine and drawText read only their y values, and the
            // top of each lower pane equals the bottom of the pane above it.
            boardPoint1.setX(padding);//左上
            boardPoint1.setY(topHeight + padding);
            boardPoint2.setX(super.getWidth() - padding);//右
            boardPoint2.setY(topHeight + padding + chartOneHeight);

            boardPoint3.setX(padding);//左上
            boardPoint3.setY(topHeight + chartOneHeight + padding);
            boardPoint4.setX(super.getWidth() - padding);//右下
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            // In the three-pane layout the gap sits between the second and third panes. Example:
            // topHeight 20, padding 10, panes of 700 and 200 and a spaceHeight of 50 put the third
            // pane at 980 to 1180.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                boardPoint5.setX(padding);//左上
                boardPoint5.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                boardPoint6.setX(super.getWidth() - padding);//右下
                boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);
            } else {
                // In the four-pane layout the second and third panes touch and the gap moves to
                // just before the fourth pane. With panes of 500, 200 and 200, the fourth starts
                // at 20 + 500 + 10 + 200 + 200 + 50 = 980.
                boardPoint5.setX(padding);//左上
                boardPoint5.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                boardPoint6.setX(super.getWidth() - padding);//右下
                boardPoint6.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);

                boardPoint7.setX(padding);//左上
                boardPoint7.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight);
                boardPoint8.setX(super.getWidth() - padding);//右下
                boardPoint8.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);
            }
            // moveLine indexes kChartList without its own emptiness check, so it is only called
            // when there is at least one row. isMove chooses between the touch position and the
            // last candle.
            if (kChartList != null && kChartList.size() != 0) {
                if (isMove) {
                    moveLine(canvas);
                } else {
                    moveLine(canvas, false);
                }
            }

        } else {
            // Two-pane layout: no gap is subtracted and the height is split 7/9 and 2/9, so a
            // totalHeight of 900 gives a main pane of 700 and a second pane of 200.
            float totalHeight = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = 7 * totalHeight / 9;
            chartTwoHeight = 2 * totalHeight / 9;
            chartThreeHeight = chartTwoHeight;
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;
            //一个点的宽度
            perPointWidth = (chartWidth) / zoom_level_num;

            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();


            // Only points 1 to 4 are set in this layout, and points 5 to 8 keep whatever an
            // earlier pass left. In this layout moveLine reads no board point beyond point 4.
            boardPoint1.setX(padding);//左上
            boardPoint1.setY(topHeight + padding);

            boardPoint2.setX(super.getWidth() - padding);//右
            boardPoint2.setY(topHeight + padding + chartOneHeight);


            boardPoint3.setX(padding);//左下
            boardPoint3.setY(topHeight + chartOneHeight + padding);
            boardPoint4.setX(super.getWidth() - padding);//右下
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);


            if (kChartList != null && kChartList.size() != 0) {
                if (isMove) {
                    moveLine(canvas);
                } else {
                    moveLine(canvas, false);
                }
            }
        }

        // Reported after drawing, using getChartLastHeight from the parent class, whether or not
        // any candles were drawn.
        if (stateListener != null) {
            stateListener.getLastHeight(getChartLastHeight());
        }
    }

    /**
     * Touch variant: draws the crosshair at motionEvent and reports the touched candle. Call it
     * only when motionEvent is set and kChartList has rows.
     */
    public void moveLine(Canvas canvas) {

        moveLine(canvas, true);

    }


    /******
     * 获取日期 、大小
     *****/
    public void moveLine(Canvas canvas, boolean isMove) {
        // Resolves a candle index and a relative height, draws the crosshair (touch only), fires
        // the listener callbacks and writes the legends. position must fall inside kChartList and
        // is reused as the index into the indicator lists, so those lists must line up with the
        // candle rows.
        int position;
        float positionY;

        // Reads the view's position on screen so the event's y can be shifted by the view's top;
        // for ACTION_DOWN the event's y is used unshifted.
        if (isMove) {
            int[] position2 = new int[2];

            //在屏幕的位置
            super.getLocationOnScreen(position2);

            float x = motionEvent.getX();
            float y = motionEvent.getY() - position2[1];
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                y = motionEvent.getY();
            }

            // Snaps x to the nearest candle slot: the integer part picks a slot, and a remainder
            // over half a slot moves one slot further. Example: with a slot width of 10, x = 37
            // gives 3 with remainder 7, so position 4; x = 34 stays at 3.
            position = (int) (x / perPointWidth);
            if (x - perPointWidth * position > perPointWidth / 2) {
                position = position + 1;
            }
            // Clamped into the list, so a touch left of the chart or past the last candle selects
            // the first or last row.
            if (position < 0) {
                position = 0;
            } else if (position > kChartList.size() - 1) {
                position = kChartList.size() - 1;
            }
            // Keeps the crosshair y no lower than the bottom of the last pane. That bottom is
            // point 4 in the two-pane layout; otherwise it is the larger y of the third- and
            // fourth-pane bottoms.
            if (isKOTChart) {
                //设置一个限制
                if (y > boardPoint4.getY()) {
                    y = boardPoint4.getY();
                }
            } else {
                //不超过最下面一张图的底部
                float maxY = Math.max(boardPoint6.getY(), boardPoint8.getY());
                if (y > maxY) {
                    y = maxY;
                }
            }

            // Fraction of the main pane height, measured from its top edge, computed before the
            // top clamp below. Example: y = 330 with the pane top at 30 and a height of 600 gives
            // 0.5. A touch in a lower pane gives more than 1, and one above the pane gives a
            // negative value.
            positionY = (y - boardPoint1.getY()) / chartOneHeight;

            /**** 不可以小于此图上限 ****/
            if (y <= topHeight + padding) {
                // The drawn horizontal line is then held at the main pane's top edge, so it never
                // enters the title strip.
                y = topHeight + padding;
            }
            // The default paint, recoloured to blue2black, draws both crosshair lines.
            Paint mPaint = getDefault();
            mPaint.setColor(blue2black);

            // The vertical line runs through the centre of the slot. Example: a slot of 10,
            // position 4, padding 10 and border 1 give 10 × 4 + 5 + 10 + 1 = 56.
            if (isKOTChart) {
                //只有2张表
                canvas.drawLine(perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint1.getY(),
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint4.getY(),
                        mPaint);
            } else if (targetNewUtil != null && targetNewUtil.chartFourType != null) {//四张表
                // Four panes: one segment runs from the main pane top to the third pane bottom,
                // and a second covers the fourth pane, so the gap above the fourth pane stays
                // clear.
                canvas.drawLine(
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint1.getY(),
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint6.getY(),
                        mPaint);

                canvas.drawLine(
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint7.getY(),
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint8.getY(),
                        mPaint);
            } else {

                // Three panes: the first segment spans the main and second panes and the second
                // segment spans the third, leaving the gap between them blank.
                canvas.drawLine(
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint1.getY(),
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint4.getY(),
                        mPaint);

                canvas.drawLine(
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint5.getY(),
                        perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        boardPoint6.getY(),
                        mPaint);

            }

            // Horizontal line across the full chartWidth at the clamped touch height, drawn in
            // every layout.
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, y, chartWidth + padding + DEFAULT_BORDER_WIDTH, y, mPaint);
        } else {
            // Without a touch the newest candle is shown and the relative height is 0, so the
            // title and legends follow the latest data.
            position = kChartList.size() - 1;
            positionY = 0;
        }
        // The raw row and its ChartMTime entry share one index. chartMTimeList is read with no
        // size check, so it must be at least as long as kChartList.
        JsonArray kJsonArray = kChartList.get(position);

        ChartMTime chartMTime = chartMTimeList.get(position);


        // This one string feeds the title, the getDate callback and the bottom date badge.
        String sCurrentDate = fieldsUtil.getString(kJsonArray, "min_time");

        // Formatted totals that the legends reuse: the first for the K_BUSINESS_AMOUNT legend and
        // the two-pane volume line, the second for K_BUSINESS_BALANCE.
        String chengjiaoliang = "总成交量:" + StockFieldUtils.formatLong(fieldsUtil.getBusinessAmount(kJsonArray));
        String chengjiaoe = "总额:" + StockFieldUtils.formatLong(fieldsUtil.getBusinessBalance(kJsonArray));

        // Parallel lists for the styled title, kept in step with one colour per text and passed
        // together to getSpannableString. The date opens both lists, coloured k_line_white.
        List<String> topTitle = new ArrayList<>(0);
        List<Integer> color = new ArrayList<>(0);

        topTitle.add(sCurrentDate);
        color.add(k_line_white);


        if (LineEnum.LineDataType.K_MA == LineEnum.LineDataType.K_MA) {
            // The moving-average values in the title come from the TradeData row's ratio list and
            // are labelled with the MA periods configured in QuotationSettings. Nothing is added
            // when either list is null or empty.
            List<MaConfig> maConfigs = QuotationSettings.getMaConfigs();
            if (chartBusinessList != null && chartBusinessList.size() != 0) {

                TradeData kCJL = chartBusinessList.get(position);
                if (maConfigs != null && maConfigs.size() != 0) {

                    // Only as many ratios as there are MA configs are shown. Example: configs with
                    // periods 5 and 10 and ratios {12.3456, 0, 8} give " MA5:" plus the formatted
                    // 12.3456, then " 10:- -"; the third ratio has no config and is dropped.
                    float[] ratioList = kCJL.getRatioList();
                    for (int i = 0; i < ratioList.length; i++) {

                        float value = ratioList[i];
                        if (i <= maConfigs.size() - 1) {
                            StringBuilder stringBuilder = new StringBuilder()
                                    .append(" ");
                            if (i == 0) {
                                stringBuilder = stringBuilder
                                        .append("MA");
                            }
                            // The colour is added in the same step as its text, so the two lists
                            // stay aligned. It comes from the config's colour number through
                            // getColor.
                            color.add(getColor(getContext(), maConfigs.get(i).getColorNum()));
                            // Values of zero or below are shown as the "- -" placeholder instead
                            // of a number.
                            if (value > 0) {
                                stringBuilder = stringBuilder
                                        .append(maConfigs.get(i).getNum() + ":" + NumberFormatUtils.formatThreeDecimals(value));
                            } else {

                                stringBuilder = stringBuilder
                                        .append(maConfigs.get(i).getNum() + ":" + "- -");

                            }
                            topTitle.add(stringBuilder.toString());
                        }
                    }


                }
            }
        }

        // The title and date go out on every pass, with or without a touch.
        if (moveListener != null) {
            moveListener.getTopTitle(StockFieldUtils.getSpannableString(getContext(), topTitle, color));
            moveListener.getDate(sCurrentDate);
        }


        if (moveListener != null) {

            // Price, volume, balance and turnover fields are read through fieldsUtil for the move
            // callback.
            float openPx = fieldsUtil.getOpenPx(kJsonArray);
            float highPx = fieldsUtil.getHighPx(kJsonArray);
            float lowPx = fieldsUtil.getLowPx(kJsonArray);
            float closePx = fieldsUtil.getClosePx(kJsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(kJsonArray);
            long businessBalance = fieldsUtil.getBusinessBalance(kJsonArray);
            fieldsUtil.getTime(kJsonArray);
            float turnOverRatio1 = fieldsUtil.getTurnOverRadio(kJsonArray);

            // The previous close comes from the row before; the first row has none and reports 0.
            float preClosePx = 0;
            if (position > 0) {
                JsonArray preJsonArray = kChartList.get(position - 1);
                preClosePx = fieldsUtil.getClosePx(preJsonArray);
            }

            // move fires only for touches. Its first argument is the combined height of the main
            // and second panes in the normal layout, or the main pane alone in the two-pane
            // layout, with the isKOTChart flag set to match.
            if (isMove) {
                if (!isKOTChart) {
                    moveListener.move(chartOneHeight + chartTwoHeight, false, position, sCurrentDate, chartMTime.getZhangFu(), chartMTime.getZhengFu(), preClosePx, openPx, closePx, businessAmount, highPx, lowPx, turnOverRatio1, businessBalance);
                } else {

                    moveListener.move(chartOneHeight, true, position, sCurrentDate, chartMTime.getZhangFu(), chartMTime.getZhengFu(), preClosePx, openPx, closePx, businessAmount, highPx, lowPx, turnOverRatio1, businessBalance);
                }
            } else {
                positionY = 0;
            }

            // jetonMove fires on every pass with the row's cost string, the touch flag and the
            // relative height, which is 0 whenever isMove is false.
            String sTure = fieldsUtil.getCost(kJsonArray);

            moveListener.jetonMove(position, isMove, positionY, chartOneHeight, sTure);
        }

        // Legends for the normal layout. Each indicator block below draws only when targetNewUtil
        // has that type selected, and most blocks also require that the type's data list reaches
        // position. targetNewUtil is read here without a null check, so it must be set in this
        // layout.
        if (!isKOTChart) {

            // Gap between legend items, taken from the chart_time_tv_space dimension.
            float textSpace = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);


            /**** 成交量 ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null) {
                // Volume legend, drawn in whichever pane holds K_BUSINESS_AMOUNT and only when a
                // TradeData row exists at position.
                if (chartBusinessList != null && position <= chartBusinessList.size() - 1) {

                    LineLocations.findLineLocation(getContext(), LineEnum.LineDataType.K_BUSINESS_AMOUNT);

                    final LineEnum.LineLocation finalLineLocation;

                    // Pane choice used by every legend block: the second pane if chartTwoType
                    // matches, otherwise the third if chartThreeType matches, otherwise the
                    // fourth. A selected type held by neither of the first two always lands in the
                    // fourth pane.
                    if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                        finalLineLocation = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                        finalLineLocation = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation = LineEnum.LineLocation.FOUR;
                    }

                    mTextPaint.setColor(k_line_white);
                    Rect fontRect = ResourceUtils.getFontRect("成交量", mTextPaint);
                    float x = padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() + textSpace;

                    mTextPaint.setColor(k_line_blue);
                    fontRect = ResourceUtils.getFontRect(chengjiaoliang, mTextPaint);

                    x = x + fontRect.width() + textSpace;

                    // The indicator parameters supply the period labels. This block reads three of
                    // them, so the list must hold at least three entries.
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);

                    TradeData kcjl = chartBusinessList.get(position);

                    mTextPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    // Each moving-average volume is formatted, and a negative value is replaced by
                    // the lm_gang string. Example: params {5, 10, 20} give the labels "M5:…", "
                    // 10:…" and " 20:…"; only the first carries the M prefix.
                    String m5 = StockFieldUtils.formatLong(kcjl.getVolumeList()[0]);
                    if (kcjl.getVolumeList()[0] < 0) {
                        m5 = getContext().getString(R.string.lm_gang);
                    }
                    m5 = "M" + param.get(0) + ":" + m5;

                    fontRect = ResourceUtils.getFontRect(m5, mTextPaint);
                    x = x + fontRect.width() + textSpace;

                    String m10 = StockFieldUtils.formatLong(kcjl.getVolumeList()[1]);
                    if (kcjl.getVolumeList()[1] < 0) {
                        m10 = getContext().getString(R.string.lm_gang);
                    }
                    mTextPaint.setColor(ColorData.getInstance().getYellowColor());
                    m10 = " " + param.get(1) + ":" + m10;

                    fontRect = ResourceUtils.getFontRect(m10, mTextPaint);
                    x = x + fontRect.width() + textSpace;


                    String m20 = StockFieldUtils.formatLong(kcjl.getVolumeList()[2]);
                    if (kcjl.getVolumeList()[2] < 0) {
                        m20 = getContext().getString(R.string.lm_gang);
                    }
                    mTextPaint.setColor(ColorData.getInstance().getPurpleColor());
                    m20 = " " + param.get(2) + ":" + m20;

                    ResourceUtils.getFontRect(m20, mTextPaint);

                    // Texts and colours are matched by index. drawText reads color2[i] for each
                    // text, so both arrays must have the same length and order.
                    String[] textArr = {chengjiaoliang, m5, m10, m20};
                    int[] colorArr = {k_line_blue,
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color),
                            ColorData.getInstance().getYellowColor(),
                            ColorData.getInstance().getPurpleColor()};
                    drawText(canvas, mTextPaint, textArr, colorArr, finalLineLocation);
                }
            }

            /**** 成交额 ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null) {

                // Turnover legend: same structure as the volume block, but it reads the TradeData
                // amount list and the K_BUSINESS_BALANCE parameters.
                if (chartBusinessList != null && position <= chartBusinessList.size() - 1) {

                    LineLocations.findLineLocation(getContext(), LineEnum.LineDataType.K_BUSINESS_BALANCE);

                    final LineEnum.LineLocation finalLineLocation2;

                    if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    mTextPaint.setColor(k_line_white);
                    Rect fontRect = ResourceUtils.getFontRect("成交额", mTextPaint);
                    float x = padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() + textSpace;

                    mTextPaint.setColor(k_line_blue);
                    fontRect = ResourceUtils.getFontRect(chengjiaoe, mTextPaint);
                    x = x + fontRect.width() + textSpace;

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_BALANCE);

                    TradeData kcje = chartBusinessList.get(position);

                    mTextPaint.setColor(ColorData.getInstance().getWhiteColor());
                    // Negative amounts are replaced by lm_gang, as in the volume block, before the
                    // period label is prefixed.
                    String m5 = StockFieldUtils.formatLong(kcje.getAmountList()[0]);
                    if (kcje.getAmountList()[0] < 0) {
                        m5 = getContext().getString(R.string.lm_gang);
                    }
                    m5 = "M" + param.get(0) + ":" + m5;

                    fontRect = ResourceUtils.getFontRect(m5, mTextPaint);
                    x = x + fontRect.width() + textSpace;

                    String m10 = StockFieldUtils.formatLong(kcje.getAmountList()[1]);
                    if (kcje.getAmountList()[1] < 0) {
                        m10 = getContext().getString(R.string.lm_gang);
                    }
                    mTextPaint.setColor(ColorData.getInstance().getYellowColor());
                    m10 = " " + param.get(1) + ":" + m10;

                    fontRect = ResourceUtils.getFontRect(m10, mTextPaint);
                    x = x + fontRect.width() + textSpace;


                    String m20 = StockFieldUtils.formatLong(kcje.getAmountList()[2]);
                    if (kcje.getAmountList()[2] < 0) {
                        m20 = getContext().getString(R.string.lm_gang);
                    }
                    mTextPaint.setColor(ColorData.getInstance().getPurpleColor());
                    m20 = " " + param.get(2) + ":" + m20;

                    ResourceUtils.getFontRect(m20, mTextPaint);

                    // The first text is the formatted total, followed by the three moving-average
                    // amounts.
                    String[] textArray = {chengjiaoe, m5, m10, m20};
                    int[] colorArray = {k_line_blue,
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color),
                            ColorData.getInstance().getYellowColor(),
                            ColorData.getInstance().getPurpleColor()};
                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }
            }


            /**** 主力资金流入 ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_FUNDFLOW) != null) {

                targetNewUtil.findLineType(LineEnum.LineDataType.K_FUNDFLOW);

                // K_FUNDFLOW has no data list of its own; its value comes straight from the raw
                // row.
                final LineEnum.LineLocation finalLineLocation2;

                if (chartTwoType == LineEnum.LineDataType.K_FUNDFLOW) {
                    finalLineLocation2 = LineEnum.LineLocation.TWO;
                } else if (chartThreeType == LineEnum.LineDataType.K_FUNDFLOW) {
                    finalLineLocation2 = LineEnum.LineLocation.THREE;
                } else {
                    finalLineLocation2 = LineEnum.LineLocation.FOUR;
                }


                // The value is element 7 of the row, read only when the row has at least eight
                // elements; shorter rows draw nothing for this block. Positive values use
                // k_line_red, zero uses k_line_white and negative values use k_line_green.
                if (kJsonArray != null && kJsonArray.size() >= 8) {
                    long zjlr = kJsonArray.get(7).getAsLong();

                    String zjlrValue = "主力资金流入: " + StockFieldUtils.formatLong(zjlr);

                    String[] textArray = {zjlrValue};
                    int[] colorArray;
                    if (zjlr > 0) {
                        colorArray = new int[]{k_line_red};
                    } else if (zjlr == 0) {
                        colorArray = new int[]{k_line_white};
                    } else {
                        colorArray = new int[]{k_line_green};
                    }

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }
            }


            /**** macd ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_MACD) != null) {
                // MACD legend: needs a ChartMACD entry at position and three parameters for the
                // header.
                if (chartMACDList != null && position <= chartMACDList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_MACD);

                    final LineEnum.LineLocation finalLineLocation2;

                    if (chartTwoType == LineEnum.LineDataType.K_MACD) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_MACD) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    ChartMACD chartMACD = chartMACDList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MACD);

                    // Example: params {12, 26, 9} give the header "MACD(12,26,9) :" followed by
                    // the two-decimal MACD value; DIF and DEA follow as separate items.
                    String macd = "MACD(" + param.get(0) + "," + param.get(1) + "," + param.get(2) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(chartMACD.getMacd());
                    String dif = "DIF:" + NumberFormatUtils.formatFloatTwoDecimals(chartMACD.getDif());
                    String dea = "DEA:" + NumberFormatUtils.formatFloatTwoDecimals(chartMACD.getDea());

                    String[] textArray = {macd, dif, dea};
                    int[] colorArray = {k_line_red,
                            k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }
            }


            /**** KDJ ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_KDJ) != null) {
                // KDJ legend: three parameters in the header, then K, D and J as three items in
                // white, yellow and purple.
                if (chartKDJList != null && position <= chartKDJList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_KDJ);

                    final LineEnum.LineLocation finalLineLocation2;

                    if (chartTwoType == LineEnum.LineDataType.K_KDJ) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_KDJ) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
                    int k1 = param.get(0);
                    int k2 = param.get(1);
                    int k3 = param.get(2);

                    ChartKDJ chartKDJ = chartKDJList.get(position);

                    String k = "KDJ(" + k1 + "," + k2 + "," + k3 + ") :" + NumberFormatUtils.formatFloatTwoDecimals(chartKDJ.getK());
                    String d = "D:" + NumberFormatUtils.formatFloatTwoDecimals(chartKDJ.getD());
                    String j = "J:" + NumberFormatUtils.formatFloatTwoDecimals(chartKDJ.getJ());
                    String[] textArray = {k, d, j};
                    int[] colorArray = {k_line_white,
                            k_line_yellow,
                            k_line_purple};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }
            }

            /**** BOLL ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_BOLL) != null) {
                // BOLL legend: only the first parameter appears in the label.
                if (chartBOLLList != null && position <= chartBOLLList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_BOLL);

                    final LineEnum.LineLocation finalLineLocation2;

                    if (chartTwoType == LineEnum.LineDataType.K_BOLL) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_BOLL) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
                    int k1 = param.get(0);

                    ChartBOLL chartBOLL = chartBOLLList.get(position);

                    String up = NumberFormatUtils.formatFloatTwoDecimals(chartBOLL.getUp());
                    // Any band that equals -999.0F exactly is shown as the lm_gang string instead
                    // of a number. Each band is checked on its own, so one band can show a value
                    // while another does not.
                    if (chartBOLL.getUp() == -999.0F) {
                        up = getContext().getString(R.string.lm_gang);
                    }
                    up = "UP(" + k1 + ") :" + up;
                    String mid = NumberFormatUtils.formatFloatTwoDecimals(chartBOLL.getMiddle());
                    if (chartBOLL.getMiddle() == -999.0F) {
                        mid = getContext().getString(R.string.lm_gang);
                    }
                    mid = "MID:" + mid;

                    String low = NumberFormatUtils.formatFloatTwoDecimals(chartBOLL.getLow());
                    if (chartBOLL.getLow() == -999.0F) {
                        low = getContext().getString(R.string.lm_gang);
                    }
                    low = "LOW:" + low;
                    String[] textArray = {up, mid, low};

                    int[] colorArray = {k_line_white,
                            k_line_yellow,
                            k_line_purple};


                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }


            /**** W%R ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_WR) != null) {
                // W%R legend: two values, labelled with the first and second parameters.
                if (chartWRList != null && position <= chartWRList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_WR);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_WR) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_WR) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_WR);
                    int k1 = param.get(0);
                    int k2 = param.get(1);

                    ChartWR chartWR = chartWRList.get(position);
                    String wr_10 = NumberFormatUtils.formatFloatTwoDecimals(chartWR.getWr_10());
                    // Here any negative value, not one specific value, is replaced by lm_gang.
                    if (chartWR.getWr_10() < 0) {
                        wr_10 = getContext().getString(R.string.lm_gang);
                    }
                    wr_10 = "WR(" + k1 + ") :" + wr_10;
                    String wr_6 = NumberFormatUtils.formatFloatTwoDecimals(chartWR.getWr_6());
                    if (chartWR.getWr_6() < 0) {
                        wr_6 = getContext().getString(R.string.lm_gang);
                    }
                    wr_6 = "WR(" + k2 + ") :" + wr_6;

                    String[] textArray = {wr_10, wr_6};

                    int[] colorArray = {k_line_white,
                            k_line_yellow};


                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }

            }

            /**** OBV ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_OBV) != null) {
                // OBV legend: the stored value is truncated to a whole number with longValue, and
                // the label carries no parameter.
                if (chartOBVList != null && position <= chartOBVList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_OBV);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_OBV) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_OBV) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }
                    String obv = "OBV:" + chartOBVList.get(position).longValue();


                    String[] textArray = {obv};
                    int[] colorArray = {k_line_white};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }


            }

            /**** MTM ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_MTM) != null) {
                // MTM legend: the first and second moving values, each replaced by lm_gang when it
                // equals -999.0F.
                if (chartKMTMList != null && position <= chartKMTMList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_MTM);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_MTM) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_MTM) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MTM);
                    int k1 = param.get(0);
                    int k2 = param.get(1);
                    MaData maData = chartKMTMList.get(position);
                    /***** 需要判空 *****/
                    String linea = NumberFormatUtils.formatFloatTwoDecimals(maData.getFirstMa());
                    String lineb = NumberFormatUtils.formatFloatTwoDecimals(maData.getSecondMa());

                    if (maData.getFirstMa() == -999.0F) {
                        linea = getContext().getString(R.string.lm_gang);
                    }

                    if (maData.getSecondMa() == -999.0F) {
                        lineb = getContext().getString(R.string.lm_gang);
                    }

                    String mtm = "MTM(" + k1 + "," + k2 + ") :" + linea;
                    String mtmma = "MTMMA:" + lineb;
                    String textArray[] = {mtm, mtmma};
                    int colorArray[] = {k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }

            }

            /**** RSI ****/
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_RSI) != null) {
                // RSI legend: three values and three parameters, with no placeholder substitution.
                if (chartRSIList != null && position <= chartRSIList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_RSI);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_RSI) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_RSI) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_RSI);
                    int k1 = param.get(0);
                    int k2 = param.get(1);
                    int k3 = param.get(2);

                    ChartRSI chartRSI = chartRSIList.get(position);

                    String rsi_6 = NumberFormatUtils.formatFloatTwoDecimals(chartRSI.getRsi_6());
                    String rsi_12 = NumberFormatUtils.formatFloatTwoDecimals(chartRSI.getRsi_12());
                    String rsi_24 = NumberFormatUtils.formatFloatTwoDecimals(chartRSI.getRsi_24());
                    // The first parameter appears twice, in the header and as the label of its
                    // value. Example: params {6, 12, 24} give "RSI(6,12,24) : 6:" plus rsi_6, then
                    // "12:" plus rsi_12 and "24:" plus rsi_24.
                    String rsi = "RSI(" + k1 + "," + k2 + "," + k3 + ") : " + k1 + ":" + rsi_6;

                    String[] textArray = {rsi, k2 + ":" + rsi_12, k3 + ":" + rsi_24};
                    int[] colorArray = {k_line_white,
                            k_line_yellow,
                            k_line_purple};
                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }

            }

            //BIAS
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_BIAS) != null) {
                // BIAS legend: three values, each checked against -999.0F on its own.
                if (chartBIASList != null && position <= chartBIASList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_BIAS);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_BIAS) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_BIAS) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
                    int k1 = param.get(0);
                    int k2 = param.get(1);
                    int k3 = param.get(2);

                    ChartBIAS chartBIAS = chartBIASList.get(position);

                    String bias_6 = NumberFormatUtils.formatFloatTwoDecimals(chartBIAS.getBias_6());

                    if (chartBIAS.getBias_6() == -999.0F) {
                        bias_6 = getContext().getString(R.string.lm_gang);
                    }

                    String bias_12 = NumberFormatUtils.formatFloatTwoDecimals(chartBIAS.getBias_12());


                    if (chartBIAS.getBias_12() == -999.0F) {
                        bias_12 = getContext().getString(R.string.lm_gang);
                    }

                    String bias_24 = NumberFormatUtils.formatFloatTwoDecimals(chartBIAS.getBias_24());

                    if (chartBIAS.getBias_24() == -999.0F) {
                        bias_24 = getContext().getString(R.string.lm_gang);
                    }

                    bias_6 = k1 + ":" + bias_6;
                    bias_12 = k2 + ":" + bias_12;
                    bias_24 = k3 + ":" + bias_24;
                    // The header has no parentheses: with params {6, 12, 24} the first item reads
                    // "BIAS6:" followed by the value.
                    String bias = "BIAS" + bias_6;


                    String[] textArray = {bias, bias_12, bias_24};

                    int colorArray[] = {k_line_white,
                            k_line_yellow,
                            k_line_purple};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }


            }

            //VR
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_VR) != null) {

                // VR legend: a single float per row, with two parameters in the label.
                if (chartVRVList != null && position <= chartVRVList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_VR);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_VR) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_VR) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_VR);
                    int k1 = param.get(0);
                    int k2 = param.get(1);

                    float vr = chartVRVList.get(position);
                    String vrStr = NumberFormatUtils.formatFloatTwoDecimals(vr);
                    if (vr == -999.0F) {
                        vrStr = getContext().getString(R.string.lm_gang);
                    }
                    vrStr = "VR(" + k1 + "," + k2 + ") :" + vrStr;

                    String[] textArray = new String[]{vrStr};

                    int colorArray[] = {k_line_white};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //TRIX
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_TRIX) != null) {
                // TRIX legend: TRIX and its moving average, with no placeholder substitution.
                if (chartTRIXList != null && position <= chartTRIXList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_TRIX);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_TRIX) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_TRIX) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }
                    ChartTRIX chartTRIX = chartTRIXList.get(position);

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_TRIX);

                    String trix = "TRIX(" + param.get(0) + "," + param.get(1) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(chartTRIX.getTrix());
                    String trixma = "TRIXMA:" + NumberFormatUtils.formatFloatTwoDecimals(chartTRIX.getTrixMa());

                    String[] textArray = {trix, trixma};

                    int colorArray[] = {k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //CCI
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_CCI) != null) {
                // CCI legend: the entry's isEmpty flag, not a sentinel value, decides between "-
                // -" and the number.
                if (chartCCIList != null && position <= chartCCIList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_CCI);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_CCI) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_CCI) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    ChartCCI cci = chartCCIList.get(position);

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CCI);

                    String cciStr = "CCI(" + param.get(0) + ") :";

                    if (cci.isEmpty()) {
                        cciStr = cciStr + "- -";
                    } else {
                        cciStr = cciStr + NumberFormatUtils.formatFloatTwoDecimals(cci.getValue());
                    }


                    String[] textArray = {cciStr};

                    int colorArray[] = {k_line_white};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //SKDJ
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_SKDJ) != null) {
                // SKDJ legend: K and D from a ChartSKDJ entry, with two parameters.
                if (chartSKDJList != null && position <= chartSKDJList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_SKDJ);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_SKDJ) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_SKDJ) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    ChartSKDJ skdj = chartSKDJList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);

                    String cciStr = "SKDJ(" + param.get(0) + "," + param.get(1) + ") " + "K" + ":" + NumberFormatUtils.formatFloatTwoDecimals(skdj.getK());
                    String kdjStr = "D" + ":" + NumberFormatUtils.formatFloatTwoDecimals(skdj.getD());

                    String[] textArray = {cciStr, kdjStr};

                    int colorArray[] = {k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //DMI
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_DMI) != null) {

                // DMI legend: four values, each in its own colour, the last in green.
                if (chartDMIList != null && position <= chartDMIList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_DMI);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_DMI) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_DMI) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    ChartDMI chartDMI = chartDMIList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMI);

                    String dma = "DMI(" + param.get(0) + "," + param.get(1) + ")" + "DI1" + ":" + NumberFormatUtils.formatFloatTwoDecimals(chartDMI.getDi1());
                    // The later strings begin with a space, which adds to the gap that drawText
                    // already places between items.
                    String dma10 = " DI2:" + NumberFormatUtils.formatFloatTwoDecimals(chartDMI.getDi2());
                    String ama = " ADX:" + NumberFormatUtils.formatFloatTwoDecimals(chartDMI.getAdx());
                    String ama10 = " ADXR:" + NumberFormatUtils.formatFloatTwoDecimals(chartDMI.getAdxr());

                    String[] textArray = {dma, dma10, ama, ama10};

                    int colorArray[] = {k_line_white,
                            k_line_yellow,
                            k_line_purple,
                            k_line_green};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //DDX
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_DDX) != null) {
                // The DDX legend has no data-list guard. Its value is element 9 of the raw row
                // when the row has at least ten elements, and 0 otherwise.
                targetNewUtil.findLineType(LineEnum.LineDataType.K_DDX);

                final LineEnum.LineLocation finalLineLocation2;
                if (chartTwoType == LineEnum.LineDataType.K_DDX) {
                    finalLineLocation2 = LineEnum.LineLocation.TWO;
                } else if (chartThreeType == LineEnum.LineDataType.K_DDX) {
                    finalLineLocation2 = LineEnum.LineLocation.THREE;
                } else {
                    finalLineLocation2 = LineEnum.LineLocation.FOUR;
                }

                float DDX = 0;
                if (kChartList.get(position).size() >= 10) {
                    DDX = kJsonArray.get(9).getAsFloat();
                }
                // The value is formatted with formatThreeDecimals; for a short row the label shows
                // the formatted 0.
                String ddx = "DDX : " + NumberFormatUtils.formatThreeDecimals(DDX);

                // The count starts as the lm_gang placeholder and is replaced only when
                // chartDDXM10 has an entry at position.
                String ddxm10 = "前10日DDX>0的数据个数:" + getContext().getString(R.string.lm_gang);

                if (chartDDXM10 != null && position <= chartDDXM10.size() - 1) {
                    ddxm10 = "前10日DDX>0的数据个数:" + String.valueOf(chartDDXM10.get(position));
                }
                String[] textArray = {ddx, ddxm10};
                int colorArray[] = new int[2];
                // Zero and positive DDX values use k_line_red and negative ones k_line_green; the
                // count is always red.
                if (DDX >= 0) {
                    colorArray[0] = k_line_red;
                } else {
                    colorArray[0] = k_line_green;
                }
                colorArray[1] = k_line_red;
                drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

            }

            //DDY
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_DDY) != null) {

                // DDY mirrors DDX: it reads element 10 when the row has at least eleven elements
                // and takes its counts from chartDDYM10.
                targetNewUtil.findLineType(LineEnum.LineDataType.K_DDY);

                final LineEnum.LineLocation finalLineLocation2;
                if (chartTwoType == LineEnum.LineDataType.K_DDY) {
                    finalLineLocation2 = LineEnum.LineLocation.TWO;
                } else if (chartThreeType == LineEnum.LineDataType.K_DDY) {
                    finalLineLocation2 = LineEnum.LineLocation.THREE;
                } else {
                    finalLineLocation2 = LineEnum.LineLocation.FOUR;
                }

                float DDY = 0;
                if (kChartList.get(position).size() >= 11) {

                    DDY = kJsonArray.get(10).getAsFloat();
                }
                String ddy = "DDY : " + NumberFormatUtils.formatThreeDecimals(DDY);

                String ddxm10 = "前10日DDY>0的数据个数:" + getContext().getString(R.string.lm_gang);

                if (chartDDYM10 != null && position <= chartDDYM10.size() - 1) {
                    ddxm10 = "前10日DDY>0的数据个数:" + String.valueOf(chartDDYM10.get(position));
                }
                String[] textArray = {ddy, ddxm10};
                int colorArray[] = new int[2];
                if (DDY >= 0) {
                    colorArray[0] = k_line_red;
                } else {
                    colorArray[0] = k_line_green;
                }
                colorArray[1] = k_line_red;

                drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
            }

            //SAR
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_SAR) != null) {
                // The SAR legend reads chartSARList at position without a size check, so that list
                // must line up with kChartList whenever K_SAR is selected.
                targetNewUtil.findLineType(LineEnum.LineDataType.K_SAR);

                final LineEnum.LineLocation finalLineLocation2;
                if (chartTwoType == LineEnum.LineDataType.K_SAR) {
                    finalLineLocation2 = LineEnum.LineLocation.TWO;
                } else if (chartThreeType == LineEnum.LineDataType.K_SAR) {
                    finalLineLocation2 = LineEnum.LineLocation.THREE;
                } else {
                    finalLineLocation2 = LineEnum.LineLocation.FOUR;
                }
                List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SAR);


                SarData sarData = chartSARList.get(position);

                String sar = getContext().getString(R.string.lm_gang);

                // A SAR of exactly 0 is shown as "- -"; any other value is formatted with
                // formatThreeDecimals.
                if (sarData.getSar() != 0) {
                    sar = "SAR(" + param.get(0) + "): " + NumberFormatUtils.formatThreeDecimals(sarData.getSar());
                } else {
                    sar = "SAR(" + param.get(0) + "): - -";
                }

                String[] textArray = {sar};
                int colorArray[] = new int[1];

                // A trend of 0 colours the text k_line_red; any other trend value gives
                // k_line_green.
                if (sarData.getSarTrend() == 0) {
                    colorArray[0] = k_line_red;
                } else {
                    colorArray[0] = k_line_green;
                }
                drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
            }


            //ROC
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_ROC) != null) {
                // ROC legend: the two values come from the two lines of an ObvData entry.
                if (chartRocList != null && position <= chartRocList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_ROC);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_ROC) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_ROC) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    ObvData obvData = chartRocList.get(position);

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ROC);

                    String roc = "ROC(" + param.get(0) + "," + param.get(1) + ") " + "K" + ":" + NumberFormatUtils.formatFloatTwoDecimals(obvData.getLineA());
                    String rocma = "MAROC:" + NumberFormatUtils.formatFloatTwoDecimals(obvData.getLineB());

                    String[] textArray = {roc, rocma};
                    int colorArray[] = {k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //DMA
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_DMA) != null) {
                // DMA legend: three parameters and two signals from a DualSignalData entry.
                if (chartKdmaList != null && position <= chartKdmaList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_DMA);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_DMA) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_DMA) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }


                    DualSignalData signalData = chartKdmaList.get(position);

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_DMA);

                    String dma = "DMA(" + param.get(0) + "," + param.get(1) + "," + param.get(2) + ") " + "K" + ":" + NumberFormatUtils.formatFloatTwoDecimals(signalData.getSignalA());
                    String ama = "DIFMA:" + NumberFormatUtils.formatFloatTwoDecimals(signalData.getSignalB());

                    String[] textArray = {dma, ama};

                    int colorArray[] = {k_line_white,
                            k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //ARBR
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_ARBR) != null) {
                // ARBR legend: the values are formatted through NumberFormatUtils.getValue with
                // the context.
                if (chartARBRList != null && position <= chartARBRList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_ARBR);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_ARBR) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_ARBR) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    ChartARBR arbr = chartARBRList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR);

                    // The header lists three parameters before AR; BR follows as its own item.
                    String ar = "ARBR(" + param.get(0) + "," + param.get(1) + "," + param.get(2) + ") " + "AR" + ":" + NumberFormatUtils.getValue(getContext(), arbr.getAr());
                    String br = "BR" + ":" + NumberFormatUtils.getValue(getContext(), arbr.getBr());

                    // Only AR is compared with -9999.0F, and when it matches, both AR and BR are
                    // replaced by "- -".
                    if (arbr.getAr() == -9999.0F) {
                        ar = "ARBR(" + param.get(0) + "," + param.get(1) + "," + param.get(2) + ") " + "AR" + ":" + "- -";
                        br = "BR" + ":" + "- -";
                    }

                    String[] textArray = {ar, br};
                    int colorArray[] = new int[2];
                    colorArray[0] = k_line_blue;
                    colorArray[1] = k_line_yellow;

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }


            //LOG
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_LOG) != null) {
                // LOG legend: three items. LON is checked against -9999.0F on its own, and a
                // matching LONMA also replaces the third item.
                if (chartLOGList != null && position <= chartLOGList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_LOG);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_LOG) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_LOG) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    ChartLOG chartLOG = chartLOGList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_LOG);

                    String lon = "LON(" + param.get(0) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(chartLOG.getLon());
                    String longma = "LONMA:" + NumberFormatUtils.formatFloatTwoDecimals(chartLOG.getLongma());
                    String lont = "LONT:" + NumberFormatUtils.formatFloatTwoDecimals(chartLOG.getLon());

                    if (chartLOG.getLon() == -9999.0F) {
                        lon = "LON(" + param.get(0) + ") :- -";
                    }

                    if (chartLOG.getLongma() == -9999.0F) {
                        longma = "LONMA:- -";
                        lont = "LONT:- -";
                    }

                    String[] textArray = {lon, longma, lont};
                    int colorArray[] = {k_line_white, k_line_yellow, k_line_purple};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);

                }

            }

            //SRDM
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_SRDM) != null) {
                // SRDM legend: two values from a ChartSRDM entry with one parameter.
                if (chartSRDMList != null && position <= chartSRDMList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_SRDM);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_SRDM) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_SRDM) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    ChartSRDM srdm = chartSRDMList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SRDM);

                    // Both values are formatted to two decimals first; the position check below
                    // may then replace them.
                    String Srdm = "SDRM(" + param.get(0) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(srdm.getSrdm());
                    String Asrdm = "ASDRM:" + NumberFormatUtils.formatFloatTwoDecimals(srdm.getAsrdm());

                    // For the first ten rows (positions 0 to 9), both values are replaced by "- -"
                    // whatever the stored data.
                    if (position < 10) {
                        Srdm = "SDRM(" + param.get(0) + ") : - -";
                        Asrdm = "ASDRM: - -";
                    }
                    String[] textArray = {Srdm, Asrdm};
                    int colorArray[] = {k_line_white, k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //CYR
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_CYR) != null) {
                // CYR legend: only the second value is checked against -999.0F and replaced by "-
                // -".
                if (chartCYRList != null && position <= chartCYRList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_CYR);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_CYR) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_CYR) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;
                    }

                    DualValueData valueData = chartCYRList.get(position);

                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CYR);

                    String CYR = "CRY(" + param.get(0) + "," + param.get(1) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(valueData.getValueA());
                    String MACYR = "MACRY:" + NumberFormatUtils.formatFloatTwoDecimals(valueData.getValueB());
                    if (valueData.getValueB() == -999.0F) {
                        MACYR = "MACRY: - -";
                    }

                    String[] textArray = {CYR, MACYR};

                    int colorArray[] = {k_line_white, k_line_yellow};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            //CR
            if (targetNewUtil.findLineType(LineEnum.LineDataType.K_CR) != null) {
                // CR legend: five parameters in the header. The getLine2 to getLine5 values are
                // each checked against -999.0F, and the first line is always formatted.
                if (chartCRList != null && position <= chartCRList.size() - 1) {
                    targetNewUtil.findLineType(LineEnum.LineDataType.K_CR);

                    final LineEnum.LineLocation finalLineLocation2;
                    if (chartTwoType == LineEnum.LineDataType.K_CR) {
                        finalLineLocation2 = LineEnum.LineLocation.TWO;
                    } else if (chartThreeType == LineEnum.LineDataType.K_CR) {
                        finalLineLocation2 = LineEnum.LineLocation.THREE;
                    } else {
                        finalLineLocation2 = LineEnum.LineLocation.FOUR;

                    }

                    FiveLineData fiveLineData = chartCRList.get(position);
                    List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CR);

                    // Header example: params {26, 10, 20, 40, 62} give "CR(26,10,20,40,62) :"
                    // followed by the first line's value.
                    String crStr = "CR(" + param.get(0) + "," + param.get(1) + "," + param.get(2) + "," + param.get(3) + "," + param.get(4) + ") :" + NumberFormatUtils.formatFloatTwoDecimals(fiveLineData.getLine1());
                    String cr1 = "1:" + NumberFormatUtils.formatFloatTwoDecimals(fiveLineData.getLine2());
                    String cr2 = "2:" + NumberFormatUtils.formatFloatTwoDecimals(fiveLineData.getLine3());
                    String cr3 = "3:" + NumberFormatUtils.formatFloatTwoDecimals(fiveLineData.getLine4());
                    String cr4 = "4:" + NumberFormatUtils.formatFloatTwoDecimals(fiveLineData.getLine5());

                    if (fiveLineData.getLine2() == -999.0F) {
                        cr1 = "1: - -";
                    }
                    if (fiveLineData.getLine3() == -999.0F) {
                        cr2 = "2: - -";
                    }
                    if (fiveLineData.getLine4() == -999.0F) {
                        cr3 = "3: - -";
                    }
                    if (fiveLineData.getLine5() == -999.0F) {
                        cr4 = "4: - -";
                    }

                    String[] textArray = {crStr, cr1, cr2, cr3, cr4};
                    // Five texts and five colours, using the k_track colours for the four numbered
                    // values.
                    int colorArray[] = {k_line_white, k_track_1, k_track_2, k_track_3, k_track_4};

                    drawText(canvas, mTextPaint, textArray, colorArray, finalLineLocation2);
                }

            }

            targetNewUtil.findLineType(LineEnum.LineDataType.K_AVERAGE);

            /**** 底部日期和涨幅 ****/
            if (isMove) {
                // Date badge for touches, placed under the last pane: the date and the signed
                // change are drawn side by side inside a rounded box.
                Paint textPaint = getTextPaint();
                textPaint.setTextSize(textSize);
                textPaint.setColor(k_line_blue);

                Rect fontRect = ResourceUtils.getFontRect(sCurrentDate, textPaint);

                // A positive change gets a "+" prefix; zero and negative values keep the
                // formatter's own output. A "%" is appended in every case.
                String strZf = NumberFormatUtils.formatFloatTwoDecimals(chartMTime.getZhangFu()) + "%";
                if (chartMTime.getZhangFu() > 0) {
                    strZf = "+" + strZf;
                }
                Rect fontRect_zf = ResourceUtils.getFontRect(strZf, textPaint);

                // Centres the badge on the slot's left edge. Example: padding 10, slot 10,
                // position 4, a date 80 wide and a change 40 wide give 10 + 1 + 40 − 60 = −9,
                // which the next check lifts to 11.
                float x = padding * 1 + 1 + perPointWidth * position - (fontRect.width() + fontRect_zf.width()) / 2;

                if (x < padding * 1 + 1) {
                    x = padding * 1 + 1;
                }
                // A badge that would run past the right edge is pulled back so its combined text
                // width ends at chartWidth.
                if (x > chartWidth - (fontRect.width() + fontRect_zf.width()) - padding) {
                    x = chartWidth - (fontRect.width() + fontRect_zf.width());
                }

                // The badge hangs below the third pane, or below the fourth when one is
                // configured.
                BoardPoint board = boardPoint6;
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                    board = boardPoint8;
                }

                // Box: from one padding left of the text to two paddings right of it, two text
                // heights tall, starting one border width below the pane.
                RectF rect = new RectF(x - padding, board.getY() + DEFAULT_BORDER_WIDTH,
                        fontRect.width() + fontRect_zf.width() + x + padding * 2,
                        board.getY() + fontRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);


                // The rect is filled in chat_time first, then stroked in blue2red, so the border
                // is drawn on top of the fill.
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(chat_time);

                canvas.drawRoundRect(rect, 10, 10, textPaint);

                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(blue2red);

                canvas.drawRoundRect(rect, 10, 10, textPaint);


                textPaint.setStyle(Paint.Style.FILL);


                // Date and change share one baseline. The change starts one padding to the right
                // of the date's measured width, in a colour picked from its sign.
                canvas.drawText(sCurrentDate, x, board.getY() + fontRect.height() + padding, textPaint);

                int zfColor = getColor(getContext(), chartMTime.getZhangFu());
                textPaint.setColor(zfColor);
                canvas.drawText(strZf, x + fontRect.width() + padding, board.getY() + fontRect.height() + padding, textPaint);
            }
        } else {

            if (isMove) {
                if (moveListener != null) {
                    float z_cur_final = kJsonArray.get(1).getAsFloat();
                    float z_high = kJsonArray.get(2).getAsFloat();
                    float z_low = kJsonArray.get(3).getAsFloat();
                    float z_finals = kJsonArray.get(4).getAsFloat();
                    long z_chengjiaoliang = kJsonArray.get(5).getAsLong();
                    long z_chengjiaoe = kJsonArray.get(6).getAsLong();

                    float z_hsl = 0;
                    if (kJsonArray.size() >= 9) {
                        z_hsl = kJsonArray.get(8).getAsFloat();
                    }
                    float prePrice = 0;
                    if (position > 0) {
                        JsonArray pre_last = kChartList.get(position - 1);
                        prePrice = pre_last.get(4).getAsFloat();
                    }
                }
                // Touch badge for the two-pane layout, hanging below the second pane (point 4).
                // The date carries a trailing space and the change has no "+" prefix. x starts
                // without the padding offset, and the clamp below keeps it inside.
                Paint textPaint = getTextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(textSize);
                textPaint.setColor(k_line_blue);

                Rect fontRect = ResourceUtils.getFontRect(sCurrentDate + " ", textPaint);

                String strZf = NumberFormatUtils.formatFloatTwoDecimals(chartMTime.getZhangFu()) + "%";
                Rect fontRect_zf = ResourceUtils.getFontRect(strZf, textPaint);

                float x = perPointWidth * position + 1 - (fontRect.width() + fontRect_zf.width()) / 2;

                if (x < padding * 1 + 1) {
                    x = padding * 1 + 1;
                }
                if (x > chartWidth - (fontRect.width() + fontRect_zf.width()) - padding) {
                    x = chartWidth - (fontRect.width() + fontRect_zf.width());
                }

                // Same box shape as in the normal layout, but anchored to point 4.
                RectF rect = new RectF(x - padding, boardPoint4.getY() + DEFAULT_BORDER_WIDTH,
                        fontRect.width() + fontRect_zf.width() + x + padding * 2,
                        boardPoint4.getY() + fontRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);


                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(chat_time);

                canvas.drawRoundRect(rect, 10, 10, textPaint);

                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(blue2red);

                canvas.drawRoundRect(rect, 10, 10, textPaint);


                textPaint.setStyle(Paint.Style.FILL);


                canvas.drawText(sCurrentDate + " ", x, boardPoint4.getY() + fontRect.height() + padding, textPaint);

                // The change colour comes from the static, sign-based getColor.
                int zfColor = getColor(getContext(), chartMTime.getZhangFu());
                textPaint.setColor(zfColor);
                canvas.drawText(strZf, x + fontRect.width() + padding, boardPoint4.getY() + fontRect.height() + padding, textPaint);
            }

            // Two-pane legend: the second pane always shows volume here. Items are drawn one by
            // one with canvas.drawText using drawText's baseline formula, but without the icon
            // offset.
            float textSpace = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

            float b3Y = boardPoint3.getY();

            mTextPaint.setColor(k_line_white);

            //成交量

            Rect fontRect = ResourceUtils.getFontRect("成交量", mTextPaint);
            // Each item is measured before it is drawn, and x advances by its width plus textSpace
            // so the next item starts after it.
            canvas.drawText("成交量", padding * 2 + DEFAULT_BORDER_WIDTH, b3Y + fontRect.height() / 2.0F + padding + tv_padding, mTextPaint);
            float x = padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() + textSpace;

            mTextPaint.setColor(k_line_blue);
            Rect valueRect = ResourceUtils.getFontRect(chengjiaoliang, mTextPaint);
            canvas.drawText(chengjiaoliang, x, b3Y + fontRect.height() / 2.0F + padding + tv_padding, mTextPaint);
            x = x + valueRect.width() + textSpace;

            List<Integer> param = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);

            // With no TradeData rows, only the label and the total are drawn.
            if (chartBusinessList == null || chartBusinessList.size() == 0) {
                return;
            }

            // Uses the same index as the candle row. chartBusinessList is checked here only for
            // emptiness, so it must be as long as kChartList.
            TradeData kcjl = chartBusinessList.get(position);

            mTextPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
            // Three moving-average volumes, with negatives replaced by lm_gang, in the same label
            // format as the normal layout.
            String m5 = StockFieldUtils.formatLong(kcjl.getVolumeList()[0]);
            if (kcjl.getVolumeList()[0] < 0) {
                m5 = getContext().getString(R.string.lm_gang);
            }
            m5 = "M" + param.get(0) + ":" + m5;

            valueRect = ResourceUtils.getFontRect(m5, mTextPaint);
            canvas.drawText(m5, x, b3Y + fontRect.height() / 2.0F + padding + tv_padding, mTextPaint);
            x = x + valueRect.width() + textSpace;

            String m10 = StockFieldUtils.formatLong(kcjl.getVolumeList()[1]);
            if (kcjl.getVolumeList()[1] < 0) {
                m10 = getContext().getString(R.string.lm_gang);
            }
            mTextPaint.setColor(ColorData.getInstance().getYellowColor());
            m10 = " " + param.get(1) + ":" + m10;

            valueRect = ResourceUtils.getFontRect(m10, mTextPaint);
            canvas.drawText(m10, x, b3Y + fontRect.height() / 2.0F + padding + tv_padding, mTextPaint);
            x = x + valueRect.width() + textSpace;

            String m20 = StockFieldUtils.formatLong(kcjl.getVolumeList()[2]);
            if (kcjl.getVolumeList()[2] < 0) {
                m20 = getContext().getString(R.string.lm_gang);
            }
            mTextPaint.setColor(ColorData.getInstance().getPurpleColor());
            m20 = " " + param.get(2) + ":" + m20;

            ResourceUtils.getFontRect(m20, mTextPaint);
            canvas.drawText(m20, x, b3Y + fontRect.height() / 2.0F + padding + tv_padding, mTextPaint);

        }

    }

    /**
     * Maps a colour index from 0 to 6 to a theme or resource colour. Any other index returns -1,
     * which as an ARGB int is opaque white.
     */
    private int getColor(Context context, int index) {

        int color = -1;
        if (index == 0) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        } else if (index == 1) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_line_yellow);
        } else if (index == 2) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color_blue);
        } else if (index == 3) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_line_purple);
        } else if (index == 4) {
            color = ResourceUtils.getColor(context, R.color.lm_k_average_4);
        } else if (index == 5) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red);
        } else if (index == 6) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green);
        }

        return color;
    }

    /**
     * Draws one legend row, left to right, at the top of the chosen pane. Colours are set on the
     * shared mTextPaint, which keeps the last item's colour after the call.
     */
    public void drawText(Canvas canvas, Paint paint, String[] text2A, int[] color2, LineEnum.LineLocation finalLineLocation2) {
        // Starts two paddings plus the border width in from the left edge.
        float x = padding * 2 + DEFAULT_BORDER_WIDTH;

        float chartThreeRedButtonWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        float paddingSpace = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);


        float b_Y;

        float chartIconWidth;

        // The row's y is the top of the pane: point 5 for THREE, point 7 for FOUR, and point 3 for
        // anything else, including TWO. Every case uses the same icon-width dimension.
        if (finalLineLocation2 == LineEnum.LineLocation.THREE) {
            b_Y = boardPoint5.y;
            chartIconWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        } else if (finalLineLocation2 == LineEnum.LineLocation.FOUR) {
            b_Y = boardPoint7.y;
            chartIconWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        } else {
            b_Y = boardPoint3.y;
            chartIconWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        }


        // The height of the first item with a non-zero measured height is used for all items, so
        // they share one baseline even when later strings measure taller.
        float textHeight = 0;

        for (int i = 0; i < text2A.length; i++) {

            mTextPaint.setColor(color2[i]);

            Rect fontRect = ResourceUtils.getFontRect(text2A[i], mTextPaint);
            if (textHeight == 0) {
                textHeight = fontRect.height();
            }

            // Only the first item is shifted right by the icon width, which leaves room before the
            // first label.
            if (i == 0) {
                x += chartIconWidth;
            }

            // Baseline: half the text height below the pane top, plus padding and tv_padding.
            // Example: a pane top of 710, text height 20, padding 10 and tv_padding 4 give 734.
            canvas.drawText(text2A[i], x, textHeight / 2 + b_Y + padding + tv_padding, mTextPaint);

            // x advances by the measured width plus the gap. Items 80 and 60 wide with a 12px gap
            // start at x, x + 92 and x + 164.
            x = x + paddingSpace + fontRect.width();
        }
    }

    /**
     * 根据涨跌返回颜色
     */
    public static int getColor(Context context, float value) {
        // Sign-based colour: red above zero, green below, and the plain text colour at zero. A
        // null context returns 0, which as an ARGB int is fully transparent.
        if (context != null) {
            if (value > 0) {
                return ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
            } else if (value < 0) {
                return ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
            } else {
                return ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
            }
        } else {
            return 0;
        }
    }
}
