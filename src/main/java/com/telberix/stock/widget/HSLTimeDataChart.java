/*
 * A custom Android intraday chart view that extends HSLTimeChart with a live header, a crosshair
 * readout, a pulsing last-price dot and a popup menu for choosing the lower indicator. Each onDraw
 * lays out the stacked chart bands from the view size. It then either draws the crosshair for the
 * point under panEvent (drawHighlight) or shows values for the newest point (drawTopInfo). In both
 * cases the header text goes to the ChangeStateListener as a SpannableString. handleTouch maps
 * taps to the popup or to listener callbacks, using band edges that onDraw must already have set.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.common.util.NumberFormatter;
import com.common.util.TimeFormatter;
import com.common.util.format.AmountFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.view.activity.StartActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads each row of businessAmountList as a list of JSON values. Element 1 is used as the price
 * and element 4 as the average. volumeList, businessAmountValueList and chartMacdList are read at
 * the same index, so they must have at least as many entries as businessAmountList.
 */
public class HSLTimeDataChart extends HSLTimeChart {

    public HSLTimeDataChart(Context context) {
        super(context);
    }

    public HSLTimeDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLTimeDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Step of the pulse animation around the last point, cycling 0 through 6. It picks both the
     * entry of circleSizes and the translucent colour used for the halo.
     */
    int pulseIndex = 0;
    /**
     * Radius in pixels of the solid dot drawn on the newest price.
     */
    int circleRadius;
    /**
     * Halo diameters for each pulse step. There are seven entries so that every pulseIndex from 0
     * to 6 is a valid index.
     */
    int[] circleSizes;
    /**
     * Converts the dot and halo sizes from dp to pixels for the current display, after the
     * superclass sets up its own dimensions.
     */
    @Override
    protected void initDimens(){
        super.initDimens();
        circleRadius = DensityUtil.dp2px(getContext(), 2.5);
        // Diameters grow from 5dp to 15dp. onDraw halves them with integer division, so 15px at
        // one step gives a 7px radius.
        circleSizes = new int[]{ DensityUtil.dp2px(getContext(), 5f),
                DensityUtil.dp2px(getContext(), 6f),
                DensityUtil.dp2px(getContext(), 7f),
                DensityUtil.dp2px(getContext(), 9f),
                DensityUtil.dp2px(getContext(), 11f),
                DensityUtil.dp2px(getContext(), 13f),
                DensityUtil.dp2px(getContext(), 15f)
        };
    }

    /**
     * Callbacks the chart sends to its host. Taps in the lower band and the upper band each have
     * their own callback. The header text is pushed on every drawn frame, and the popup reports
     * the chosen lower-chart type.
     */
    public interface ChangeStateListener{
        void onChangeClick();
        void onKorTimeClick();
        void onInfoUpdate(SpannableString spannableString);

        void onChartThreeChanged(ChartThreeType threeType);
    }

    /**
     * Optional receiver for chart events. Every call site checks it for null, so the chart draws
     * normally without one.
     */
    ChangeStateListener changeStateListener;

    public ChangeStateListener getChangeStateListener() {
        return changeStateListener;
    }

    public void setChangeStateListener(ChangeStateListener highLightUpdateListener) {
        this.changeStateListener = highLightUpdateListener;
    }

    PopupWindow popWindow;

    /**
     * Builds the lower-indicator menu popup once and wires its three entries. Each entry dismisses
     * the popup first and then reports its ChartThreeType. onDraw calls this lazily while
     * popWindow is still null.
     */
    public void initPopWindow() {
        // With no context the method leaves popWindow null. onDraw then tries again on the next
        // frame, and handleTouch skips showing the popup.
        if (getContext() == null) {
            return;

        }
        // The popup content comes from a layout resource. It is sized from chart_pop_width and
        // chart_pop_height rather than from its content.
        popWindow = new PopupWindow(getContext());
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_chart_time, null);

