package com.telberix.stock.widget.chart;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.config.AppPrefs;
import com.module.chart.LineEnum;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.field.KLineFieldsUtil;
import com.tools.util.TextPaintUtil;
import java.util.List;

import static com.module.chart.LineEnum.LineDataType.K_BUSINESS_AMOUNT;
import static com.module.chart.LineEnum.LineDataType.K_BUSINESS_BALANCE;
import static com.module.chart.LineEnum.LineDataType.K_DDX;
import static com.module.chart.LineEnum.LineDataType.K_DDY;
import static com.module.chart.LineEnum.LineDataType.K_FUNDFLOW;
import static com.module.chart.LineEnum.LineDataType.K_SMORE;
import static com.module.chart.LineEnum.LineDataType.K_TURNOVER_RATIO;

/**
 * K线实现
 */
public class HSLKChart extends HSLChart {
    /**
     * Width of one candle slot in pixels. Point i spans [i * w, (i + 1) * w), offset by padding +
     * DEFAULT_BORDER_WIDTH. Every draw method below shares this grid.
     */
    protected float perPointWidth;//每个点的x轴宽度
    List<JsonArray> kChartList;//K线数据
    KLineFieldsUtil kLineFieldsUtil;
    List<ChartMTime> chartMTimeList;
    List<TradeData> chartBusinessList;//成交数据
    List<HSLChart.ChartMACD> chartMACDList;//指标数据

    /**
     * Decides which sub-chart an indicator draws into. An indicator that matches neither
     * chartTwoType nor chartThreeType falls through to panel FOUR.
     */
    LineEnum.LineDataType chartTwoType = K_BUSINESS_AMOUNT;//成交量
    LineEnum.LineDataType chartThreeType = K_FUNDFLOW;//资金


    /**
     * 画SJN指标
     *
     * @param canvas
     */
    private void drawSJN(Canvas canvas) {
        // SJN always draws in panel FOUR, whatever chartTwoType and chartThreeType hold.
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        int size = kChartList.size();
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;

        for (int i = 0; i < size; i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integraSum");
            if (integracha > maxValue) maxValue = integracha;
            if (integracha < minValue) minValue = integracha;
        }

        Paint paint = getDefault();
        float stopY = -1;
        // Line segments join the centres of slots i - 1 and i, so the first point only seeds
        // stopY. With w = 12, point 2 sits at 24 + 6 = 30 (before the padding and border offset).
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integraSum");
            float meetConditions = kLineFieldsUtil.getFloat(entity, "meetConditions");

            paint.setColor(k_line_yellow);
            float currentY = getChartY(integracha, maxValue, minValue, location);

            if (i > 0) {
                float mStartX = perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
                float mendX = (perPointWidth * i + perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH;
                canvas.drawLine(mStartX, stopY, mendX, currentY, paint);
            }

            stopY = currentY;

            // A point that meets the condition gets a white bar from value 0 up to value 1, on the
            // same scale as the integraSum line.
            if (meetConditions >= 1) {
                paint.setColor(k_line_white);
                // The bar covers the middle half of the slot. With w = 12 and i = 2, left = 24 + 3
                // = 27 and right = 36 - 3 = 33.
                float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
                float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
                canvas.drawRect(left, getChartY(1, maxValue, minValue, location), right, getChartY(0, maxValue, minValue, location), paint);
            }

        }

        // The zero line is drawn after the bars and lines, so it stays visible on top of them.
        mEffectPaint.setColor(k_line_white);

        canvas.drawLine(padding, getChartY(0, maxValue, minValue, location), padding + chartWidth, getChartY(0, maxValue, minValue, location), mEffectPaint);
    }

    /**
     * K线MORE
     *
     * @param canvas
     */
    private void drawSMORE(Canvas canvas) {
        LineEnum.LineLocation location;
        if (chartTwoType == K_SMORE) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == K_SMORE) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int size = kChartList.size();
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;

        // The range covers both integral_sum and integralRatio, so the line and the bars share one
        // vertical scale.
        for (int i = 0; i < size; i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integral_sum");
            float integralRatio = kLineFieldsUtil.getFloat(entity, "integralRatio");
            if (integracha > maxValue) maxValue = integracha;
            if (integracha < minValue) minValue = integracha;

            if (integralRatio > maxValue) maxValue = integralRatio;
            if (integralRatio < minValue) minValue = integralRatio;
        }
        Paint paint = getDefault();
        float stopY = -1;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integral_sum");
            float integralRatio = kLineFieldsUtil.getFloat(entity, "integralRatio");

            paint.setColor(k_line_yellow);
            float currentY = getChartY(integracha, maxValue, minValue, location);

