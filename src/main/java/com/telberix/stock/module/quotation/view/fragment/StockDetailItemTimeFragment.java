package com.telberix.stock.module.quotation.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.module.quotation.view.adapter.DeleteStockAdapter;
import com.telberix.stock.module.quotation.view.adapter.PlateAdapter;
import com.telberix.stock.module.quotation.view.adapter.stock.RangKlineAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.DashboardLayout;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.stock.widget.chart.ChartJetonDetail;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.widget.BSView;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.common.EnumUtil;
import com.tools.util.project.LevelUtil;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stock time-share detail fragment. It holds the quote views, presenters and subscriptions, and
 * polls real data through pollRunnable.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {
    private ChartTimeData chartData;

    /**
     * Receives depth quotes (bids, asks, previous close, high and low) and loaded chart pages with
     * their date and page start time.
     */
    public interface DataCallback {
        void onDepthData(List<StockData.SellBuy> bids, List<StockData.SellBuy> asks, float prevClose, JsonArray extraA, JsonArray extraB, String mTruthCode, long mTimestamp, String level2, String mTruthCode2, float high, float low);

        void onDataLoaded(List<JsonArray> chartData, JsonArray extraA, String currentDate, long pageStartTime);
    }

    /**
     * Receives index text and change figures, loading state changes and requests to dismiss.
     */
    public interface ChartEventListener {
        void onIndexUpdate(String indexText, float changeValue, float changePercent, float amount);

        void onLoadingChanged(boolean loading);

        void onDismissRequest();
    }

    public interface PriceRangeListener {
        void onRangeChanged(float high, float low);
    }

    View headerView;
    TextView openPxView;
    HSLStockPresenter stockPresenter;
    int popupBaseWidth;
    private ArrayCode stockCodes;
    LinearLayout fundLayout;
    StockChartPresenter chartPresenter;
    LinearLayout convbondLayout;
    RelativeLayout chartTopLayout;
    RelativeLayout chartBottomLayout;
    ImageView convbondIcon;
    LinearLayout dashboardContainer;
    DashboardLayout dashboardLayout;

    ImageView arrowLeftIcon, arrowRightIcon;

    BuySellAdapter2 listAdapter;
    RadioButton jetonRadio;
    PullToRefreshListView refreshListView;
    private PlateAdapter listAdapter2;
    View emptyViewA;
    View emptyViewB;
    View detailView;
    RelativeLayout detailContainer;
    RelativeLayout detailLayoutFirst;
    RelativeLayout detailLayoutSecond;
    HSLPullToRefreshListView tickListView;
    TextView actionTextTop;
    TextView actionTextBottom;
    FrameLayout chartFrame;
    FrameLayout chartFrameSecondary;
    RelativeLayout rowLayoutA;
    RelativeLayout kContainer;
    TextView summaryTextView;
    TextView hintText;
    LinearLayout bottomLayout;
    StockDetailItemTimeFragment parentFragment;
    List<JsonArray> chartDataList;
    DataCallback callback;
    PriceRangeListener priceChangeListener;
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
    private StockEventBean eventBean;
    Disposable disposableA;
    Disposable checkedSubscription;

    BSView bsView;
    ArrayCode arrayCode;
    Disposable chartTimeSub;

    Disposable disposableD;


    Disposable disposableE;


    Disposable disposableF;


    Disposable disposableG;

    Disposable disposableH;

    Disposable disposableI;

    Disposable disposableJ;

    Disposable disposableK;

    ChartTimeV2Fragment chartFragment;
    ChartKFragment kChartFragment;
    private String cachedTitle;
    Dialog groupDialog;
    ImageView fullscreenIcon;
    ImageView landscapeImage2;
    private TextView pageTitle;
    private TextView pageSubtitle;
    TextView addNewText;
    TextView changeValue;
    TextView deleteText;
    TextView addText;
    TextView pankouButton;
    View dividerView;

    TextView footerA;
    TextView allBlockText;
    ChartEventListener chartListener;

    public void setChartListener(ChartEventListener listener) {
        this.chartListener = listener;
    }

    ListView dataListView;
    DeleteStockAdapter groupAdapter;

    RangKlineAdapter paramAdapter;

    ChartJetonDetail jetonDetail;
    ChartJetonView jetonView;
    LinearLayout jetonLayout;
    BasicPresenter basicPresenter;
    RadioButton pankouRadio;
    SearchStock searchStock;
    Drawable collapseDrawable;
    Drawable downArrowDrawable;
    PopupWindow popupWindow;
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

    String level = null;

    boolean hasData = false;
    /**
     * Starts empty. The capacity of 0 only sizes the initial backing array.
     */
    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<LineEnum.LineDataType>(0);

    boolean isFirstLoad = false;
    boolean checkedFlag2 = false;
    private boolean isRunning2 = false;
    public static StockDetailItemTimeFragment newInstance() {
        return new StockDetailItemTimeFragment();
    }

    /**
     * Creates the fragment with the given bundle attached as its arguments.
     */
    public static StockDetailItemTimeFragment newInstanceWithArgs(Bundle bundle) {
        StockDetailItemTimeFragment fragment = new StockDetailItemTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public int currentPage = 1;//页数
    String[] titles = {"集中度", "成本"};
    int candle_period = -1;

    private boolean isFetchPending = false;
    private boolean isMerging = false;

    private boolean dataLoaded = false;

    private int maxPoints = 100;
    private boolean isLandscape = false;
    private boolean detailExpanded = false;

    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;

    int page = 1;
    private boolean isDestroyed = false;

    public int dataOffset = 0;
    public int dataOffsetEnd = 0;
    public int dataOffsetStep = 0;
    /**
     * Both start at -100 and take their values from the first real-data response.
     */
    int minIndex = -100, maxIndex = -100;
    String currentDate = "";
    String bidGrp = null;
    String endLabel = null;

    /**
     * Stays null until a minString with exactly four fields is parsed.
     */
    float[] previousRangeData = null;



    /**
     * 自己保存一份资金流*/
    List<JsonArray> fundFlowData = null;
    HashMap<LineEnum.LineDataType,BaseProto> lineProtoMap = new HashMap<>(0);

    String lastLineKey = "" ;
    boolean initialized = false;

    private boolean hasPolled = false;

    //每5秒轮询一次实时数据
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // K-line and metric loads run only while the fragment is not destroyed, the cached tag
            // is "行情" and a fetch is pending. hasPolled records that at least one such load ran.
            if (!isDestroyed && StockCache.getInstance().getTag().equals("行情")) {
                if (isFetchPending){
                    chartPresenter.loadKLine(searchStock, candle_period);
                    loadKLineMetrics("");
                    hasPolled = true;
                }
                // For a stock whose level is not supported, level is cleared and the stock is
                // reloaded on every poll, not only the first.
                if(!LevelUtil.Companion.isLevelSupported(searchStock)){

                    level = null;
                    reloadStock();

                }
            }
            if((!AppPrefs.isCallAuctionPermitted() || !TimeReceiver.isCallaction()) && !TimeReceiver.isCallaction()){
                int lastMinIndex = minIndex;
            }
            if (stockPresenter != null) {
                stockPresenter.loadRealData(searchStock, new HSLStockPresenter.RealDataCallback() {
                    @Override
                    public void onRealData(int minIndex, int maxIndex, String minString,
                                           List<JsonArray> sellBuyData, String currentDate) {
                        StockDetailItemTimeFragment.this.minIndex = minIndex;
                        StockDetailItemTimeFragment.this.maxIndex = maxIndex;
                        if (!StockDetailItemTimeFragment.this.currentDate.equals(currentDate)) {
                            StockDetailItemTimeFragment.this.currentDate = currentDate;
                        }
                        // Refresh mode and the chart index range follow the indices from this
                        // response.
                        getUpdateFragment().setRefreshMode(minIndex);
                        chartFragment.setIndexRange(minIndex, maxIndex);
                        // A parse failure here falls into the empty catch, so the fund-flow and
                        // convertible-bond updates below are skipped for that poll.
                        try {
                           if(!TextUtils.isEmpty( minString)){

                                        // minString must hold exactly four comma-separated
                                        // numbers. For example, "10.1,10.5,9.8,10.2" gives {10.1f,
                                        // 10.5f, 9.8f, 10.2f}. Any other field count stores null,
                                        // and an empty minString leaves the previous array
                                        // untouched.
                                        String minReal[] = minString.split(",");
                                        float[] dataReal = null;
                                        if (minReal != null && minReal.length == 4) {
                                            dataReal = new float[]{
                                                    Float.parseFloat(minReal[0]),
                                                    Float.parseFloat(minReal[1]),
                                                    Float.parseFloat(minReal[2]),
                                                    Float.parseFloat(minReal[3])
                                            };
                                        }
                                        previousRangeData = dataReal;
                                    }

                            if(chartFragment!=null){
                                chartFragment.setFundFlowData(sellBuyData);
                            }

                            // The fundFlowData copy is kept here and pushed into chartData when
                            // chartData is present, so both hold the latest fund flow.
                            StockDetailItemTimeFragment.this.fundFlowData = sellBuyData;
                            if(chartData!=null) {
                                chartData.setFundflowData(fundFlowData);
                            }
                            chartFragment.updateFundFlow(fundFlowData);
                            // The convertible-bond icon is only ever shown on this path, when the
                            // cache has an entry with a non-empty un_code. Nothing here hides it
                            // again.
                            ConvbondData convbondData = AppPrefs.getConvertibleBond(searchStock.getTruthCode());
                            if(convbondData!=null&&!TextUtils.isEmpty(convbondData.getUn_code())){
                                convbondIcon.setVisibility(View.VISIBLE);
                                convbondLayout.setClickable(true);
                            }

                        } catch (Exception e) {
                        }

                    }
                });
            }

            // The runnable re-posts itself every 5 seconds whenever mHandler is non-null. This
            // does not depend on the isDestroyed and tag checks above, so loadRealData runs on
            // every cycle.
            if (mHandler != null) {
                long interval = 5000L;
                mHandler.postDelayed(this, interval);
            }

        }
    };
    String lastCode = "";
    long mTimestamp = 0L;
    HashMap<String, String> mKTradeMap = new HashMap<>();
    String beginDate = "";


}
