/*
 * Draws a five-day intraday chart on a Canvas. The upper panel shows price and average lines, and
 * the lower panel shows one of four indicators (volume, MACD, fund flow, or long/short power),
 * picked by the ChartThreeType stored in chart5Fs. All data comes from the Chart5Fs given to
 * setChart5Fs. Its date list, per-date row maps and scale bounds drive both the drawing and the
 * text it writes into that object's TextViews. Each onDraw first lays out the two panel rectangles
 * and then takes one of two modes. In normal mode it draws the board and lines. When isMoveView is
 * set it draws only a crosshair from the MotionEvent stored by move() and fills the labels for
 * that point. The x axis has maxPoint slots, 241 per day, with fewer dates right-aligned into the
 * last slots.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.module.quotation.model.stock.Chart5Fs;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.ColorUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义5日分时线
 */
public class HSLTimeFs5Chart extends HSLChart {

    /**
     * Total horizontal slots, 5 days of 241 each (1205). The slot of a row is dayIndex * 241 +
     * rowIndex, so day 2, row 10 sits in slot 492.
     */
    protected int maxPoint = 241 * 5;

    /**
     * Last touch stored by move(). moveLine reads its x and y. cancle() sets it back to null
     * together with isMove, so moveLine is not reached again until the next move().
     */
    protected MotionEvent motionEvent;
    /**
     * Recomputed from the view width on every draw. For example, a width of 1225 with padding 10
     * and a border width of 0 gives 1205 / 1205 = 1 pixel per slot.
     */
    protected float perPointWidth;               //每个数据点占的宽度

    /**
     * True from move() until cancle(). In move-view mode it decides between a crosshair at the
     * touch point and labels for the latest point.
     */
    protected boolean isMove = false;
    /**
     * Source of every date, row list and scale bound. drawFs5Line returns early when it is null,
     * and the label and axis helpers are only called after that check.
     */
    Chart5Fs chart5Fs;
    /**
     * Created lazily by onDraw the first time it runs in move-view mode.
     */
    PopupWindow popupWindow;

    /**
     * When true, this instance draws no board or lines, only the crosshair and the labels for the
     * chosen point.
     */
    private boolean isMoveView = false;

    /**
     * Every constructor calls init() after super so that the four track colors are loaded before
     * the first draw.
     */
    public HSLTimeFs5Chart(Context context) {
        super(context);
        init();
    }

    public HSLTimeFs5Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HSLTimeFs5Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Maps the colour numbers of the first four saved time-line settings to skin colours for
     * k_track_1 to k_track_4. These colour the fund-flow lines and their labels. The list must
     * hold at least four entries, or get() throws IndexOutOfBoundsException.
     */
    private void init() {
        List<TimeLineSetting> list = AppPrefs.getTimeLineSettings();

        k_track_1 = ColorUtil.getKLineColorForSkin(getContext(), list.get(0).getColorNum());
        k_track_2 = ColorUtil.getKLineColorForSkin(getContext(), list.get(1).getColorNum());
        k_track_3 = ColorUtil.getKLineColorForSkin(getContext(), list.get(2).getColorNum());
        k_track_4 = ColorUtil.getKLineColorForSkin(getContext(), list.get(3).getColorNum());
    }

    /**
     * Empties the upper and lower labels before dropping the data. After this, normal mode draws
     * only the board and move-view mode draws nothing.
     */
    public void clear() {
        if (null != chart5Fs) {
            chart5Fs.getTvChartOne().setText("");
            chart5Fs.getTvChartThree().setText("");
        }
        chart5Fs = null;
        invalidate();
    }

    /**
     * Sizes are recomputed from getHeight() and getWidth() on each call, so layout changes take
     * effect on the next frame without separate measuring code.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //计算3块区域大小
        float drawHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;

        // The free height is split 7:2 between the price panel and the lower panel. For example,
        // 450 pixels gives 350 and 100.
        chartOneHeight = drawHeight * 7 / 9;
        chartThreeHeight = drawHeight * 2 / 9;

        chartWidth = super.getWidth() - padding * 2;
        // Computed here as well as in drawFs5Line, so move-view mode, which never calls
        // drawFs5Line, still maps touches with the current width.
        perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;

        // Fresh paints are taken from the base class each frame, so colour or style changes made
        // while drawing do not leak into the next frame.
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        //设置参数
        chartOneStartPoint.setX(padding);
        // The price panel starts below the top label band (topHeight) and padding, and is
        // chartOneHeight tall.
        chartOneStartPoint.setY(topHeight + padding);
        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

        chartThreeStartPoint.setX(padding);
        // The lower panel is stacked below the price panel, the inherited chartTwoHeight and
        // spaceHeight, and is chartThreeHeight tall.
        chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
        chartThreeStopPoint.setX(super.getWidth() - padding);
        chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

        // Move-view mode skips the board and lines entirely.
        if (isMoveView) {
            if (popupWindow == null) creatPopWindow();
            if (!isMove) {
                if (null != chart5Fs) {
                    List<String> dateList = chart5Fs.getDateList();
                    int listSize = dateList.size();
                    // With no touch, the labels show the latest point. Index maxPoint - 1 (1204)
                    // is passed as the within-day index of the last date, and drawMoveLine clamps
                    // it to the last row of that day.
                    drawMoveLine(canvas, dateList.get(listSize - 1), maxPoint - 1, 5 - listSize);
                }
            } else {
                if (null != chart5Fs) {
                    moveLine(canvas);
                }
            }
            // The click listener is attached again on every draw while data is present. Only the
            // newest listener is kept, so this does not stack handlers.
            if (null != this.chart5Fs && this.chart5Fs.getTvPopWindow() != null) {
                this.chart5Fs.getTvPopWindow().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        HSLTimeFs5Chart.this.chart5Fs.getTvPopWindow().post(new Runnable() {

                            @Override
                            public void run() {
                                // The x offset centres the popup under the 50dp trigger. For
                                // example, 150 pixels minus a 300 pixel popup, halved, gives -75.
                                // The -160dp y offset lifts the popup above the anchor.
                                popupWindow.showAsDropDown(chart5Fs.getTvPopWindow(), (int) ((DisplayUtils.dipToPx(getContext(), 50) - getResources().getDimension(R.dimen.chart_pop_width)) / 2), DisplayUtils.dipToPxInt(getContext(), -160));
                            }
                        });
                    }
                });
            }
        } else {
            drawFs5Board(canvas);
            drawFs5Line(canvas);
        }
    }

    public void drawFs5Board(Canvas canvas) {
        // Both paints take the board colour. The solid paint draws the frames and centre line, and
        // the effect paint draws the quarter lines and the day dividers.
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartOneStopPoint);
        drawRect(canvas, mDefaultPaint, chartThreeStartPoint, chartThreeStopPoint);
        // 绘制中线
        canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding, chartWidth + padding, topHeight + chartOneHeight / 2 + padding, mDefaultPaint);
        // 绘制1/4线
        drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, chartWidth + padding, topHeight + chartOneHeight / 4 + padding);
        // 绘制3/4线
        drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, chartWidth + padding, topHeight + chartOneHeight * 3 / 4 + padding);
        // Dividers at chartWidth * i / 5 split both panels into five day columns. For example,
        // chartWidth 1000 and padding 10 give x = 210, 410, 610 and 810.
        for (int i = 1; i <= 4; i++)    // 画分时5分割线
        {
            drawPath(canvas, mEffectPaint, chartWidth * i / 5 + padding, topHeight + padding,
                    chartWidth * i / 5 + padding, chartOneStopPoint.getY());

            drawPath(canvas, mEffectPaint, chartWidth * i / 5 + padding, chartThreeStartPoint.getY(),
                    chartWidth * i / 5 + padding, chartThreeStopPoint.getY());
        }
    }

    /*
    * 创建PopWindow 切换成交量 资金量 MACD 分类
    * */

