package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.telberix.stock.config.ThemeColors;
import com.module.chart.LineEnum;
import com.module.chart.indicator.OksixPoint;
import com.module.chart.indicator.YzcyPoint;
import java.util.List;

/**
 * K-line chart that draws the OKSIX and YZCY indicators into the pane chosen by chartTwoType or
 * chartThreeType. A field value of -Float.MAX_VALUE marks a missing value.
 */
public class HSLKChart extends HSLChart {
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;
    List<YzcyPoint> chartYZCYList;
    List<OksixPoint> chartKOKSIXList;
    /**
     * Horizontal pixel width given to each data point. Point i occupies the slot starting at i *
     * perPointWidth after padding and border.
     */
    protected float perPointWidth;

    /**
     * Draws the OKSIX indicator as three connected lines for ta1, ta2 and ta3, plus a fine bar per
     * point. It also draws a "100" label and a reference line, all on one shared vertical scale.
     */
    private void drawOKSIX(Canvas canvas) {
        LineEnum.LineLocation location;
        // The pane is chosen by which slot holds this indicator. If neither slot two nor slot
        // three holds it, it is drawn in slot four.
        if (chartTwoType == LineEnum.LineDataType.K_OKSIX) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_OKSIX) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        float max = 0;
        float mix = 0;

        // A null or empty list draws nothing, not even the 100 reference line.
        if (chartKOKSIXList == null || chartKOKSIXList.size() == 0) {
            return;
        }
        int size = chartKOKSIXList.size();
        // Start at opposite extremes so the first present value replaces both bounds.
        mix = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        // The first pass finds the shared range over all five fields, so the lines and bars line
        // up on one scale.
        for (int i = 0; i < size; i++) {
            OksixPoint point;
            point = chartKOKSIXList.get(i);
            float oksix_ta1 = point.getOksix_ta1();
            float oksix_ta2 = point.getOksix_ta2();
            float oksix_ta3 = point.getOksix_ta3();
            float oksix_fine = point.getOksix_fine();
            float oksix_ph = point.getOksix_ph();
            // -Float.MAX_VALUE marks a missing value
            if (oksix_ta1 == -Float.MAX_VALUE && oksix_ta2 == -Float.MAX_VALUE && oksix_ta3 == -Float.MAX_VALUE && oksix_fine == -Float.MAX_VALUE && oksix_ph == -Float.MAX_VALUE) {
                continue;
            }
            max = oksix_ta1 != -Float.MAX_VALUE && oksix_ta1 > max ? oksix_ta1 : max;
            max = oksix_ta2 != -Float.MAX_VALUE && oksix_ta2 > max ? oksix_ta2 : max;
            max = oksix_ta3 != -Float.MAX_VALUE && oksix_ta3 > max ? oksix_ta3 : max;
            max = oksix_fine != -Float.MAX_VALUE && oksix_fine > max ? oksix_fine : max;
            max = oksix_ph != -Float.MAX_VALUE && oksix_ph > max ? oksix_ph : max;

            mix = oksix_ta1 != Float.MAX_VALUE && oksix_ta1 < mix ? oksix_ta1 : mix;
            mix = oksix_ta2 != Float.MAX_VALUE && oksix_ta2 < mix ? oksix_ta2 : mix;
            mix = oksix_ta3 != Float.MAX_VALUE && oksix_ta3 < mix ? oksix_ta3 : mix;
            mix = oksix_fine != Float.MAX_VALUE && oksix_fine < mix ? oksix_fine : mix;
            mix = oksix_ph != Float.MAX_VALUE && oksix_ph < mix ? oksix_ph : mix;

            // Clamping inside the loop keeps zero inside the vertical range, so all-positive data
            // is scaled from 0 up to max. For example, values 20..80 give mix 0 and max 80.
            if (mix > 0) {
                mix = 0;
            }
        }
        float oY_ta1 = 0;
        float oY_ta2 = 0;
        float oY_ta3 = 0;

