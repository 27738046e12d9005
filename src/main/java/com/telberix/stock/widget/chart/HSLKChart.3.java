package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.gson.JsonArray;
import com.telberix.stock.config.ThemeColors;
import com.module.chart.LineEnum;
import com.module.chart.indicator.KFHL;
import com.module.chart.indicator.KXFMM;
import com.module.chart.indicator.PsyPoint;
import com.module.chart.indicator.QzdlPoint;
import java.util.List;

/**
 * K-line chart that draws the PSY, MFI, XFMM, FHL and QZDL indicators into one of the lower panes.
 * Throughout, -Float.MAX_VALUE marks a point with no value. Such points are left out of the range,
 * and no segment starts from them.
 */
public class HSLKChart extends HSLChart {

    // 每个k线点的宽度
    protected float perPointWidth;

    // 第二个及第三给技术指标
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    /**
     * An indicator goes to pane TWO if it matches chartTwoType, to THREE if it matches
     * chartThreeType, and otherwise to pane FOUR. These defaults mean none of the five indicators
     * here lands in TWO or THREE until the types are changed.
     */
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;

    /**
     * psy 指标
     */
    private void drawPSY(Canvas canvas) {
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_PSY) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_PSY) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        // Nothing is drawn for an empty list. The pane is chosen first but is then unused.
        if (chartPSYList.size() == 0) {
            return;
        }
        int length = chartPSYList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // The minimum starts at the sentinel so that the first valid value of either series seeds
        // it in the two checks below. After that, the usual less-than tests apply.
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            PsyPoint line = chartPSYList.get(k);
            float psy1_i = line.getPsy1();
            float psy2_i = line.getPsy2();

            // Points where both series are missing are skipped entirely, so they never widen the
            // range. If every point is missing, nothing is drawn, because every previous entry
            // fails the sentinel test.
            if (psy2_i != -Float.MAX_VALUE || psy1_i != -Float.MAX_VALUE) {

                if ((psy1_i != -Float.MAX_VALUE) && psy1_i > local_max) {
                    local_max = psy1_i;
                }
                if ((psy2_i != -Float.MAX_VALUE) && psy2_i > local_max) {
                    local_max = psy2_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && psy1_i != -Float.MAX_VALUE) {
                    local_min = psy1_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && psy2_i != -Float.MAX_VALUE) {
                    local_min = psy2_i;
                }

                if (psy1_i != -Float.MAX_VALUE && psy1_i < local_min) {
                    local_min = psy1_i;
                }
                if (psy2_i != -Float.MAX_VALUE && psy2_i < local_min) {
                    local_min = psy2_i;
                }
            }
        }

        // Previous y values start at 0 and are only replaced by a valid point's y.
        float prev_psy1_data = 0;
        float prev_psy2_data = 0;
        for (int k = 0; k < length; k++) {
            float psy1_i = chartPSYList.get(k).getPsy1();
            float psy2_i = chartPSYList.get(k).getPsy2();

            float psy1_i_data = getChartY(psy1_i, local_max, local_min, location);
            float psy2_i_data = getChartY(psy2_i, local_max, local_min, location);

            if (k > 0) {

                Paint paintLine = getDefault();

                // The prev > 0 test keeps a segment from being drawn out of the starting y of 0
                // before any valid point has been stored.
                if ((chartPSYList.get(k - 1).getPsy1() != -Float.MAX_VALUE) && prev_psy1_data > 0) {
                    paintLine.setColor(k_line_white);

                    // x is the centre of slot k: k * perPointWidth + perPointWidth / 2 + padding +
                    // DEFAULT_BORDER_WIDTH. With width 10, padding 5 and border 1, point 3 sits at
                    // 30 + 5 + 5 + 1 = 41, and the segment from point 2 starts at 31.
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_psy1_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            psy1_i_data, paintLine);
                }

                if ((chartPSYList.get(k - 1).getPsy2() != -Float.MAX_VALUE) && prev_psy2_data > 0) {

                    paintLine.setColor(k_line_yellow);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_psy2_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            psy2_i_data, paintLine);
                }

            }
            if (psy1_i != -Float.MAX_VALUE) {
                prev_psy1_data = psy1_i_data;
            }
            if (prev_psy2_data != -Float.MAX_VALUE) {
                prev_psy2_data = psy2_i_data;
            }

        }

    }

    /**
     * mfi 指标
     */
    private void drawMFI(Canvas canvas) {
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_MFI) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MFI) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // The loop bound comes from kChartList, not chartMFIList, so chartMFIList must hold at
        // least kChartList.size() entries or get throws IndexOutOfBoundsException. An empty
        // kChartList draws nothing and never touches chartMFIList.
        int length = kChartList.size();

        // 计算最大值 最小值
        float local_max = 0;
        // Both bounds start at 0, so the MFI range always includes zero, even when every value is
        // positive.
        float local_min = 0;
        for (int k = 0; k < length; k++) {
            float line = chartMFIList.get(k);
            if (line != -Float.MAX_VALUE) {
                if (line > local_max) {
                    local_max = line;
                }
                if (line < local_min) {
                    local_min = line;
                }
            }
        }

        float prev_ptc_data = 0;
        for (int k = 0; k < length; k++) {
            float line = chartMFIList.get(k);
            float ptc_i_data = getChartY(line, local_max, local_min, paintLineLocation);

            if (k > 0) {

                // Checking the previous entry is enough here: a valid entry at k - 1 always stored
                // its y in prev_ptc_data.
                if (chartMFIList.get(k - 1) != -Float.MAX_VALUE) {

                    Paint paintLine = getDefault();

                    paintLine.setColor(k_line_white);

                    canvas.drawLine((k - 1) * perPointWidth + (perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH,
                            prev_ptc_data, (k * perPointWidth + (perPointWidth / 2)) + padding + DEFAULT_BORDER_WIDTH,
                            ptc_i_data, paintLine);
                }
            }

            if (line != -Float.MAX_VALUE) {
                prev_ptc_data = ptc_i_data;
            }

        }

    }


    // XFMM 指标
    private void drawXFMM(Canvas canvas) {

        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_XFMM) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_XFMM) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // A null or empty list draws nothing.
        if (chartXFMMList == null || chartXFMMList.size() == 0) {
            return;
        }

        int length = chartXFMMList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            KXFMM line = chartXFMMList.get(k);
            float xfdfjs_i = line.getXfdfjs();
            float xfkfjs_i = line.getXfkfjs();

            if (xfdfjs_i != -Float.MAX_VALUE || xfkfjs_i != -Float.MAX_VALUE) {

                if ((xfdfjs_i != -Float.MAX_VALUE) && xfdfjs_i > local_max) {
                    local_max = xfdfjs_i;
                }
                if ((xfkfjs_i != -Float.MAX_VALUE) && xfkfjs_i > local_max) {
                    local_max = xfkfjs_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && xfdfjs_i != -Float.MAX_VALUE) {
                    local_min = xfdfjs_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && xfkfjs_i != -Float.MAX_VALUE) {
                    local_min = xfkfjs_i;
                }

                if (xfdfjs_i != -Float.MAX_VALUE && xfdfjs_i < local_min) {
                    local_min = xfdfjs_i;
                }
                if (xfkfjs_i != -Float.MAX_VALUE && xfkfjs_i < local_min) {
                    local_min = xfkfjs_i;
                }
            }
        }

        float prev_xfdfjs_data = 0;
        float prev_xfkfjs_data = 0;
        for (int k = 0; k < length; k++) {
            float xfdfjs_i = chartXFMMList.get(k).getXfdfjs();
            float xfkfjs_i = chartXFMMList.get(k).getXfkfjs();

            float xfdfjs_i_data = getChartY(xfdfjs_i, local_max, local_min, paintLineLocation);
            float xfkfjs_i_data = getChartY(xfkfjs_i, local_max, local_min, paintLineLocation);

            if (k > 0) {

                Paint paintLine = getDefault();

                // As in drawPSY, a segment needs a valid previous entry and a stored y above 0.
                if ((chartXFMMList.get(k - 1).getXfdfjs() != -Float.MAX_VALUE) && prev_xfdfjs_data > 0) {
                    paintLine.setColor(k_line_red);

                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_xfdfjs_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            xfdfjs_i_data, paintLine);
                }

                if ((chartXFMMList.get(k - 1).getXfkfjs() != -Float.MAX_VALUE) && prev_xfkfjs_data > 0) {

                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_xfkfjs_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            xfkfjs_i_data, paintLine);
                }

            }
            if (xfdfjs_i != -Float.MAX_VALUE) {
                prev_xfdfjs_data = xfdfjs_i_data;
            }
            if (prev_xfkfjs_data != -Float.MAX_VALUE) {
                prev_xfkfjs_data = xfkfjs_i_data;
            }

        }

    }

    // FHL 指标
    private void drawFHL(Canvas canvas) {

        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_FHL) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_FHL) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // A null or empty list draws nothing.
        if (chartFHLList == null || chartFHLList.size() == 0) {
            return;
        }

        int length = chartFHLList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            KFHL line = chartFHLList.get(k);
            float fhl1_i = line.getFhl1();
            float fhl2_i = line.getFhl2();

            if (fhl1_i != -Float.MAX_VALUE || fhl2_i != -Float.MAX_VALUE) {

                if ((fhl1_i != -Float.MAX_VALUE) && fhl1_i > local_max) {
                    local_max = fhl1_i;
                }
                if ((fhl2_i != -Float.MAX_VALUE) && fhl2_i > local_max) {
                    local_max = fhl2_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && fhl1_i != -Float.MAX_VALUE) {
                    local_min = fhl1_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && fhl2_i != -Float.MAX_VALUE) {
                    local_min = fhl2_i;
                }

                if (fhl1_i != -Float.MAX_VALUE && fhl1_i < local_min) {
                    local_min = fhl1_i;
                }
                if (fhl2_i != -Float.MAX_VALUE && fhl2_i < local_min) {
                    local_min = fhl2_i;
                }
            }
        }

        float prev_fhl1_data = 0;
        float prev_fhl2_data = 0;
        for (int k = 0; k < length; k++) {
            float fhl1_i = chartFHLList.get(k).getFhl1();
            float fhl2_i = chartFHLList.get(k).getFhl2();

            float fhl1_i_data = getChartY(fhl1_i, local_max, local_min, paintLineLocation);
            float fhl2_i_data = getChartY(fhl2_i, local_max, local_min, paintLineLocation);

            if (k > 0) {

                Paint paintLine = getDefault();

                // As in drawPSY, a segment needs a valid previous entry and a stored y above 0.
                if ((chartFHLList.get(k - 1).getFhl1() != -Float.MAX_VALUE) && prev_fhl1_data > 0) {
                    paintLine.setColor(k_line_purple);

                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_fhl1_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            fhl1_i_data, paintLine);
                }

                if ((chartFHLList.get(k - 1).getFhl2() != -Float.MAX_VALUE) && prev_fhl2_data > 0) {

                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_fhl2_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            fhl2_i_data, paintLine);
                }

            }
            if (fhl1_i != -Float.MAX_VALUE) {
                prev_fhl1_data = fhl1_i_data;
            }
            if (prev_fhl2_data != -Float.MAX_VALUE) {
                prev_fhl2_data = fhl2_i_data;
            }

        }
    }

    // QZDL 指标
    private void drawQZDL(Canvas canvas) {
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_QZDL) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_QZDL) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // A null or empty list draws nothing, not even the zero axis.
        if (chartQZDLList == null || chartQZDLList.size() == 0) {
            return;
        }
        int length = chartQZDLList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // Unlike the other indicators, the minimum starts at Float.MAX_VALUE, so the first value
        // below it sets it directly, with no seeding step.
        float local_min = Float.MAX_VALUE;

        float zero_data_int;
        float value_qzdl_sum;
        float value_qzdl_5;
        float value_qzdl_10;
        float value_qzdl_10_15;
        float value_qzdl_10_20;
        float value_qzdl_10_30;
        float zero_data;

        float qzdl_sum_i_data;
        float qzdl_5_i_data;
        float qzdl_10_i_data;
        float qzdl_10_15_i_data;
        float qzdl_10_20_i_data;
        float qzdl_10_30_i_data;

        for (int k = 0; k < length; k++) {
            QzdlPoint line = chartQZDLList.get(k);
            float qzdl_sum_i = line.getQzdl_sum_i();
            float qzdl_5_i = line.getQzdl_5_i();
            float qzdl_10_i = line.getQzdl_10_i();
            float qzdl_10_15_i = line.getQzdl_10_15_i();
            float qzdl_10_20_i = line.getQzdl_10_20_i();
            float qzdl_10_30_i = line.getQzdl_10_30_i();

            // All six QZDL series share one range so they can be read against a single scale and
            // the zero axis.
            if (qzdl_sum_i != -Float.MAX_VALUE || qzdl_5_i != -Float.MAX_VALUE
                    || qzdl_10_i != -Float.MAX_VALUE || qzdl_10_15_i != -Float.MAX_VALUE
                    || qzdl_10_20_i != -Float.MAX_VALUE || qzdl_10_30_i != -Float.MAX_VALUE) {

                if ((qzdl_sum_i != -Float.MAX_VALUE) && qzdl_sum_i > local_max) {
                    local_max = qzdl_sum_i;
                }
                if ((qzdl_5_i != -Float.MAX_VALUE) && qzdl_5_i > local_max) {
                    local_max = qzdl_5_i;
                }
                if ((qzdl_10_i != -Float.MAX_VALUE) && qzdl_10_i > local_max) {
                    local_max = qzdl_10_i;
                }
                if ((qzdl_10_15_i != -Float.MAX_VALUE) && qzdl_10_15_i > local_max) {
                    local_max = qzdl_10_15_i;
                }
                if ((qzdl_10_20_i != -Float.MAX_VALUE) && qzdl_10_20_i > local_max) {
                    local_max = qzdl_10_20_i;
                }
                if ((qzdl_10_30_i != -Float.MAX_VALUE) && qzdl_10_30_i > local_max) {
                    local_max = qzdl_10_30_i;
                }

                if (qzdl_sum_i != Float.MAX_VALUE && qzdl_sum_i < local_min) {
                    local_min = qzdl_sum_i;
                }
                if (qzdl_5_i != Float.MAX_VALUE && qzdl_5_i < local_min) {
                    local_min = qzdl_5_i;
                }
                if (qzdl_10_i != Float.MAX_VALUE && qzdl_10_i < local_min) {
                    local_min = qzdl_10_i;
                }
                if (qzdl_10_15_i != Float.MAX_VALUE && qzdl_10_15_i < local_min) {
                    local_min = qzdl_10_15_i;
                }
                if (qzdl_10_20_i != Float.MAX_VALUE && qzdl_10_20_i < local_min) {
                    local_min = qzdl_10_20_i;
                }
                if (qzdl_10_30_i != Float.MAX_VALUE && qzdl_10_30_i < local_min) {
                    local_min = qzdl_10_30_i;
                }

                // 最小值不高于零轴
                if (local_min > 0) {
                    local_min = 0f;
                }
            }
        }

        // 零轴线
        zero_data_int = 0f;
        // Zero is mapped through the same range and pane as the six lines, so the axis lines up
        // with their values.
        zero_data = getChartY(zero_data_int, local_max, local_min, paintLineLocation);

        mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
        // The "0" label is placed at x equal to its own text width, on the axis y. The axis line
        // then starts one text width past padding and border and runs to chartWidth.
        canvas.drawText("0", mTextPaint.measureText("0"), zero_data, mTextPaint);

        canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("0"), zero_data, chartWidth,
                zero_data, mQZDLEffectPaint);

        float prev_qzdl_sum_i_data = 0;
        float prev_qzdl_5_i_data = 0;
        float prev_qzdl_10_i_data = 0;
        float prev_qzdl_10_15_i_data = 0;
        float prev_qzdl_10_20_i_data = 0;
        float prev_qzdl_10_30_i_data = 0;
        for (int k = 0; k < length; k++) {
            QzdlPoint line = chartQZDLList.get(k);
            value_qzdl_sum = line.getQzdl_sum_i();
            value_qzdl_5 = line.getQzdl_5_i();
            value_qzdl_10 = line.getQzdl_10_i();
            value_qzdl_10_15 = line.getQzdl_10_15_i();
            value_qzdl_10_20 = line.getQzdl_10_20_i();
            value_qzdl_10_30 = line.getQzdl_10_30_i();

            qzdl_sum_i_data = getChartY(value_qzdl_sum, local_max, local_min, paintLineLocation);
            qzdl_5_i_data = getChartY(value_qzdl_5, local_max, local_min, paintLineLocation);
            qzdl_10_i_data = getChartY(value_qzdl_10, local_max, local_min, paintLineLocation);
            qzdl_10_15_i_data = getChartY(value_qzdl_10_15, local_max, local_min, paintLineLocation);
            qzdl_10_20_i_data = getChartY(value_qzdl_10_20, local_max, local_min, paintLineLocation);
            qzdl_10_30_i_data = getChartY(value_qzdl_10_30, local_max, local_min, paintLineLocation);

            Paint paintLine = getDefault();

            if (k > 0) {

                // Each of the six series is tested on its own previous entry, so a gap in one
                // series does not break the others. No prev > 0 test is used because a valid entry
                // at k - 1 always stored its y.
                if (chartQZDLList.get(k - 1).getQzdl_sum_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_red);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_sum_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_sum_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_5_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_blue);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_5_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_5_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_15_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_purple);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_15_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_15_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_20_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_yellow);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_20_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_20_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_30_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_track_1);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_30_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_30_i_data, paintLine);
                }

            }

            // Stored y values are only updated from valid points, matching the previous-entry
            // tests that decide whether a segment is drawn.
            if (value_qzdl_sum != -Float.MAX_VALUE) {
                prev_qzdl_sum_i_data = qzdl_sum_i_data;
            }
            if (value_qzdl_5 != -Float.MAX_VALUE) {
                prev_qzdl_5_i_data = qzdl_5_i_data;
            }
            if (value_qzdl_10 != -Float.MAX_VALUE) {
                prev_qzdl_10_i_data = qzdl_10_i_data;
            }
            if (value_qzdl_10_15 != -Float.MAX_VALUE) {
                prev_qzdl_10_15_i_data = qzdl_10_15_i_data;
            }
            if (value_qzdl_10_20 != -Float.MAX_VALUE) {
                prev_qzdl_10_20_i_data = qzdl_10_20_i_data;
            }
            if (value_qzdl_10_30 != -Float.MAX_VALUE) {
                prev_qzdl_10_30_i_data = qzdl_10_30_i_data;
            }
        }
    }

    /**
     * In this code kChartList is read only for its size, which sets the MFI loop length.
     */
    List<JsonArray> kChartList;

    /**
     * Indicator series indexed in step with the x slot k. Missing values hold -Float.MAX_VALUE.
     */
    List<PsyPoint> chartPSYList;
    List<Float> chartMFIList;
    List<KXFMM> chartXFMMList;
    List<KFHL> chartFHLList;
    List<QzdlPoint> chartQZDLList;
}