    public void creatPopWindow() {
        // Without a context no popup is built, and popupWindow stays null.
        if (getContext() == null) return;
        this.popupWindow = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_fs_day_5, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        // The background drawable comes from a theme attribute, so the popup follows the current
        // skin.
        popupWindow.setBackgroundDrawable(ThemeUtil.getAttrDrawable(getContext(), R.attr.img_tanchuang));

        TextView tvMACD = (TextView) view.findViewById(R.id.tv_macd);
        TextView tvAverage = (TextView) view.findViewById(R.id.tv_average);
        TextView tvFundflow = (TextView) view.findViewById(R.id.tv_fundflow);
        TextView tvBusinessAmount = (TextView) view.findViewById(R.id.tv_business_amount);

        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touchable together let a tap outside the popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // The width comes from the same chart_pop_width dimension that onDraw uses to centre the
        // popup under its trigger.
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));

        popupWindow.setHeight(DisplayUtils.dipToPxInt(getContext(), 142));


        // Each of the four items works the same way. Choosing the type already shown only closes
        // the popup. Any other choice stores the type in chart5Fs and calls its refresh listener
        // before closing, so a listener must be set once data is attached.
        tvMACD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chart5Fs != null) {
                    if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.MACD) {
                        popupWindow.dismiss();
                    } else {
                        chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.MACD);
                        chart5Fs.getOnRefreshListener().onRefresh();
                        popupWindow.dismiss();
                    }
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        // Selects the long/short power indicator, which drawFs5Line plots from fund-flow columns 5
        // and 6.
        tvAverage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chart5Fs != null) {
                    if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.AVERAGE) {
                        popupWindow.dismiss();
                    } else {
                        chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.AVERAGE);
                        chart5Fs.getOnRefreshListener().onRefresh();
                        popupWindow.dismiss();
                    }
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        // Selects the four fund-flow lines.
        tvFundflow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chart5Fs != null) {
                    if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.FUND_LINE) {
                        popupWindow.dismiss();
                    } else {
                        chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.FUND_LINE);
                        chart5Fs.getOnRefreshListener().onRefresh();
                        popupWindow.dismiss();
                    }
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        // Selects the volume bars.
        tvBusinessAmount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chart5Fs != null) {
                    if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.BUSINESS_AMOUNT) {
                        popupWindow.dismiss();
                    } else {
                        chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.BUSINESS_AMOUNT);
                        chart5Fs.getOnRefreshListener().onRefresh();
                        popupWindow.dismiss();
                    }
                } else {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Sizes and shows the label views held by chart5Fs from the current layout values. It runs on
     * every normal-mode draw, so they follow size changes. Each LayoutParams class must match the
     * parent layout of its view.
     */
    private void drawFsView() {
        //升跌量标识
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(getContext(), 50), (int) topHeight);
        chart5Fs.getTvPopWindow().setLayoutParams(layoutParams);
        chart5Fs.getTvPopWindow().setVisibility(View.VISIBLE);

        //用于响应点击事件图层
        RelativeLayout.LayoutParams relayoutRed = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) topHeight);
        // The clickable layer for the lower panel is placed at that panel's top-left corner,
        // offset by two border widths.
        relayoutRed.topMargin = (int) (chartThreeStartPoint.getY() + DEFAULT_BORDER_WIDTH * 2);
        relayoutRed.leftMargin = (int) (chartThreeStartPoint.getX() + DEFAULT_BORDER_WIDTH * 2);
        chart5Fs.getLinearChartThree().setLayoutParams(relayoutRed);
        chart5Fs.getLinearChartThree().setVisibility(View.VISIBLE);

        // 第三走势图信息标识
        LinearLayout.LayoutParams layoutParamsThree = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) topHeight);
        // The lower and upper text labels are inset by padding plus one border width so they line
        // up with the panel frames.
        layoutParamsThree.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
        chart5Fs.getTvChartThree().setLayoutParams(layoutParamsThree);
        chart5Fs.getTvChartThree().setVisibility(View.VISIBLE);

        //第一走势图信息标识
        RelativeLayout.LayoutParams layoutParamsOne = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) topHeight);
        layoutParamsOne.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
        chart5Fs.getTvChartOne().setLayoutParams(layoutParamsOne);
        chart5Fs.getTvChartOne().setVisibility(View.VISIBLE);
        // Gravity.BOTTOM keeps the upper label text against the panel it describes.
        chart5Fs.getTvChartOne().setGravity(Gravity.BOTTOM);
    }

    /**
     * 移动线-根据触摸位置画十字线
     *
     * @param canvas
     */
    private void moveLine(Canvas canvas) {
        //获取当前座标在屏幕中的位置
        int[] locats = new int[2];
        // Only the y part of the on-screen location is used. The event y is reduced by this view's
        // top on screen, while x is used as is.
        super.getLocationOnScreen(locats);

        float xLocat = motionEvent.getX();          //获取相对于当前的X座标
        float yLocat = motionEvent.getY() - locats[1];          //获取相对于当前的Y座标
        // Maps x to the nearest slot by rounding. For example, with a slot width of 0.8, x = 100.5
        // gives 125 (covering 100.0), and the remainder 0.5 is more than 0.4, so the slot becomes
        // 126.
        int pointTotal = (int) (xLocat / perPointWidth);         //获取当前的数据点
        if (xLocat - pointTotal * perPointWidth > perPointWidth / 2) {          //计算数据点
            pointTotal = pointTotal + 1;
        }

        // Converts the slot to a day column and clamps it to 0..4. For example, slot 600 gives day
        // 2.
        int nowPoint = pointTotal / 241;                        //获取对应天数的数据点
        if (nowPoint < 0) {
            nowPoint = 0;
        } else if (nowPoint > 4) {
            nowPoint = 4;
        }
        List<String> dateList = chart5Fs.getDateList();
        int listSize = dateList.size();
        // A touch on one of the empty leading columns snaps to the first column that has a date.
        // For example, with 3 dates the offset is 2, so columns 0 and 1 become 2.
        if ((nowPoint + 1) <= (5 - listSize)) {
            nowPoint = 5 - listSize;
        }
        // Subtracting the empty-column offset turns the column into an index in dateList.
        String date = dateList.get(nowPoint - (5 - listSize));   //根据当前数据点获取天数
        // This is computed before pointTotal is clamped. A touch in an empty leading column
        // therefore gives a negative value, such as 100 - 2 * 241 = -382, which is clamped to 0
        // further down.
        int dayPoint = pointTotal - nowPoint * 241;               //获取当天内的数据点
        // Moves the vertical line to the first slot of the first column that has data.
        if (pointTotal < (5 - listSize) * 241) {
            pointTotal = (5 - listSize) * 241;
        }
        HashMap<String, List<JsonArray>> trendMap = chart5Fs.getTrendMap();
        // Keeps the crosshair within the data of the last day. When pointTotal exceeds 964 +
        // trendSize it is set to 964 + trendSize - 1. For example, 120 rows give slot 1083.
        List<JsonArray> rtdList = trendMap.get(dateList.get(listSize - 1));
        if (rtdList != null) {
            int trendSize = rtdList.size();         //不超过最后一天已有数据的位置
            if (pointTotal > 241 * 4 + trendSize) {
                pointTotal = 241 * 4 + trendSize - 1;
            }
        }

        //画垂直线
        Paint mPaint = getDefault();
        mPaint.setColor(k_line_blue);
        // The vertical line is drawn through the centre of the slot in both panels.
        canvas.drawLine(padding + perPointWidth * pointTotal + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(), padding + perPointWidth * pointTotal + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneStopPoint.getY(), mPaint);
        canvas.drawLine(padding + perPointWidth * pointTotal + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeStartPoint.getY(), padding + perPointWidth * pointTotal + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeStopPoint.getY(), mPaint);

        //限制水平线的Y范围
        if (yLocat > chartThreeStopPoint.getY()) {
            yLocat = chartThreeStopPoint.getY();
        }
        if (yLocat <= topHeight + padding) {
            yLocat = topHeight + padding;
        }
        //画水平线
        canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, yLocat, chartWidth + padding + DEFAULT_BORDER_WIDTH, yLocat, mPaint);

        List<JsonArray> rtds = trendMap.get(date);
        // The time box is drawn only when the touched date has rows, after dayPoint is clamped
        // into that list.
        if (rtds != null) {
            if (dayPoint <= 0) {
                dayPoint = 0;
            } else if (dayPoint > rtds.size() - 1) {
                dayPoint = rtds.size() - 1;
            }
            //时间框框
            Paint textPaint = getTextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(k_line_blue);

            // A fixed sample string is measured only to size the box. It is never drawn.
            String textStr = "201609300930";
            Rect fontRect = TextPaintUtil.getFontRect(textStr, textPaint);  //获取文本框框


            // Centres the box on the crosshair x, then clamps it so it stays inside the chart
            // width.
            float upX = padding + 1 + perPointWidth * pointTotal - fontRect.width() / 2;
            if (upX < padding + 1) {
                upX = padding + 1;
            }
            if (upX > chartWidth - fontRect.width() + padding) {
                upX = chartWidth - fontRect.width() + padding;
            }

            // The box hangs below the lower panel, widened by padding on both sides and two text
            // heights tall.
            RectF rectF = new RectF(upX - padding, chartThreeStopPoint.getY() + DEFAULT_BORDER_WIDTH, upX + fontRect.width() + padding, chartThreeStopPoint.getY() + fontRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);

            // The box is filled with the background colour and then outlined in blue. The style is
            // set back to FILL before drawing, so the text is drawn solid.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(k_line_bg);
            canvas.drawRoundRect(rectF, 10, 10, textPaint);

            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(k_line_blue);
            canvas.drawRoundRect(rectF, 10, 10, textPaint);

            textPaint.setStyle(Paint.Style.FILL);
            // Column 0 of a row holds the time text shown in the box.
            canvas.drawText(rtds.get(dayPoint).get(0).getAsString(), upX, chartThreeStopPoint.getY() + fontRect.height() + padding, textPaint);
        }

        // The labels are filled for the same date and within-day index, and drawMoveLine clamps
        // the index again for each series.
        drawMoveLine(canvas, date, dayPoint, 5 - listSize);
    }

    /**
     * 画文本的值
     * @param canvas
     * @param date
     * @param pointTotal 当天内的数据点位置
     */

    private void drawMoveLine(Canvas canvas, String date, int pointTotal, int startPoint) {

        // Labels need data. Without it the TextViews keep their previous text.
        if (null == this.chart5Fs) {
            return;
        }

        // Any of these per-date lists may be null for the given date. Each block below checks its
        // own list before using it.
        HashMap<String, List<JsonArray>> trendMap = chart5Fs.getTrendMap();
        HashMap<String, List<JsonArray>> fundflowMap = chart5Fs.getFundflowMap();
        HashMap<String, List<Long>> businessAmountMap = chart5Fs.getBusinessAmountMap();

        HashMap<String, List<ChartMACD>> macdMap = chart5Fs.getMacdHashMap();
        List<Long> listBusinessAmou = chart5Fs.getBusinessAmountMap().get(date);
        List<Long> listBusinessAmount = businessAmountMap.get(date);

        List<JsonArray> rtds = trendMap.get(date);

        List<JsonArray> funds = fundflowMap.get(date);
        List<ChartMACD> macds = macdMap.get(date);


        //走势图文本框
        if (rtds != null) {
            // Clamps the index into this date's rows. The clamped value carries into the MACD and
            // fund blocks below, which clamp it again to their own sizes.
            if (pointTotal <= 0) {
                pointTotal = 0;
            } else if (pointTotal > rtds.size() - 1) {
                pointTotal = rtds.size() - 1;
            }

            // 获取昨收价
            float preClose = 0;
            // The previous close is closePx6Day for the first date. For any later date it is
            // column 1 of the last row of the previous date, so that date must have a non-empty
            // list in trendMap.
            int indexDate = this.chart5Fs.getDateList().indexOf(date);
            if (indexDate == 0)
                preClose = this.chart5Fs.getClosePx6Day();
            else {
                String preDate = this.chart5Fs.getDateList().get(indexDate - 1);
                List<JsonArray> prertds = this.chart5Fs.getTrendMap().get(preDate);
                preClose = prertds.get(prertds.size() - 1).get(1).getAsFloat();
            }

            JsonArray rtd = rtds.get(pointTotal);

            // A row with only one column holds only a time, so dashes stand in for the values.
            if (rtd.size() == 1) {
                chart5Fs.getTvChartOne().setText(rtd.get(0).getAsString() + " - -");
                if (this.chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.BUSINESS_AMOUNT) {
                    chart5Fs.getTvChartThree().setText("- -");
                }

            } else {
                // Column 1 is the price and column 4 the average. rg is the percentage change from
                // closePx6Day: close 10 and price 10.5 give 5. zf is the change from the previous
                // close, shown as zf * 100 / preClose.
                float price = rtd.get(1).getAsFloat();
                float rg = (price - chart5Fs.getClosePx6Day()) * 100 / chart5Fs.getClosePx6Day();
                float zf = price - preClose;
                float averagePrice = rtd.get(4).getAsFloat();

                List<String> text = new ArrayList<String>(0);
                List<Integer> colors = new ArrayList<Integer>(0);
                // 增加年月日
                String dateTime = rtd.get(0).getAsString();
                text.add(dateTime);
                colors.add(k_line_white);

                text.add(" 价");
                colors.add(k_line_default);

                int color = QuoteFormatUtils.getColor(getContext(), zf);
                text.add(" " + QuoteFormatUtils.formatPriceByCode(this.chart5Fs.getStockCode(), price) + "  " + QuoteFormatUtils.getPercent(getContext(), (zf * 100) / preClose));
                colors.add(color);

                color = QuoteFormatUtils.getColor(getContext(), rg);
                text.add("  累计( " + QuoteFormatUtils.getPercent(getContext(), rg) + " )");
                colors.add(color);

                // An average of 0 is left out of the label.
                if (averagePrice != 0) {
                    text.add(" 均");
                    colors.add(k_line_default);
                    text.add(" " + QuoteFormatUtils.formatPriceByCode(this.chart5Fs.getStockCode(), averagePrice));
                    colors.add(k_line_yellow);
                }

                //分时成交量（手）
                text.add(" 分时量");
                colors.add(k_line_default);

                // Long division by 100 truncates the amount before it is formatted as lots. For
                // example, 12345 gives 123. The volume list for this date must reach pointTotal.
                String business_amountStr = StockFieldUtils
                        .formatLong(listBusinessAmou.get(pointTotal) / 100) + "手";
                text.add(" " + business_amountStr);
                colors.add(k_line_blue);

                CharSequence charSequence = StockFieldUtils.buildColoredText(getContext(), text, colors);
                this.chart5Fs.getTvChartOne().setText(charSequence);

                // 成交量的文本显示
                if (this.chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.BUSINESS_AMOUNT) {
                    String amount = "量 : " + business_amountStr + " 额 : "
                            + StockFieldUtils.formatLong(listBusinessAmount.get(pointTotal));
                    this.chart5Fs.getTvChartThree().setText(amount);
                }
            }
        }

        // Clamps the index into this date's MACD list. A stored MACD of -10000 is shown as dashes
        // for all three values.
        if (null != macds && macds.size() != 0) {
            if (pointTotal <= 0) {
                pointTotal = 0;
            } else if (pointTotal >= macds.size() - 1) {
                pointTotal = macds.size() - 1;
            }

            ChartMACD macd = macds.get(pointTotal);

            String lineMacd = "";
            String spaceMacd = "";
            String spaceDea = "";

            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.MACD) {
                List<String> text = new ArrayList<String>(0);
                List<Integer> colors = new ArrayList<Integer>(0);

                lineMacd = "MACD:" + QuoteFormatUtils.formatFourDecimals(macd.getMacd());
                spaceMacd = " DIF:" + QuoteFormatUtils.formatFourDecimals(macd.getDif());
                spaceDea = " DEA:" + QuoteFormatUtils.formatFourDecimals(macd.getDea());
                if (macd.getMacd() == -10000) {
                    lineMacd = "MACD:- -";
                    spaceMacd = " DIF:- -";
                    spaceDea = " DEA:- -";
                }
                text.add(lineMacd);
                text.add(spaceMacd);
                text.add(spaceDea);

                colors.add(k_line_red);
                colors.add(k_line_white);
                colors.add(k_line_yellow);

                CharSequence charSequence = StockFieldUtils.buildColoredText(getContext(), text, colors);
                chart5Fs.getTvChartThree().setText(charSequence);
            }
        } else {
            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.MACD) {
                List<String> text = new ArrayList<String>(0);
                List<Integer> colors = new ArrayList<Integer>(0);

                String lineMacd = "MACD:- -";
                String spaceMacd = " DIF:- -";
                String spaceDea = " DEA:- -";

                text.add(lineMacd);
                text.add(spaceMacd);
                text.add(spaceDea);

                colors.add(k_line_red);
                colors.add(k_line_white);
                colors.add(k_line_yellow);

                CharSequence charSequence = StockFieldUtils.buildColoredText(getContext(), text, colors);
                chart5Fs.getTvChartThree().setText(charSequence);
            }
        }


        // 资金流向走势图
        if (null != funds && funds.size() != 0) {
            if (pointTotal <= 0) {
                pointTotal = 0;
            } else if (pointTotal >= funds.size() - 1) {
                pointTotal = funds.size() - 1;
            }

            JsonArray rortds = funds.get(pointTotal);

            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.FUND_LINE) {
                if (rortds.size() == 1) {
                    chart5Fs.getTvChartThree().setText("- -");
                } else {
                    List<String> text = new ArrayList<String>(0);
                    List<Integer> colors = new ArrayList<Integer>(0);

                    long isSuperL = rortds.get(1).getAsLong();
                    long isLagreS = rortds.get(2).getAsLong();
                    long isMiddleS = rortds.get(3).getAsLong();
                    long isSmallS = rortds.get(4).getAsLong();

                    String sSmall = StockFieldUtils.formatDecimalAlt(isSmallS);
                    String sMiddle = StockFieldUtils.formatDecimalAlt(isMiddleS);
                    String sLarge = StockFieldUtils.formatDecimalAlt(isLagreS);
                    String sSuperL = StockFieldUtils.formatDecimalAlt(isSuperL);

                    //大于0显示红色，小于0显示绿色
                    int supLargeColor = isSuperL >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                    int largeColor = isLagreS >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                    int middleColor = isMiddleS >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                    int smallColor = isSmallS >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                    // The first name is paired with column 4, the second with column 3, the third
                    // with column 2 and the fourth with column 1.
                    colors.add(k_track_1);
                    text.add(" 机: ");
                    colors.add(smallColor);
                    text.add(sSmall);
                    colors.add(k_track_2);
                    text.add(" 大: ");
                    colors.add(middleColor);
                    text.add(sMiddle);
                    colors.add(k_track_3);
                    text.add(" 中: ");
                    colors.add(largeColor);
                    text.add(sLarge);
                    colors.add(k_track_4);
                    text.add(" 散: ");
                    colors.add(supLargeColor);
                    text.add(sSuperL);

                    CharSequence charSequence = StockFieldUtils.buildColoredText(getContext(), text, colors);
                    chart5Fs.getTvChartThree().setText(charSequence);
                }
            }
        } else {
            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.FUND_LINE) {
                chart5Fs.getTvChartThree().setText("- -");
            }
        }

        //多空博弈
        if (null != funds && funds.size() != 0) {
            if (pointTotal <= 0) {
                pointTotal = 0;
            } else if (pointTotal >= funds.size() - 1) {
                pointTotal = funds.size() - 1;
            }

            JsonArray rortds = funds.get(pointTotal);

            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.AVERAGE) {
                if (rortds.size() >= 7) {
                    List<String> text = new ArrayList<String>(0);
                    List<Integer> colors = new ArrayList<Integer>(0);

                    float plotLongVaule = rortds.get(5).getAsFloat();
                    float plotShortPower = rortds.get(6).getAsFloat();

                    String plotLongText = " 多方势能: " + QuoteFormatUtils.formatTwoDecimals(plotLongVaule * 0.8);
                    String plotShortText = " 空方势能: " + QuoteFormatUtils.formatTwoDecimals(plotShortPower * 0.8);

                    colors.add(k_line_red);
                    text.add(plotLongText);
                    colors.add(k_line_green);
                    text.add(plotShortText);

                    CharSequence charSequence = StockFieldUtils.buildColoredText(getContext(), text, colors);

                    chart5Fs.getTvChartThree().setText(charSequence);
                } else {
                    chart5Fs.getTvChartThree().setText("- -");
                }
            }
        } else {
            if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.AVERAGE) {//如果后台没有返回数据就显示--空数据
                chart5Fs.getTvChartThree().setText("- -");
            }
        }


    }

    /**
     * Only stores the event and requests a redraw. The crosshair appears on the next onDraw, and
     * only when isMoveView is set.
     */
    public void move(MotionEvent event) {
        isMove = true;
        this.motionEvent = event;
        invalidate();
    }

    //停止移动
    public void cancle() {
        // Ends crosshair mode and asks the owner to refresh through the listener. It does not call
        // invalidate itself.
        isMove = false;
        this.motionEvent = null;
        if (null != chart5Fs) {
            if (chart5Fs.getOnRefreshListener() != null) {
                chart5Fs.getOnRefreshListener().onRefresh();
            }
        }
    }

    //5日分时点击刷新
    public void onClick(MotionEvent event) {
        float xLocat = event.getX();          //获取相对于当前的X座标
        // y is reduced by topHeight before it is compared with the panel bounds.
        float yLocat = event.getY() - topHeight;          //获取相对于当前的Y座标

        // A tap in the box at the top-left corner of the lower panel is matched first, so it never
        // reaches the type cycling below.
        if (xLocat >= padding && xLocat <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)
                && yLocat > chartThreeStartPoint.getY() && yLocat < chartThreeStartPoint.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            getResources().getDimension(R.dimen.chart_three_red_button_width);
            getResources().getDimension(R.dimen.chart_pop_width);
            DisplayUtils.dipToPx(getContext(), 40);
        } else if (yLocat > chartThreeStartPoint.getY() && yLocat < chartThreeStopPoint.getY()) {
            if (null != chart5Fs) {
                if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.FUND_LINE) {
                    chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.BUSINESS_AMOUNT);
                } else if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.AVERAGE) {
                    chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.FUND_LINE);
                } else if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.BUSINESS_AMOUNT) {
                    chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.MACD);
                } else if (chart5Fs.getChartThreeType() == Chart5Fs.ChartThreeType.MACD) {
                    chart5Fs.setChartThreeType(Chart5Fs.ChartThreeType.AVERAGE);
                }

                //刷新本身
                if (null != chart5Fs) {
                    if (chart5Fs.getOnRefreshListener() != null) {
                        chart5Fs.getOnRefreshListener().onRefresh();
                    }
                }
            }
        } else if (yLocat > chartOneStartPoint.getY()) {
            chartOneStopPoint.getY();
        }
    }

    /**
     * 左上和左下升跌比率
     *
     * @param canvas
     */
    private void drawDiffPxRate(Canvas canvas) {
        // Writes the price-axis labels from the same bounds that getChartOneY uses. The maximum
        // pre_close_px + diffValue is red at top left and the minimum is green at bottom left. For
        // example, pre close 10 and diff 0.5 give 10.50 and 9.50.
        float pre_close_px = chart5Fs.getPre_close_px();
        float diffValue = chart5Fs.getDiffValue();
        float diffRate = chart5Fs.getDiffRate();
        String stockCode = chart5Fs.getStockCode();

        // 变量代码初始化
        Paint mPaint = getTextPaint();
        mPaint.setTextSize(textSize);

        // 绘制 左上角文字 +
        mPaint.setColor(k_line_red);
        String text_up = QuoteFormatUtils.formatPriceByCode(stockCode, pre_close_px + diffValue);
        Rect up_Rect = TextPaintUtil.getFontRect(text_up, mPaint);
        // The rate labels are right-aligned by subtracting their width from chartWidth, and the
        // lower one shows -diffRate.
        canvas.drawText(text_up, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + up_Rect.height() + tv_padding, mPaint);

        // 绘制 右上角文字
        text_up = QuoteFormatUtils.formatTwoDecimalsFloat(diffRate) + "%";
        up_Rect = TextPaintUtil.getFontRect(text_up, mPaint);
        canvas.drawText(text_up, chartWidth - up_Rect.width(), chartOneStartPoint.getY() + up_Rect.height() + tv_padding, mPaint);

        // 绘制左中间文字
        mPaint.setColor(k_line_white);
        text_up = QuoteFormatUtils.formatPriceByCode(stockCode, pre_close_px);
        up_Rect = TextPaintUtil.getFontRect(text_up, mPaint);
        // The previous close sits at the vertical middle of the price panel, where the solid
        // centre line is drawn.
        canvas.drawText(text_up, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneHeight / 2 + topHeight + padding + up_Rect.height() + padding, mPaint);

        // 绘制 左下角文字 -
        mPaint.setColor(k_line_green);
        String text_down = QuoteFormatUtils.formatPriceByCode(stockCode, pre_close_px - diffValue);
        Rect down_Rect = TextPaintUtil.getFontRect(text_down, mPaint);
        canvas.drawText(text_down, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, mPaint);

        // 绘制 右下角文字 -
        text_down = QuoteFormatUtils.formatTwoDecimalsFloat(-diffRate) + "%";
        down_Rect = TextPaintUtil.getFontRect(text_down, mPaint);
        canvas.drawText(text_down, chartWidth - down_Rect.width(), chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, mPaint);
    }

    /**
     * 绘制分时5日交易时间
     *
     * @param canvas
     */
    private void drawFs5Time(Canvas canvas) {
        Paint mPaint = getTextPaint();
        mPaint.setTextSize(textSize);
        mPaint.setColor(k_line_default);

        // A fixed "00/00" sample sets the width used to centre every date label.
        String text = "00/00";
        Rect textRect = TextPaintUtil.getFontRect(text, mPaint);

        int listSize = chart5Fs.getDateList().size();
        for (int i = listSize - 1; i >= 0; i--) {
            // Dates go into column i + 5 - listSize of five equal columns. getWidth() / 5 is
            // integer division. For example, a width of 1000, padding 10 and text width 40 give
            // column 200 and offset (200 - 20 - 40) / 2 = 70, so column 0 is at x = 80.
            canvas.drawText(chart5Fs.getDateList().get(i), padding + (getWidth() / 5) * (i + 5 - listSize) + (getWidth() / 5 - padding * 2 - textRect.width()) / 2, chartThreeStopPoint.getY() + textRect.height() + padding, mPaint);
        }
    }

    private void drawFs5Line(Canvas canvas) {

        // Without data only the board from drawFs5Board stays on screen.
        if (null == this.chart5Fs) {
            return;
        }

        // The views and labels are placed before the lines, and the helpers called here rely on
        // chart5Fs being non-null.
        drawFsView();                            //画VIEW文本框显示
        drawDiffPxRate(canvas);             //画X轴左右比率文字
        drawFs5Time(canvas);                     //画X轴时间/日期文字

        perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;          //获取每个数据点占的宽度

        Paint mPaint = getDefault();

        Chart5Fs.ChartThreeType threeType = chart5Fs.getChartThreeType();
        List<String> dateList = chart5Fs.getDateList();
        int listSize = dateList.size();
        HashMap<String, List<JsonArray>> trendMap = chart5Fs.getTrendMap();
        HashMap<String, List<JsonArray>> fundflowMap = chart5Fs.getFundflowMap();
        HashMap<String, List<Long>> businessAmountMap = chart5Fs.getBusinessAmountMap();
        HashMap<String, List<ChartMACD>> macdHashMap = chart5Fs.getMacdHashMap();

        // Walks the five columns from the right. index maps a column to a date. For example, with
        // 3 dates, columns 4, 3 and 2 map to 2, 1 and 0, and columns 1 and 0 are skipped.
        for (int i = 4; i >= 0; i--) {              //5天固定死的数据循环
            int index = i - (5 - listSize);              //获取对应的位置
            if (index < 0 || index > listSize - 1) {
                continue;
            }
            String date = dateList.get(index);
            if (trendMap == null) {
                continue;
            }
            if (!trendMap.containsKey(date)) {
                continue;
            }
            //计算MACD的区域
            float maxZhengfu = chart5Fs.getMaxMacd();
            float minZhengfu = chart5Fs.getMinMacd();
            float chartThreeCategory_Y = getChartThreeY(0, maxZhengfu, minZhengfu);      //MACD零轴的Y

            List<JsonArray> trendList = trendMap.get(date);
            List<JsonArray> fundflowList = fundflowMap.get(date);
            List<Long> businessList = businessAmountMap.get(date);
            List<ChartMACD> macdList = macdHashMap.get(date);

            //获取昨收价格
            float preClose = 0;
            int indexDate = chart5Fs.getDateList().indexOf(date);
            if (indexDate == 0) {
                preClose = chart5Fs.getClosePx6Day();
            } else {
                String preDate = chart5Fs.getDateList().get(indexDate - 1);
                List<JsonArray> prertds = trendMap.get(preDate);
                preClose = prertds.get(prertds.size() - 1).get(1).getAsFloat();
            }

            int color;

            // The colour of the day comes from its last price against the previous close: red
            // above, green below, white when equal. The last row must therefore carry a price in
            // column 1.
            float lastPrice = trendList.get(trendList.size() - 1).get(1).getAsFloat();

            if (preClose < lastPrice) {
                color = k_line_red;
            } else if (preClose > lastPrice) {
                color = k_line_green;
            } else {
                color = k_line_white;
            }

            float chartOneCategory_Y = -1000;       //上一点价格线的Y，-1000表示断开
            float averageY = 0;                     //上一点均价线的Y
            float amountLine = 0;                   //上一点价格，用于成交量柱颜色
            float superLargeY = -1000;              //资金流向上一点的Y，-1000表示断开
            float largeY = 0;
            float middleY = 0;
            float smallY = 0;
            float difY = 0;                         //上一点DIF线的Y
            float deaY = 0;                         //上一点DEA线的Y
            float increaseLine = -1000;             //多空博弈上一点的Y，-1000表示断开
            float reduceLine = 0;

            for (int j = 0; j < trendList.size(); j++) {
                // Global slot of this row, for example column 2, row 10 gives 492. Each segment
                // joins the centre of the previous slot to the centre of this one.
                int point = i * 241 + j;
                JsonArray rtd = trendList.get(j);
                float price;
                // A one-column row breaks the price line, so the next priced row only records a
                // start point and draws no segment.
                if (rtd.size() == 1) {
                    price = 0;
                    chartOneCategory_Y = -1000;
                } else {
                    price = rtd.get(1).getAsFloat();
                    float averagePrice = rtd.get(4).getAsFloat();
                    // Segments are drawn only after a previous point exists, so the first priced
                    // row of each day starts fresh.
                    if (chartOneCategory_Y != -1000) {
                        //画均价线
                        mPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_yellow_apla));
                        canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, averageY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, getChartOneY(averagePrice), mPaint);
                        //画价格线
                        mPaint.setColor(color);
                        canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartOneCategory_Y, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, getChartOneY(price), mPaint);
                    }
                    chartOneCategory_Y = getChartOneY(price);
                    averageY = getChartOneY(averagePrice);
                }

                // Each branch sets the popup trigger text to the name of the selected indicator on
                // every row. A continue skips only the drawing for this row.
                if (threeType == Chart5Fs.ChartThreeType.BUSINESS_AMOUNT) {
                    chart5Fs.getTvPopWindow().setText("成交量");
                    if (null == businessList || j > businessList.size() - 1) continue;
                    Paint amountPaint = getDefault();
                    amountPaint.setStrokeWidth(0);
                    amountPaint.setStyle(Paint.Style.FILL);
                    // In the leftmost column every bar is red. In other columns a bar is red when
                    // the price is at least the previous price of that day. amountLine starts at 0
                    // each day, so the first bar of a day is red unless its price is negative.
                    if (i == 0) {
                        amountPaint.setColor(k_line_red);
                    } else {
                        if (price >= amountLine) {
                            amountPaint.setColor(k_line_red);
                        } else {
                            amountPaint.setColor(k_line_green);
                        }
                    }
                    //画出成交量区域的数据点
                    long amountValue = businessList.get(j);
                    // Bars leave a tenth of a slot free on each side and rise from the panel
                    // bottom on a scale from 0 to maxBusinessAmount. Bars of 0 or below are not
                    // drawn.
                    float amountX = padding + perPointWidth * point + perPointWidth / 10 + DEFAULT_BORDER_WIDTH;
                    float amountY = getChartThreeY(amountValue, chart5Fs.getMaxBusinessAmount(), 0);
                    float amountOtherX = padding + perPointWidth * (point + 1) - perPointWidth / 10 + DEFAULT_BORDER_WIDTH;
                    float amountOtherY = chartThreeStopPoint.getY();
                    if (amountValue > 0) {
                        canvas.drawRect(amountX, amountY, amountOtherX, amountOtherY, amountPaint);
                    }
                    amountLine = price;
                } else if (threeType == Chart5Fs.ChartThreeType.MACD) {
                    chart5Fs.getTvPopWindow().setText("MACD");
                    // The first row only records the DIF and DEA positions. Later rows draw a red
                    // bar up from the zero axis for positive MACD, or green otherwise, and join
                    // DIF in white and DEA in yellow.
                    if (macdList == null || macdList.size() - 1 < j) continue;
                    ChartMACD macd = macdList.get(j);
                    float macdLine = macd.getMacd();
                    float difLine = getChartThreeY(macd.getDif(), maxZhengfu, minZhengfu);
                    float deaLine = getChartThreeY(macd.getDea(), maxZhengfu, minZhengfu);

                    if (j == 0) {
                        difLine = getChartThreeY(macd.getDif(), maxZhengfu, minZhengfu);
                        deaLine = getChartThreeY(macd.getDea(), maxZhengfu, minZhengfu);
                    } else {
                        Paint macdPaint = getDefault();          //画MACD柱
                        if (macdLine > 0) {
                            macdPaint.setColor(k_line_red);
                            canvas.drawLine(padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, getChartThreeY(macdLine, maxZhengfu, minZhengfu), padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeCategory_Y, macdPaint);
                        } else {
                            macdPaint.setColor(k_line_green);
                            canvas.drawLine(padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, chartThreeCategory_Y, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, getChartThreeY(macdLine, maxZhengfu, minZhengfu), macdPaint);
                        }
                        if (j > 0) {
                            Paint linePaint = getDefault();
                            linePaint.setColor(k_line_white);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, difY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, difLine, linePaint);
                            linePaint.setColor(k_line_yellow);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, deaY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, deaLine, linePaint);
                        } else {
                            getChartThreeY(macd.getDif(), maxZhengfu, minZhengfu);
                            getChartThreeY(macd.getDea(), maxZhengfu, minZhengfu);
                        }
                    }
                    difY = difLine;
                    deaY = deaLine;
                } else if (threeType == Chart5Fs.ChartThreeType.FUND_LINE) {
                    //画资金流向图数据
                    chart5Fs.getTvPopWindow().setText("资金量化");
                    // Fund values are divided by 1000 in long arithmetic before the float
                    // conversion, so 123456 becomes 123.0. All four lines share the fund bounds of
                    // chart5Fs.
                    if (fundflowList == null || j > fundflowList.size() - 1) continue;
                    //取得最新最高/最低幅值
                    float maxGJLine = chart5Fs.getMaxFundfline();
                    float minGJLine = chart5Fs.getMinFundline();
                    // A one-column row breaks all four lines, because superLargeY alone marks
                    // whether a previous point exists.
                    if (fundflowList.get(j).size() == 1) {
                        superLargeY = -1000;
                    } else {
                        float isSmallS = fundflowList.get(j).get(1).getAsLong() / 1000;
                        float isMiddleS = fundflowList.get(j).get(2).getAsLong() / 1000;
                        float isLagreS = fundflowList.get(j).get(3).getAsLong() / 1000;
                        float isSuperL = fundflowList.get(j).get(4).getAsLong() / 1000;
                        // Column 1 feeds smallY (k_track_4), column 2 middleY (k_track_3), column
                        // 3 largeY (k_track_2) and column 4 superLargeY (k_track_1).
                        float supLargevalue = getChartThreeY(isSuperL, maxGJLine, minGJLine);
                        float largevalue = getChartThreeY(isLagreS, maxGJLine, minGJLine);
                        float middlevalue = getChartThreeY(isMiddleS, maxGJLine, minGJLine);
                        float smallvalue = getChartThreeY(isSmallS, maxGJLine, minGJLine);
                        if (superLargeY != -1000) {
                            Paint fundPaint = getDefault();
                            fundPaint.setColor(k_track_1);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, superLargeY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, supLargevalue, fundPaint);
                            fundPaint.setColor(k_track_2);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, largeY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, largevalue, fundPaint);
                            fundPaint.setColor(k_track_3);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, middleY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, middlevalue, fundPaint);
                            fundPaint.setColor(k_track_4);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, smallY, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, smallvalue, fundPaint);
                        }
                        smallY = smallvalue;
                        middleY = middlevalue;
                        largeY = largevalue;
                        superLargeY = supLargevalue;
                    }
                } else if (threeType == Chart5Fs.ChartThreeType.AVERAGE) {
                    // Long/short lines use fund-flow columns 5 and 6, scaled between the average
                    // bounds of chart5Fs.
                    chart5Fs.getTvPopWindow().setText("多空博弈");
                    if (fundflowList == null || j > fundflowList.size() - 1) continue;
                    //多空博弈指标线
                    float maxAverage = chart5Fs.getMaxAverage();                     //取得最新多空博弈双方能量最高点幅值
                    float minAverage = chart5Fs.getMinAverage();                     //取得最新多空博弈双方能量最低点幅值
                    JsonArray rtdArray = fundflowList.get(j);

                    if (rtdArray.size() == 1) {
                        increaseLine = -1000;
                    } else {
                        float increase_value = 0;
                        float reduce_value = 0;//求取的多空指标线赋值

                        // Rows with fewer than seven columns, or values that fail to parse, plot
                        // at 0 rather than breaking the line.
                        if (rtdArray.size() >= 7) {
                            try {
                                increase_value = Float.parseFloat(rtdArray.get(5).getAsString());
                            } catch (NumberFormatException | NullPointerException e) {
                            }
                            try {
                                reduce_value = Float.parseFloat(rtdArray.get(6).getAsString());
                            } catch (NumberFormatException | NullPointerException e) {
                            }
                        }

                        // After a break, the first valid row only records the start points for the
                        // next segment.
                        if (increaseLine == -1000) {
                            increaseLine = getChartThreeY(increase_value, maxAverage, minAverage);
                            reduceLine = getChartThreeY(reduce_value, maxAverage, minAverage);
                        } else {
                            float increaseY = getChartThreeY(increase_value, maxAverage, minAverage);
                            float reduceY = getChartThreeY(reduce_value, maxAverage, minAverage);
                            Paint averagePaint = getDefault();
                            averagePaint.setColor(k_line_red);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, increaseLine, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, increaseY, averagePaint);
                            averagePaint.setColor(k_line_green);
                            canvas.drawLine(padding + perPointWidth * (point - 1) + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, reduceLine, padding + perPointWidth * point + perPointWidth / 2 + DEFAULT_BORDER_WIDTH, reduceY, averagePaint);
                            reduceLine = reduceY;
                            increaseLine = increaseY;
                        }
                    }
                }
            }
        }
    }

    /**
     * 以下方法为获取Y轴坐标值
     *
     * @param value 真实值
     * @param max   最大值
     * @param min   最小值
     */
    public float getChartThreeY(float value, float max, float min) {
        // Maps value linearly into the lower panel, keeping 16dp plus four border widths free at
        // the top, so min sits just above the bottom edge. For example, bottom 500, border 0,
        // height 100 and 16dp = 48 leave 52 pixels, and a value halfway up gives 474. When max
        // equals min the float division gives infinity or NaN.
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - ((chartThreeHeight - (DisplayUtils.dipToPx(getContext(), 16) + DEFAULT_BORDER_WIDTH * 4)) * ((value - min) / (max - min)));
    }

    /**
     * Overload with a minimum of 0.
     */
    public float getChartTwoY(float value, float max) {
        return getChartTwoY(value, max, 0);
    }

    public float getChartTwoY(float value, float max, float min) {
        // Maps value upward from the bottom of the price panel across chartTwoHeight minus
        // topHeight and two border widths.
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - ((chartTwoHeight - topHeight - DEFAULT_BORDER_WIDTH * 2) * ((value - min) / (max - min)));
    }

    public float getChartOneY(float value) {
        // The price scale is symmetric around pre_close_px ± diffValue, the same bounds drawn by
        // drawDiffPxRate. For example, pre close 10, diff 0.5, height 350, border 0 and a bottom
        // of 360 put 10.25 at 360 - 262.5 = 97.5. A diffValue of 0 makes the division produce
        // infinity or NaN.
        float pre_close_px = chart5Fs.getPre_close_px();
        float diffValue = chart5Fs.getDiffValue();
        float max = pre_close_px + diffValue;
        float min = pre_close_px - diffValue;
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - ((chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * ((value - min) / (max - min)));
    }

    public Chart5Fs getChart5Fs() {
        return chart5Fs;
    }

    /**
     * Only stores the data. The caller has to request a redraw for it to appear.
     */
    public void setChart5Fs(Chart5Fs chart5Fs) {
        this.chart5Fs = chart5Fs;
    }

    public int getMaxPoint() {
        return maxPoint;
    }

    public boolean isMoveView() {
        return isMoveView;
    }

    /**
     * Only switches the mode flag, which takes effect at the next onDraw.
     */
    public void setMoveView(boolean isMoveView) {
        this.isMoveView = isMoveView;
    }
}
