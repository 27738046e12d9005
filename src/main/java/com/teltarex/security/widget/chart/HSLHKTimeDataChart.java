/*
 * Draws crosshair readouts and indicator captions on an intraday price chart, lays out its main
 * and indicator panes, and turns taps into popups or listener callbacks. onDraw resets pane types
 * and the point count for the mode (normal, fund-flow or KOT), sets pane heights and the board
 * points bounding each pane, then calls moveLine while dragging or drawData otherwise. Both read
 * one index of trendData and the parallel indicator lists, send a colored header to
 * ChartStateListener.showLineText and draw captions in the pane targetNewUtil assigns. onClick
 * hit-tests pane buttons and panes against the board points left by the last draw.
 */
package com.teltarex.security.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.receiver.TimeReceiver;
import com.teltarex.security.utils.StockFieldUtils;
import com.model.proto.QuantPb;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the base time chart, whose fields (trendData, board points, pane heights, paints,
 * indicator lists and mode flags) this subclass both reads and rewrites during each draw; the
 * heights and board points written here are what onClick later hit-tests.
 */
public class HSLHKTimeDataChart extends HSLHKTimeChart {

    private boolean isShowPont = false;

    private float pre_close = 0;

    /**
     * Indicator type currently chosen in the popup; it takes chartTwoType's value when the object
     * is built, is reset by creatPopWindow for the slot being edited, and is compared on each row
     * click so the listener is only notified when the choice actually changes.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;


    /**
     * Receives header text, last-point position, pane height and click callbacks; every call site
     * checks it for null, so the chart still draws with no listener set.
     */
    ChartStateListener changeStateListener;
    /**
     * Replaced on each creatPopWindow call. Row handlers and the runnable posted by onClick read
     * this field when they run, so they act on whichever window was created most recently.
     */
    PopupWindow popupWindow;


    public HSLHKTimeDataChart(Context context) {
        super(context);
    }

    public HSLHKTimeDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HSLHKTimeDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initHeight() {
        super.initHeight();
    }


    public ChartStateListener getChangeStateListener() {
        return changeStateListener;
    }

    public void setChangeStateListener(ChartStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    /**
     * Builds, but does not show, the indicator-choice popup for one indicator slot: position 0
     * edits the second pane, 1 the third and any other value the fourth. One row is added per
     * configured LocationWarp in that slot, then a row that opens the ordering screen, and the
     * height is sized for at most four indicator rows plus that last row. onClick shows the
     * result.
     */
    public void creatPopWindow(final int position) {
        // Without a context neither inflation nor resources are available, so the popup field is
        // left as it was.
        if (getContext() == null) {
            return;
        }
        // The slot's current type is captured so a click on that same entry can be recognised and
        // only close the window.
        if (position == 0) {//第二个技术指标
            popLineDataType = chartTwoType;
        } else if (position == 1) {//第三个技术指标
            popLineDataType = chartThreeType;
        } else {//第四个技术指标
            popLineDataType = chartFourType;
        }

        //设置layout内容
        popupWindow = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lm_popwindow_chart_k, null);
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ThemeUtil.getAttrDrawable(getContext(), R.attr.lm_img_tanchuang));

