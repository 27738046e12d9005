package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.gson.JsonArray;
import com.telberix.stock.config.ThemeColors;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.tools.util.TextPaintUtil;
import java.util.List;

/**
 * K线控件
 *
 */
public class HSLKChart extends HSLChart {
    //口口口口口口口口口口口口口口口口口口口口口口 类变量口口口口口口口口口口口口口口口口口口口口口口
    //K线类型
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    /**
     * Each draw method places its indicator in panel TWO when it equals chartTwoType and in panel
     * THREE when it equals this field.
     */
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;
    /**
     * This is the horizontal width of one data slot. Lines join slot centres and MACD bars fill
     * the middle half of a slot.
     */
    protected float perPointWidth;
    List<JsonArray> kChartList;//K线数据
    List<MaData> chartKMTMList; //MTM图数据
    List<ChartKDJ> chartKDJList; //KDJ图表数据
    List<ChartMACD> chartMACDList; //MACD图表数据
    List<ChartDMI> chartDMIList; //DMI图表数据
    List<ObvData> chartRocList; //ROC图表数据
    protected List<FiveLineData> chartCRList; //CR图表数据

    /**
     * This holds the four DMI values for one point. drawDMI scales all four against one shared
     * range.
     */
    public static class ChartDMI {
        private float di1;
        private float di2;
        private float adx;
        private float adxr;

        public float getDi1() {
            return this.di1;
        }

        public void setDi1(float di1) {
            this.di1 = di1;
        }

        public float getDi2() {
            return this.di2;
        }

        public void setDi2(float di2) {
            this.di2 = di2;
        }

        public float getAdx() {
            return this.adx;
        }

        public void setAdx(float adx) {
            this.adx = adx;
        }

        public float getAdxr() {
            return this.adxr;
        }

        public void setAdxr(float adxr) {
            this.adxr = adxr;
        }
    }

    /**
     * This holds the K, D and J values for one point. drawKDJ scales all three against one shared
     * range.
     */
    public static class ChartKDJ {
        private float k;
        private float d;
        private float j;

        public float getK() {
            return this.k;
        }

        public void setK(float kValue) {
            this.k = kValue;
        }

        public float getD() {
            return this.d;
        }

        public void setD(float dValue) {
            this.d = dValue;
        }

        public float getJ() {
            return this.j;
        }

        public void setJ(float jValue) {
            this.j = jValue;
        }
    }

