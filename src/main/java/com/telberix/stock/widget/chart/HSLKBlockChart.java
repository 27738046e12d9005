/*
 * Draws a two-pane candlestick chart on a Canvas. The upper pane holds price candles with one
 * overlay of MA, ENE, EXPMA or BBI lines, and the lower pane holds volume or turnover bars with
 * their average lines. Callers hand in per-bar data through the setters. onDraw then lays out the
 * panes from the view size and the zoom level, draws the board, and calls drawBase and
 * drawBusiness. These share the layout fields, perPointWidth and the maxValue/minValue range that
 * drawBase computes, and taps are mapped to a pane and forwarded to a ChangeStateListener.
 */
package com.telberix.stock.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

import java.util.List;

/**
 * K 线图
 *
 */
public class HSLKBlockChart extends HSLChart {

    /**
     * Price range of the upper pane. Each drawBase pass rebuilds it from highs, lows and positive
     * indicator values, then pads it and clamps the low at zero. getMaxValue and getMinValue
     * return the value from the last draw, and every upper-pane Y position is computed against it.
     */
    float maxValue = 0;
    float minValue = 0;
    /**
     * Reset to K_BUSINESS_AMOUNT at the start of every onDraw, so any other value assigned to it
     * lasts only until the next draw.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    /**
     * Takes the initial value of chartTwoType when the instance is created.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;
    /**
     * K 线图数据
     */
    List<JsonArray> kChartList;
    /**
     * Per-bar values parallel to kChartList. drawBase reads index i for every candle without a
     * bounds check, so this list must hold at least as many entries as kChartList, and drawBase is
     * skipped while it is null.
     */
    List<HSLKChart.ChartMTime> chartMTimeList;//其他信息

    SearchStock searchStock;

    //蜡烛线周期
    int candle_period;

    /**
     * Period whose KSetting entries supply the overlay line colours in drawBase; it should be set
     * before data is drawn.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }

    /**
     * The indicator lists are indexed by bar position. The range pass bounds-checks each index and
     * treats missing entries as absent. The line passes draw one segment per consecutive pair of
     * their own entries at slot i, so each list is expected to line up with kChartList from index
     * 0.
     */
    List<TradeData> chartBusinessList;//成交量/成交额
    List<KdjData> chartKeneList;//ENE指标值
    List<DmaData> chartKexpmaList;//EXPMA指标信息
    List<Float> chartBBIList;//BBI指标信息

    /**
     * 放大几等分的数据
     */
    public static final int level_1_num = 35;
    /**
     * Number of bar slots across the chart width. onDraw divides chartWidth by zoom_level_num, so
     * larger levels give narrower bars: with chartWidth 900, level_2_num gives 20 px per slot and
     * level_4_num about 5.5 px.
     */
    public static final int level_2_num = 45;
    public static final int level_3_num = 65;
    public static final int level_4_num = 165;
    /**
     * Starts at level_2_num; setZoom_level_num accepts any float, not only the four levels.
     */
    public float zoom_level_num = level_2_num;


    /**
     * Width of one bar slot in pixels, set in onDraw. A bar body spans the middle half of its
     * slot, while wicks, extreme labels and indicator points sit at the slot centre.
     */
    protected float perPointWidth;

    /**
     * Set by move and cleared by cancle, together with motionEvent.
     */
    protected boolean isMove = false;
    protected MotionEvent motionEvent;//最新的事件

    /**
     * Each constructor marks chartType as ChartType.KChart after the superclass setup.
     */
    public HSLKBlockChart(Context context) {
        super(context);
        chartType = ChartType.KChart;
    }