            if (i > 0) {
                float startX = perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
                float endX = (perPointWidth * i + perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH;
                canvas.drawLine(startX, stopY, endX, currentY, paint);
            }

            stopY = currentY;


            // A ratio of zero or more gives a hollow red bar, a negative ratio a filled white one.
            // Each bar runs from the zero level to the ratio.
            if (integralRatio >= 0) {
                paint.setColor(k_line_red);
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setColor(k_line_white);
                paint.setStyle(Paint.Style.FILL);
            }

            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            canvas.drawRect(left, getChartY(integralRatio, maxValue, minValue, location), right, getChartY(0, maxValue, minValue, location), paint);

        }
    }

    /**
     * 画换手率
     *
     * @param canvas
     */
    private void drawTurnOverRadio(Canvas canvas) {
        chartTwoStopPoint.getY();
        LineEnum.LineLocation location;
        float stopY;
        // In the period-switch chart, turnover is always forced into panel TWO, ahead of the type
        // checks.
        if (isKOTChart) {//个股周期转换，绘制到第二幅图
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (chartTwoType == K_TURNOVER_RATIO) {
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (chartThreeType == K_TURNOVER_RATIO) {
            location = LineEnum.LineLocation.THREE;
            stopY = chartThreeStopPoint.getY();
        } else {
            location = LineEnum.LineLocation.FOUR;
            stopY = chartFourStopPoint.getY();
        }

        // The scale runs from 0 to the largest turnover ratio, so bar heights are proportional to
        // the value rather than to the spread.
        float maxBusinessVolume = 0;//换手率最大值
        int businessCount = chartBusinessList.size();//成交数据条数

        for (int i = 0; i < chartBusinessList.size(); i++) {
            TradeData entity = chartBusinessList.get(i);
            float businessVolume = entity.getTurnover_ratio();
            if (businessVolume > maxBusinessVolume) {
                maxBusinessVolume = businessVolume;
            }
        }

        int totalSize = businessCount;

        for (int i = 0; i < totalSize; i++) {
            TradeData tradeData = chartBusinessList.get(i);
            if (i < StringUtils.sizeOf(kChartList) || i < StringUtils.sizeOf(chartMTimeList)) {
                JsonArray entity = kChartList.get(i);
                float maxValue = tradeData.getTurnover_ratio();
                // Index 1 is read as the open and index 4 as the close.
                float open = entity.get(1).getAsFloat();
                float close = entity.get(4).getAsFloat();

                ChartMTime chartMTime = chartMTimeList.get(i);

                Paint textPaint = getTextPaint();
                Paint textPaint1 = getTextPaint();//柱体画笔
                // In NORMAL style, a rising bar is hollow (STROKE) and a falling one filled. In
                // WALL_STEET style, both are filled. Colour follows close against open.
                if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//国内样式
                    if (close < open) {//跌
                        textPaint.setColor(blue2green);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(blue2green);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {//涨
                        textPaint.setColor(k_line_red_v2);
                        textPaint.setStyle(Paint.Style.STROKE);
                        textPaint1.setColor(k_line_red_v2);
                        textPaint1.setStyle(Paint.Style.STROKE);
                    }
                } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//国外样式
                    if (close < open) {//跌
                        textPaint.setColor(blue2green);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(blue2green);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {//涨
                        textPaint.setColor(k_line_red_v2);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(k_line_red_v2);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                }


                float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
                float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
                // getChartY maps the bar top only. The bottom is the panel's stop line, so every
                // bar grows up from that baseline.
                float top = getChartY(maxValue, maxBusinessVolume, 0.0f, location);
                float bottom = stopY;
                // When open equals close, the colour comes from the sign of getZhangFu instead.
                // Zero counts as rising.
                if (open == close) {
                    if (chartMTime.getZhangFu() >= 0) {
                        textPaint1.setColor(k_line_red_v2);
                        if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                            textPaint1.setStyle(Paint.Style.STROKE);
                        } else {
                            textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                        }
                    } else {
                        if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                            textPaint1.setColor(blue2green);
                        } else {
                            textPaint1.setColor(blue2green);
                        }
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                }
                canvas.drawRect(left, top, right, bottom, textPaint1);
            }
        }
    }

    /**
     * 画成交量或成交额
     *
     * @param canvas
     */
    private void drawBusiness(Canvas canvas, int dataStyle) {
        // This default location is replaced whenever isKOTChart is set or dataStyle is 1 or 2.
        // Other dataStyle values keep it, along with panel TWO's stop line.
        LineEnum.LineLocation location = targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        float stopY = chartTwoStopPoint.getY();
        if (isKOTChart) {//个股周期转换，将成交量 移到 第二幅图样绘制
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (dataStyle == 1) {
            if (chartTwoType == K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }

            if (chartTwoType == K_BUSINESS_AMOUNT) {
                stopY = chartTwoStopPoint.getY();
            } else if (chartThreeType == K_BUSINESS_AMOUNT) {
                stopY = chartThreeStopPoint.getY();
            } else {
                stopY = chartFourStopPoint.getY();
            }
        } else if (dataStyle == 2) {
            if (chartTwoType == K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }

            if (chartTwoType == K_BUSINESS_BALANCE) {
                stopY = chartTwoStopPoint.getY();
            } else if (chartThreeType == K_BUSINESS_BALANCE) {
                stopY = chartThreeStopPoint.getY();
            } else {
                stopY = chartFourStopPoint.getY();
            }


        }

        // The maximum takes in both the bar value and every moving-average value in the list. This
        // keeps the overlay lines inside the same 0..max scale as the bars.
        long maxBusinessVolume = 0;//成交量/成交额最大值
        int businessCount = chartBusinessList.size();//成交数据条数

        for (int i = 0; i < chartBusinessList.size(); i++) {
            TradeData tradeData = chartBusinessList.get(i);
            long[] volumeList = tradeData.getVolumeList();
            long businessVolume = tradeData.getBusinessAmount();

            if (dataStyle == 1) {
                volumeList = tradeData.getVolumeList();
                businessVolume = tradeData.getBusinessAmount();
            } else if (dataStyle == 2) {
                volumeList = tradeData.getAmountList();
                businessVolume = tradeData.getBusinessBalance();
            }

            for (long v1 : volumeList) {
                if (v1 > maxBusinessVolume) {
                    maxBusinessVolume = v1;
                }
            }

            if (businessVolume > maxBusinessVolume) {
                maxBusinessVolume = businessVolume;
            }
        }

        // Bars index kChartList by the business index. Drawing stops entirely when kChartList has
        // fewer entries than chartBusinessList.
        if (kChartList.size() < businessCount) {
            return;
        }
        int totalSize = businessCount;

        for (int i = 0; i < totalSize; i++) {
            TradeData tradeData = chartBusinessList.get(i);
            JsonArray entity = kChartList.get(i);
            float open = entity.get(1).getAsFloat();
            float close = entity.get(4).getAsFloat();
            long[] volumeList = tradeData.getVolumeList();
            long businessVolume = tradeData.getBusinessAmount();
            ChartMTime chartMTime = chartMTimeList.get(i);

            if (dataStyle == 1) {
                volumeList = tradeData.getVolumeList();
                businessVolume = tradeData.getBusinessAmount();
            } else if (dataStyle == 2) {
                volumeList = tradeData.getAmountList();
                businessVolume = tradeData.getBusinessBalance();
            }

            Paint textPaint = getTextPaint();
            Paint textPaint1 = getTextPaint();//柱体画笔
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//国内样式
                if (close < open) {//跌
                    textPaint.setColor(blue2green);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(blue2green);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    textPaint.setColor(k_line_red_v2);
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint1.setColor(k_line_red_v2);
                    textPaint1.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//国外样式
                if (close < open) {//跌
                    textPaint.setColor(blue2green);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(blue2green);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    textPaint.setColor(k_line_red_v2);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(k_line_red_v2);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }


            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            float top = getChartY(businessVolume, maxBusinessVolume, 0.0f, location);
            float bottom = stopY;
            if (open == close) {
                if (chartMTime.getZhangFu() >= 0) {
                    textPaint1.setColor(k_line_red_v2);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        textPaint1.setStyle(Paint.Style.STROKE);
                    } else {
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                } else {
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        textPaint1.setColor(blue2green);
                    } else {
                        textPaint1.setColor(blue2green);
                    }
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }
            // Bars are drawn before the average lines of this index, so the lines paint over them.
            canvas.drawRect(left, top, right, bottom, textPaint1);

            //画成交量线


            if (i != 0) {
                // Each average line k is drawn as a segment from the previous point's k-th value
                // to this point's. The first point has no predecessor, so it draws none.
                TradeData preEntity = chartBusinessList.get(i - 1);
                for (int k = 0; k < volumeList.length;k++ ) {
                    long value = volumeList[k];
                    long[] pre = null;
                    if (dataStyle == 1) {
                        pre = preEntity.getVolumeList();
                    } else if (dataStyle == 2) {
                        pre = preEntity.getAmountList();
                    }

                    if (pre != null && pre.length != 0) {
                        long preValue = pre[k];
                        // A negative previous value draws no segment for that line at this point.
                        if (preValue >= 0) {
                            // Line 0 is white, 1 yellow and 2 purple. Any further line keeps the
                            // paint's last colour.
                            if (k == 0){
                                textPaint.setColor(ThemeColors.getInstance().getWhiteColor());
                            }else if (k == 1){
                                textPaint.setColor(ThemeColors.getInstance().getYellowColor());
                            }else if (k == 2){
                                textPaint.setColor(ThemeColors.getInstance().getPurpleColor());
                            }
                            canvas.drawLine((i - 1) * (perPointWidth) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartY(preValue, maxBusinessVolume, 0.0f, location),
                                    i * (perPointWidth) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartY(value, maxBusinessVolume, 0.0f, location), textPaint);
                        }
                    }
                }

            }

        }
    }

    /**
     * 画DD
     *
     * @param canvas
     */
    private void drawDD(Canvas canvas, int styleDD) {

        LineEnum.LineLocation location;
        if (styleDD == 1) {//DDX
            if (chartTwoType == K_DDX) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_DDX) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        } else {//DDY
            if (chartTwoType == K_DDY) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_DDY) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        }

        float minDDValue = 0;//DD值最小值
        float maxDDValue = 0;//DD值最大值
        //根据DDX ,DDY来取设置坐标 DDX下标9， DDY下标10
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float DDvalue = 0;
            // DDX is read from index 9 and DDY from index 10. Entries with 10 or fewer elements
            // count as 0, and so does any styleDD other than 1 or 2.
            if (entity.size() > 10) {
                if (styleDD == 1) {
                    DDvalue = entity.get(9).getAsFloat();
                } else if (styleDD == 2) {
                    DDvalue = entity.get(10).getAsFloat();
                }
            }

            // The first entry seeds both bounds, so an empty list leaves them at 0.
            if (i == 0) {
                maxDDValue = DDvalue;
                minDDValue = maxDDValue;
            } else {
                maxDDValue = Math.max(DDvalue, maxDDValue);
                minDDValue = Math.min(DDvalue, minDDValue);
            }
        }

        // The lower bound is pulled down to 0 so the zero baseline used for the bar bottoms lies
        // within the range.
        if (minDDValue > 0) {
            minDDValue = 0;
        }

        // Bars grow from the zero level, up for positive values and down for negative ones.
        float bottom = getChartY(0, maxDDValue, minDDValue, location);
        Paint textPaint = getDefault();
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float DDvalue = 0;
            if (entity.size() > 10) {
                if (styleDD == 1) {
                    DDvalue = entity.get(9).getAsFloat();
                } else if (styleDD == 2) {
                    DDvalue = entity.get(10).getAsFloat();
                }
            }

            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            float top = getChartY(DDvalue, maxDDValue, minDDValue, location);
            textPaint.setStyle(Paint.Style.FILL);
            // Positive values are red. Zero and negative values are green.
            if (DDvalue > 0) {
                textPaint.setColor(k_line_red);
                canvas.drawRect(left, top, right, bottom, textPaint);
            } else {
                textPaint.setColor(k_line_green);
                canvas.drawRect(left, top, right, bottom, textPaint);
            }

        }


    }

    /**
     * Maps value linearly into panel FOUR, upward from its stop line. The span is the panel height
     * less the red-button dimension, tv_padding and two borders. For example, with stop Y 500,
     * border 1 and span 100, min maps to 499 and max to 399. max must differ from min; equal
     * bounds make a float division by zero.
     */
    public float getChartFourY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartFourStopPoint.getY() - DEFAULT_BORDER_WIDTH
                - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Keeps a 5dp margin above and below. min maps to stop - 5dp, and max to stop - chartOneHeight
     * + 5dp.
     */
    public float getChartOneY(float value, float max, float min) {
        float chartThreeY = chartOneStopPoint.getY() - (chartOneHeight - DisplayUtils.dipToPx(getContext(), 10)) * (value - min) / (max - min)
                - DisplayUtils.dipToPx(getContext(), 5);
        return chartThreeY;
    }

    /**
     * Besides the red-button dimension, the span also takes off padding and the measured height of
     * the sample text "KDJ". This leaves room for the label row at the top of the panel.
     */
    public float getChartThreeY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH
                - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - padding - height - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Panel ONE and any other location return 0. Only TWO, THREE and FOUR are mapped here.
     */
    public float getChartY(float value, float max, float min, LineEnum.LineLocation location) {
        if (location == LineEnum.LineLocation.TWO) {
            return getChartTwoY(value, max, min);
        } else if (location == LineEnum.LineLocation.THREE) {
            return getChartThreeY(value, max, min);
        } else if (location == LineEnum.LineLocation.FOUR) {
            return getChartFourY(value, max, min);
        }
        return 0;
    }

    /**
     * Same linear mapping as panel THREE, except the fixed reserve is 5dp instead of the
     * red-button dimension.
     */
    public float getChartTwoY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - DisplayUtils.dipToPx(getContext(), 5) - tv_padding - padding - height - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Stores the list as given. The draw methods read it directly on every pass.
     */
    public void setkChartList(List<JsonArray> kChartList) {
        this.kChartList = kChartList;
    }

    public List<ChartMACD> getChartMACDList() {
        return chartMACDList;
    }

    public void setChartMACDList(List<ChartMACD> chartMACDList) {
        this.chartMACDList = chartMACDList;
    }

}
