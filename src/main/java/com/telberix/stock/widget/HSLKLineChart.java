/*
 * Draws a touch-driven overlay on a candlestick chart: a crosshair at the bar nearest the finger,
 * value text for the volume section and the lower indicator section, and a rounded label box
 * showing the bar's date and percentage. The same bar data is also pushed to an
 * OnChartMoveListener. Every onDraw first recomputes section heights, content width, bar width and
 * the corner points of each section, and only then calls drawSelectedInfo, which reads those
 * points. Per-bar data comes from kChartList rows of JSON primitives, from timeList, and from
 * indicator lists that all share the bar index. kotChart picks between a three-section layout and
 * a two-section layout.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.google.gson.JsonPrimitive;
import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.base.util.NumberFormatter;
import com.base.util.format.AmountFormatter;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.view.fragment.StockDetailUpdateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor calls initChart after the superclass constructor, so the values initChart
 * assigns are the ones in effect once construction ends.
 */
public class HSLKLineChart extends HSLKChart {
    public HSLKLineChart(Context context) {
        super(context);
        initChart();
    }

    public HSLKLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public HSLKLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart();
    }

    /**
     * Receives onIndexSelected on every draw and, while touching, onKLineSelected and
     * onInfoChanged; when null, no callbacks are made and drawing still happens.
     */
    OnChartMoveListener moveListener;

    /**
     * Picks which indicator line drawSelectedInfo writes into the lower section; it is read only
     * when kotChart is false, and MACD is the starting choice.
     */
    ChartK_Type chartNewType = ChartK_Type.MACD;

    public ChartK_Type getChart_new_type() {
        return chartNewType;
    }

    public void setChart_new_type(ChartK_Type chart_new_type) {
        this.chartNewType = chart_new_type;
    }

    public OnChartMoveListener getMoveListener() {
        return moveListener;
    }

    public void setMoveListener(OnChartMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Sets chartTwoType to amount, so the volume section's text starts on the "成交量" branch of
     * drawSelectedInfo rather than the amountValue one.
     */
    private void initChart() {
        chartKType = ChartK_Type.NULL;
        setIsShowButton(false);
        chartTwoType = Chart_Two_Type.amount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The popup window is created on the first draw that finds it null and reused after that.
        if (popupWindow == null) {
            initPopupWindow();
        }

        // Reports a y position to the listener on every frame: the bottom of the K section, offset
        // by the view's top, minus 50dp in pixels. For example, chartOneHeight 700, topHeight 20,
        // getTop 100 and 50dp = 150px give 670; the float sum is truncated to int before the
        // subtraction.
        int position = (int) (getChartOneHeight() + getTopHeight() + getTop()) - DensityUtil.dpToPx(getContext(), 50.0F);
        if (moveListener != null) {
            moveListener.onIndexSelected(position);
        }

        // Without kotChart the usable height, after removing top, bottom and the space gap, is
        // split 7:2:2 over eleven parts. For example, height 1160, topHeight 20, bottomHeight 30
        // and spaceHeight 10 leave 1100, giving 700, 200 and 200.
        if (!kotChart) {
            //K线部分的矩形
            chartOneHeight = (super.getHeight() - topHeight - bottomHeight - spaceHeight) * 7 / 11;
            //量柱图
            chartTwoHeight = (super.getHeight() - topHeight - bottomHeight - spaceHeight) * 2 / 11;
            //macd部分的矩形
            chartThreeHeight = (super.getHeight() - topHeight - bottomHeight - spaceHeight) * 2 / 11;

            //内容区域宽度
            contentWidth = super.getWidth() - padding * 2 - strokeWidth * 2;

            //均分内容宽度为多个区间，barWidth为每个区间宽度
            barWidth = contentWidth / zoomLevel;

            //画笔
            defaultPaint = getDefault();
            // The paints are fetched again on every draw, so drawSelectedInfo always works with
            // the current paint objects.
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            //k图的坐标信息
            timeTopLeft.setX(padding);
            // The K section starts padding below the top strip; its bottom-right corner is
            // chartOneHeight lower.
            timeTopLeft.setY(topHeight + padding);

            timeTopRight.setX(super.getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);

            //成交量部分的坐标信息
            midLeft.setX(padding);
            // The volume section begins exactly where the K section ends, so the vertical
            // crosshair can run from timeTopLeft to midRight without a gap.
            midLeft.setY(topHeight + chartOneHeight + padding);

            midRight.setX(super.getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            //macd或成交量坐标信息
            lowerLeft.setX(padding);
            // The lower indicator section starts spaceHeight below the volume section, leaving a
            // gap that the crosshair skips by drawing two separate vertical segments.
            lowerLeft.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

            lowerRight.setX(super.getWidth() - padding);
            lowerRight.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

            //手指按下时绘制选中信息
            if (touching && kChartList != null && kChartList.size() != 0) {
                // The overlay is drawn only while a finger is down and there is at least one bar,
                // so drawSelectedInfo never clamps an index against an empty list.
                drawSelectedInfo(canvas);
            }
        } else {
            // In kot mode no space gap is subtracted, and the height is split 7:2 over nine parts.
            // chartThreeHeight is still computed, but lowerLeft and lowerRight are not updated in
            // this branch, so they keep whatever values they already hold.
            chartOneHeight = (super.getHeight() - topHeight - bottomHeight) * 7 / 9;

            //量柱图
            chartTwoHeight = (super.getHeight() - topHeight - bottomHeight) * 2 / 9;

            //macd部分的矩形
            chartThreeHeight = (super.getHeight() - topHeight - bottomHeight) * 2 / 9;

            //内容区域宽度
            contentWidth = super.getWidth() - padding * 2 - strokeWidth * 2;

            //均分内容宽度为多个区间，barWidth为每个区间宽度
            barWidth = contentWidth / zoomLevel;

            //画笔
            defaultPaint = getDefault();
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            //k图的坐标信息
            timeTopLeft.setX(padding);
            timeTopLeft.setY(topHeight + padding);

            timeTopRight.setX(super.getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);

            //成交量部分的坐标信息
            midLeft.setX(padding);
            midLeft.setY(topHeight + chartOneHeight + padding);

            midRight.setX(super.getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            // Only this layout clears the listener's info text with an empty SpannableString when
            // the finger lifts.
            if (touching) {
                if (kChartList != null && kChartList.size() != 0) {
                    drawSelectedInfo(canvas);
                }
            } else {
                if (moveListener != null) {
                    moveListener.onInfoChanged(new SpannableString(""));
                }
            }
        }
    }

    /**
     * Works out the bar under the finger, draws the crosshair, sends the bar's data to the
     * listener, writes the section text and draws the date/percentage label box. It relies on the
     * section points and barWidth set earlier in the same onDraw.
     */
    public void drawSelectedInfo(Canvas canvas) {
        int positions[] = new int[2];
        // The view's on-screen position is used only to shift the event's y by the view's top
        // before the horizontal line is drawn.
        super.getLocationOnScreen(positions);
        if (this.touching) {
            float x = lastTouchEvent.getX();
            float y = lastTouchEvent.getY() - positions[1];
            // Rounds x to the nearest bar boundary by bar width. With barWidth 10 and x 36, 36/10
            // gives 3; the remainder 6 is more than 5, so the index becomes 4. The result is then
            // clamped into 0..size-1, and x is not offset by padding first.
            int index = (int) (x / barWidth);
            if (x - barWidth * index > barWidth / 2) {
                index += 1;
            }
            if (index < 0) {
                index = 0;
            } else if (index > kChartList.size() - 1) {
                index = kChartList.size() - 1;
            }

            // The blue brush draws both vertical segments at the centre of the chosen bar (padding
            // + strokeWidth + barWidth·index + barWidth/2), and then the horizontal line at the
            // touch y across the content width.
            Paint brush = this.getDefault();
            brush.setColor(klineBlue);

            // 画竖线
            canvas.drawLine(this.padding + strokeWidth + barWidth * index + barWidth / 2,
                    this.timeTopLeft.getY(), this.padding + strokeWidth + barWidth * index + barWidth / 2,
                    this.midRight.getY(), brush);

            // The second segment covers only the lower section, from lowerLeft to lowerRight,
            // leaving the space gap blank.
            canvas.drawLine(this.padding + strokeWidth + barWidth * index + barWidth / 2,
                    this.lowerLeft.getY(), this.padding + strokeWidth + barWidth * index + barWidth / 2,
                    this.lowerRight.getY(), brush);

            // 画横线
            canvas.drawLine(this.padding + strokeWidth, y, this.padding + contentWidth + strokeWidth, y, brush);

            // 绘制信息显示框
            List jsonArray = kChartList.get(index);
            // timeList is indexed with the same clamped bar index, so it needs at least as many
            // entries as kChartList.
            HSLKChart.TimeData timeData = timeList.get(index);

            String date = ((JsonPrimitive) jsonArray.get(0)).getAsString();
            // Row item 5 is the volume; it is divided by 100 with long division before formatting,
            // so 12345 shows as the formatted value of 123. The timeData volume averages are
            // scaled the same way, while the amount in item 6 and its averages are not scaled.
            String volumn = "总手:" + AmountFormatter.formatAmount((((JsonPrimitive) jsonArray.get(5)).getAsLong() / 100));
            String va = "MA5:" + AmountFormatter.formatAmount(timeData.getVolumeA() / 100);
            String vb = "10:" + AmountFormatter.formatAmount(timeData.getVolumeB() / 100);
            String amount = "总额:" + AmountFormatter.formatAmount(((JsonPrimitive) jsonArray.get(6)).getAsLong());
            String aa = "MA5:" + AmountFormatter.formatAmount(timeData.getAmountA());
            String ab = "10:" + AmountFormatter.formatAmount(timeData.getAmountB());

            // The moving-average settings for the current candle period pair by position with
            // timeData's values, so the values list must hold at least one entry per setting.
            List<KSetting> kSettings1 = KSettingUtil.getKSettings(getContext(), candlePeriod);
            List<Float> levels = timeData.getValues();

            // The text pieces and their colours are built as parallel lists: the date in white,
            // then one piece per setting. Only the first setting gets the "MA" prefix, so settings
            // 5 and 10 give " MA5:…" and " 10:…", with prices formatted for the current stock's
            // code.
            List<String> list = new ArrayList<>(0);
            List<Integer> colors = new ArrayList<>(0);
            //显示多个颜色
            list.add(date);
            colors.add(klineWhite);
            for (int ii = 0; ii < kSettings1.size(); ii++) {
                float la = levels.get(ii);
                KSetting kSetting = kSettings1.get(ii);
                if (ii == 0) {
                    list.add(" MA" + kSetting.getNum() + ":" + NumberFormatter.formatPrice(StockDetailUpdateFragment.getCurrentStock().getStock_code(), la));
                } else {
                    list.add(" " + kSetting.getNum() + ":" + NumberFormatter.formatPrice(StockDetailUpdateFragment.getCurrentStock().getStock_code(), la));
                }
                // A setting's colorNum outside 0..6 makes getAverageColor return -1.
                int color = this.getAverageColor(getContext(), kSetting.getColorNum());
                colors.add(color);
            }

            if (moveListener != null) {
                moveListener.onInfoChanged(AmountFormatter.buildColoredText(getContext(), list, colors));
            }

            // This spacing dimension separates consecutive text pieces in the volume and indicator
            // rows.
            float spaceWidthK = getContext().getResources().getDimension(com.telberix.stock.R.dimen.chart_time_tv_space);

            //成交量
            if (chartTwoType == Chart_Two_Type.amount) {
                // The title and three values share one baseline and are laid out left to right;
                // each piece starts at the previous start plus its measured width plus
                // spaceWidthK.
                float titleStartX = padding * 2 + strokeWidth;
                textPaint.setColor(klineWhite);
                Rect rectL = ChartUtils.getTextBounds("成交量", textPaint);
                canvas.drawText("成交量", titleStartX, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX = titleStartX + rectL.width() + spaceWidthK;
                textPaint.setColor(klineBlue);
                Rect valueRect1 = ChartUtils.getTextBounds(volumn, textPaint);
                canvas.drawText(volumn, startX, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX2 = startX + valueRect1.width() + spaceWidthK;
                textPaint.setColor(klineWhite);
                Rect valueRect2 = ChartUtils.getTextBounds(va, textPaint);
                canvas.drawText(va, startX2, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX3 = startX2 + valueRect2.width() + spaceWidthK;
                textPaint.setColor(klineYellow);
                ChartUtils.getTextBounds(vb, textPaint);
                canvas.drawText(vb, startX3, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);
            } else if (chartTwoType == Chart_Two_Type.amountValue) {
                float titleStartX = padding * 2 + strokeWidth;
                textPaint.setColor(klineWhite);
                Rect rectL = ChartUtils.getTextBounds("成交额", textPaint);
                canvas.drawText("成交额", titleStartX, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX = rectL.width() + spaceWidthK + spaceWidthK;
                textPaint.setColor(klineBlue);
                Rect valueRect1 = ChartUtils.getTextBounds(amount, textPaint);
                canvas.drawText(amount, startX, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX2 = startX + valueRect1.width() + spaceWidthK;
                textPaint.setColor(klineWhite);
                Rect valueRect2 = ChartUtils.getTextBounds(aa, textPaint);
                canvas.drawText(aa, startX2, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);

                float startX3 = startX2 + valueRect2.width() + spaceWidthK;
                textPaint.setColor(klineYellow);
                ChartUtils.getTextBounds(ab, textPaint);
                canvas.drawText(ab, startX3, midLeft.getY() + rectL.height() / 2.0F + padding + tvPadding, textPaint);
            }

            //成交量，macd 信息
            if (!kotChart) {

                // 发送k图信息
                if (moveListener != null) {
                    // The row is read as date, then items 1–4 as floats and items 5–6 as longs.
                    // The previous bar's item 4 is passed as prezd, which is 0 for the first bar,
                    // and false marks the non-kot layout.
                    float open = ((JsonPrimitive) jsonArray.get(1)).getAsFloat();
                    float high = ((JsonPrimitive) jsonArray.get(2)).getAsFloat();
                    float low = ((JsonPrimitive) jsonArray.get(3)).getAsFloat();
                    float close = ((JsonPrimitive) jsonArray.get(4)).getAsFloat();
                    long vol = ((JsonPrimitive) jsonArray.get(5)).getAsLong();
                    long amt = ((JsonPrimitive) jsonArray.get(6)).getAsLong();
                    float prezd = 0f;
                    if (index > 0) {
                        prezd = kChartList.get(index - 1).get(4).getAsFloat();
                    }
                    moveListener.onKLineSelected(chartOneHeight,
                            false, index, date, timeData.getLevelA(), timeData.getLevelB(), prezd, open, close, vol, high, low);
                }
                // This row is drawn only when the row has an eighth item. Item 7 is shown with its
                // colour chosen by sign: red when above zero, white at zero, green below.
                if (chartNewType == ChartK_Type.DAYINFOW) {
                    if (jsonArray.size() >= 8) {
                        long amtmain = ((JsonPrimitive) jsonArray.get(7)).getAsLong();

                        String a1 = "主力资金流入: " + AmountFormatter.formatAmount(amtmain);

                        int colorstemp[] = {};
                        if (amtmain > 0) {
                            int color1[] = {klineRed};
                            colorstemp = color1;
                        } else if (amtmain == 0) {
                            int color1[] = {klineWhite};
                            colorstemp = color1;
                        } else {
                            int color1[] = {klineGreen};
                            colorstemp = color1;
                        }
                        String[] amountStrtemp = {a1};

                        drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                    }
                } else if (chartNewType == ChartK_Type.MACD) {

                    // The preference list must hold three entries; they appear inside the
                    // parentheses. value3 follows the title, and value1 and value2 are shown as
                    // DIF and DEA. For example, params 12, 26, 9 with value3 formatted as 0.15
                    // give "MACD(12,26,9) :0.15".
                    HSLChart.ThreeValues macd = macdList.get(index);
                    //macd
                    List<Integer> list_macd = PreferencesUtil.getIndicatorParams(this.getContext(), "MACD");

                    String diff = NumberFormatter.formatDecimal(macd.getValue1());
                    String val2 = NumberFormatter.formatDecimal(macd.getValue2());
                    String val3 = NumberFormatter.formatDecimal(macd.getValue3());

                    String a1 = "MACD(" + list_macd.get(0) + "," + list_macd.get(1) + "," + list_macd.get(2) + ") :" + val3;
                    String b1 = "DIF:" + diff;
                    String c1 = "DEA:" + val2;

                    int colorstemp[] = {klineRed, klineWhite, klineYellow};
                    String[] amountStrtemp = {a1, b1, c1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);

                } else if (chartNewType == ChartK_Type.KDJ) {
                    // The first KDJ param list entry and the K value share the title string, and D
                    // and J follow as separate pieces; this list needs three entries.
                    List<Integer> list_kdj = PreferencesUtil.getIndicatorParams(this.getContext(), "KDJ");

                    int default_kdjN = list_kdj.get(0);
                    int default_kdjM1 = list_kdj.get(1);
                    int default_kdjM2 = list_kdj.get(2);

                    KdjData kdj = kdjList.get(index);

                    String k = NumberFormatter.formatDecimal(kdj.getK());
                    String d = NumberFormatter.formatDecimal(kdj.getD());
                    String j = NumberFormatter.formatDecimal(kdj.getJ());

                    String a1 = "KDJ(" + default_kdjN + "," + default_kdjM1 + "," + default_kdjM2 + ") :" + k;
                    String b1 = "D:" + d;
                    String c1 = "J:" + j;

                    int colorstemp[] = {klineWhite, klineYellow, klinePurple};
                    String[] amountStrtemp = {a1, b1, c1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);

                } else if (chartNewType == ChartK_Type.BOLL) {
                    List<Integer> list_boll = PreferencesUtil.getIndicatorParams(this.getContext(), "BOLL");

                    // Only the first BOLL parameter is shown, next to the upper band value.
                    int default_boll = list_boll.get(0);

                    BollData boll = bollList.get(index);

                    String up = NumberFormatter.formatDecimal(boll.getUpper());
                    String mid = NumberFormatter.formatDecimal(boll.getMid());
                    String low = NumberFormatter.formatDecimal(boll.getLower());

                    String a1 = "UP(" + default_boll + ") :" + up;
                    String b1 = "MID:" + mid;
                    String c1 = "LOW:" + low;

                    int colorstemp[] = {klineWhite, klineYellow, klinePurple};
                    String[] amountStrtemp = {a1, b1, c1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.WR) {
                    // This branch reads the WR parameter list, which needs two entries; each one
                    // labels its own WR value.
                    List<Integer> list_kdj = PreferencesUtil.getIndicatorParams(this.getContext(), "WR");

                    int default_wr1 = list_kdj.get(0);
                    int default_wr2 = list_kdj.get(1);

                    WrData wr = wrList.get(index);

                    float wr1 = wr.getWr1();
                    float wr2 = wr.getWr2();

                    String a1 = "WR(" + default_wr1 + ") :" + NumberFormatter.formatDecimal(wr1);
                    String b1 = "WR(" + default_wr2 + ") :" + NumberFormatter.formatDecimal(wr2);

                    int colorstemp[] = {this.klineWhite, this.klineYellow};
                    String[] amountStrtemp = {a1, b1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.OBV) {
                    // The OBV value is concatenated as a raw long, with no decimal formatting.
                    long obv = obvList.get(index);

                    String a1 = "OBV:" + obv;
                    int colorstemp[] = {this.klineWhite};
                    String[] amountStrtemp = {a1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.RSI) {
                    List<Integer> list_rsi = PreferencesUtil.getIndicatorParams(this.getContext(), "RSI");

                    int default_rsi1 = list_rsi.get(0);
                    int default_rsi2 = list_rsi.get(1);
                    int default_rsi3 = list_rsi.get(2);

                    RsiData rsi = rsiList.get(index);
                    float rsi1 = rsi.getRsi1();
                    float rsi2 = rsi.getRsi2();
                    float rsi3 = rsi.getRsi3();

                    // The first RSI value is placed after all three periods, and the second and
                    // third are labelled by their own period numbers.
                    String a1 = "RSI(" + default_rsi1 + "," + default_rsi2 + "," + default_rsi3 + ") :" + NumberFormatter.formatDecimal(rsi1);
                    String b1 = default_rsi2 + ":" + NumberFormatter.formatDecimal(rsi2);
                    String c1 = default_rsi3 + ":" + NumberFormatter.formatDecimal(rsi3);

                    int colorstemp[] = {this.klineWhite, this.klineYellow, this.klinePurple};
                    String[] amountStrtemp = {a1, b1, c1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.BIAS) {
                    List<Integer> list_bias = PreferencesUtil.getIndicatorParams(this.getContext(), "BIAS");

                    int default_bias1 = list_bias.get(0);
                    int default_bias2 = list_bias.get(1);
                    int default_bias3 = list_bias.get(2);

                    BiasData bias = biasList.get(index);
                    float bias1 = bias.getBias1();
                    float bias2 = bias.getBias2();
                    float bias3 = bias.getBias3();

                    String a1 = "BIAS" + default_bias1 + ":" + NumberFormatter.formatDecimal(bias1);
                    String b1 = default_bias2 + ":" + NumberFormatter.formatDecimal(bias2);
                    String c1 = default_bias3 + ":" + NumberFormatter.formatDecimal(bias3);

                    int colorstemp[] = {this.klineWhite, this.klineYellow, this.klinePurple};
                    String[] amountStrtemp = {a1, b1, c1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.VR) {
                    List<Integer> list_vr = PreferencesUtil.getIndicatorParams(this.getContext(), "VR");

                    int default_vr1 = list_vr.get(0);
                    int default_vr2 = list_vr.get(1);

                    // The VR float is appended with Java's default float-to-string conversion
                    // rather than NumberFormatter.
                    float vr = vrList.get(index);

                    String a1 = "VR(" + default_vr1 + "," + default_vr2 + ") :" + vr;
                    int colorstemp[] = {this.klineWhite};
                    String[] amountStrtemp = {a1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                } else if (chartNewType == ChartK_Type.TRIX) {
                    TrixData trix = trixList.get(index);

                    List<Integer> list_trix = PreferencesUtil.getIndicatorParams(this.getContext(), "TRIX");
                    int period = list_trix.get(0);
                    int trixMAPeriod = list_trix.get(1);

                    String trixValue = NumberFormatter.formatDecimal(trix.getTrixValue());
                    String trixMAValue = NumberFormatter.formatDecimal(trix.getSignalValue());

                    // TRIX reads two parameters: the period and the signal-average period that
                    // labels TRIXMA.
                    String a1 = "TRIX(" + period + "," + trixMAPeriod + ") :" + trixValue;
                    String b1 = "TRIXMA:" + trixMAValue;

                    int colorstemp[] = {this.klineWhite, this.klineYellow};
                    String[] amountStrtemp = {a1, b1};

                    drawTextLines(canvas, textPaint, amountStrtemp, colorstemp);
                }

                // The label box sits just below the lower section. It holds the date and
                // timeData's levelA as a percentage, with "+" added when the value is above zero.
                Paint rctPaint = this.getTextPaint();
                rctPaint.setTextSize(titleTextSize);
                rctPaint.setColor(klineBlue);

                Rect rectStart = ChartUtils.getTextBounds(date, rctPaint);
                String price = NumberFormatter.formatDecimal(timeData.getLevelA()) + "%";
                if (timeData.getLevelA() > 0) {
                    price = "+" + price;
                }
                Rect rectEnd = ChartUtils.getTextBounds(price, rctPaint);

                // The box is centred on the bar's left edge and then clamped between 1 + padding
                // and the content's right side. For example, padding 10, barWidth 10, index 2 and
                // text widths 80 + 40 give 1 + 10 + 20 − 60 = −29, which is raised to 11.
                float toolLeftTop = 1 + padding + barWidth * index - (rectStart.width() + rectEnd.width()) / 2;
                if (toolLeftTop < 1 + padding) {
                    toolLeftTop = 1 + padding;
                }
                if (toolLeftTop > (contentWidth - (rectStart.width() + rectEnd.width()) - padding)) {
                    toolLeftTop = contentWidth - (rectStart.width() + rectEnd.width());
                }

                // The rectangle extends padding to the left of the text and twice padding past it,
                // and is two text heights tall. It is filled with stockHslBase, then outlined in
                // blue with a corner radius of 10.
                RectF toolRect = new RectF(toolLeftTop - padding, lowerRight.getY() + strokeWidth,
                        toolLeftTop + rectStart.width() + rectEnd.width() + padding * 2,
                        lowerRight.getY() + rectStart.height() * 2 + strokeWidth * 2);
                rctPaint.setStyle(Paint.Style.FILL);
                rctPaint.setColor(stockHslBase);
                canvas.drawRoundRect(toolRect, 10, 10, rctPaint);

                rctPaint.setStyle(Paint.Style.STROKE);
                rctPaint.setColor(klineBlue);
                canvas.drawRoundRect(toolRect, 10, 10, rctPaint);

                rctPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(date, toolLeftTop, lowerRight.getY() +
                        rectStart.height() + padding, rctPaint);
                // The percentage colour follows the sign of levelA: red above zero, green below,
                // white at zero. The percentage is drawn padding to the right of the date.
                if (timeData.getLevelA() > 0) {
                    rctPaint.setColor(klineRed);
                } else if (timeData.getLevelA() < 0) {
                    rctPaint.setColor(klineGreen);
                } else {
                    rctPaint.setColor(klineWhite);
                }
                canvas.drawText(price, toolLeftTop + rectStart.width() + padding,
                        lowerRight.getY() + rectStart.height() + padding, rctPaint);
            } else {
                //发送k图信息
                if (moveListener != null) {
                    float open = ((JsonPrimitive) jsonArray.get(1)).getAsFloat();
                    float high = ((JsonPrimitive) jsonArray.get(2)).getAsFloat();
                    float low = ((JsonPrimitive) jsonArray.get(3)).getAsFloat();
                    float close = ((JsonPrimitive) jsonArray.get(4)).getAsFloat();
                    long vol = ((JsonPrimitive) jsonArray.get(5)).getAsLong();
                    long amt = ((JsonPrimitive) jsonArray.get(6)).getAsLong();
                    float prezd = 0f;
                    if (index > 0) {
                        prezd = kChartList.get(index - 1).get(4).getAsFloat();
                    }
                    // In kot mode the listener gets true for the layout flag, with the same
                    // previous-close rule as the other branch.
                    moveListener.onKLineSelected(chartOneHeight, true, index, date, timeData.getLevelA(), timeData.getLevelB(), prezd, open, close, vol, high, low);
                }


                Paint rctPaint = getTextPaint();
                rctPaint.setAntiAlias(true);
                rctPaint.setTextSize(titleTextSize);
                rctPaint.setColor(klineBlue);
                // In kot mode the box hangs below the volume section. The date carries a trailing
                // space, no "+" is added, and the centring starts from 1 rather than 1 + padding
                // before the same clamping.
                Rect rectStart = ChartUtils.getTextBounds(date + " ", rctPaint);
                String price = NumberFormatter.formatDecimal(timeData.getLevelA()) + "%";
                Rect rectEnd = ChartUtils.getTextBounds(price, rctPaint);
                float toolLeftTop = 1 + barWidth * index - (rectStart.width() + rectEnd.width()) / 2;
                if (toolLeftTop < 1 + padding) {
                    toolLeftTop = 1 + padding;
                }
                if (toolLeftTop > (contentWidth - (rectStart.width() + rectEnd.width()) - padding)) {
                    toolLeftTop = contentWidth - (rectStart.width() + rectEnd.width());
                }
                RectF toolRect = new RectF(toolLeftTop - padding, midRight.getY() + strokeWidth,
                        toolLeftTop + rectStart.width() + rectEnd.width() + padding * 2,
                        midRight.getY() + rectStart.height() * 2 + strokeWidth * 2);
                rctPaint.setStyle(Paint.Style.FILL);
                rctPaint.setColor(stockHslBase);
                canvas.drawRoundRect(toolRect, 10, 10, rctPaint);

                rctPaint.setStyle(Paint.Style.STROKE);
                rctPaint.setColor(klineBlue);
                canvas.drawRoundRect(toolRect, 10, 10, rctPaint);

                rctPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(date + " ", toolLeftTop, midRight.getY() + rectStart.height() + padding, rctPaint);
                if (timeData.getLevelA() > 0) {
                    rctPaint.setColor(klineRed);
                } else if (timeData.getLevelA() < 0) {
                    rctPaint.setColor(klineGreen);
                } else {
                    rctPaint.setColor(klineWhite);
                }
                canvas.drawText(price, toolLeftTop + rectStart.width() + padding, midRight.getY() + rectStart.height() + padding, rctPaint);
            }
        }
    }

    /**
     * Maps the ids 0..6 to the k_average colour resources; any other id returns -1, which as an
     * ARGB int is opaque white.
     */
    private int getAverageColor(Context context, int averageId) {
        int color = -1;
        if (averageId == 0) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_0);
        } else if (averageId == 1) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_1);
        } else if (averageId == 2) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_2);
        } else if (averageId == 3) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_3);
        } else if (averageId == 4) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_4);
        } else if (averageId == 5) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_5);
        } else if (averageId == 6) {
            color = ChartUtils.getColor(context, com.telberix.stock.R.color.k_average_6);
        }
        return color;
    }

    /**
     * onKLineSelected receives arguments in this order: K section height, kot flag, bar index,
     * date, levelA, levelB, previous close, open, close, volume, high, low.
     */
    public static interface OnChartMoveListener {
        public void onKLineSelected(float height, boolean iskot, int id, String timeaa, float chengjiaoe, float chenjiaoliang, float prezd, float open, float close, long vol, float high, float low);

        public void onIndexSelected(int selectedIndex);

        public void onInfoChanged(SpannableString spannableString);
    }

    /**
     * 绘制文本
     */
    public void drawTextLines(Canvas canvas, Paint brush, String[] amountStr, int[] colors) {
        // Writes the strings on one baseline in the lower section, left to right, separated by
        // spaceWidthK. Each string's colour comes from the matching index, so colors must be at
        // least as long as amountStr.
        float x = padding * 2 + strokeWidth;
        float spaceWidthK = getContext().getResources().getDimension(com.telberix.stock.R.dimen.chart_time_tv_space);
        float textHeight = 0;
        for (int ii = 0; ii < amountStr.length; ii++) {
            textPaint.setColor(colors[ii]);
            Rect rectL = ChartUtils.getTextBounds(amountStr[ii], textPaint);
            // The first non-zero text height fixes the baseline for all strings, so pieces with
            // different glyph bounds still line up.
            if (textHeight == 0) {
                textHeight = rectL.height();
            }
            canvas.drawText(amountStr[ii], x, lowerLeft.getY() + textHeight / 2 + padding + tvPadding, textPaint);
            x += spaceWidthK + rectL.width();
        }
    }
}
