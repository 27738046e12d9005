/*
 * Draws an intraday minute chart for either the live day (ChartNewTimeData) or a past day
 * (HistroyStock), with a price panel plus indicator panels. setTimeData and setHistoryData hand
 * data to the base class's setData, and drawData dispatches by type to buildTimeData or
 * buildHistoryData. Each builder computes value ranges, MACD series and screen points into
 * LineModle fields, then refresh pushes the types chartLocation enables to the surface view.
 * chartLocation is first created in updateLayout, which also sets xStep and draws the two- or
 * three-panel grid, so a layout pass must come before a build. onTap and updateCursor read the
 * same shared state to switch panels and fill the legends.
 */
package com.gl.inter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.gl.inter.compontents.MarketView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.common.Constant;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.quotation.chart.LineModle;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.stock.ChartFsMinuteLocation;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.widget.chart.HSLChart;
import com.telberix.stock.widget.dialog.ChartPopWindow;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on geometry fields it inherits from ChartBaseView. startPoint and stopPoint bound the
 * plot, and firstLinePoint, secondLinePoint and thirdLinePoint split the three-panel layout.
 * maxValue is the number of x slots. boardType picks between the TWO layout, where the price panel
 * takes the top 7/9 of the height, and the THREE layout, which uses the explicit split points.
 */
public class ChartFsMinuteView extends ChartBaseView {

    public ChartFsMinuteView(Context context) {
        super(context);
    }

    public ChartFsMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartFsMinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Reader for one trend row, rebuilt at the start of each build: from trendFieldNames for live
     * data and from the HistroyStock's own field list for history. updateCursor reads rows with
     * whichever layout was built last.
     */
    private FieldsUtil trendFields; // 分时字段
    /**
     * Reader for fund-flow rows, built once in init from a fixed name list and shared by
     * buildTimeData and updateCursor.
     */
    private FieldsUtil fundflowFields; // 资金流向字段