        // Only entries of the sort list whose location matches the edited slot become rows; null
        // entries are skipped. Positions above 2 fall back to the second slot here.
        List<LocationWarp> list = QuotationSettings.getTimeSort();
        LineEnum.LineLocation lineLocation;
        if (position == 0) {//第二个技术指标
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (position == 1) {//第三个技术指标
            lineLocation = LineEnum.LineLocation.THREE;
        } else if (position == 2) {//第四个技术指标
            lineLocation = LineEnum.LineLocation.FOUR;
        } else {
            lineLocation = LineEnum.LineLocation.TWO;
        }
        // Counts the indicator rows added; this count drives the popup height below.
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            final LocationWarp locationWarp = list.get(i);
            // Matching is by LineLocation, so each row offers one indicator configured for this
            // slot, labelled through LineEnum.getLabel.
            if (locationWarp != null && locationWarp.getLineLocation() == lineLocation) {
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.lm_tv_time_pop, null, false);
                TextView text = view1.findViewById(R.id.tv);
                text.setText(LineEnum.getLabel(locationWarp.getLineDataType()));
                // Each row's handler captures its own LocationWarp and the slot position.
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the already selected type just closes the popup; a different
                        // type is stored and reported through changeChartype with the slot
                        // position before closing.
                        if (popLineDataType != locationWarp.getLineDataType()) {//点击不同的,才回调通知,
                            popLineDataType = locationWarp.getLineDataType();
                            if (changeStateListener != null) {
                                changeStateListener.changeChartype(popLineDataType, position);
                            }
                            popupWindow.dismiss();
                        } else {
                            popupWindow.dismiss();
                        }
                    }
                });
                linearLayout.addView(view1);
                size++;
            }
        }

        //顺序设置
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.lm_tv_time_pop, null, false);
        TextView text = view1.findViewById(R.id.tv);
        text.setText(R.string.lm_setting_shunxu);
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ordering screen with the "time" key, then closes the popup.
                TargetSettingActivity.start(getContext(), "time");
                popupWindow.dismiss();
            }
        });
        linearLayout.addView(view1);

        // 设置好参数之后再show
        popupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable and a background drawable lets a tap outside
        // the window dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //设置宽高
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));
        //最多4个条目
        if (size < 4) {
        } else {
            // Rows past the fourth do not add height, so the window is sized for four indicator
            // rows at most plus the ordering row.
            size = 4;
        }
        // Height is (rows + 1) times the row height plus 0.5dp per row, plus 10dp. For example six
        // matching entries cap to 4, giving 5 × (row + 0.5dp) + 10dp; two entries give 3 × (row +
        // 0.5dp) + 10dp.
        float y = (size + 1)
                * (getResources().getDimension(R.dimen.chart_pop_tv_height)
                + DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5))
                + DisplayUtils.dipToPx(getContext(), 10);
        popupWindow.setHeight((int) y);
    }

    /**
     * Recomputes mode-dependent state and pane geometry on every draw, draws the crosshair
     * readouts while a touch is active or the latest point's readouts otherwise, and finally
     * reports pane height and the last-point marker to the listener. The board points set here
     * must be current before moveLine or drawData runs, since both position every caption from
     * them.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        //   刷新状态,目的是为了更新画的板块
        if (isKOTChart) {//KOT
            // The reset runs each draw so pane types follow targetNewUtil: KOT shows only the
            // volume pane, fund-flow only the second pane type, and the normal chart the second
            // and third types. chartFourType is cleared in every mode.
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = null;
            chartFourType = null;
        } else if (isFundFlow) {//fundflow
            chartTwoType = targetNewUtil.chartTwoType;
            chartThreeType = null;
            chartFourType = null;
        } else {
            chartTwoType = targetNewUtil.chartTwoType;
            chartThreeType = targetNewUtil.chartThreeType;
            chartFourType = null;
        }


        // isA is true when there is no data or the first point's time is 09:25 or earlier; a first
        // point at 09:20 gives 920 and keeps it true, while 09:30 gives 930 and clears it. It
        // selects the longer, expanded point count below.
        boolean isA = true;
        if (StringUtils.sizeOf(trendData) != 0) {
            String time = trendData.get(0).get(0).getAsString();
            // Element 0 of the first row is its yyyyMMddHHmm time; if the reformatted HHmm text is
            // not an integer, Integer.parseInt throws and the draw fails.
            if (Integer.parseInt(DateUtils.reformatDate(time, "yyyyMMddHHmm", "HHmm")) > 925) {
                isA = false;
            }
        }

        // maxPoint and isExpand are chosen here before initPerWidth runs; isExpand also switches
        // getIndex between its split and uniform mappings. drak takes drakMaxPoint directly and
        // never expands.
        if (drak) {
            maxPoint = drakMaxPoint;
            isExpand = false;
        } else {
            // Normal mode: without auction data 342 points; with auction data 363 expanded points
            // when the first point is at or before 09:25, else 341.
            if (!isFundFlow && !isKOTChart) {//正常分时
                if (!isAuction) {//不含集合竞价
                    maxPoint = 342;
                    isExpand = false;
                } else {//含集合竞价
                    if (isA) {
                        maxPoint = 363;
                        isExpand = true;
                    } else {
                        maxPoint = 341;
                        isExpand = false;
                    }
                }
            } else {//资金 KOT
                // Fund-flow and KOT: stockA uses 241 points; otherwise 363 expanded when isA, else
                // 342.
                if (stockA) {
                    maxPoint = 241;
                    isExpand = false;
                } else {
                    if (isA) {//含集合竞价
                        maxPoint = 363;
                        isExpand = true;
                    } else {
                        maxPoint = 342;
                        isExpand = false;
                    }
                }
            }
        }

        // Runs once with the new maxPoint before the heights and chartWidth below are refreshed,
        // and again after them.
        initPerWidth();

        if (!isFundFlow && !isKOTChart) {//正常分时

            if (!isKOTChart) {
                // Available height excludes the top and bottom bands and one spaceHeight gap,
                // which separates the lowest indicator pane from the panes above it.
                float gas = super.getHeight() - topHeight - bottomHeight - spaceHeight;
                if (chartFourType == null) {//没有第四个指标,留出空间
                    // Splits the height 7:2:2; for gas 1100 the main pane gets 700 and the second
                    // and third panes 200 each.
                    chartOneHeight = gas * 7 / 11f;
                    chartTwoHeight = chartThreeHeight = gas * 2 / 11f;
                    chartWidth = super.getWidth() - padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    // Board points come in pairs, odd for a pane's top-left and even for its
                    // bottom-right: 1-2 bound the main pane, 3-4 the second directly beneath it,
                    // 5-6 the third. moveLine, drawData and onClick all read these pairs.
                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);

                    boardPoint2.setX(super.getWidth() - padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);

                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);

                    boardPoint4.setX(super.getWidth() - padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    boardPoint5.setX(padding);
                    // The third pane begins after spaceHeight, leaving the gap between the second
                    // and third panes in this layout.
                    boardPoint5.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

                    boardPoint6.setX(super.getWidth() - padding);
                    boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                } else {
                    // With a fourth pane the split is 5:2:2:2; gas 1100 gives 500 and three panes
                    // of 200, with 3-4 and 5-6 stacked directly under the main pane.
                    chartOneHeight = gas * 5 / 11f;
                    chartThreeHeight = chartTwoHeight = chartFourHeight = gas * 2 / 11f;
                    chartWidth = super.getWidth() - padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint = getEffectPaint();
                    mTextPaint = getTextPaint();

                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);

                    boardPoint2.setX(super.getWidth() - padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);

                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);

                    boardPoint4.setX(super.getWidth() - padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                    boardPoint5.setX(padding);
                    boardPoint5.setY(topHeight + chartOneHeight + chartTwoHeight + padding);

                    boardPoint6.setX(super.getWidth() - padding);
                    boardPoint6.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);

                    boardPoint7.setX(padding);
                    // Only the fourth pane is pushed down by spaceHeight in this layout.
                    boardPoint7.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight);

                    boardPoint8.setX(super.getWidth() - padding);
                    boardPoint8.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);

                }
                // Recomputed now that chartWidth and the board points reflect the current size.
                initPerWidth();

                // While dragging, moveLine draws the crosshair and readouts for the touched point;
                // otherwise drawData draws readouts for the last point.
                if (isMove) {
                    if (null != trendData) {
                        moveLine(canvas, trendData);
                    }
                } else {
                    if (null != trendData && trendData.size() != 0) {
                        drawData(canvas);
                    }
                    mTextPaint.setColor(k_line_default);
                }
            } else {//KOT
                // This branch splits height 7:2 into a main pane and one lower pane with no
                // spaceHeight gap; only board points 1 to 4 are set.
                float gas = super.getHeight() - topHeight - bottomHeight;

                chartOneHeight = gas * 7 / 9f;
                chartTwoHeight = chartThreeHeight = gas * 2 / 9f;

                chartWidth = super.getWidth() - padding * 2;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);

                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);

                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                initPerWidth();

                if (isMove) {
                    if (null != trendData && trendData.size() != 0) {
                        moveLine(canvas, trendData);
                    }
                } else {
                    mTextPaint.setColor(k_line_default);
                    if (null != trendData && trendData.size() != 0) {
                        drawData(canvas);
                    }
                }
            }

        } else {//fundflow
            // Fund-flow and KOT layout: no spaceHeight gap, main pane 7/9 and one lower pane 2/9,
            // so 900 splits into 700 and 200. Board points 5 to 8 keep their previous values.
            float gas = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = gas * 7 / 9f;
            chartTwoHeight = gas * 2 / 9f;

            chartWidth = super.getWidth() - padding * 2;

            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            boardPoint1.setX(padding);
            boardPoint1.setY(topHeight + padding);

            boardPoint2.setX(super.getWidth() - padding);
            boardPoint2.setY(topHeight + padding + chartOneHeight);

            boardPoint3.setX(padding);
            boardPoint3.setY(topHeight + chartOneHeight + padding);

            boardPoint4.setX(super.getWidth() - padding);
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            initPerWidth();

            // moveLine is called here even for an empty list; it returns immediately in that case.
            if (isMove) {
                if (null != trendData) {
                    moveLine(canvas, trendData);
                }
            } else {
                if (null != trendData && trendData.size() != 0) {
                    drawData(canvas);
                }
                mTextPaint.setColor(k_line_default);
            }
        }

        // Reported on every draw, including while dragging.
        if (changeStateListener != null) {
            changeStateListener.getLastHeight(getChartLastHeight());
        }

        // The last-point marker is only reported outside dragging. Empty data always hides it;
        // with data it is shown only when isShowPont is set and TimeReceiver.isShowPoint() is
        // true, otherwise the listener gets (0, 0, false).
        if (!isMove) {
            if (StringUtils.sizeOf(trendData) == 0) {
                if (changeStateListener != null) {
                    changeStateListener.getPointPosition(0, 0, false);
                }
            } else {
                if (isShowPont) {
                    if (TimeReceiver.isShowPoint() && StringUtils.sizeOf(trendData) != 0) {
                        // The marker sits on the last point: x from its index, y from the price in
                        // element 1 of that row mapped into the main pane.
                        int size = trendData.size() - 1;
                        float x = getPositionLine(size);
                        float y = getChartOneY(trendData.get(size).get(1).getAsFloat());
                        if (changeStateListener != null) {
                            changeStateListener.getPointPosition(x, y, true);
                        }
                    } else {
                        if (changeStateListener != null) {
                            changeStateListener.getPointPosition(0, 0, false);
                        }
                    }
                } else {
                    if (changeStateListener != null) {
                        changeStateListener.getPointPosition(0, 0, false);
                    }
                }
            }

        }

    }

    /**
     * Maps a touch x to a data index. Expanded: the first 10 slots are perAuctionWidth wide and
     * the rest perPointWidth, so with widths 4 and 2, x 30 gives 7 and x 50 gives (50 - 40) / 2 +
     * 10 = 15. Otherwise x is divided by perPointWidth and rounded to the nearer point: width 2, x
     * 7 gives 3 (remainder 1 is not over half), x 7.5 gives 4. The result is clamped to
     * 0..dataSize-1, so a size of 0 yields -1.
     */
    private int getIndex(float x, int dataSize) {
        int currentIndex;
        if (isExpand) {
            // Touches within the first ten auction-width slots map straight to indices 0 to 10.
            if (x <= perAuctionWidth * 10) {//集合竞价
                currentIndex = (int) (x / perAuctionWidth);
            } else {
                currentIndex = (int) ((x - perAuctionWidth * 10) / perPointWidth) + 10;
            }
        } else {
            currentIndex = (int) (x / perPointWidth);
            if (x - perPointWidth * currentIndex > perPointWidth / 2) {//超过半个点宽时取下一个点
                currentIndex++;
            }
        }
        //取值范围
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex > dataSize - 1) {
            currentIndex = dataSize - 1;
        }
        return currentIndex;
    }

    /**
     * Draws the crosshair at the touched point and all readouts for it: a vertical line through
     * the panes, a horizontal line at the touch height, the listener header, pane captions and a
     * time label below the panes. It reads motionEvent, the board points and the indicator lists,
     * so onDraw must have laid out the panes first. Nothing is drawn when not moving, when no
     * event is stored or when the list is empty.
     */
    public void moveLine(final Canvas canvas, final List<JsonArray> trendList) {
        if (null == trendList || trendList.size() == 0) {
            return;
        }

        int[] locationOnScreen = new int[2];
        super.getLocationOnScreen(locationOnScreen);

        if (isMove) {
            if (null == motionEvent) {
                return;
            }
            float x = motionEvent.getX();
            // For events other than ACTION_DOWN the view's on-screen top is subtracted from the
            // event y; ACTION_DOWN uses the event y unchanged.
            float y = motionEvent.getY() - locationOnScreen[1];
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                y = motionEvent.getY();
            }
            //获取索引
            int currentIndex = getIndex(x, trendList.size());
            Paint mPencil = getDefault();
            mPencil.setColor(blue2black);

            // The vertical line spans adjacent panes and skips the spaceHeight gap: 1 to 4 in
            // fund-flow and KOT, 1 to 6 then 7 to 8 with a fourth type, otherwise 1 to 4 then 5 to
            // 6.
            if (isKOTChart || isFundFlow) {//KOT,fundflow
                canvas.drawLine(getPositionLine(currentIndex), boardPoint1.getY(),
                        getPositionLine(currentIndex), boardPoint4.getY(), mPencil);
            } else {
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {//有第四个指标
                    canvas.drawLine(getPositionLine(currentIndex), boardPoint1.getY(),
                            getPositionLine(currentIndex), boardPoint6.getY(), mPencil);

                    canvas.drawLine(getPositionLine(currentIndex), boardPoint7.getY(),
                            getPositionLine(currentIndex), boardPoint8.getY(), mPencil);
                } else {
                    canvas.drawLine(getPositionLine(currentIndex), boardPoint1.getY(),
                            getPositionLine(currentIndex), boardPoint4.getY(), mPencil);

                    canvas.drawLine(getPositionLine(currentIndex), boardPoint5.getY(),
                            getPositionLine(currentIndex), boardPoint6.getY(), mPencil);
                }
            }

            //取值范围
            if (isKOTChart || isFundFlow) {
                // y is clamped between the main pane's top and the bottom of the lowest pane; in
                // the normal layout the larger of points 6 and 8 covers both the three-pane and
                // four-pane layouts.
                if (y > boardPoint4.getY()) {
                    y = boardPoint4.getY();
                }
            } else {
                if (y > Math.max(boardPoint6.getY(), boardPoint8.getY())) {
                    y = Math.max(boardPoint6.getY(), boardPoint8.getY());

                }
            }
            // The horizontal line then runs the full chart width at the clamped y, offset by the
            // border width.
            if (y <= topHeight + padding) {
                y = topHeight + padding;
            }

            //横线
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, y,
                    padding + chartWidth + DEFAULT_BORDER_WIDTH, y, mPencil);

            //文字部分

            //获取数据
            JsonArray trend = trendData.get(currentIndex);
            // The base class's pre_close_px is the reference price: change is price minus it and
            // percent is change × 100 / it, so price 10.5 against 10 gives 0.5 and 5. A zero
            // reference makes the float percent infinite or NaN rather than throwing.
            float pre_close_px = this.pre_close_px;

            //转义数据
            String trendDataDateTime = trendFieldUtil.getTime(trend);
            DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "yyyyMMdd HH:mm");
            String entrustDateTime = DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "HH:mm");
            // HHmm as an integer drives the 920 threshold below: points before 09:20 omit the
            // average and show volume in the default color.
            int entrustTime = Integer.parseInt(DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "HHmm"));
            float trendDataPrice = trendFieldUtil.getLastPx(trend);//最新价
            float trendDataChange = trendDataPrice - pre_close_px;
            float trendDataPcp = trendDataChange * 100 / pre_close_px;//涨跌幅
            float trendDataAvg = trendFieldUtil.getAvgPx(trend);


            //操作数据
            List<String> textList = new ArrayList<>(0);
            // textList and colorList are filled in step, one color per text piece, and
            // StockFieldUtils.getSpannableString combines them for the header; both lists must
            // keep the same length and order.
            List<Integer> colorList = new ArrayList<>(0);
            //时间戳
            if (isKOTChart) {//用时间戳
                // KOT headers show the full date and time; other modes show only HH:mm, in white.
                textList.add(DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "yyyyMMdd HH:mm"));
            } else {
                textList.add(entrustDateTime);

            }
            colorList.add(k_line_white);

            //价:
            textList.add(" 价");
            colorList.add(k_line_default);
            //最新价
            int contentColor = getTrendColor(getContext(), trendDataChange);
            textList.add(" " + NumberFormatUtils.formatThreeDecimals(trendDataPrice) +
                    " " + NumberFormatUtils.formatPercent(trendDataPcp));
            colorList.add(contentColor);

            // From 09:20 the average price is added in yellow; earlier points skip it.
            if (entrustTime >= 920) {
                //均:
                textList.add(" 均");
                colorList.add(k_line_default);
                //均价
                textList.add(" " + NumberFormatUtils.formatThreeDecimals(trendDataAvg));
                colorList.add(k_line_yellow);
            }
            //分时量:
            JsonArray trendFirst = trendData.get(0);
            String dateTimeFirst = trendFieldUtil.getTime(trendFirst);
            Integer.parseInt(DateUtils.reformatDate(dateTimeFirst, "yyyyMMddHHmm", "HHmm"));
            // Volume is read from businessAmountList at the crosshair index; the 股 suffix is added
            // where the text is used.
            String businessAmountText = StockFieldUtils.formatLong(businessAmountList.get(currentIndex));


            if (entrustTime >= 920) {

                textList.add(" 分时量");
                colorList.add(k_line_default);

                textList.add(" " + businessAmountText + "股");
                colorList.add(k_line_blue);
                if (!isKOTChart) {
                    // Outside KOT, hk_call_auction_direction adds one label: 1 in red, -1 in
                    // green, 0 in white; any other value adds nothing.
                    if (hk_call_auction_direction == 1) {//集竞看多
                        textList.add(" AI集竞看多 ");
                        colorList.add(k_line_red);
                    } else if (hk_call_auction_direction == -1) {//集竞看空
                        textList.add(" AI集竞看空 ");
                        colorList.add(k_line_green);
                    } else if (hk_call_auction_direction == 0) {//集竞混战
                        textList.add(" AI集竞混战 ");
                        colorList.add(k_line_white);
                    }
                }
            } else {

                textList.add(" 分时量");
                colorList.add(k_line_default);

                textList.add(" " + businessAmountText + "股");
                colorList.add(k_line_default);
            }


            if (changeStateListener != null) {
                // setTime0930Empty receives the point's raw time and both lists before the header
                // is built and sent with the index and drag flag.
                setTime0930Empty(trend.get(0).getAsString(), textList, colorList);
                changeStateListener.showLineText(currentIndex, StockFieldUtils.getSpannableString(getContext
                        (), textList, colorList), isMove);
            }


            //每一个左边距离
            float maX;
            // tv_center is the horizontal gap between consecutive captions in a pane row; each
            // next x is the previous x plus this gap plus the measured width of the previous text.
            float tv_center = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

            // Turnover text comes from businessAmountValueList at the same index as volume.
            String businessAmountValue = StockFieldUtils.formatLong(businessAmountValueList.get(currentIndex));

            ChartMACD macdData = null;
            // MACD values are used only when the list has an entry at this index; otherwise the
            // MACD caption is skipped.
            if (chartMACDList != null && chartMACDList.size() != 0 && chartMACDList.size() - 1 >= currentIndex) {
                macdData = chartMACDList.get(currentIndex);
            }

            mTextPaint.setColor(k_line_default);
            // KOT draws volume and turnover just below the top of the second pane; other modes
            // draw them in the pane targetNewUtil assigns to TIME_BUSINESS_AMOUNT, or not at all
            // when it assigns none.
            if (isKOTChart) {
                String kot_volumn = "量 : " + businessAmountText + "股" + " 额 : " + businessAmountValue;
                setTime0930BusinessEmpty(trend.get(0).getAsString(), kot_volumn);
                Rect kot_volumn_value = ResourceUtils.getFontRect(kot_volumn, mTextPaint);
                canvas.drawText(kot_volumn,
                        padding * 2 + DEFAULT_BORDER_WIDTH,
                        boardPoint3.getY() + kot_volumn_value.height() / 2f + padding + tv_padding, mTextPaint);
            } else {
                //成交量文字
                LineEnum.LineLocation businessLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType
                        .TIME_BUSINESS_AMOUNT);
                if (businessLocation != null) {
                    // Captions start right of the button column (chart_three_red_button_width):
                    // volume adds two paddings and the border, the other captions one padding and
                    // the border. The pane top is board point 3, 5 or 7 for slot TWO, THREE or
                    // FOUR; any other location leaves maY at 0.
                    maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float maY = 0;
                    if (businessLocation == LineEnum.LineLocation.THREE) {
                        maY = boardPoint5.getY();
                    } else if (businessLocation == LineEnum.LineLocation.TWO) {
                        maY = boardPoint3.getY();
                    } else if (businessLocation == LineEnum.LineLocation.FOUR) {
                        maY = boardPoint7.getY();
                    }
                    maX = maX + padding * 2 + DEFAULT_BORDER_WIDTH;
                    mTextPaint.setColor(k_line_default);

                    String time_business = "量 : " + businessAmountText + "股" + " 额 : " + businessAmountValue;

                    setTime0930BusinessEmpty(trendFieldUtil.getTime(trend), time_business);
                    Rect ma_value = ResourceUtils.getFontRect(time_business, mTextPaint);
                    canvas.drawText(time_business, maX, maY + ma_value.height() / 2f + padding + tv_padding, mTextPaint);
                }
            }


            if (!isKOTChart) {
                // Fund-flow captions are aligned by subtracting 21 from the crosshair index before
                // reading featureList.
                drawFundFlow(LineEnum.LineDataType.TIME_FUNDFLOW_6, currentIndex, 21, tv_center, canvas);

                LineEnum.LineLocation twoLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_AVERAGE);
                if (twoLocation != null) {

                    // featureList rows are matched to the crosshair by subtracting 20; indices
                    // before the list's first row skip the caption, and indices past its end use
                    // the last row.
                    int index = currentIndex - 20;
                    // featureFields reads the named values long and short from a row, so the
                    // caption needs both it and a non-empty list.
                    if (null != featureList && index >= 0 && featureList.size() != 0 && featureFields != null) {
                        if (index < 0) {
                            index = 0;
                        } else if (index > featureList.size() - 1) {
                            index = featureList.size() - 1;
                        }
                        JsonArray jsonArray = featureList.get(index);

                        maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                        float maY = 0;
                        if (twoLocation == LineEnum.LineLocation.THREE) {
                            maY = boardPoint5.getY();
                        } else if (twoLocation == LineEnum.LineLocation.TWO) {
                            maY = boardPoint3.getY();
                        } else if (twoLocation == LineEnum.LineLocation.FOUR) {
                            maY = boardPoint7.getY();
                        }

                        // Both figures are formatted to two decimals.
                        String longTime = NumberFormatUtils.formatFloatTwoDecimals(featureFields.getFloat(jsonArray, "long"));
                        String time_long = "多方势能:" + longTime;
                        String shortTime = NumberFormatUtils.formatFloatTwoDecimals(featureFields.getFloat(jsonArray, "short"));
                        String time_short = "空方势能:" + shortTime;

                        maX = padding + DEFAULT_BORDER_WIDTH + maX;
                        mTextPaint.setColor(ColorData.getInstance().getRedColor());
                        Rect high_value = ResourceUtils.getFontRect(time_long, mTextPaint);
                        // Long and short captions share one baseline, measured from the long text,
                        // so both sit on the same row.
                        canvas.drawText(time_long, maX, maY + high_value.height() / 2 + padding + tv_padding, mTextPaint);

                        maX = maX + tv_center + high_value.width();
                        mTextPaint.setColor(ColorData.getInstance().getGreenColor());
                        Rect low_value = ResourceUtils.getFontRect(time_short, mTextPaint);
                        canvas.drawText(time_short, maX, maY + high_value.height() / 2 + padding + tv_padding, mTextPaint);
                    }

                }
            }


            if (!isKOTChart) {
                LineEnum.LineLocation threeLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_MACD);
                // MACD, DIF and DEA are drawn left to right in red, white and yellow, each
                // baseline taken from the MACD text height.
                if (threeLocation != null && macdData != null) {
                    String macdHeader = "MACD(12,26,9):";
                    String macdValue = NumberFormatUtils.formatThreeDecimals(macdData.getMacd());
                    String macd = macdHeader + macdValue;
                    String difHeader = "DIF:";
                    String difValue = NumberFormatUtils.formatThreeDecimals(macdData.getDif());
                    String dif = difHeader + difValue;
                    String deaHeader = "DEA:";
                    String deaValue = NumberFormatUtils.formatThreeDecimals(macdData.getDea());
                    String dea = deaHeader + deaValue;

                    maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float maY = 0;
                    if (threeLocation == LineEnum.LineLocation.THREE) {
                        maY = boardPoint5.getY();
                    } else if (threeLocation == LineEnum.LineLocation.TWO) {
                        maY = boardPoint3.getY();
                    } else if (threeLocation == LineEnum.LineLocation.FOUR) {
                        maY = boardPoint7.getY();
                    }

                    //macd
                    maX = padding + DEFAULT_BORDER_WIDTH + maX;
                    mTextPaint.setColor(k_line_red);
                    Rect macd_value = ResourceUtils.getFontRect(macd, mTextPaint);
                    canvas.drawText(macd, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);

                    //dif
                    maX = maX + tv_center + macd_value.width();
                    mTextPaint.setColor(k_line_white);
                    Rect dif_value = ResourceUtils.getFontRect(dif, mTextPaint);
                    canvas.drawText(dif, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);

                    //dea
                    maX = maX + tv_center + dif_value.width();
                    mTextPaint.setColor(k_line_yellow);
                    Rect dea_value = ResourceUtils.getFontRect(dea, mTextPaint);
                    canvas.drawText(dea, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);

                }
            }


            if (!isKOTChart) {
                LineEnum.LineLocation fourLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_QUANT);
                // The quant index shifts by 21 when isAuction and by 0 otherwise; a negative
                // result skips the caption and an index past the end uses the last row.
                int auction_time = isAuction ? 21 : 0;

                if (fourLocation != null) {
                    int index = currentIndex - auction_time;
                    if (null != quantList && index >= 0 && quantList.size() != 0 && null != quantList) {
                        if (index < 0) {
                            index = 0;
                        } else if (index > quantList.size() - 1) {
                            index = quantList.size() - 1;
                        }
                        QuantPb.quant datum = quantList.get(index);
                        double pressurePoint = datum.getPressure();
                        double supportPoint = datum.getBrace();
                        double sPressurePoint = datum.getEnpress();
                        double sSupportPoint = datum.getEnbrace();

                        String pressurePointValueText = "- -";
                        String supportPointValueText = "- -";
                        String pressurePointSValueText = "- -";
                        String supportPointSValueText = "- -";

                        // A level of exactly 0 is shown as "- -" instead of a number.
                        if (pressurePoint != 0) {
                            pressurePointValueText = NumberFormatUtils.formatThreeDecimals(pressurePoint);
                        }
                        if (supportPoint != 0) {
                            supportPointValueText = NumberFormatUtils.formatThreeDecimals(supportPoint);
                        }
                        if (sPressurePoint != 0) {
                            pressurePointSValueText = NumberFormatUtils.formatThreeDecimals(sPressurePoint);
                        }
                        if (sSupportPoint != 0) {
                            supportPointSValueText = NumberFormatUtils.formatThreeDecimals(sSupportPoint);
                        }
                        // These lengths pair pressure with support and strong pressure with strong
                        // support: the shorter text of each pair is padded with lm_space_value
                        // copies up to the longer one's character count. Pressure "12.345" (6) and
                        // support "- -" (3) add three copies after the support value and none
                        // after pressure, so both rows' second columns start near the same x.
                        int supportPointValueLenght = pressurePointValueText.length();
                        int supportPointSValueLenght = pressurePointSValueText.length();

                        int supportPointSVLenght = supportPointValueText.length();
                        int supportPointSSVLenght = supportPointSValueText.length();

                        maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                        float maY = 0;
                        if (fourLocation == LineEnum.LineLocation.THREE) {
                            maY = boardPoint5.getY();
                        } else if (fourLocation == LineEnum.LineLocation.TWO) {
                            maY = boardPoint3.getY();
                        } else if (fourLocation == LineEnum.LineLocation.FOUR) {
                            maY = boardPoint7.getY();
                        }

                        //时间压力
                        String pressurePointHeader = "分时压力位";
                        // Each header is label, a space, the value, then the padding copies.
                        pressurePointHeader += " " + pressurePointValueText;
                        //补齐空格
                        pressurePointHeader += getSpaceData(supportPointSVLenght - supportPointValueLenght);
                        //强压力
                        String pressurePointSHeader = "   强压力位";
                        pressurePointSHeader += " " + pressurePointSValueText;
                        //补齐空格
                        pressurePointSHeader += getSpaceData(supportPointSSVLenght - supportPointSValueLenght);

                        String supportPointHeader = "分时支撑位";
                        supportPointHeader += " " + supportPointValueText;

                        supportPointHeader += getSpaceData(supportPointValueLenght - supportPointSVLenght);

                        //强支撑
                        String supportPointSHeader = "   强支撑位";
                        supportPointSHeader += " " + supportPointSValueText;
                        supportPointSHeader += getSpaceData(supportPointSValueLenght - supportPointSSVLenght);

                        //分时压力
                        maX = padding + DEFAULT_BORDER_WIDTH + maX;
                        // lineStartX remembers the first column so the support row below starts
                        // under the pressure row.
                        float lineStartX = maX;
                        mTextPaint.setColor(ColorData.getInstance().getYellowColor());
                        Rect pressurePoint_value = ResourceUtils.getFontRect(pressurePointHeader, mTextPaint);
                        canvas.drawText(pressurePointHeader, maX, maY + pressurePoint_value.height() / 2 + padding + tv_padding, mTextPaint);

                        //强压力
                        maX = maX + tv_center + pressurePoint_value.width();
                        mTextPaint.setColor(ColorData.getInstance().getBlueColor());
                        Rect pressurePointS_value = ResourceUtils.getFontRect(pressurePointSHeader, mTextPaint);
                        canvas.drawText(pressurePointSHeader, maX, maY + pressurePointS_value.height() / 2 + padding + tv_padding, mTextPaint);

                        //支撑
                        maX = lineStartX;
                        mTextPaint.setColor(ResourceUtils.getColor(getContext(), R.color.k_average_4));
                        Rect supportPoint_value = ResourceUtils.getFontRect(supportPointHeader, mTextPaint);
                        // The support row sits one text height plus one padding below the pressure
                        // row's baseline.
                        canvas.drawText(supportPointHeader, maX, maY + supportPoint_value.height() / 2 + supportPoint_value.height() +
                                padding + padding + tv_padding, mTextPaint);

                        //强支撑
                        maX = maX + tv_center + supportPoint_value.width();
                        mTextPaint.setColor(ColorData.getInstance().getBlueColor());
                        Rect supportPointS_value = ResourceUtils.getFontRect(supportPointSHeader, mTextPaint);
                        canvas.drawText(supportPointSHeader, maX, maY + supportPoint_value.height() / 2 + supportPoint_value.height() +
                                padding + padding + tv_padding, mTextPaint);
                    }
                }
            }


            //下面为时间线
            if (!isKOTChart && !isFundFlow) {
                // Time label below the panes: HH:mm centered on the crosshair, inside a filled
                // rounded box outlined in a second color.
                Paint timePaint = getTextPaint();

                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                // Measured with the fixed text 09:00 so the box width does not depend on which
                // digits are shown.
                Rect timeRect = ResourceUtils.getFontRect("09:00", timePaint);

                // Centered on the crosshair and clamped inside the chart: with padding 10,
                // chartWidth 1000 and label width 40, x 5 gives -15 raised to 11, and x 1005 gives
                // 985 lowered to 970.
                float timeStart = getPositionLine(currentIndex) - timeRect.width() / 2;
                //左边
                if (timeStart < padding + 1) {
                    timeStart = padding + 1;
                }
                //右边
                if (timeStart > chartWidth - timeRect.width() + padding) {
                    timeStart = chartWidth - timeRect.width() + padding;
                }
                // The label hangs below the lowest pane: point 6, or point 8 when targetNewUtil
                // has a fourth type.
                BoardPoint tempPoint = boardPoint6;
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                    tempPoint = boardPoint8;
                }
                // The box extends one padding beyond the text on each side and from just below the
                // pane bottom down to twice the text height.
                RectF timeBgRec = new RectF(timeStart - padding, tempPoint.getY() + DEFAULT_BORDER_WIDTH,
                        timeRect.width() + timeStart + padding,
                        tempPoint.getY() + timeRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setColor(chat_time);
                // The same rounded rectangle (radius 10) is filled and then stroked in two colors
                // to make an outlined box.
                canvas.drawRoundRect(timeBgRec, 10, 10, timePaint);
                timePaint.setStyle(Paint.Style.STROKE);
                timePaint.setColor(blue2red);
                canvas.drawRoundRect(timeBgRec, 10, 10, timePaint);

                timePaint.setStyle(Paint.Style.FILL);
                canvas.drawText(entrustDateTime, timeStart,
                        tempPoint.getY() + timeRect.height() + padding, timePaint);

            } else {//KOT fundflow
                // Fund-flow and KOT place the label below board point 4, the bottom of their
                // single lower pane.
                Paint timePaint = getTextPaint();
                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                Rect timeRect = ResourceUtils.getFontRect("09:00", timePaint);
                timePaint.setStyle(Paint.Style.STROKE);

                float timeStart = getPositionLine(currentIndex) - timeRect.width() / 2;
                //左边
                if (timeStart < padding + 1) {
                    timeStart = padding + 1;
                }
                //右边
                if (timeStart > chartWidth - timeRect.width() + padding) {
                    timeStart = chartWidth - timeRect.width() + padding;
                }
                RectF timeBgRec = new RectF(timeStart - padding, boardPoint4.getY() + DEFAULT_BORDER_WIDTH,
                        timeRect.width() + timeStart + padding,
                        boardPoint4.getY() + timeRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setColor(chat_time);
                canvas.drawRoundRect(timeBgRec, 10, 10, timePaint);
                timePaint.setStyle(Paint.Style.STROKE);
                timePaint.setColor(blue2red);
                canvas.drawRoundRect(timeBgRec, 10, 10, timePaint);

                timePaint.setStyle(Paint.Style.FILL);
                canvas.drawText(entrustDateTime, timeStart,
                        boardPoint4.getY() + timeRect.height() + padding, timePaint);
            }

        }
    }


    /**
     * Draws readouts for the last point when no touch is active: the same listener header and pane
     * captions as moveLine, without crosshair lines or a time label. Returns at once on empty
     * data.
     */
    public void drawData(Canvas canvas) {
        List<JsonArray> trendList = this.trendData;
        if (null == trendList || trendList.size() == 0) {
            return;
        }
        // The latest point is the last row; all parallel lists are read at this index.
        int currentIndex = trendList.size() - 1;
        JsonArray trend = trendList.get(currentIndex);
        float pre_close_px = this.pre_close_px;

        //转义数据
        String trendDataDateTime = trendFieldUtil.getTime(trend);
        String entrustDateTime = DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "HH:mm");
        int entrustTime = Integer.parseInt(DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "HHmm"));
        float trendDataPrice = trendFieldUtil.getLastPx(trend);//最新价
        float trendDataChange = trendDataPrice - pre_close_px;
        float trendDataPcp = trendDataChange * 100 / pre_close_px;//涨跌幅
        float trendDataAvg = trendFieldUtil.getAvgPx(trend);


        // A zero average is replaced with the reference price so the header does not show 0.
        if (trendDataAvg == 0) {
            trendDataAvg = this.pre_close_px;
        }

        //操作数据
        List<String> textList = new ArrayList<>(0);
        List<Integer> colorList = new ArrayList<>(0);
        //时间戳
        if (isKOTChart) {
            textList.add(DateUtils.reformatDate(trendDataDateTime, "yyyyMMddHHmm", "yyyyMMdd HH:mm"));
        } else {
            textList.add(entrustDateTime);
        }
        colorList.add(k_line_white);

        //价:
        textList.add(" 价");
        colorList.add(k_line_default);
        //最新价
        int contentColor = getTrendColor(getContext(), trendDataChange);
        textList.add(" " + NumberFormatUtils.formatThreeDecimals(trendDataPrice) +
                " " + NumberFormatUtils.formatPercent(trendDataPcp));
        colorList.add(contentColor);

        if (entrustTime >= 920) {
            //均:
            textList.add(" 均");
            colorList.add(k_line_default);
            //均价
            textList.add(" " + NumberFormatUtils.formatThreeDecimals(trendDataAvg));
            colorList.add(k_line_yellow);
        }
        //量:
        JsonArray trendFirst = trendList.get(0);
        String dateTimeFirst = trendFieldUtil.getTime(trendFirst);
        Integer.parseInt(DateUtils.reformatDate(dateTimeFirst, "yyyyMMddHHmm", "HHmm"));
        String businessAmountText = "";
        String businessAmountValue = "";
        // Volume and turnover are bounds-checked against their lists here; if a list is shorter
        // the text stays empty. The 股 suffix is part of businessAmountText, so the captions below
        // do not add it again.
        if (currentIndex >= 0 && currentIndex <= StringUtils.sizeOf(businessAmountList) - 1) {
            businessAmountText = StockFieldUtils.formatLong(businessAmountList.get(currentIndex));
            businessAmountText = businessAmountText + "股";
        }
        if (currentIndex >= 0 && currentIndex <= StringUtils.sizeOf(businessAmountValueList) - 1) {
            businessAmountValue = StockFieldUtils.formatLong(businessAmountValueList.get(currentIndex));
        }
        if (entrustTime >= 920) {

            textList.add(" 分时量");
            colorList.add(k_line_default);

            textList.add(" " + businessAmountText);
            colorList.add(k_line_blue);
            if (!isKOTChart) {
                if (hk_call_auction_direction == 1) {//集竞看多
                    textList.add(" AI集竞看多 ");
                    colorList.add(k_line_red);
                } else if (hk_call_auction_direction == -1) {//集竞看空
                    textList.add(" AI集竞看空 ");
                    colorList.add(k_line_green);
                } else if (hk_call_auction_direction == 0) {//集竞混战
                    textList.add(" AI集竞混战 ");
                    colorList.add(k_line_white);
                }
            }

        } else {

            textList.add(" 分时量");
            colorList.add(k_line_default);

            textList.add(" " + businessAmountText);
            colorList.add(k_line_default);
        }


        // Sent only when not dragging; onDraw calls this method only in that state.
        if (!isMove && changeStateListener != null) {
            setTime0930Empty(trend.get(0).getAsString(), textList, colorList);
            changeStateListener.showLineText(currentIndex, StockFieldUtils.getSpannableString(getContext
                    (), textList, colorList), isMove);
        }

        //每一个左边距离
        float maX;
        float tv_center = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

        ChartMACD macdData = null;
        // MACD is taken only if the list reaches the last index.
        if (chartMACDList != null && chartMACDList.size() != 0 && chartMACDList.size() - 1 >= currentIndex) {
            macdData = chartMACDList.get(currentIndex);
        }

        mTextPaint.setColor(k_line_default);
        if (isKOTChart) {
            String kot_volumn = "量 : " + businessAmountText + " 额 : " + businessAmountValue;
            setTime0930BusinessEmpty(trend.get(0).getAsString(), kot_volumn);
            Rect kot_volumn_value = ResourceUtils.getFontRect(kot_volumn, mTextPaint);
            canvas.drawText(kot_volumn,
                    padding * 2 + DEFAULT_BORDER_WIDTH,
                    boardPoint3.getY() + kot_volumn_value.height() / 2f + padding + tv_padding, mTextPaint);
        } else {
            //成交量文字
            LineEnum.LineLocation businessLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType
                    .TIME_BUSINESS_AMOUNT);
            if (businessLocation != null) {
                maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                float maY = 0;
                if (businessLocation == LineEnum.LineLocation.THREE) {
                    maY = boardPoint5.getY();
                } else if (businessLocation == LineEnum.LineLocation.TWO) {
                    maY = boardPoint3.getY();
                } else if (businessLocation == LineEnum.LineLocation.FOUR) {
                    maY = boardPoint7.getY();
                }
                maX = maX + padding * 2 + DEFAULT_BORDER_WIDTH;
                mTextPaint.setColor(k_line_default);

                String time_business = "量 : " + businessAmountText + " 额 : " + businessAmountValue;
                setTime0930BusinessEmpty(trend.get(0).getAsString(), time_business);
                Rect ma_value = ResourceUtils.getFontRect(time_business, mTextPaint);
                canvas.drawText(time_business, maX, maY + ma_value.height() / 2f + padding + tv_padding, mTextPaint);
            }
        }

        if (!isKOTChart) {
            // Here the fund-flow, feature and quant offsets are all 21 with auction data and 0
            // without.
            drawFundFlow(LineEnum.LineDataType.TIME_FUNDFLOW_6, currentIndex, isAuction ? 21 : 0, tv_center, canvas);

            LineEnum.LineLocation twoLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_AVERAGE);
            if (twoLocation != null) {
                int index = currentIndex - (isAuction ? 21 : 0);
                if (null != featureList && index >= 0 && featureList.size() != 0 && featureFields != null) {
                    if (index < 0) {
                        index = 0;
                    } else if (index > featureList.size() - 1) {
                        index = featureList.size() - 1;
                    }
                    JsonArray jsonArray = featureList.get(index);

                    maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float maY = 0;
                    if (twoLocation == LineEnum.LineLocation.THREE) {
                        maY = boardPoint5.getY();
                    } else if (twoLocation == LineEnum.LineLocation.TWO) {
                        maY = boardPoint3.getY();
                    } else if (twoLocation == LineEnum.LineLocation.FOUR) {
                        maY = boardPoint7.getY();
                    }

                    String longTime = NumberFormatUtils.formatFloatTwoDecimals(featureFields.getFloat(jsonArray, "long"));
                    String time_long = "多方势能:" + longTime;
                    String shortTime = NumberFormatUtils.formatFloatTwoDecimals(featureFields.getFloat(jsonArray, "short"));
                    String time_short = "空方势能:" + shortTime;

                    maX = padding + DEFAULT_BORDER_WIDTH + maX;
                    mTextPaint.setColor(ColorData.getInstance().getRedColor());
                    Rect high_value = ResourceUtils.getFontRect(time_long, mTextPaint);
                    canvas.drawText(time_long, maX, maY + high_value.height() / 2 + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + high_value.width();
                    mTextPaint.setColor(ColorData.getInstance().getGreenColor());
                    Rect low_value = ResourceUtils.getFontRect(time_short, mTextPaint);
                    canvas.drawText(time_short, maX, maY + high_value.height() / 2 + padding + tv_padding, mTextPaint);
                }
            }
        }

        //MACD
        if (!isKOTChart) {
            LineEnum.LineLocation threeLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_MACD);
            if (threeLocation != null && macdData != null) {
                String macdHeader = "MACD(12,26,9):";
                String macdValue = NumberFormatUtils.formatThreeDecimals(macdData.getMacd());
                String macd = macdHeader + macdValue;
                String difHeader = "DIF:";
                String difValue = NumberFormatUtils.formatThreeDecimals(macdData.getDif());
                String dif = difHeader + difValue;
                String deaHeader = "DEA:";
                String deaValue = NumberFormatUtils.formatThreeDecimals(macdData.getDea());
                String dea = deaHeader + deaValue;

                maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                float maY = 0;
                if (threeLocation == LineEnum.LineLocation.THREE) {
                    maY = boardPoint5.getY();
                } else if (threeLocation == LineEnum.LineLocation.TWO) {
                    maY = boardPoint3.getY();
                } else if (threeLocation == LineEnum.LineLocation.FOUR) {
                    maY = boardPoint7.getY();
                }

                //macd
                maX = padding + DEFAULT_BORDER_WIDTH + maX;
                mTextPaint.setColor(k_line_red);
                Rect macd_value = ResourceUtils.getFontRect(macd, mTextPaint);
                canvas.drawText(macd, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);

                //dif
                maX = maX + tv_center + macd_value.width();
                mTextPaint.setColor(k_line_white);
                Rect dif_value = ResourceUtils.getFontRect(dif, mTextPaint);
                canvas.drawText(dif, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);

                //dea
                maX = maX + tv_center + dif_value.width();
                mTextPaint.setColor(k_line_yellow);
                Rect dea_value = ResourceUtils.getFontRect(dea, mTextPaint);
                canvas.drawText(dea, maX, maY + macd_value.height() / 2 + padding + tv_padding, mTextPaint);
            }

            LineEnum.LineLocation fourLocation = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_QUANT);
            int auction_time = isAuction ? 21 : 0;
            if (fourLocation != null) {
                int index = currentIndex - auction_time;
                if (null != quantList && index >= 0 && quantList.size() != 0 && null != quantList) {
                    if (index < 0) {
                        index = 0;
                    } else if (index > quantList.size() - 1) {
                        index = quantList.size() - 1;
                    }
                    QuantPb.quant datum = quantList.get(index);
                    double pressurePoint = datum.getPressure();
                    double supportPoint = datum.getBrace();
                    double sPressurePoint = datum.getEnpress();
                    double sSupportPoint = datum.getEnbrace();

                    String pressurePointValueText = "- -";
                    String supportPointValueText = "- -";
                    String pressurePointSValueText = "- -";
                    String supportPointSValueText = "- -";

                    if (pressurePoint != 0) {
                        pressurePointValueText = NumberFormatUtils.formatThreeDecimals(pressurePoint);
                    }
                    if (supportPoint != 0) {
                        supportPointValueText = NumberFormatUtils.formatThreeDecimals(supportPoint);
                    }
                    if (sPressurePoint != 0) {
                        pressurePointSValueText = NumberFormatUtils.formatThreeDecimals(sPressurePoint);
                    }
                    if (sSupportPoint != 0) {
                        supportPointSValueText = NumberFormatUtils.formatThreeDecimals(sSupportPoint);
                    }
                    int supportPointValueLenght = pressurePointValueText.length();
                    int supportPointSValueLenght = pressurePointSValueText.length();

                    int supportPointSVLenght = supportPointValueText.length();
                    int supportPointSSVLenght = supportPointSValueText.length();

                    maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float maY = 0;
                    if (fourLocation == LineEnum.LineLocation.THREE) {
                        maY = boardPoint5.getY();
                    } else if (fourLocation == LineEnum.LineLocation.TWO) {
                        maY = boardPoint3.getY();
                    } else if (fourLocation == LineEnum.LineLocation.FOUR) {
                        maY = boardPoint7.getY();
                    }

                    //时间压力
                    String pressurePointHeader = "分时压力位";
                    pressurePointHeader += " " + pressurePointValueText;
                    //补齐空格
                    pressurePointHeader += getSpaceData(supportPointSVLenght - supportPointValueLenght);
                    //强压力
                    String pressurePointSHeader = "   强压力位";
                    pressurePointSHeader += " " + pressurePointSValueText;
                    //补齐空格
                    pressurePointSHeader += getSpaceData(supportPointSSVLenght - supportPointSValueLenght);

                    String supportPointHeader = "分时支撑位";
                    supportPointHeader += " " + supportPointValueText;

                    supportPointHeader += getSpaceData(supportPointValueLenght - supportPointSVLenght);

                    //强支撑
                    String supportPointSHeader = "   强支撑位";
                    supportPointSHeader += " " + supportPointSValueText;
                    supportPointSHeader += getSpaceData(supportPointSValueLenght - supportPointSSVLenght);

                    //分时压力
                    maX = padding + DEFAULT_BORDER_WIDTH + maX;
                    float lineStartX = maX;
                    mTextPaint.setColor(ColorData.getInstance().getYellowColor());
                    Rect pressurePoint_value = ResourceUtils.getFontRect(pressurePointHeader, mTextPaint);
                    canvas.drawText(pressurePointHeader, maX, maY + pressurePoint_value.height() / 2 + padding + tv_padding, mTextPaint);

                    //强压力
                    maX = maX + tv_center + pressurePoint_value.width();
                    mTextPaint.setColor(ColorData.getInstance().getBlueColor());
                    Rect pressurePointS_value = ResourceUtils.getFontRect(pressurePointSHeader, mTextPaint);
                    canvas.drawText(pressurePointSHeader, maX, maY + pressurePointS_value.height() / 2 + padding + tv_padding, mTextPaint);

                    //支撑
                    maX = lineStartX;
                    mTextPaint.setColor(ResourceUtils.getColor(getContext(), R.color.k_average_4));
                    Rect supportPoint_value = ResourceUtils.getFontRect(supportPointHeader, mTextPaint);
                    canvas.drawText(supportPointHeader, maX, maY + supportPoint_value.height() / 2 + supportPoint_value.height() +
                            padding + padding + tv_padding, mTextPaint);

                    //强支撑
                    maX = maX + tv_center + supportPoint_value.width();
                    mTextPaint.setColor(ColorData.getInstance().getBlueColor());
                    Rect supportPointS_value = ResourceUtils.getFontRect(supportPointSHeader, mTextPaint);
                    canvas.drawText(supportPointSHeader, maX, maY + supportPoint_value.height() / 2 + supportPoint_value.height() +
                            padding + padding + tv_padding, mTextPaint);

                }
            }
        }

        //下面为时间线,这里只计算位置,不绘制时间标签
        Paint timePaint = getTextPaint();

        timePaint.setTextSize(textSize);
        timePaint.setColor(k_line_blue);
        Rect timeRect = ResourceUtils.getFontRect("09:00", timePaint);
        if (isKOTChart) {
            timePaint.setStyle(Paint.Style.STROKE);
        }

        float timeStart = getPositionLine(currentIndex) - timeRect.width() / 2;
        //左边
        if (timeStart < padding + 1) {
            timeStart = padding + 1;
        }
        //右边
        if (timeStart > chartWidth - timeRect.width() + padding) {
            timeStart = chartWidth - timeRect.width() + padding;
        }
    }

    /**
     * Routes a tap by position against the board points from the last draw. Taps on the button at
     * the top of the third or second pane open the indicator popup for that slot, except in KOT
     * and fund-flow; the fourth pane's button area does nothing; other taps inside a pane call
     * that pane's listener method. Button tests come first, so a button tap never also fires its
     * pane callback. The context is cast to Activity, so the view must sit in one.
     */
    public void onClick(MotionEvent event) {

        // Negated bottom offset from ActivityUtil; subtracting it from windowY later adds that
        // offset to the popup's distance from the bottom.
        float screenHeight = -ActivityUtil.getBottomOffset((Activity) getContext());
        // 点击坐标
        float x = event.getX(), y = event.getY() - topHeight + padding * 2;
        // Hit tests use event y minus topHeight plus twice the padding. A button area spans x from
        // padding to the button column's right edge, and y from a pane's top down by the button
        // height plus two paddings and the border.
        if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > boardPoint5.getY() && y < boardPoint5.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart) {
                return;
            }
            // windowX centers the popup on the button column: half the column width minus half the
            // popup width.
            float windowX = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 - getResources().getDimension(R.dimen.chart_pop_width) / 2;
            // windowY is a distance from the bottom for Gravity.BOTTOM: bottom band, pane heights
            // beneath the button, 85dp, spaceHeight and scrollY. Without a fourth type one pane
            // height fewer is counted.
            float windowY = bottomHeight + chartThreeHeight * 2 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            if (targetNewUtil.chartFourType == null) {
                windowY = bottomHeight + chartThreeHeight + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            }
            if (!isFundFlow) {

                creatPopWindow(1);
                if (popupWindow != null) {
                    windowY = windowY - screenHeight;
                    final float finalX = windowX;
                    final float finalY = windowY;
                    final View dataChart = this;
                    // Shown through post so it runs after this touch is handled; isOneTwotype,
                    // checked when the runnable runs, suppresses it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOneTwotype) {
                                popupWindow.showAtLocation(dataChart, Gravity.LEFT | Gravity.BOTTOM, (int) finalX, (int) finalY);
                            }
                        }
                    });
                }
            }

        } else if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > boardPoint7.getY() && y < boardPoint7.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            //第四个指标的按钮区域不处理
        } else if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > boardPoint3.getY() && y < boardPoint3.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            // Second-pane button: edits slot 0, with three pane heights below it when a fourth
            // type exists and two otherwise.
            if (isKOTChart) {
                return;
            }
            float windowX = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 - getResources().getDimension(R.dimen.chart_pop_width) / 2;
            float windowY = bottomHeight + chartTwoHeight * 3 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            if (targetNewUtil.chartFourType == null) {
                windowY = bottomHeight + chartTwoHeight * 2 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            }

            if (!isFundFlow) {
                creatPopWindow(0);
                if (popupWindow != null) {
                    windowY = windowY - screenHeight;
                    final float finalX = windowX;
                    final float finalY = windowY;
                    final View dataChart = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOneTwotype) {
                                popupWindow.showAtLocation(dataChart, Gravity.LEFT | Gravity.BOTTOM, (int) finalX, (int) finalY);
                            }
                        }
                    });
                }

            }


        } else if (y > boardPoint7.getY() && y < boardPoint8.getY()
                && targetNewUtil.chartFourType != null) {
            //回调
            if (changeStateListener != null) {
                // Pane taps are tested bottom up; the fourth and third panes need a configured
                // type in targetNewUtil, and the main pane maps to changeKorTimeClick.
                changeStateListener.changeOnFourClick();
            }
        } else if (y > boardPoint5.getY() && y < boardPoint6.getY()
                && targetNewUtil.chartThreeType != null) {
            //回调
            if (changeStateListener != null) {
                changeStateListener.changeOnThreeClick();
            }
        } else if (y > boardPoint3.getY() && y < boardPoint4.getY()) {
            //回调
            if (changeStateListener != null) {
                changeStateListener.changeOnTwoClick();
            }
        } else if (y > boardPoint1.getY() && y < boardPoint2.getY()) {
            //回调
            if (changeStateListener != null) {
                changeStateListener.changeKorTimeClick();
            }
        }

    }

    /**
     * Draws the six-part net fund-flow caption for the crosshair index in the pane assigned to
     * dataType, as two rows of three label-value pairs. The index is shifted back by autionTime; a
     * negative result or empty featureList skips drawing, and an index past the end uses the last
     * row. Only TIME_FUNDFLOW_6 reads values; any other type draws zeros.
     */
    private void drawFundFlow(LineEnum.LineDataType dataType, int currentIndex, int autionTime, float tv_center, Canvas canvas) {
        LineEnum.LineLocation lineLocation = targetNewUtil.getLineLocation(dataType);
        if (lineLocation != null) {
            float maX;
            int index = currentIndex - autionTime;
            // Both checks must pass: featureList non-empty and the shifted index not before its
            // first row.
            if (null != featureList && index >= 0 && featureList.size() != 0 && featureList != null) {
                if (StringUtils.sizeOf(featureList) != 0 && index >= 0) {

                    //y
                    maX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float maY = 0;
                    if (lineLocation == LineEnum.LineLocation.THREE) {
                        maY = boardPoint5.getY();
                    } else if (lineLocation == LineEnum.LineLocation.TWO) {
                        maY = boardPoint3.getY();
                    } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                        maY = boardPoint7.getY();
                    }

                    // Only the upper bound can apply here, since negative indices were excluded
                    // above.
                    if (index < 0) {
                        index = 0;
                    } else if (index > featureList.size() - 1) {
                        index = featureList.size() - 1;
                    }

                    JsonArray jsonArray = featureList.get(index);
                    long netInf = 0;
                    long netLargeMid = 0;
                    long netLarge = 0;
                    long netLimit = 0;
                    long netMid = 0;
                    long netLittle = 0;

                    // Field names map to the six figures: net_inf, net_largest, net_large,
                    // net_largemid, net_mid and net_small, shown as 机, 超大, 大, 大中, 中 and 散.
                    if (dataType == LineEnum.LineDataType.TIME_FUNDFLOW_6) {
                        netInf = featureFields.getLong(jsonArray, "net_inf");
                        netLimit = featureFields.getLong(jsonArray, "net_largest");
                        netLarge = featureFields.getLong(jsonArray, "net_large");
                        netLargeMid = featureFields.getLong(jsonArray, "net_largemid");
                        netMid = featureFields.getLong(jsonArray, "net_mid");
                        netLittle = featureFields.getLong(jsonArray, "net_small");
                    }


                    String netInfText = StockFieldUtils.formatLong(netInf);
                    String netLargeMidText = StockFieldUtils.formatLong(netLargeMid);
                    String netLargeText = StockFieldUtils.formatLong(netLarge);
                    String netLimitText = StockFieldUtils.formatLong(netLimit);
                    String netMidText = StockFieldUtils.formatLong(netMid);
                    String netLittleText = StockFieldUtils.formatLong(netLittle);
                    //color
                    int netInfColor = netInf >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);
                    // Each value's color follows its sign: zero and above use the red text
                    // attribute, negatives the green one.
                    int netLargeMidColor = netLargeMid >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);
                    int netLargeColor = netLarge >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);
                    int netLimitColor = netLimit >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);
                    int netMidColor = netMid >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);
                    int netLittleColor = netLittle >= 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red) :
                            ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green);


                    //净机
                    String netInf6 = "机:";
                    //每一行
                    maX = padding + DEFAULT_BORDER_WIDTH + maX;
                    // lineStartX lets the second row (大中, 中, 散) start under the first row (机, 超大,
                    // 大); each value is placed after its label by the label's width plus
                    // tv_center, and the next label after the value's width.
                    float lineStartX = maX;
                    mTextPaint.setColor(k_track_1);
                    Rect netInfTv6 = ResourceUtils.getFontRect(netInf6, mTextPaint);
                    canvas.drawText(netInf6, maX, maY + netInfTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netInfTv6.width();
                    mTextPaint.setColor(netInfColor);
                    Rect netInfValue = ResourceUtils.getFontRect(netInfText, mTextPaint);
                    canvas.drawText(netInfText, maX, maY + netInfTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    //超大:
                    String netLimitTv = "超大";
                    maX = maX + tv_center + netInfValue.width();
                    mTextPaint.setColor(k_track_2);
                    Rect netLimitTv6 = ResourceUtils.getFontRect(netLimitTv, mTextPaint);
                    canvas.drawText(netLimitTv, maX, maY + netLimitTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netLimitTv6.width();
                    mTextPaint.setColor(netLimitColor);
                    Rect netLimitValue = ResourceUtils.getFontRect(netLimitText, mTextPaint);
                    canvas.drawText(netLimitText, maX, maY + netLimitTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    //大:
                    String netLargeTv = "大:";
                    maX = maX + tv_center + netLimitValue.width();
                    mTextPaint.setColor(k_track_3);
                    Rect netLargeTv6 = ResourceUtils.getFontRect(netLargeTv, mTextPaint);
                    canvas.drawText(netLargeTv, maX, maY + netLargeTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netLargeTv6.width();
                    mTextPaint.setColor(netLargeColor);
                    Rect netLargeValue = ResourceUtils.getFontRect(netLargeText, mTextPaint);
                    canvas.drawText(netLargeText, maX, maY + netLargeTv6.height() / 2 + padding + tv_padding, mTextPaint);

                    //第二行数据
                    maX = lineStartX;

                    //大中:
                    mTextPaint.setColor(k_track_4);
                    String netLargeMidTv = "大中:";
                    Rect netLargeMidTv6 = ResourceUtils.getFontRect(netLargeMidTv, mTextPaint);
                    // Second-row baseline: one text height plus one padding below the first row.
                    canvas.drawText(netLargeMidTv, maX, maY + netLargeMidTv6.height() / 2 + netLargeMidTv6.height() + padding + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netLargeMidTv6.width();
                    mTextPaint.setColor(netLargeMidColor);
                    Rect netLargeMidValue = ResourceUtils.getFontRect(netLargeMidText, mTextPaint);
                    canvas.drawText(netLargeMidText, maX, maY + netLargeMidTv6.height() / 2 + netLargeMidTv6.height() + padding + padding + tv_padding, mTextPaint);


                    //中:
                    String netMidTv = "中:";
                    maX = maX + tv_center + netLargeMidValue.width();
                    mTextPaint.setColor(k_track_5);
                    Rect netMidTv6 = ResourceUtils.getFontRect(netMidTv, mTextPaint);
                    canvas.drawText(netMidTv, maX, maY + netMidTv6.height() / 2 + netMidTv6.height() + padding + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netMidTv6.width();
                    mTextPaint.setColor(netMidColor);
                    Rect netMidValue = ResourceUtils.getFontRect(netMidText, mTextPaint);
                    canvas.drawText(netMidText, maX, maY + netMidTv6.height() / 2 + netMidTv6.height() + padding + padding + tv_padding, mTextPaint);


                    //散:
                    String netLittleTv = "散:";
                    maX = maX + tv_center + netMidValue.width();
                    mTextPaint.setColor(k_track_6);
                    Rect netLittleTv6 = ResourceUtils.getFontRect(netLittleTv, mTextPaint);
                    // 散 takes the 中 label's height for its baseline, keeping the second row level.
                    canvas.drawText(netLittleTv, maX, maY + netLittleTv6.height() / 2 + netMidTv6.height() + padding + padding + tv_padding, mTextPaint);

                    maX = maX + tv_center + netLittleTv6.width();
                    mTextPaint.setColor(netLittleColor);
                    Rect netLittleValue = ResourceUtils.getFontRect(netLittleText, mTextPaint);
                    canvas.drawText(netLittleText, maX, maY + netLittleTv6.height() / 2 + netMidTv6.height() + padding + padding + tv_padding, mTextPaint);

                }
            }

        }
    }


    public float getPre_close() {
        return pre_close;
    }

    public void setPre_close(float pre_close) {
        this.pre_close = pre_close;
    }

    public boolean isShowPont() {
        return isShowPont;
    }

    public void setIsShowPont(boolean showPont) {
        isShowPont = false;
    }

    /**
     * Callbacks the chart raises: showLineText with the header for the shown index,
     * getPointPosition with the last-point marker, getLastHeight on each draw, changeChartype from
     * popup rows, and the four pane-click methods from onClick.
     */
    public interface ChartStateListener {

        /**
         * index is the data row shown; isMove tells whether it came from a drag.
         */
        void showLineText(int index, SpannableString str, boolean isMove);

        /**
         * Coordinates of the last point in view pixels; (0, 0, false) means hide the marker.
         */
        void getPointPosition(float x, float y, boolean isShowPoint);

        /**
         * Receives getChartLastHeight after each layout pass in onDraw.
         */
        void getLastHeight(float height);

        void getDashboard(float dashboardY);

        // 0 1 2 3 顺序
        void changeChartype(LineEnum.LineDataType type, int chartStatus);

        /**
         * Raised by onClick for a tap inside the second pane outside its button; the next two
         * serve the third and fourth panes, changeKorTimeClick the main pane.
         */
        void changeOnTwoClick();

        void changeOnThreeClick();

        void changeOnFourClick();

        void changeKorTimeClick();


    }


    /**
     * Static sign-to-color mapping, used here for the header price; a null context returns 0.
     */
    public static int getTrendColor(Context context, double value) {
        if (context == null) {
            return 0;
        }
        if (value > 0) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        } else if (value < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
        } else {
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
    }

    /**
     * Returns value copies of lm_space_value, or an empty string for zero or negative counts, so
     * callers can pass a raw length difference.
     */
    String getSpaceData(int value) {
        if (value <= 0) {
            return "";
        }
        StringBuilder spaceData = new StringBuilder();
        for (int i = 0; i < value; i++) {
            spaceData.append(getContext().getString(R.string.lm_space_value));
        }
        return spaceData.toString();
    }


}
