/*
 * A candlestick chart view that, on each draw, divides its height into stacked panels and picks
 * one bar: the bar under the finger while a touch is active, otherwise the last bar. onDraw first
 * sets the geometry fields (panel heights, perPointWidth and the start and stop points) that
 * moveLine reads, so moveLine depends on running after that setup. moveLine draws a crosshair,
 * builds indicator tip text, sends the bar's prices to an optional MoveListener, and draws the
 * volume or amount caption rows plus a floating code and change label. The bar list, the per-bar
 * indicator lists, the touch event and the isMove and isKOTChart flags come from the superclass
 * and are indexed by the same bar position.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil.K_MAIN_TARGET;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds touch selection, the listener callbacks and caption drawing on top of the panel data held
 * by HSLKBlockChart.
 */
public class HSLKBlockLineChart extends HSLKBlockChart {
    /**
     * Optional receiver; when it is null no callbacks are made, and moveLine still draws.
     */
    MoveListener moveListener;

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Callback for the selected bar. In move, quote_change receives chartMTime.getZhangFu(),
     * quote_range receives getZhengFu(), prevClose is the previous bar's close (0 for the first
     * bar), and yue is element 8 of the bar or -1 when the bar has fewer than nine elements.
     */
    public static interface MoveListener {
        void move(float lastY, boolean isKOTChart, int index, String stockCode, float quote_change, float quote_range,
                  float prevClose, float open, float close, long cjl, float high, float low,float yue);

        /**
         * Receives the pixel value that onDraw computes at the start of every draw.
         */
        void returnViewTop(int viewTop);

        void getTopTitle(SpannableString spannableString);
    }

    public HSLKBlockLineChart(Context context) {
        super(context);
    }

    public HSLKBlockLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLKBlockLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the layout and then the selection drawing on every frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // The reported top is this sum moved up by 45dp; it is sent before the heights below are
        // reassigned for this frame.
        int top = (int) (getChartOneHeight() + getTopHeight() + getTop());
        if (moveListener != null) {
            moveListener.returnViewTop(top - DisplayUtils.dipToPxInt(getContext(), 45.0F));
        }
        // Panel split, e.g. a height of 900 with topHeight 50 and bottomHeight 50 gives 800, so
        // chart one gets 7/9 (about 622) and charts two and three each get 2/9 (about 178).
        float totalHeight = super.getHeight() - topHeight - bottomHeight;//四个图的总高度
        chartOneHeight = 7 * totalHeight / 9;//一个图的高度
        // Chart three shares chart two's height, so panels one and two together fill the total and
        // chart three is sized to match chart two.
        chartThreeHeight = chartTwoHeight = 2 * totalHeight / 9;//三四个图的高度
        chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;//总宽度
        // Width of one bar slot, e.g. a width of 1080 with padding 10 and border 1 gives
        // chartWidth 1058, which over 60 bars is about 17.6 px.
        perPointWidth = chartWidth / zoom_level_num;//每个点占的宽度
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();
        // Only the chart one and chart two points are set here; chart two starts at chart one's
        // bottom edge. The chart three and four points are read later as they stand.
        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(topHeight + padding);
        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
        chartTwoStartPoint.setX(padding);
        chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
        chartTwoStopPoint.setX(super.getWidth() - padding);
        chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);//设置画布的起始点，结束点
        // moveLine indexes kChartList directly, so nothing is drawn while it is null or empty.
        if (kChartList != null && kChartList.size() != 0) {
            if (isMove) {
                moveLine(canvas);//显示触摸位置
            } else {
                moveLine(canvas, false);//默认显示最后一个
            }
        }
    }


    /**
     * Entry point for the touch case; it draws the crosshair at the current motionEvent.
     */
    public void moveLine(Canvas canvas) {
        moveLine(canvas, true);
    }

    /**
     * Picks the bar index and, only while touching, draws the crosshair; it then reports and draws
     * the bar's data. The isMove parameter shadows the field, so the no-touch call from onDraw
     * skips the crosshair and the listener even if the field is true.
     */
    public void moveLine(Canvas canvas, boolean isMove) {
        int moveSelect;
        if (isMove) {
            int[] location = new int[2];
            super.getLocationOnScreen(location);
            // X is used as the event gives it, while Y has the view's on-screen top subtracted
            // before it is clamped to the panels.
            float moveX = motionEvent.getX();//点击点的横坐标
            float moveY = motionEvent.getY() - location[1];//点击点的相对纵坐标
            // Rounds to the nearest slot, e.g. with perPointWidth 20 and moveX 55 the truncated
            // index is 2, the remainder 15 is over 10, so bar 3 is chosen.
            int selectItem = (int) (moveX / perPointWidth);//选中位置
            //选择点距离选中位置圆心的距离
            float selectXDis = moveX - perPointWidth * selectItem;
            //判断移动的点偏离选择位置圆心的距离，超过每个点的一半，就选择下一个
            if (selectXDis > perPointWidth / 2) {
                selectItem++;
            }
            // Clamps the index to 0..size-1, so a touch past either end selects the first or last
            // bar.
            if (selectItem < 0) {
                moveSelect = 0;
            } else if (selectItem > kChartList.size() - 1) {
                moveSelect = kChartList.size() - 1;
            } else {
                moveSelect = selectItem;
            }
            // The horizontal line stops at chart two's bottom for KOT charts; otherwise it stops
            // at the lower of the chart three and four bottoms.
            if (isKOTChart) {
                if (moveY > chartTwoStopPoint.getY()) {
                    moveY = chartTwoStopPoint.getY();
                }
            } else {
                float stopThirdY = Math.max(chartThreeStopPoint.getY(), chartFourStopPoint.getY());
                if (moveY > stopThirdY) {
                    moveY = stopThirdY;
                }
            }
            // Keeps the horizontal line from rising above chart one's top edge.
            if (moveY <= topHeight + padding) {
                moveY = topHeight + padding;
            }
            Paint defaultPaint = getDefault();
            defaultPaint.setColor(blue2black);
            if (isKOTChart) {
                // The x is the centre of the slot, e.g. padding 10, slot 20, index 3 and border 1
                // give 10 + 60 + 10 + 1 = 81.
                canvas.drawLine(padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(),
                        padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartTwoStopPoint.getY(), defaultPaint);//画竖线
            } else {
                // Without a fourth chart the vertical line is drawn in two pieces, from chart
                // one's top to chart two's bottom and across chart three. With a fourth chart it
                // runs from chart one's top to chart three's bottom and then across chart four.
                if (targetNewUtil == null || targetNewUtil.chartFourType == null) {
                    canvas.drawLine(padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(),
                            padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartTwoStopPoint.getY(), defaultPaint);//画竖线
                    canvas.drawLine(padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeStartPoint.getY(),
                            padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeStopPoint.getY(), defaultPaint);//画竖线
                } else {
                    canvas.drawLine(padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(),
                            padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeStopPoint.getY(), defaultPaint);//画竖线
                    canvas.drawLine(padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartFourStartPoint.getY(),
                            padding + perPointWidth * moveSelect + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartFourStopPoint.getY(), defaultPaint);//画竖线
                }
            }

            // The horizontal line spans the full plotting width at the clamped touch height.
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, moveY, padding + chartWidth + DEFAULT_BORDER_WIDTH, moveY, defaultPaint);
        } else {
            // Without a touch, the last bar supplies the text and no lines are drawn.
            moveSelect = kChartList.size() - 1;
        }
        // Each bar array holds the code at 0, open, high, low and close at 1 to 4, volume at 5,
        // amount at 6, and an optional value at 8. chartMTimeList must be at least as long as
        // kChartList for this lookup.
        JsonArray klineObject = kChartList.get(moveSelect);
        HSLKChart.ChartMTime chartMTime = chartMTimeList.get(moveSelect);
        String stockCode = klineObject.get(0).getAsString();
        // Volume is integer-divided by 100 before formatting, e.g. 12345 becomes 123. The amount
        // on the next line is not divided.
        String cjlText = String.format(getContext().getString(R.string.zongshou), StockFieldUtils.formatLong(klineObject.get(5).getAsLong() / 100));
        String cjeText = String.format(getContext().getString(R.string.zonge), StockFieldUtils.formatLong(klineObject.get(6).getAsLong()));
        // tip and tipColor grow as parallel lists, one colour per text entry, starting with the
        // code in white.
        List<String> tip = new ArrayList<>(0);
        List<Integer> tipColor = new ArrayList<>(0);
        tip.add(stockCode);
        tipColor.add(k_line_white);
        // KOT charts always use the MA branch; other charts take the main indicator from AppPrefs,
        // and any unmatched value falls back to MA.
        LineDataType kOptionType = LineDataType.K_MA;
        if (!isKOTChart) {
            K_MAIN_TARGET mainTarget = AppPrefs.getMainTarget();
            if (mainTarget == K_MAIN_TARGET.MA) {
                kOptionType = LineDataType.K_MA;
            } else if (mainTarget == K_MAIN_TARGET.ENE) {
                kOptionType = LineDataType.K_ENE;
            } else if (mainTarget == K_MAIN_TARGET.EXPMA) {
                kOptionType = LineDataType.K_EXPMA;
            } else if (mainTarget == K_MAIN_TARGET.BBI) {
                kOptionType = LineDataType.K_BBI;
            } else {
                kOptionType = LineDataType.K_MA;
            }
        }

        // Builds one tip per moving-average value, and only the first one gets the "MA" prefix.
        // kSettings is indexed by the same i1, so it needs at least as many entries as masList.
        if (kOptionType == LineDataType.K_MA) {
            List<KSetting> kSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, K_MAIN_TARGET.MA);
            if (chartBusinessList != null && chartBusinessList.size() != 0) {
                TradeData businessAmount = chartBusinessList.get(moveSelect);
                if (kSettings != null && kSettings.size() != 0) {
                    float[] masList = businessAmount.getRatioList();
                    for (int i1 = 0; i1 < masList.length; i1++) {
                        float ma = masList[i1];
                        StringBuilder maTip = new StringBuilder(" ");
                        if (i1 == 0) {
                            maTip.append("MA");
                        }
                        // The colour is added before the text, so both lists stay the same length
                        // even when the value is shown as dashes.
                        tipColor.add(getColor(getContext(), kSettings.get(i1).getColorNum()));
                        // Zero or negative averages are shown as "- -", because there was no value
                        // yet for that bar.
                        if (ma > 0) {
                            maTip.append(kSettings.get(i1).getNum() + ":" + QuoteFormatUtils.formatStockPrice(searchStock, ma));
                        } else {
                            maTip.append(kSettings.get(i1).getNum() + ":- -");
                        }

                        tip.add(maTip.toString());
                    }
                }
            }
        } else if (kOptionType == LineDataType.K_EXPMA) {
            List<KSetting> kSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, K_MAIN_TARGET.EXPMA);
            if (chartKexpmaList != null && chartKexpmaList.size() != 0) {
                DmaData dmaData = chartKexpmaList.get(moveSelect);

                if (kSettings != null && kSettings.size() != 0) {
                    float dma = dmaData.getDma();
                    float ama = dmaData.getAma();
                    tipColor.add(getColor(getContext(), kSettings.get(0).getColorNum()));
                    tipColor.add(getColor(getContext(), kSettings.get(1).getColorNum()));
                    if (dma > 0) {
                        tip.add(" EXP1:" + QuoteFormatUtils.formatTwoDecimalsFloat(dma));
                    } else {
                        tip.add(" EXP1:- -");
                    }
                    if (ama > 0) {
                        tip.add(" EXP2:" + QuoteFormatUtils.formatTwoDecimalsFloat(ama));
                    } else {
                        tip.add(" EXP2:- -");
                    }


                }
            }
        } else if (kOptionType == LineDataType.K_ENE) {
            List<KSetting> kSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, K_MAIN_TARGET.ENE);
            if (chartKeneList != null && chartKeneList.size() != 0) {
                KdjData kdjData = chartKeneList.get(moveSelect);

                if (kSettings != null && kSettings.size() != 0) {
                    float j = kdjData.getJValue();
                    float upper = kdjData.getKValue();
                    float lower = kdjData.getDValue();
                    tipColor.add(getColor(getContext(), kSettings.get(0).getColorNum()));
                    tipColor.add(getColor(getContext(), kSettings.get(1).getColorNum()));
                    tipColor.add(getColor(getContext(), kSettings.get(2).getColorNum()));
                    if (j > 0) {
                        tip.add(" ENE(" + kSettings.get(0).getNum() + "," + kSettings.get(1).getNum() + ","
                                + kSettings.get(2).getNum() + "):" + QuoteFormatUtils.formatTwoDecimalsFloat(j));
                    } else {
                        tip.add(" ENE(" + kSettings.get(0).getNum() + "," + kSettings.get(1).getNum() + ","
                                + kSettings.get(2).getNum() + "):- -");
                    }
                    if (upper > 0) {
                        tip.add(" UPPER:" + QuoteFormatUtils.formatTwoDecimalsFloat(upper));
                    } else {
                        tip.add(" UPPER:- -");
                    }
                    if (lower > 0) {
                        tip.add(" LOWER:" + QuoteFormatUtils.formatTwoDecimalsFloat(lower));
                    } else {
                        tip.add(" LOWER:- -");
                    }
                }
            }
        } else if (kOptionType == LineDataType.K_BBI) {
            List<KSetting> kSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, K_MAIN_TARGET.BBI);
            if (chartBBIList != null && chartBBIList.size() != 0) {
                float bbi = chartBBIList.get(moveSelect);
                if (kSettings != null && kSettings.size() != 0) {
                    StringBuilder bbiTip = new StringBuilder(" BBI(");
                    bbiTip.append(kSettings.get(0).getNum() + ",");
                    bbiTip.append(kSettings.get(1).getNum() + ",");
                    bbiTip.append(kSettings.get(2).getNum() + ",");
                    bbiTip.append(kSettings.get(3).getNum() + "):");
                    if (bbi < 0) {
                        bbiTip.append(" - -");
                    } else {
                        bbiTip.append(QuoteFormatUtils.formatTwoDecimalsFloat(bbi));
                    }
                    tip.add(bbiTip.toString());
                    // The BBI colour comes from a theme attribute rather than from the setting's
                    // colour number.
                    tipColor.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                }
            }
        }
        // Reads the bar's prices only when a listener exists; the move callback below fires only
        // during a touch.
        if (moveListener != null) {
            float openPrice = klineObject.get(1).getAsFloat();
            float highPrice = klineObject.get(2).getAsFloat();
            float lowPrice = klineObject.get(3).getAsFloat();
            float closePrice = klineObject.get(4).getAsFloat();
            long cjl = klineObject.get(5).getAsLong();
            long cje = klineObject.get(6).getAsLong();

            float yuezhi = -1;
            if (klineObject.size() >= 9) {
                yuezhi = klineObject.get(8).getAsFloat();

            }

            // The previous close is the close of the bar before the selected one; bar 0 has none,
            // so 0 is sent.
            float closePreClosePrice = 0;
            if (moveSelect > 0) {
                closePreClosePrice = kChartList.get(moveSelect - 1).get(4).getAsFloat();//当根对应的昨收
            }
            // lastY is the combined height of charts one and two for normal charts, and the height
            // of chart one alone for KOT charts.
            if (isMove)
                if (!isKOTChart) {
                    moveListener.move(chartOneHeight + chartTwoHeight, false, moveSelect, stockCode, chartMTime.getZhangFu(),
                            chartMTime.getZhengFu(), closePreClosePrice, openPrice, closePrice, cjl, highPrice, lowPrice,yuezhi);
                } else {
                    moveListener.move(chartOneHeight, true, moveSelect, stockCode, chartMTime.getZhangFu(),
                            chartMTime.getZhengFu(), closePreClosePrice, openPrice, closePrice, cjl, highPrice, lowPrice,yuezhi);
                }
        }

        // Normal charts draw the caption rows only for the volume or amount indicators that
        // targetNewUtil reports a location for.
        if (!isKOTChart) {
            float textSpaceWidth = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
            if (targetNewUtil.locationOf(LineDataType.K_BUSINESS_AMOUNT) != null) {
                // This guards against a selected bar beyond the end of the trade-data list.
                if (chartBusinessList != null && moveSelect <= chartBusinessList.size() - 1) {
                    ChartLocationHelper.findKLineLocation(getContext(), LineDataType.K_BUSINESS_AMOUNT);
                    //第二个图的位置
                    LineLocation lineLocation = LineLocation.TWO;
                    // The running x values here only add up widths; the text is actually placed by
                    // drawText, which recomputes positions from the panel's left edge.
                    mTextPaint.setColor(k_line_white);
                    Rect cjlMoudleRect = TextPaintUtil.getFontRect("成交量", mTextPaint);
                    float cjlTextStartX = padding + DEFAULT_BORDER_WIDTH;
                    cjlTextStartX = cjlTextStartX + cjlMoudleRect.width() + textSpaceWidth;
                    mTextPaint.setColor(k_line_blue);
                    Rect cjlValue = TextPaintUtil.getFontRect(cjlText, mTextPaint);
                    cjlTextStartX = cjlTextStartX + cjlValue.width() + textSpaceWidth;
                    //画均量*******************************************
                    List<Integer> cjlParams = AppPrefs.getIndicatorParams(LineDataType.K_BUSINESS_AMOUNT);
                    TradeData volDataOBJ = chartBusinessList.get(moveSelect);
                    mTextPaint.setColor(ThemeColors.getInstance().getWhiteColor());
                    // The three average volumes are divided by 100 like the total, and a negative
                    // value is replaced by the R.string.gang text.
                    String firstParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[0] / 100);
                    if (volDataOBJ.getVolumeList()[0] < 0) {
                        firstParam = getContext().getString(R.string.gang);
                    }
                    // Only the first average carries the "M" prefix; the other two start with a
                    // space, so they read as a continuation.
                    String firstTipValue = "M" + cjlParams.get(0) + ":" + firstParam;
                    Rect cjlParam1 = TextPaintUtil.getFontRect(firstTipValue, mTextPaint);
                    cjlTextStartX = cjlTextStartX + cjlParam1.width() + textSpaceWidth;
                    String secondParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[1] / 100);
                    if (volDataOBJ.getVolumeList()[1] < 0) {
                        secondParam = getContext().getString(R.string.gang);
                    }
                    mTextPaint.setColor(ThemeColors.getInstance().getYellowColor());
                    String secondTipValue = " " + cjlParams.get(1) + ":" + secondParam;
                    Rect cjlParam2 = TextPaintUtil.getFontRect(secondTipValue, mTextPaint);
                    cjlTextStartX = cjlTextStartX + cjlParam2.width() + textSpaceWidth;

                    String thirdParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[2] / 100);
                    if (volDataOBJ.getVolumeList()[2] < 0) {
                        thirdParam = getContext().getString(R.string.gang);
                    }
                    mTextPaint.setColor(ThemeColors.getInstance().getPurpleColor());
                    String thirdTipValue = " " + cjlParams.get(2) + ":" + thirdParam;
                    Rect cjlParam3 = TextPaintUtil.getFontRect(thirdTipValue, mTextPaint);

                    // Five captions with five matching colours, drawn left to right in panel TWO.
                    String[] strings = new String[]{"成交量", cjlText, firstTipValue, secondTipValue, thirdTipValue};
                    int[] colors = new int[]{k_line_white, k_line_blue, ThemeColors.getInstance().getWhiteColor(), ThemeColors.getInstance().getYellowColor(), ThemeColors.getInstance().getPurpleColor()};
                    drawText(canvas, mTextPaint, strings, colors, lineLocation);
                }
            }

            // The amount row follows the same steps as the volume row, except that the amounts are
            // not divided by 100.
            if (targetNewUtil.locationOf(LineDataType.K_BUSINESS_BALANCE) != null) {
                if (chartBusinessList != null && moveSelect <= chartBusinessList.size() - 1) {
                    ChartLocationHelper.findKLineLocation(getContext(), LineDataType.K_BUSINESS_BALANCE);
                    //第二个图的位置
                    LineLocation lineLocation = LineLocation.TWO;
                    mTextPaint.setColor(k_line_white);
                    Rect cjeMoudleRect = TextPaintUtil.getFontRect("成交额", mTextPaint);
                    float cjeTextStartX = padding + DEFAULT_BORDER_WIDTH;
                    cjeTextStartX = cjeTextStartX + cjeMoudleRect.width() + textSpaceWidth;
                    mTextPaint.setColor(k_line_blue);
                    Rect cjeValue = TextPaintUtil.getFontRect(cjeText, mTextPaint);
                    cjeTextStartX = cjeTextStartX + cjeValue.width() + textSpaceWidth;
                    //画均额*******************************************
                    List<Integer> cjeParams = AppPrefs.getIndicatorParams(LineDataType.K_BUSINESS_BALANCE);
                    TradeData cjeDataOBJ = chartBusinessList.get(moveSelect);
                    mTextPaint.setColor(ThemeColors.getInstance().getWhiteColor());
                    String cjeFirstParam = StockFieldUtils.formatLong(cjeDataOBJ.getAmountList()[0]);
                    if (cjeDataOBJ.getAmountList()[0] < 0) {
                        cjeFirstParam = getContext().getString(R.string.gang);
                    }
                    String cjeFirstTipValue = "M" + cjeParams.get(0) + ":" + cjeFirstParam;
                    Rect cjeParam1 = TextPaintUtil.getFontRect(cjeFirstTipValue, mTextPaint);
                    cjeTextStartX = cjeTextStartX + cjeParam1.width() + textSpaceWidth;
                    String cjeSecondParam = StockFieldUtils.formatLong(cjeDataOBJ.getAmountList()[1]);
                    if (cjeDataOBJ.getAmountList()[1] < 0) {
                        cjeSecondParam = getContext().getString(R.string.gang);
                    }
                    mTextPaint.setColor(ThemeColors.getInstance().getYellowColor());
                    String cjeSecondTipValue = " " + cjeParams.get(1) + ":" + cjeSecondParam;
                    Rect cjeParam2 = TextPaintUtil.getFontRect(cjeSecondTipValue, mTextPaint);
                    cjeTextStartX = cjeTextStartX + cjeParam2.width() + textSpaceWidth;

                    String cjeThirdParam = StockFieldUtils.formatLong(cjeDataOBJ.getAmountList()[2]);
                    if (cjeDataOBJ.getAmountList()[2] < 0) {
                        cjeThirdParam = getContext().getString(R.string.gang);
                    }
                    mTextPaint.setColor(ThemeColors.getInstance().getPurpleColor());
                    String cjeThirdTipValue = " " + cjeParams.get(2) + ":" + cjeThirdParam;
                    Rect cjeParam3 = TextPaintUtil.getFontRect(cjeThirdTipValue, mTextPaint);
                    String[] strings = new String[]{"成交额", cjeText, cjeFirstTipValue, cjeSecondTipValue, cjeThirdTipValue};
                    int[] colors = new int[]{k_line_white, k_line_blue, ThemeColors.getInstance().getWhiteColor(), ThemeColors.getInstance().getYellowColor(), ThemeColors.getInstance().getPurpleColor()};
                    drawText(canvas, mTextPaint, strings, colors, lineLocation);
                }
            }
            // While touching, a rounded label with the code and the change percentage is drawn
            // under the lowest panel.
            if (isMove) {
                Paint mPaintCircleBg = getTextPaint();
                mPaintCircleBg.setTextSize(textSize);
                mPaintCircleBg.setColor(k_line_blue);
                Rect codeTextRect = TextPaintUtil.getFontRect(stockCode, mPaintCircleBg);
                // The change is shown with two decimals and a percent sign, and a plus sign is
                // added only for positive values.
                String zhengFuText = QuoteFormatUtils.formatTwoDecimalsFloat(chartMTime.getZhangFu()) + "%";
                if (chartMTime.getZhangFu() > 0) {
                    zhengFuText = "+" + zhengFuText;
                }
                Rect zhengfuTextRect = TextPaintUtil.getFontRect(zhengFuText, mPaintCircleBg);
                // This centres the label on the bar, e.g. padding 10, slot 20, index 3 and widths
                // of 80 and 40 give 10 + 60 - 60 + 1 = 11.
                float textStartX = padding + perPointWidth * moveSelect - ((codeTextRect.width() + zhengfuTextRect.width()) / 2) + 1;
                // Clamps the label so it stays inside the left edge, and on the right so its full
                // width stays within chartWidth.
                if (textStartX < padding + 1) {
                    textStartX = padding + 1;
                }
                if (textStartX > chartWidth - (codeTextRect.width() + zhengfuTextRect.width()) - padding) {
                    textStartX = chartWidth - (codeTextRect.width() + zhengfuTextRect.width());
                }
                // The label sits under chart three, or under chart four when a fourth chart type
                // is set.
                Point currentChart = chartThreeStopPoint;
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                    currentChart = chartFourStopPoint;
                }
                // The box extends one padding to the left of the text and is twice the code text's
                // height tall.
                RectF chartRectF = new RectF(textStartX - padding, currentChart.getY() + DEFAULT_BORDER_WIDTH,
                        textStartX + codeTextRect.width() + zhengfuTextRect.width() + padding * 2, currentChart.getY() + codeTextRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);
                mPaintCircleBg.setStyle(Paint.Style.FILL);
                mPaintCircleBg.setColor(k_line_bg);
                // The same rectangle is filled with the background colour and then outlined with
                // the border colour.
                canvas.drawRoundRect(chartRectF, 10, 10, mPaintCircleBg);
                mPaintCircleBg.setStyle(Paint.Style.STROKE);
                mPaintCircleBg.setColor(blue2red);
                canvas.drawRoundRect(chartRectF, 10, 10, mPaintCircleBg);
                //画矩形框
                mPaintCircleBg.setStyle(Paint.Style.FILL);
                canvas.drawText(stockCode, textStartX, currentChart.getY() + codeTextRect.height() + padding, mPaintCircleBg);
                // The change text takes its colour from QuoteFormatUtils based on the sign of the
                // value.
                mPaintCircleBg.setColor(QuoteFormatUtils.getColor(getContext(), chartMTime.getZhangFu()));
                canvas.drawText(zhengFuText, textStartX + codeTextRect.width() + padding, currentChart.getY() + codeTextRect.height() + padding, mPaintCircleBg);
            }
        } else {
            // KOT charts put the floating label under chart two and then draw the volume row
            // directly.
            if (isMove) {
                float openPrice = 0;
                float closePrice = 0;
                float closePreClosePrice = 0;
                float maxPrice = 0;
                float minPrice = 0;
                long cjl = 0;
                long cje = 0;
                float yuezhi = -1;
                // These locals are filled only when a listener is set, using the same bar fields
                // as the callback above.
                if (moveListener != null) {
                    openPrice = klineObject.get(1).getAsFloat();
                    maxPrice = klineObject.get(2).getAsFloat();
                    minPrice = klineObject.get(3).getAsFloat();
                    closePrice = klineObject.get(4).getAsFloat();
                    cjl = klineObject.get(5).getAsLong();
                    cje = klineObject.get(6).getAsLong();
                    if (klineObject.size() >= 9) {
                        yuezhi = klineObject.get(8).getAsFloat();
                    }
                    if (moveSelect > 0) {
                        closePreClosePrice = kChartList.get(moveSelect - 1).get(4).getAsFloat();//当根对应的昨收
                    }
                }
                Paint mPaintCircleBg = getTextPaint();
                mPaintCircleBg.setAntiAlias(true);
                mPaintCircleBg.setTextSize(textSize);
                mPaintCircleBg.setColor(k_line_blue);
                // The code is measured and drawn with a trailing space, which serves as the gap
                // before the percentage.
                Rect codeTextRect = TextPaintUtil.getFontRect(stockCode + " ", mPaintCircleBg);
                String zhengFuText = QuoteFormatUtils.formatTwoDecimalsFloat(chartMTime.getZhangFu()) + "%";
                Rect zhengfuTextRect = TextPaintUtil.getFontRect(zhengFuText, mPaintCircleBg);
                // Unlike the normal-chart label, the start here has no padding term and the
                // percentage has no plus sign.
                float textStartX = 1 + perPointWidth * moveSelect - ((codeTextRect.width() + zhengfuTextRect.width()) / 2);
                if (textStartX < padding + 1) {
                    textStartX = padding + 1;
                }
                if (textStartX > chartWidth - (codeTextRect.width() + zhengfuTextRect.width()) - padding) {
                    textStartX = chartWidth - (codeTextRect.width() + zhengfuTextRect.width());
                }
                RectF chartRectF = new RectF(textStartX - padding, chartTwoStopPoint.getY() + DEFAULT_BORDER_WIDTH,
                        textStartX + codeTextRect.width() + zhengfuTextRect.width() + padding * 2, chartTwoStopPoint.getY() + codeTextRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);
                mPaintCircleBg.setStyle(Paint.Style.FILL);
                mPaintCircleBg.setColor(k_line_bg);
                canvas.drawRoundRect(chartRectF, 10, 10, mPaintCircleBg);
                mPaintCircleBg.setStyle(Paint.Style.STROKE);
                mPaintCircleBg.setColor(blue2red);
                canvas.drawRoundRect(chartRectF, 10, 10, mPaintCircleBg);
                //画矩形框
                mPaintCircleBg.setStyle(Paint.Style.FILL);
                canvas.drawText(stockCode + " ", textStartX, chartTwoStopPoint.getY() + codeTextRect.height() + padding, mPaintCircleBg);
                mPaintCircleBg.setColor(QuoteFormatUtils.getColor(getContext(), chartMTime.getZhangFu()));
                canvas.drawText(zhengFuText, textStartX + codeTextRect.width() + padding, chartTwoStopPoint.getY() + codeTextRect.height() + padding, mPaintCircleBg);

            }

            // The KOT volume row starts at twice the padding plus the border, and each item moves
            // x right by its own width plus textSpaceWidth.
            float textSpaceWidth = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
            float chartTwoStart = chartTwoStartPoint.getY();
            mTextPaint.setColor(k_line_white);
            Rect cjlMoudleRect = TextPaintUtil.getFontRect("成交量", mTextPaint);
            float cjlTextStartX = padding * 2 + DEFAULT_BORDER_WIDTH;
            // Every item in this row uses the same baseline, derived from the height of the first
            // caption.
            canvas.drawText("成交量", cjlTextStartX, padding + chartTwoStart + cjlMoudleRect.height() / 2.0F + tv_padding, mTextPaint);
            cjlTextStartX = cjlTextStartX + cjlMoudleRect.width() + textSpaceWidth;
            mTextPaint.setColor(k_line_blue);
            Rect cjlValue = TextPaintUtil.getFontRect(cjlText, mTextPaint);
            canvas.drawText(cjlText, cjlTextStartX, padding + chartTwoStart + cjlMoudleRect.height() / 2.0F + tv_padding, mTextPaint);
            cjlTextStartX = cjlTextStartX + cjlValue.width() + textSpaceWidth;
            //画均量*******************************************
            List<Integer> cjlParams = AppPrefs.getIndicatorParams(LineDataType.K_BUSINESS_AMOUNT);
            // The averages are drawn only when trade data exists. Here negative averages are
            // formatted as they are, with no placeholder.
            if (chartBusinessList != null && chartBusinessList.size() != 0) {
                TradeData volDataOBJ = chartBusinessList.get(moveSelect);
                mTextPaint.setColor(ThemeColors.getInstance().getWhiteColor());
                String firstParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[0] / 100);
                String firstTipValue = "M" + cjlParams.get(0) + ":" + firstParam;
                Rect cjlParam1 = TextPaintUtil.getFontRect(firstTipValue, mTextPaint);
                canvas.drawText(firstTipValue, cjlTextStartX, padding + chartTwoStart + cjlMoudleRect.height() / 2.0F + tv_padding, mTextPaint);
                cjlTextStartX = cjlTextStartX + cjlParam1.width() + textSpaceWidth;
                mTextPaint.setColor(ThemeColors.getInstance().getYellowColor());
                String secondParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[1] / 100);
                String secondTipValue = " " + cjlParams.get(1) + ":" + secondParam;
                Rect cjlParam2 = TextPaintUtil.getFontRect(secondTipValue, mTextPaint);
                canvas.drawText(secondTipValue, cjlTextStartX, padding + chartTwoStart + cjlMoudleRect.height() / 2.0F + tv_padding, mTextPaint);
                cjlTextStartX = cjlTextStartX + cjlParam2.width() + textSpaceWidth;
                mTextPaint.setColor(ThemeColors.getInstance().getPurpleColor());
                String thirdParam = StockFieldUtils.formatLong(volDataOBJ.getVolumeList()[2] / 100);
                String thirdTipValue = " " + cjlParams.get(2) + ":" + thirdParam;
                Rect cjlParam3 = TextPaintUtil.getFontRect(thirdTipValue, mTextPaint);
                canvas.drawText(thirdTipValue, cjlTextStartX, chartTwoStart + cjlMoudleRect.height() / 2.0F + padding + tv_padding, mTextPaint);
            }
        }
    }


    /**
     * Maps a setting's colour number 0 to 6 to a theme or resource colour. Any other number gives
     * -1, which as an ARGB int is opaque white.
     */
    private int getColor(Context context, int colorNum) {
        if (colorNum == 0)
            return ThemeUtil.getAttrColor(context, R.attr.text_color);
        if (colorNum == 1)
            return ThemeUtil.getAttrColor(context, R.attr.line_yellow);
        if (colorNum == 2)
            return ThemeUtil.getAttrColor(context, R.attr.text_color_blue);
        if (colorNum == 3)
            return ThemeUtil.getAttrColor(context, R.attr.line_purple);
        if (colorNum == 4)
            return TextPaintUtil.getColor(context, R.color.k_average_4);
        if (colorNum == 5)
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        if (colorNum == 6)
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        return -1;
    }

    /**
     * 画文字
     *
     * @param location 指标位置
     */
    public void drawText(Canvas canvas, Paint mPaint, String[] text, int[] colors, LineLocation location) {
        // The first item is shifted right by buttonWidth, e.g. padding 10, border 1 and button 40
        // give 61. Each later item starts after the previous width plus textSpaceWidth, so a 60 px
        // item with an 8 px space puts the next at 129.
        float textStartX = padding + DEFAULT_BORDER_WIDTH + padding;
        float buttonWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        float textSpaceWidth = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
        // Selects which panel's top edge to use. All three branches read the same button width,
        // and any location other than THREE or FOUR uses panel two.
        float chartY;
        if (location == LineLocation.THREE) {
            chartY = chartThreeStartPoint.y;
            buttonWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        } else if (location == LineLocation.FOUR) {
            chartY = chartFourStartPoint.y;
            buttonWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        } else {
            chartY = chartTwoStartPoint.y;
            buttonWidth = getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
        }
        // Only the first item's height is kept, so every item shares one baseline even when the
        // glyph heights differ.
        float textHeight = 0;
        for (int i = 0; i < text.length; i++) {
            // Each item is measured and drawn with the mTextPaint field, set to that item's
            // colour; colors must be at least as long as text.
            mTextPaint.setColor(colors[i]);
            Rect textRect = TextPaintUtil.getFontRect(text[i], mTextPaint);
            if (textHeight == 0) {
                textHeight = textRect.height();
            }
            if (i == 0) {
                textStartX = textStartX + buttonWidth;
            }
            // The baseline sits half a text height plus padding and tv_padding below the panel
            // top.
            canvas.drawText(text[i], textStartX, chartY + textHeight / 2 + padding + tv_padding, mTextPaint);
            textStartX = textStartX + textSpaceWidth + textRect.width();
        }
    }

}