    public HSLKBlockChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = ChartType.KChart;
    }

    public HSLKBlockChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chartType = ChartType.KChart;
    }

    /**
     * Drops every data list and requests a redraw. onDraw then draws only the board, because
     * drawBase and drawBusiness are guarded by null checks on these lists. searchStock, the zoom
     * level and candle_period are kept.
     */
    public void empty() {
        kChartList = null;
        chartMTimeList = null;
        chartBusinessList = null;
        chartKeneList = null;
        chartKexpmaList = null;
        chartBBIList = null;
        postInvalidate();
    }

    /**
     * Receives tap notifications from onClick; while it is null, taps are ignored.
     */
    ChangeStateListener changeStateListener;//状态监听者


    public ChangeStateListener getChangeStateListener() {
        return changeStateListener;
    }

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    /**
     * Layout is recomputed on every draw. The height between topHeight and bottomHeight is split
     * 7/9 to the upper pane and 2/9 to the lower one, so 900 px gives 700 and 200. Paints are
     * refetched here, and getChartTwoY depends on the mTextPaint assigned in this step.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;

        float allH = super.getHeight() - topHeight - bottomHeight;
        chartOneHeight = allH * 7 / 9;
        chartTwoHeight = (allH) * 2 / 9;
        // Usable width excludes padding and border on both sides: a width of 1000 with padding 20
        // and border 1 leaves 958.
        chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;//减去border的值

        perPointWidth = chartWidth / zoom_level_num;


        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(topHeight + padding);
        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

        // The lower pane starts exactly at the upper pane's stop Y, so the two panes share one
        // edge.
        chartTwoStartPoint.setX(padding);
        chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
        chartTwoStopPoint.setX(super.getWidth() - padding);
        chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

        // The board is drawn first so that candles, bars and lines paint over it.
        drawKOTBoard(canvas);

        // The price pane needs both the rows and the per-bar list. The volume pane needs the rows
        // and chartBusinessList, and it always draws type 1.
        if (kChartList != null && chartMTimeList != null) {
            drawBase(canvas);
        }
        if (kChartList != null && chartBusinessList != null) {
            drawBusiness(canvas, 1);
        }


    }

    /**
     * Stores the latest event and flags a move, then requests a redraw through postInvalidate,
     * which may be called off the UI thread.
     */
    public void move(MotionEvent event) {
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }


    /**
     * Clears the move state without requesting a redraw.
     */
    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
    }

    //点击
    public void onClick(MotionEvent e) {
        // Casts the context to Activity, so the view's context must be an Activity instance or
        // this throws ClassCastException.
        ActivityUtil.hideSoftKeyboard((Activity) getContext());

        float x = e.getX();
        // The tap Y is shifted by topHeight and padding before it is compared with the pane
        // bounds.
        float y = e.getY() - topHeight + padding * 2;


        // The lower pane is tested first, and only taps outside it reach the second check. Each
        // callback fires only when a listener is set.
        if (y > chartTwoStartPoint.getY() && y < chartTwoStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnTwoClick();
            }
        } else if (y > chartOneStartPoint.getX() && y < chartOneStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeKorTimeClick();
            }
        }
    }

    public void drawBase(Canvas canvas) {
        // Returns at once for a null or empty list. Otherwise it runs four passes: a range pass
        // over all bars, the axis and date labels, the candles, and finally one overlay indicator.
        // Each row of kChartList is read as element 0 a date label, 1 startPrice, 2 high, 3 low
        // and 4 endPrice.
        if (kChartList == null || kChartList.size() == 0) {
            return;
        }
        int count = kChartList.size();

        maxValue = 0;
        minValue = 0;

        // When isKOTChart is true the overlay is always MA. Otherwise the stored main target picks
        // it, and any unlisted target falls back to MA.
        LineEnum.LineDataType dataType = LineEnum.LineDataType.K_MA;
        if (!isKOTChart) {//如果不是日线界面，则当前的指标线由用户设置决定
            EnumUtil.K_MAIN_TARGET mainTarget = AppPrefs.getMainTarget();
            if (mainTarget == EnumUtil.K_MAIN_TARGET.MA) {//显示MA线
                dataType = LineEnum.LineDataType.K_MA;
            } else if (mainTarget == EnumUtil.K_MAIN_TARGET.ENE) {
                dataType = LineEnum.LineDataType.K_ENE;
            } else if (mainTarget == EnumUtil.K_MAIN_TARGET.EXPMA) {
                dataType = LineEnum.LineDataType.K_EXPMA;
            } else if (mainTarget == EnumUtil.K_MAIN_TARGET.BBI) {
                dataType = LineEnum.LineDataType.K_BBI;
            } else {
                dataType = LineEnum.LineDataType.K_MA;
            }
        }

        // Colour settings for the chosen overlay and candle_period, indexed by line number. ENE
        // needs at least three entries, EXPMA two, and MA one per ratio value.
        List<KSetting> listTemps = null;
        if (dataType == LineEnum.LineDataType.K_MA) {
            //显示MA指标时，获取对应的颜色
            listTemps = ChartLocationHelper.getKSettingsByPeriod(getContext(),
                    candle_period, EnumUtil.K_MAIN_TARGET.MA);
        } else if (dataType == LineEnum.LineDataType.K_ENE) {
            //显示ENE指标时，获取对应的颜色
            listTemps = ChartLocationHelper.getKSettingsByPeriod(getContext(),
                    candle_period, EnumUtil.K_MAIN_TARGET.ENE);
        } else if (dataType == LineEnum.LineDataType.K_EXPMA) {
            //显示EXPMA指标时，获取对应的颜色
            listTemps = ChartLocationHelper.getKSettingsByPeriod(getContext(),
                    candle_period, EnumUtil.K_MAIN_TARGET.EXPMA);
        } else if (dataType == LineEnum.LineDataType.K_BBI) {
            //显示BBI指标时，获取对应的颜色
            listTemps = ChartLocationHelper.getKSettingsByPeriod(getContext(),
                    candle_period, EnumUtil.K_MAIN_TARGET.BBI);
        }
        // max_index and min_index end at the first bar holding the highest high and the lowest
        // low; ties keep the earlier bar because the comparisons are strict.
        int max_index = 0;//最大值相应X轴索引值
        int min_index = 0;//最小值相应X轴索引值
        float maxValue_temp = 0;
        float minValue_temp = 0;
        String dataStart = "";
        String dataEnd = "";

        // Range pass: bar 0 seeds the range with its high and low, and later bars widen it. In
        // both cases, positive values of the selected overlay are folded in so its lines stay
        // inside the pane; values of zero or below count as missing.
        for (int i = 0; i < count; i++) {
            JsonArray jsonArray = kChartList.get(i);
            HSLKChart.ChartMTime chartMTime = chartMTimeList.get(i);
            KdjData kdjData = null;//ENE指标数据
            // Entries past the end of an indicator list are treated as absent for that bar.
            if (chartKeneList != null && i <= chartKeneList.size() - 1) {
                kdjData = chartKeneList.get(i);
            }

            DmaData dmaData = null;//EXPMA指标线
            if (chartKexpmaList != null && i <= chartKexpmaList.size() - 1) {
                dmaData = chartKexpmaList.get(i);
            }

            TradeData tradeData = null;
            if (chartBusinessList != null && i <= chartBusinessList.size() - 1) {
                tradeData = chartBusinessList.get(i);
            }

            // -1 means no BBI value for this bar, and the > 0 checks skip it.
            float BBIValue = -1;
            if (chartBBIList != null && i <= chartBBIList.size() - 1) {
                BBIValue = chartBBIList.get(i);
            }

            //先获取最大最小值，在来画
            float higtPrice = jsonArray.get(2).getAsFloat();
            float lowPrice = jsonArray.get(3).getAsFloat();

            // With a single bar, index 0 takes the first branch, so dataEnd is never assigned from
            // a row.
            if (i == 0) {
                dataStart = jsonArray.get(0).getAsString();
            } else if (i == count - 1) {
                dataEnd = jsonArray.get(0).getAsString();
            }


            if (i == 0) {
                maxValue = higtPrice;
                minValue = lowPrice;
                //MA线
                if (dataType == LineEnum.LineDataType.K_MA) {
                    if (tradeData != null) {
                        if (tradeData != null) {
                            float[] ratioList = tradeData.getRatioList();
                            if (ratioList != null) {
                                for (float res : ratioList) {
                                    if (res > maxValue && res > 0) {
                                        maxValue = res;
                                    }
                                    if (res < minValue && res > 0) {
                                        minValue = res;
                                    }
                                }
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_ENE) {
                    //ENE指标线
                    if (kdjData != null) {
                        if (kdjData.getJValue() > 0) {
                            if (kdjData.getJValue() > maxValue) {
                                maxValue = kdjData.getJValue();
                            }
                            if (kdjData.getJValue() < minValue) {
                                minValue = kdjData.getJValue();
                            }
                        }
                        if (kdjData.getDValue() > 0) {
                            if (kdjData.getDValue() > maxValue) {
                                maxValue = kdjData.getDValue();
                            }
                            if (kdjData.getDValue() < minValue) {
                                minValue = kdjData.getDValue();
                            }
                        }
                        if (kdjData.getKValue() > 0) {
                            if (kdjData.getKValue() > maxValue) {
                                maxValue = kdjData.getKValue();
                            }
                            if (kdjData.getKValue() < minValue) {
                                minValue = kdjData.getKValue();
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_EXPMA) {
                    //EXPMA指标线
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_BBI) {
                    //BBI指标线
                    if (BBIValue > 0) {
                        if (BBIValue > maxValue) {
                            maxValue = BBIValue;
                        }
                        if (BBIValue < minValue) {
                            minValue = BBIValue;
                        }
                    }
                }
                // The _temp pair tracks prices only, separately from maxValue and minValue, which
                // also take indicator values.
                maxValue_temp = higtPrice;
                minValue_temp = lowPrice;//用作文字显示
            } else {
                // maxValue is never below maxValue_temp, so a bar that sets a new overall high
                // also sets a new price high, and both checks agree on max_index. The low side
                // works the same way for min_index.
                if (higtPrice > maxValue) {
                    maxValue = higtPrice;
                    //记录最高值下标
                    max_index = i;
                }
                if (lowPrice < minValue) {
                    minValue = lowPrice;
                    min_index = i;
                }
                if (higtPrice > maxValue_temp) {
                    max_index = i;
                    maxValue_temp = higtPrice;
                }
                if (lowPrice < minValue_temp) {
                    min_index = i;
                    minValue_temp = lowPrice;
                }
                //均线
                if (dataType == LineEnum.LineDataType.K_MA) {
                    if (tradeData != null) {
                        if (tradeData != null) {
                            float[] ratioList = tradeData.getRatioList();
                            if (ratioList != null) {
                                for (float res : ratioList) {
                                    if (res > maxValue && res > 0) {
                                        maxValue = res;
                                    }
                                    if (res < minValue && res > 0) {
                                        minValue = res;
                                    }
                                }
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_ENE) {
                    //ENE指标线
                    if (kdjData != null) {
                        if (kdjData.getJValue() > 0) {
                            if (kdjData.getJValue() > maxValue) {
                                maxValue = kdjData.getJValue();
                            }
                            if (kdjData.getJValue() < minValue) {
                                minValue = kdjData.getJValue();
                            }
                        }
                        if (kdjData.getDValue() > 0) {
                            if (kdjData.getDValue() > maxValue) {
                                maxValue = kdjData.getDValue();
                            }
                            if (kdjData.getDValue() < minValue) {
                                minValue = kdjData.getDValue();
                            }
                        }
                        if (kdjData.getKValue() > 0) {
                            if (kdjData.getKValue() > maxValue) {
                                maxValue = kdjData.getKValue();
                            }
                            if (kdjData.getKValue() < minValue) {
                                minValue = kdjData.getKValue();
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_EXPMA) {
                    //EXPMA指标线
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }
                    }
                } else if (dataType == LineEnum.LineDataType.K_BBI) {
                    //BBI指标线
                    if (BBIValue > 0) {
                        if (BBIValue > maxValue) {
                            maxValue = BBIValue;
                        }
                        if (BBIValue < minValue) {
                            minValue = BBIValue;
                        }
                    }
                }
            }
        }

        //起始和结束数据
        Paint paint_ = getTextPaint();
        // Dates go under the lowest visible pane: chart four when a fourth chart type is set,
        // otherwise chart three, or chart two when isKOTChart is true. The end date is placed by
        // the start date's measured width.
        paint_.setTextSize(textSize);
        paint_.setColor(text_bottom);
        android.graphics.Rect rect_date = TextPaintUtil.getFontRect(dataStart, paint_);
        if (!isKOTChart) {
            if (targetNewUtil == null || targetNewUtil.chartFourType == null) {
                canvas.drawText(dataStart, padding + 1, chartThreeStopPoint.getY() + rect_date.height() + padding, paint_);
                canvas.drawText(dataEnd, chartWidth - rect_date.width() + padding, chartThreeStopPoint.getY() + rect_date.height() + padding, paint_);
            } else {
                canvas.drawText(dataStart, padding + 1, chartFourStopPoint.getY() + rect_date.height() + padding, paint_);
                canvas.drawText(dataEnd, chartWidth - rect_date.width() + padding, chartFourStopPoint.getY() + rect_date.height() + padding, paint_);
            }
        } else {
            canvas.drawText(dataStart, padding + 1, chartTwoStopPoint.getY() + rect_date.height() + padding, paint_);
            canvas.drawText(dataEnd, chartWidth - rect_date.width() + padding, chartTwoStopPoint.getY() + rect_date.height() + padding, paint_);
        }

        //留出 1% 的空间
        if (maxValue > 1000) {
            // Widens the range: by 0.1% of max when max is above 1000, otherwise by 1%, moving the
            // low down by the same amount and clamping it at zero. For example, max 20 and min 10
            // become 20.2 and 10 - 0.202 = 9.798.
            maxValue = maxValue * 1.001f;
            minValue = minValue - maxValue * 0.001f;
        } else {
            maxValue = maxValue * 1.01f;
            minValue = minValue - maxValue * 0.01f;
        }
        if (minValue <= 0) {
            minValue = 0;
        }
        //max, max-pinch, max-2*pinch, max-3*pinch, min



        Paint paint = getTextPaint();
        paint.setColor(k_line_white);
        //这个部分画在rect的外部
        float pinch = (maxValue - minValue) / 4;
        // Five axis labels at equal quarter steps from top to bottom. With 20.2 and 9.798, pinch
        // is 2.6005, and the labels come from 20.2, 17.5995, 14.999, 12.3985 and 9.798 before
        // two-decimal formatting.
        String max_title = QuoteFormatUtils.formatTwoDecimalsFloat(maxValue);
        String twoTitle = QuoteFormatUtils.formatTwoDecimalsFloat(maxValue - pinch);
        String threeTitle = QuoteFormatUtils.formatTwoDecimalsFloat(maxValue - pinch * 2);
        String fourTitle = QuoteFormatUtils.formatTwoDecimalsFloat(maxValue - pinch * 3);
        String min_title = QuoteFormatUtils.formatTwoDecimalsFloat(maxValue - pinch * 4);

        // All axis labels use the max label's height. The top one sits one and a half heights
        // below the pane start, the middle three are centred on their quarter lines, and the
        // bottom one is lifted by its height plus 2 dp.
        android.graphics.Rect rect_max_title = TextPaintUtil.getFontRect(max_title, paint);
        canvas.drawText(max_title, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + rect_max_title.height() * 3 / 2f, paint);
        canvas.drawText(twoTitle, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 4 + rect_max_title.height() / 2f, paint);
        canvas.drawText(threeTitle, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 2 + rect_max_title.height() / 2f, paint);
        canvas.drawText(fourTitle, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight * 3 / 4 + rect_max_title.height() / 2f, paint);
        canvas.drawText(min_title, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight - rect_max_title.height() - DisplayUtils.dipToPx(getContext(), 2), paint);
        //画最大最小值的值
        JsonArray maxJsonArray = kChartList.get(max_index);
        // The arrow strings built next are only measured to size the extreme-value labels. The
        // drawn text puts the arrow on the side that faces the bar.
        JsonArray minJsonArray = kChartList.get(min_index);

        String max_data = "← " + QuoteFormatUtils.formatTwoDecimalsFloat(maxJsonArray.get(2).getAsFloat());
        String min_data = "→ " + QuoteFormatUtils.formatTwoDecimalsFloat(minJsonArray.get(3).getAsFloat());

        android.graphics.Rect max_rect = TextPaintUtil.getFontRect(max_data, paint);
        android.graphics.Rect min_rect = TextPaintUtil.getFontRect(min_data, paint);

        //获取坐标点
        float max_y = getChartOneY(maxJsonArray.get(2).getAsFloat(), maxValue, minValue);
        float min_y = getChartOneY(minJsonArray.get(3).getAsFloat(), maxValue, minValue);

        // Slot centre of the extreme bar. With padding 10, border 1, perPointWidth 20 and index 2,
        // it is 10 + 1 + 40 + 10 = 61.
        float max_x = (padding + DEFAULT_BORDER_WIDTH + perPointWidth * max_index + perPointWidth / 2);//计算X轴坐标位置
        float min_x = (padding + DEFAULT_BORDER_WIDTH + perPointWidth * min_index + perPointWidth / 2);//计算X轴坐标位置

        // Highest high placement: if the label would run past the view's right edge, it is drawn
        // left of the bar ending in →. Otherwise it still goes left when its width fits within the
        // bar centre's x, and right of the centre starting with ← when it does not. With centre
        // 61, an 80 px label goes right.
        if (max_rect.width() + padding + DEFAULT_BORDER_WIDTH + perPointWidth * max_index + perPointWidth / 2 > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(maxJsonArray.get(2).getAsFloat()) + " →", max_x - max_rect.width(), max_y, paint);
        } else {
            if (max_rect.width() <= max_x) {
                //防止文字显示不全 ，以及被裁剪
                canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(maxJsonArray.get(2).getAsFloat()) + " →", max_x - max_rect.width(), max_y, paint);
            } else {
                //防止文字显示不全 ，以及被裁剪
                canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(maxJsonArray.get(2).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + perPointWidth * max_index + perPointWidth / 2, max_y, paint);
            }
        }
        //最小坐标

        if (min_rect.width() + padding + DEFAULT_BORDER_WIDTH + perPointWidth * min_index + perPointWidth / 2 > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(minJsonArray.get(3).getAsFloat()) + " →", min_x - min_rect.width(), min_y, paint);
        } else {
            // The lowest low follows the same rule: right of the centre with ← when the label is
            // wider than min_x, otherwise left of it with →.
            if (min_rect.width() > min_x) {
                //防止文字显示不全 ，以及被裁剪
                canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(minJsonArray.get(3).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + perPointWidth * min_index + perPointWidth / 2, min_y, paint);
            } else {
                //防止文字显示不全 ，以及被裁剪
                canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(minJsonArray.get(3).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + perPointWidth * min_index + perPointWidth / 2 - min_rect.width(), min_y, paint);
            }
        }


        // Candle pass: each bar gets wicks and a body in its slot, coloured by comparing endPrice
        // with startPrice.
        for (int i = 0; i < count; i++) {
            JsonArray jsonArray = kChartList.get(i);
            float startPrice = jsonArray.get(1).getAsFloat();
            float hightPrice = jsonArray.get(2).getAsFloat();
            float lowPrice = jsonArray.get(3).getAsFloat();
            float endPrice = jsonArray.get(4).getAsFloat();

            HSLKChart.ChartMTime chartMTime = chartMTimeList.get(i);

            Paint paintText = getTextPaint();
            Paint paintFill = getTextPaint();
            // Falling bars are filled in both styles, while rising bars are outlined in NORMAL and
            // filled in WALL_STEET. For any other style the paints keep their defaults.
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//传统模式
                //空心填充
                if (endPrice < startPrice) {//跌
                    paintText.setColor(blue2green);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(blue2green);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    paintText.setColor(k_line_red_v2);
                    paintText.setStyle(Paint.Style.STROKE);
                    paintFill.setColor(k_line_red_v2);
                    paintFill.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//华尔街模式
                //实心填充
                if (endPrice < startPrice) {//跌
                    paintText.setColor(blue2green);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(blue2green);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    paintText.setColor(k_line_red_v2);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(k_line_red_v2);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }

            // The body spans the middle half of the slot: with perPointWidth 20 at slot 0, padding
            // 10 and border 1, left is 16 and right is 26.
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4;//计算X轴坐标位置
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4;//计算X轴坐标位置

            // Screen Y grows downward, so startY > endY means endPrice is above startPrice.
            float startY = getChartOneY(startPrice, maxValue, minValue);//计算画曲线的坐标
            float endY = getChartOneY(endPrice, maxValue, minValue);

            float hightY = getChartOneY(hightPrice, maxValue, minValue);
            float lowY = getChartOneY(lowPrice, maxValue, minValue);


            //涨
            if (startY > endY) {
                // Rising: the upper wick runs from the high to the close and the lower wick from
                // the low to the open, with the body between them.
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, hightY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, endY, paintFill);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, lowY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, startY, paintFill);
                canvas.drawRect(left, endY, right, startY, paintFill);
            } else if (startY == endY) {
                //如果涨幅>=0
                if (chartMTime.getZhangFu() >= 0) {
                    // Flat open and close: a horizontal line plus both wicks. It is red when
                    // getZhangFu is zero or more; otherwise it is blue2green in NORMAL style and
                    // green2green in any other.
                    paintFill.setColor(k_line_red);
                    canvas.drawLine(left, endY, right, endY, paintFill);
                    //画上部
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, hightY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, startY, paintFill);
                    //画下部
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, lowY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, endY, paintFill);
                    //空心填充
                    paintFill.setColor(k_line_red);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        paintFill.setStyle(Paint.Style.STROKE);
                    } else {
                        paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                } else {
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        paintFill.setColor(blue2green);
                    } else {
                        paintFill.setColor(green2green);
                    }
                    canvas.drawLine(left, endY, right, endY, paintFill);
                    //画上部
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, hightY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, startY, paintFill);
                    //画下部
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, lowY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, endY, paintFill);
                    //实心填充
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        paintFill.setColor(blue2green);
                    } else {
                        paintFill.setColor(green2green);
                    }
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            } else {//跌
                // Falling: the upper wick runs to the open, the lower wick to the close, and the
                // body spans open to close.
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, hightY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, startY, paintFill);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, lowY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, endY, paintFill);
                canvas.drawRect(left, startY, right, endY, paintFill);
            }

        }

        //K线图画完后，再画MA、ENE、EXPMA、BBI其中之一的指标
        if (dataType == LineEnum.LineDataType.K_ENE) {
            // Overlay pass: each segment joins the slot centres of bars i-1 and i. A segment is
            // drawn only when the earlier value is positive, so each line starts at its first
            // positive value.
            if (chartKeneList != null && listTemps != null) {
                //画ENE指标数据 3根指标线
                Paint paint1 = getTextPaint();
                int len = chartKeneList.size();
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        KdjData data = chartKeneList.get(i);
                        KdjData data_temp = chartKeneList.get(i - 1);

                        //J值
                        if (data_temp.getJValue() > 0) {
                            // Colour slots 0, 1 and 2 of listTemps go to J, K and D, resolved
                            // through getColor.
                            paint1.setColor(getColor(getContext(), listTemps.get(0).getColorNum()));//根据当前周期返回对应的颜色
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data_temp.getJValue(), maxValue, minValue),
                                    perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data.getJValue(), maxValue, minValue), paint1);
                        }

                        //K值
                        if (data_temp.getKValue() > 0) {
                            paint1.setColor(getColor(getContext(), listTemps.get(1).getColorNum()));//根据当前周期返回对应的颜色
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data_temp.getKValue(), maxValue, minValue),
                                    perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data.getKValue(), maxValue, minValue), paint1);
                        }

                        //D值
                        if (data_temp.getDValue() > 0) {
                            paint1.setColor(getColor(getContext(), listTemps.get(2).getColorNum()));//根据当前周期返回对应的颜色
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data_temp.getDValue(), maxValue, minValue),
                                    perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data.getDValue(), maxValue, minValue), paint1);
                        }
                    }
                }
            }
        } else if (dataType == LineEnum.LineDataType.K_EXPMA) {
            //画EXPMA指标数据 2根指标线
            if (chartKexpmaList != null && listTemps != null) {
                Paint paint1 = getDefault();
                int len = chartKexpmaList.size();
                for (int i = 0; i < len; i++) {
                    if (i > 0) {
                        DmaData data = chartKexpmaList.get(i);
                        DmaData data_temp = chartKexpmaList.get(i - 1);

                        if (data_temp.getDma() > 0) {
                            // Dma takes colour slot 0 and Ama takes slot 1.
                            paint1.setColor(getColor(getContext(), listTemps.get(0).getColorNum()));//根据当前周期返回对应的颜色
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data_temp.getDma(), maxValue, minValue),
                                    perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data.getDma(), maxValue, minValue), paint1);
                        }

                        if (data_temp.getAma() > 0) {
                            paint1.setColor(getColor(getContext(), listTemps.get(1).getColorNum()));//根据当前周期返回对应的颜色
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data_temp.getAma(), maxValue, minValue),
                                    perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data.getAma(), maxValue, minValue), paint1);
                        }
                    }
                }
            }
        } else if (dataType == LineEnum.LineDataType.K_MA) {
            //画MA均线数据
            if (chartBusinessList != null && listTemps != null) {
                Paint paint1 = getTextPaint();
                int len = chartBusinessList.size();
                for (int i = 0; i < len; i++) {
                    TradeData data = chartBusinessList.get(i);
                    if (i > 0) {
                        TradeData data_temp = chartBusinessList.get(i - 1);
                        // Each ratio index t is one average line coloured by listTemps slot t. The
                        // previous bar's array must be at least as long as the current one.
                        float[] ratio = data.getRatioList();
                        float[] ratio_temp = data_temp.getRatioList();

                        //前一个均线值
                        for (int t = 0; t < ratio.length; t++) {
                            float r = ratio[t];
                            float r_t = ratio_temp[t];
                            if (r_t > 0) {
                                paint1.setColor(getColor(getContext(), listTemps.get(t).getColorNum()));//根据当前周期返回对应的颜色
                                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(r_t, maxValue, minValue),
                                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(r, maxValue, minValue), paint1);
                            }
                        }

                    }
                }
            }
        } else if (dataType == LineEnum.LineDataType.K_BBI) {
            //画BBI指标数据
            if (chartBBIList != null && listTemps != null) {
                Paint paint1 = getTextPaint();
                int len = chartBBIList.size();
                for (int i = 0; i < len; i++) {
                    float BBI_temp = chartBBIList.get(i);//当前曲线值
                    //前一个指标值
                    if (i > 0) {
                        float BBI_alpha = chartBBIList.get(i - 1);
                        if (BBI_alpha > 0) {
                            // BBI uses the theme's white_black attribute instead of listTemps,
                            // though listTemps must still be non-null for this branch to run.
                            paint1.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(BBI_alpha, maxValue, minValue), perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(BBI_temp, maxValue, minValue), paint1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a KSetting colour number to a colour. Numbers 0 to 6 select theme attributes or the
     * k_average_4 resource, and any other number yields white.
     */
    private int getColor(Context context,int n){

        if (n == 0){//0
            return ThemeUtil.getAttrColor(context, R.attr.text_color);
        }else if (n == 1){//1
            return ThemeUtil.getAttrColor(context, R.attr.line_yellow);
        }else if (n == 2){//2
            return ThemeUtil.getAttrColor(context, R.attr.text_color_blue);
        }else if (n == 3){//3
            return ThemeUtil.getAttrColor(context, R.attr.line_purple);
        }else if (n == 4){//4
            return TextPaintUtil.getColor(context, R.color.k_average_4);
        }else if (n == 5){//5
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        }else if (n == 6){//6
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        }
        return Color.WHITE;//其它情况
    }

    /**
     * 画成交量，或成交额
     */
    private void drawBusiness(Canvas canvas, int type) {

        //type 1:成交量  2:成交额
        float chartTwoStart = chartTwoStopPoint.getY();
        // Two passes: first find the largest value across every bar's total and its average list,
        // then draw each bar on that scale along with the average segments. type 1 reads the
        // volume lists and getBusinessAmount, type 2 the amount lists and getBusinessBalance. Bars
        // grow upward from chartTwoStopPoint's Y.
        int index_length = chartBusinessList.size();

        //计算最大的成交量
        long maxBusiness = 0;
        //先计算其中最大的成交量
        for (int i = 0; i < chartBusinessList.size(); i++) {

            TradeData data = chartBusinessList.get(i);
            long[] volumeList = data.getVolumeList();
            long businessAmount = data.getBusinessAmount();

            if (type == 1) {
                volumeList = data.getVolumeList();
                businessAmount = data.getBusinessAmount();

            } else if (type == 2) {
                volumeList = data.getAmountList();
                businessAmount = data.getBusinessBalance();
            }

            // The list chosen for the type is iterated without a null check, so it must be
            // non-null for every bar. maxBusiness starts at 0, so negative values never raise it.
            for (long res : volumeList) {
                if (res > maxBusiness) {
                    maxBusiness = res;
                }
            }
            if (businessAmount > maxBusiness) {
                maxBusiness = businessAmount;
            }


        }

        //绘制成交量，或成交额
        for (int i = 0; i < index_length; i++) {


            TradeData data = chartBusinessList.get(i);
            // kChartList must have at least as many rows as chartBusinessList, and each row needs
            // seven elements, since indices 1 to 6 are read.
            JsonArray jsonArray = kChartList.get(i);
            float startPrice = jsonArray.get(1).getAsFloat();
            float hightPrice = jsonArray.get(2).getAsFloat();
            float lowPrice = jsonArray.get(3).getAsFloat();
            float endPrice = jsonArray.get(4).getAsFloat();

            long transactions = jsonArray.get(5).getAsLong();
            long transactionAmount = jsonArray.get(6).getAsLong();

            long[] volumeList = data.getVolumeList();
            long businessAmount = data.getBusinessAmount();
            float turnover = data.getTurnover();

            if (type == 1) {//成交量
                volumeList = data.getVolumeList();
                businessAmount = data.getBusinessAmount();
            } else if (type == 2) {//成交额
                volumeList = data.getAmountList();
                businessAmount = data.getBusinessBalance();
            }


            Paint paintText = getTextPaint();
            Paint paintFill = getTextPaint();

            // Bar colours follow the same rising, falling and style rules as the candles.
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//传统模式
                //空心填充
                if (endPrice < startPrice) {//跌
                    paintText.setColor(blue2green);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(blue2green);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    paintText.setColor(k_line_red_v2);
                    paintText.setStyle(Paint.Style.STROKE);
                    paintFill.setColor(k_line_red_v2);
                    paintFill.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//华尔街模式
                //实心填充
                if (endPrice < startPrice) {//跌
                    paintText.setColor(blue2green);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(blue2green);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    paintText.setColor(k_line_red_v2);
                    paintText.setStyle(Paint.Style.FILL_AND_STROKE);
                    paintFill.setColor(k_line_red_v2);
                    paintFill.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }

            //画成交量矩形
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4;//计算X轴坐标位置
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4;//计算X轴坐标位置


            // Height scales linearly from 0: with maxBusiness 1000, a value of 500 reaches half
            // the usable pane height.
            canvas.drawRect(left, getChartTwoY(businessAmount, maxBusiness, 0), right, chartTwoStart, paintFill);


            //画均线
            if (i != 0) {
                // Average segment t joins bar i-1 and bar i. When the previous bar's list is null
                // or empty, that index is skipped.
                TradeData data_temp = chartBusinessList.get(i - 1);


                //均线
                for (int t = 0; t < volumeList.length; t++) {
                    long r = volumeList[t];
                    long r_t = -1;
                    if (type == 1) {
                        long[] volumeListTemp = data_temp.getVolumeList();
                        if (volumeListTemp != null && volumeListTemp.length != 0) {
                            r_t = volumeListTemp[t];
                        } else {
                            continue;
                        }
                    } else if (type == 2) {
                        long[] amountListTemp = data_temp.getAmountList();
                        if (amountListTemp != null && amountListTemp.length != 0) {
                            r_t = amountListTemp[t];
                        } else {
                            continue;
                        }
                    }

                    // Only a positive previous value starts a segment. Average 0 is white, 1
                    // yellow and 2 purple; higher indices keep whatever colour paintText last had.
                    if (r_t > 0) {
                        if (t == 0) {
                            paintText.setColor(ThemeColors.getInstance().getWhiteColor());
                        } else if (t == 1) {
                            paintText.setColor(ThemeColors.getInstance().getYellowColor());
                        } else if (t == 2) {
                            paintText.setColor(ThemeColors.getInstance().getPurpleColor());
                        }


                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartTwoY(r_t, maxBusiness, 0),
                                perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartTwoY(r, maxBusiness, 0), paintText);
                    }
                }
            }


        }

    }


    /**
     * Maps a price to upper-pane Y linearly, keeping 5 dp clear at top and bottom, so minValue
     * lands 5 dp above chartOneStopPoint and maxValue 5 dp below the pane top. For example, with
     * stop Y 800, height 700 and 1 dp = 3 px, maxValue gives 800 - 670 - 15 = 115, which is 15 px
     * below the top at 100.
     */
    public float getChartOneY(float currentValue, float maxValue, float minValue) {
        return (chartOneStopPoint.getY() - (currentValue - minValue) * (chartOneHeight - DisplayUtils.dipToPx(getContext(), 10)) / (maxValue - minValue) - DisplayUtils.dipToPx(getContext(), 5));
    }

    /**
     * Maps a value to lower-pane Y, leaving room at the top for padding, both borders and one text
     * line as tall as "KDJ" in mTextPaint. With pane 200, padding 10, text 30 and border 1, 158 px
     * remain, and half of maxValue with minValue 0 sits 1 + 79 = 80 px above chartTwoStopPoint.
     */
    public float getChartTwoY(float currentValue, float maxValue, float minValue) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - ((chartTwoHeight - padding - rect.height() - DEFAULT_BORDER_WIDTH * 2) * (currentValue - minValue) / (maxValue - minValue));
    }


    /**
     * The setters only store the references they are given; nothing is redrawn until the view is
     * invalidated.
     */
    public void setkChartList(List<JsonArray> kChartList) {
        this.kChartList = kChartList;
    }

    public void setChartMTimeList(List<HSLKChart.ChartMTime> chartMTimeList) {
        this.chartMTimeList = chartMTimeList;
    }

    public float getZoom_level_num() {
        return zoom_level_num;
    }

    public void setZoom_level_num(float zoom_level_num) {
        this.zoom_level_num = zoom_level_num;
    }


    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setChartBusinessList(List<TradeData> chartBusinessList) {
        this.chartBusinessList = chartBusinessList;
    }

    public void setChartKeneList(List<KdjData> chartKeneList) {
        this.chartKeneList = chartKeneList;
    }

    public void setChartKexpmaList(List<DmaData> chartKexpmaList) {
        this.chartKexpmaList = chartKexpmaList;
    }

    public void setChartBBIList(List<Float> chartBBIList) {
        this.chartBBIList = chartBBIList;
    }

    public List<JsonArray> getkChartList() {
        return kChartList;
    }

    /**
     * Returns the range from the last drawBase pass, after padding and clamping, or 0 if no data
     * has been drawn.
     */
    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public List<HSLKChart.ChartMTime> getChartMTimeList() {
        return chartMTimeList;
    }

    /**
     * Holds per-bar values with plain getters and setters. The view's own lists are declared with
     * HSLKChart.ChartMTime, not with this nested class.
     */
    public static class ChartMTime {

        private float zhangFu;
        private float zhengFu;
        private float m20;
        private long businessAmountValueM5;//5日量均线
        private long busininessAmountM5;
        private long businessAmountValueM10;//10日量均线
        private long busininessAmountM10;
        private List<Float> listMaValue;

        public List<Float> getListMaValue() {
            return listMaValue;
        }

        public void setListMaValue(List<Float> listMaValue) {
            this.listMaValue = listMaValue;
        }

        public float getZhangFu() {
            return zhangFu;
        }

        public void setZhangFu(float zhangFu) {
            this.zhangFu = zhangFu;
        }

        public float getZhengFu() {
            return zhengFu;
        }

        public void setZhengFu(float zhengFu) {
            this.zhengFu = zhengFu;
        }

        public float getM20() {
            return m20;
        }

        public void setM20(float m20) {
            this.m20 = m20;
        }

        public long getBusinessAmountValueM5() {
            return businessAmountValueM5;
        }

        public void setBusinessAmountValueM5(long businessAmountValueM5) {
            this.businessAmountValueM5 = businessAmountValueM5;
        }

        public long getBusinessAmountValueM10() {
            return businessAmountValueM10;
        }

        public void setBusinessAmountValueM10(long businessAmountValueM10) {
            this.businessAmountValueM10 = businessAmountValueM10;
        }

        public long getBusininessAmountM10() {
            return busininessAmountM10;
        }

        public void setBusininessAmountM10(long busininessAmountM10) {
            this.busininessAmountM10 = busininessAmountM10;
        }

        public long getBusininessAmountM5() {
            return busininessAmountM5;
        }

        public void setBusininessAmountM5(long busininessAmountM5) {
            this.busininessAmountM5 = busininessAmountM5;
        }
    }


    /**
     * Callbacks for the host: onClick calls changeOnTwoClick for taps in the lower pane's band,
     * and changeKorTimeClick for taps that pass the second range check.
     */
    public interface ChangeStateListener {

        void getTopTitle(SpannableString spannableString);

        void changeKorTimeClick();//点击图一

        void changeOnTwoClick();//点击图二
    }

}
