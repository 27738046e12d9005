package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DualValueData;
import com.tools.util.field.KLineFieldsUtil;
import java.util.List;

/**
 * K线图
 */
public class HSLKChart extends HSLChart {

    /**
     * Width of one bar's horizontal slot. Every x coordinate is derived from it.
     */
    protected float perPointWidth;//每个点的宽度
    protected List<DualValueData> chartCYRList;

    /**
     * One bar's three BIAS values. In drawBIAS, -999 in a field marks it as missing.
     */
    public static class ChartBIAS {
        private float bias_6;
        private float bias_12;
        private float bias_24;

        public float getBias_6() {
            return bias_6;
        }

        public void setBias_6(float bias_6) {
            this.bias_6 = bias_6;
        }

        public float getBias_12() {
            return bias_12;
        }

        public void setBias_12(float bias_12) {
            this.bias_12 = bias_12;
        }

        public float getBias_24() {
            return bias_24;
        }

        public void setBias_24(float bias_24) {
            this.bias_24 = bias_24;
        }
    }

    List<ChartBIAS> chartBIASList;

    public static class ChartTRIX {
        private float trix;
        private float trixMa;

        public float getTrix() {
            return trix;
        }

        public void setTrix(float trix) {
            this.trix = trix;
        }

        public float getTrixMa() {
            return trixMa;
        }

        public void setTrixMa(float trixMa) {
            this.trixMa = trixMa;
        }
    }

    List<ChartTRIX> chartTRIXList;

    public static class ChartRSI {
        private float rsi_6;
        private float rsi_12;
        private float rsi_24;

        public float getRsi_6() {
            return rsi_6;
        }

        public void setRsi_6(float rsi_6) {
            this.rsi_6 = rsi_6;
        }

        public float getRsi_12() {
            return rsi_12;
        }

        public void setRsi_12(float rsi_12) {
            this.rsi_12 = rsi_12;
        }

        public float getRsi_24() {
            return rsi_24;
        }

        public void setRsi_24(float rsi_24) {
            this.rsi_24 = rsi_24;
        }
    }

    List<ChartRSI> chartRSIList;


    public static class ChartWR {
        private float wr_6;
        private float wr_10;

        public float getWr_6() {
            return wr_6;
        }

        public void setWr_6(float wr_6) {
            this.wr_6 = wr_6;
        }

        public float getWr_10() {
            return wr_10;
        }

        public void setWr_10(float wr_10) {
            this.wr_10 = wr_10;
        }
    }