    /**
     * 绘制CR指标线
     */
    private void drawCR(Canvas canvas) {
        // The indicator goes into panel TWO or THREE when it is the type chosen for that panel,
        // and into FOUR otherwise. If both types match, TWO wins. The initial FOUR is always
        // overwritten.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_CR) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CR) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        // CR uses its own list size, so it does not depend on kChartList's length.
        int chartCRListSize = chartCRList.size();
        // -1E08F: 尚未取得最大/最小值
        float crMax = -1E08F;
        float crMin = -1E08F;
        for (int i = 0; i < chartCRListSize; i++) {
            FiveLineData pCR = chartCRList.get(i);
            float cr1 = pCR.getLine1();
            float cr2 = pCR.getLine2();
            float cr3 = pCR.getLine3();
            float cr4 = pCR.getLine4();
            float cr5 = pCR.getLine5();

            // -999.0F: 无效数据
            if (cr1 != -999.0F) {
                if (crMax == -1E08F || cr1 > crMax) {
                    crMax = cr1;
                }
                if (crMin == -1E08F || cr1 < crMin) {
                    crMin = cr1;
                }
            }

            if (cr2 != -999.0F) {
                if (crMax == -1E08F || cr2 > crMax) {
                    crMax = cr2;
                }
                if (crMin == -1E08F || cr2 < crMin) {
                    crMin = cr2;
                }
            }

            if (cr3 != -999.0F) {
                if (crMax == -1E08F || cr3 > crMax) {
                    crMax = cr3;
                }
                if (crMin == -1E08F || cr3 < crMin) {
                    crMin = cr3;
                }
            }

            if (cr4 != -999.0F) {
                if (crMax == -1E08F || cr4 > crMax) {
                    crMax = cr4;
                }
                if (crMin == -1E08F || cr4 < crMin) {
                    crMin = cr4;
                }
            }

            if (cr5 != -999.0F) {
                if (crMax == -1E08F || cr5 > crMax) {
                    crMax = cr5;
                }
                if (crMin == -1E08F || cr5 < crMin) {
                    crMin = cr5;
                }
            }
        }
        // These start at 0 but are never drawn from, because the i > 0 guard means point 0 only
        // seeds them.
        float pre_yPos1 = 0, pre_yPos2 = 0, pre_yPos3 = 0, pre_yPos4 = 0, pre_yPos5 = 0;

        for (int i = 0; i < chartCRListSize; i++) {
            FiveLineData pCR = chartCRList.get(i);
            float cr1 = pCR.getLine1();
            float cr2 = pCR.getLine2();
            float cr3 = pCR.getLine3();
            float cr4 = pCR.getLine4();
            float cr5 = pCR.getLine5();

            float crY1 = getChartY(cr1, crMax, crMin, datalocation);
            float crY2 = getChartY(cr2, crMax, crMin, datalocation);
            float crY3 = getChartY(cr3, crMax, crMin, datalocation);
            float crY4 = getChartY(cr4, crMax, crMin, datalocation);
            float crY5 = getChartY(cr5, crMax, crMin, datalocation);
            if (i > 0) {
                // One paint is reused for all five lines, so its colour must be set immediately
                // before each drawLine.
                Paint paint = getDefault();
                // Each segment is drawn only when the previous point's value is not -999. The
                // current point is still scaled and becomes the next segment's start.
                if (chartCRList.get(i - 1).getLine1() != -999.0F) {
                    paint.setColor(this.k_line_white);
                    // The x position is the centre of slot i: padding + DEFAULT_BORDER_WIDTH +
                    // perPointWidth * i + perPointWidth / 2. With padding 10, border 1, width 8
                    // and i = 3 this gives 10 + 1 + 24 + 4 = 39.
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos1,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY1,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine2() != -999.0F) {
                    paint.setColor(this.k_track_1);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos2,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY2,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine3() != -999.0F) {
                    paint.setColor(this.k_track_2);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos3,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY3,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine4() != -999.0F) {
                    paint.setColor(this.k_track_3);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos4,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY4,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine5() != -999.0F) {
                    paint.setColor(this.k_track_4);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos5,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY5,
                            paint);
                }
            }
            pre_yPos1 = crY1;
            pre_yPos2 = crY2;
            pre_yPos3 = crY3;
            pre_yPos4 = crY4;
            pre_yPos5 = crY5;
        }
    }

    /**
     * 绘制MTM指标线
     */
    private void drawMTM(Canvas canvas) {
        // Panel choice: TWO if chartTwoType is K_MTM, THREE if chartThreeType is, otherwise FOUR.
        // The initial value is always overwritten.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_MTM) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MTM) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        // The loop runs over kChartList's size but reads chartKMTMList by index, so the MTM list
        // needs at least as many entries as the K-line list.
        int chartKListSize = kChartList.size();
        float mtmMax = -1E08F;
        float mtmMin = -1E08F;
        for (int i = 0; i < chartKListSize; i++) {
            MaData pMTM = chartKMTMList.get(i);
            float mtm1 = pMTM.getFirstMa();
            float mtm2 = pMTM.getSecondMa();

            // -999 values are skipped so that they do not enter the MTM range. -1E08F marks a
            // bound not yet set.
            if (mtm1 != -999.0F) {
                if (mtmMax == -1E08F || mtm1 > mtmMax) {
                    mtmMax = mtm1;
                }
                if (mtmMin == -1E08F || mtm1 < mtmMin) {
                    mtmMin = mtm1;
                }
            }

            if (mtm2 != -999.0F) {
                if (mtmMax == -1E08F || mtm2 > mtmMax) {
                    mtmMax = mtm2;
                }
                if (mtmMin == -1E08F || mtm2 < mtmMin) {
                    mtmMin = mtm2;
                }
            }
        }
        float pre_yPos1 = 0, pre_yPos2 = 0;

        for (int i = 0; i < chartKListSize; i++) {
            MaData pMTM = chartKMTMList.get(i);
            float mtm1 = pMTM.getFirstMa();
            float mtm2 = pMTM.getSecondMa();

            float mtmY1 = getChartY(mtm1, mtmMax, mtmMin, datalocation);
            float mtmY2 = getChartY(mtm2, mtmMax, mtmMin, datalocation);
            if (i > 0) {
                Paint paint = getDefault();
                if (chartKMTMList.get(i - 1).getFirstMa() != -999.0F) {
                    paint.setColor(this.k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos1,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            mtmY1,
                            paint);
                }
                if (chartKMTMList.get(i - 1).getSecondMa() != -999.0F) {
                    paint.setColor(this.k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos2,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            mtmY2,
                            paint);
                }
            }
            pre_yPos1 = mtmY1;
            pre_yPos2 = mtmY2;
        }
    }

    /**
     * 绘制kdj指标线
     */
    public void drawKDJ(Canvas canvas) {
        // Panel choice: TWO if chartTwoType is K_KDJ, THREE if chartThreeType is, otherwise FOUR.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_KDJ) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_KDJ) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }
        int i;
        // Sizes come from kChartList while values come from chartKDJList, so the KDJ list must
        // hold at least as many entries as the K-line list.
        int chartKListSize = kChartList.size();
        float kdjMax = 0;
        float kdjMin = 0;
        for (i = 0; i < chartKListSize; i++) {
            ChartKDJ pKDJ = chartKDJList.get(i);
            float k = pKDJ.getK();
            float d = pKDJ.getD();
            float j = pKDJ.j;
            float max = QuoteFormatUtils.maxOfThree(k, d, j);
            float min = QuoteFormatUtils.minOfThree(k, d, j);

            // The first point seeds both bounds, so no sentinel is needed. An empty list leaves
            // the range at 0..0.
            if (i == 0) {
                kdjMax = max;
                kdjMin = min;
            } else {
                if (max > kdjMax) {
                    kdjMax = max;
                }
                if (min < kdjMin) {
                    kdjMin = min;
                }
            }
        }
        // y50 and y100 are computed even when those levels are outside the range. They are used
        // only inside the range checks below.
        float y50 = getChartY(50, kdjMax, kdjMin, datalocation);
        float y100 = getChartY(100, kdjMax, kdjMin, datalocation);
        float pre_yPosK = 0, pre_yPosD = 0, pre_yPosJ = 0;
        float yPosK, yPosD, yPosJ;
        Paint effectPaint = this.getEffectPaint();
        effectPaint.setColor(k_line_red_board);
        // The 50 and 100 reference lines and their labels are drawn only when that level lies
        // inside the data range. Otherwise they would fall outside the panel.
        if (kdjMin <= 50 && kdjMax >= 50) {
            drawPath(canvas, effectPaint, chartOneStartPoint.getX(), y50, chartOneStopPoint.getX(), y50);
        }
        if (kdjMin <= 100 && kdjMax >= 100) {
            drawPath(canvas, effectPaint, chartOneStartPoint.getX(), y100, chartOneStopPoint.getX(), y100);
        }
        Paint textPaint = this.getTextPaint();
        textPaint.setColor(ThemeColors.getInstance().getBlueColor());
        // Measuring "1000" gives both labels the same right-aligned x, one four-digit width inside
        // the stop point.
        Rect mFontRect = TextPaintUtil.getFontRect("1000", textPaint);
        if (kdjMin <= 50 && kdjMax >= 50) {
            // The label is raised by a third of the text height so it sits above its reference
            // line rather than on it.
            canvas.drawText("50", chartOneStopPoint.getX() - mFontRect.width(), y50 - mFontRect.height() / 3, textPaint);
        }
        if (kdjMin <= 100 && kdjMax >= 100) {
            canvas.drawText("100", chartOneStopPoint.getX() - mFontRect.width(), y100 - mFontRect.height() / 3, textPaint);
        }
        for (i = 0; i < chartKListSize; i++) {
            ChartKDJ pKDJ = chartKDJList.get(i);
            float yPosF;
            yPosF = pKDJ.getK();
            yPosK = getChartY(yPosF, kdjMax, kdjMin, datalocation);
            yPosF = pKDJ.getD();
            yPosD = getChartY(yPosF, kdjMax, kdjMin, datalocation);
            yPosF = pKDJ.getJ();
            yPosJ = getChartY(yPosF, kdjMax, kdjMin, datalocation);

            if (i > 0) {
                // The same paint draws K, D and J in turn, so each colour change must come
                // directly before its line.
                Paint paint = this.getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosK,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosK,
                        paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosD,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosD,
                        paint);
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosJ,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosJ,
                        paint);
            }
            pre_yPosK = yPosK;
            pre_yPosD = yPosD;
            pre_yPosJ = yPosJ;
        }
    }

    /**
     * 绘制MACD指标线
     */
    public void drawMACD(Canvas canvas) {
        // Panel choice: TWO if chartTwoType is K_MACD, THREE if chartThreeType is, otherwise FOUR.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_MACD) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MACD) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }
        int i;
        // Sizes come from kChartList while values come from chartMACDList, so the MACD list must
        // hold at least as many entries as the K-line list.
        int chartKListSize = kChartList.size();
        // The range starts inverted so that real values replace both ends. With an empty list it
        // stays inverted, as -10000..10000.
        float macdMax = -10000, macdMin = 10000;
        for (i = 0; i < chartKListSize; i++) {
            ChartMACD pMACD = chartMACDList.get(i);
            float max = pMACD.getMaxMacd();
            if (max > macdMax) {
                macdMax = max;
            }
            float min = pMACD.getMinMacd();
            if (min < macdMin) {
                macdMin = min;
            }
        }
        // This is the y of the zero value. Each bar spans from its MACD value to this line, so
        // bars on either side of zero share one baseline.
        float y0 = getChartY(0, macdMax, macdMin, datalocation);
        Paint paint = this.getDefault();
        // The bar paint is switched to FILL once, before the loop. The line segments use the
        // separate tmpPaint so the bar colour is never changed under them.
        paint.setStyle(Paint.Style.FILL);
        float yPosF = 0;
        Paint tmpPaint = getDefault();
        float yPosD = 0, yPosK = 0, yPos = 0;
        float pre_yPosD = 0, pre_yPosK = 0;
        for (i = 0; i < chartKListSize; i++) {
            ChartMACD pMACD = chartMACDList.get(i);
            yPosF = pMACD.getDif();
            yPosD = getChartY(yPosF, macdMax, macdMin, datalocation);
            yPosF = pMACD.getDea();
            yPosK = getChartY(yPosF, macdMax, macdMin, datalocation);
            // The bar covers the middle half of slot i, inset by a quarter slot on each side. With
            // padding 10, border 1, width 8 and i = 3, start = 37 and stop = 41, so the bar is 4
            // pixels wide.
            float start = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4;
            float stop = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4;
            yPosF = pMACD.getMacd();
            yPos = getChartY(yPosF, macdMax, macdMin, datalocation);
            // A value of exactly 0 takes the green branch.
            if (pMACD.getMacd() > 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(start, yPos, stop, y0, paint);
            } else {
                paint.setColor(k_line_green);
            }

            canvas.drawRect(start, yPos, stop, y0, paint);

            if (i > 0) {
                tmpPaint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosD,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosD,
                        tmpPaint);
                tmpPaint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosK,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosK,
                        tmpPaint);
            }
            pre_yPosD = yPosD;
            pre_yPosK = yPosK;
        }
    }

    /**
     * 绘制DMI指标线
     */
    private void drawDMI(Canvas canvas) {
        // Panel choice: TWO if chartTwoType is K_DMI, THREE if chartThreeType is, otherwise FOUR.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_DMI) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMI) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        int chartKListSize = chartDMIList.size();
        float dmiMax = 0;
        float dmiMin = 0;
        // Unlike CR and MTM, no -999 filtering is done here. All four values of every point enter
        // the range, and point 0 seeds it.
        for (int i = 0; i < chartKListSize; i++) {
            ChartDMI pDMI = chartDMIList.get(i);
            float di1 = pDMI.getDi1();
            float di2 = pDMI.getDi2();
            float adx = pDMI.getAdx();
            float adxr = pDMI.getAdxr();
            // This is the largest of di1, di2, adx and adxr for this point. With 12, 30, 25 and 18
            // it gives 30, and the line below gives 12.
            float max = Math.max(Math.max(di1, di2), Math.max(adx, adxr));
            float min = Math.min(Math.min(di1, di2), Math.min(adx, adxr));
            if (i == 0) {
                dmiMax = max;
                dmiMin = min;
            } else {
                dmiMax = Math.max(dmiMax, max);
                dmiMin = Math.min(dmiMin, min);
            }
        }
        float yPosF, yPosDi1 = 0, yPosDi2 = 0, yPosAdx = 0, yPosAdxr = 0;
        float pre_yPosDi1 = 0, pre_yPosDi2 = 0, pre_yPosAdx = 0, pre_yPosAdxr = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ChartDMI pDMI = chartDMIList.get(i);
            float di1 = pDMI.getDi1();
            float di2 = pDMI.getDi2();
            float adx = pDMI.getAdx();
            float adxr = pDMI.getAdxr();

            yPosF = di1;
            yPosDi1 = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = di2;
            yPosDi2 = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = adx;
            yPosAdx = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = adxr;
            yPosAdxr = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            if (i > 0) {
                // The same paint draws all four DMI lines, so each colour must be set right before
                // its drawLine.
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosDi1,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosDi1,
                        paint);
                //yellow
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosDi2,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosDi2,
                        paint);
                //purple
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosAdx,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosAdx,
                        paint);
                //green
                paint.setColor(k_line_green);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosAdxr,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosAdxr,
                        paint);
            }
            pre_yPosDi1 = yPosDi1;
            pre_yPosDi2 = yPosDi2;
            pre_yPosAdx = yPosAdx;
            pre_yPosAdxr = yPosAdxr;
        }
    }

    /**
     * 绘制ROC指标线
     */
    private void drawROC(Canvas canvas) {
        // Panel choice: TWO if chartTwoType is K_ROC, THREE if chartThreeType is, otherwise FOUR.
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_ROC) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ROC) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        int chartKListSize = chartRocList.size();
        float rocMax = 0, rocMin = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ObvData pRoc = chartRocList.get(i);
            float lineA = pRoc.getLineA();
            float lineB = pRoc.getLineB();

            // The first point seeds max and min from the larger and smaller of lineA and lineB,
            // and later points only widen the range. An empty list leaves 0..0.
            if (i == 0) {
                if (lineA >= lineB) {
                    rocMax = lineA;
                    rocMin = lineB;
                } else {
                    rocMax = lineB;
                    rocMin = lineA;
                }
            } else {
                if (lineA > rocMax) {
                    rocMax = lineA;
                }
                if (lineA < rocMin) {
                    rocMin = lineA;
                }
                if (lineB > rocMax) {
                    rocMax = lineB;
                }
                if (lineB < rocMin) {
                    rocMin = lineB;
                }
            }
        }
        float yPosF, yPos1 = 0, yPos2 = 0;
        float pre_yPos1 = 0;
        float pre_yPos2 = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ObvData pRoc = chartRocList.get(i);
            float r1 = pRoc.getLineA();
            float r2 = pRoc.getLineB();

            yPosF = r1;
            yPos1 = getChartY(yPosF, rocMax, rocMin, datalocation);
            yPosF = r2;
            yPos2 = getChartY(yPosF, rocMax, rocMin, datalocation);

            if (i > 0) {
                Paint paint = getDefault();
                // These ROC lines take their colours from ThemeColors at draw time, not from the
                // colour fields used by the other indicators.
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPos1,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPos1,
                        paint);
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPos2,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPos2,
                        paint);
            }
            pre_yPos1 = yPos1;
            pre_yPos2 = yPos2;
        }
    }

}
