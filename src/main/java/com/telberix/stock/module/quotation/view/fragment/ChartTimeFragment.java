/*
 * Shows an intraday price chart with stacked indicator areas by driving two chart views: timeChart
 * holds the draw objects, and timeDataChart takes touch input and reports titles, heights and the
 * live-point position back to this fragment. Data arrives through public methods for live trends,
 * KOT trends, history trends, proto indicators, and quota or array-code indicators. The trend
 * methods measure the price range around the previous close, build draw objects, pass the same
 * settings to both views and ask both to redraw. The ChartTypeSelector kept in targetNewUtil
 * decides which indicator fills areas two to four. It is shared with both views, so area clicks
 * and StockCache notifications change it and then invalidate both views. init must run before the
 * data methods, which use the views without null checks, and onDestroy unregisters from StockCache
 * and drops the views.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartTypeSelector;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.listener.OnChangeAreaListener;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.KOTTime;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.chart.HSLTimeChart;
import com.telberix.stock.widget.chart.HSLTimeDataChart;
import com.telberix.stock.widget.chart.feature.draw.time.AverageDraw;
import com.telberix.stock.widget.chart.feature.draw.time.AverageLevel1Draw;
import com.telberix.stock.widget.chart.feature.draw.time.BBDDraw;
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAmountDraw;
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAverageDraw;
import com.telberix.stock.widget.chart.feature.draw.time.BusinessBalanceDraw;
import com.telberix.stock.widget.chart.feature.draw.time.BuyOneOrderDraw;
import com.telberix.stock.widget.chart.feature.draw.time.CancelOrderDraw;
import com.telberix.stock.widget.chart.feature.draw.time.CompareBusinessAmountDraw;
import com.telberix.stock.widget.chart.feature.draw.time.DashBoardDraw;
import com.telberix.stock.widget.chart.feature.draw.time.ExorciseDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FsDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowLevel1Draw;
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowLineDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FundflowValueDraw;
import com.telberix.stock.widget.chart.feature.draw.time.IndentIcpDraw;
import com.telberix.stock.widget.chart.feature.draw.time.InvestorLevelDraw;
import com.telberix.stock.widget.chart.feature.draw.time.LargeNetAmountDraw;
import com.telberix.stock.widget.chart.feature.draw.time.MACDDraw;
import com.telberix.stock.widget.chart.feature.draw.time.MonsterRadioDraw;
import com.telberix.stock.widget.chart.feature.draw.time.OrderMoneyIcpDraw;
import com.telberix.stock.widget.chart.feature.draw.time.OrderQtyIcpDraw;
import com.telberix.stock.widget.chart.feature.draw.time.SDDraw;
import com.telberix.stock.widget.chart.feature.draw.time.SurgedRatioDraw;
import com.telberix.stock.widget.chart.feature.draw.time.TradeIcpDraw;
import com.telberix.stock.widget.chart.feature.draw.time.UpDownDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.FHLDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.OKSIXDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.QZDLDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.QZXSDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.QuantDraw;
import com.telberix.stock.widget.chart.feature.draw.time.proto.XFMMDraw;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.module.chart.LineEnum;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LocationWarp;
import com.module.chart.draw.BaseDraw2;
import com.module.chart.time.BaseProto;
import com.module.chart.time.SigData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockCodeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements Observer so that StockCache, once registered in init, can push notifications into
 * update.
 */
public class ChartTimeFragment extends BaseFragment implements Observer {

    /**
     * 是否是资金流向
     */
    private boolean isFundFlow = false;
    // 是否时KOT图形
    private boolean isKOTChart = false;
    /**
     * 是否是历史数据
     */
    private boolean isHistoryData = false;
    /**
     * 分时图
     */
    HSLTimeChart timeChart;
    /**
     * 分时数据
     */
    HSLTimeDataChart timeDataChart;
    /**
     * Landscape mode also turns fund-flow charts on or off in the selector, both in init and in
     * setLandspace.
     */
    private boolean isLandspace = false;
    private long longPressInterval = 100;

    /**
     * 分时数据
     */
    ChartTimeData chartData;
    /**
     * 资金流向数据
     */
    List<JsonArray> fundflowData;
    /**
     * KOTTime KOT分时
     */
    KOTTime kotTime;
    /**
     * Signal list from the latest TIME_SIG proto. updateChartData attaches it to each new FsDraw
     * unless it is drawing history, and clearData drops it.
     */
    List<SigData> signalDataList;
    /**
     * 专业版
     */
    ArrayCode quotaArrayCode;

    /**
     * Last array code handed to addArrayCodeDraws. It is kept apart from quotaArrayCode, which
     * getArrayCode returns.
     */
    ArrayCode arrayCodeData;

    /**
     * Told about chart-height changes only when the reported height first arrives or differs from
     * the last one; see getLastHeight in init.
     */
    LastHeightListener lastHeightListener;
    TopTitleListener topTitleListener;
    /**
     * Animated marker that getPointPosition moves over the latest point, or hides.
     */
    ImageView pointImage;
    /**
     * Three overlay views for areas TWO, THREE and FOUR, in that order. showVipView shows, hides
     * and places them.
     */
    View vipView1, vipView2, vipView3;
    /**
     * KOT分时监听
     */
    UpdateListener kotTimeListener;

    /**
     * Text labels for the areas. tv2 to tv4 get the area titles from OnDataListener. All four are
     * passed to timeChart and are blanked on a sort change and in clearData.
     */
    TextView tv1, tv2, tv3, tv4;

    /**
     * Copies of the last values given to setCallAuction. setCallAuction compares against each
     * view's own getters, not against these fields.
     */
    private int call_auction_direction = -100;
    private int call_auction_updown = -100;

    /**
     * Zero means no height has been reported yet, so the first report is always forwarded.
     */
    private float lastHeight = 0;
    /**
     * Set by onShowPress once a press is held, and cleared on up or cancel. While it is true, move
     * events drag the cross-hair.
     */
    private boolean isLongPress = false;

    /**
     * Stores the flag for later selector calls and pushes it to whichever views already exist. It
     * does not rebuild the selector, and it does not reload chart types.
     */
    public void setFundFlow(boolean isFundFlow) {
        this.isFundFlow = isFundFlow;
        if (timeChart != null) {
            timeChart.setIsFundFlow(isFundFlow);
            timeChart.postInvalidate();
        }
        if (timeDataChart != null) {
            timeDataChart.setIsFundFlow(isFundFlow);
            timeDataChart.postInvalidate();
        }
    }

    /**
     * Called on StockCache's notifying thread. It reacts only to CHANGE_TIME_SORT, and only when
     * neither fund-flow nor KOT mode is active, so those modes keep their current layout.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (!isFundFlow && !isKOTChart) {
            if (targetNewUtil != null && arg instanceof StockCache.StockNotification) {
                StockCache.StockNotification notification = (StockCache.StockNotification) arg;
                // A sort-order change blanks the area labels and asks the selector to reload the
                // area types for the current stock. Both views then redraw with the new
                // assignment.
                if(notification.type == EnumUtil.StocktNotifyType.CHANGE_TIME_SORT){
                    tv1.setText("");
                    tv2.setText("");
                    tv3.setText("");
                    tv4.setText("");
                    targetNewUtil.reloadCharts(searchStock);
                    timeChart.postInvalidate();
                    timeDataChart.postInvalidate();
                }
            }

        }
    }

    public void setLastHeightListener(LastHeightListener lastHeightListener) {
        this.lastHeightListener = lastHeightListener;
    }

    public void setTopTitleListener(TopTitleListener topTitleListener) {
        this.topTitleListener = topTitleListener;
    }

    public boolean isKOTChart() {
        return isKOTChart;
    }

    /**
     * When leaving KOT mode (the flag goes from true to false), the area types are resolved again
     * for the current stock before the flag changes. Entering KOT, or setting the same value,
     * skips that step.
     */
    public void setIsKOTChart(boolean isKOTChart) {
        if (this.isKOTChart && !isKOTChart && targetNewUtil != null) {
            // 从KOT切到其他
            targetNewUtil.resolveCharts(searchStock, isFundFlow);
        }
        this.isKOTChart = isKOTChart;

        if (timeChart != null) {
            timeChart.setIsKOTChart(isKOTChart);
            timeChart.postInvalidate();
        }
        if (timeDataChart != null) {
            timeDataChart.setIsKOTChart(isKOTChart);
            timeDataChart.postInvalidate();
        }
    }

    /**
     * Has no arguments. The stock, modes and listeners are set through setters after creation.
     */
    public static ChartTimeFragment newInstance() {
        ChartTimeFragment fragment = new ChartTimeFragment();
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_chart_time;
    }