    List<ChartWR> chartWRList;
    /**
     * One JsonArray per bar, read through kLineFieldsUtil. Its size sets the loop count in every
     * draw method except drawCYR.
     */
    List<JsonArray> kChartList;
    KLineFieldsUtil kLineFieldsUtil;
    /**
     * These types pick which indicator goes to slot TWO or THREE. An indicator matching neither is
     * drawn in FOUR.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;


    /**
     * 画布局部区域,KLine的BIAS
     *
     * @param canvas
     */
    public void drawBIAS(Canvas canvas) {
        // Sub-chart slot: TWO if chartTwoType is BIAS, else THREE if chartThreeType is, else FOUR.
        // chartTwoType wins when both match.
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.THREE;
        }
        // The loop count comes from kChartList, so chartBIASList needs at least as many entries or
        // get(i) throws.
        int size = kChartList.size();
        // Max and min start at -10000*10000 (-1e8), which serves as an "unset" marker, so the
        // first value other than -999 replaces both. If every value is -999, both stay at -1e8 and
        // the scale has zero height.
        float maxValue = -10000.0f * 10000;//计算的最大值与最小值
        float minValue = -10000.0f * 10000;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float bias_6 = chartBIAS.getBias_6();
            float bias_12 = chartBIAS.getBias_12();
            float bias_24 = chartBIAS.getBias_24();
            // -999 marks a missing value. It is kept out of the range but is still mapped to a y
            // in the drawing loop.
            if (bias_6 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_6 > maxValue) {
                    maxValue = bias_6;
                }
                if (minValue == -10000.0f * 10000 || bias_6 < minValue) {
                    minValue = bias_6;
                }
            }
            if (bias_12 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_12 > maxValue) {
                    maxValue = bias_12;
                }
                if (minValue == -10000.0f * 10000 || bias_12 < minValue) {
                    minValue = bias_12;
                }
            }
            if (bias_24 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_24 > maxValue) {
                    maxValue = bias_24;
                }
                if (minValue == -10000.0f * 10000 || bias_24 < minValue) {
                    minValue = bias_24;
                }
            }
        }
        //然后根据数据画曲线
        float lastY6 = 0f;
        float lastY12 = 0f;
        float lastY24 = 0f;
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float y6 = getChartY(chartBIAS.getBias_6(), maxValue, minValue, location);
            float y12 = getChartY(chartBIAS.getBias_12(), maxValue, minValue, location);
            float y24 = getChartY(chartBIAS.getBias_24(), maxValue, minValue, location);
            if (i > 0) {
                // One default paint is shared by all lines of this step, so its colour is set
                // again before each drawLine.
                Paint paint = this.getDefault();
                // Only the previous point is checked for -999, so a segment is skipped when its
                // start is missing.
                if (chartBIASList.get(i - 1).getBias_6() != -999) {
                    paint.setColor(k_line_white);
                    // x is the centre of slot i. With perPointWidth 10, padding 5 and a border
                    // width of 1, i = 2 gives 20 + 5 + 5 + 1 = 31.
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, paint);
                }
                if (chartBIASList.get(i - 1).getBias_12() != -999) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY12,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y12, paint);
                }
                if (chartBIASList.get(i - 1).getBias_24() != -999) {
                    paint.setColor(k_line_purple);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY24,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y24, paint);
                }
            }
            // The lastY values start at 0 but are read only when i > 0, after the first point has
            // set them.
            lastY6 = y6;
            lastY12 = y12;
            lastY24 = y24;
        }
    }

    /**
     * 画布局部区域,KLine的W&R
     *
     * @param canvas
     */
    public void drawWR(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        // W&R is drawn on a fixed 0..100 scale rather than one fitted to the data.
        float maxValue = 100;//固定的最大值与最小值
        float minValue = 0;
        float lastY6 = 0f;
        float lastY10 = 0f;
        for (int i = 0; i < size; i++) {
            ChartWR chartWR = chartWRList.get(i);
            float y6 = getChartY(chartWR.getWr_6(), maxValue, minValue, location);
            float y10 = getChartY(chartWR.getWr_10(), maxValue, minValue, location);

            if (i > 0) {
                //当前2组线
                Paint pLines = this.getDefault();
                // Here -1, not -999, marks a missing W&R value, and a segment from such a point is
                // skipped. wr_10 is drawn first, so the wr_6 line lies on top where they cross.
                if (chartWRList.get(i - 1).getWr_10() != -1) {
                    pLines.setColor(k_line_white);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY10,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y10, pLines);
                }
                if (chartWRList.get(i - 1).getWr_6() != -1) {
                    pLines.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, pLines);
                }
            }

            lastY6 = y6;
            lastY10 = y10;
        }
    }

    /**
     * 画布局部区域,KLine的RSI
     *
     * @param canvas
     */
    public void drawRSI(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        // RSI uses a fixed 0..100 scale. No missing-value marker is checked, so every segment is
        // drawn.
        float maxValue = 100;//固定的最大值与最小值
        float minValue = 0;
        float lastY6 = 0f;
        float lastY12 = 0f;
        float lastY24 = 0f;
        for (int i = 0; i < size; i++) {
            ChartRSI chartRSI = chartRSIList.get(i);
            float y6 = getChartY(chartRSI.getRsi_6(), maxValue, minValue, location);
            float y12 = getChartY(chartRSI.getRsi_12(), maxValue, minValue, location);
            float y24 = getChartY(chartRSI.getRsi_24(), maxValue, minValue, location);

            if (i > 0) {
                //当前3组线
                Paint pLines = this.getDefault();
                pLines.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, pLines);

                pLines.setColor(k_line_yellow);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY12,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y12, pLines);

                pLines.setColor(k_line_purple);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY24,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y24, pLines);
            }

            lastY6 = y6;
            lastY12 = y12;
            lastY24 = y24;
        }
    }

    /**
     * 画布局部区域,KLine的TRIX
     *
     * @param canvas
     */
    public void drawTRIX(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        // The first bar seeds max and min from its two values, and later bars only widen the
        // range. With an empty list both stay 0.
        float maxValue = 0;//计算的最大值与最小值
        float minValue = 0;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float trix = chartTRIX.getTrix();
            float trixMa = chartTRIX.getTrixMa();
            if (i == 0) {
                if (trix >= trixMa) {
                    maxValue = trix;
                    minValue = trixMa;
                } else {
                    maxValue = trixMa;
                    minValue = trix;
                }
            } else {
                if (trix > maxValue) {
                    maxValue = trix;
                }
                if (trix < minValue) {
                    minValue = trix;
                }
                if (trixMa > maxValue) {
                    maxValue = trixMa;
                }
                if (trixMa < minValue) {
                    minValue = trixMa;
                }
            }
        }
        float lastY = 0f;
        float lastY2 = 0f;
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float y = getChartY(chartTRIX.getTrix(), maxValue, minValue, location);
            float y2 = getChartY(chartTRIX.getTrixMa(), maxValue, minValue, location);

            if (i > 0) {
                //当前两组线
                Paint pLines = this.getDefault();
                pLines.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y, pLines);

                pLines.setColor(k_line_yellow);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY2,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y2, pLines);
            }

            lastY = y;
            lastY2 = y2;
        }
    }

    //均量线
    private void drawAverage(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_AVERAGE) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_AVERAGE) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        float maxValue = 0;//计算的最大值与最小值
        float minValue = 0;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            JsonArray item = kChartList.get(i);
            float more = kLineFieldsUtil.getAverageMore(item);
            float less = kLineFieldsUtil.getAverageLess(item);

            // The seeding works as in TRIX. When more equals less, both bounds take that value.
            if (i == 0) {
                if (more > less) {
                    maxValue = more;
                    minValue = less;
                } else {
                    maxValue = less;
                    minValue = more;
                }
            } else {
                if (more > maxValue) {
                    maxValue = more;
                }
                if (more < minValue) {
                    minValue = more;
                }
                if (less > maxValue) {
                    maxValue = less;
                }
                if (less < minValue) {
                    minValue = less;
                }
            }
        }
        float lastYM = 0f;
        float lastYL = 0f;

        // The range is stretched below the lowest value to leave room under the lines. With values
        // spanning 10..20, the height is 10, rectTop is 8.5 and rectBottom is 8.
        float mCharHeight = maxValue - minValue;//数值范围
        //rect数值
        float rectTop = (minValue - mCharHeight * 0.15f);//矩形下边的数值
        float rectBottom = (minValue - mCharHeight * 0.2f);//均量线坐标的最小值
        //当前2个画笔,1个画线,1个画矩形
        Paint pLine = this.getDefault();
        Paint pRect = this.getDefault();


        // FILL makes the rectangles solid. pLine keeps the default paint style.
        pRect.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray item = kChartList.get(i);
            // Lines are scaled from rectBottom up to maxValue, so the lowest line value sits above
            // the bottom of the area.
            float yM = getChartY(kLineFieldsUtil.getAverageMore(item), maxValue, rectBottom, location);
            float yL = getChartY(kLineFieldsUtil.getAverageLess(item), maxValue, rectBottom, location);
            int fish = kLineFieldsUtil.getFish(item);
            if (i > 0) {
                pLine.setColor(k_line_red);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYM,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yM, pLine);

                pLine.setColor(k_line_green);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYL,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yL, pLine);
            }

            //绘制矩形
            pRect.setColor(Color.parseColor(getResources().getStringArray(R.array.fish_color_sorce)[fish]));
            // fish indexes R.array.fish_color_sorce. It must lie inside the array and the entry
            // must be a colour string Color.parseColor accepts, or this throws. The rectangle
            // covers the middle half of slot i, from a quarter to three quarters of perPointWidth
            // (5 px wide when perPointWidth is 10). Its vertical edges are mapped on a range whose
            // floor is rectTop, not rectBottom.
            canvas.drawRect(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i) + perPointWidth / 4.0f,
                    getChartY(rectTop, maxValue, rectTop, location),
                    padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4.0f,
                    getChartY(minValue, maxValue, rectTop, location),
                    pRect);

            lastYM = yM;
            lastYL = yL;
        }
    }

    //CYR
    private void drawCYR(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = chartCYRList.size();
        // This uses the same -1e8 unset marker as BIAS. Unlike the other methods, the loop count
        // comes from chartCYRList itself.
        float maxValue = -10000.0f * 10000;//计算的最大值与最小值
        float minValue = -10000.0f * 10000;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            DualValueData dualValueData = chartCYRList.get(i);
            float cyrA = dualValueData.getValueA();
            float cyrB = dualValueData.getValueB();

            if (cyrA != -999) {
                if (maxValue == -10000.0f * 10000 || cyrA > maxValue) {
                    maxValue = cyrA;
                }
                if (minValue == -10000.0f * 10000 || cyrA < minValue) {
                    minValue = cyrA;
                }
            }
            if (cyrB != -999) {
                if (maxValue == -10000.0f * 10000 || cyrB > maxValue) {
                    maxValue = cyrB;
                }
                if (minValue == -10000.0f * 10000 || cyrB < minValue) {
                    minValue = cyrB;
                }
            }
        }
        //然后根据数据画曲线
        float lastYA = 0f;
        float lastYB = 0f;
        for (int i = 0; i < size; i++) {
            DualValueData dualValueData = chartCYRList.get(i);
            float yA = getChartY(dualValueData.getValueA(), maxValue, minValue, location);
            float yB = getChartY(dualValueData.getValueB(), maxValue, minValue, location);
            if (i > 0) {
                Paint paint = this.getDefault();
                // As in BIAS, only the previous point's -999 suppresses a segment.
                if (chartCYRList.get(i - 1).getValueA() != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYA,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
                }
                if (chartCYRList.get(i - 1).getValueB() != -999) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYB,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
                }
            }
            lastYA = yA;
            lastYB = yB;
        }
    }
}
