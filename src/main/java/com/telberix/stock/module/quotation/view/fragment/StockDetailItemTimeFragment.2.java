package com.telberix.stock.module.quotation.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.lv2sz.model.Lv2Msg;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.module.quotation.view.adapter.PlateAdapter;
import com.telberix.stock.module.quotation.view.fragment.level2.Lv2BusinessActivity;
import com.telberix.stock.widget.DashboardLayout;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.stock.widget.chart.ChartJetonDetail;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.TickMsg;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.widget.BSView;
import com.module.chart.LineEnum;
import com.module.common.BundleKeys;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.LevelUtil;
import com.tools.util.project.StockCodeUtils;
import java.util.ArrayList;
import java.util.List;

// Stock detail page with the time chart, quote panels, chip distribution and tick list.
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    String level = null;
    //分时图
    FrameLayout chartFrame, chartFrameSecondary;
    RelativeLayout rowLayoutA, kContainer;
    /**
     * Lines currently subscribed. This is replaced whenever a new set is subscribed.
     */
    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<>(0);
    /**
     * True while the chip panel is selected instead of the quote panel.
     */
    private boolean isRunning = false;

    View headerView;
    TextView openPxView;
    private ChartTimeData chartData;
    HSLStockPresenter stockPresenter;
    int popupBaseWidth;
    LinearLayout fundLayout;
    StockChartPresenter chartPresenter;
    LinearLayout convbondLayout;
    RelativeLayout chartTopLayout;
    RelativeLayout chartBottomLayout;
    ImageView convbondIcon;
    LinearLayout dashboardContainer;
    DashboardLayout dashboardLayout;
    ImageView arrowLeftIcon;
    ImageView arrowRightIcon;
    BuySellAdapter2 listAdapter;
    RadioButton jetonRadio;
    PullToRefreshListView refreshListView;
    View emptyViewA;
    View emptyViewB;
    View detailView;
    RelativeLayout detailContainer;
    RelativeLayout detailLayoutFirst;
    RelativeLayout detailLayoutSecond;
    HSLPullToRefreshListView tickListView;
    TextView actionTextTop;
    TextView actionTextBottom;
    TextView summaryTextView;
    TextView hintText;
    LinearLayout bottomLayout;
    StockDetailItemTimeFragment parentFragment;
    TextView currentValueText;
    TextView changeView;
    TextView businessAmountText;
    TextView hslText;
    TextView highView;
    TextView lowView;
    TextView marketValueView;
    TextView currentIndexValueText;
    TextView changePercentView;
    TextView statValue10;
    TextView changeRateView;
    TextView amountView;
    TextView amplitudeText;
    LinearLayout markLayout;
    TextView amountIntroText;
    TextView lowText;
    TextView openText;
    ImageView detailImage;
    private ViewFlipper eventFlipper;
    BSView bsView;
    ChartTimeV2Fragment chartFragment;
    ImageView fullscreenIcon;
    ImageView landscapeImage2;
    private TextView pageTitle;
    private TextView pageSubtitle;
    TextView pankouButton;
    TextView footerA;
    ChartEventListener chartListener;
    ChartJetonDetail jetonDetail;
    ChartJetonView jetonView;
    LinearLayout jetonLayout;
    BasicPresenter basicPresenter;
    RadioButton pankouRadio;
    SearchStock searchStock;
    Drawable collapseDrawable;
    Drawable downArrowDrawable;
    RadioGroup radioGroup;
    TabLayout tabLayout;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv_8;
    /**
     * Key of the lines last subscribed. It starts empty, and since every built key contains "tu,",
     * the first change callback always subscribes.
     */
    String lastLineKey = "";
    boolean initialized = false;

    /**
     * Chart events forwarded to the host page.
     */
    public interface ChartEventListener {
        void onValueSelected(String name, float value1, float value2, float value3);

        void onDismissRequest();

        void onStateChanged(boolean state);
    }

    public interface PriceRangeListener {
        void onRangeChanged(float value1, float value2);
    }

    /**
     * Receives list data and depth data for the quote panels.
     */
    public interface DataCallback {
        void onDataLoaded(List<JsonArray> list, JsonArray ask, String stockName, long totalVolume);

        void onDepthData(List<StockData.SellBuy> bidRation,
                         List<StockData.SellBuy> askRation,
                         float preClose,
                         JsonArray bids,
                         JsonArray asks,
                         String symbol,
                         long totalVolume,
                         String stockName,
                         String style,
                         float high,
                         float low);
    }

    private PlateAdapter listAdapter2;
    /**
     * Page of the plate list. It starts at 1, and pull-down never goes below it.
     */
    public int currentPage = 1;
    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;
    /**
     * Page of the tick list used by the presenter paging. It starts at 1.
     */
    int page = 1;
    /**
     * Latest scroll position of the tick list: the first visible row, the visible count and the
     * total count.
     */
    public int dataOffset;
    public int dataOffsetEnd;
    public int dataOffsetStep;

    /**
     * Binds views, creates presenters, attaches the time chart and its callbacks, and registers
     * socket subscriptions. It then applies any stock already set and wires the list, tab and
     * click handlers.
     */
    @Override
    public void init(View view_) {
        this.chartFrame = (FrameLayout) view_.findViewById(R.id.fragment_layout_container_time);
        this.chartFrameSecondary = (FrameLayout) view_.findViewById(R.id.fragment_layout_container_k);
        this.rowLayoutA = (RelativeLayout) view_.findViewById(R.id.relative_layout_container_time);
        this.kContainer = (RelativeLayout) view_.findViewById(R.id.relative_layout_container_k);
        // parentFragment refers to this fragment itself.
        this.parentFragment = this;
        this.collapseDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_shangla);//上拉
        this.downArrowDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_xiala);//下拉
        this.chartPresenter = new StockChartPresenter(this, getActivity());  //数据部分
        this.basicPresenter = new BasicPresenter(getActivity());
        this.stockPresenter = new HSLStockPresenter(getActivity());
        this.currentValueText =   (TextView) view_.findViewById(R.id.tv_current_value);//当前值
        this.changeView =   (TextView) view_.findViewById(R.id.tv_current_num);//涨跌额
        this.businessAmountText = (TextView) view_.findViewById(R.id.tv_business_amount);
        this.hslText = (TextView) view_.findViewById(R.id.tv_h_s_l);
        this.highView = (TextView) view_.findViewById(R.id.tv_highest);//最高
        this.lowView =   (TextView) view_.findViewById(R.id.tv_lowest);//最低
        this.openPxView =   (TextView) view_.findViewById(R.id.tv_open);//今开
        this.marketValueView =   (TextView) view_.findViewById(R.id.tv_total_value);//总市值
        this.amountIntroText =   (TextView) view_.findViewById(R.id.tv_amount_introduce);
        this.convbondLayout = (LinearLayout) view_.findViewById(R.id.relative_top);
        this.convbondIcon =   (ImageView) view_.findViewById(R.id.image_more);
        this.currentIndexValueText = (TextView) view_.findViewById(R.id.tv_current_index_value);//大盘值
        this.changePercentView = (TextView) view_.findViewById(R.id.tv_current_index_num);//大盘百分数
        this.statValue10 = (TextView) view_.findViewById(R.id.tv_total_hand);//成交量
        this.changeRateView = (TextView) view_.findViewById(R.id.tv_zhangfu);//涨幅
        this.amountView = (TextView) view_.findViewById(R.id.tv_chengjiao);//成交额
        this.amplitudeText = (TextView) view_.findViewById(R.id.tv_zhengfu);//振幅
        this.markLayout =   (LinearLayout) view_.findViewById(R.id.linear_mark);
        this.arrowLeftIcon =   (ImageView) view_.findViewById(R.id.imageStudy);//学习入口
        this.arrowRightIcon =   (ImageView) view_.findViewById(R.id.imageOA);//OA
        this.pankouButton =   (TextView) view_.findViewById(R.id.tv_pankou);//盘口
        this.footerA = (TextView) view_.findViewById(R.id.tv_index_pankou);
        this.radioGroup = (RadioGroup) view_.findViewById(R.id.radioGroup);
        this.pankouRadio = (RadioButton) view_.findViewById(R.id.radioPankou);//盘口
        this.jetonRadio = (RadioButton) view_.findViewById(R.id.radioJetou);//筹码
        this.jetonView = (ChartJetonView) view_.findViewById(com.telberix.stock.R.id.chartJetonView);//筹码
        this.headerView = (View) view_.findViewById(R.id.view_line);//横线
        this.emptyViewA = (View) view_.findViewById(R.id.view_line_yuanyadang);//横线
        this.emptyViewB = (View) view_.findViewById(R.id.view_line_yuanchengdang);//横线
        this.detailView = (View) view_.findViewById(R.id.view_detail);//横线
        this.fundLayout = (LinearLayout) view_.findViewById(R.id.linear_right);
        this.jetonLayout = (LinearLayout) view_.findViewById(R.id.linearJeton);//筹码布局
        this.tabLayout = (TabLayout) view_.findViewById(com.telberix.modulemedia.R.id.tabLayout);
        this.jetonDetail = (ChartJetonDetail) view_.findViewById(R.id.chartJetonDetail);
        this.bottomLayout = (LinearLayout) view_.findViewById(R.id.relative_index_top);
        this.bsView = (BSView) view_.findViewById(R.id.view_bs);
        this.bsView.setOnClickListener(this);
        this.dashboardContainer =   (LinearLayout) view_.findViewById(R.id.linear_exorcise);
        this.dashboardLayout = (DashboardLayout) view_.findViewById(R.id.dashboard);//仪表盘
        this.actionTextTop =   (TextView) view_.findViewById(R.id.tv_add);
        this.actionTextBottom = (TextView) view_.findViewById(R.id.tv_index_add);
        this.summaryTextView =   (TextView) view_.findViewById(R.id.tv_title_1);
        this.hintText =   (TextView) view_.findViewById(R.id.tv_title_2);
        this.detailLayoutFirst = (RelativeLayout) view_.findViewById(R.id.relative_yuanchengdang);
        this.detailLayoutSecond = (RelativeLayout) view_.findViewById(R.id.relative_yuanyadang);
        this.detailContainer = (RelativeLayout) view_.findViewById(R.id.relative_detail);//详情布局
        this.detailContainer.setOnClickListener(this);
        this.detailImage =   (ImageView) view_.findViewById(R.id.image_detail);
        this.lowText = (TextView) view_.findViewById(R.id.tv_yuanchengdang_value);
        this.openText = (TextView) view_.findViewById(R.id.tv_yuanyadang_value);
        this.tickListView = (HSLPullToRefreshListView) view_.findViewById(R.id.list_detail);//成交明细
        this.tickListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.refreshListView = (PullToRefreshListView) view_.findViewById(R.id.listViewPlate);

        chartTopLayout = (RelativeLayout) view_.findViewById(R.id.relative_right);
        chartBottomLayout = (RelativeLayout) view_.findViewById(R.id.linear_index_right);
        fullscreenIcon =   (ImageView) view_.findViewById(R.id.imageLandspace1);//全屏按钮
        landscapeImage2 =   (ImageView) view_.findViewById(R.id.imageLandspace2);//全屏按钮2

        // 右侧区域宽度
        popupBaseWidth = (int) (PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD() + DisplayUtils.dipToPx(getContext(), 5.0F) * 2.0F + DisplayUtils.dipToPx(getContext(), 2.0F) * 2.0F);
        chartTopLayout.getLayoutParams().width = popupBaseWidth;
        chartBottomLayout.getLayoutParams().width = popupBaseWidth;
        jetonLayout.getLayoutParams().width = popupBaseWidth;

        this.tv_1=   (TextView) view_.findViewById(R.id.tv_1);
        this.tv_2=   (TextView) view_.findViewById(R.id.tv_2);
        this.tv_3=   (TextView) view_.findViewById(R.id.tv_3);
        this.tv_4=   (TextView) view_.findViewById(R.id.tv_4);
        this.tv_5=   (TextView) view_.findViewById(R.id.tv_5);
        this.tv_6=   (TextView) view_.findViewById(R.id.tv_6);
        this.tv_7=   (TextView) view_.findViewById(R.id.tv_7);
        this.tv_8=   (TextView) view_.findViewById(R.id.tv_8);

        this.pageTitle = (TextView) view_.findViewById(R.id.tv_setting);
        this.pageSubtitle = (TextView) view_.findViewById(R.id.tv_complex_right);//复权
        this.eventFlipper =   (ViewFlipper) view_.findViewById(R.id.vf_stock_media);//股票事件
        this.eventFlipper.setOnClickListener(this);
        // Setting 1 shows the "before" label, 2 the "after" label, and any other value the plain
        // label.
        if (AppPrefs.getKSettingIssue() == 1) {
            this.pageSubtitle.setText(R.string.rights_issue_before);
        } else if (AppPrefs.getKSettingIssue() == 2) {
            this.pageSubtitle.setText(R.string.rights_issue_after);
        } else {
            this.pageSubtitle.setText(R.string.rights_issue);
        }
        this.chartFragment = new ChartTimeV2Fragment();
        this.chartFragment.setOnChangeAreaListener((type1, type2, type3) -> {
                if (chartFragment == null)
                    return;
                // 主图为K线时不作处理
                if (!chartFragment.isMainChartK()) {
                    if (LevelUtil.Companion.hasLevel2(searchStock)) {
                        SocketManager.getInstance().subscribeTick(searchStock, getMinTime(), "setSearchStock");
                        if (searchStock != null && StringUtils.equals(searchStock.getFinance_mic(), "SZ")) {
                            Lv2Msg buyMessage = new Lv2Msg("kbid", searchStock.getStock_code(),
                                    searchStock.getFinance_mic(), "1", "10");
                            Lv2Msg sellMessage = new Lv2Msg("koffer", searchStock.getStock_code(),
                                    searchStock.getFinance_mic(), "1", "10");
                            SocketManager.getInstance().sendLv2Msg(buyMessage);
                            SocketManager.getInstance().sendLv2Msg(sellMessage);
                        } else {
                            SocketManager.getInstance().sendLv2Msg(new Lv2Msg());
                        }
                    } else {
                        level = null;
                        if (chartData != null)
                            chartFragment.showChartData(chartData);
                    }
                    chartFragment.setNeedRefresh(true);
                }
                List<LineEnum.LineDataType> dataTypes = new ArrayList<>(0);
                List<LineEnum.LineDataType> cacheDataTypes = new ArrayList<>(0);
                if (type1 != null && type1 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type1);

                if (type2 != null && type2 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type2);
                if (type3 != null && type3 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type3);
                // TIME_SIG is always appended last, so dataTypes and cacheDataTypes are never
                // empty and the key always ends with "tu,". For example, type1 = TIME_DDE with the
                // others NULL gives the key "bbd,tu,".
                dataTypes.add(LineEnum.LineDataType.TIME_SIG);//默认加上分时
                StringBuilder str = new StringBuilder();
                if (StringUtils.sizeOf(dataTypes) != 0) {
                    for (int i = 0; i < StringUtils.sizeOf(dataTypes); i++) {
                        if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QUANT) {
                            str.append("quant,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_SIG) {
                            str.append("tu,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_MONSTER_RADIO) {
                            str.append("zyxs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE || dataTypes.get(i) == LineEnum.LineDataType.TIME_AVERAGE) {
                            // TIME_BUSINESS_AVERAGE and TIME_AVERAGE share the "dk" token. Only
                            // the first of them is kept in cacheDataTypes, so the subscription is
                            // not duplicated.
                            if (!(str.toString().contains("dk"))) {
                                str.append("dk,");
                                cacheDataTypes.add(dataTypes.get(i));
                            }
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_DDE) {
                            str.append("bbd,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_6 || dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_LINE) {
                            // 资金流向的两种线只订阅一次
                            if (!(str.toString().contains("funds"))) {
                                str.append("funds,");
                                cacheDataTypes.add(dataTypes.get(i));
                            }
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_BUY) {
                            str.append("ifunds,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_SELL) {
                            str.append("pfunds,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_SD) {
                            str.append("zdtjs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_UPDOWN) {
                            str.append("zdjs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_INVESTOR_LEVEL) {
                            str.append("shld,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT) {
                            //大单净额
                            str.append("ddje,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_DASHBOARD) {
                            //大盘分析
                            str.append("dpfx,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_EXORCISE) {
                            str.append("qrxs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_XFMM) {
                            str.append("xfmm,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FHL) {
                            str.append("fhl,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QZDL) {
                            str.append("qzdl,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else  if (dataTypes.get(i) == LineEnum.LineDataType.TIME_OKSIX) {
                            str.append("oksix,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QZXS) {
                            str.append("qzr,");
                            cacheDataTypes.add(dataTypes.get(i));
                        }
                    }
                }
                //相同的属性线, 不更新接口
                if (!StringUtils.equals(str.toString(), lastLineKey)) {
                    if (StringUtils.sizeOf(cacheDataTypes) != 0) {
                        List<LineEnum.LineDataType> deleteLine = new ArrayList<>(0);
                        // Build the list of lines to unsubscribe from the previous set. A line is
                        // kept when it is still requested. The two fund-flow types count as one
                        // subscription, and so do the two average types, so either one in the new
                        // set keeps both. For example, old [TIME_AVERAGE, TIME_SIG] and new
                        // [TIME_BUSINESS_AVERAGE, TIME_SIG] delete nothing, because both map to
                        // "dk".
                        for (int i = 0; i < lineDataTypes.size(); i++) {
                            if (!(cacheDataTypes.contains(lineDataTypes.get(i)))
                                    && !((lineDataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_6 || lineDataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_LINE)
                                    && (cacheDataTypes.contains(LineEnum.LineDataType.TIME_FUNDFLOW_6) || cacheDataTypes.contains(LineEnum.LineDataType.TIME_FUNDFLOW_LINE)))) {
                                if (!(lineDataTypes.get(i) == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE || lineDataTypes.get(i) == LineEnum.LineDataType.TIME_AVERAGE)
                                        || !(cacheDataTypes.contains(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE) || cacheDataTypes.contains(LineEnum.LineDataType.TIME_AVERAGE))) {
                                    deleteLine.add(lineDataTypes.get(i));
                                }
                            }
                        }
                        // Record the key and compute deletions from the old lineDataTypes before
                        // replacing it. If lineDataTypes were swapped first, the delete list would
                        // be built against the new set.
                        lastLineKey = str.toString();
                        subscribeLineData(cacheDataTypes, deleteLine);
                        lineDataTypes = cacheDataTypes;
                    } else {
                        subscribeLineData(null, lineDataTypes);
                    }
                }
        });
        // This only acts when a listener is set. It then restores whichever panel matches the
        // radio group's visibility.
        this.chartFragment.setOnDismissListener(() -> {
            if (chartListener != null) {
                chartListener.onDismissRequest();
                if (radioGroup.getVisibility() == View.VISIBLE) {
                    showPankou();
                } else {
                    showJeton();
                }
            }
        });
        subscribeLv2Trade();
        subscribeLevelSwitch();
        subscribeChartTime();
        subscribeReSub();
        subscribeLogin();
        subscribeLv1Tick();
        subscribeLv2Result();
        subscribeProtoData();
        this.chartFragment.setChartCallback(new ChartTimeV2Fragment.ChartCallback() {
            @Override
            public void onFocusChanged(boolean focus) {
                setEnabled(focus);
            }

            @Override
            public void getTopTitle(SpannableStringBuilder title) {
                // The title from the chart is ignored while the K chart type is active.
                if(chartType != EnumUtil.KOT.CHART_K){
                    summaryTextView.setText(title);
                }
            }

            @Override
            public void getDashboard(float indexNum) {
                if (dashboardLayout != null) {
                    dashboardLayout.setIndexNum(indexNum);
                }
            }
        });
        this.chartFragment.setOnXAxisHeightListener(xAxisHeight -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fullscreenIcon.getLayoutParams();
            // 全屏按钮随分时图x轴高度调整位置
            params.bottomMargin = (int) (xAxisHeight + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(27.0F));
            fullscreenIcon.setLayoutParams(params);
        });
        this.chartFragment.setIsKOTChart(false);
        // commitAllowingStateLoss does not throw if the host state is already saved. The added
        // fragment can then be lost when that state is restored.
        this.getChildFragmentManager().beginTransaction().add(R.id.fragment_layout_container_time, this.chartFragment).commitAllowingStateLoss();
        // The time-chart container starts visible and the K container hidden.
        this.rowLayoutA.setVisibility(View.VISIBLE);
        this.kContainer.setVisibility(View.GONE);
        this.tickListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                dataOffset = firstVisibleItem;
                dataOffsetEnd = visibleItemCount;
                dataOffsetStep = totalItemCount;
                // Within 10 rows of the end, use AbsListView's TRANSCRIPT_MODE_ALWAYS_SCROLL (2)
                // so new ticks keep the list pinned to the bottom. Otherwise use
                // TRANSCRIPT_MODE_NORMAL (1) so reading older rows is not interrupted. For
                // example, 100 rows with first visible 80 and 12 visible gives 80 + 12 + 10 = 102
                // ≥ 100, so mode 2.
                if (dataOffsetStep <= dataOffset + dataOffsetEnd + 10) {
                    tickListView.getRefreshableView().setTranscriptMode(2);
                } else {
                    tickListView.getRefreshableView().setTranscriptMode(1);
                }
            }
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        tickListView.setOnItemClickListener((parent, view, position, id) -> {
            // The detail screen opens only when the buy list holds exactly 10 entries. The bundle
            // reads searchStock fields directly, so searchStock must be set by then.
            if (bsView.getBuyList() != null && bsView.getBuyList().size() == 10) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(BundleKeys.SEARCH_STOCK, searchStock);
                bundle.putString("stockCode", searchStock.getStock_code());
                bundle.putString("stockName", searchStock.getStock_name());
                bundle.putString("financeMic", searchStock.getFinance_mic());
                bundle.putString("hqTypeCode", searchStock.getHq_type_code());
                Lv2BusinessActivity.Companion.start(getContext(), bundle);
            }
        });

        // If the stock was assigned before the view existed, apply it now that the views are
        // bound.
        if (searchStock != null) {
            setSearchStock(searchStock);
        }

        // The default check is set before the listener is attached, so applyJetonMode is not
        // triggered for the initial state.
        jetonRadio.setChecked(false);
        pankouRadio.setChecked(true);
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // isRunning is true exactly when the chip tab is selected. That value is passed to
                // applyJetonMode.
                if (checkedId == pankouRadio.getId()) {
                    isRunning = false;
                } else {
                    isRunning = true;
                }
                applyJetonMode(isRunning);
            }
        });

        jetonView.setOnJetonDataListener((data1, data2, data3, data4, data5, data6, data7, data8) -> {
            jetonDetail.setCenterDegreeData(data1, data2, data3, data4, data5, data6, data7, data8);
            jetonDetail.postInvalidate();
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {
                // Tab 0 turns cost mode off, and every other tab turns it on.
                if (p1.getPosition() == 0) {
                    jetonDetail.setCost(false);
                } else {
                    jetonDetail.setCost(true);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab p1) {
            }
        });

        this.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                completeRefresh();
                // Pull-down loads the previous page only from page 2 on, while pull-up always asks
                // for the next page. completeRefresh runs first so the indicator is dismissed
                // immediately.
                if (currentPage > 1) {
                    startPolling(currentPage - 1);
                }
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                completeRefresh();
                startPolling(currentPage + 1);
            }
        });
        this.refreshListView.setOnItemClickListener((parent, view, position, id) -> {
            // Row clicks act only when hosted in StockDetailTimeUpdateFragment. The added stock
            // takes its code and name from the row and its hq type from a string resource.
            if (getParentFragment() != null && getParentFragment() instanceof StockDetailTimeUpdateFragment) {
                StockDetailTimeUpdateFragment stockDetailTimeFragment = (StockDetailTimeUpdateFragment) getParentFragment();
                SearchStock searchStock = new SearchStock();
                JsonArray data =(JsonArray) parent.getAdapter().getItem(position);
                BaseFieldsUtil fieldsUtil = listAdapter2.getFieldsUtil();
                searchStock.setStock_code(fieldsUtil.getStockCode(data));
                searchStock.setStock_name(fieldsUtil.getStockName(data));
                searchStock.setHq_type_code(getString(R.string.index_not));
                if (searchStock != null) {
                    stockDetailTimeFragment.addStockToTogether(searchStock);
                }
            }
        });
        this.tickListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With a level containing "2", older ticks come over the socket, anchored at the
                // "index" field of the first row. No request is sent when that index is 0 or the
                // list is empty. Otherwise the next page is loaded through the presenter.
                if (StringUtils.containsSubstring(level, "2")) {
                    //获取第一条
                    if (StringUtils.sizeOf(listAdapter.getList()) != 0) {
                        int tempIndex = listAdapter.getFieldsUtil().getInt(listAdapter.getItem(0),"index");
                        if(tempIndex != 0)
                            SocketManager.getInstance().sendTickMsg(new TickMsg(searchStock.getStockCode(), searchStock.getHq_type_code(),  tempIndex,  "old"));
                    }
                }
                else {
                    basicPresenter.loadTickPage(searchStock, page + 1, StockDetailItemTimeFragment.this);
                }
                Delay();
            }
            // Pull-up goes back one page, and only when page is above 1, so page never requests 0.
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (page > 1) {
                    basicPresenter.loadTickPage(searchStock, page - 1,StockDetailItemTimeFragment.this);
                }
                Delay();
            }
        });
        this.fullscreenIcon.setVisibility(View.VISIBLE);
        subscribeChecked();
        subscribeChartType();
        // initialized is set before loadEvent runs.
        this.initialized = true;
        this.loadEvent();
        actionTextTop.setOnClickListener(this);
        actionTextBottom.setOnClickListener(this);
        convbondLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        if(AppBridge.Companion.isFeatureEnabled()){
            arrowLeftIcon.setVisibility(View.GONE);
        }else{
            arrowLeftIcon.setVisibility(View.INVISIBLE);
        }
        // With the feature off, both views are INVISIBLE so they keep their layout space. With it
        // on, mark stocks show markLayout and drop the icon with GONE, while other stocks keep the
        // icon's space and remove markLayout.
        if (AppBridge.Companion.isFeatureEnabled()) {
            if(StockCodeUtils.isMarkStock(searchStock)) {
                markLayout.setVisibility(View.VISIBLE);
                arrowLeftIcon.setVisibility(View.GONE);
            }else{
                arrowLeftIcon.setVisibility(View.INVISIBLE);
                markLayout.setVisibility(View.GONE);
            }
        }else{
            arrowLeftIcon.setVisibility(View.INVISIBLE);
            markLayout.setVisibility(View.INVISIBLE);
        }
        markLayout.setOnClickListener(this);
        arrowLeftIcon.setOnClickListener(this);//点击学习指标图标
        arrowRightIcon.setOnClickListener(this);//点击OA图标
        fullscreenIcon.setOnClickListener(this);//全屏幕
        landscapeImage2.setOnClickListener(this);//全屏幕
        // The panel button and the index footer both open the landscape chart at index 0.
        this.pankouButton.setOnClickListener(view -> {
            openLandscapeChart(0);
        });
        this.footerA.setOnClickListener(view -> {
            openLandscapeChart(0);
        });
        // Start with no stock events.
        showStockEvents(null);
    }

}