    /**
     * Both views become focusable. Views that are not created yet are skipped.
     */
    public void setChartsFocusable() {
        if (timeDataChart != null) {
            timeDataChart.setFocusable(true);
        }

        if (timeChart != null) {
            timeChart.setFocusable(true);
        }
    }

    /**
     * Finds and wires the views, then creates the chart-type selector and attaches the listeners.
     * It registers with StockCache last. Flags set before this call are copied into the views
     * here.
     */
    @Override
    public void init(View view) {
        pointImage = (ImageView) view.findViewById(R.id.imagePoint);
        ((AnimationDrawable) pointImage.getBackground()).start();
        timeChart = (HSLTimeChart) view.findViewById(R.id.hslTimeChart);
        timeDataChart = (HSLTimeDataChart) view.findViewById(R.id.hslTimeEmptyChart);

        vipView1 = view.findViewById(R.id.vip_view_1);
        vipView2 = view.findViewById(R.id.vip_view_2);
        vipView3 = view.findViewById(R.id.vip_view_3);

        setVipClickListeners(vipView1);
        setVipClickListeners(vipView2);
        setVipClickListeners(vipView3);

        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        tv4 = (TextView) view.findViewById(R.id.tv_4);
        // Flags set through setters before the views existed only reach the views here.
        timeChart.setIsKOTChart(isKOTChart);
        timeDataChart.setIsKOTChart(isKOTChart);
        timeChart.setIsFundFlow(isFundFlow);
        timeDataChart.setIsFundFlow(isFundFlow);
        timeChart.setShowTv(tv1, tv2, tv3, tv4);

        // Creates a new selector from the current stock and fund-flow flag, replacing any selector
        // that setSearchStock built earlier. Its fund-flow availability follows landscape mode,
        // and both views share this one instance.
        targetNewUtil = new ChartTypeSelector(searchStock, isFundFlow);
        targetNewUtil.setFundFlowEnabled(isLandspace);
        timeChart.setTargetNewUtil(targetNewUtil);
        timeDataChart.setTargetNewUtil(targetNewUtil);

        // Area-type changes reported by the data view are passed on to the outer listener, if one
        // is set.
        timeDataChart.setOnChangeAreaListener(new OnChangeAreaListener() {
            @Override
            public void onChangeArea(@NotNull LineDataType typeOne, @NotNull LineDataType typeTwo, @NotNull LineDataType typeThree) {
                if (onChangeAreaListener != null) {
                    onChangeAreaListener.onChangeArea(typeOne, typeTwo, typeThree);
                }
            }
        });
        if(timeChart != null){
            timeChart.setLandspace(isLandspace);
        }
        if(timeDataChart != null) {
            timeDataChart.setLandspace(isLandspace);
        }
        // Places an overlay over area TWO, THREE or FOUR and tags it with that location. For any
        // other location no view is chosen and the method returns before touching layout.
        timeChart.setOnShowVipViewListener(new HSLTimeChart.OnShowVipViewListener() {
            @Override
            public void showVipView(LineEnum.LineLocation location, LineDataType lineDataType, boolean showVipView) {
                Point start = null;
                Point end = null;
                View view = null;
                LineEnum.LineLocation locationTwo = LineEnum.LineLocation.TWO;
                if (location == locationTwo) {
                    start = timeChart.getChartTwoStartPoint();
                    end = timeChart.getChartTwoStopPoint();
                    view = vipView1;
                    vipView1.setTag(location);
                } else if (location == LineEnum.LineLocation.THREE) {
                    start = timeChart.getChartThreeStartPoint();
                    end = timeChart.getChartThreeStopPoint();
                    view = vipView2;
                    vipView2.setTag(location);
                } else if (location == LineEnum.LineLocation.FOUR) {
                    start = timeChart.getChartFourStartPoint();
                    end = timeChart.getChartFourStopPoint();
                    view = vipView3;
                    vipView3.setTag(location);
                }
                if (view == null) {
                    return;
                }
                if (showVipView) {
                    view.setVisibility(View.VISIBLE);
                    setVipViewState(view, lineDataType);
                } else {
                    view.setVisibility(View.GONE);
                }
                // Centres the overlay on the area and then raises it by 20dp. For example, start.y
                // 300 and end.y 500 give 400, and at a density of 2 the top margin becomes 360.
                // The value is written into the view's existing layout params.
                float top = start.y + (end.y - start.y) / 2f - DisplayUtils.dipToPxNoContext(20f);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
                param.topMargin = (int) top;
            }
        });

        // Area ONE's title goes to the top-title listener. Areas TWO to FOUR write into tv2 to
        // tv4, and tv1 is never set here.
        timeChart.setOnDataListener(new HSLTimeChart.OnDataListener() {
            @Override
            public void getData(LineEnum.LineLocation lineLocation, SpannableStringBuilder data) {
                if (lineLocation == LineEnum.LineLocation.ONE) {
                    if (topTitleListener != null)
                        topTitleListener.getTopTitle(data);
                } else if (lineLocation == LineEnum.LineLocation.TWO) {
                    tv2.setText(data);
                } else if (lineLocation == LineEnum.LineLocation.THREE) {
                    tv3.setText(data);
                } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                    tv4.setText(data);
                }

            }
        });