    /**
     * Runs after super.init and uses the inherited binding. It prepares the fixed field-name lists
     * and row readers before any data arrives, and wires the panel-picker button.
     */
    @Override
    public void init() {
        super.init();

        // Kept as a field rather than a local because buildTimeData creates a fresh FieldsUtil
        // from it on every live build, undoing the replacement that buildHistoryData makes.
        trendFieldNames = new JsonArray();
        trendFieldNames.add(FieldsUtil.FIELD.time.name());
        trendFieldNames.add(FieldsUtil.FIELD.last_px.name());
        trendFieldNames.add(FieldsUtil.FIELD.business_amount.name());
        trendFieldNames.add(FieldsUtil.FIELD.business_balance.name());
        trendFieldNames.add(FieldsUtil.FIELD.avg_px.name());

        JsonArray fundFlowFields = new JsonArray();
        fundFlowFields.add(FieldsUtil.FIELD.time.name());
        fundFlowFields.add(FieldsUtil.FIELD.fundflow_small.name());
        fundFlowFields.add(FieldsUtil.FIELD.fundflow_middle.name());
        fundFlowFields.add(FieldsUtil.FIELD.fundflow_big.name());
        fundFlowFields.add(FieldsUtil.FIELD.fundflow_large.name());
        fundFlowFields.add(FieldsUtil.FIELD.average_more.name());
        fundFlowFields.add(FieldsUtil.FIELD.average_less.name());

        lineDataTypes = new ArrayList<>(0);
        lineDataTypes.add(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
        lineDataTypes.add(LineEnum.LineDataType.TIME_AVERAGE);
        lineDataTypes.add(LineEnum.LineDataType.TIME_MACD);
        lineDataTypes.add(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);

        trendFields = new FieldsUtil(trendFieldNames);
        fundflowFields = new FieldsUtil(fundFlowFields);

        // The button opens a list of data types for the third panel; the chosen one replaces
        // chartLocation's second type and the chart is redrawn.
        binding.tvPopWindow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popWindow == null) {

                    // Created on the first click and reused afterwards, so its list of choices is
                    // the one built for searchStock at that first click.
                    popWindow = new ChartPopWindow(getContext(), searchStock);
                    popWindow.setList(ChartLocationHelper.getLocationWarps(getContext(), searchStock,
                            LineEnum.LineLocation.THREE));
                    popWindow.setListener(new ChartPopWindow.Listener() {
                        @Override
                        public void getType(LocationWarp locationWarp) {
                            // Setting the type alone does not redraw; refresh rebuilds the
                            // surface's line list from chartLocation so the chosen type's lines
                            // appear.
                            chartLocation.setSecondType(locationWarp.getLineDataType());
                            refresh();
                        }
                    });

                }

                popWindow.show(binding.tvPopWindow);
            }
        });
    }

    /**
     * Any type other than the two handled here is ignored. Every exception from building is
     * swallowed, so a failure partway skips the remaining steps, including the builder's final
     * refresh, instead of propagating.
     */
    @Override
    protected void drawData(Object data) {
        // Locks on the data object itself, so other code synchronizing on the same object cannot
        // run at the same time as a build.
        synchronized (data) {
            try {
                if (data instanceof ChartNewTimeData) {
                    ChartNewTimeData model = (ChartNewTimeData) data;
                    buildTimeData(model);
                } else if (data instanceof HistroyStock) {
                    HistroyStock model = (HistroyStock) data;
                    buildHistoryData(model);
                }
            } catch (Exception ex) {
                // 绘制失败时忽略
            }


            return;
        }

    }

    /**
     * Maps a tap's y coordinate to a panel. In the TWO layout only the price area reacts. In
     * THREE, the second and third panels cycle their indicator through switchLocation, and the
     * price panel notifies clickAreaListener. Taps outside every band, or in a layout of neither
     * type, do nothing.
     */
    @Override
    public void onTap(MotionEvent event) {
        float y = event.getY();
        if (boardType == Constant.BoardType.TWO) {
            // The price area is the top 7/9 of the plot. With startPoint.y 0 and stopPoint.y 900
            // it covers y strictly between 0 and 700.
            if (y > startPoint.y && y < startPoint.y + ((stopPoint.y - startPoint.y) * 7 / 9)) {
                if (clickAreaListener != null) {
                    clickAreaListener.onAreaClick();
                }
            }
        } else if (boardType == Constant.BoardType.THREE) {
            // Bands are tested in order with strict comparisons, so a tap exactly on a split line
            // matches none of them.
            if (y > firstLinePoint.y && y < secondLinePoint.y) {
                switchLocation(LineEnum.LineLocation.TWO);
            } else if (y > thirdLinePoint.y + DisplayUtils.dp2px(getContext(), 20) && y < stopPoint.y) {
                switchLocation(LineEnum.LineLocation.THREE);
            } else if (y > startPoint.y && y < firstLinePoint.y) {
                if (clickAreaListener != null) {
                    clickAreaListener.onAreaClick();
                }
            }
        }

    }

    /**
     * Recomputes geometry-dependent state and redraws the static grid. It also guarantees
     * chartLocation exists, which refresh, updateCursor and drawLegendText dereference without
     * checks.
     */
    @Override
    public void updateLayout() {
        // Only the first call picks the default panel assignment; later layout passes keep
        // whatever switchLocation or the picker set.
        if (chartLocation == null) {
            getInitType();
        }
        // Width of one minute slot in pixels: a 720-pixel-wide plot with maxValue 240 gives 3 per
        // slot. Both builders recompute it the same way, since the size may change between builds.
        xStep = (stopPoint.getX() - startPoint.getX()) / maxValue;

        if (boardType == Constant.BoardType.TWO) {
            drawTwoBoardLines();
            binding.layoutThirdLegend.setVisibility(GONE);
        } else if (boardType == Constant.BoardType.THREE) {
            drawThreeBoardLines();
            binding.layoutThirdLegend.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the grid for the TWO layout as one list: outer border, a solid midline and panel
     * divider, dashed quarter lines, three vertical lines, and time labels under the plot. It
     * hands the list to the surface as its board, then posts message 3 so the second legend
     * follows the divider.
     */
    private void drawTwoBoardLines() {
        Paint paint = TextPaintUtil.getInstance().getDefault();
        paint.setColor(ThemeColors.getInstance().getRedBoardColor());

        final Paint effectPaint = TextPaintUtil.getInstance().getEffectPaint();
        effectPaint.setColor(ThemeColors.getInstance().getRedBoardColor());

        //边框
        final List<Point> boundList = new ArrayList<>(0);
        List<LineModle> lineModleList = new ArrayList<>();

        // Each corner is pushed outward by DEFAULT_BORDER_WIDTH, so the GL_LINE_LOOP frame runs
        // just outside the plot edges.
        boundList.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundList.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundList.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundList.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        lineModleList.add(new LineModle(boundList,
                ThemeColors.getInstance().getRedBoardColor(),
                paint,
                LineModle.GL_LINE_TYPE.GL_LINE_LOOP));


        //         横线中间值
        final Point pointLeft = new Point(startPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 / 2);
        final Point pointRight = new Point(stopPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 / 2);

//         资金流向分隔线
        final Point fsPointLeft = new Point(startPoint.x, startPoint.y + ((stopPoint.y - startPoint.y) * 7 / 9));
        final Point fsPointLRight = new Point(stopPoint.x, startPoint.y + ((stopPoint.y - startPoint.y) * 7 / 9));


        // Dashed lines sit at a quarter and three quarters of the 7/9 price area. With a
        // 900-pixel-tall plot the price area is 700, so the quarter lines land at 175 and 525, the
        // solid midline at 350 and the divider at 700.
        final Point pointxLeft = new Point(startPoint.x, startPoint.y + (((stopPoint.y - startPoint.y) * 7 / 9) / 4));
        final Point pointxRight = new Point(stopPoint.x, startPoint.y + (((stopPoint.y - startPoint.y) * 7 / 9) / 4));

        final Point pointxxLeft = new Point(startPoint.x, startPoint.y + ((stopPoint.y - startPoint.y) * 7 * 3 / 9 / 4));
        final Point pointxxRight = new Point(stopPoint.x, startPoint.y + ((stopPoint.y - startPoint.y) * 7 * 3 / 9 / 4));

        // Vertical grid lines are placed with getXByIndex at slot indices 61, 121 and 181 and run
        // the full plot height, from startPoint.y to stopPoint.y.
        Point _2Bottom = new Point(
                getXByIndex(61),
                startPoint.y);
        Point _2Top = new Point(
                getXByIndex(61),
                stopPoint.y);

        Point _4Bottom = new Point(
                getXByIndex(121),
                startPoint.y);
        Point _4Top = new Point(
                getXByIndex(121),
                stopPoint.y);

        Point _7Bottom = new Point(
                getXByIndex(181),
                startPoint.y);
        Point _7Top = new Point(
                getXByIndex(181),
                stopPoint.y);

        // 252个点时从09:15开始
        if (maxValue == 252.0F) {
            // With exactly 252 slots each vertical line moves 11 slots right: 61 to 72, 121 to 132
            // and 181 to 192.
            _2Bottom = new Point(getXByIndex(72),
                    startPoint.y);

            _2Top = new Point(getXByIndex(72),
                    stopPoint.y);

            _4Bottom = new Point(getXByIndex(132),
                    startPoint.y);
            _4Top = new Point(getXByIndex(132),
                    stopPoint.y);

            _7Bottom = new Point(getXByIndex(192),
                    startPoint.y);

            _7Top = new Point(getXByIndex(192),
                    stopPoint.y);
        }

        // The same text paint is used to measure label sizes and is carried by each text model.
        final Paint textPaint = TextPaintUtil.getInstance().getTextPaint();
        textPaint.setColor(ThemeColors.getInstance().getDefaultColor());

        // The measured width and height of this sample string place both the bottom-left and
        // bottom-right labels, so both are positioned as if they had its size.
        String date = "09:15";
        final Rect dateRect = TextPaintUtil.getFontRect(date, textPaint);
        //左下文字坐标
        final Point leftTextPoint = new Point(
                startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                stopPoint.y + dateRect.height() + DisplayUtils.dp2px(getContext(), 3));

        textPaint.setColor(Color.RED);
        final LineModle leftLineModle = new LineModle(
                leftTextPoint,
                "09:30",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        // The bottom-left label depends on the slot count: a 252-slot series gets its own text
        // model, and any other count reuses leftLineModle.
        final LineModle leftLineModle1 = maxValue == 252.0F
                ? new LineModle(
                leftTextPoint,
                "09:15",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT)
                : leftLineModle;
        // Right-aligned 3dp inside the plot's right edge using the sample width measured above. It
        // shares the left label's baseline: one text height plus 3dp below stopPoint.y.
        final Point rightTextPoint = new Point(
                stopPoint.x - dateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                dateRect.height() + stopPoint.y + DisplayUtils.dp2px(getContext(), 3));
        final LineModle rightLineModle = new LineModle(
                rightTextPoint,
                "15:00",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        date = "11:30/13:00";
        final Rect dateRect1 = TextPaintUtil.getFontRect(date, textPaint);
        // Centred horizontally: the plot's midpoint minus half the measured width of the combined
        // label. A plot from 0 to 720 and a 90-pixel label give x 315.
        final Point midTextPoint = new Point(
                startPoint.x + (stopPoint.x - startPoint.x) / 2 - dateRect1.width() / 2.0F,
                dateRect1.height() + stopPoint.y + DisplayUtils.dp2px(getContext(), 3));
        final LineModle midLineModle = new LineModle(
                midTextPoint,
                "11:30/13:00",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        // GL_LINES consumes the points in pairs, so each start point must be followed by its end
        // point; adding a lone point would shift every later segment.
        List<Point> leftMidPoints = new ArrayList<>(0);
        leftMidPoints.add(pointxLeft);
        leftMidPoints.add(pointxRight);

        leftMidPoints.add(pointxxLeft);
        leftMidPoints.add(pointxxRight);

        //竖线
        leftMidPoints.add(_2Bottom);
        leftMidPoints.add(_2Top);

        leftMidPoints.add(_4Bottom);
        leftMidPoints.add(_4Top);

        leftMidPoints.add(_7Bottom);
        leftMidPoints.add(_7Top);
        LineModle leftMidLineModle = new LineModle(leftMidPoints,
                ThemeColors.getInstance().getRedBoardColor(),
                effectPaint,
                LineModle.GL_LINE_TYPE.GL_LINES);

        //横线
        List<Point> pointList = new ArrayList<>(0);
        pointList.add(pointLeft);
        pointList.add(pointRight);
        pointList.add(fsPointLeft);
        pointList.add(fsPointLRight);
        lineModleList.add(new LineModle(pointList,
                ThemeColors.getInstance().getRedBoardColor(),
                paint,
                LineModle.GL_LINE_TYPE.GL_LINES));

        //虚线网格
        lineModleList.add(leftMidLineModle);

        //左下文字
        lineModleList.add(leftLineModle1);

        //右下文字
        lineModleList.add(rightLineModle);

        //中下文字
        lineModleList.add(midLineModle);


        // Message 3 runs on the handler after this method returns and moves the second legend to
        // just under the new divider.
        mHandler.sendEmptyMessage(3);

        //把指标线模板添加到画布
        binding.surfaceView.setBoardList(lineModleList);
        // setBoardList only replaces the grid; onRefresh asks the surface to draw it.
        binding.surfaceView.onRefresh();

    }

    /**
     * Builds the grid for the THREE layout. One box runs from startPoint to secondLinePoint and
     * holds the price and second panels; a separate box runs from thirdLinePoint to stopPoint for
     * the third panel. It also adds a solid midline and a divider at firstLinePoint, dashed
     * quarter lines, vertical lines broken across the gap between the boxes, and the bottom time
     * labels.
     */
    private void drawThreeBoardLines() {
        Paint paint = TextPaintUtil.getInstance().getDefault();
        paint.setColor(ThemeColors.getInstance().getRedBoardColor());

        final Paint effectPaint = TextPaintUtil.getInstance().getEffectPaint();
        effectPaint.setColor(ThemeColors.getInstance().getRedBoardColor());

        //上边框
        final List<Point> boundListTop = new ArrayList<>(0);
        final List<LineModle> lineModleList = new ArrayList<>();

        // Corners of the top box; the gap between secondLinePoint and thirdLinePoint lies outside
        // both boxes.
        boundListTop.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        boundListTop.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        boundListTop.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                secondLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundListTop.add(new Point(startPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                secondLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        //第三块框
        final List<Point> boundListMac = new ArrayList<>(0);
        // Corners of the third-panel box, from thirdLinePoint.y down to the plot bottom.
        boundListMac.add(new Point(startPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                thirdLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        boundListMac.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                thirdLinePoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundListMac.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boundListMac.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH,
                stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        lineModleList.add(new LineModle(boundListMac,
                ThemeColors.getInstance().getRedBoardColor(),
                paint,
                LineModle.GL_LINE_TYPE.GL_LINE_LOOP));


        lineModleList.add(new LineModle(boundListTop,
                ThemeColors.getInstance().getRedBoardColor(),
                paint,
                LineModle.GL_LINE_TYPE.GL_LINE_LOOP));

        //中间横线
        final Point pointLeft = new Point(startPoint.x,
                startPoint.y + (firstLinePoint.y - startPoint.y) / 2);
        final Point pointRight = new Point(stopPoint.x,
                startPoint.y + (firstLinePoint.y - startPoint.y) / 2);

        //  资金流向分隔线
        final Point fsPointLeft = new Point(startPoint.x,
                firstLinePoint.y);
        final Point fsPointLRight = new Point(stopPoint.x,
                firstLinePoint.y);


        // Here the price panel ends at firstLinePoint rather than at a 7/9 fraction. With
        // startPoint.y 0 and firstLinePoint.y 600, the quarter lines land at 150 and 450 and the
        // solid midline at 300.
        final Point pointxLeft = new Point(startPoint.x,
                startPoint.y + (firstLinePoint.y - startPoint.y) / 4);
        final Point pointxRight = new Point(stopPoint.x,
                startPoint.y + (firstLinePoint.y - startPoint.y) / 4);

        final Point pointxxLeft = new Point(startPoint.x,
                startPoint.y + ((firstLinePoint.y - startPoint.y) * 3 / 4));
        final Point pointxxRight = new Point(stopPoint.x,
                startPoint.y + ((firstLinePoint.y - startPoint.y) * 3 / 4));

        // Each vertical line is two segments at the same x, one across the top box and one across
        // the third box, so nothing is drawn in the gap between them.
        final Point topBottom_2 = new Point(
                getXByIndex(61),
                startPoint.y);
        final Point topTop_2 = new Point(
                getXByIndex(61),
                secondLinePoint.y);
        final Point topBottommac_2 = new Point(
                getXByIndex(61),
                thirdLinePoint.y);
        final Point topTopmac_2 = new Point(
                getXByIndex(61),
                stopPoint.y);

        final Point topBottom_4 = new Point(
                getXByIndex(121),
                startPoint.y);
        final Point topTop_4 = new Point(
                getXByIndex(121),
                secondLinePoint.y);
        final Point topBottommac_4 = new Point(
                getXByIndex(121),
                thirdLinePoint.y);
        final Point topTopmac_4 = new Point(
                getXByIndex(121),
                stopPoint.y);

        final Point topBottom_7 = new Point(
                getXByIndex(181),
                startPoint.y);
        final Point topTop_7 = new Point(
                getXByIndex(181),
                secondLinePoint.y);
        final Point topBottommac_7 = new Point(
                getXByIndex(181),
                thirdLinePoint.y);
        final Point topTopmac_7 = new Point(
                getXByIndex(181),
                stopPoint.y);

        final Paint textPaint = TextPaintUtil.getInstance().getTextPaint();
        textPaint.setColor(ThemeColors.getInstance().getDefaultColor());

        String date = "09:15";
        final Rect dateRect = TextPaintUtil.getFontRect(date, textPaint);
        final Point leftTextPoint = new Point(
                startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                stopPoint.y + dateRect.height() + DisplayUtils.dp2px(getContext(), 3));

        textPaint.setColor(Color.RED);
        final LineModle leftLineModle = new LineModle(
                leftTextPoint,
                "09:30",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        final Point rightTextPoint = new Point(
                stopPoint.x - dateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                dateRect.height() + stopPoint.y + DisplayUtils.dp2px(getContext(), 3));
        final LineModle rightLineModle = new LineModle(
                rightTextPoint,
                "15:00",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        date = "11:30/13:00";
        final Rect dateRect1 = TextPaintUtil.getFontRect(date, textPaint);
        final Point midTextPoint = new Point(
                startPoint.x + (stopPoint.x - startPoint.x) / 2 - dateRect1.width() / 2.0F,
                dateRect1.height() + stopPoint.y + DisplayUtils.dp2px(getContext(), 3));
        final LineModle midLineModle = new LineModle(
                midTextPoint,
                "11:30/13:00",
                ThemeColors.getInstance().getDefaultColor(),
                textPaint,
                LineModle.GL_LINE_TYPE.GL_TEXT);

        List<Point> leftMidPoints = new ArrayList<>(0);
        leftMidPoints.add(pointxLeft);
        leftMidPoints.add(pointxRight);

        leftMidPoints.add(pointxxLeft);
        leftMidPoints.add(pointxxRight);

        //上下两块的竖线
        leftMidPoints.add(topBottom_2);
        leftMidPoints.add(topTop_2);
        leftMidPoints.add(topBottommac_2);
        leftMidPoints.add(topTopmac_2);

        leftMidPoints.add(topBottom_4);
        leftMidPoints.add(topTop_4);
        leftMidPoints.add(topBottommac_4);
        leftMidPoints.add(topTopmac_4);

        leftMidPoints.add(topBottom_7);
        leftMidPoints.add(topTop_7);
        leftMidPoints.add(topBottommac_7);
        leftMidPoints.add(topTopmac_7);

        LineModle leftMidLineModle = new LineModle(leftMidPoints,
                ThemeColors.getInstance().getRedBoardColor(),
                effectPaint,
                LineModle.GL_LINE_TYPE.GL_LINES);

        //横线
        List<Point> pointList = new ArrayList<>(0);
        pointList.add(pointLeft);
        pointList.add(pointRight);
        pointList.add(fsPointLeft);
        pointList.add(fsPointLRight);
        lineModleList.add(new LineModle(pointList,
                ThemeColors.getInstance().getRedBoardColor(),
                paint,
                LineModle.GL_LINE_TYPE.GL_LINES));

        //虚线网格
        lineModleList.add(leftMidLineModle);

        //左下文字
        lineModleList.add(leftLineModle);

        //右下文字
        lineModleList.add(rightLineModle);

        //中下文字
        lineModleList.add(midLineModle);


        // Posts message 3 so the second and third legends are moved to just under firstLinePoint
        // and thirdLinePoint.
        mHandler.sendEmptyMessage(3);

        //把指标线模板添加到画布
        binding.surfaceView.setBoardList(lineModleList);
        binding.surfaceView.onRefresh();

    }

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the view; its messages touch views and must run on that thread. Message 2 re-adds
     * the marker label views and then also positions the legends. Message 3 only positions the
     * legends.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by refresh when the cursor is not moving. All children of the relative
                // layout are removed first, so marker views from an earlier build do not pile up.
                case 2:
                    binding.relative.removeAllViews();
                    if (markView != null && markView.size() != 0) {
                        for (MarketView marketView : markView) {
                            if (marketView == null) {
                                continue;
                            }
                            // A view still at (0, 0) is treated as unplaced and left out. The
                            // builders set a position only on views whose label matched a row's
                            // time.
                            if (marketView.getPosX() == 0 && marketView.getPosY() == 0) {
                                continue;
                            }
                            binding.relative.addView(marketView);
                            marketView.layout();
                        }
                    }
                    // No break follows: after resetting the cursor, control falls into case 3, so
                    // the legend positions are refreshed together with the markers.
                    resetCursor();
                    // 继续调整图例位置
                case 3:
                    // Legends sit 20dp below the top of their panel: in THREE below firstLinePoint
                    // and thirdLinePoint, in TWO below the 7/9 divider. With startPoint.y 0,
                    // stopPoint.y 900 and 20dp as 40 pixels, the TWO legend gets a top margin of
                    // 740.
                    if (boardType == Constant.BoardType.THREE) {

                        //资金流向值坐标
                        final int topy1 =
                                (int) (firstLinePoint.y
                                        + DisplayUtils.dp2px(getContext(), 20));
                        final RelativeLayout.LayoutParams layoutParams1 =
                                (RelativeLayout.LayoutParams) binding.tvSecondLegend.getLayoutParams();
                        layoutParams1.topMargin = topy1;
                        binding.tvSecondLegend.setLayoutParams(layoutParams1);

                        //MACD值坐标
                        final int topy2 =
                                (int) (thirdLinePoint.y
                                        + DisplayUtils.dp2px(getContext(), 20));
                        // Only THREE moves the third legend; in TWO updateLayout hides it and it
                        // is left where it is.
                        final RelativeLayout.LayoutParams layoutParams2 =
                                (RelativeLayout.LayoutParams) binding.layoutThirdLegend.getLayoutParams();
                        layoutParams2.topMargin = topy2;
                        binding.layoutThirdLegend.setLayoutParams(layoutParams2);
                    } else if (boardType == Constant.BoardType.TWO) {
                        //资金流向值坐标
                        final int topy =
                                (int) (startPoint.y + ((stopPoint.y - startPoint.y) * 7 / 9)
                                        + DisplayUtils.dp2px(getContext(), 20));
                        final RelativeLayout.LayoutParams layoutParams1 =
                                (RelativeLayout.LayoutParams) binding.tvSecondLegend.getLayoutParams();
                        layoutParams1.topMargin = topy;
                        binding.tvSecondLegend.setLayoutParams(layoutParams1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //十字光标停止的位置
    @Override
    public void updateCursor(int index, Object data, MotionEvent event) {
        // Fills the legends for the slot under the cursor. While isMove is set, it also moves the
        // vertical and horizontal cursor lines and the time label. Live and history data take
        // separate branches of the same shape. Null data, data of another type, or an empty trend
        // list leave everything unchanged.
        if (data == null) {
            return;
        }
        if (data instanceof ChartNewTimeData) {
            final ChartNewTimeData model = (ChartNewTimeData) data;
            final List<JsonArray> arrays = model.getTrendData();

            if (model.getTrendData() == null || model.getTrendData().size() == 0) {
                return;
            }
            // Cursor geometry is updated only during a move; otherwise only the legends change.
            if (isMove) {

                // Clamps a copy of the index into the list: with 241 rows, 300 becomes 240 and -3
                // becomes 0. The original index is clamped separately below for the legends.
                int i = index;
                if (index > arrays.size() - 1) {
                    i = arrays.size() - 1;

                }
                if (index < 0) {
                    i = 0;
                }

                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.line1.getLayoutParams();
                // The vertical line is centred in its slot at start + xStep·i + xStep/2. With
                // xStep 3 and i 10 it lands 31.5 pixels right of startPoint.x; the history branch
                // adds a further 5dp.
                float left = startPoint.x + DisplayUtils.dp2px(getContext(), 0) + xStep * i + xStep / 2;
                layoutParams.leftMargin = (int) left;
                binding.line1.setLayoutParams(layoutParams);

                if (event != null) {
                    // The horizontal line follows the finger but is held between startPoint.y +
                    // 20dp and stopPoint.y + 20dp; without an event it is hidden.
                    float y = event.getY();
                    if (y < startPoint.y + DisplayUtils.dp2px(getContext(), 20)) {
                        y = startPoint.y + DisplayUtils.dp2px(getContext(), 20);
                    }
                    if (y > stopPoint.y + DisplayUtils.dp2px(getContext(), 20)) {
                        y = stopPoint.y + DisplayUtils.dp2px(getContext(), 20);
                    }

                    final RelativeLayout.LayoutParams landlay = (RelativeLayout.LayoutParams) binding.landscapeLine.getLayoutParams();
                    landlay.topMargin = (int) y;
                    binding.landscapeLine.setLayoutParams(landlay);
                    binding.landscapeLine.setVisibility(VISIBLE);
                } else {
                    binding.landscapeLine.setVisibility(INVISIBLE);
                }

            }

            //分时数据
            if (index > arrays.size() - 1) {
                index = arrays.size() - 1;
            }
            if (index < 0) {
                index = 0;
            }

            // From here on index is clamped into the trend list, and the later fund-flow, MACD and
            // code lookups start from this clamped value.
            JsonArray array = arrays.get(index);
            final float last_px = trendFields.getLastPx(array);
            final float avg_px = trendFields.getAvgPx(array);
            final long amount = trendFields.getBusinessAmount(array);
            final long balance = trendFields.getBusinessBalance(array);
            final String time = trendFields.getTime(array);

            // Amounts and balances are treated as running totals, so the previous row is read to
            // get this minute's own figures; the first row uses 0 as its predecessor.
            long step5minPX = 0;
            long step5minBS = 0;
            if (index != 0) {
                final JsonArray array1 = model.getTrendData().get(index - 1);
                trendFields.getLastPx(array1);
                trendFields.getAvgPx(array1);
                trendFields.getTime(array1);
                step5minPX = trendFields.getBusinessAmount(array1);
                step5minBS = trendFields.getBusinessBalance(array1);
            }

            // Per-minute figures: cumulative amounts of 12000 now and 10000 one row earlier give
            // zPX 2000. At index 0 the whole cumulative value is used.
            final long zPX = amount - step5minPX;
            final long zBS = balance - step5minBS;

            final List<String> list = new ArrayList<>(0);
            final List<Integer> colorList = new ArrayList<>(0);

            // Times are parsed as yyyyMMddHHmm and shown as HH:mm; the same string becomes the
            // cursor time label below.
            final String date = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HH:mm");
            DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");

            list.add(date);
            colorList.add(ThemeColors.getInstance().getWhiteColor());
            list.add(" 价");
            colorList.add(ThemeColors.getInstance().getDefaultColor());


            // Change percent is (last − preclose) × 100 / preclose, so a preclose of 10.00 and a
            // last of 10.25 give 2.5; the sign of last − preclose picks the colour. A preclose of
            // 0 makes this float division give an infinite or NaN value rather than throw.
            final float pre_px = model.getStockData().getPreclose_px();

            final int color = QuoteFormatUtils.getColor(getContext(), last_px - pre_px);
            list.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, last_px) +
                    "  " + QuoteFormatUtils.getPercent(getContext(), (last_px - pre_px) * 100 / pre_px));
            colorList.add(color);

            // The average-price part is dropped once any build has seen a zero avg_px. This class
            // only ever sets the flag to true, so it stays off for later data as well.
            if (!noAverageData) {
                list.add(" 均");
                colorList.add(ThemeColors.getInstance().getDefaultColor());
                list.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, avg_px));
                colorList.add(ThemeColors.getInstance().getYellowColor());
            }

            list.add(" 分时量");
            colorList.add(ThemeColors.getInstance().getDefaultColor());
            // In this live branch the volume is formatted unscaled with the 手 suffix, while the
            // history branch divides by 100 first.
            list.add(" " + StockFieldUtils.formatLong(zPX) + "手");
            colorList.add(ThemeColors.getInstance().getBlueColor());


            // Strings and colours are appended in step, one colour for each string, and handed
            // together to buildColoredText.
            binding.tvFirstLegend.setText(StockFieldUtils.buildColoredText(getContext(), list, colorList));

            if (isMove) {
                //设置日期
                binding.tvCursorTime.setText(date);
                //日期坐标右下移动 变为设置左侧坐标
                final RelativeLayout.LayoutParams layoutParams1 =
                        (RelativeLayout.LayoutParams) binding.tvCursorTime.getLayoutParams();
                // The time label is centred on the slot's left edge plus 5dp, then kept inside the
                // plot. With startPoint.x 0, 5dp as 10 pixels, xStep 3, index 5 and a 60-pixel
                // label, xL = 10 + 15 − 30 = −5, which is clamped to 10. On the right it may not
                // pass stopPoint.x − width + 5dp.
                final float textW1 = TextPaintUtil.getTextWidth(binding.tvCursorTime);
                float xL = (int) (startPoint.x + DisplayUtils.dp2px(getContext(), 5) + xStep * index) - textW1 / 2;

                //到达设置边界值
                if (xL <= startPoint.x + DisplayUtils.dp2px(getContext(), 5)) {
                    xL = startPoint.x + DisplayUtils.dp2px(getContext(), 5);
                    //到达设置边界值
                } else if (xL > stopPoint.x - textW1 + DisplayUtils.dp2px(getContext(), 5)) {
                    xL = stopPoint.x - textW1 + DisplayUtils.dp2px(getContext(), 5);
                }
                layoutParams1.leftMargin = (int) xL;
                binding.tvCursorTime.setLayoutParams(layoutParams1);
            }


            //设置资金流向显示内容
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE)) {

                //清空之前的文字
                drawLegendText(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE,
                        new ArrayList<>(0),
                        new ArrayList<>(0));
            }
            //是否在视图内
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_FUNDFLOW_LINE) ||
                    chartLocation.isContainer(LineEnum.LineDataType.TIME_AVERAGE)) {

                // The fund-flow and average legends both read one fund-flow row at the current
                // slot. The TIME_FUNDFLOW_VALUE legend, handled just above, receives no values.
                final List<JsonArray> fundArrayList = model.getFundflowLine();

                // Only the top is clamped, since index was already raised to at least 0 above and
                // the fund-flow list may be shorter than the trend list. The lowered index then
                // also feeds the MACD and code lookups below.
                if (index > fundArrayList.size() - 1) {
                    index = fundArrayList.size() - 1;
                }
                final JsonArray fundArray = fundArrayList.get(index);
                final long fundflow_small = fundflowFields.getFundflowSmall(fundArray);
                final long fundflow_middle = fundflowFields.getFundflowMiddle(fundArray);
                final long fundflow_big = fundflowFields.getFundflowBig(fundArray);
                final long fundflow_large = fundflowFields.getFundflowLarge(fundArray);
                final float average_more = fundflowFields.getAverageMore(fundArray);
                final float average_less = fundflowFields.getAverageLess(fundArray);

                // Both the fund-flow and the average blocks append to these same lists.
                // drawLegendText may insert a title at position 0, so when both types are shown,
                // the average legend is built on top of the fund-flow entries and that title.
                final List<String> legendList = new ArrayList<>(0);
                final List<Integer> legendColor = new ArrayList<>(0);

                if (chartLocation.isContainer(LineEnum.LineDataType.TIME_FUNDFLOW_LINE)) {
                    legendList.add(getContext().getString(R.string.ji));
                    legendColor.add(ThemeColors.getInstance().getK_track_1());

                    // Four label-and-value pairs in the order large, big, middle, small. Each
                    // label uses its line's track colour, and each value is coloured by its sign
                    // via QuoteFormatUtils.getColor.
                    legendList.add(StockFieldUtils.formatLong(fundflow_large));
                    legendColor.add(QuoteFormatUtils.getColor(getContext(), fundflow_large));

                    legendList.add(getContext().getString(R.string.da));
                    legendColor.add(ThemeColors.getInstance().getK_track_2());

                    legendList.add(StockFieldUtils.formatLong(fundflow_big));
                    legendColor.add(QuoteFormatUtils.getColor(getContext(), fundflow_big));


                    legendList.add(getContext().getString(R.string.zhong));
                    legendColor.add(ThemeColors.getInstance().getK_track_3());

                    legendList.add(StockFieldUtils.formatLong(fundflow_middle));
                    legendColor.add(QuoteFormatUtils.getColor(getContext(), fundflow_middle));


                    legendList.add(getContext().getString(R.string.san));
                    legendColor.add(ThemeColors.getInstance().getK_track_4());

                    legendList.add(StockFieldUtils.formatLong(fundflow_small));
                    legendColor.add(QuoteFormatUtils.getColor(getContext(), fundflow_small));


                    drawLegendText(LineEnum.LineDataType.TIME_FUNDFLOW_LINE, legendList, legendColor);
                }

                if (chartLocation.isContainer(LineEnum.LineDataType.TIME_AVERAGE)) {
                    // The two averages go through formatPriceFloat into the duofang_shineng and
                    // kongfang_shineng format strings, red for average_more and green for
                    // average_less.
                    legendList.add(String.format(getContext().getString(R.string.duofang_shineng), QuoteFormatUtils.formatPriceFloat(average_more)));
                    legendColor.add(ThemeColors.getInstance().getRedColor());

                    legendList.add(String.format(getContext().getString(R.string.kongfang_shineng), QuoteFormatUtils.formatPriceFloat(average_less)));
                    legendColor.add(ThemeColors.getInstance().getGreenColor());
                    drawLegendText(LineEnum.LineDataType.TIME_AVERAGE, legendList, legendColor);
                }
            }
            //是否在视图内 分时量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT)) {
                // Uses the per-minute differences zPX and zBS computed above, not the cumulative
                // row values.
                final List<String> legendList = new ArrayList<>(0);
                final List<Integer> legendColor = new ArrayList<>(0);
                legendList.add(String.format(getContext().getString(R.string.liang_s), StockFieldUtils.formatLong(zPX)));
                legendColor.add(ThemeColors.getInstance().getDefaultColor());

                legendList.add(String.format(getContext().getString(R.string.e_s), StockFieldUtils.formatLong(zBS)));
                legendColor.add(ThemeColors.getInstance().getDefaultColor());
                drawLegendText(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, legendList, legendColor);
            }

            //是否在视图内 MACD
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MACD)) {
                // MACD entries are indexed like trend rows, but the list can differ in length, so
                // the index is clamped again. If chartMACDList is empty, the legend is still drawn
                // with only the title drawLegendText may add.
                int i = index;
                if (i > chartMACDList.size() - 1) {
                    i = chartMACDList.size() - 1;
                }
                if (i < 0) {
                    i = 0;
                }
                List<String> legendList = new ArrayList<>(0);
                List<Integer> legendColor = new ArrayList<>(0);
                if (chartMACDList.size() != 0) {
                    final HSLChart.ChartMACD macd = chartMACDList.get(i);
                    legendList.add(String.format(getContext().getString(R.string.MACD), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getMacd())));
                    legendColor.add(ThemeColors.getInstance().getRedColor());

                    legendList.add(String.format(getContext().getString(R.string.DIF), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getDif())));
                    legendColor.add(ThemeColors.getInstance().getWhiteColor());

                    legendList.add(String.format(getContext().getString(R.string.DEA), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getDea())));
                    legendColor.add(ThemeColors.getInstance().getYellowColor());

                }

                drawLegendText(LineEnum.LineDataType.TIME_MACD, legendList, legendColor);
            }

            //是否在视图内 大单量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE)) {
                // codeList is filled from StockCache by the builders; when it is null or empty
                // this legend is drawn with empty lists.
                final List<String> legendList = new ArrayList<>(0);
                final List<Integer> legendColor = new ArrayList<>(0);
                if (codeList != null && codeList.size() != 0) {
                    int i = index;
                    if (i > codeList.size() - 1) {
                        i = codeList.size() - 1;
                    }

                    if (i < 0) {
                        i = 0;
                    }
                    final JsonArray businessArray = codeList.get(i);
                    legendColor.add(ThemeColors.getInstance().getRedColor());

                    legendColor.add(ThemeColors.getInstance().getGreenColor());
                }
                drawLegendText(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE, legendList, legendColor);
            }

            //是否在视图内 大单量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MONSTER_RADIO)) {

                // Unlike the block above, this legend is drawn only when codeList has rows, so a
                // missing list leaves the previous text in place.
                final List<String> legendList = new ArrayList<>(0);
                final List<Integer> legendColor = new ArrayList<>(0);
                if (codeList != null && codeList.size() != 0) {
                    int i = index;
                    if (i > codeList.size() - 1) {
                        i = codeList.size() - 1;
                    }
                    if (i < 0) {
                        i = 0;
                    }
                    final JsonArray businessArray = codeList.get(i);
                    legendColor.add(ThemeColors.getInstance().getYellowColor());
                    drawLegendText(LineEnum.LineDataType.TIME_MONSTER_RADIO, legendList, legendColor);
                }
            }

        } else if (data instanceof HistroyStock) {

            // History branch with the same steps as the live one. Preclose comes from the
            // HistroyStock itself, and the legend blocks use the clamped copy i rather than index.
            HistroyStock model = (HistroyStock) data;

            if (model.getTrendData() == null || model.getTrendData().size() == 0) {
                return;
            }
            if (isMove) {
                int i = index;
                if (i > model.getTrendData().size() - 1) {
                    i = model.getTrendData().size() - 1;
                }
                if (i < 0) {
                    i = 0;
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.line1.getLayoutParams();
                // Here the vertical line gets an extra 5dp on top of the slot centre.
                float left = startPoint.x + DisplayUtils.dp2px(getContext(), 5) + xStep * i + xStep / 2;
                layoutParams.leftMargin = (int) left;
                binding.line1.setLayoutParams(layoutParams);

                if (event != null) {
                    float y = event.getY();
                    if (y < startPoint.y + DisplayUtils.dp2px(getContext(), 20)) {
                        y = startPoint.y + DisplayUtils.dp2px(getContext(), 20);
                    }
                    if (y > stopPoint.y + DisplayUtils.dp2px(getContext(), 20)) {
                        y = stopPoint.y + DisplayUtils.dp2px(getContext(), 20);
                    }

                    RelativeLayout.LayoutParams landlay = (RelativeLayout.LayoutParams) binding.landscapeLine.getLayoutParams();
                    landlay.topMargin = (int) y;
                    binding.landscapeLine.setLayoutParams(landlay);
                    binding.landscapeLine.setVisibility(VISIBLE);
                } else {
                    binding.landscapeLine.setVisibility(INVISIBLE);
                }

            }

            //分时数据
            int i = index;
            // i is the clamped trend index used by every legend block below; index itself stays
            // unchanged in this branch.
            if (i > model.getTrendData().size() - 1) {
                i = model.getTrendData().size() - 1;
            }
            if (i < 0) {
                i = 0;
            }
            JsonArray array = model.getTrendData().get(i);
            final float last_px = trendFields.getLastPx(array);
            final float avg_px = trendFields.getAvgPx(array);
            final long amount = trendFields.getBusinessAmount(array);
            final long balance = trendFields.getBusinessBalance(array);
            final String time = trendFields.getTime(array);

            long step5minPX = 0;
            long step5minBS = 0;
            // Same running-total difference as the live branch; row 0 stands alone with a
            // predecessor of 0.
            if (i != 0) {
                JsonArray array1 = model.getTrendData().get(i - 1);
                trendFields.getLastPx(array1);
                trendFields.getAvgPx(array1);
                trendFields.getTime(array1);
                step5minPX = trendFields.getBusinessAmount(array1);
                step5minBS = trendFields.getBusinessBalance(array1);
            }
            long zPX = amount - step5minPX;
            long zBS = balance - step5minBS;

            final List<String> list = new ArrayList<>(0);
            final List<Integer> colorList = new ArrayList<>(0);

            final String date = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HH:mm");
            DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");

            list.add(date);
            colorList.add(ThemeColors.getInstance().getWhiteColor());
            list.add(" 价");
            colorList.add(ThemeColors.getInstance().getDefaultColor());

            // Preclose is read directly from the HistroyStock, not from a nested stock-data object
            // as in the live branch.
            final float pre_px = model.getPreclose_px();
            final int color = QuoteFormatUtils.getColor(getContext(), last_px - pre_px);
            list.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, last_px) +
                    "  " + QuoteFormatUtils.getPercent(getContext(), (last_px - pre_px) * 100 / pre_px));
            colorList.add(color);

            if (!noAverageData) {
                list.add(" 均");
                colorList.add(ThemeColors.getInstance().getDefaultColor());

                list.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, avg_px));
                colorList.add(ThemeColors.getInstance().getYellowColor());
            }
            list.add(getContext().getString(R.string.fenshiliang));
            colorList.add(ThemeColors.getInstance().getDefaultColor());
            // Volume is divided by 100 in integer arithmetic before going into the shou string: a
            // per-minute amount of 2050 shows as 20.
            list.add(String.format(getContext().getString(R.string.shou), StockFieldUtils.formatLong(zPX / 100)));
            colorList.add(ThemeColors.getInstance().getBlueColor());

            binding.tvFirstLegend.setText(StockFieldUtils.buildColoredText(getContext(), list, colorList));

            if (isMove) {
                //设置日期
                binding.tvCursorTime.setText(date);
                //日期坐标右下移动 变为设置左侧坐标
                final RelativeLayout.LayoutParams layoutParams1 =
                        (RelativeLayout.LayoutParams) binding.tvCursorTime.getLayoutParams();
                final float textW1 = TextPaintUtil.getTextWidth(binding.tvCursorTime);
                float xL = (int) (startPoint.x + DisplayUtils.dp2px(getContext(), 5) + xStep * i) - textW1 / 2;

                //到达设置边界值
                if (xL <= startPoint.x + DisplayUtils.dp2px(getContext(), 5)) {
                    xL = startPoint.x + DisplayUtils.dp2px(getContext(), 5);
                    //到达设置边界值
                } else if (xL > stopPoint.x - textW1 + DisplayUtils.dp2px(getContext(), 5)) {
                    xL = stopPoint.x - textW1 + DisplayUtils.dp2px(getContext(), 5);
                }
                layoutParams1.leftMargin = (int) xL;
                binding.tvCursorTime.setLayoutParams(layoutParams1);
            }


            //设置资金流向显示内容

            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE)) {
                // This history data carries no fund-flow values, so this legend only gets whatever
                // title drawLegendText adds.
                drawLegendText(LineEnum.LineDataType.TIME_FUNDFLOW_VALUE, new ArrayList<>(0), new ArrayList<>(0));
            }
            //是否在视图内 分时量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT)) {
                final List<String> legendList = new ArrayList<>(0);
                final List<Integer> legendColor = new ArrayList<>(0);
                // Same /100 scaling as the first legend, while the turnover zBS is shown unscaled.
                legendList.add(String.format(getContext().getString(R.string.liang_s), StockFieldUtils.formatLong(zPX / 100)));
                legendColor.add(ThemeColors.getInstance().getDefaultColor());

                legendList.add(String.format(getContext().getString(R.string.e_s), StockFieldUtils.formatLong(zBS)));
                legendColor.add(ThemeColors.getInstance().getDefaultColor());
                drawLegendText(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, legendList, legendColor);
            }

            //是否在视图内 MACD
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MACD)) {
                // Starts from the clamped trend index i and clamps it again to the MACD list's
                // length.
                int nIndex = i;
                if (nIndex > chartMACDList.size() - 1) {
                    nIndex = chartMACDList.size() - 1;
                }
                if (nIndex < 0) {
                    nIndex = 0;
                }
                List<String> list1 = new ArrayList<>(0);
                List<Integer> colorList1 = new ArrayList<>(0);
                if (chartMACDList.size() != 0) {
                    HSLChart.ChartMACD macd = chartMACDList.get(nIndex);

                    list1.add(String.format(getContext().getString(R.string.MACD), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getMacd())));
                    colorList1.add(ThemeColors.getInstance().getRedColor());

                    list1.add(String.format(getContext().getString(R.string.DIF), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getDif())));
                    colorList1.add(ThemeColors.getInstance().getWhiteColor());


                    list1.add(String.format(getContext().getString(R.string.DEA), QuoteFormatUtils.formatThreeDecimalsFloat(macd.getDea())));
                    colorList1.add(ThemeColors.getInstance().getYellowColor());

                }
                drawLegendText(LineEnum.LineDataType.TIME_MACD, list1, colorList1);
            }

            //是否在视图内 大单量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE)) {
                // The code-row lookup mirrors the live branch; with no codeList the legend
                // receives empty lists.
                final List<String> list1 = new ArrayList<>(0);
                final List<Integer> colorList1 = new ArrayList<>(0);
                if (codeList != null && codeList.size() != 0) {
                    int i1 = i;
                    if (i1 > codeList.size() - 1) {
                        i1 = codeList.size() - 1;
                    }

                    if (i1 < 0) {
                        i1 = 0;
                    }
                    JsonArray businessArray = codeList.get(i1);
                    colorList1.add(ThemeColors.getInstance().getRedColor());
                    colorList1.add(ThemeColors.getInstance().getGreenColor());
                }
                drawLegendText(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE, list1, colorList1);
            }

            //是否在视图内 大单量
            if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MONSTER_RADIO)) {

                // As in the live branch, nothing is drawn for this type when codeList is null or
                // empty.
                final List<String> list2 = new ArrayList<>(0);
                final List<Integer> colorList2 = new ArrayList<>(0);
                if (codeList != null && codeList.size() != 0) {
                    int i2 = i;
                    if (i2 > codeList.size() - 1) {
                        i2 = codeList.size() - 1;
                    }
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    JsonArray businessArray = codeList.get(i2);


                    colorList2.add(ThemeColors.getInstance().getYellowColor());
                    drawLegendText(LineEnum.LineDataType.TIME_MONSTER_RADIO, list2, colorList2);
                }
            }
        }
    }

    /**
     * Zooming has no effect on this chart; the override does nothing.
     */
    @Override
    public void onZoom(boolean isj) {

    }

    /**
     * Notified on taps in the price area; while it is null, such taps are ignored.
     */
    OnClickAreaListener clickAreaListener;

    /**
     * Replaces any earlier listener; passing null turns the price-area callback off.
     */
    public void setOnClickAreaListener(OnClickAreaListener listener) {
        clickAreaListener = listener;
    }

    /**
     * Callback for a tap on the price panel; it carries no coordinates or data.
     */
    public interface OnClickAreaListener {
        void onAreaClick();
    }

    /**
     * 分时数据
     */
    private List<HSLChart.ChartMACD> chartMACDList = new ArrayList<>(0);
    /**
     * Axis labels for the price panel: the extremes, their percent changes and the preclose. Each
     * build refills the list, and refresh puts it at the front of the surface's list.
     */
    private List<LineModle> textModles = new ArrayList<>(0);
    boolean noAverageData = false;

    JsonArray trendFieldNames;
    /**
     * Rows from StockCache for searchStock. The list is replaced only when the cache has an entry,
     * so an earlier list survives a cache miss.
     */
    private List<JsonArray> codeList;
    private List<LineEnum.LineDataType> lineDataTypes;

    /**
     * Turns live minute data into screen points in two passes over the trend rows. The first pass
     * computes MACD values and the ranges of price, volume, MACD, fund flow and averages. The
     * second maps each row to points with those ranges and places marker label views. It then
     * wraps the point lists in LineModle fields, rebuilds the price-axis text and calls refresh.
     * Null data or null stock data stops it right after the cache and xStep updates.
     */
    private void buildTimeData(ChartNewTimeData data) {
        trendFields = new FieldsUtil(trendFieldNames);

        final ArrayCode arrayCode = StockCache.getInstance().getArrayCode(searchStock);
        if (arrayCode != null) {
            codeList = arrayCode.getList();
        }

        // Recomputed before the null check, so xStep is updated even when the data turns out to be
        // unusable.
        xStep = (stopPoint.getX() - startPoint.getX()) / maxValue;
        if (data == null || data.getStockData() == null) {
            return;
        }


        // getFundflowLine must not be null, since its size is read for every row. It may be
        // shorter than the trend list; rows past its end get no fund-flow points.
        List<JsonArray> list = data.getTrendData();
        List<JsonArray> jsonArrays = data.getFundflowLine();
        final float pre_px = data.getStockData().getPreclose_px();

        final List<HSLChart.ChartMACD> macdlistMin = new ArrayList<>(0);

        // The panel for each indicator is looked up once per build and passed to getChartY
        // together with that indicator's value range.
        LineEnum.LineLocation macdLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_MACD);
        LineEnum.LineLocation AvgLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_AVERAGE);
        LineEnum.LineLocation fundflowBackLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
        LineEnum.LineLocation businessLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);

        // An empty trend list skips everything below, including refresh, so the line fields from
        // the previous build stay as they were.
        if (list.size() != 0) {
            long volumePxMax = 0;

            float avgpxMax = 0f;
            float avgpxMin = 0f;

            // The MACD extremes start at 0, so the range always contains 0 and the zero baseline
            // of the bars falls inside it.
            float macdMAX = 0f;
            float macdMIN = 0f;

            float pxEMA12 = 0f;
            float pxEMA26 = 0f;
            float deaValue = 0f;

            float averageMax = 0f;
            float averageMin = 0f;

            float fundflowMax = 0f;
            float fundflowMin = 0f;

            //macd指标 DIF DEA MACD
            for (int i = 0; i < list.size(); i++) {
                final JsonArray array = list.get(i);

                final String time = trendFields.getTime(array);
                DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");
                DateUtil.convertFormat(time, "yyyyMMddHHmm", "yyyyMMdd");
                final float last_px = trendFields.getLastPx(array);
                float avg_px = trendFields.getAvgPx(array);
                long amount = trendFields.getBusinessAmount(array);
                trendFields.getBusinessBalance(array);

                final HSLChart.ChartMACD chartMACD = new HSLChart.ChartMACD();

                // Any zero avg_px marks the whole series as lacking averages. The zero itself is
                // replaced with preclose further down, so it does not pull the price range to 0.
                if (avg_px == 0f) {
                    noAverageData = true;
                }
                float difValue;
                float macdValue;
                //macd数据
                if (i == 0) {
                    // The first row seeds both EMAs with its own price, so DIF, DEA and MACD all
                    // start at 0.
                    pxEMA26 = last_px;
                    pxEMA12 = pxEMA26;
                    difValue = 0f;
                    deaValue = 0f;
                    macdValue = 0f;
                } else {
                    final float doublePx = last_px * 2f;
                    // The twelve-period EMA uses the smoothing factor 2/(12+1): new = 2·px/13 +
                    // old·11/13, rounded through QuoteFormatUtils.round with 10000. Worked
                    // example: a first price of 10.00 and a second of 10.13 give 20.26/13 + 110/13
                    // = 10.02.
                    pxEMA12 = QuoteFormatUtils.roundTo(doublePx / 13f + pxEMA12 * 11f / 13f, 10000);
                    // Twenty-six-period EMA with factor 2/27: new = 2·px/27 + old·25/27. From
                    // 10.00, a price of 10.27 gives 20.54/27 + 250/27 ≈ 10.02.
                    pxEMA26 = QuoteFormatUtils.roundTo(doublePx / 27f + pxEMA26 * 25f / 27f, 10000);
                    // DIF is fast EMA minus slow EMA; for example, 10.05 and 10.02 give 0.03.
                    difValue = QuoteFormatUtils.roundTo(pxEMA12 - pxEMA26, 10000);
                    // DEA smooths DIF with factor 2/10 and carries deaValue over from the previous
                    // row: a DIF of 0.03 after a DEA of 0 gives 0.006.
                    deaValue = QuoteFormatUtils.roundTo(difValue * 2f / 10f + deaValue * 8f / 10f, 10000);
                    // The MACD bar is twice DIF minus DEA: 2 × (0.03 − 0.006) = 0.048.
                    macdValue = QuoteFormatUtils.roundTo((difValue - deaValue) * 2f, 10000);
                }
                // The range covers DIF, DEA and MACD, so both lines and the bars fit one shared
                // scale.
                if (difValue > macdMAX) {
                    macdMAX = difValue;
                }
                if (difValue < macdMIN) {
                    macdMIN = difValue;
                }
                if (deaValue > macdMAX) {
                    macdMAX = deaValue;
                }
                if (deaValue < macdMIN) {
                    macdMIN = deaValue;
                }
                // MACD values equal to -10000 are kept out of the range.
                if (macdValue > macdMAX && macdValue != -10000) {
                    macdMAX = macdValue;
                }
                if (macdValue < macdMIN && macdValue != -10000) {
                    macdMIN = macdValue;
                }

                chartMACD.setDif(difValue);
                chartMACD.setDea(deaValue);
                chartMACD.setMacd(macdValue);
                macdlistMin.add(chartMACD);

                //价格数据
                if (avg_px == 0f) {
                    avg_px = pre_px;
                }

                final float maxPX = Math.max(last_px, avg_px);
                final float minPX = Math.min(last_px, avg_px);

                // The first row seeds the price range; after that, a zero minimum is never allowed
                // to lower it.
                if (i == 0) {
                    avgpxMax = maxPX;
                    avgpxMin = minPX;
                } else {
                    if (maxPX > avgpxMax) {
                        avgpxMax = maxPX;
                    }
                    if (minPX < avgpxMin && minPX != 0) {
                        avgpxMin = minPX;
                    }
                }

                //量能bs
                if (i != 0) {
                    // Volume bars use per-minute amounts: the running total minus the previous
                    // row's. This pass only finds their maximum, and the second pass repeats the
                    // subtraction for plotting.
                    final JsonArray barray = list.get(i - 1);
                    amount -= trendFields.getBusinessAmount(barray);
                }
                if (amount > volumePxMax) {
                    volumePxMax = amount;
                }

                //资金流向
                if (jsonArrays.size() != 0 && i < jsonArrays.size()) {
                    // Fund-flow rows are paired with trend rows by index, so row i of each list is
                    // treated as the same minute.
                    final JsonArray jsonArrayBack = jsonArrays.get(i);
                    final String timeBack = fundflowFields.getTime(jsonArrayBack);
                    final long smallBack = fundflowFields.getFundflowSmall(jsonArrayBack);
                    final long middleBack = fundflowFields.getFundflowMiddle(jsonArrayBack);
                    final long bigBack = fundflowFields.getFundflowBig(jsonArrayBack);
                    final long largeBack = fundflowFields.getFundflowLarge(jsonArrayBack);
                    final float average_more = fundflowFields.getAverageMore(jsonArrayBack);
                    final float average_less = fundflowFields.getAverageLess(jsonArrayBack);
                    DateUtil.convertFormat(timeBack, "yyyyMMddHHmm", "MM/dd");

                    // The fund-flow extremes start at 0 and track all four buckets, so the range
                    // always includes 0. Buckets of −500, 200, 800 and 300 give a row maximum of
                    // 800 and minimum of −500.
                    final long flowMax = Math.max(Math.max(bigBack, largeBack), Math.max(smallBack, middleBack));
                    final long flowMin = Math.min(Math.min(bigBack, largeBack), Math.min(smallBack, middleBack));
                    if (flowMax > fundflowMax) {
                        fundflowMax = flowMax;
                    }
                    if (flowMin < fundflowMin) {
                        fundflowMin = flowMin;
                    }

                    final float averageHigh = Math.max(average_more, average_less);
                    final float averageLow = Math.min(average_more, average_less);
                    // The averages ignore zeros, and the first non-zero high and low seed the
                    // range. Rows (0, 0), (5.1, 4.9) and (5.3, 5.0) end with a range of 4.9 to
                    // 5.3.
                    if (averageMax == 0f && averageHigh != 0f) {
                        averageMax = averageHigh;
                    }
                    if (averageMin == 0f && averageLow != 0f) {
                        averageMin = averageLow;
                    }
                    if (averageHigh > averageMax && averageHigh != 0f) {
                        averageMax = averageHigh;
                    }
                    if (averageLow < averageMin && averageLow != 0f) {
                        averageMin = averageLow;
                    }
                }
            }

            // The price range is centred on preclose, the value the midline label shows. With
            // preclose 10.00, high 10.30 and low 9.90, the larger distance 0.30 gives a range of
            // 9.70 to 10.30.
            float max = Math.max(Math.abs(avgpxMax - pre_px), Math.abs(avgpxMin - pre_px));

            avgpxMax = pre_px + max;
            avgpxMin = pre_px - max;

            // Stored before the second pass, because that pass and updateCursor read MACD values
            // from this field by index.
            chartMACDList = macdlistMin;

            //指标线
            List<Point> avgPxList = new ArrayList<>(0);
            List<Point> avgPxList1 = new ArrayList<>(0);

            List<Point> vlmPxList = new ArrayList<>(0);
            List<Integer> vlmPxColorList = new ArrayList<>(0);

            List<Point> avgMorePxList = new ArrayList<>(0);
            List<Point> avgLessPxList = new ArrayList<>(0);
            List<Point> fundflowSmallList = new ArrayList<>(0);
            List<Point> fundflowMiddleList = new ArrayList<>(0);
            List<Point> fundflowBigList = new ArrayList<>(0);
            List<Point> fundflowLargeList = new ArrayList<>(0);
            List<Point> linkList = new ArrayList<>(0);
            List<Integer> macdList = new ArrayList<>(0);
            List<Point> difPxList = new ArrayList<>(0);
            List<Point> deaPxList = new ArrayList<>(0);
            final List<RectF> textRectList = new ArrayList<>(0);
            List<Point> yellowPoints = new ArrayList<>(0);
            List<Point> yellowPoints1 = new ArrayList<>(0);

            // 标签交替向上或向下避让
            boolean up = false;
            // Second pass: each row maps to x = start + xStep·i + xStep/2 and to a y in its panel,
            // adding to one point list per line. The up flag carries over from row to row.
            for (int i = 0; i < list.size(); i++) {

                final JsonArray array = list.get(i);

                final String time = trendFields.getTime(array);

                DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");
                final String date = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HH:mm");

                final float last_px = trendFields.getLastPx(array);
                float avg_px = trendFields.getAvgPx(array);
                if (avg_px == 0f) {
                    avg_px = pre_px;
                }
                long amount = trendFields.getBusinessAmount(array);
                trendFields.getBusinessBalance(array);
                // Indexed like the row, which works because the first pass added exactly one MACD
                // entry per row.
                final HSLChart.ChartMACD chartMACD = chartMACDList.get(i);

                //价格指标线
                final float startX = xStep * i + startPoint.getX() + xStep / 2;

                // Marker label views are matched to a row by comparing their label with the row's
                // HH:mm time. Only the first matching view per row is placed, because the loop
                // breaks after a placement.
                if (markView != null && markView.size() != 0) {

                    for (MarketView marketView : markView) {
                        if (marketView == null) {
                            continue;
                        }
                        if (TextUtils.equals(marketView.getLable(), date)) {
                            // The label starts 8dp right of the point, at the price's y plus
                            // startPoint.y. measure(0, 0) runs first so the measured width and
                            // height have values.
                            float startXPoint = startX + DisplayUtils.dp2px(getContext(), 8);
                            float startYPoint = startPoint.getY() + getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE);
                            marketView.measure(0, 0);

                            float endXPoint = startXPoint + marketView.getMeasuredWidth();
                            float endYPoint = startYPoint + marketView.getMeasuredHeight();
                            // The marker dot sits at the price point itself, and the same point
                            // starts this marker's connector segment in yellowPoints1.
                            Point pointsP = new Point();
                            pointsP.x = startX;
                            pointsP.y = getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE);
                            yellowPoints.add(pointsP);
                            yellowPoints1.add(pointsP);
                            // A label that would reach past 8dp beyond the plot's right edge is
                            // shifted left to end exactly there.
                            if (endXPoint > stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8)) {
                                startXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8) - marketView.getMeasuredWidth();
                                endXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8);
                            }

                            if (textRectList.size() != 0) {

                                float stackTop = startYPoint;
                                boolean isStacking = false;
                                // Walks earlier label boxes from newest to oldest while they
                                // overlap this label horizontally, widening a vertical span from
                                // the highest top to the lowest bottom. The span is clipped to
                                // 18dp below the plot top and to the plot bottom, and hitting
                                // either limit forces the direction away from that edge.
                                for (int j = textRectList.size() - 1; j >= 0; j--) {
                                    RectF rectFOld = textRectList.get(j);
                                    if (!(startXPoint < rectFOld.right)) {
                                        break;
                                    }
                                    if (rectFOld.bottom > endYPoint) {
                                        endYPoint = rectFOld.bottom;
                                        isStacking = true;
                                    }
                                    if (rectFOld.top < stackTop) {
                                        stackTop = rectFOld.top;
                                        isStacking = true;
                                    }
                                    if (stackTop < startPoint.getY() + DisplayUtils.dp2pxDefault(18)) {
                                        stackTop = startPoint.getY() + DisplayUtils.dp2pxDefault(18);
                                        up = false;
                                    }
                                    if (endYPoint > stopPoint.getY()) {
                                        endYPoint = stopPoint.getY();
                                        up = true;
                                    }
                                }
                                // If the label overlapped any box, it moves clear of the whole
                                // span: above its top when up is set, otherwise down to its
                                // bottom.
                                if (isStacking) {
                                    if (up) {
                                        startYPoint = stackTop - marketView.getMeasuredHeight();
                                    } else {
                                        startYPoint = endYPoint;
                                    }
                                }
                                endXPoint = startXPoint + marketView.getMeasuredWidth();
                                endYPoint = startYPoint + marketView.getMeasuredHeight();
                                // The direction flips after each label placed once earlier boxes
                                // exist, so successive labels alternate above and below.
                                up = !up;
                                if (endXPoint > stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8)) {
                                    startXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8) - marketView.getMeasuredWidth();
                                    endXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8);
                                }

                                // The box is stored with its smaller y as top and its larger y as
                                // bottom.
                                if (startYPoint <= endYPoint) {
                                    textRectList.add(new RectF(startXPoint, startYPoint, endXPoint, endYPoint));
                                } else {
                                    textRectList.add(new RectF(startXPoint, endYPoint, endXPoint, startYPoint));
                                }
                            } else {
                                textRectList.add(new RectF(startXPoint, startYPoint, endXPoint, endYPoint));
                            }

                            // The final position is stored on the view; message 2 later adds the
                            // view to binding.relative and calls its layout().
                            marketView.setPosX(startXPoint);
                            marketView.setPosY(startYPoint);

                            float line = DisplayUtils.dp2px(getContext(), 1);
                            // Connector end, 1dp up and to the left of the label's corner, paired
                            // with the dot point for GL_LINES.
                            Point pointE = new Point(startXPoint - line, startYPoint - line);//调节
                            yellowPoints1.add(pointE);
                            break;
                        }
                    }
                }

                // The white price line and yellow average line share the price range in panel ONE;
                // zero averages were replaced by preclose, so they plot at preclose.
                Point points1 = new Point();
                Point points2 = new Point();
                points1.setX(startX);
                points1.setY(getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE));
                avgPxList.add(points1);

                points2.setX(startX);
                points2.setY(getChartY(avg_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE));
                avgPxList1.add(points2);


                //成交量
                final Point points3 = new Point();
                final Point points4 = new Point();

                points3.setX(startX);

                // The bar colour compares this price with the previous row's, or with preclose for
                // the first row, via getTrendColor; the height uses the per-minute amount.
                if (i != 0) {
                    final JsonArray lastArray = list.get(i - 1);
                    final long startBS = trendFields.getBusinessAmount(lastArray);
                    final float lastValue = trendFields.getLastPx(lastArray);
                    vlmPxColorList.add(ThemeColors.getInstance().getTrendColor(last_px - lastValue));
                    amount -= startBS;
                } else {
                    vlmPxColorList.add(ThemeColors.getInstance().getTrendColor(last_px - pre_px));
                }
                // Each bar is a vertical segment from the amount's y to the y of 0 on a
                // 0-to-volumePxMax scale.
                points3.setY(getChartY(amount, volumePxMax, 0, businessLocation));

                points4.setX(startX);
                points4.setY(getChartY(0, volumePxMax, 0, businessLocation));

                vlmPxList.add(points3);
                vlmPxList.add(points4);

                //MACD
                Point points5 = new Point();
                Point points6 = new Point();
                points5.setX(startX);
                // MACD bars run from the value to the zero line, which lies inside the range
                // because the extremes started at 0.
                points5.setY(getChartY(chartMACD.getMacd(), macdMAX, macdMIN, macdLocation));


                points6.setX(startX);
                points6.setY(getChartY(0, macdMAX, macdMIN, macdLocation));

                linkList.add(points5);
                linkList.add(points6);

                // Bar colour by sign: red above 0, white at exactly 0, green below.
                if (chartMACD.getMacd() > 0f) {
                    macdList.add(ThemeColors.getInstance().getRedColor());
                } else if (chartMACD.getMacd() == 0f) {
                    macdList.add(ThemeColors.getInstance().getWhiteColor());
                } else {
                    macdList.add(ThemeColors.getInstance().getGreenColor());
                }
                Point points7 = new Point();
                Point points8 = new Point();

                points7.setX(startX);
                points7.setY(getChartY(chartMACD.getDif(), macdMAX, macdMIN, macdLocation));
                difPxList.add(points7);

                points8.setX(startX);
                points8.setY(getChartY(chartMACD.getDea(), macdMAX, macdMIN, macdLocation));
                deaPxList.add(points8);
                //资金流向

                if (jsonArrays.size() != 0 && i < jsonArrays.size()) {
                    // Fund-flow points use the same x as the price points, so these lines line up
                    // with the trend slots.
                    final JsonArray jsonArrayBack = jsonArrays.get(i);
                    final long smallBack = fundflowFields.getFundflowSmall(jsonArrayBack);
                    final long middleBack = fundflowFields.getFundflowMiddle(jsonArrayBack);
                    final long bigBack = fundflowFields.getFundflowBig(jsonArrayBack);
                    final long largeBack = fundflowFields.getFundflowLarge(jsonArrayBack);
                    final float average_more = fundflowFields.getAverageMore(jsonArrayBack);
                    final float average_less = fundflowFields.getAverageLess(jsonArrayBack);

                    if (i != -1) {
                        final float hisSpace = xStep * i + startPoint.getX() + xStep / 2;

                        // Zero averages are left out rather than plotted, so each average line
                        // joins the neighbouring non-zero points.
                        if (average_more != 0f) {
                            final Point point1 = new Point();
                            point1.setX(hisSpace);
                            point1.setY(getChartY(average_more, averageMax, averageMin, AvgLocation));

                            avgMorePxList.add(point1);
                        }
                        if (average_less != 0f) {
                            final Point point2 = new Point();
                            point2.setX(hisSpace);
                            point2.setY(getChartY(average_less, averageMax, averageMin, AvgLocation));
                            avgLessPxList.add(point2);
                        }

                        // All four bucket lines share one range, so their heights can be compared
                        // directly.
                        Point point3 = new Point();
                        point3.setX(hisSpace);
                        point3.setY(getChartY(smallBack, fundflowMax, fundflowMin, fundflowBackLocation));
                        fundflowSmallList.add(point3);

                        Point point4 = new Point();
                        point4.setX(hisSpace);
                        point4.setY(getChartY(middleBack, fundflowMax, fundflowMin, fundflowBackLocation));
                        fundflowMiddleList.add(point4);

                        Point point5 = new Point();
                        point5.setX(hisSpace);
                        point5.setY(getChartY(bigBack, fundflowMax, fundflowMin, fundflowBackLocation));
                        fundflowBigList.add(point5);

                        Point point6 = new Point();
                        point6.setX(hisSpace);
                        point6.setY(getChartY(largeBack, fundflowMax, fundflowMin, fundflowBackLocation));
                        fundflowLargeList.add(point6);
                    }
                }
            }
            ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_MONSTER_RADIO);
            ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);

            ArrayList<Point> listPointsRadio = new ArrayList<>(0);
            ArrayList<Point> listPointsBS = new ArrayList<>(0);
            ArrayList<Point> listPointsBS1 = new ArrayList<>(0);
            ArrayList<Point> listPointsBSBar = new ArrayList<>(0);
            ArrayList<Integer> listColorsBar = new ArrayList<>(0);


            // When a slot is narrower than 0.5dp, the volume-bar paint takes exactly one slot's
            // width, so adjacent bars just touch, and the line paint takes 0.8dp.
            final Paint paint = TextPaintUtil.getInstance().getDefault();
            Paint paint1 = TextPaintUtil.getInstance().getDefault();
            if (xStep < DisplayUtils.dp2px(getContext(), 0.5f)) {
                paint.setStrokeWidth(xStep);
                paint1.setStrokeWidth(DisplayUtils.dp2pxExact(getContext(), 0.8));
            }

            // GL_LINE_STRIP models hold one point per plotted slot, while the GL_LINES models
            // below hold start and end points in pairs.
            priceLine = new LineModle(avgPxList,
                    ThemeColors.getInstance().getWhiteColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            avgPriceLine = new LineModle(avgPxList1,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            // Built with a colour list rather than a single colour: vlmPxColorList has one entry
            // for every two points.
            volumeLines = new LineModle(
                    vlmPxList,
                    vlmPxColorList,
                    paint,
                    LineModle.GL_LINE_TYPE.GL_LINES);

            avgMoreLine = new LineModle(avgMorePxList,
                    ThemeColors.getInstance().getRedColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            avgLessLine = new LineModle(avgLessPxList,
                    ThemeColors.getInstance().getGreenColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            fundSmallLine = new LineModle(fundflowSmallList,
                    ThemeColors.getInstance().getK_track_4(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            fundMiddleLine = new LineModle(fundflowMiddleList,
                    ThemeColors.getInstance().getK_track_3(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            fundBigLine = new LineModle(fundflowBigList,
                    ThemeColors.getInstance().getK_track_2(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            fundLargeLine = new LineModle(fundflowLargeList,
                    ThemeColors.getInstance().getK_track_1(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);


            macdBars = new LineModle(
                    linkList,
                    macdList,
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINES);

            difLine = new LineModle(difPxList,
                    ThemeColors.getInstance().getWhiteColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            deaLine = new LineModle(
                    deaPxList,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            radioLine = new LineModle(
                    listPointsRadio,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            businessAvgLine1 = new LineModle(
                    listPointsBS,
                    ThemeColors.getInstance().getRedColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            businessAvgLine2 = new LineModle(
                    listPointsBS1,
                    ThemeColors.getInstance().getGreenColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            businessAvgBars = new LineModle(
                    listPointsBSBar,
                    listColorsBar,
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINES);


            final Paint paintyeallow = TextPaintUtil.getInstance().getDefault();
            // The marker models exist only when at least one label matched; otherwise both are set
            // to null, so refresh drops markers left from an earlier build.
            if (yellowPoints != null && yellowPoints.size() != 0) {
                markerPoints = new LineModle(
                        yellowPoints,
                        TextPaintUtil.getColor(getContext(), R.color.gold_dark),
                        paintyeallow,
                        Paint.Style.FILL,
                        DisplayUtils.dp2px(getContext(), 2));

                markerLines = new LineModle(
                        yellowPoints1,
                        TextPaintUtil.getColor(getContext(), R.color.gold_dark),
                        paintyeallow,
                        LineModle.GL_LINE_TYPE.GL_LINES);
            } else {
                markerLines = null;
                markerPoints = null;
            }


            // Cleared and refilled in place, so the list refresh reads holds only this build's
            // labels.
            if (textModles == null) {
                textModles = new ArrayList<>(0);
            }
            textModles.clear();
            //左右边框上下文字

            final Paint tp = TextPaintUtil.getInstance().getTextPaint();
            final String maxx = QuoteFormatUtils.formatPriceFloat(avgpxMax);
            final String minn = QuoteFormatUtils.formatPriceFloat(avgpxMin);
            // Because the range is symmetric, the two rates mirror each other: preclose 10.00 and
            // a top of 10.30 give 3 at the top and −3 at the bottom before formatting.
            final String maxrate = QuoteFormatUtils.formatRate((avgpxMax - pre_px) * 100 / pre_px);
            final String minrate = QuoteFormatUtils.formatRate((avgpxMin - pre_px) * 100 / pre_px);
            final String prepx = QuoteFormatUtils.formatPriceFloat(pre_px);


            final Rect maxRext = TextPaintUtil.getFontRect(maxx, tp);
            final Rect minRect = TextPaintUtil.getFontRect(minn, tp);
            final Rect maxrateRext = TextPaintUtil.getFontRect(maxrate, tp);
            final Rect minRateRect = TextPaintUtil.getFontRect(minrate, tp);
            final Rect prpxRect = TextPaintUtil.getFontRect(prepx, tp);

            Point tpleft = new Point();
            Point bpleft = new Point();
            Point tpright = new Point();
            Point bpright = new Point();
            Point midPx = new Point();

            // Corner labels sit inside the price panel. The top ones go one text height plus 3dp
            // below startPoint.y, the bottom ones one text height above the panel's lower edge,
            // and the preclose label one text height above the midline. The lower edge is
            // firstLinePoint.y in THREE and the 7/9 divider in TWO; any other board type leaves
            // all five points at their defaults.
            if (boardType == Constant.BoardType.THREE) {
                //左上
                tpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //左下
                bpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        firstLinePoint.y - minRect.height());
                //右上
                tpright = new Point(stopPoint.x - maxrateRext.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxrateRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //右下
                bpright = new Point(stopPoint.x - minRateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                        firstLinePoint.y - minRateRect.height());
                //中间
                midPx = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (firstLinePoint.y - startPoint.y) / 2 - prpxRect.height());

            } else if (boardType == Constant.BoardType.TWO) {


                //左上
                tpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //左下
                bpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 - minRect.height());
                //右上
                tpright = new Point(stopPoint.x - maxrateRext.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxrateRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //右下
                bpright = new Point(stopPoint.x - minRateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 - minRateRect.height());

                //中间
                midPx = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 / 2 - prpxRect.height());

            }


            tp.setColor(Color.RED);
            final LineModle modleytp =
                    new LineModle(
                            tpleft,
                            maxx,
                            ThemeColors.getInstance().getRedColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleytp);

            final LineModle modleybp =
                    new LineModle(
                            bpleft,
                            minn,
                            ThemeColors.getInstance().getGreenColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleybp);

            final LineModle modleytpright =
                    new LineModle(
                            tpright,
                            maxrate,
                            ThemeColors.getInstance().getRedColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleytpright);

            final LineModle modleybpright =
                    new LineModle(
                            bpright,
                            minrate,
                            ThemeColors.getInstance().getGreenColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleybpright);

            final LineModle modleyMid =
                    new LineModle(
                            midPx,
                            prepx,
                            ThemeColors.getInstance().getDefaultColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);
            textModles.add(modleyMid);
            // Pushes the new lines and text to the surface and, unless the cursor is moving,
            // schedules marker placement and legend layout.
            refresh();

        }

    }


    /**
     * History version of buildTimeData. Fields come from the HistroyStock, there is no fund-flow
     * data, and only price, volume and MACD points are computed. The fund-flow, average and
     * code-based models are still rebuilt, from empty lists, so refresh shows none of the lines
     * from an earlier live build.
     */
    private void buildHistoryData(HistroyStock data) {

        // Replaces trendFields with the layout named by this data, which updateCursor then also
        // uses; buildTimeData switches back to the fixed live layout.
        trendFields = new FieldsUtil(data.getFields());

        final ArrayCode arrayCode = StockCache.getInstance().getArrayCode(searchStock);
        if (arrayCode != null) {
            codeList = arrayCode.getList();
        }

        xStep = (stopPoint.getX() - startPoint.getX()) / maxValue;
        if (data == null) {
            return;
        }

        List<JsonArray> list = data.getTrendData();
        final float pre_px = data.getPreclose_px();

        final List<HSLChart.ChartMACD> macdlistMin = new ArrayList<>(0);

        LineEnum.LineLocation macdLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_MACD);
        ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_AVERAGE);
        ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
        LineEnum.LineLocation businessLocation = ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);

        // Nothing is computed or refreshed for an empty trend list, and getTrendData must not
        // return null because its size is read here.
        if (list.size() != 0) {
            float avgpxMin = 0f;
            float pxEMA12 = 0f;
            float pxEMA26 = 0f;
            float deaValue = 0f;
            float macdMAX = 0f;
            float macdMIN = 0f;
            long volumePxMax = 0;
            float avgpxMax = 0f;

            //macd指标 DIF DEA MACD
            for (int i = 0; i < list.size(); i++) {
                final JsonArray array = list.get(i);

                final String time = trendFields.getTime(array);
                DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");
                DateUtil.convertFormat(time, "yyyyMMddHHmm", "yyyyMMdd");
                final float last_px = trendFields.getLastPx(array);
                float avg_px = trendFields.getAvgPx(array);
                long amount = trendFields.getBusinessAmount(array);
                trendFields.getBusinessBalance(array);

                final HSLChart.ChartMACD chartMACD = new HSLChart.ChartMACD();

                // Unlike the live builder, a zero average is replaced right away, so it already
                // counts as preclose in this pass's price range.
                if (avg_px == 0) {
                    noAverageData = true;
                    avg_px = pre_px;
                }
                float difValue;
                float macdValue;
                //macd数据
                if (i == 0) {
                    pxEMA12 = last_px;
                    pxEMA26 = pxEMA12;
                    difValue = 0f;
                    macdValue = 0f;
                    deaValue = 0f;
                } else {
                    final float doublePx = last_px * 2f;
                    pxEMA12 = QuoteFormatUtils.roundTo(doublePx / 13f + pxEMA12 * 11f / 13f, 10000);
                    pxEMA26 = QuoteFormatUtils.roundTo(doublePx / 27f + pxEMA26 * 25f / 27f, 10000);
                    difValue = QuoteFormatUtils.roundTo(pxEMA12 - pxEMA26, 10000);
                    deaValue = QuoteFormatUtils.roundTo(difValue * 2f / 10f + deaValue * 8f / 10f, 10000);
                    macdValue = QuoteFormatUtils.roundTo((difValue - deaValue) * 2f, 10000);
                }
                if (difValue > macdMAX) {
                    macdMAX = difValue;
                }
                if (difValue < macdMIN) {
                    macdMIN = difValue;
                }
                if (deaValue > macdMAX) {
                    macdMAX = deaValue;
                }
                if (deaValue < macdMIN) {
                    macdMIN = deaValue;
                }
                if (macdValue > macdMAX && macdValue != -10000) {
                    macdMAX = macdValue;
                }
                if (macdValue < macdMIN && macdValue != -10000) {
                    macdMIN = macdValue;
                }

                chartMACD.setDif(difValue);
                chartMACD.setDea(deaValue);
                chartMACD.setMacd(macdValue);
                macdlistMin.add(chartMACD);

                //价格数据
                final float maxPX = Math.max(last_px, avg_px);
                final float minPX = Math.min(last_px, avg_px);

                if (i == 0) {
                    avgpxMin = minPX;
                    avgpxMax = maxPX;
                } else {
                    if (maxPX > avgpxMax) {
                        avgpxMax = maxPX;
                    }
                    if (minPX < avgpxMin && minPX != 0) {
                        avgpxMin = minPX;
                    }
                }

                //量能bs
                if (i != 0) {
                    final JsonArray barray = list.get(i - 1);
                    amount -= trendFields.getBusinessAmount(barray);
                }
                if (amount > volumePxMax) {
                    volumePxMax = amount;
                }
            }

            // Centred on preclose as in the live builder: preclose 8.00 with extremes 8.40 and
            // 7.90 gives a range of 7.60 to 8.40.
            float max = Math.max(Math.abs(avgpxMax - pre_px), Math.abs(avgpxMin - pre_px));

            avgpxMax = pre_px + max;
            avgpxMin = pre_px - max;

            chartMACDList = macdlistMin;

            //指标线
            List<Point> avgPxList = new ArrayList<>(0);
            List<Point> avgPxList1 = new ArrayList<>(0);

            List<Point> vlmPxList = new ArrayList<>(0);
            List<Integer> vlmPxColorList = new ArrayList<>(0);
            ArrayList<Point> avgMorePxList = new ArrayList<>(0);
            ArrayList<Point> avgLessPxList = new ArrayList<>(0);
            ArrayList<Point> fundflowSmallList = new ArrayList<>(0);
            ArrayList<Point> fundflowMiddleList = new ArrayList<>(0);
            ArrayList<Point> fundflowBigList = new ArrayList<>(0);
            ArrayList<Point> fundflowLargeList = new ArrayList<>(0);
            List<Point> linkList = new ArrayList<>(0);
            List<Integer> macdList = new ArrayList<>(0);
            List<Point> difPxList = new ArrayList<>(0);
            List<Point> deaPxList = new ArrayList<>(0);

            final List<RectF> textRectList = new ArrayList<>(0);

            List<Point> yellowPoints = new ArrayList<>(0);
            List<Point> yellowPoints1 = new ArrayList<>(0);

            // 标签交替向上或向下避让
            boolean up = false;
            // This second pass mirrors the live builder's but adds no fund-flow points; marker
            // placement and the up/down alternation work the same way.
            for (int i = 0; i < list.size(); i++) {

                final JsonArray array = list.get(i);

                final String time = trendFields.getTime(array);

                DateUtil.convertFormat(time, "yyyyMMddHHmm", "MM/dd");
                final String date = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HH:mm");

                final float last_px = trendFields.getLastPx(array);
                float avg_px = trendFields.getAvgPx(array);
                long amount = trendFields.getBusinessAmount(array);
                trendFields.getBusinessBalance(array);
                final HSLChart.ChartMACD chartMACD = chartMACDList.get(i);

                //价格指标线
                final float startX = xStep * i + startPoint.getX() + xStep / 2;
                if (avg_px == 0f) {
                    avg_px = pre_px;
                }

                if (markView != null && markView.size() != 0) {

                    for (MarketView marketView : markView) {
                        if (marketView == null) {
                            continue;
                        }
                        if (TextUtils.equals(marketView.getLable(), date)) {
                            float startXPoint = startX + DisplayUtils.dp2px(getContext(), 8);
                            float startYPoint = startPoint.getY() + getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE);
                            marketView.measure(0, 0);

                            float endXPoint = startXPoint + marketView.getMeasuredWidth();
                            float endYPoint = startYPoint + marketView.getMeasuredHeight();
                            Point pointsP = new Point();
                            pointsP.x = startX;
                            pointsP.y = getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE);
                            yellowPoints.add(pointsP);
                            yellowPoints1.add(pointsP);

                            if (endXPoint > stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8)) {
                                startXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8) - marketView.getMeasuredWidth();
                                endXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8);
                            }

                            if (textRectList.size() != 0) {

                                float stackTop = startYPoint;
                                boolean isStacking = false;
                                for (int j = textRectList.size() - 1; j >= 0; j--) {
                                    RectF rectFOld = textRectList.get(j);
                                    if (!(startXPoint < rectFOld.right)) {
                                        break;
                                    }
                                    if (rectFOld.bottom > endYPoint) {
                                        endYPoint = rectFOld.bottom;
                                        isStacking = true;
                                    }
                                    if (rectFOld.top < stackTop) {
                                        stackTop = rectFOld.top;
                                        isStacking = true;
                                    }
                                    if (stackTop < startPoint.getY() + DisplayUtils.dp2pxDefault(18)) {
                                        stackTop = startPoint.getY() + DisplayUtils.dp2pxDefault(18);
                                        up = false;
                                    }
                                    if (endYPoint > stopPoint.getY()) {
                                        endYPoint = stopPoint.getY();
                                        up = true;
                                    }
                                }
                                if (isStacking) {
                                    if (up) {
                                        startYPoint = stackTop - marketView.getMeasuredHeight();
                                    } else {
                                        startYPoint = endYPoint;
                                    }

                                }

                                endXPoint = startXPoint + marketView.getMeasuredWidth();
                                endYPoint = startYPoint + marketView.getMeasuredHeight();
                                up = !up;
                                if (endXPoint > stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8)) {
                                    startXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8) - marketView.getMeasuredWidth();
                                    endXPoint = stopPoint.getX() + DisplayUtils.dp2px(getContext(), 8);
                                }

                                textRectList.add(new RectF(startXPoint, startYPoint, endXPoint, endYPoint));
                            } else {
                                textRectList.add(new RectF(startXPoint, startYPoint, endXPoint, endYPoint));
                            }

                            marketView.setPosX(startXPoint);
                            marketView.setPosY(startYPoint);

                            float line = DisplayUtils.dp2px(getContext(), 1);
                            Point pointE = new Point(startXPoint - line, startYPoint - line);//调节
                            yellowPoints1.add(pointE);
                            break;
                        }
                    }
                }
                Point points1 = new Point();
                Point points2 = new Point();
                points1.setX(startX);
                points1.setY(getChartY(last_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE));
                avgPxList.add(points1);

                points2.setX(startX);
                points2.setY(getChartY(avg_px, avgpxMax, avgpxMin, LineEnum.LineLocation.ONE));
                avgPxList1.add(points2);


                //成交量
                final Point points3 = new Point();
                final Point points4 = new Point();

                points3.setX(startX);

                if (i != 0) {
                    final JsonArray lastArray = list.get(i - 1);
                    final long startBS = trendFields.getBusinessAmount(lastArray);
                    final float lastValue = trendFields.getLastPx(lastArray);
                    vlmPxColorList.add(ThemeColors.getInstance().getTrendColor(last_px - lastValue));
                    amount -= startBS;
                } else {
                    vlmPxColorList.add(ThemeColors.getInstance().getTrendColor(last_px - pre_px));
                }
                points3.setY(getChartY(amount, volumePxMax, 0, businessLocation));

                points4.setX(startX);
                points4.setY(getChartY(0, volumePxMax, 0, businessLocation));

                vlmPxList.add(points3);
                vlmPxList.add(points4);

                //MACD
                Point points5 = new Point();
                Point points6 = new Point();
                points5.setX(startX);
                points5.setY(getChartY(chartMACD.getMacd(), macdMAX, macdMIN, macdLocation));

                points6.setX(startX);
                points6.setY(getChartY(0, macdMAX, macdMIN, macdLocation));

                linkList.add(points5);
                linkList.add(points6);

                if (chartMACD.getMacd() > 0f) {
                    macdList.add(ThemeColors.getInstance().getRedColor());
                } else if (chartMACD.getMacd() == 0f) {
                    macdList.add(ThemeColors.getInstance().getWhiteColor());
                } else {
                    macdList.add(ThemeColors.getInstance().getGreenColor());
                }
                Point points7 = new Point();
                Point points8 = new Point();

                points7.setX(startX);
                points7.setY(getChartY(chartMACD.getDif(), macdMAX, macdMIN, macdLocation));
                difPxList.add(points7);

                points8.setX(startX);
                points8.setY(getChartY(chartMACD.getDea(), macdMAX, macdMIN, macdLocation));
                deaPxList.add(points8);


            }

            ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_MONSTER_RADIO);
            ChartLocationHelper.findLineLocation(getContext(), LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);

            ArrayList<Point> listPointsRadio = new ArrayList<>(0);
            ArrayList<Point> listPointsBS = new ArrayList<>(0);
            ArrayList<Point> listPointsBS1 = new ArrayList<>(0);
            ArrayList<Point> listPointsBSBar = new ArrayList<>(0);
            ArrayList<Integer> listColorsBar = new ArrayList<>(0);


            final Paint paint = TextPaintUtil.getInstance().getDefault();
            Paint paint1 = TextPaintUtil.getInstance().getDefault();
            if (xStep < DisplayUtils.dp2px(getContext(), 0.5f)) {
                paint.setStrokeWidth(xStep);
                paint1.setStrokeWidth(DisplayUtils.dp2pxExact(getContext(), 0.8));
            }
            priceLine = new LineModle(avgPxList,
                    ThemeColors.getInstance().getWhiteColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            avgPriceLine = new LineModle(avgPxList1,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            volumeLines = new LineModle(
                    vlmPxList,
                    vlmPxColorList,
                    paint,
                    LineModle.GL_LINE_TYPE.GL_LINES);

            avgMoreLine = new LineModle(avgMorePxList,
                    ThemeColors.getInstance().getRedColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            avgLessLine = new LineModle(avgLessPxList,
                    ThemeColors.getInstance().getGreenColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            fundSmallLine = new LineModle(fundflowSmallList,
                    ThemeColors.getInstance().getK_track_4(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            fundMiddleLine = new LineModle(fundflowMiddleList,
                    ThemeColors.getInstance().getK_track_3(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            fundBigLine = new LineModle(fundflowBigList,
                    ThemeColors.getInstance().getK_track_2(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            fundLargeLine = new LineModle(fundflowLargeList,
                    ThemeColors.getInstance().getK_track_1(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);


            macdBars = new LineModle(
                    linkList,
                    macdList,
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINES);

            difLine = new LineModle(difPxList,
                    ThemeColors.getInstance().getWhiteColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            deaLine = new LineModle(
                    deaPxList,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            radioLine = new LineModle(
                    listPointsRadio,
                    ThemeColors.getInstance().getYellowColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

            businessAvgLine1 = new LineModle(
                    listPointsBS,
                    ThemeColors.getInstance().getRedColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            businessAvgLine2 = new LineModle(
                    listPointsBS1,
                    ThemeColors.getInstance().getGreenColor(),
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
            businessAvgBars = new LineModle(
                    listPointsBSBar,
                    listColorsBar,
                    paint1,
                    LineModle.GL_LINE_TYPE.GL_LINES);


            final Paint paintyeallow = TextPaintUtil.getInstance().getDefault();
            if (yellowPoints != null && yellowPoints.size() != 0) {
                markerPoints = new LineModle(
                        yellowPoints,
                        TextPaintUtil.getColor(getContext(), R.color.gold_dark),
                        paintyeallow,
                        Paint.Style.FILL,
                        DisplayUtils.dp2px(getContext(), 2));

                markerLines = new LineModle(
                        yellowPoints1,
                        TextPaintUtil.getColor(getContext(), R.color.gold_dark),
                        paintyeallow,
                        LineModle.GL_LINE_TYPE.GL_LINES);
            } else {
                markerLines = null;
                markerPoints = null;
            }


            if (textModles == null) {
                textModles = new ArrayList<>(0);
            }
            textModles.clear();
            //左右边框上下文字

            final Paint tp = TextPaintUtil.getInstance().getTextPaint();
            final String maxx = QuoteFormatUtils.formatPriceFloat(avgpxMax);
            final String minn = QuoteFormatUtils.formatPriceFloat(avgpxMin);
            final String maxrate = QuoteFormatUtils.formatRate((avgpxMax - pre_px) * 100 / pre_px);
            final String minrate = QuoteFormatUtils.formatRate((avgpxMin - pre_px) * 100 / pre_px);
            final String prepx = QuoteFormatUtils.formatPriceFloat(pre_px);


            final Rect maxRext = TextPaintUtil.getFontRect(maxx, tp);
            final Rect minRect = TextPaintUtil.getFontRect(minn, tp);
            final Rect maxrateRext = TextPaintUtil.getFontRect(maxrate, tp);
            final Rect minRateRect = TextPaintUtil.getFontRect(minrate, tp);
            final Rect prpxRect = TextPaintUtil.getFontRect(prepx, tp);

            Point tpleft = new Point();
            Point bpleft = new Point();
            Point tpright = new Point();
            Point bpright = new Point();
            Point midPx = new Point();

            if (boardType == Constant.BoardType.THREE) {
                //左上
                tpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //左下
                bpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        firstLinePoint.y - minRect.height());
                //右上
                tpright = new Point(stopPoint.x - maxrateRext.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxrateRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //右下
                bpright = new Point(stopPoint.x - minRateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                        firstLinePoint.y - minRateRect.height());
                //中间
                midPx = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (firstLinePoint.y - startPoint.y) / 2 - prpxRect.height());

            } else if (boardType == Constant.BoardType.TWO) {


                //左上
                tpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //左下
                bpleft = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 - minRect.height());
                //右上
                tpright = new Point(stopPoint.x - maxrateRext.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + maxrateRext.height() + DisplayUtils.dp2px(getContext(), 3));
                //右下
                bpright = new Point(stopPoint.x - minRateRect.width() - DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 - minRateRect.height());

                //中间
                midPx = new Point(startPoint.x + DisplayUtils.dp2px(getContext(), 3),
                        startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9 / 2 - prpxRect.height());

            }


            tp.setColor(Color.RED);
            final LineModle modleytp =
                    new LineModle(
                            tpleft,
                            maxx,
                            ThemeColors.getInstance().getRedColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleytp);

            final LineModle modleybp =
                    new LineModle(
                            bpleft,
                            minn,
                            ThemeColors.getInstance().getGreenColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleybp);

            final LineModle modleytpright =
                    new LineModle(
                            tpright,
                            maxrate,
                            ThemeColors.getInstance().getRedColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleytpright);

            final LineModle modleybpright =
                    new LineModle(
                            bpright,
                            minrate,
                            ThemeColors.getInstance().getGreenColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);

            textModles.add(modleybpright);

            final LineModle modleyMid =
                    new LineModle(
                            midPx,
                            prepx,
                            ThemeColors.getInstance().getDefaultColor(),
                            tp,
                            LineModle.GL_LINE_TYPE.GL_TEXT);
            textModles.add(modleyMid);

            // Draws with the current chartLocation; a history build does not change which types
            // are in which panel.
            refresh();
        }
    }


    /** Draws the day's minute data (setData with its type named). */
    public void setTimeData(ChartNewTimeData data, int maxPoint) {
        setData(data, maxPoint);
    }

    /** Draws a past day's minute data (setData with its type named). */
    public void setHistoryData(HistroyStock data, int maxPoint) {
        setData(data, maxPoint);
    }

    /**
     * Replaces the marker label views and rebuilds whatever data is currently held, because marker
     * positions are worked out during a build. Failures are logged, not thrown.
     */
    public void setMarketViewList(List<MarketView> markView) {
        this.markView = markView;
        try {
            // data is the base class's current data object. When there is none, only the list is
            // stored, and markers are placed on the next build.
            if (data != null && data instanceof ChartNewTimeData) {
                buildTimeData((ChartNewTimeData) data);
            } else if (data != null && data instanceof HistroyStock) {
                buildHistoryData((HistroyStock) data);
            }
        } catch (Exception ex) {
            Logger.logError("setMarketViewList " + " " + ex.toString());
        }
    }

    /**
     * 指标线
     */
    LineModle priceLine;
    LineModle avgPriceLine;
    /**
     * Volume bars: one pair of points per slot, with one colour per pair.
     */
    LineModle volumeLines;

    /**
     * Average lines from the fund-flow rows, drawn on their own non-zero range.
     */
    LineModle avgMoreLine;
    LineModle avgLessLine;

    /**
     * One line per fund-flow size bucket, all on the shared fund-flow range.
     */
    LineModle fundSmallLine;
    LineModle fundMiddleLine;
    LineModle fundBigLine;
    LineModle fundLargeLine;

    //MACD
    LineModle macdBars;
    LineModle difLine;
    LineModle deaLine;
    //大单量
    LineModle radioLine;
    LineModle businessAvgLine1;
    LineModle businessAvgLine2;
    LineModle businessAvgBars;


    /**
     * Filled dots at rows whose time matched a marker label; null when nothing matched.
     */
    LineModle markerPoints;
    /**
     * Connector segments from each dot to its label; null whenever markerPoints is null.
     */
    LineModle markerLines;


    /**
     * Marker label views set through setMarketViewList, matched against row times during builds
     * and added to binding.relative by message 2.
     */
    List<MarketView> markView;

    /**
     * Assembles the surface's data lines. The price-axis text, average and price lines and any
     * markers always go in; each indicator group goes in only if chartLocation contains its type.
     * chartLocation must already exist, and apart from the markers the line fields are added
     * without null checks.
     */
    private void refresh() {
        final List<LineModle> allList = new ArrayList<>(0);
        allList.addAll(textModles);

        allList.add(avgPriceLine);
        allList.add(priceLine);
        if (markerPoints != null) {
            allList.add(markerPoints);
        }
        if (markerLines != null) {
            allList.add(markerLines);
        }

        // Group membership is decided here at refresh time, so a panel switch takes effect without
        // recomputing any points.
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_FUNDFLOW_LINE)) {
            //资金流向
            allList.add(fundSmallLine);
            allList.add(fundMiddleLine);
            allList.add(fundBigLine);
            allList.add(fundLargeLine);
        }
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT)) {
            //分时量
            allList.add(volumeLines);
        }
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_AVERAGE)) {
            allList.add(avgMoreLine);
            allList.add(avgLessLine);
        }
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MACD)) {
            //MACD
            allList.add(macdBars);
            allList.add(difLine);
            allList.add(deaLine);
        }
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_MONSTER_RADIO)) {
            //大单量
            allList.add(radioLine);
        }
        if (chartLocation.isContainer(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE)) {
            allList.add(businessAvgLine1);
            allList.add(businessAvgLine2);
            allList.add(businessAvgBars);
        }
        // The previous list is replaced as a whole, and onRefresh then asks the surface to redraw.
        binding.surfaceView.setLineModleList(allList);
        binding.surfaceView.onRefresh();

        // During a cursor move the marker views and legend positions are left alone; the next
        // refresh after the move brings them back.
        if (!isMove) {
            mHandler.sendEmptyMessage(2);
        }

    }

    //设置位置
    private void switchLocation(LineEnum.LineLocation lineLocation) {
        // ChartLocationHelper decides the next indicator for the tapped panel, and the result
        // replaces chartLocation and is drawn at once.
        chartLocation = ChartLocationHelper.cycleFsLocation(getContext(), searchStock, chartLocation, lineLocation);
        refresh();
    }

    /**
     * Records which indicator types occupy which panel, and is read by refresh, updateCursor and
     * drawLegendText. It is created in updateLayout through getInitType and replaced by
     * switchLocation and the picker.
     */
    ChartFsMinuteLocation chartLocation;


    /**
     * THREE gets the helper's default assignment for searchStock; any other layout gets a fresh
     * ChartFsMinuteLocation with volume as its first type.
     */
    private void getInitType() {
        if (boardType == Constant.BoardType.THREE) {
            chartLocation = ChartLocationHelper.createDefaultFsLocation(getContext(), searchStock);
        } else {
            chartLocation = new ChartFsMinuteLocation();
            chartLocation.setFirstType(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        }
    }

    /**
     * Writes one legend line for dataType. In TWO every legend goes to the second legend with the
     * type's label prepended in white; in THREE the panel that holds dataType decides the target.
     * Inserting the title changes the passed strings and colors lists in place.
     */
    private void drawLegendText(LineEnum.LineDataType dataType, List<String> strings, List<Integer> colors) {
        LineEnum.LineLocation lineLocation = chartLocation.getLineLocation(dataType);
        String title = LineEnum.getLabel(dataType);

        if (boardType == Constant.BoardType.TWO) {
            strings.add(0, "  " + title + " ");
            colors.add(0, ThemeColors.getInstance().getWhiteColor());
            SpannableStringBuilder spannableStringBuilder = StockFieldUtils.buildColoredText(getContext(), strings, colors);
            binding.tvSecondLegend.setText(spannableStringBuilder);
        } else if (boardType == Constant.BoardType.THREE) {

            // Panel TWO gets the same titled text. Panel THREE shows the title with ▼ on the
            // picker button and only the values in the third legend. Panel ONE writes untitled
            // values over the first legend, and a type in no panel writes nothing.
            if (lineLocation == LineEnum.LineLocation.TWO) {
                strings.add(0, "  " + title + " ");
                colors.add(0, ThemeColors.getInstance().getWhiteColor());
                SpannableStringBuilder spannableStringBuilder = StockFieldUtils.buildColoredText(getContext(), strings, colors);
                binding.tvSecondLegend.setText(spannableStringBuilder);
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                binding.tvPopWindow.setText(title + " ▼");
                SpannableStringBuilder spannableStringBuilder = StockFieldUtils.buildColoredText(getContext(), strings, colors);
                binding.tvThirdLegend.setText(spannableStringBuilder);
            } else if (lineLocation == LineEnum.LineLocation.ONE) {

                SpannableStringBuilder spannableStringBuilder = StockFieldUtils.buildColoredText(getContext(), strings, colors);
                binding.tvFirstLegend.setText(spannableStringBuilder);
            }
        }
    }


    /**
     * 弹窗
     */

    ChartPopWindow popWindow;

}
