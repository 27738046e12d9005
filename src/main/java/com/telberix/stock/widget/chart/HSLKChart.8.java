package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.KLineFieldsUtil;
import java.util.List;

public class HSLKChart extends HSLChart {
    KLineFieldsUtil kLineFieldsUtil;
    List<JsonArray> kChartList;
    /**
     * Width of one bar's slot. Every x position is a multiple of it past DEFAULT_BORDER_WIDTH plus
     * padding.
     */
    protected float perPointWidth;

    /**
     * By default K_BUSINESS_AMOUNT goes in panel two and K_FUNDFLOW in panel three.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;

    List<Long> chartOBVList;
    List<ChartSKDJ> chartSKDJList;
    List<Float> chartVRVList;
    List<ChartBOLL> chartBOLLList;
    List<ChartCCI> chartCCIList;

    /**
     * Indices 0 to 8 map to theme colours, except 4, which reads a fixed colour resource. Any
     * other index returns -1, which as an ARGB int is opaque white.
     */
    protected int getColor(Context context, int colorIndex) {
        int ret = -1;
        if (colorIndex == 0) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color);
        } else if (colorIndex == 1) {
            ret = ThemeUtil.getAttrColor(context, R.attr.line_yellow);
        } else if (colorIndex == 2) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_blue);
        } else if (colorIndex == 3) {
            ret = ThemeUtil.getAttrColor(context, R.attr.line_purple);
        }else if (colorIndex == 4) {
            ret = TextPaintUtil.getColor(context, R.color.k_average_4);
        } else if (colorIndex == 5) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (colorIndex == 6) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else if (colorIndex == 7) {
            ret = ThemeUtil.getAttrColor(context, R.attr.color_k_average_7);
        } else if (colorIndex == 8) {
            ret = ThemeUtil.getAttrColor(context, R.attr.color_k_average_8);
        }
        return ret;
    }

    //资金流向日K图
    public void drawDayInflow(Canvas canvas) {
        int kDataCount = kChartList.size();

        // On an empty list no loop body runs, so no bar is drawn.
        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;
        for (int i = 0; i < kDataCount; i++) {
            JsonArray jsonArray = kChartList.get(i);
            // The range covers i_net, p_net and the net inflow at index 7, so all three share one
            // vertical scale.
            long inValue = kLineFieldsUtil.getLong(jsonArray, "i_net");
            long ouValue = kLineFieldsUtil.getLong(jsonArray, "p_net");
            // Any row with fewer than eight fields ends the whole method before anything is drawn,
            // even when earlier rows were complete.
            if (jsonArray.size() < 8) {
                return;
            }
            float netInflow = jsonArray.get(7).getAsLong();
            if (netInflow < minValue) {
                minValue = netInflow;
            }
            if (netInflow > maxValue) {
                maxValue = netInflow;
            }
            if (inValue < minValue) {
                minValue = inValue;
            }

            if (inValue > maxValue) {
                maxValue = inValue;
            }

            if (ouValue < minValue) {
                minValue = ouValue;
            }

            if (ouValue > maxValue) {
                maxValue = ouValue;
            }
        }

        LineEnum.LineLocation lineLocation;
        // Panel two wins over panel three, and anything else goes to panel four. The indicator
        // methods below pick their panel the same way.
        if (chartTwoType == LineEnum.LineDataType.K_FUNDFLOW) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_FUNDFLOW) {
            lineLocation = LineEnum.LineLocation.THREE;
        } else {
            lineLocation = LineEnum.LineLocation.FOUR;
        }


        // Only the mixed-sign branch uses zeroY as the base of the bars.
        float zeroY = getChartY(0, maxValue, minValue, lineLocation);//0轴的Y坐标 上面是正  下面是负

        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);

        // Zero lies outside the range here, so bars grow from the panel's stop point instead of
        // zeroY. The all-negative branch below does the same with the panel's start point.
        if (minValue > 0) {//如果资金流入的最小值大于0, 表示全是红色
            float startY = 0;
            if (lineLocation == LineEnum.LineLocation.TWO) {
                startY = chartTwoStopPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                startY = chartThreeStopPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                startY = chartFourStopPoint.y;
            }
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();//资金净流入

                // Each bar fills the middle half of its slot. With perPointWidth 20 and i 3, it
                // runs from 65 to 75 past the border and padding.
                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float endY = getChartY(netInflow, maxValue, minValue, lineLocation);

                // A net inflow of exactly zero is drawn green.
                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, endY, rightX, startY, paint);
            }
        } else if (maxValue < 0) {//如果资金流入的最大值小于0, 表示全是绿色
            float endY = 0;
            if (lineLocation == LineEnum.LineLocation.TWO) {
                endY = chartTwoStartPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                endY = chartThreeStartPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                endY = chartFourStartPoint.y;
            }
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();

                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float startY = getChartY(netInflow, maxValue, minValue, lineLocation);

                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, startY, rightX, endY, paint);
            }
        } else {//有红色又有绿色的
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();

                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float startY = getChartY(netInflow, maxValue, minValue, lineLocation);

                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, zeroY, rightX, startY, paint);
            }
        }
    }

    //BOLL 日K图
    public void drawBOLL(Canvas canvas) {
        int kDataCount = kChartList.size();

        LineEnum.LineLocation lineLocation ;
        if (chartTwoType == LineEnum.LineDataType.K_BOLL) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BOLL) {
            lineLocation = LineEnum.LineLocation.THREE;
        } else {
            lineLocation = LineEnum.LineLocation.FOUR;
        }

        float maxValue = 0;//最大值
        float minValue = 0;//最小值

        for (int i = 0; i < kDataCount; i++) {
            JsonArray jsonArray = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            float highPrice = jsonArray.get(2).getAsFloat();//最高价
            float lowPrice = jsonArray.get(3).getAsFloat();//最低价

            float bollUp = chartBOLL.getUp();//boll上线
            float bollMean = chartBOLL.getMiddle();//boll中线
            float bollLow = chartBOLL.getLow();//boll下线

            // The first row seeds both bounds, so the starting values of 0 never widen the range.
            if (i == 0) {
                // -999 marks a missing lower band and 999 a missing upper band. Missing bands are
                // left out of the price range.
                if (bollLow != -999 && bollLow < lowPrice) {
                    minValue = bollLow;
                } else {
                    minValue = lowPrice;
                }

                if (bollUp != 999 && bollUp > highPrice) {
                    maxValue = bollUp;
                } else {
                    maxValue = highPrice;
                }
            } else {
                if (highPrice > maxValue) {
                    maxValue = highPrice;
                }
                if (lowPrice < minValue) {
                    minValue = lowPrice;
                }

                if (bollLow != -999 && bollLow < minValue) {
                    minValue = bollLow;
                }

                if (bollUp != 999 && bollUp > maxValue) {
                    maxValue = bollUp;
                }
            }
        }

        float lastBollUpY = 0;
        float lastBollMeanY = 0;
        float lastBollLowY = 0;

        for (int i = 0; i < kDataCount; i++) {//按照K线个数循环
            JsonArray jsonArray = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            float openPrice = jsonArray.get(1).getAsFloat();//开盘价
            float highPrice = jsonArray.get(2).getAsFloat();//最高价
            float lowPrice = jsonArray.get(3).getAsFloat();//最低价
            float closePrice = jsonArray.get(4).getAsFloat();//收盘价

            float bollUp = chartBOLL.getUp();//boll上线
            float bollMean = chartBOLL.getMiddle();//boll中线
            float bollLow = chartBOLL.getLow();//boll下线

            float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
            float rightX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i + 1) - perPointWidth / 4;

            Paint paint = getTextPaint();

            // A bar that closes below its open is filled green; any other bar is outlined red.
            if (closePrice < openPrice) {//收盘价小于开盘价为绿K,否则为红K
                paint.setColor(k_line_green);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);//填充
            } else {
                paint.setColor(k_line_red);
                paint.setStyle(Paint.Style.STROKE);//只是边框
            }

            // Each bar draws only a line from high to low at leftX and a cap at the high.
            float MaxY = getChartY(highPrice, maxValue, minValue, lineLocation);//最高价的Y
            float MinY = getChartY(lowPrice, maxValue, minValue, lineLocation);//最低价的Y
            //每个k线都画这两条线
            //最高价 -> 最低价
            canvas.drawLine(leftX, MaxY, leftX, MinY, paint);
            //最高点值的顶线
            canvas.drawLine(leftX, MaxY, rightX, MaxY, paint);

            float bollUpY = getChartY(bollUp, maxValue, minValue, lineLocation);//boll上线
            float bollMeanY = getChartY(bollMean, maxValue, minValue, lineLocation);//boll中线
            float bollLowY = getChartY(bollLow, maxValue, minValue, lineLocation);//boll下线

            if (i > 0) {
                // A segment joins the previous point to this one, so all three bands are drawn
                // only when the previous upper band is not -999.
                if (chartBOLLList.get(i-1).getUp() != -999) {
                    //boll上线
                    paint.setColor(k_line_white);
                    // Segments join slot centres. With perPointWidth 20 and i 3, a segment runs
                    // from 50 to 70 past the border and padding.
                    float boolUpStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float boolUpEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(boolUpStartX, lastBollUpY, boolUpEndX, bollUpY, paint);

                    //boll中线
                    paint.setColor(k_line_yellow);
                    float bollMeanStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float bollMeanEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(bollMeanStartX, lastBollMeanY, bollMeanEndX, bollMeanY, paint);

                    //boll下线
                    paint.setColor(k_line_purple);
                    float bollLowStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float bollLowEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(bollLowStartX, lastBollLowY, bollLowEndX, bollLowY, paint);
                }
            }

            // The Y values are kept even when no segment was drawn, so the next segment starts
            // from this point.
            lastBollUpY = bollUpY;
            lastBollMeanY = bollMeanY;
            lastBollLowY = bollLowY;
        }
    }

    //OBV 日K
    public void drawOBV(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_OBV) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_OBV) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            // Each OBV long is converted to float for the range and the Y position.
            long netInflow = chartOBVList.get(i);

            if (i == 0) {
                // The first OBV value seeds both bounds.
                minValue = maxValue = netInflow;
                continue;
            }
            if (netInflow > maxValue) {
                maxValue = netInflow;
            }
            if (netInflow < minValue) {
                minValue = netInflow;
            }
        }

        float lastObvY = 0;
        for (int i = 0; i < kDataCount; i++) {
            long obv = chartOBVList.get(i);

            float obvY = getChartY(obv, maxValue, minValue, lineLocation);//obv的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastObvY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, obvY, paint);//obv的线
            }

            lastObvY = obvY;
        }
    }

    //CCI 日K
    public void drawCCI(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_CCI) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CCI) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            ChartCCI chartCCI = chartCCIList.get(i);

            // Empty entries are left out of the range but are still plotted with their stored
            // value.
            if (chartCCI.isEmpty()) {
                continue;
            }
            float cci = chartCCI.getValue();

            // If the first entry is empty, this seeding is skipped and 0 stays one end of the
            // range.
            if (i == 0) {
                minValue = maxValue = cci;
                continue;
            }
            if (cci > maxValue) {
                maxValue = cci;
            }
            if (cci < minValue) {
                minValue = cci;
            }
        }

        float lastObvY = 0;
        for (int i = 0; i < kDataCount; i++) {
            float cci = chartCCIList.get(i).getValue();

            float cciY = getChartY(cci, maxValue, minValue, lineLocation);//cci的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastObvY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, cciY, paint);//cci的线
            }

            lastObvY = cciY;
        }
    }

    //SKDJ
    public void drawSKDJ(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_SKDJ) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SKDJ) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        // The count comes from the SKDJ list, not from kChartList.
        int kDataCount = chartSKDJList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            ChartSKDJ chartSKDJ = chartSKDJList.get(i);

            float k = chartSKDJ.getK();
            float d = chartSKDJ.getD();
            // The first pair seeds the range, with the smaller of K and D as the minimum.
            if (i == 0) {
                if (k >= d) {
                    minValue = d;
                    maxValue = k;
                } else {
                    minValue = k;
                    maxValue = d;
                }
                continue;
            }
            if (k > maxValue) {
                maxValue = k;
            }
            if (k < minValue) {
                minValue = k;
            }

            if (d > maxValue) {
                maxValue = d;
            }
            if (d < minValue) {
                minValue = d;
            }
        }

        float lastKY = 0;
        float lastDY = 0;
        for (int i = 0; i < kDataCount; i++) {
            ChartSKDJ chartSKDJ = chartSKDJList.get(i);

            float kValue = chartSKDJ.getK();
            float dValue = chartSKDJ.getD();

            float KY = getChartY(kValue, maxValue, minValue, lineLocation);//k的Y坐标
            float DY = getChartY(dValue, maxValue, minValue, lineLocation);//d的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastKY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, KY, paint);//k线
                paint.setColor(k_line_yellow);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastDY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, DY, paint);//d线
            }

            lastKY = KY;
            lastDY = DY;
        }
    }

    //VR
    public void drawVR(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_VR) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_VR) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        // -1000000000 marks a bound that is not yet set; the first valid value replaces both
        // bounds.
        float maxValue = -1000000000;
        float minValue = -1000000000;

        for (int i = 0; i < kDataCount; i++) {
            float vr = chartVRVList.get(i);
            // -999 marks a missing VR value and is left out of the range.
            if (vr == -999)
                continue;

            if (maxValue == -1000000000 || vr > maxValue)
                maxValue = vr;

            if (minValue == -1000000000 || vr < minValue)
                minValue = vr;
        }

        float lastVrY = 0;
        for (int i = 0; i < kDataCount; i++) {
            float vr = chartVRVList.get(i);

            float vrY = getChartY(vr, maxValue, minValue, lineLocation);//vr的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                // No segment starts from a -999 point.
                if (chartVRVList.get(i-1) != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastVrY,
                            DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, vrY, paint);//vr的线
                }
            }

            lastVrY = vrY;
        }
    }


    /**
     * Holds the K and D values of one SKDJ point.
     */
    public static class ChartSKDJ {
        private float d;
        private float k;

        public float getK() {
            return k;
        }

        public void setK(float kValue) {
            this.k = kValue;
        }

        public float getD() {
            return d;
        }

        public void setD(float dValue) {
            this.d = dValue;
        }
    }

    /**
     * One CCI point; isEmpty marks an entry that has no value.
     */
    public static class ChartCCI {
        private float value;
        private boolean isEmpty = false;

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