        // Callbacks from the data view. Each type change or click updates the shared selector and
        // then invalidates both views so they draw the new assignment.
        timeDataChart.setChangeStateListener(new HSLTimeDataChart.ChangeStateListener() {
            @Override
            public void changeChartype(LineDataType lineDataType, int index) {
                // Index 0 maps to area two and 1 to area three. Any other index, negative ones
                // included, maps to area four.
                if (index == 0) { // 第二象限
                    targetNewUtil.chartTwoType = lineDataType;
                } else if (index == 1) { // 第三象限
                    targetNewUtil.chartThreeType = lineDataType;
                } else { // 第四象限
                    targetNewUtil.chartFourType = lineDataType;
                }
                // Runs after the new type is stored, so that the selector can resolve any type now
                // chosen in more than one area.
                targetNewUtil.fixDuplicateCharts(searchStock, isFundFlow);
                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }

            @Override
            public void changeOnTwoClick() {
                // Clicks before a stock is set, or while the fragment is detached, are ignored.
                // This keeps the selector from cycling with no stock.
                if (searchStock == null) {
                    return;
                }

                if (!isAdded()) {
                    return;
                }

                // Moves area two to the next chart type the selector allows for this stock and
                // mode.
                targetNewUtil.cycleChartType(LineEnum.LineLocation.TWO, searchStock, isFundFlow);
                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }

            @Override
            public void changeOnThreeClick() {
                if (searchStock == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Same cycling as area two, for area three.
                targetNewUtil.cycleChartType(LineEnum.LineLocation.THREE, searchStock, isFundFlow);

                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }

            @Override
            public void changeOnFourClick() {
                if (searchStock == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Same cycling as area two, for area four.
                targetNewUtil.cycleChartType(LineEnum.LineLocation.FOUR, searchStock, isFundFlow);
                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }

            @Override
            public void changeKorTimeClick() {
                // The KOT toggle is handled outside this fragment through kotTimeListener; nothing
                // happens here if it is unset.
                if (kotTimeListener != null) {
                    kotTimeListener.onUpdate();
                }
            }

            @Override
            public void getTopTitle(SpannableStringBuilder top) {
                if (topTitleListener != null) {
                    topTitleListener.getTopTitle(top);
                }
            }

            @Override
            public void getDashboard(float dashboard) {
                if (topTitleListener != null) {
                    topTitleListener.getDashboard(dashboard);
                }
            }

            // Filters repeated heights. For reports of 120, 120 and 150, only 120 and 150 are
            // forwarded. lastHeight is only updated while a listener is set.
            @Override
            public void getLastHeight(float height) {
                if (lastHeightListener != null) {
                    if (lastHeight == 0) {
                        lastHeightListener.getLastHeight(height);
                    } else {
                        if (height != lastHeight) {
                            lastHeightListener.getLastHeight(height);
                        }
                    }
                    lastHeight = height;
                }
            }

            // Shows the marker with its top-left corner 7.5dp above and to the left of (x, y). At
            // a density of 2, x 200 and y 100 give leftMargin 185 and topMargin 85. When the flag
            // is false the marker is hidden.
            @Override
            public void getPointPosition(float x, float y, boolean boo) {
                if (boo) {
                    pointImage.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams moveParams = (RelativeLayout.LayoutParams) pointImage.getLayoutParams();
                    moveParams.topMargin = (int) y - DisplayUtils.dipToPxIntNoContext(7.5f);
                    moveParams.leftMargin = (int) x - DisplayUtils.dipToPxIntNoContext(7.5f);
                    pointImage.setLayoutParams(moveParams);
                } else {
                    pointImage.setVisibility(View.GONE);
                }
            }
        });

        // The gesture detector turns raw touches into tap and show-press callbacks for
        // GestureListener.
        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());
        // Touches on the data view drive the cross-hair. onShowPress starts it, move events drag
        // it while isLongPress is set, and up or cancel with one pointer ends it. The listener
        // gets false while dragging and true on down and on release.
        timeDataChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getAction is compared unmasked, so pointer-down and pointer-up events from extra
                // fingers match none of these branches. Those events still reach the gesture
                // detector.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isLongPress = false;
                    // Only a single-pointer release resets the charts. It shows the area buttons
                    // again and cancels the cross-hair in both views.
                    if (event.getPointerCount() == 1) {
                        timeChart.setIsShowButton(true);
                        timeChart.cancle(event);
                        timeDataChart.cancle(event);
                        setLongPressState(true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isLongPress) {
                        setLongPressState(false);
                        timeChart.setIsShowButton(false);
                        timeChart.move(event);
                        timeDataChart.move(event);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setLongPressState(true);
                }
                // Every event also goes to the detector, after the branches above. The method
                // returns true so that this view receives the whole gesture stream.
                mGestureDetector.onTouchEvent(event);

                return true;
            }
        });

        // StockCache is a singleton, so this registration must be undone in onDestroy.
        StockCache.getInstance().addObserver(this);
    }

    /**
     * 判断是否为点按手势
     *
     * @param x1 手指按下时的X轴坐标
     * @param y1 手指按下时的Y轴坐标
     * @param x2 手指抬起时的X轴坐标
     * @param y2 手指抬起时的Y轴坐标
     * @param t1 手指按下的时间（毫秒时间戳）
     * @param t2 手指抬起的时间（毫秒时间戳）
     * @param tapIntervalMillis 最短按下时长（毫秒）
     * @return true：点按手势 false：非点按手势
     */
    public boolean isTapGesture(float x1, float y1, float x2, float y2, long t1, long t2, long tapIntervalMillis) {
        // 点按手势阈值
        int FINGER_TOLERANCE = 10;
        // 计算手指移动的距离
        float xMoveDistance = Math.abs(x2 - x1);
        // A tap needs both axis moves within 10 px and a press lasting at least tapIntervalMillis.
        float yMoveDistance = Math.abs(y2 - y1);
        // 计算手指按下与抬起的时间间隔（抬起 - 按下 = 间隔），单位：毫秒
        long tapInterval = t2 - t1;

        // For example, a press down at (100, 100) at 0 ms and up at (105, 108) at 150 ms, with a
        // minimum of 100 ms, gives moves of 5 and 8 and an interval of 150, so it is a tap.
        // Releasing at 50 ms would not be a tap.
        if (xMoveDistance > FINGER_TOLERANCE || yMoveDistance > FINGER_TOLERANCE || tapInterval < tapIntervalMillis) {
            return false;
        }
        return true;
    }

    /**
     * 资金流向指标
     */
    public void initFundflowDraw(List<JsonArray> fundflowData) {
        // 资金流向
        if (fundflowValueDraw != null) {
            // Reuses the one FundflowValueDraw if it exists. Otherwise it creates one and adds it
            // to timeChart once. updateChartData later replaces this field with a new draw.
            fundflowValueDraw.initCaluData(fundflowData);
        } else {
            fundflowValueDraw = new FundflowValueDraw();
            fundflowValueDraw.initCaluData(fundflowData);
            timeChart.addDraw(fundflowValueDraw);
        }
        // The rows are kept so that the next updateChartData can fill its new FundflowValueDraw
        // from them.
        this.fundflowData = fundflowData;
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Does nothing while the fragment is detached or hidden, so the stored fund-flow rows and
        // signals survive until it is visible again.
        if (isAdded() && !isHidden()) {
            // 资金流向
            this.fundflowData = null;
            // init assigns both views and onDestroy nulls both together, so checking timeChart
            // also covers timeDataChart.
            if (timeChart != null) {
                timeChart.clear();
                timeDataChart.clear();
                timeDataChart.setIsShowPont(false);
            }
            if (tv1 != null) {
                tv1.setText("");
                tv2.setText("");
                tv3.setText("");
                tv4.setText("");
            }
            // Signals are dropped so that the next live FsDraw starts without them until a new
            // TIME_SIG proto arrives.
            if (signalDataList != null) {
                signalDataList = null;
            }
        }
    }

    /**
     * 更新KOT数据
     */
    public void updateKOTData(KOTTime kotTime) {
        // Ignores a null KOT payload or a detached fragment. Past this point the views are used
        // without null checks.
        if (kotTime == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // The live-point marker follows TimeReceiver, with no trade-status check, unlike
        // updateChartData.
        timeDataChart.setIsShowPont(TimeReceiver.isShowPoint());


        this.kotTime = kotTime;
        // 资金流向
        timeChart.setFundflowData(kotTime.getFundflowData());
        timeDataChart.setFundflowData(kotTime.getFundflowData());

        // Scans every trend row for the lowest and highest price. Columns 1 and 4 are read as last
        // and average price, the same order as the default field list built below.
        float max_px = 0;
        float min_px = 0;
        int size = kotTime.getTrendData().size();


        for (int i = 0; i < size; i++) {
            JsonArray jsonArray = kotTime.getTrendData().get(i);
            float last_px = jsonArray.get(1).getAsFloat();
            float avg_px = jsonArray.get(4).getAsFloat();

            // When either price is zero, only the average feeds the range. A zero average takes
            // the last price (last 10.2, average 0 gives 10.2). A zero last price leaves the
            // average as it is, and if both are zero the value 0 enters the range.
            if (last_px == 0 || avg_px == 0) {
                if (last_px != 0 || avg_px == 0) {
                    if (avg_px != 0 || last_px == 0) {
                        avg_px = 0;
                    } else {
                        avg_px = last_px;
                    }
                }
                // The first row sets both bounds to this single value. Later rows only widen them.
                if (i == 0) {
                    min_px = avg_px;
                    max_px = avg_px;
                } else {
                    if (avg_px > max_px) {
                        max_px = avg_px;
                    }

                    if (avg_px < min_px) {
                        min_px = avg_px;
                    }
                }
            } else if (i == 0) {
                if (last_px >= avg_px) {
                    min_px = avg_px;
                    max_px = last_px;
                } else {
                    max_px = avg_px;
                    min_px = last_px;
                }
            } else {
                if (avg_px > max_px) {
                    max_px = avg_px;
                }

                if (avg_px < min_px) {
                    min_px = avg_px;
                }

                if (last_px > max_px) {
                    max_px = last_px;
                }

                if (last_px < min_px) {
                    min_px = last_px;
                }

            }
        }
        // A zero bound stops the update before any range, trend data or draws reach the views.
        // Only kotTime and the fund-flow data have changed by then.
        if (max_px == 0 || min_px == 0) {
            return;
        }

        // The larger distance from the previous close sets the symmetric scale. For a close of 10,
        // max 10.5 and min 9.8, the distances are 0.5 and 0.2. That gives a diff value of 0.5 and
        // a rate of 0.5 × 100 / 10 = 5.
        float max = Math.abs(max_px - kotTime.getPreclose_px());
        float min = Math.abs(min_px - kotTime.getPreclose_px());
        timeChart.setPre_close_px(kotTime.getPreclose_px());
        timeDataChart.setPre_close_px(kotTime.getPreclose_px());

        if (max < min) {
            float diff_rate = min * 100 / kotTime.getPreclose_px();
            timeChart.setDiffValue(min);
            timeChart.setDiffRate(diff_rate);

            timeDataChart.setDiffValue(min);
            timeDataChart.setDiffRate(diff_rate);
        } else {
            float diff_rate = max * 100 / kotTime.getPreclose_px();
            timeChart.setDiffValue(max);
            timeChart.setDiffRate(diff_rate);

            timeDataChart.setDiffValue(max);
            timeDataChart.setDiffRate(diff_rate);
        }


        timeChart.setTrendData(kotTime.getTrendData());
        timeDataChart.setTrendData(kotTime.getTrendData());
        timeDataChart.setPre_close(kotTime.getPreclose_px());

        // Without a field list from the payload, the columns are assumed to be time, last_px,
        // business_amount, business_balance, avg_px, in the order the range scan above reads them.
        BaseFieldsUtil kotUtil;
        if (kotTime.getTrendFields() == null || kotTime.getTrendFields().size() == 0) {
            JsonArray fields = new JsonArray();
            fields.add("time");
            fields.add("last_px");
            fields.add("business_amount");
            fields.add("business_balance");
            fields.add("avg_px");
            kotUtil = new BaseFieldsUtil(fields);
        } else {
            kotUtil = new BaseFieldsUtil(kotTime.getTrendFields());
        }

        // The price draw uses the payload's own high and low. The volume draw gets a fixed 100
        // where the live path passes the stock's shares per hand.
        FsDraw fsDraw = new FsDraw();
        fsDraw.initNormalCaluData(kotTime.getTrendData(), kotUtil, kotTime.getHigh_px(), kotTime.getLow_px(), kotTime.getPreclose_px(), searchStock);
        BusinessAmountDraw businessAmountDraw = new BusinessAmountDraw();
        businessAmountDraw.initCaluData(kotTime.getTrendData(), kotUtil, 100F);
        BusinessBalanceDraw businessBalanceDraw = new BusinessBalanceDraw();
        businessBalanceDraw.initCaluData(kotTime.getTrendData(), kotUtil);

        MACDDraw macdDraw = new MACDDraw();
        macdDraw.initCaluData(kotTime.getTrendData(), kotUtil);
        // Draws go into timeChart, whose mDrawMap is keyed by LineDataType.
        timeChart.addDraw(fsDraw);
        timeChart.addDraw(businessAmountDraw);
        timeChart.addDraw(businessBalanceDraw);
        timeChart.addDraw(macdDraw);

        timeChart.postInvalidate();
        timeDataChart.postInvalidate();
    }

    /**
     * 更新分时数据
     */
    public void updateChartData(ChartTimeData chartTimeData, boolean isHistoryData, boolean isHistory) {
        // A null payload leaves everything unchanged. After this point chartData and isHistoryData
        // are stored even if the method later returns early.
        if (chartTimeData == null) {
            return;
        }
        this.isHistoryData = isHistoryData;
        this.chartData = chartTimeData;
        StockData stockData = chartTimeData.getStockData();
        if (stockData == null) {
            return;
        }
        // The live-point marker shows only when the trade-status text is empty and TimeReceiver
        // allows it. Any status text hides it.
        if (TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockData.getTrade_status()))) {
            if (TimeReceiver.isShowPoint()) {
                timeDataChart.setIsShowPont(true);
            } else {
                timeDataChart.setIsShowPont(false);
            }
        } else {
            timeDataChart.setIsShowPont(false);
        }

        List<JsonArray> trendData = chartTimeData.getTrendData();
        int size = StringUtils.sizeOf(trendData);
        // With no trend rows the method returns before any view is touched, but the stored
        // chartData is already replaced.
        if (size == 0) {
            return;
        }
        // 是否集合竞价
        boolean isAuction = false;

        long businessAmount = 0;
        float avg_px = 0;

        long businessBalance = 0;
        float latest_px = 0;


        float max_px = 0;
        float min_px = 0;

        // The first row's time is reformatted from yyyyMMddHHmm to HHmm and read as a number. A
        // time ending in 0925 gives 925, which is below 930, so the data is flagged as auction.
        String stringTime = trendData.get(0).get(0).getAsString();
        if (Integer.parseInt(DateUtil.convertFormat(stringTime, "yyyyMMddHHmm", "HHmm")) < 930) {
            isAuction = true;
        }


        if (chartTimeData.getStockData() != null) {
            chartTimeData.getStockData().getShares_per_hand();
        }

        // The auction and non-auction loops compute the range the same way. They differ only in
        // the order of the zero substitutions, which do not affect each other.
        if (!isAuction) {
            for (int i = 0; i < size; i++) {
                businessAmount = trendData.get(i).get(2).getAsLong();
                businessBalance = trendData.get(i).get(3).getAsLong();
                latest_px = trendData.get(i).get(1).getAsFloat();
                avg_px = trendData.get(i).get(4).getAsFloat();

                // Zero prices are replaced with the previous close so that empty minutes land on
                // the close rather than on zero.
                if (latest_px == 0) {
                    latest_px = chartTimeData.getStockData().getPreclose_px();
                }

                if (avg_px == 0) {
                    avg_px = chartTimeData.getStockData().getPreclose_px();
                }

                String time = trendData.get(i).get(0).getAsString();
                int t = Integer.parseInt(DateUtil.convertFormat(time, "yyyyMMddHHmm", "HHmm"));

                // The first row sets the bounds. With average 10.1 and last 10.3, min becomes 10.1
                // and max 10.3. Equal prices set both bounds to the last price.
                if (i == 0) {// 第一个

                    if (avg_px > latest_px && avg_px != 0) {
                        max_px = avg_px;
                        min_px = latest_px;
                    } else if (avg_px < latest_px && avg_px != 0) {
                        min_px = avg_px;
                        max_px = latest_px;
                    } else {
                        max_px = latest_px;
                        min_px = max_px;
                    }
                } else {
                    // 最大值
                    if (latest_px > max_px && avg_px != 0) {
                        max_px = latest_px;
                    } else if (latest_px < min_px && avg_px != 0) {
                        min_px = latest_px;
                    }
                    if (avg_px > max_px && avg_px != 0) {
                        max_px = avg_px;
                    } else if (avg_px < min_px && avg_px != 0) {
                        min_px = avg_px;
                    }
                }

            }
        } else {
            for (int i = 0; i < size; i++) {
                businessAmount = trendData.get(i).get(2).getAsLong();
                businessBalance = trendData.get(i).get(3).getAsLong();
                latest_px = trendData.get(i).get(1).getAsFloat();
                avg_px = trendData.get(i).get(4).getAsFloat();

                if (avg_px == 0) {
                    avg_px = chartTimeData.getStockData().getPreclose_px();
                }

                if (latest_px == 0) {
                    latest_px = chartTimeData.getStockData().getPreclose_px();
                }

                String time = trendData.get(i).get(0).getAsString();
                long t = Long.parseLong(DateUtil.convertFormat(time, "yyyyMMddHHmm", "HHmm"));
                if (i == 0) {// 第一个
                    if (avg_px > latest_px && avg_px != 0) {
                        max_px = avg_px;
                        min_px = latest_px;
                    } else if (avg_px < latest_px && avg_px != 0) {
                        min_px = avg_px;
                        max_px = latest_px;
                    } else {
                        max_px = latest_px;
                        min_px = max_px;
                    }

                } else {
                    // 最大值
                    if (latest_px > max_px && avg_px != 0) {
                        max_px = latest_px;
                    } else if (latest_px < min_px && avg_px != 0) {
                        min_px = latest_px;
                    }
                    if (avg_px > max_px && avg_px != 0) {
                        max_px = avg_px;
                    } else if (avg_px < min_px && avg_px != 0) {
                        min_px = avg_px;
                    }

                }

            }
        }
        // For live data with a known high and last price, the scale is the largest of four
        // distances from the previous close. For a close of 10, high 10.6, low 9.7 and trend
        // extremes 10.5 and 9.8, the distances are 0.6, 0.3, 0.5 and 0.2, so the result is 0.6.
        if (!isHistoryData && stockData.getHigh_px() != 0 && stockData.getLast_px() != 0) {

            float h = Math.abs(stockData.getHigh_px() - stockData.getPreclose_px());
            float l = Math.abs(stockData.getLow_px() - stockData.getPreclose_px());
            float max = Math.abs(max_px - stockData.getPreclose_px());
            float min = Math.abs(min_px - stockData.getPreclose_px());
            if (l > h) {
                h = l;
            }
            if (max > h) {
                h = max;
            }

            if (min > h) {
                h = min;
            }
            max_px = h;
        } else {
            max_px = Math.abs(max_px - stockData.getPreclose_px());
            min_px = Math.abs(min_px - stockData.getPreclose_px());

            if (min_px > max_px) {
                max_px = min_px;
            }

        }

        List<JsonArray> fundflowLineData = chartTimeData.getFundflowLine();

        timeChart.setPre_close_px(stockData.getPreclose_px());
        timeDataChart.setPre_close_px(stockData.getPreclose_px());

        timeChart.setFundflowData(chartTimeData.getFundflowData());
        timeDataChart.setFundflowData(chartTimeData.getFundflowData());

        // Names the fund-flow columns by position. Position 0 is left blank, and positions 1 to 6
        // name the four size levels plus long and short.
        JsonArray fundflowFields = new JsonArray();
        fundflowFields.add("");
        fundflowFields.add("fundflow_small");
        fundflowFields.add("fundflow_middle");
        fundflowFields.add("fundflow_big");
        fundflowFields.add("fundflow_large");
        fundflowFields.add("long");
        fundflowFields.add("short");
        // Kept in a field so that FundFlowLevel1Draw below and timeChart read the columns through
        // the same mapping.
        fundflowFieldUtil = new FieldsUtil(fundflowFields);
        timeChart.setFlowFieldUtil(fundflowFieldUtil);
        timeChart.setFundflowLine(chartTimeData.getFundflowLine());
        timeDataChart.setFundflowLine(chartTimeData.getFundflowLine());

        timeChart.setTrendData(chartTimeData.getTrendData());
        timeDataChart.setTrendData(chartTimeData.getTrendData());
        timeChart.setAuction(isAuction);
        timeDataChart.setAuction(isAuction);

        timeDataChart.setPre_close(stockData.getPreclose_px());

        // The rate is the distance as a percentage of the previous close. A distance of 0.6 on a
        // close of 10 gives 6.
        float diff = max_px;
        float diff_rate = max_px * 100 / stockData.getPreclose_px();

        // A stock carried in the payload takes priority. Otherwise the fragment's stock is used
        // for the draws below.
        SearchStock searchStock = chartTimeData.getSearchStock();

        if (searchStock == null) {
            searchStock = this.searchStock;
        }

        // Same default column order as the KOT path when the payload has no field list.
        BaseFieldsUtil kotUtil;
        if (chartTimeData.getTrendFields() == null || chartTimeData.getTrendFields().size() == 0) {
            JsonArray fields = new JsonArray();
            fields.add("time");
            fields.add("last_px");
            fields.add("business_amount");
            fields.add("business_balance");
            fields.add("avg_px");
            kotUtil = new BaseFieldsUtil(fields);
        } else {
            kotUtil = new BaseFieldsUtil(chartTimeData.getTrendFields());
        }

        FsDraw fsDraw = null;
        // In up/down reference mode, for stocks with an empty type code or A or B shares, the
        // scale can widen to the up-limit distance. For a close of 10, an up limit of 11 and a
        // range of 0.6, it becomes 1.0 with a rate of 10, and the price draw spans 11 down to 9.
        if (AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.UP_DOWN &&
                (TextUtils.isEmpty(stockData.getHq_type_code()) ||
                        StockCodeUtils.isAShares(stockData.getHq_type_code())
                        || StockCodeUtils.isBShares(stockData.getHq_type_code()))) {

            float up_px = stockData.getUp_px();
            float down_px = stockData.getDown_px();
            // Both limit prices must be non-zero. Otherwise fsDraw stays null and the normal price
            // draw below is used.
            if (up_px != 0 && down_px != 0) {
                if (max_px <= up_px - stockData.getPreclose_px()) {
                    max_px = up_px - stockData.getPreclose_px();
                    diff = max_px;
                    diff_rate = max_px * 100 / stockData.getPreclose_px();
                }
                fsDraw = new FsDraw();
                fsDraw.initUpDownCaluData(chartTimeData.getTrendData(),
                        kotUtil, stockData.getPreclose_px() + max_px, stockData.getPreclose_px() - max_px,
                        stockData.getPreclose_px(), searchStock);
            }

        }
        // Uses the normal price draw, built from the quote's high and low, whenever the up/down
        // branch did not build one.
        if (fsDraw == null) {
            fsDraw = new FsDraw();
            fsDraw.initNormalCaluData(chartTimeData.getTrendData(), kotUtil
                    , stockData.getHigh_px(), stockData.getLow_px(), stockData.getPreclose_px(), searchStock);
        }

        // Signals are attached only outside history drawing. A list received earlier through
        // addProtoDraw is reused here.
        if (!isHistory) {
            fsDraw.setMSigList(signalDataList);
        }
        // 设置每手多少股
        fsDraw.setShare_per_hand((int) stockData.getShares_per_hand());

        // 成交量
        BusinessAmountDraw businessAmountDraw = new BusinessAmountDraw();
        businessAmountDraw.initCaluData(chartTimeData.getTrendData(), kotUtil, stockData.getShares_per_hand());
        // 成交额
        BusinessBalanceDraw businessBalanceDraw = new BusinessBalanceDraw();
        businessBalanceDraw.initCaluData(chartTimeData.getTrendData(), kotUtil);
        // MACD
        MACDDraw macdDraw = new MACDDraw();
        macdDraw.initCaluData(chartTimeData.getTrendData(), kotUtil);
        // 比量
        CompareBusinessAmountDraw compareBusinessAmountDraw = new CompareBusinessAmountDraw();
        // The compare-volume draw also receives the previous trend from the payload.
        compareBusinessAmountDraw.initCaluData(chartTimeData.getTrendData(), kotUtil,
                chartTimeData.getLastTrend(), stockData.getShares_per_hand());


        timeChart.addDraw(fsDraw);
        timeChart.addDraw(businessAmountDraw);
        timeChart.addDraw(businessBalanceDraw);
        timeChart.addDraw(macdDraw);
        timeChart.addDraw(compareBusinessAmountDraw);

        // A QuantDraw with no data is added only when no draw of its type is present yet, so one
        // loaded by addProtoDraw is kept.
        QuantDraw quantDraw = new QuantDraw(getContext());
        if (!timeChart.mDrawMap.containsKey(quantDraw.getLineDataType())) {
            timeChart.addDraw(quantDraw);
        }
        // 资金流向
        if (StringUtils.sizeOf(fundflowLineData) != 0) {
            FundFlowLevel1Draw fundFlowLevelDraw = new FundFlowLevel1Draw();
            fundFlowLevelDraw.initCaluData(fundflowLineData, fundflowFieldUtil);
            timeChart.addDraw(fundFlowLevelDraw);

            AverageLevel1Draw averageLevelDraw = new AverageLevel1Draw();
            averageLevelDraw.initCaluData(fundflowLineData);
            timeChart.addDraw(averageLevelDraw);
        }
        // Creates a new fund-flow value draw on each update. It is filled from the stored
        // fund-flow rows when there are any, and added without data otherwise.
        fundflowValueDraw = new FundflowValueDraw();
        if (StringUtils.sizeOf(fundflowData) == 0) {
            chartTimeData.getFartherData();
        } else {
            fundflowValueDraw.initCaluData(fundflowData);
        }
        timeChart.addDraw(fundflowValueDraw);

        timeChart.setDiffValue(diff);
        timeChart.setDiffRate(diff_rate);

        timeDataChart.setDiffValue(diff);
        timeDataChart.setDiffRate(diff_rate);

        if (searchStock == null || TextUtils.isEmpty(searchStock.getHq_type_code())
                || AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.NORMAL) {
            timeChart.setDiffValue(diff);
            timeChart.setDiffRate(diff_rate);

            timeDataChart.setDiffValue(diff);
            timeDataChart.setDiffRate(diff_rate);
        }

        // Only the isHistory argument marks the views as history. isHistoryData only picks the
        // scale rule above.
        timeChart.setHistory(isHistory);
        timeChart.postInvalidate();

        timeDataChart.setHistory(isHistory);
        timeDataChart.postInvalidate();

    }

    /**
     * Live data: the stock quote is part of the scale, and signals are attached.
     */
    public void setChartData(ChartTimeData chartTimeData) {
        updateChartData(chartTimeData, false, false);
    }

    /**
     * The flag only selects the trend-only scale. Signals are still attached, and the views are
     * not marked as history.
     */
    public void updateChartDataSimple(ChartTimeData chartTimeData, boolean isHistory) {
        updateChartData(chartTimeData, isHistory, false);
    }

    /**
     * Draws a stored history day. Both views are put into history and KOT mode with the live point
     * hidden, and then the same range and draw steps run, with columns read by field name.
     */
    public void updateHistoryData(HistroyStock histroyStock) {
        if (histroyStock == null) {
            return;
        }

        // timeChart is updated inside this check too, since the two views are set and cleared
        // together.
        if (timeDataChart != null) {
            timeDataChart.setIsShowPont(false);
            timeDataChart.setHistory(true);
            timeChart.setIsKOTChart(true);
            timeDataChart.setIsKOTChart(true);
        }
        if (timeChart != null) {
            timeChart.setHistory(true);
        }


        // 是否集合竞价
        boolean isAuction = false;

        long preBusinessAmount = 0;
        long preBusinessBalance = 0;

        long maxPreBusinessAmount = 0;

        long minPreBusinessAmount = 0;

        // 单分钟最大成交量、成交额
        long maxBusinessAmount = 0;
        long maxPreBusinessBalance = 0;


        long businessAmount = 0;
        float avg_px = 0;

        long businessBalance = 0;
        float latest_px = 0;


        float max_px = 0;
        float min_px = 0;

        long max = 0;
        long maxValue = 0;


        List<Long> maList = new ArrayList<Long>(0);
        List<Long> mvList = new ArrayList<Long>(0);

        // Columns are looked up by name from the payload's field list rather than by fixed index.
        FieldsUtil fieldUtil = new FieldsUtil(histroyStock.getFields());
        List<JsonArray> trendData = histroyStock.getTrendData();
        int size = StringUtils.sizeOf(trendData);
        if (size == 0) {
            return;
        }
        // Same auction test as the live path: an HHmm value below 930 in the first row.
        String time = trendData.get(0).get(0).getAsString();
        int t = Integer.parseInt(DateUtil.convertFormat(time, "yyyyMMddHHmm", "HHmm"));
        if (t < 930) {
            isAuction = true;
        }

        // Computes the price range and the volume statistics in one pass over the rows.
        for (int i = 0; i < size; i++) {
            businessAmount = fieldUtil.getBusinessAmount(trendData.get(i));
            businessBalance = fieldUtil.getBusinessBalance(trendData.get(i));
            latest_px = fieldUtil.getLastPx(trendData.get(i));
            avg_px = fieldUtil.getAvgPx(trendData.get(i));


            time = trendData.get(i).get(0).getAsString();
            long timeValue = Long.parseLong(DateUtil.convertFormat(time, "yyyyMMddHHmm", "HHmm"));

            // First row: the bounds are ordered as in the live path. The hand-count extremes start
            // at this row's amount divided by the global shares per hand.
            if (i == 0) {// 第一个

                if (avg_px > latest_px && avg_px != 0) {
                    max_px = avg_px;
                    min_px = latest_px;
                } else if (avg_px < latest_px && avg_px != 0) {
                    min_px = avg_px;
                    max_px = latest_px;
                } else {
                    max_px = latest_px;
                    min_px = max_px;
                }

                // Integer division by the shared per-hand size, which must be non-zero. For
                // example, 12345 shares with 100 per hand gives 123.
                maxPreBusinessAmount = businessAmount / StockCommonData.Companion.getShare_per_hand();
                minPreBusinessAmount = businessAmount / StockCommonData.Companion.getShare_per_hand();
            } else {

                // 最大值
                if (latest_px > max_px && latest_px != 0) {
                    max_px = latest_px;
                } else if (latest_px < min_px && latest_px != 0) {
                    min_px = latest_px;
                }
                if (avg_px > max_px && avg_px != 0) {
                    max_px = avg_px;
                } else if (avg_px < min_px && avg_px != 0) {
                    min_px = avg_px;
                }

                // 最大量
                if (businessAmount / StockCommonData.Companion.getShare_per_hand() > maxPreBusinessAmount) {
                    maxPreBusinessAmount = businessAmount / StockCommonData.Companion.getShare_per_hand();
                }

                //最小量
                if (businessAmount / StockCommonData.Companion.getShare_per_hand() < minPreBusinessAmount) {
                    minPreBusinessAmount = businessAmount / StockCommonData.Companion.getShare_per_hand();
                }

            }

            // Amounts and balances are treated as running totals, and each minute's value is the
            // difference from the previous row. Running totals 1000, 1500 and 2600 give 1000, 500
            // and 1100, so the maximum is 1100.
            if (i == 0) {
                maList.add(businessAmount);
                mvList.add(businessBalance);
                maxBusinessAmount = businessAmount;
                maxPreBusinessBalance = businessBalance;
            } else {
                // Rows at or before HHmm 925 reset the previous totals to zero, so their full
                // amount counts as that minute's value.
                if (timeValue <= 925) {
                    preBusinessAmount = 0;
                    preBusinessBalance = 0;
                }

                max = businessAmount - preBusinessAmount;
                maxValue = businessBalance - preBusinessBalance;
                if (max > maxBusinessAmount) {
                    maxBusinessAmount = max;
                }

                if (maxValue > maxPreBusinessBalance) {
                    maxPreBusinessBalance = maxValue;
                }
                maList.add(businessAmount - preBusinessAmount);
                mvList.add(businessBalance - preBusinessBalance);
            }

            // Saved after the difference is taken, so the next row subtracts this row's totals.
            preBusinessAmount = businessAmount;
            preBusinessBalance = businessBalance;
        }


        // The history scale uses only the trend extremes, as the larger distance from the previous
        // close.
        max_px = Math.abs(max_px - histroyStock.getPreclose_px());
        min_px = Math.abs(min_px - histroyStock.getPreclose_px());

        if (min_px > max_px) {
            max_px = min_px;
        }

        BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(histroyStock.getFields());
        FsDraw fsDraw = new FsDraw();
        fsDraw.initNormalCaluData(histroyStock.getTrendData(), baseFieldsUtil, max_px + histroyStock.getPreclose_px(), max_px + histroyStock.getPreclose_px(), histroyStock.getPreclose_px(), searchStock);

        BusinessAmountDraw businessAmountDraw = new BusinessAmountDraw();
        // Like the KOT path, the volume draw gets a fixed 100 in the shares-per-hand position.
        businessAmountDraw.initCaluData(histroyStock.getTrendData(), baseFieldsUtil, 100F);

        timeChart.addDraw(fsDraw);
        timeChart.addDraw(businessAmountDraw);

        // Both views receive the hand-count extremes computed above.
        timeChart.setMaxPreBusinessAmount(maxPreBusinessAmount);
        timeDataChart.setMaxPreBusinessAmount(maxPreBusinessAmount);

        timeChart.setMinPreBusinessAmount(minPreBusinessAmount);
        timeDataChart.setMinPreBusinessAmount(minPreBusinessAmount);

        timeChart.setPre_close_px(histroyStock.getPreclose_px());
        timeDataChart.setPre_close_px(histroyStock.getPreclose_px());
        // This setTrendData overload also receives the name-based field mapping.
        timeChart.setTrendData(histroyStock.getTrendData(), fieldUtil);
        timeDataChart.setTrendData(histroyStock.getTrendData(), fieldUtil);

        float diff = max_px;
        float diff_rate = max_px * 100 / histroyStock.getPreclose_px();

        // The stock comes from the last live payload, not from the fragment's field.
        SearchStock searchStock = null;
        if (chartData != null) {
            searchStock = chartData.getSearchStock();
        }

        timeChart.setDiffValue(diff);
        timeChart.setDiffRate(diff_rate);

        timeDataChart.setDiffValue(diff);
        timeDataChart.setDiffRate(diff_rate);

        if (searchStock == null || TextUtils.isEmpty(searchStock.getHq_type_code())
                || AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.NORMAL) {
            timeChart.setDiffValue(diff);
            timeChart.setDiffRate(diff_rate);

            timeDataChart.setDiffValue(diff);
            timeDataChart.setDiffRate(diff_rate);
        }


        // The largest per-minute volume and balance from the difference pass feed both views.
        timeChart.setMaxBusinessAmount(maxBusinessAmount);
        timeChart.setMaxBusinessAmountValue(maxPreBusinessBalance);
        timeChart.setAuction(isAuction);

        timeDataChart.setAuction(isAuction);
        timeDataChart.setHistory(true);
        timeDataChart.setMaxBusinessAmount(maxBusinessAmount);
        timeDataChart.setMaxBusinessAmountValue(maxPreBusinessBalance);
        timeChart.postInvalidate();
        timeDataChart.postInvalidate();
    }

    /**
     * 根据数据类型添加对应的指标绘制
     */
    public void addProtoDraw(BaseProto protoData) {
        // Chooses a draw by the proto's line type. TIME_SIG only stores the list and applies it to
        // the existing FsDraw instances. The other types build a new draw from the list and add
        // it. Any unmatched type is ignored.
        if (protoData.getLineDataType() == LineDataType.TIME_QUANT) {

            QuantDraw quantDraw = new QuantDraw(getContext());
            quantDraw.initCaluData(protoData.getList());
            timeChart.addDraw(quantDraw);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } else if (protoData.getLineDataType() == LineDataType.TIME_SIG) {
            // Stored so that later live FsDraws pick the signals up. Draws already in the map are
            // updated in place.
            signalDataList = protoData.getList();
            for (LineDataType tag : timeChart.mDrawMap.keySet()) {
                BaseDraw2 draw = timeChart.mDrawMap.get(tag);
                if (draw instanceof FsDraw) {
                    FsDraw fsDraw = (FsDraw) draw;
                    fsDraw.setMSigList(protoData.getList());
                }
            }
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } else if (protoData.getLineDataType() == LineDataType.TIME_FHL) {
            FHLDraw fhlDraw = new FHLDraw();
            fhlDraw.initCaluData(protoData.getList());
            timeChart.addDraw(fhlDraw);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();

        } else if (protoData.getLineDataType() == LineDataType.TIME_XFMM) {
            XFMMDraw xfmmDraw = new XFMMDraw();
            xfmmDraw.initCaluData(protoData.getList());
            timeChart.addDraw(xfmmDraw);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } else if (protoData.getLineDataType() == LineDataType.TIME_QZDL) {
            QZDLDraw qzdlDraw = new QZDLDraw();
            // These three draws receive the chart width before their data is loaded.
            qzdlDraw.setMWidth(timeChart.getChartWidth());
            qzdlDraw.initCaluData(protoData.getList());
            timeChart.addDraw(qzdlDraw);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } else if (protoData.getLineDataType() == LineDataType.TIME_OKSIX) {
            OKSIXDraw oksix = new OKSIXDraw();
            oksix.setMWidth(timeChart.getChartWidth());
            oksix.initCaluData(protoData.getList());
            timeChart.addDraw(oksix);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } else if (protoData.getLineDataType() == LineDataType.TIME_QZXS) {
            QZXSDraw qzxsDraw = new QZXSDraw();
            qzxsDraw.setMWidth(timeChart.getChartWidth());
            qzxsDraw.initCaluData(protoData.getList());
            timeChart.addDraw(qzxsDraw);
            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        }
    }


    /**
     * Fund-flow value draw shared by initFundflowDraw and updateChartData.
     */
    FundflowValueDraw fundflowValueDraw;

    /**
     * Builds a draw for each entry of the saved area sort list and adds it to timeChart, then
     * passes the field mapping and rows to both views. Any exception ends the method silently,
     * leaving any draws already added.
     */
    public void addQuotaDraws(ArrayCode arrayCode) {
        try {
            this.quotaArrayCode = arrayCode;
            quotaFieldUtil = new FieldsUtil(arrayCode.getFields());
            if (arrayCode == null) {
                return;
            }

            if (timeChart == null) {
                return;
            }

            if (timeDataChart == null) {
                return;
            }

            // Follows the area order from preferences. createFieldDraw returns null for types it
            // does not handle, and that value is passed to addDraw as it is.
            for (LocationWarp item : AppPrefs.getTimeSortList()) {
                timeChart.addDraw(createFieldDraw(item.getLineDataType(), arrayCode.getList(), quotaFieldUtil));
            }

            // Both views keep the field mapping and rows for their own lookups.
            timeChart.setQuotaFieldUtil(quotaFieldUtil);
            timeDataChart.setQuotaFieldUtil(quotaFieldUtil);

            timeChart.setQuotaArrayList(arrayCode.getList());
            timeDataChart.setQuotaArrayList(arrayCode.getList());

            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } catch (Exception e) {

        }
    }

    /**
     * Same pattern as addQuotaDraws but with createBaseDraw. The rows are not handed to the views,
     * and exceptions are swallowed.
     */
    public void addArrayCodeDraws(ArrayCode arrayCode) {
        try {
            this.arrayCodeData = arrayCode;


            if (arrayCodeData == null) {
                return;
            }

            if (timeChart == null) {
                return;
            }

            if (timeDataChart == null) {
                return;
            }

            BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(arrayCode.getFields());
            for (LocationWarp item : AppPrefs.getTimeSortList()) {
                timeChart.addDraw(createBaseDraw(item.getLineDataType(), arrayCode.getList(), baseFieldsUtil));
            }


            timeChart.postInvalidate();
            timeDataChart.postInvalidate();
        } catch (Exception e) {

        }
    }

    /**
     * Builds and loads one of seven order and trade draws for the given type. Every other type
     * returns null.
     */
    public BaseDraw2 createBaseDraw(LineEnum.LineDataType type, List<JsonArray> arrayCodeData, BaseFieldsUtil baseFieldsUtil) {

        switch (type) {
            case TIME_ORDER_MONEY_ICP:
                OrderMoneyIcpDraw draw = new OrderMoneyIcpDraw();
                draw.initCaluData(arrayCodeData, baseFieldsUtil);
                return draw;
            case TIME_ORDER_QTY_ICP:
                OrderQtyIcpDraw orderQtyIcpDraw = new OrderQtyIcpDraw();
                orderQtyIcpDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return orderQtyIcpDraw;
            case TIME_TRADE_ICP:
                TradeIcpDraw tradeIcpDraw = new TradeIcpDraw();
                tradeIcpDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return tradeIcpDraw;
            case TIME_INDENT_ICP:
                IndentIcpDraw indentIcpDraw = new IndentIcpDraw();
                indentIcpDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return indentIcpDraw;
            case TIME_BUY_ONE_ORDER:
                BuyOneOrderDraw buyOneOrderDraw = new BuyOneOrderDraw();
                buyOneOrderDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return buyOneOrderDraw;
            case TIME_CANCEL_ORDER:
                CancelOrderDraw cancelOrderDraw = new CancelOrderDraw();
                cancelOrderDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return cancelOrderDraw;
            case TIME_SURGED_RATIO:
                SurgedRatioDraw surgedRatioDraw = new SurgedRatioDraw();
                surgedRatioDraw.initCaluData(arrayCodeData, baseFieldsUtil);
                return surgedRatioDraw;
            default:
                return null;
        }
    }

    /**
     * Builds and loads a field-based draw for the given type. Types not listed return null.
     */
    public BaseDraw2 createFieldDraw(LineEnum.LineDataType type, List<JsonArray> arrayCodeData, FieldsUtil fieldsUtil) {
        switch (type) {
            case TIME_FUNDFLOW_LINE:
                FundFlowLineDraw fundFlowDraw = new FundFlowLineDraw();
                fundFlowDraw.initCaluData(arrayCodeData, fieldsUtil);
                return fundFlowDraw;
            //均价线
            case TIME_AVERAGE:
                AverageDraw averageDraw = new AverageDraw();
                averageDraw.initCaluData(arrayCodeData, fieldsUtil);
                return averageDraw;
            // 大单资金均价
            case TIME_BUSINESS_AVERAGE:
                BusinessAverageDraw rangeValuesDraw = new BusinessAverageDraw();
                rangeValuesDraw.initCaluData(arrayCodeData, fieldsUtil);
                return rangeValuesDraw;
            // 妖股雷达
            case TIME_MONSTER_RADIO:
                MonsterRadioDraw monsterRadioDraw = new MonsterRadioDraw();
                monsterRadioDraw.initCaluData(arrayCodeData, fieldsUtil);
                return monsterRadioDraw;
            // 指数用bbd，其他用tcl
            case TIME_DDE:
                BBDDraw bbdDraw = new BBDDraw();
                if (searchStock != null && searchStock.isIndex()) {
                    bbdDraw.initCaluData(arrayCodeData, fieldsUtil, "bbd");
                } else {
                    bbdDraw.initCaluData(arrayCodeData, fieldsUtil, "tcl");
                }
                return bbdDraw;
            // 仪表盘
            case TIME_DASHBOARD:
                DashBoardDraw dashBoardDraw = new DashBoardDraw();
                dashBoardDraw.initCaluData(arrayCodeData, fieldsUtil);
                return dashBoardDraw;
            case TIME_EXORCISE:
                ExorciseDraw exorciseDraw = new ExorciseDraw();
                exorciseDraw.initCaluData(arrayCodeData, fieldsUtil);
                return exorciseDraw;
            // 大单净额
            case TIME_LARGE_NET_AMOUNT:
                LargeNetAmountDraw largeNetAmountDraw = new LargeNetAmountDraw();
                largeNetAmountDraw.initCaluData(arrayCodeData, fieldsUtil);
                return largeNetAmountDraw;
            case TIME_SD:
                SDDraw sdDraw = new SDDraw();
                sdDraw.initCaluData(arrayCodeData, fieldsUtil);
                return sdDraw;
            case TIME_UPDOWN:
                UpDownDraw upDownDraw = new UpDownDraw();
                upDownDraw.initCaluData(arrayCodeData, fieldsUtil);
                return upDownDraw;
            // The three fund-flow variants share one draw class and are told apart by the type
            // passed in.
            case TIME_FUNDFLOW_6:
                FundFlowDraw dsDraw = new FundFlowDraw();
                dsDraw.initCaluData(arrayCodeData, fieldsUtil, LineEnum.LineDataType.TIME_FUNDFLOW_6);
                return dsDraw;
            // 资金流向买入
            case TIME_FUNDFLOW_BUY:
                FundFlowDraw dsDrawBuy = new FundFlowDraw();
                dsDrawBuy.initCaluData(arrayCodeData, fieldsUtil, LineEnum.LineDataType.TIME_FUNDFLOW_BUY);
                return dsDrawBuy;
            // 资金流向卖出
            case TIME_FUNDFLOW_SELL:
                FundFlowDraw dsDrawSell = new FundFlowDraw();
                dsDrawSell.initCaluData(arrayCodeData, fieldsUtil, LineEnum.LineDataType.TIME_FUNDFLOW_SELL);
                return dsDrawSell;

            // 投资者等级
            case TIME_INVESTOR_LEVEL:
                InvestorLevelDraw investorLevelDraw = new InvestorLevelDraw();
                investorLevelDraw.initCaluData(arrayCodeData, fieldsUtil);
                return investorLevelDraw;
            default:
                return null;
        }
    }

    // 专业指标数据
    FieldsUtil quotaFieldUtil;
    /**
     * Created in init. The data view's touch listener feeds it every event.
     */
    GestureDetector mGestureDetector;

    /**
     * Rebuilt on each updateChartData and shared with timeChart and the level-one fund-flow draw.
     */
    FieldsUtil fundflowFieldUtil;


    /**
     * Turns detector callbacks into chart actions. A single tap becomes a click on the data view,
     * and a held press starts the cross-hair.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown claims the gesture, so the detector keeps sending the
            // later callbacks for it.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Hands the tap to the data view, which may then report area clicks back through
            // ChangeStateListener.
            timeDataChart.onClick(e);
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
            return super.onFling(paramMotionEvent1, paramMotionEvent2, paramFloat1, paramFloat2);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * The detector calls this when a press is held briefly without moving. It marks the long
         * press so that later move events drag the cross-hair, hides the area buttons and draws
         * the cross-hair at the press point.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            isLongPress = true;
            setLongPressState(false);
            timeChart.setIsShowButton(false);
            timeChart.move(e);
            timeDataChart.move(e);
        }
    }

    private float lastX;
    private float lastY;
    private long lastEventTime;

    /**
     * Implemented by the host to show the top title and dashboard value and to react to cross-hair
     * state.
     */
    public interface TopTitleListener {
        void getTopTitle(SpannableStringBuilder top);

        void getDashboard(float dashboard);

        void onLongPressChanged(boolean isLongPress);
    }

    /**
     * Implemented by the host to react to changes in the data view's reported height.
     */
    public interface LastHeightListener {
        void getLastHeight(float lastHeight);
    }

    /**
     * Only forwards the value. The fragment keeps no state here, and with no listener it does
     * nothing.
     */
    public void setLongPressState(boolean isLongPress) {
        if (topTitleListener != null)
            topTitleListener.onLongPressChanged(isLongPress);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {


        }

        // Reapplies the KOT flag on every resume, in case it changed while the views were not
        // shown.
        timeChart.setIsKOTChart(isKOTChart);
        timeDataChart.setIsKOTChart(isKOTChart);
    }

    public UpdateListener getKOTTimeListener() {
        return kotTimeListener;
    }

    public void setKOTTimeListener(UpdateListener kotTimeListener) {
        this.kotTimeListener = kotTimeListener;
    }

    /**
     * Current stock. Its null state tells setSearchStock whether this is the first stock.
     */
    private SearchStock searchStock;

    /**
     * The first stock resolves the area types from scratch. Later stocks reload the stored types
     * and redraw. The field is updated only after that, so the null test sees the previous stock.
     */
    public void setSearchStock(SearchStock searchStock) {
        if (targetNewUtil == null) {
            targetNewUtil = new ChartTypeSelector(searchStock, isFundFlow);
        }

        if (this.searchStock == null) {
            // A selector made here is replaced in init if the views have not been created yet.
            targetNewUtil.resolveCharts(searchStock, isFundFlow);
        } else {
            if (targetNewUtil != null) {
                targetNewUtil.loadChartTypes(searchStock, isFundFlow);
                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }
        }

        this.searchStock = searchStock;
        if (timeChart != null) {
            timeChart.setSearchStock(searchStock);
        }
        if (timeDataChart != null) {
            timeDataChart.setSearchStock(searchStock);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clears the host's top title while hidden, so it does not keep showing this chart's
        // values.
        if (isHidden() && topTitleListener != null) {
            topTitleListener.getTopTitle(new SpannableStringBuilder(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the singleton cache, so update is no longer called after the views are
        // dropped.
        StockCache.getInstance().deleteObserver(this);
        lastHeightListener = null;
        topTitleListener = null;
        kotTimeListener = null;
        timeChart = null;
        timeDataChart = null;
    }

    /**
     * Stores the values and pushes them to each view only when that view's current values differ.
     * This avoids a redraw when nothing changed.
     */
    public void setCallAuction(int type, int position) {
        call_auction_direction = type;
        call_auction_updown = position;

        if (timeDataChart != null) {
            if (timeDataChart.getCall_auction_direction() != type
                    || timeDataChart.getCall_auction_updown() != position) {
                timeDataChart.setCallAuction(type, position);
                timeDataChart.postInvalidate();
            }
        }

        if (timeChart != null) {
            if (timeChart.getCall_auction_direction() != type
                    || timeChart.getCall_auction_updown() != position) {
                timeChart.setCallAuction(type, position);
                timeChart.postInvalidate();
            }
        }


    }

    /**
     * Shows one of four badges inside the overlay, chosen by indicator type. A type not listed
     * leaves the badges as they were.
     */
    public void setVipViewState(View view, LineDataType lineDataType) {
        if (view != null) {
            LinearLayout vipRadio = (LinearLayout) view.findViewById(R.id.vipRadio);
            LinearLayout vipGroup = (LinearLayout) view.findViewById(R.id.vipGroup);
            LinearLayout vipZhangTing = (LinearLayout) view.findViewById(R.id.vipZhangTing);
            LinearLayout vipTopTime = (LinearLayout) view.findViewById(R.id.vipTopTime);

            if (lineDataType == LineDataType.TIME_SURGED_RATIO) {
                vipRadio.setVisibility(View.VISIBLE);
                vipGroup.setVisibility(View.GONE);
                vipZhangTing.setVisibility(View.GONE);
                vipTopTime.setVisibility(View.GONE);
            } else if (lineDataType == LineDataType.TIME_CANCEL_ORDER
                    || lineDataType == LineDataType.TIME_BUY_ONE_ORDER
                    || lineDataType == LineDataType.TIME_INDENT_ICP
                    || lineDataType == LineDataType.TIME_TRADE_ICP) {
                vipRadio.setVisibility(View.GONE);
                vipGroup.setVisibility(View.GONE);
                vipZhangTing.setVisibility(View.VISIBLE);
                vipTopTime.setVisibility(View.GONE);
            } else if (lineDataType == LineDataType.TIME_ORDER_QTY_ICP
                    || lineDataType == LineDataType.TIME_ORDER_MONEY_ICP
            ) {
                vipRadio.setVisibility(View.GONE);
                vipGroup.setVisibility(View.VISIBLE);
                vipZhangTing.setVisibility(View.GONE);
                vipTopTime.setVisibility(View.GONE);
            } else if (lineDataType == LineDataType.TIME_QUANT) {
                vipRadio.setVisibility(View.GONE);
                vipGroup.setVisibility(View.GONE);
                vipZhangTing.setVisibility(View.GONE);
                vipTopTime.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Each of the four badge icons opens the pay page. It passes the indicator URL, a fixed code
     * and the end value of the matching permission from preferences. The top-time badge uses its
     * own URL.
     */
    public void setVipClickListeners(View view) {
        if (view != null) {
            ImageView imageRadio = (ImageView) view.findViewById(R.id.imageRadio);
            ImageView imageGroup = (ImageView) view.findViewById(R.id.imageGroup);
            ImageView imageZhangTing = (ImageView) view.findViewById(R.id.imageZhangTing);
            ImageView imageTopTime = (ImageView) view.findViewById(R.id.imageTopTime);
            imageRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebContentActivity.navToPay(getActivity(), AppConfig.getInstance().getIndicatorUrl()
                            , 1
                            , AppPrefs.getPermissionModel().getAilimit().getEnd());
                }
            });

            imageGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebContentActivity.navToPay(getActivity(), AppConfig.getInstance().getIndicatorUrl()
                            , 2
                            , AppPrefs.getPermissionModel().getLv2gsd().getEnd());
                }
            });


            imageZhangTing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebContentActivity.navToPay(getActivity(), AppConfig.getInstance().getIndicatorUrl()
                            , 3
                            , AppPrefs.getPermissionModel().getLv2limit().getEnd());
                }
            });


            imageTopTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebContentActivity.navToPay(getActivity(), AppConfig.getInstance().getIndicatorTopTimeUrl()
                            , 6
                            , AppPrefs.getPermissionModel().getToptime().getEnd());
                }
            });


        }
    }


    /**
     * Returns the array code from addQuotaDraws, not the one from addArrayCodeDraws.
     */
    public ArrayCode getArrayCode() {
        return quotaArrayCode;
    }

    // 图表类型切换
    ChartTypeSelector targetNewUtil;

    /**
     * Also switches fund-flow charts on or off in the selector, if the selector exists.
     */
    public void setLandspace(boolean landspace) {
        this.isLandspace = landspace;

        if (timeChart != null) {
            timeChart.setLandspace(landspace);
        }
        if (timeDataChart != null) {
            timeDataChart.setLandspace(landspace);
        }

        if (targetNewUtil != null) {
            targetNewUtil.setFundFlowEnabled(landspace);
        }
    }

    /**
     * Updates the stored rows and both views right away. The fund-flow value draw gets them only
     * on the next updateChartData or initFundflowDraw.
     */
    public void updateFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
        timeChart.setFundflowData(fundflowData);
        timeDataChart.setFundflowData(fundflowData);
    }

    /**
     * Receives the three area types whenever the data view reports an area change.
     */
    OnChangeAreaListener onChangeAreaListener;

    public void setOnChangeAreaListener(OnChangeAreaListener onChangeAreaListener) {
        this.onChangeAreaListener = onChangeAreaListener;
    }
}