        // The second pass maps each value to a y in the chosen pane and draws from the previous
        // point to this one.
        for (int i = 0; i < size; i++) {
            float p_ta1 = chartKOKSIXList.get(i).getOksix_ta1();
            float p_ta2 = chartKOKSIXList.get(i).getOksix_ta2();
            float p_ta3 = chartKOKSIXList.get(i).getOksix_ta3();
            float p_fine = chartKOKSIXList.get(i).getOksix_fine();
            float p_ph = chartKOKSIXList.get(i).getOksix_ph();
            float y_ta1;
            float y_ta2;
            float y_ta3;
            float y_fine;
            float y_ph;
            y_ta1 = getChartY(p_ta1, max, mix, location);
            y_ta2 = getChartY(p_ta2, max, mix, location);
            y_ta3 = getChartY(p_ta3, max, mix, location);
            y_fine = getChartY(p_fine, max, mix, location);
            // This is the y of the value 0, used as the baseline the fine bar grows from.
            y_ph = getChartY(0, max, mix, location);
            Paint p = getDefault();
            p.setStyle(Paint.Style.FILL);
            // The 100 reference line uses the same max/mix scale as the data. If max is below 100,
            // it is placed outside the data range.
            float y100 = getChartY(100, max, mix, location);
            mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
            canvas.drawText("100", mTextPaint.measureText("0"), y100, mTextPaint);
            mQZXSEffectPaint.setColor(ThemeColors.getInstance().getRedColor());
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("100"), y100, chartWidth, y100, mQZXSEffectPaint);
            // The first point has no left neighbour, so it only seeds the previous-y values and
            // draws no segment.
            if (i <= 0) {
                if (chartKOKSIXList.get(i).getOksix_ta1() != -Float.MAX_VALUE) {
                    oY_ta1 = y_ta1;
                }
                if (chartKOKSIXList.get(i).getOksix_ta2() != -Float.MAX_VALUE) {
                    oY_ta2 = y_ta2;
                }
                if (chartKOKSIXList.get(i).getOksix_ta3() != -Float.MAX_VALUE) {
                    oY_ta3 = y_ta3;
                }

                continue;
            }
            // A segment is drawn only when the previous point has a value, so oY_ta1 always holds
            // the y of the last non-missing point. A 0 left by a missing first point never reaches
            // the canvas.
            if (chartKOKSIXList.get(i - 1).getOksix_ta1() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                // Each segment spans one slot width, from half a slot left of i to half a slot
                // right. With perPointWidth 10 and padding plus border 5, i = 3 runs from x 30 to
                // x 40.
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta1, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta1, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_ta2() != -Float.MAX_VALUE) {
                p.setColor(k_line_purple);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta2, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta2, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_ta3() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta3, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta3, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_fine() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                // The bar is half a slot wide and centered in slot i. With perPointWidth 10 and
                // padding plus border 5, i = 3 gives x 37.5 to 42.5. It runs from the fine value
                // down to the y of value 0.
                canvas.drawRect(i * perPointWidth + perPointWidth / 4 + padding + DEFAULT_BORDER_WIDTH, y_fine, (i + 1) * perPointWidth - perPointWidth / 4 + padding + DEFAULT_BORDER_WIDTH, y_ph, p);
            }
            // Previous y is updated only for present values, so a gap keeps the last known y
            // instead of jumping to a missing-value position.
            if (p_ta1 != -Float.MAX_VALUE) {
                oY_ta1 = y_ta1;
            }
            if (p_ta2 != -Float.MAX_VALUE) {
                oY_ta2 = y_ta2;
            }
            if (p_ta3 != -Float.MAX_VALUE) {
                oY_ta3 = y_ta3;
            }
        }
    }


    /**
     * Draws the nine YZCY series as connected lines on one shared vertical scale in the chosen
     * pane. Series colors follow the existing per-series comments.
     */
    private void drawYZCY(Canvas canvas) {
        LineEnum.LineLocation location;
        // The pane is chosen by which slot holds YZCY. If neither slot two nor slot three holds
        // it, it is drawn in slot four.
        if (chartTwoType == LineEnum.LineDataType.K_YZCY) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_YZCY) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        float max = 0;
        float mix = 0;

        // A null or empty list draws nothing.
        if (chartYZCYList == null || chartYZCYList.size() == 0) {
            return;
        }
        int size = chartYZCYList.size();
        mix = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        // The first pass finds one range over all nine fields, so every series is drawn against
        // the same scale.
        for (int i = 0; i < size; i++) {
            YzcyPoint point;
            point = chartYZCYList.get(i);
            float yzcy_5_buy = point.getYzcy_5_buy();
            float yzcy_10_buy = point.getYzcy_10_buy();
            float yzcy_10_15_buy = point.getYzcy_10_15_buy();
            float yzcy_10_20_buy = point.getYzcy_10_20_buy();
            float yzcy_5_10_buy = point.getYzcy_5_10_buy();
            float yzcy_5_20_buy = point.getYzcy_5_20_buy();
            float yzcy_5_20_sell = point.getYzcy_5_20_sell();
            float yzcy_x = point.getYzcy_x();
            float yzcy_y = point.getYzcy_y();

            // A point with all nine fields missing adds nothing to the range.
            if (yzcy_5_buy == -Float.MAX_VALUE && yzcy_10_buy == -Float.MAX_VALUE && yzcy_10_15_buy == -Float.MAX_VALUE && yzcy_10_20_buy == -Float.MAX_VALUE && yzcy_5_10_buy == -Float.MAX_VALUE && yzcy_5_20_buy == -Float.MAX_VALUE && yzcy_5_20_sell == -Float.MAX_VALUE && yzcy_x == -Float.MAX_VALUE && yzcy_y == -Float.MAX_VALUE) {
                continue;
            }
            max = yzcy_5_buy != -Float.MAX_VALUE && yzcy_5_buy > max ? yzcy_5_buy : max;
            max = yzcy_10_buy != -Float.MAX_VALUE && yzcy_10_buy > max ? yzcy_10_buy : max;
            max = yzcy_10_15_buy != -Float.MAX_VALUE && yzcy_10_15_buy > max ? yzcy_10_15_buy : max;
            max = yzcy_10_20_buy != -Float.MAX_VALUE && yzcy_10_20_buy > max ? yzcy_10_20_buy : max;
            max = yzcy_5_10_buy != -Float.MAX_VALUE && yzcy_5_10_buy > max ? yzcy_5_10_buy : max;
            max = yzcy_5_20_buy != -Float.MAX_VALUE && yzcy_5_20_buy > max ? yzcy_5_20_buy : max;
            max = yzcy_5_20_sell != -Float.MAX_VALUE && yzcy_5_20_sell > max ? yzcy_5_20_sell : max;
            max = yzcy_x != -Float.MAX_VALUE && yzcy_x > max ? yzcy_x : max;
            max = yzcy_y != -Float.MAX_VALUE && yzcy_y > max ? yzcy_y : max;

            mix = yzcy_5_buy != Float.MAX_VALUE && yzcy_5_buy < mix ? yzcy_5_buy : mix;
            mix = yzcy_10_buy != Float.MAX_VALUE && yzcy_10_buy < mix ? yzcy_10_buy : mix;
            mix = yzcy_10_15_buy != Float.MAX_VALUE && yzcy_10_15_buy < mix ? yzcy_10_15_buy : mix;
            mix = yzcy_10_20_buy != Float.MAX_VALUE && yzcy_10_20_buy < mix ? yzcy_10_20_buy : mix;
            mix = yzcy_5_10_buy != Float.MAX_VALUE && yzcy_5_10_buy < mix ? yzcy_5_10_buy : mix;
            mix = yzcy_5_20_buy != Float.MAX_VALUE && yzcy_5_20_buy < mix ? yzcy_5_20_buy : mix;
            mix = yzcy_5_20_sell != Float.MAX_VALUE && yzcy_5_20_sell < mix ? yzcy_5_20_sell : mix;
            mix = yzcy_x != Float.MAX_VALUE && yzcy_x < mix ? yzcy_x : mix;
            mix = yzcy_y != Float.MAX_VALUE && yzcy_y < mix ? yzcy_y : mix;

            // Clamping inside the loop keeps zero inside the range, so all-positive data is scaled
            // from 0 up to max.
            if (mix > 0) {
                mix = 0;
            }
        }
        // Previous y per series. These are only read after a present value has been stored,
        // because drawing checks that the previous point exists.
        float oY_5_buy = 0;
        float oY_10_buy = 0;
        float oY_10_15_buy = 0;
        float oY_10_20_buy = 0;
        float oY_5_10_buy = 0;
        float oY_5_20_buy = 0;
        float oY_5_20_sell = 0;
        float oY_x = 0;
        float oY_y = 0;

        for (int i = 0; i < size; i++) {
            float p_5_buy = chartYZCYList.get(i).getYzcy_5_buy();
            float p_10_buy = chartYZCYList.get(i).getYzcy_10_buy();
            float p_10_15_buy = chartYZCYList.get(i).getYzcy_10_15_buy();
            float p_10_20_buy = chartYZCYList.get(i).getYzcy_10_20_buy();
            float p_5_10_buy = chartYZCYList.get(i).getYzcy_5_10_buy();
            float p_5_20_buy = chartYZCYList.get(i).getYzcy_5_20_buy();
            float p_5_20_sell = chartYZCYList.get(i).getYzcy_5_20_sell();
            float p_x = chartYZCYList.get(i).getYzcy_x();
            float p_y = chartYZCYList.get(i).getYzcy_y();
            float y_5_buy;
            float y_10_buy;
            float y_10_15_buy;
            float y_10_20_buy;
            float y_5_10_buy;
            float y_5_20_buy;
            float y_5_20_sell;
            float y_x;
            float y_y;

            y_5_buy = getChartY(p_5_buy, max, mix, location);
            y_10_buy = getChartY(p_10_buy, max, mix, location);
            y_10_15_buy = getChartY(p_10_15_buy, max, mix, location);
            y_10_20_buy = getChartY(p_10_20_buy, max, mix, location);
            y_5_10_buy = getChartY(p_5_10_buy, max, mix, location);
            y_5_20_buy = getChartY(p_5_20_buy, max, mix, location);
            y_5_20_sell = getChartY(p_5_20_sell, max, mix, location);
            y_x = getChartY(p_x, max, mix, location);
            y_y = getChartY(p_y, max, mix, location);

            Paint p = getDefault();
            // The first point has no left neighbour, so it only seeds the previous-y values.
            if (i <= 0) {
                //5_buy:蓝色
                if (chartYZCYList.get(i).getYzcy_5_buy() != -Float.MAX_VALUE) {
                    oY_5_buy = y_5_buy;
                }
                //10_buy:绿色
                if (chartYZCYList.get(i).getYzcy_10_buy() != -Float.MAX_VALUE) {
                    oY_10_buy = y_10_buy;
                }
                //10_15_buy:紫色
                if (chartYZCYList.get(i).getYzcy_10_15_buy() != -Float.MAX_VALUE) {
                    oY_10_15_buy = y_10_15_buy;
                }
                //10_20_buy:黄色
                if (chartYZCYList.get(i).getYzcy_10_20_buy() != -Float.MAX_VALUE) {
                    oY_10_20_buy = y_10_20_buy;
                }
                //5_10_buy:蓝色
                if (chartYZCYList.get(i).getYzcy_5_10_buy() != -Float.MAX_VALUE) {
                    oY_5_10_buy = y_5_10_buy;
                }
                //5_20_buy:红色
                if (chartYZCYList.get(i).getYzcy_5_20_buy() != -Float.MAX_VALUE) {
                    oY_5_20_buy = y_5_20_buy;
                }
                //5_20_sell:红色
                if (chartYZCYList.get(i).getYzcy_5_20_sell() != -Float.MAX_VALUE) {
                    oY_5_20_sell = y_5_20_sell;
                }
                //x:绿色
                if (chartYZCYList.get(i).getYzcy_x() != -Float.MAX_VALUE) {
                    oY_x = y_x;
                }
                //y:绿色
                if (chartYZCYList.get(i).getYzcy_y() != -Float.MAX_VALUE) {
                    oY_y = y_y;
                }
                continue;
            }
            //5_buy:蓝色
            if (chartYZCYList.get(i - 1).getYzcy_5_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_blue);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_buy, p);
            }
            //10_buy:绿色
            if (chartYZCYList.get(i - 1).getYzcy_10_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_buy, p);
            }
            //10_15_buy:紫色
            if (chartYZCYList.get(i - 1).getYzcy_10_15_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_purple);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_15_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_15_buy, p);
            }
            //10_20_buy:黄色
            if (chartYZCYList.get(i - 1).getYzcy_10_20_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_20_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_20_buy, p);
            }
            //5_10_buy:蓝色
            if (chartYZCYList.get(i - 1).getYzcy_5_10_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_blue);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_10_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_10_buy, p);
            }
            //5_20_buy:红色
            if (chartYZCYList.get(i - 1).getYzcy_5_20_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_red);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_20_buy, p);
            }
            //5_20_sell:红色
            if (chartYZCYList.get(i - 1).getYzcy_5_20_sell() != -Float.MAX_VALUE) {
                p.setColor(k_line_red);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_sell, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_sell, p);
            }
            //x:绿色
            if (chartYZCYList.get(i - 1).getYzcy_x() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_x, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_x, p);
            }
            //y:绿色
            if (chartYZCYList.get(i - 1).getYzcy_y() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_y, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_y, p);
            }
            //赋值
            //5买
            if (p_5_buy != -Float.MAX_VALUE) {
                oY_5_buy = y_5_buy;
            }
            //10买
            if (p_10_buy != -Float.MAX_VALUE) {
                oY_10_buy = y_10_buy;
            }
            //10_15买
            if (p_10_15_buy != -Float.MAX_VALUE) {
                oY_10_15_buy = y_10_15_buy;
            }
            //10_20买
            if (p_10_20_buy != -Float.MAX_VALUE) {
                oY_10_20_buy = y_10_20_buy;
            }
            //5_10买
            if (p_5_10_buy != -Float.MAX_VALUE) {
                oY_5_10_buy = y_5_10_buy;
            }
            //5_20买
            if (p_5_20_buy != -Float.MAX_VALUE) {
                oY_5_20_buy = y_5_20_buy;
            }
            //5_20卖
            if (p_5_20_sell != -Float.MAX_VALUE) {
                oY_5_20_sell = y_5_20_sell;
            }
            if (p_x != -Float.MAX_VALUE) {
                oY_x = y_x;
            }
            if (p_y != -Float.MAX_VALUE) {
                oY_y = y_y;
            }
        }
    }

}
