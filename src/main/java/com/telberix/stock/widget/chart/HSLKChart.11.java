package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.gson.JsonArray;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ThemeColors;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.SarData;
import com.module.common.EnumUtil;
import com.tools.util.field.KLineFieldsUtil;
import java.util.List;

/**
 * K线自定义图表
 */
public class HSLKChart extends HSLChart {

    KLineFieldsUtil kLineFieldsUtil;

    /**
     * Together with chartThreeType, this decides which band each draw method uses. Any indicator
     * matching neither goes to chart four.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//图二指标

    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;//图三指标

    /**
     * Horizontal width of one K-line slot. Point i is centered at padding + DEFAULT_BORDER_WIDTH +
     * perPointWidth * (i + 0.5).
     */
    protected float perPointWidth;

    List<DualSignalData> chartKdmaList;
    List<ChartARBR> chartARBRList;
    List<ChartLOG> chartLOGList;
    List<SarData> chartSARList;
    List<ChartSRDM> chartSRDMList;

    /**
     * One JsonArray per K-line point, with fields read by name through kLineFieldsUtil.
     */
    List<JsonArray> kChartList;

    // 绘制KDMA指标
    private void drawKDMA(Canvas canvas) {
        LineEnum.LineLocation type;
        // Chart two is checked before chart three, so if both show this indicator it is drawn in
        // chart two. If neither does, it goes to chart four.
        if (chartTwoType == LineEnum.LineDataType.K_DMA) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMA) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartKdmaList.size();
        float max = 0, min = 0;
        for (int i = 0; i < size; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float yA = dualSignalData.getSignalA();
            float yB = dualSignalData.getSignalB();
            // The first point seeds max and min so the 0 starting values do not pull the scale
            // toward zero. An empty list draws nothing.
            if (i == 0) {
                if (yA >= yB) {
                    max = yA;
                    min = yB;
                } else {
                    max = yB;
                    min = yA;
                }

            } else {
                if (yA > max) {
                    max = yA;
                }
                if (yA < min) {
                    min = yA;
                }

                if (yB > max) {
                    max = yB;
                }
                if (yB < min) {
                    min = yB;
                }
            }
        }
        float preYA = 0;
        float preYB = 0;
        for (int i = 0; i < size; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float yA = dualSignalData.getSignalA();
            float yB = dualSignalData.getSignalB();
            yA = getChartY(yA, max, min, type);
            yB = getChartY(yB, max, min, type);
            // A line joins the previous point to this one, so the first point only sets preYA and
            // preYB. Each end sits mid-slot: with perPointWidth 10 and i 2, the end is at 25 plus
            // padding and border.
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preYA, perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preYB, perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
            }
            preYA = yA;
            preYB = yB;
        }
    }

    // 绘制上下限
    private void drawARBR(Canvas canvas) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ARBR);
        indicatorParams.get(0).intValue();
        // Indexes 1 and 2 hold the upper and lower limit lines, so the stored parameter list needs
        // at least three entries.
        int up = indicatorParams.get(1);
        int low = indicatorParams.get(2);
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_ARBR) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ARBR) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartARBRList.size();
        // -9999 marks a missing AR or BR value and is kept out of the range. max starts there so
        // the first real value replaces it, and min is seeded below by the first non-missing
        // value. If every value is missing, both stay -9999.
        float max = -9999, min = -9999;
        for (int i = 0; i < size; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float yA = chartARBR.getAr();
            float yB = chartARBR.getBr();

            if (yA != -9999 && yA > max) {
                max = yA;
            }
            if (yB != -9999 && yB > max) {
                max = yB;
            }
            if (min == -9999 && yA != -9999) {
                min = yA;
            }
            if (min == -9999 && yB != -9999) {
                min = yB;
            }
            if (yA != -9999 && yA < min) {
                min = yA;
            }
            if (yB != -9999 && yB < min) {
                min = yB;
            }
        }
        // The up limit may raise max or lower min so its dashed line falls inside the scale. The
        // low limit can only lower min.
        if (up > max) {
            max = up;
        }
        if (up < min) {
            min = up;
        }
        if (up < min) {
            min = up;
        }
        if (low < min) {
            min = low;
        }
        //绘制上下限
        float yUp = getChartY(up, max, min, type);
        float yLow = getChartY(low, max, min, type);

        getEffectPaint().setColor(ThemeColors.getInstance().getWhiteColor());
        drawPath(canvas, mEffectPaint, padding, yUp, padding + chartWidth, yUp);
        drawPath(canvas, mEffectPaint, padding, yLow, padding + chartWidth, yLow);

        // -1 means no earlier non-missing point yet. preA and preB keep the y of the last
        // non-missing value, so a run of missing values leaves them unchanged.
        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float yA = chartARBR.getAr();
            float yB = chartARBR.getBr();
            float chartYA = getChartY(yA, max, min, type);
            float chartYB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getBlueColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYA, paint);
            }
            if (preB >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYB, paint);
            }
            if (yA != -9999) {
                preA = chartYA;
            }
            if (yB != -9999) {
                preB = chartYB;
            }

        }

    }

    /**
     * Holds one AR/BR pair. drawARBR treats -9999 in either field as a missing value.
     */
    public static class ChartARBR {
        private float ar;
        private float br;


        public float getAr() {
            return ar;
        }

        public void setAr(float ar) {
            this.ar = ar;
        }

        public float getBr() {
            return br;
        }

        public void setBr(float br) {
            this.br = br;
        }
    }

    private void drawLON(Canvas canvas) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_LOG);
        indicatorParams.get(0).intValue();
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_LOG) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_LOG) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartLOGList.size();
        float max = -9999, min = -9999;
        for (int i = 0; i < size; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float yA = chartLOG.getLon();
            float yB = chartLOG.getLongma();

            if (yA != -9999 && yA > max) {
                max = yA;
            }
            if (yB != -9999 && yB > max) {
                max = yB;
            }
            if (min == -9999 && yA != -9999) {
                min = yA;
            }
            if (min == -9999 && yB != -9999) {
                min = yB;
            }
            if (yA != -9999 && yA < min) {
                min = yA;
            }
            if (yB != -9999 && yB < min) {
                min = yB;
            }
        }

        // The range is stretched to reach zero so the zero line and the bars that start from it
        // stay on the scale. For example, max 5 and min 2 becomes 5 to 0, and max -1 and min -4
        // becomes 0 to -4.
        if (max > 0 && min > 0) {
            min = 0;
        } else if (max < 0 && min < 0) {
            max = 0;
        }
        //绘制0 坐标
        float y0 = getChartY(0, max, min, type);

        getEffectPaint().setColor(ThemeColors.getInstance().getWhiteColor());
        drawPath(canvas, mEffectPaint, padding, y0, padding + chartWidth, y0);

        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float yA = chartLOG.getLon();
            float yB = chartLOG.getLongma();
            float chartYA = getChartY(yA, max, min, type);
            float chartYB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYA, paint);
            }
            if (preB >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYB, paint);
            }
            //绘制红绿柱状
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            paint.setStyle(Paint.Style.FILL);
            float value = chartLOG.getLon();
            // Each bar spans from LON to the zero line. A LON of zero or below is drawn green.
            if (value > 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(left, chartYA, right, y0, paint);
            } else {
                paint.setColor(k_line_green);
                canvas.drawRect(left, y0, right, chartYA, paint);
            }

            if (yA != -9999) {
                preA = chartYA;
            }
            if (yB != -9999) {
                preB = chartYB;
            }

        }

    }

    /**
     * Holds one LON/LONGMA pair. drawLON treats -9999 in either field as a missing value.
     */
    public static class ChartLOG {
        private float lon;
        private float longma;

        public float getLon() {
            return lon;
        }

        public void setLon(float lon) {
            this.lon = lon;
        }

        public float getLongma() {
            return longma;
        }

        public void setLongma(float longma) {
            this.longma = longma;
        }
    }

    private void drawSAR(Canvas canvas) {
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_SAR) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SAR) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartSARList.size();
        float max = 0, min = 0;
        // The range covers both the bar's high and low and the SAR value, so neither the bars nor
        // the dots fall outside it. The first entry seeds max and min, and an empty list leaves
        // both at 0 and draws nothing.
        for (int i = 0; i < size; i++) {
            SarData chartSAR = chartSARList.get(i);
            float yA = QuoteFormatUtils.maxOfTwo(chartSAR.getHigh_px(), chartSAR.getSar());
            float yB = QuoteFormatUtils.minOfTwo(chartSAR.getLow_px(), chartSAR.getSar());
            if (i == 0) {
                max = yA;
                min = yB;
            } else {
                if (yA > max) {
                    max = yA;
                }
                if (yB < min) {
                    min = yB;
                }
            }
        }

        for (int i = 0; i < size; i++) {
            SarData chartSAR = chartSARList.get(i);
            float high = chartSAR.getHigh_px();
            float low = chartSAR.getLow_px();
            float close = chartSAR.getClose_px();
            float open = chartSAR.getOpen_px();
            float sarValue = chartSAR.getSar();
            int sarTrend = chartSAR.getSarTrend();

            // Both NORMAL and WALL_STEET color a bar green only when close is below open, so a
            // flat bar is red. Any other style keeps blue2green.
            int color = blue2green;
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                color = close < open ? k_line_green : k_line_red;
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {
                color = (close < open) ? k_line_green : k_line_red;
            }
            // left and right are inset a quarter slot from each edge, so a bar takes the middle
            // half of its slot. With perPointWidth 12 and i 0, it runs from 3 to 9 past padding
            // and border.
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            float center = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2f;
            Paint paint = getTextPaint();
            paint.setColor(color);
            float yHigh = getChartY(high, max, min, type);
            float yLow = getChartY(low, max, min, type);
            float yOpen = getChartY(open, max, min, type);
            float yClose = getChartY(close, max, min, type);
            float sar = getChartY(sarValue, max, min, type);
            // The open tick goes left of center and the close tick right of it, with a vertical
            // high-low line at the center.
            canvas.drawLine(left, yOpen, center, yOpen, paint);
            canvas.drawLine(center, yClose, right, yClose, paint);
            canvas.drawLine(center, yHigh, center, yLow, paint);
            // sarTrend 0 draws a red dot; any other value draws a green one.
            if (sarTrend == 0) {
                paint.setColor(k_line_red);
            } else {
                paint.setColor(k_line_green);
            }
            paint.setStyle(Paint.Style.FILL);
            // A SAR of 0 is taken as no value, and no dot is drawn for it.
            if (sarValue != 0) {
                canvas.drawCircle(center, sar, perPointWidth / 6f, paint);
            }
        }
    }

    private void drawSRDM(Canvas canvas) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SRDM);
        indicatorParams.get(0).intValue();
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_SRDM) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SRDM) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartSRDMList.size();
        // Starting max at -100 lets any higher value become the top. With an empty list the scale
        // stays at -100 to -100 and nothing is drawn.
        float max = -100, min = -100;
        for (int i = 0; i < size; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float yA = chartSRDM.getSrdm();
            float yB = chartSRDM.getAsrdm();


            if (yA > max) {
                max = yA;
            }
            if (yB > max) {
                max = yB;
            }
            if (yA < min) {
                min = yA;
            }
            if (yB < min) {
                min = yB;
            }

        }

        // min starts at -100 and can only fall, then is raised back here, so min always ends at
        // exactly -100 and the lower edge of the SRDM scale is fixed.
        if (min < -100) {
            min = -100;
        }

        // -1 marks the first point, which draws no line. After that, preA and preB hold chart y
        // values.
        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float yA = chartSRDM.getSrdm();
            float yB = chartSRDM.getAsrdm();

            // Values below -100 are clamped to the fixed floor, so they land on the bottom edge of
            // the band instead of outside it.
            if (yA < -100) {
                yA = -100;
            }
            if (yB < -100) {
                yB = -100;
            }

            yA = getChartY(yA, max, min, type);
            yB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
            }
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
            }


            preA = yA;
            preB = yB;

        }

    }

    /**
     * Holds one SRDM/ASRDM pair. drawSRDM clamps values below -100 before drawing.
     */
    public static class ChartSRDM {
        private float srdm;
        private float asrdm;

        public float getSrdm() {
            return srdm;
        }

        public void setSrdm(float srdm) {
            this.srdm = srdm;
        }

        public float getAsrdm() {
            return asrdm;
        }

        public void setAsrdm(float asrdm) {
            this.asrdm = asrdm;
        }
    }

    private void drawDDC1(Canvas canvas) {
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_DDC1) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DDC1) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        //0 坐标
        float y0 = getChartY(0, 50, -50, type);

        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray jsonArray = kChartList.get(i);
            //绘制红绿柱状
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;

            float a = kLineFieldsUtil.getFloat(jsonArray, "ddc_1_a");
            // b is negated so it is drawn below the zero line. a and b can both be drawn in the
            // same slot.
            float b = -kLineFieldsUtil.getFloat(jsonArray, "ddc_1_b");
            float ya = getChartY(a, 50, -50, type);
            float yb = getChartY(b, 50, -50, type);

            // A value of exactly zero draws no bar.
            if (a != 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(left, ya, right, y0, paint);
            }
            if (b != 0) {
                paint.setColor(k_line_green);
                canvas.drawRect(left, yb, right, y0, paint);
            }

        }
    }

    private void drawZHSH(Canvas canvas) {
        LineEnum.LineLocation type;
        float heightY;
        if (chartTwoType == LineEnum.LineDataType.K_ZHSH) {
            type = LineEnum.LineLocation.TWO;
            // heightY is the y of the band's stop point and serves as the base of every ZHSH bar.
            heightY = chartTwoStopPoint.getY();
        } else if (chartThreeType == LineEnum.LineDataType.K_ZHSH) {
            type = LineEnum.LineLocation.THREE;
            heightY = chartThreeStopPoint.getY();
        } else {
            type = LineEnum.LineLocation.FOUR;
            heightY = chartFourStopPoint.getY();
        }

        // Float.MIN_VALUE is the smallest positive float, so max never ends below zero. If every
        // zh is zero or less, the top of the scale is that tiny value.
        float max = Float.MIN_VALUE;


        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray jsonArray = kChartList.get(i);
            float zh = kLineFieldsUtil.getFloat(jsonArray, "zh");
            if (zh > max) {
                max = zh;
            }

        }
        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {

            JsonArray jsonArray = kChartList.get(i);

            float zh = kLineFieldsUtil.getFloat(jsonArray, "zh");

            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            // The scale runs from 0 to the largest zh, and each bar reaches down to heightY, the
            // bottom of the band this indicator is placed in.
            float zhY = getChartY(zh, max, 0, type);
            paint.setColor(k_line_red);
            canvas.drawRect(left, zhY, right, heightY, paint);

        }

    }


}