        popWindow.setContentView(popView);
        popWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tanchuang));

        TextView tvMacd, tvFundFlow, tvFundFlowLine;
        tvMacd = (TextView) popView.findViewById(R.id.tv_macd);
        tvFundFlow = (TextView) popView.findViewById(R.id.tv_fund_flow);
        tvFundFlowLine = (TextView) popView.findViewById(R.id.tv_fund_flow_line);

        popWindow.setOutsideTouchable(true);
        // Focusable lets the popup take touches and the back key while it is shown.
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);

        // Dimension resources are converted to whole pixels, truncating any fraction, because
        // PopupWindow takes int sizes.
        int width = (int) getResources().getDimension(R.dimen.chart_pop_width);
        int height = (int) getResources().getDimension(R.dimen.chart_pop_height);

        popWindow.setWidth(width);
        popWindow.setHeight(height);


        // The fund-flow, MACD and fund-line entries each map to one ChartThreeType. The host is
        // expected to switch the lower chart in onChartThreeChanged.
        tvFundFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (changeStateListener != null) {
                    changeStateListener.onChartThreeChanged(ChartThreeType.FUND_FLOW);
                }
            }
        });
        tvMacd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (changeStateListener != null) {
                    changeStateListener.onChartThreeChanged(ChartThreeType.MACD);
                }
            }
        });
        tvFundFlowLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (changeStateListener != null) {
                    changeStateListener.onChartThreeChanged(ChartThreeType.FUND_LINE);
                }
            }
        });
    }

    /**
     * Used only by getPre_close and setPre_close. The percentage change in drawing is computed
     * from preClosePrice instead.
     */
    private float preClose = 0;

    /**
     * Recomputes the layout every frame, then draws either the crosshair readout or the
     * latest-point readout. It ends with the pulse dot and can reschedule itself for animation.
     * The superclass's own drawing is not invoked here.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // The popup is created on first draw because a context and resources are certain to be
        // ready at this point.
        if (popWindow == null) {
            initPopWindow();
        }
        // kotChart selects a two-band layout. Otherwise three bands are used, with spaceHeight
        // between the second and third.
        if (!kotChart) {
            // Vertical room left for the bands after removing the top strip, the bottom strip and
            // the gap.
            float allChartHeight = getHeight() - topHeight - bottomHeight - spaceHeight;
            // The bands share the room 7:2:2, which adds up to the full height. For example,
            // 1100px gives 700, 200 and 200.
            chartOneHeight = allChartHeight * 7 / 11;
            chartTwoHeight = allChartHeight * 2 / 11;
            chartThreeHeight = allChartHeight * 2 / 11;
            // Drawable width between the side paddings, used later to clamp the time badge.
            contentWidth = getWidth() - padding * 2;

            // Fresh paints are fetched on every frame, so changes made during drawing do not carry
            // over between frames.
            defaultPaint = getDefault();
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            //上
            timeTopLeft.setX(padding);
            // The band corners are stacked top to bottom. Each band starts where the previous one
            // ends. The third band is offset by spaceHeight.
            timeTopLeft.setY(topHeight + padding);
            timeTopRight.setX(getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);
            //中
            midLeft.setX(padding);
            midLeft.setY(topHeight + chartOneHeight + padding);
            midRight.setX(getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            //下
            lowerLeft.setX(padding);
            lowerLeft.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
            lowerRight.setX(getWidth() - padding);
            lowerRight.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);




            //绘制坐标
            pointWidth = (getWidth() - padding * 2 - strokeWidth * 2) / (float) pointCount;

            // isPanning and panEvent come from the superclass. While panning, the crosshair
            // readout replaces the latest-point header.
            if (isPanning) {
                if (businessAmountList != null && businessAmountList.size() != 0) {
                    drawHighlight(canvas, businessAmountList);
                }

            } else {
                if (businessAmountList != null && businessAmountList.size() != 0) {
                    // The latest point is the last row. Its index is also passed to TimeFormatter,
                    // together with 9 and 30, to get the header time text.
                    List<List<JsonPrimitive>> clone = businessAmountList;
                    float frontValue = preClosePrice;
                    final int itemIndex = clone.size() - 1;
                    List<JsonPrimitive> itemData = clone.get(itemIndex);
                    String headerText = new TimeFormatter(9, 30, itemIndex).toString();
                    float closeValue = itemData.get(1).getAsFloat();
                    // Percent change from the previous close. Close 10.5 against 10 gives 0.5 ×
                    // 100 / 10 = 5. A zero previous close gives an infinite or NaN rate under
                    // float division.
                    final float rate = (closeValue - frontValue) * 100 / (frontValue);
                    float avgValue = itemData.get(4).getAsFloat();

                    // strings and colors are parallel lists. Each text piece takes the colour at
                    // the same position when buildSpannable joins them.
                    List<String> strings = new ArrayList<>(0);
                    List<Integer> colors = new ArrayList<>(0);

                    strings.add(headerText);
                    colors.add(klineWhite);

                    String lineLabel, aveLabel;
                    // PanStype.DaPan uses a different pair of labels for the price and average
                    // pieces. All other types use the short price and average labels.
                    if (panType == PanStype.DaPan) {
                        lineLabel = " 最新";
                        aveLabel = " 领先";
                    } else {
                        lineLabel = " 价";
                        aveLabel = " 均";
                    }
                    // The average piece is added only when no row in the list has 0 at element 4
                    // and the current average is nonzero. One zero row anywhere hides it for the
                    // whole series.
                    boolean isAllZero = false;
                    for (int i = 0; i < clone.size(); i++) {
                        if (clone.get(i).get(4).getAsFloat() == 0f) {
                            isAllZero = true;
                            break;
                        }
                    }


                    strings.add(lineLabel);
                    colors.add(klineDefault);

                    // The colour of the price and rate piece depends on the sign of the change
                    // against the previous close.
                    int c = NumberFormatter.getChangeColor(getContext(), closeValue - frontValue);
                    final String s = " " + NumberFormatter.formatPrice(stockCode, closeValue) + " " + NumberFormatter.formatRate(getContext(), rate);

                    strings.add(s);
                    colors.add(c);
                    if (!isAllZero && avgValue != 0) {
                        strings.add(aveLabel);
                        colors.add(klineDefault);
                        strings.add(" " + NumberFormatter.formatPrice(stockCode, avgValue));
                        colors.add(klineYellow);
                    }
                    strings.add(" 分时量");
                    colors.add(klineDefault);

                    // The volume is divided by 100 with integer division before formatting, so
                    // 12,345 becomes 123, and the 手 unit is appended.
                    String amouValue = AmountFormatter.formatAmount(volumeList.get(itemIndex) / 100L) + "手";
                    strings.add(" " + amouValue);
                    colors.add(klineBlue);

                    // drawTopInfo rebuilds the same header and also calls onInfoUpdate. In this
                    // path the listener therefore receives the header twice per frame.
                    drawTopInfo(canvas);
                    if (changeStateListener != null) {
                        changeStateListener.onInfoUpdate(AmountFormatter.buildSpannable(getContext(), strings, colors));
                    }
                }
                textPaint.setColor(klineDefault);
                ChartUtils.getTextBounds("分时量", textPaint);
            }
        } else {
            // In the two-band layout there is no spaceHeight gap. The top and middle bands split
            // the room 7:2, for example 900px into 700 and 200.
            float allChartHeight = getHeight() - topHeight - bottomHeight;
            // chartThreeHeight is still set to 2/9 here. The lower-band corners are not updated in
            // this branch and keep whatever values they last had.
            chartOneHeight = allChartHeight * 7 / 9;
            chartTwoHeight = allChartHeight * 2 / 9;
            chartThreeHeight = allChartHeight * 2 / 9;
            contentWidth = getWidth() - padding * 2;

            defaultPaint = getDefault();
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            //上
            timeTopLeft.setX(padding);
            timeTopLeft.setY(topHeight + padding);
            timeTopRight.setX(getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);
            //中
            midLeft.setX(padding);
            midLeft.setY(topHeight + chartOneHeight + padding);
            midRight.setX(getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);


            //绘制坐标
            pointWidth = (getWidth() - padding * 2 - strokeWidth * 2) / (float) pointCount;

            // Same split as the three-band branch: crosshair readout while panning, latest-point
            // header otherwise.
            if (isPanning) {
                if (businessAmountList != null && businessAmountList.size() != 0) {
                    drawHighlight(canvas, businessAmountList);
                }

            } else {
                // The text paint colour is reset before the header is built, so drawTopInfo starts
                // from the default text colour.
                textPaint.setColor(klineDefault);
                ChartUtils.getTextBounds("分时量", textPaint);
                if (businessAmountList != null && businessAmountList.size() != 0) {
                    List<List<JsonPrimitive>> clone = businessAmountList;
                    float frontValue = preClosePrice;
                    final int itemIndex = clone.size() - 1;
                    List<JsonPrimitive> itemData = clone.get(itemIndex);
                    String headerText = new TimeFormatter(9, 30, itemIndex).toString();
                    float closeValue = itemData.get(1).getAsFloat();
                    final float rate = (closeValue - frontValue) * 100 / (frontValue);
                    float avgValue = itemData.get(4).getAsFloat();

                    List<String> strings = new ArrayList<>(0);
                    List<Integer> colors = new ArrayList<>(0);

                    strings.add(headerText);
                    colors.add(klineWhite);

                    String lineLabel, aveLabel;
                    if (panType == PanStype.DaPan) {
                        lineLabel = " 最新";
                        aveLabel = " 领先";
                    } else {
                        lineLabel = " 价";
                        aveLabel = " 均";
                    }

                    strings.add(lineLabel);
                    colors.add(klineDefault);

                    int c = NumberFormatter.getChangeColor(getContext(), closeValue - frontValue);
                    final String s = " " + NumberFormatter.formatPrice(stockCode, closeValue) + " " + NumberFormatter.formatRate(getContext(), rate);

                    strings.add(s);
                    colors.add(c);
                    // Same any-zero test as the other paths. A zero average in any row suppresses
                    // the average piece.
                    boolean isAllZero = false;
                    for (int i = 0; i < clone.size(); i++) {
                        if (clone.get(i).get(4).getAsFloat() == 0f) {
                            isAllZero = true;
                            break;
                        }
                    }
                    if (!isAllZero && avgValue != 0) {
                        strings.add(aveLabel);
                        colors.add(klineDefault);
                        strings.add(" " + NumberFormatter.formatPrice(stockCode, avgValue));
                        colors.add(klineYellow);
                    }
                    strings.add(" 分时量");
                    colors.add(klineDefault);

                    String amouValue = AmountFormatter.formatAmount(volumeList.get(itemIndex) / 100L) + "手";
                    strings.add(" " + amouValue);
                    colors.add(klineBlue);

                    drawTopInfo(canvas);
                    if (changeStateListener != null) {
                        changeStateListener.onInfoUpdate(AmountFormatter.buildSpannable(getContext(), strings, colors));
                    }
                }
            }
        }

        // The pulse runs only when idle and showPont is on, there is data, and TimeReceiver
        // reports trading time. If any of these fails, no redraw is scheduled and the animation
        // stops.
        if (!isPanning && businessAmountList != null && businessAmountList.size() != 0 && showPont && TimeReceiver.isTradingTime()) {
            int index = businessAmountList.size() - 1;
            // Centre x of the last point's slot: index × pointWidth plus half a slot, offset by
            // padding and stroke. Index 10 at 4.89px with padding 10 and stroke 1 gives about
            // 64.3.
            float left = index * pointWidth + pointWidth / 2 + padding + strokeWidth;
            float currentPrice = businessAmountList.get(index).get(1).getAsFloat();
            // priceToY maps the last row's price to a y position in the price band.
            float top = priceToY(currentPrice);
            // A new paint is built for each frame so that halo colour changes do not touch the
            // shared paints.
            Paint circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setColor(Color.parseColor("#ff0010"));
            canvas.drawCircle(left, top, circleRadius, circlePaint);
            // Each pulse step draws the same red with its own alpha prefix. Steps 0 to 6 match the
            // seven halo sizes.
            if (pulseIndex == 0) {
                circlePaint.setColor(Color.parseColor("#66ff0010"));
            } else if (pulseIndex == 1) {
                circlePaint.setColor(Color.parseColor("#5Aff0010"));
            } else if (pulseIndex == 2) {
                circlePaint.setColor(Color.parseColor("#50ff0010"));
            } else if (pulseIndex == 3) {
                circlePaint.setColor(Color.parseColor("#46ff0010"));
            } else if (pulseIndex == 4) {
                circlePaint.setColor(Color.parseColor("#4Cff0010"));
            } else if (pulseIndex == 5) {
                circlePaint.setColor(Color.parseColor("#28ff0010"));
            } else if (pulseIndex == 6) {
                circlePaint.setColor(Color.parseColor("#23ff0010"));
            }
            // The halo is drawn after the solid dot, with half of that step's diameter as its
            // radius.
            canvas.drawCircle(left, top, circleSizes[pulseIndex] / 2, circlePaint);
            // The index runs 0, 1, …, 6 and then wraps to 0. This keeps it inside circleSizes.
            if (pulseIndex < 6) {
                pulseIndex = pulseIndex + 1;
            } else if (pulseIndex == 6) {
                pulseIndex = 0;
            }
            // Requests another frame in 200ms. This repeat is what turns the halo steps into an
            // animation.
            postInvalidateDelayed(200);
        }
    }

    /**
     * 高亮显示
     */
    public void drawHighlight(Canvas canvas, List<List<JsonPrimitive>> list) {
        // Uses the view's on-screen position. Its vertical part is subtracted from the touch y
        // below.
        int[] location=new int[2];
        getLocationOnScreen(location);
        // Nothing is drawn unless a pan is active and a pan event is stored. panEvent is read
        // rather than a passed-in event.
        if (isPanning && panEvent != null) {

            float x = panEvent.getX();
            // The touch y is shifted by the view's screen top so it can be compared with the band
            // coordinates.
            float y = panEvent.getY() - location[1];

            int index;
            // Truncating x / pointWidth gives the slot under the finger. No padding offset is
            // removed first.
            index = (int) (x / pointWidth);

            // Rounds to the nearer slot. With pointWidth 4, x = 10 gives index 2 (remainder 2 is
            // not more than 2), and x = 11 gives index 3.
            if (x - index * pointWidth > pointWidth / 2.0F) {
                index = index + 1;
            }
            // Clamps the index into 0 to size − 1, so a touch past either end shows the first or
            // the last point.
            if (index < 0) {
                index = 0;
            } else if (index > list.size() - 1) {
                index = list.size() - 1;
            }
            Paint highlightPaint = getDefault();
            highlightPaint.setColor(klineBlue);
            // Vertical crosshair through the centre of the chosen slot, from the top band to the
            // bottom of the middle band.
            canvas.drawLine(index * pointWidth + pointWidth / 2 + padding + strokeWidth, timeTopLeft.getY(),
                    index * pointWidth + pointWidth / 2 + padding + strokeWidth, midRight.getY(), highlightPaint);
            // Second vertical segment through the lower band. It uses the lower corners, which the
            // two-band layout leaves unchanged.
            canvas.drawLine(index * pointWidth + pointWidth / 2 + padding + strokeWidth, lowerLeft.getY(),
                    index * pointWidth + pointWidth / 2 + padding + strokeWidth, lowerRight.getY(), highlightPaint);
            // The horizontal line's y is capped at the bottom of the last visible band. That is
            // the middle band in two-band mode and the lower band otherwise.
            if (kotChart) {
                if (y > midRight.getY()) {
                    y = midRight.getY();
                }
            } else {
                if (y > lowerRight.getY()) {
                    y = lowerRight.getY();
                }
            }

            // Keeps the horizontal line from rising above the top edge of the price band.
            if (y <= topHeight + padding) {
                y = topHeight + padding;
            }
            // Horizontal crosshair spanning the content width at the clamped touch height.
            canvas.drawLine(padding + strokeWidth, y, contentWidth + padding + strokeWidth, y, highlightPaint);

            List<List<JsonPrimitive>> clone = businessAmountList;
            float frontValue = preClosePrice;

            // The header pieces for the touched point are built in the same order and with the
            // same rules as for the latest point. Only the index differs.
            List<JsonPrimitive> itemData = clone.get(index);
            String headerText = new TimeFormatter(9, 30, index).toString();
            float closeValue = itemData.get(1).getAsFloat();
            final float rate = (closeValue - frontValue) * 100 / (frontValue);
            float avgValue = itemData.get(4).getAsFloat();

            List<String> strings = new ArrayList<>(0);
            List<Integer> colors = new ArrayList<>(0);

            strings.add(headerText);
            colors.add(klineWhite);

            String lineLabel, aveLabel;
            if (panType == PanStype.DaPan) {
                lineLabel = " 最新";
                aveLabel = " 领先";
            } else {
                lineLabel = " 价";
                aveLabel = " 均";
            }

            strings.add(lineLabel);
            colors.add(klineDefault);

            // The change colour and the rate compare the touched point with the previous close,
            // not with the prior point.
            int c = NumberFormatter.getChangeColor(getContext(), closeValue - frontValue);
            final String s = " " + NumberFormatter.formatPrice(stockCode, closeValue) + " " + NumberFormatter.formatRate(getContext(), rate);
            strings.add(s);
            colors.add(c);

            boolean isAllZero = false;
            for (int i = 0; i < clone.size(); i++) {
                if (clone.get(i).get(4).getAsFloat() == 0f) {
                    isAllZero = true;
                    break;
                }
            }

            if (!isAllZero && avgValue != 0) {
                strings.add(aveLabel);
                colors.add(klineDefault);
                strings.add(" " + NumberFormatter.formatPrice(stockCode, avgValue));
                colors.add(klineYellow);
            }
            strings.add(" 分时量");
            colors.add(klineDefault);

            // Uses the same integer division by 100 and 手 suffix as the header, so the readout
            // matches it.
            String amouValue = AmountFormatter.formatAmount(volumeList.get(index) / 100L) + "手";
            strings.add(" " + amouValue);
            colors.add(klineBlue);
            if (changeStateListener != null) {
                changeStateListener.onInfoUpdate(AmountFormatter.buildSpannable(getContext(), strings, colors));
            }

            // Horizontal gap added after each text piece when laying out the lower-band row.
            float size = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

            // The amount comes from businessAmountValueList at the same index and is drawn with
            // the volume in the middle band.
            String money = AmountFormatter.formatAmount(businessAmountValueList.get(index));
            textPaint.setColor(klineDefault);
            String text = "量 : " + amouValue + " 额 : " + money;
            Rect bounds = ChartUtils.getTextBounds(text, textPaint);
            // The text is drawn inside the top of the middle band. It is offset by half its height
            // plus padding and tvPadding.
            canvas.drawText(text, padding * 2 + strokeWidth, midLeft.getY() + bounds.height() / 2.0F + padding + tvPadding, textPaint);
            // MACD values are read before the mode branch. chartMacdList therefore needs an entry
            // at this index even when MACD is not shown.
            HSLChart.ThreeValues threeValues = chartMacdList.get(index);
            // In two-band mode only the time badge is drawn, placed under the middle band. The
            // lower-indicator values are skipped.
            if (kotChart) {
                final Paint textPaint1 = getTextPaint();
                textPaint1.setTextSize(titleTextSize);
                textPaint1.setColor(klineBlue);
                // The sample time text 09:00 sizes the badge, so the box width stays the same
                // whatever time is shown.
                Rect rect = ChartUtils.getTextBounds("09:00", textPaint1);
                textPaint1.setStyle(Paint.Style.STROKE);
                // The badge is centred on the slot's left edge, plus one pixel.
                float left = padding + index * pointWidth + 1 - rect.width() / 2;
                if (left < padding + 1) {
                    left = padding + 1;
                }
                // Clamped between padding + 1 and contentWidth − badge width + padding, which
                // keeps it inside the content area.
                if (left > contentWidth - rect.width() + padding) {
                    left = contentWidth - rect.width() + padding;
                }
                // The box is padded by padding on each side. It starts just under the band's
                // bottom edge and is twice the text height tall.
                RectF rectF = new RectF(left - padding, midRight.getY() + strokeWidth, left + rect.width() + padding, midRight.getY() + 2 * rect.height() + 2 * strokeWidth);
                textPaint1.setStyle(Paint.Style.FILL);
                textPaint1.setColor(stockHslBase);
                // Filled first with the base colour so the lines behind are covered, then outlined
                // in blue with 10px corner radii.
                canvas.drawRoundRect(rectF, 10f, 10f, textPaint1);
                textPaint1.setStyle(Paint.Style.STROKE);
                textPaint1.setColor(klineBlue);
                canvas.drawRoundRect(rectF, 10f, 10f, textPaint1);
                textPaint1.setStyle(Paint.Style.FILL);
                // The badge shows the touched point's time text, starting at the clamped left
                // edge.
                canvas.drawText(headerText, left, midRight.getY() + rect.height() + padding, textPaint1);

            } else {
                // Fund-flow rows are shown when isFundFlow is set or the lower chart is FUND_LINE.
                // MACD values are shown only for the MACD type.
                if (isFundFlow || chartThreeType == ChartThreeType.FUND_LINE) {
                    // Skipped when fundflowLine is missing or shorter than index + 1, so the lower
                    // row stays blank for those points.
                    if (fundflowLine != null && fundflowLine.size() >= index + 1) {
                        List<JsonPrimitive> fundLineData = fundflowLine.get(index);

                        // Elements 1 to 4 of the fund-flow row are read as whole numbers. They are
                        // shown in reverse order: 4 first, then 3, 2 and 1.
                        long n1 = fundLineData.get(1).getAsLong();
                        long n2 = fundLineData.get(2).getAsLong();
                        long n3 = fundLineData.get(3).getAsLong();
                        long n4 = fundLineData.get(4).getAsLong();

                        String v4 = AmountFormatter.formatFlow(n4);
                        String v3 = AmountFormatter.formatFlow(n3);
                        String v2 = AmountFormatter.formatFlow(n2);
                        String v1 = AmountFormatter.formatFlow(n1);

                        // Each value is red when zero or positive and green when negative.
                        int c1 = n1 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                        int c2 = n2 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                        int c3 = n3 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                        int c4 = n4 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);

                        // The row starts to the right of the lower band's button area, after two
                        // paddings and the stroke.
                        float x1 = padding + strokeWidth + padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);

                        textPaint.setColor(track1Color);
                        Rect r1 = ChartUtils.getTextBounds("机:", textPaint);
                        canvas.drawText("机:", x1, lowerLeft.getY() + r1.height() / 2 + padding + tvPadding, textPaint);
                        // Each piece advances x by its measured width plus the chart_time_tv_space
                        // gap, so labels and values sit side by side.
                        x1 = x1 + size + r1.width();

                        textPaint.setColor(c4);
                        Rect r4 = ChartUtils.getTextBounds(v4, textPaint);
                        canvas.drawText(v4, x1, lowerLeft.getY() + r4.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r4.width();

                        textPaint.setColor(track2Color);
                        Rect r2 = ChartUtils.getTextBounds("大", textPaint);
                        canvas.drawText("大", x1, lowerLeft.getY() + r2.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r2.width();

                        textPaint.setColor(c3);
                        Rect r3 = ChartUtils.getTextBounds(v3, textPaint);
                        canvas.drawText(v3, x1, lowerLeft.getY() + r3.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r3.width();

                        textPaint.setColor(track3Color);
                        Rect r2x = ChartUtils.getTextBounds("中:", textPaint);
                        canvas.drawText("中:", x1, lowerLeft.getY() + r2x.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r2x.width();

                        textPaint.setColor(c2);
                        Rect r5 = ChartUtils.getTextBounds(v2, textPaint);
                        canvas.drawText(v2, x1, lowerLeft.getY() + r5.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r5.width();

                        textPaint.setColor(track4Color);
                        Rect r6 = ChartUtils.getTextBounds("散:", textPaint);
                        canvas.drawText("散:", x1, lowerLeft.getY() + r6.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r6.width();

                        textPaint.setColor(c1);
                        Rect r7 = ChartUtils.getTextBounds(v1, textPaint);
                        canvas.drawText(v1, x1, lowerLeft.getY() + r7.height() / 2 + padding + tvPadding, textPaint);
                        x1 = x1 + size + r7.width();
                    }
                } else if (chartThreeType == ChartThreeType.MACD) {
                    // MACD shows value3, DIF shows value1 and DEA shows value2 of the ThreeValues
                    // entry at this index.
                    String t1 = "MACD:" + NumberFormatter.formatValue(threeValues.getValue3());
                    String t2 = "DIF:" + NumberFormatter.formatValue(threeValues.getValue1());
                    String t3 = "DEA:" + NumberFormatter.formatValue(threeValues.getValue2());
                    // Same start position as the fund-flow row, so both lower readouts line up.
                    float x2 = padding + strokeWidth + padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);

                    textPaint.setColor(klineRed);
                    Rect r1 = ChartUtils.getTextBounds(t1, textPaint);
                    canvas.drawText(t1, x2, lowerLeft.getY() + r1.height() / 2 + padding + tvPadding, textPaint);
                    x2 = x2 + size + r1.width();

                    textPaint.setColor(klineWhite);

                    Rect r2 = ChartUtils.getTextBounds(t2, textPaint);
                    canvas.drawText(t2, x2, lowerLeft.getY() + r2.height() / 2 + padding + tvPadding, textPaint);
                    x2 = x2 + size + r2.width();

                    textPaint.setColor(klineYellow);
                    Rect r3 = ChartUtils.getTextBounds(t3, textPaint);
                    canvas.drawText(t3, x2, lowerLeft.getY() + r3.height() / 2 + padding + tvPadding, textPaint);
                }

                // In three-band mode the time badge is drawn under the lower band. It uses the
                // same centring and clamping as in two-band mode.
                final Paint textPaint1 = getTextPaint();
                textPaint1.setTextSize(titleTextSize);
                textPaint1.setColor(klineBlue);
                Rect rect = ChartUtils.getTextBounds("09:00", textPaint1);
                float left = padding + index * pointWidth + 1 - rect.width() / 2;
                if (left < padding + 1) {
                    left = padding + 1;
                }
                if (left > contentWidth - rect.width() + padding) {
                    left = contentWidth - rect.width() + padding;
                }
                // The box is anchored to lowerRight's y, just below the third band.
                RectF rectF = new RectF(left - padding, lowerRight.getY() + strokeWidth, left + rect.width() + padding, lowerRight.getY() + 2 * rect.height() + 2 * strokeWidth);
                textPaint1.setStyle(Paint.Style.FILL);
                textPaint1.setColor(stockHslBase);
                canvas.drawRoundRect(rectF, 10f, 10f, textPaint1);
                textPaint1.setStyle(Paint.Style.STROKE);
                textPaint1.setColor(klineBlue);
                canvas.drawRoundRect(rectF, 10f, 10f, textPaint1);
                textPaint1.setStyle(Paint.Style.FILL);
                canvas.drawText(headerText, left, lowerRight.getY() + rect.height() + padding, textPaint1);
            }
        }
        // The return ends the method after drawing. Nothing follows it.
        return;
    }

    /**
     * 每帧绘制数据
     */
    public void drawTopInfo(Canvas canvas) {

        // Does nothing for missing or empty data.
        List<List<JsonPrimitive>> list = businessAmountList;
        if (businessAmountList == null || businessAmountList.size() == 0) {
            return;
        }

        List<List<JsonPrimitive>> clone = list;
        float frontValue = preClosePrice;
        // Always describes the newest point, the last row. It is the non-panning counterpart of
        // drawHighlight.
        final int itemIndex = clone.size() - 1;
        List<JsonPrimitive> itemData = clone.get(itemIndex);
        String headerText = new TimeFormatter(9, 30, itemIndex).toString();
        float closeValue = itemData.get(1).getAsFloat();
        final float rate = (closeValue - frontValue) * 100 / (frontValue);
        float avgValue = itemData.get(4).getAsFloat();

        List<String> strings = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);

        strings.add(headerText);
        colors.add(klineWhite);

        String lineLabel, aveLabel;
        if (panType == PanStype.DaPan) {
            lineLabel = " 最新";
            aveLabel = " 领先";
        } else {
            lineLabel = " 价";
            aveLabel = " 均";
        }

        strings.add(lineLabel);
        colors.add(klineDefault);

        int c = NumberFormatter.getChangeColor(getContext(), closeValue - frontValue);
        final String s = " " + NumberFormatter.formatPrice(stockCode, closeValue) + " " + NumberFormatter.formatRate(getContext(), rate);
        strings.add(s);
        colors.add(c);
        boolean isAllZero = false;
        for (int i = 0; i < clone.size(); i++) {
            if (clone.get(i).get(4).getAsFloat() == 0f) {
                isAllZero = true;
                break;
            }
        }

        if (!isAllZero && avgValue != 0) {
            strings.add(aveLabel);
            colors.add(klineDefault);
            strings.add(" " + NumberFormatter.formatPrice(stockCode, avgValue));
            colors.add(klineYellow);
        }
        strings.add(" 分时量");
        colors.add(klineDefault);

        String amouValue = AmountFormatter.formatAmount(volumeList.get(itemIndex) / 100L) + "手";
        strings.add(" " + amouValue);
        colors.add(klineBlue);
        if (changeStateListener != null) {
            changeStateListener.onInfoUpdate(AmountFormatter.buildSpannable(getContext(), strings, colors));
        }

        float size = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

        // Requires businessAmountValueList and chartMacdList to have entries at the last row's
        // index.
        String money = AmountFormatter.formatAmount(businessAmountValueList.get(itemIndex));
        textPaint.setColor(klineDefault);
        String text = "量 : " + amouValue + " 额 : " + money;
        Rect bounds = ChartUtils.getTextBounds(text, textPaint);
        canvas.drawText(text, padding * 2 + strokeWidth, midLeft.getY() + bounds.height() / 2.0F + padding + tvPadding, textPaint);
        // MACD values for the newest point, used only in the MACD branch below.
        HSLChart.ThreeValues threeValues = chartMacdList.get(itemIndex);
        // In two-band mode only the badge position is computed. No badge or lower readout is drawn
        // here.
        if (kotChart) {
            final Paint textPaint1 = getTextPaint();
            textPaint1.setTextSize(titleTextSize);
            textPaint1.setColor(klineBlue);
            Rect rect = ChartUtils.getTextBounds("09:00", textPaint1);
            textPaint1.setStyle(Paint.Style.STROKE);
            float left = padding + itemIndex * pointWidth + 1 - rect.width() / 2;
            if (left < padding + 1) {
                left = padding + 1;
            }
            if (left > contentWidth - rect.width() + padding) {
                left = contentWidth - rect.width() + padding;
            }

        } else {
            // Same fund-flow or MACD selection and layout as the crosshair readout, but fixed to
            // the newest point.
            if (isFundFlow || chartThreeType == ChartThreeType.FUND_LINE) {
                if (fundflowLine != null && fundflowLine.size() >= itemIndex + 1) {
                    List<JsonPrimitive> fundLineData = fundflowLine.get(itemIndex);

                    long n1 = fundLineData.get(1).getAsLong();
                    long n2 = fundLineData.get(2).getAsLong();
                    long n3 = fundLineData.get(3).getAsLong();
                    long n4 = fundLineData.get(4).getAsLong();

                    String v4 = AmountFormatter.formatFlow(n4);
                    String v3 = AmountFormatter.formatFlow(n3);
                    String v2 = AmountFormatter.formatFlow(n2);
                    String v1 = AmountFormatter.formatFlow(n1);

                    int c1 = n1 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                    int c2 = n2 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                    int c3 = n3 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);
                    int c4 = n4 >= 0 ? ChartUtils.getColor(getContext(), R.color.k_line_red) : ChartUtils.getColor(getContext(), R.color.k_line_green);

                    float x1 = padding + strokeWidth + padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);


                    textPaint.setColor(track1Color);
                    Rect r1 = ChartUtils.getTextBounds("机:", textPaint);
                    canvas.drawText("机:", x1, lowerLeft.getY() + r1.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r1.width();

                    textPaint.setColor(c4);
                    Rect r4 = ChartUtils.getTextBounds(v4, textPaint);
                    canvas.drawText(v4, x1, lowerLeft.getY() + r4.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r4.width();

                    textPaint.setColor(track2Color);
                    Rect r2 = ChartUtils.getTextBounds("大", textPaint);
                    canvas.drawText("大", x1, lowerLeft.getY() + r2.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r2.width();

                    textPaint.setColor(c3);
                    Rect r3 = ChartUtils.getTextBounds(v3, textPaint);
                    canvas.drawText(v3, x1, lowerLeft.getY() + r3.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r3.width();

                    textPaint.setColor(track3Color);
                    Rect r2x = ChartUtils.getTextBounds("中:", textPaint);
                    canvas.drawText("中:", x1, lowerLeft.getY() + r2x.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r2x.width();

                    textPaint.setColor(c2);
                    Rect r5 = ChartUtils.getTextBounds(v2, textPaint);
                    canvas.drawText(v2, x1, lowerLeft.getY() + r5.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r5.width();

                    textPaint.setColor(track4Color);
                    Rect r6 = ChartUtils.getTextBounds("散:", textPaint);
                    canvas.drawText("散:", x1, lowerLeft.getY() + r6.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r6.width();

                    textPaint.setColor(c1);
                    Rect r7 = ChartUtils.getTextBounds(v1, textPaint);
                    canvas.drawText(v1, x1, lowerLeft.getY() + r7.height() / 2 + padding + tvPadding, textPaint);
                    x1 = x1 + size + r7.width();
                }
            } else if (chartThreeType == ChartThreeType.MACD) {
                String t1 = "MACD:" + NumberFormatter.formatValue(threeValues.getValue3());
                String t2 = "DIF:" + NumberFormatter.formatValue(threeValues.getValue1());
                String t3 = "DEA:" + NumberFormatter.formatValue(threeValues.getValue2());
                float x2 = padding + strokeWidth + padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);

                textPaint.setColor(klineRed);
                Rect r1 = ChartUtils.getTextBounds(t1, textPaint);
                canvas.drawText(t1, x2, lowerLeft.getY() + r1.height() / 2 + padding + tvPadding, textPaint);
                x2 = x2 + size + r1.width();

                textPaint.setColor(klineWhite);
                Rect r2 = ChartUtils.getTextBounds(t2, textPaint);
                canvas.drawText(t2, x2, lowerLeft.getY() + r2.height() / 2 + padding + tvPadding, textPaint);
                x2 = x2 + size + r2.width();

                textPaint.setColor(klineYellow);
                Rect r3 = ChartUtils.getTextBounds(t3, textPaint);
                canvas.drawText(t3, x2, lowerLeft.getY() + r3.height() / 2 + padding + tvPadding, textPaint);
            }

            final Paint textPaint1 = getTextPaint();
            textPaint1.setTextSize(titleTextSize);
            textPaint1.setColor(klineBlue);
            Rect rect = ChartUtils.getTextBounds("09:00", textPaint1);
            float left = padding + itemIndex * pointWidth + 1 - rect.width() / 2;
            if (left < padding + 1) {
                left = padding + 1;
            }
            if (left > contentWidth - rect.width() + padding) {
                left = contentWidth - rect.width() + padding;
            }
        }
    }

    /**
     * Sorts a tap into one of three regions, checked in order. The lower-band button comes first,
     * so a tap on it never also counts as a tap in the lower band. It relies on band corners set
     * by the last onDraw.
     */
    public void handleTouch(MotionEvent event) {
        float x = event.getX();
        // The tap y is shifted by topHeight before comparison, unlike drawHighlight, which uses
        // the view's screen offset.
        float y = event.getY() - topHeight;
        // case 1 : 单击低部区域的move bg
        if (x >= padding && x <= padding * 2 + strokeWidth + getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > lowerLeft.getY() - StartActivity.statusBarHeight && y < (lowerLeft.getY() + padding * 2 + strokeWidth + getResources().getDimension(R.dimen.chart_three_red_button_height))) {

            // Horizontal offset that centres the popup under the button area: half the area width
            // minus half the popup width.
            float x1 = ((getResources().getDimension(R.dimen.chart_three_red_button_width) + padding * 2 + strokeWidth) / 2)
                    - (getResources().getDimension(R.dimen.chart_pop_width) / 2);
            // With BOTTOM gravity the y offset is measured up from the bottom. It is the lower
            // band height plus bottomHeight, 40dp and the status bar height.
            float y1 = chartThreeHeight + bottomHeight + DensityUtil.dp2px(getContext(), 40f) + StartActivity.statusBarHeight;
            Logger.e("y1 :" + y1);
            // The popup is not shown while isFundFlow is set, or if it was never created.
            if (!isFundFlow && popWindow != null) {
                popWindow.showAtLocation(this, Gravity.LEFT | Gravity.BOTTOM, (int) x1, (int) y1);
            }

        } else if (y > lowerLeft.getY() && y < lowerRight.getY()) {//单击下部三指标区域
            if (changeStateListener != null) {
                changeStateListener.onChangeClick();
                Logger.e("HSL changeOnClick");
            }
        } else if (y > timeTopLeft.getY() && y < timeTopRight.getY()) {//单击上部分时图区域
            if (changeStateListener != null) {
                changeStateListener.onKorTimeClick();
                Logger.e("HSL changeKorTimeClick");
            }
        }

    }

    public float getPre_close() {
        return preClose;
    }

    public void setPre_close(float pre_close) {
        this.preClose = pre_close;
    }

    /**
     * Turns the pulsing last-price dot on or off. It is false by default and set only through
     * setIsShowPont.
     */
    private boolean showPont = false;
    public boolean getShowPont() {
        return showPont;
    }

    /**
     * The new value takes effect on the next draw. Turning it on does not request a redraw by
     * itself.
     */
    public void setIsShowPont(boolean showPont) {
        this.showPont = showPont;
    }
}
