/*
 * Shows live data for one Hong Kong stock: an intraday trend chart and K-line charts in two child
 * fragments switched by tabs, a quote header, a bid/offer panel, a tick list, and buy and sell
 * buttons. onResume subscribes to RxBus2 for DarkTrendData and DarkTickData and asks
 * SubscribeManager to start the "HK" trend stream. onPause and onDestroy clear the subscriptions
 * and send an empty DarkTrendMsg. Each trend push updates the header, the bid/offer panel and the
 * tick list, and merges its trend rows into the stored darkTrendData before redrawing the time
 * chart. Tick pushes append or prepend rows. K-line data arrives through the view model's LiveData
 * and goes through loadKLine to updateKLine. Several methods cast getActivity() to
 * StockHKBlackActivity, so the fragment must be hosted by that activity.
 */
package com.teltarex.security.module.trade.view.tread;

import android.arch.lifecycle.Observer;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;
import com.telberix.module_base.base.BaseFragment;
import com.telberix.module_base.base.BaseViewModel;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.HkDrakBinding;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.msg.dark.DarkTickMsg;
import com.teltarex.security.modle.msg.dark.DarkTrendMsg;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.module.trade.model.stock.DarkTickData;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.teltarex.security.module.trade.model.stock.HKKLineData;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.tread.viewmodel.StockHKDarkViewModel;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.ScreenUtils2;
import com.teltarex.security.utils.fields.TickFields;
import com.teltarex.security.widget.DialogAnPanFragment;
import com.teltarex.security.widget.UnSrollView;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.Refreshable;
import com.teltarex.security.widget.stock.StockDataView;
import com.module.common.EnumUtil.KOT;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.ListUtil;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are bound in init(). The push handlers share previousClose, tickFields, darkTrendData,
 * issue_price, issue_date and turnover_ratio, so a value written by one trend push is read later
 * by the K-line path and by the tick adapter.
 */
public class StockBlackHKFragment extends BaseFragment {
    SearchStock searchStock;
    private StockHKDarkViewModel viewModel;
    List<String> tabNames;
    StockDataView stockDataView;
    /**
     * A value of 0 means not yet known. onTrendData fills it once from the first push that carries
     * stock data, and resetData puts it back to 0. The trend chart, the tick adapter and the
     * bid/offer panel all use it as the previous close.
     */
    float previousClose = 0;
    View rootView;
    Drawable riseDrawable;
    Drawable fallDrawable;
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
     * Stays -1 until switchPeriod receives a K-line period. onResume and resetData re-request
     * K-lines with this value, and loadKLine passes it to updateKLine.
     */
    int candle_period = -1;
    private ChartTimeData chartTimeData;
    private StockData stockData;
    ChartHKKFragment kFragment;
    ChartHKTimeFragment timeFragment;
    RelativeLayout containerLayout;
    TextView tvTitle;
    /**
     * Both defaults match the tab that initTabs selects first, so the time chart that
     * setupKFragment leaves visible agrees with the current mode and tab.
     */
    KOT kotType = KOT.CHART_TIME;
    String currentTabName = "分时";
    StockBlackHKFragment self;
    TextView tv_stock_in;
    LinearLayoutManager mLinearLayoutManager;
    TickAdapter tickAdapter;
    TickFields tickFields;
    UnSrollView scrollView;
    RelativeLayout relative;
    TextView tvBuy;
    TextView tvSell;
    String issue_price;
    String issue_date;
    /**
     * Holds the first trend push as the running series. Later pushes are merged into its
     * trendData, and the time chart is always drawn from this object rather than from the latest
     * push.
     */
    DarkTrendData darkTrendData;

    @NotNull
    @Override
    public BaseViewModel getViewModel() {
        // Each call builds a new StockHKDarkViewModel through createViewModel; init reads the
        // instance back through getMViewModel.
        return createViewModel();
    }

    /**
     * Created lazily by addSubscribe. clear() disposes the contents but keeps the container
     * usable, so the subscriptions added on each onResume can reuse it after onPause.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * 移除订阅者
     */
    protected void unSubscribe() {
        // Safe to call before anything was subscribed, because the container may still be null.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 添加订阅
     */
    protected void addSubscribe(Disposable subscription) {
        // The first subscription creates the container, so unSubscribe can be called in any state.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }


    @NotNull
    public StockHKDarkViewModel createViewModel() {
        return new StockHKDarkViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lm_fragment_hk_drak;
    }

    @Override
    public void init() {
        // rootView must be set before initTabs, because initTabs looks up the TabLayout through
        // it.
        viewModel = (StockHKDarkViewModel) getMViewModel();
        rootView = ((HkDrakBinding) getMBindView()).getRoot();
        searchStock = new SearchStock();
        searchStock.setStock_code("");
        initTabs();
        self = this;
        containerLayout = rootView.findViewById(R.id.relative_layout_container);
        tv_stock_in = rootView.findViewById(R.id.tv_stock_in);
        relative = rootView.findViewById(R.id.relative);
        tvBuy = rootView.findViewById(R.id.tv_buy);
        tvSell = rootView.findViewById(R.id.tv_sell);
        // The top of the window's visible frame is used as the status bar height in the height
        // calculation below.
        Rect rectgle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
        int StatusBarHeight = rectgle.top;
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) relative.getLayoutParams();
        // The chart area height is the screen height minus the status bar and six fixed dp amounts
        // (60+55+20+35+35+20 = 225 dp). For example, a 2000 px screen with a 75 px status bar,
        // where 225 dp converts to 675 px, gives 2000 - 75 - 675 = 1250 px.
        int height5 = ScreenUtils2.getScreenSize(getActivity()).y - DisplayUtils.dipToPxIntNoContext(60) - StatusBarHeight - DisplayUtils.dipToPxIntNoContext(55) - DisplayUtils.dipToPxIntNoContext(20) - DisplayUtils.dipToPxIntNoContext(35) - DisplayUtils.dipToPxIntNoContext(35) - DisplayUtils.dipToPxIntNoContext(20);
        params3.height = height5;
        relative.setLayoutParams(params3);
        scrollView = (UnSrollView) rootView.findViewById(R.id.scrollview);
        scrollView.setEnabled(true);

        // Subtracts the chart header, title and bottom dimensions and two 25 dp strips from the
        // area height, then divides by 20 rows. For example, 1250 px minus 300 px leaves 950 px,
        // and 950 / 20 = 47.5, which is truncated to 47 px per row for hkBSView.
        float oneHight = (float) (params3.height - getResources().getDimension(R.dimen.chart_tv_show_height) - DisplayUtils.dipToPxNoContext(25) - DisplayUtils.dipToPxNoContext(25) - getResources().getDimension(R.dimen.chart_time_title_height) - getContext().getResources().getDimension(R.dimen.chart_time_bottom)) / 20;
        ((HkDrakBinding) getMBindView()).hkBSView.setPerHeight((int) oneHight);
        riseDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_shangla);
        fallDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_xiala);
        stockDataView = rootView.findViewById(R.id.relative_top);
        tvTitle = rootView.findViewById(R.id.tv_title_1);
        tv_1 = rootView.findViewById(R.id.tv_1);
        tv_2 = rootView.findViewById(R.id.tv_2);
        tv_3 = rootView.findViewById(R.id.tv_3);
        tv_4 = rootView.findViewById(R.id.tv_4);
        tv_5 = rootView.findViewById(R.id.tv_5);
        tv_6 = rootView.findViewById(R.id.tv_6);
        tv_7 = rootView.findViewById(R.id.tv_7);
        // The time fragment has to be created before setupKFragment runs, because that method's
        // transaction adds timeFragment to the container as well as kFragment.
        tv_8 = rootView.findViewById(R.id.tv_8);
        //添加分时的 fragment
        setupTimeFragment();
        //K线
        setupKFragment();
        // Extended info is applied only when the win-hand share string is non-empty. Shares per
        // hand go through Long.parseLong, which throws on a non-numeric string, while win-hand
        // shares use StringUtils.parseLong.
        viewModel.getExtendedInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object response) {
                handleExtendedInfo((ExtendedInfo) response);
            }

            public void handleExtendedInfo(@Nullable ExtendedInfo data) {
                if (data != null && getMBindView() != null) {
                    if ((data.getStockInfo().getWin_hand_shares().length() > 0)) {
                        if (data.getStockInfo().getShares_per_hand().length() > 0) {
                            ((HkDrakBinding) getMBindView()).hkBSView.setShare_per_hand(Long.parseLong(data.getStockInfo().getShares_per_hand()));
                            tickAdapter.setSharesPerHand(Long.parseLong(data.getStockInfo().getShares_per_hand()));
                        }
                        tickAdapter.setWinHandShare(StringUtils.parseLong(data.getStockInfo().getWin_hand_shares()));
                    }
                }
            }
        });
        viewModel.getChartTimeData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object response) {
                handleChartTime((ChartTimeData) response);
            }

            public void handleChartTime(@Nullable ChartTimeData data) {
            }
        });
        // K-line responses from the view model are handed to loadKLine, which moves processing
        // onto the Rx schedulers before drawing.
        viewModel.getKLineData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object response) {
                handleKLineData((HKKLineData) response);
            }

            public void handleKLineData(@Nullable HKKLineData data) {
                loadKLine(data);
            }
        });
        ((HkDrakBinding) getMBindView()).hkBSView.setEmpty();
        ((HkDrakBinding) getMBindView()).radioHKPankou.setChecked(true);
        ((HkDrakBinding) getMBindView()).hkBSView.setVisibility(View.VISIBLE);
        ((HkDrakBinding) getMBindView()).smartRefreshLayout.setVisibility(View.INVISIBLE);
        ((HkDrakBinding) getMBindView()).radioHKGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio group swaps which view is visible: the bid/offer panel for the pankou
                // button, and the tick list's refresh layout for any other button. Both stay in
                // the layout, because INVISIBLE keeps their space.
                if (checkedId == ((HkDrakBinding) getMBindView()).radioHKPankou.getId()) {
                    ((HkDrakBinding) getMBindView()).hkBSView.setVisibility(View.VISIBLE);
                    ((HkDrakBinding) getMBindView()).smartRefreshLayout.setVisibility(View.INVISIBLE);
                } else {
                    ((HkDrakBinding) getMBindView()).hkBSView.setVisibility(View.INVISIBLE);
                    ((HkDrakBinding) getMBindView()).smartRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter must exist before the pull-to-refresh listener and the tick handlers use it.
        // The layout manager is kept in a field so handleTick can ask for the last visible
        // position.
        tickAdapter = new TickAdapter();
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((HkDrakBinding) getMBindView()).recyclerView.setLayoutManager(mLinearLayoutManager);
        ((HkDrakBinding) getMBindView()).recyclerView.setAdapter(tickAdapter);
        ((HkDrakBinding) getMBindView()).smartRefreshLayout.setEnableLoadMore(false);
        // REFRESH_HEADER_PULLING is a static field, so this label applies to every ClassicsHeader
        // in the process, not just this fragment's header.
        ClassicsHeader.REFRESH_HEADER_PULLING = "刷新";
        ((HkDrakBinding) getMBindView()).classicsHeader.setLastUpdateText("");
        ((HkDrakBinding) getMBindView()).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉事件
                //旧数据
                if (tickAdapter != null && (tickAdapter.getItemCount() != 0)) {
                    JsonArray item = (JsonArray) tickAdapter.getItem(0);
                    long index = tickAdapter.getTickFields().getIndex(item);
                    //发送消息
                    String stockCode = ((StockHKBlackActivity) getActivity()).getStockCode();
                    SubscribeManager.getInstance().sendMessage(new DarkTickMsg(stockCode, "HK", String.valueOf(index), DarkTickMsg.Direction.Companion.getOLD()));
                    // The spinner is closed on a 200 ms timer, whether or not older ticks have
                    // arrived yet.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((HkDrakBinding) getMBindView()).smartRefreshLayout.finishRefresh(100);
                        }
                    }, 200);
                }
            }
        });
        // Buy flow. Without a market login it opens the login screen. If trading is blocked,
        // checkTradeAllowed shows its dialog. If the account status is not 100, it opens
        // OpenWebActivity. Otherwise it copies the activity's current stock into the TradeOrder
        // singleton and opens TabActivity on tab 0, or CapitalInFragment when isMoneyIn is false.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(getActivity(), com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment.class);
                    return;
                }
                if (!checkTradeAllowed()) return;
                // The login test repeats the early return above, so only the status value decides
                // between the two branches here.
                if (AppSettings.isMarketLogin() && (AppSettings.getStatus() != 100)) {
                    OpenWebActivity.start(getActivity());
                } else {
                    StockHKBlackActivity stockBlackHKActivity = (StockHKBlackActivity)
                            getActivity();
                    searchStock = stockBlackHKActivity.getSearchStock();
                    TradeOrder.getInstance().setStockInfo(searchStock.getStock_code(),
                            searchStock.getStock_name(), searchStock.getHq_type_code(), searchStock.getFinance_mic());
                    //判断是否有可用资金
                    if (AppSettings.isMoneyIn()) {
                        com.teltarex.security.module.trade.view.TabActivity.start(getActivity(), 0);
                    } else {
                        ContainerActivity.startFragment(getActivity(),
                                com.teltarex.security.module.trade.view.capital.CapitalInFragment.class);
                    }
                }
            }
        });
        // Same gating as the buy button, but a logged-in user with funds lands on TabActivity tab
        // 1.
        tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppSettings.isMarketLogin()) {
                    ContainerActivity.startFragment(getActivity(), com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment.class);
                    return;
                }
                if (!checkTradeAllowed()) return;
                if (AppSettings.isMarketLogin() && (AppSettings.getStatus() != 100)) {
                    OpenWebActivity.start(getActivity());
                } else {
                    StockHKBlackActivity stockBlackHKActivity = (StockHKBlackActivity)
                            getActivity();
                    searchStock = stockBlackHKActivity.getSearchStock();
                    //赋值
                    TradeOrder.getInstance().setStockInfo(searchStock.getStock_code(),
                            searchStock.getStock_name(), searchStock.getHq_type_code(),
                            searchStock.getFinance_mic());
                    //判断是否有可用资金
                    if (AppSettings.isMoneyIn()) {
                        com.teltarex.security.module.trade.view.TabActivity.start(getActivity(),
                                1);
                    } else {
                        ContainerActivity.startFragment(getActivity(),
                                com.teltarex.security.module.trade.view.capital.CapitalInFragment.class);
                    }
                }
            }
        });
    }

    //是否允许交易
    boolean checkTradeAllowed() {
        // Reads the anpan online_trade flag from the cached base info. When it is false, a
        // DialogAnPanFragment is shown with the cached ban message, phone number and button text,
        // and false is returned so callers stop before any trade navigation.
        boolean online = CacheManager.getInstance().getBaseInfo().getAnpan().isOnline_trade();
        if (!online) {
            BaseInfo.AnPan anPan = CacheManager.getInstance().getBaseInfo().getAnpan();
            String ban_trade_msg = anPan.getBan_trade_msg();
            String ban_trade_msg_phone_number = anPan.getBan_trade_msg_phone_number();
            String ban_trade_btn_msg = anPan.getBan_trade_btn_msg();
            DialogAnPanFragment dialog = DialogAnPanFragment.Companion.newInstance(ban_trade_msg, ban_trade_msg_phone_number, ban_trade_btn_msg);
            dialog.show(getFragmentManager(), "");
            return false;
        }
        return true;
    }

    public static StockBlackHKFragment newInstance() {
        return new StockBlackHKFragment();
    }

    /**
     * The bundle is attached as fragment arguments; nothing in this class reads it back.
     */
    public static StockBlackHKFragment newInstance(Bundle bundle) {
        StockBlackHKFragment fragment = new StockBlackHKFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called from each onResume. Both subscriptions go into mCompositeDisposable, which onPause
     * clears, so resuming does not stack duplicate listeners. Trend pushes go to onTrendData and
     * tick pushes go to handleTick.
     */
    private void subscribeDarkData() {
        addSubscribe(RxBus2.getInstance().toFlowable(DarkTrendData.class)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new DisposableSubscriber() {
                        @Override
                        public void onNext(Object response) {
                            handleTrend((DarkTrendData) response);
                        }

                        public void handleTrend(DarkTrendData data) {
                            onTrendData(data);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }));
        addSubscribe(RxBus2.getInstance().toFlowable(DarkTickData.class)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribeWith(new DisposableSubscriber() {
                        @Override
                        public void onNext(Object response) {
                            handleTickData((DarkTickData) response);
                        }

                        public void handleTickData(DarkTickData data) {
                            handleTick(data);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }));
    }

    /**
     * Returns null when the fragment is not attached. Otherwise part1 gets color1 over [0,
     * part1.length()) and part2 gets color2 over the rest. For example, "12.30" and "+1.5%" give
     * spans 0–5 and 5–10 of a 10-character string.
     */
    private SpannableString buildColoredText(String part1, String part2, int color1, int color2) {
        if (isAdded()) {
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
            String fullText = part1 + part2;
            SpannableString spannableString = new SpannableString(fullText);
            spannableString.setSpan(colorSpan1, 0, part1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan2, part1.length(), fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    /**
     * Draws only when the fragment is attached, the mode is CHART_K or CHART_K_TIME, kFragment
     * exists and the data list is non-empty. The fields are set before the rows, and any exception
     * is swallowed, so a failed draw leaves the previous chart in place.
     */
    public void updateKLine(int period, List<JsonArray> data, JsonArray fields, String issue_date, String issue_price) {
        try {
            if (isAdded()) {
                try {
                    if (kotType != KOT.CHART_K && kotType != KOT.CHART_K_TIME) return;
                    if (kFragment == null) return;
                    if (StringUtils.sizeOf(data) == 0) return;
                    kFragment.setFields(fields);
                    //设置K线数据
                    kFragment.setChartDataWithIssue(data, period, searchStock, issue_date, issue_price);
                } catch (NullPointerException e) {
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records the mode and marks both charts as KOT and dark. For CHART_K it clears the title,
     * stores the period and requests K-lines by product code. CHART_TIME requests nothing here,
     * because the time chart is fed by trend pushes. It then swaps which child fragment is shown.
     */
    public void switchPeriod(KOT kot, int period) {
        kotType = kot;
        StockHKBlackActivity blackActivity = (StockHKBlackActivity) getActivity();
        String stockCode = blackActivity.getStockCode();
        String hqTypeCode = blackActivity.getHqTypeCode();
        String prodCode = blackActivity.getProdCode();
        if (kFragment != null) {
            kFragment.setIsKOTChart(true);
        }
        if (timeFragment != null) {
            timeFragment.setIsKOTChart(true);
            timeFragment.setDrak(true);
        }
        if (kotType == KOT.CHART_TIME) {
        } else if (kotType == KOT.CHART_K) {
            tvTitle.setText("");
            if (candle_period != period) {
                candle_period = period;
            }
            viewModel.requestKLine(prodCode, String.valueOf(period));
        }
        showChart(kotType);
    }

    /**
     * Both Refreshable listeners toggle only between the "分时" and "日K" tabs, and do nothing while
     * "1分" or "5分" is active. Selecting a tab goes through the tab listener and selectTab, and
     * tabNames and tabLayout must already be set by initTabs.
     */
    private void setupKFragment() {
        kFragment = ChartHKKFragment.newInstance();
        kFragment.setIsKOTChart(true);
        kFragment.setSwitchKOrTListener(new Refreshable() {
            @Override
            public void refresh() {
                if (StringUtils.equals(currentTabName, "分时")) {
                    int firstIndex = tabNames.indexOf("日K");
                    TabLayout.Tab firstTab = tabLayout.getTabAt(firstIndex);
                    firstTab.select();
                } else if (StringUtils.equals(currentTabName, "日K")) {
                    int firstIndex = tabNames.indexOf("分时");
                    TabLayout.Tab firstTab = tabLayout.getTabAt(firstIndex);
                    firstTab.select();
                }
            }
        });
        kFragment.setIsKOTChart(true);
        kFragment.setDrak(true);
        // Long-press state from the K chart is forwarded to chartToggleListener when one has been
        // assigned. The title text the chart builds replaces tvTitle.
        kFragment.setTopTitleListener(new ChartHKKFragment.TopTitleListener() {
            @Override
            public void onStateChanged(boolean longPress) {
                if (chartToggleListener != null) {
                    chartToggleListener.onToggle(longPress);
                }
            }

            @Override
            public void getDate(String date) {
            }

            @Override
            public void onLoading(boolean isLoading) {
            }

            @Override
            public void onTopTitle(SpannableString spannableString, boolean isRise) {
                tvTitle.setText(spannableString);
            }
        });
        kFragment.setJetonListener(new ChartHKKFragment.JetonMoveListener() {
            @Override
            public void onJetonMove(int index, boolean left, List<JsonArray> data, List<JsonArray> fields, float x, float y, float topY, float heightForLines, String xAxisValue) {
                if ((kFragment == null) || topY == 0) return;
                float firstValue = topY * (kFragment.getMinValue() - kFragment.getMaxValue()) + kFragment.getMaxValue();
                if (firstValue < kFragment.getMinValue()) {
                    firstValue = kFragment.getMinValue();
                }
            }
        });
        kFragment.setScrollView(scrollView);
        // Both charts share one container. kFragment is hidden so the time chart shows first,
        // matching the initial CHART_TIME mode. commitAllowingStateLoss means the transaction can
        // be lost if the state was already saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.relative_layout_container, timeFragment);
        transaction.add(R.id.relative_layout_container, kFragment);
        transaction.hide(kFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only CHART_K and CHART_TIME change visibility. Any other KOT commits an empty transaction
     * and leaves the current chart showing.
     */
    public void showChart(KOT kot) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (kot == KOT.CHART_K) {
            transaction.hide(timeFragment)
                       .show(kFragment);
        } else if (kot == KOT.CHART_TIME) {
            transaction.show(timeFragment)
                       .hide(kFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void setupTimeFragment() {
        timeFragment = new ChartHKTimeFragment();
        // isAuction is turned off and dark mode on before any trend data reaches the fragment.
        timeFragment.isAuction = false;
        timeFragment.setDrak(true);
        timeFragment.setIsKOTChart(true);
        timeFragment.setSwitchKOrTListener(new Refreshable() {
            @Override
            public void refresh() {
                if (StringUtils.equals(currentTabName, "分时")) {
                    int firstIndex = tabNames.indexOf("日K");
                    TabLayout.Tab firstTab = tabLayout.getTabAt(firstIndex);
                    firstTab.select();
                } else if (StringUtils.equals(currentTabName, "日K")) {
                    int firstIndex = tabNames.indexOf("分时");
                    TabLayout.Tab firstTab = tabLayout.getTabAt(firstIndex);
                    firstTab.select();
                }
            }
        });
        // Only the title callback is acted on: the time chart's formatted title text replaces
        // tvTitle.
        timeFragment.setDashboardListener(new ChartHKTimeFragment.DashboardListener() {
            @Override
            public void getDashboard(float flag) {
            }

            @Override
            public void onTopTitle(SpannableString date, boolean isRise) {
                tvTitle.setText(date);
            }

            @Override
            public void onStateChanged(boolean longPress) {
            }
        });
        timeFragment.setScrollView(scrollView);
        timeFragment.postInvalidate();
    }

    /**
     * Trend push handler. It replaces tickFields when present, and sets previousClose once from
     * the issue price (an issue price of "8.50" gives 8.5, and later pushes keep 8.5 until
     * resetData). The last trend row's last_px becomes the header's last price, and the issue
     * date, issue price and turnover ratio are stored for the K-line path. The payload's ticks are
     * then fed to handleTick as a NEW batch.
     */
    private void onTrendData(DarkTrendData data) {
        if (data == null) return;
        if (data != null && data.tickFields != null) {
            tickFields = new TickFields(data.tickFields);
        }
        if ((data.getStockData() != null) && (previousClose == 0)) {
            previousClose = FormatUtils.getFloat(data.getStockData().getIssue_price());
        }
        data.stockData.setPreclose_px(previousClose);
        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(data.getTrendFields());
        int size = StringUtils.sizeOf(data.getTrendData());
        if (size != 0) {
            JsonArray item = (JsonArray) data.getTrendData().get(size - 1);
            //计算
            float lastValue = fieldsUtil.getFloat(item, "last_px");
            data.stockData.setLast_px(lastValue);
            updateStockView(data.stockData);
            issue_price = data.stockData.getIssue_price();
            issue_date = data.stockData.getIssue_date();
            // The issue date is converted from the compact date pattern to the display date
            // pattern before updateKLine passes it on.
            issue_date = DateUtils.reformatDate(issue_date, DateUtils.compactDatePattern, DateUtils.datePattern);
            turnover_ratio = data.stockData.getTurnover_ratio();
        }
        StockData stockData = data.stockData;
        // The bid/offer panel is refreshed only when both the bid and offer groups are present.
        if ((stockData != null) && (stockData.getBid_grp() != null) && (stockData.getOffer_grp() != null)) {
            updateBidOffer(stockData);
        }
        if (stockData != null && (tickAdapter != null) && (stockData.getSharesPerHand() > 0)) {
            tickAdapter.setSharesPerHand(stockData.getSharesPerHand());
        }
        handleTickList(data.tick, data.tickFields);
        timeFragment.setIsKOTChart(true);
        timeFragment.setDrak(true);
        // The first push becomes the stored series. Later pushes are merged using the column
        // position of min_time_index in the trend fields.
        if (darkTrendData == null) {
            darkTrendData = data;
        } else {
            int index = fieldsUtil.getIndex("min_time_index");
            // 返回 null、需补拉的起始 index 或合并后的列表
            Object object = ListUtil.Companion.mergeDarkList(darkTrendData.trendData, data.trendData, index);
            // A null result means nothing is drawn for this push. An Integer is an index to
            // re-request from, so the code sends DarkTrendMsg from that index and skips drawing
            // until the missing rows arrive. A List replaces the stored rows.
            if (object == null) {
                return;
            } else if (object instanceof Integer) {
                int last_index = (int) object;
                //发送请求
                String stockCode = ((StockHKBlackActivity) getActivity()).getStockCode();
                SubscribeManager.getInstance().sendMessage(new DarkTrendMsg("darktrend", stockCode, "HK", String.valueOf(last_index)));
                return;
            } else if (object instanceof List) {
                List<JsonArray> list = (List<JsonArray>) object;
                darkTrendData.trendData = list;
            }
        }
        // Redraws from the accumulated series with previousClose and the stored object's high and
        // low.
        timeFragment.setTrendData(-100, darkTrendData.getTrendData(), previousClose, darkTrendData.getStockData().getHigh_px(), darkTrendData.getStockData().getLow_px(), 0, true, true,
                darkTrendData.getTrendFields());
    }

    /**
     * For NEW batches, the first new row's index is compared with the index of the newest local
     * row. Directly following rows are appended. A gap sends a NEW request from the local index
     * and drops the batch. An overlap or restart rewrites the tail. Any other direction, such as
     * the OLD reply to pull-to-refresh, is prepended.
     */
    private void handleTick(DarkTickData data) {
        if (StringUtils.equals(data.getDirection(), DarkTickMsg.Direction.Companion.getNEW())) {
            List<JsonArray> tickData = data.getTick();
            JsonArray tickFields = data.getTickFields();
            if (tickFields != null) {
                tickAdapter.setTickFields(new TickFields(tickFields));
            }
            // The adapter gets the current previous close before any rows are added, even when the
            // batch turns out to be empty.
            tickAdapter.setPre_close_px(previousClose);
            if (StringUtils.sizeOf(tickData) == 0) return;
            // An empty list, as onResume leaves it, takes the whole batch as-is.
            if (tickAdapter.getItemCount() == 0) {
                tickAdapter.addData(tickData);
                ((HkDrakBinding) getMBindView()).recyclerView.smoothScrollToPosition(100);
            } else {
                TickFields fields = tickAdapter.getTickFields();
                List<JsonArray> tickData2 = tickAdapter.getData();
                JsonArray firstArr = tickData2.get(tickData2.size() - 1);
                List<JsonArray> arr2 = data.getTick();
                JsonArray newFirstArr = arr2.get(0);
                long index = fields.getIndex(firstArr);
                long newIndex = fields.getIndex(newFirstArr);
                //还原数据
                if (newIndex - index == 1) {
                    //最新推送数据index ，等于本地数据的index+1
                    tickAdapter.addData(tickData);
                    int lastVisibleItem2 = mLinearLayoutManager.findLastVisibleItemPosition();//最后一个可见的item

                    //底部5个以内，才会触发刷新
                    int totalCount2 = tickAdapter.getItemCount();
                    // The list auto-scrolls only when the reader is near the end. With 200 rows
                    // and the last visible position at 196, 200 - 196 = 4 ≤ 5, so it scrolls; at
                    // 150 it stays put.
                    if (totalCount2 - lastVisibleItem2 <= 5) {
                        ((HkDrakBinding) getMBindView()).recyclerView.smoothScrollToPosition(totalCount2);
                    }
                } else if (index < newIndex) {//数据有缺口时请求新数据
                    //发送消息
                    String stockCode = ((StockHKBlackActivity) getActivity()).getStockCode();
                    Logger.logDebug("darktrend : 2");
                    // For example, local 120 and new 125 leave a gap, so ticks after 120 are
                    // requested and this batch is discarded.
                    SubscribeManager.getInstance().sendMessage(new DarkTickMsg(stockCode, "HK", String.valueOf(index), DarkTickMsg.Direction.Companion.getNEW()));
                } else {
                    List<JsonArray> targetData = null;
                    try {
                        int lastLocalIndex = tickData2.size() - 1;
                        // Index 0 means the stream restarted, so the batch replaces the whole
                        // list.
                        if (newIndex == 0) {
                            targetData = arr2;
                            tickAdapter.setNewData(targetData);
                        } else {
                            // Walks back from the newest row to find the row whose index equals
                            // the batch's first index. With local indexes 100–120 at positions
                            // 0–20 and a batch starting at 118, the match is at position 18, so
                            // positions 0–17 are kept and the batch is appended after them. With
                            // no match, or a match at position 0, the list is left unchanged.
                            for (int i = lastLocalIndex; i >= 0; i--) {
                                JsonArray localItem = tickData2.get(i);
                                long localIndex = fields.getIndex(localItem);
                                if (localIndex == newIndex) {
                                    lastLocalIndex = i;
                                    break;
                                }
                                lastLocalIndex--;
                            }
                            if (lastLocalIndex > 0) {
                                targetData = tickData2.subList(0, lastLocalIndex);
                                targetData.addAll(arr2);
                                tickAdapter.setNewData(targetData);
                            }
                        }
                        int lastVisibleItem2 = mLinearLayoutManager.findLastVisibleItemPosition();//最后一个可见的item
                        //底部5个以内，才会触发刷新
                        int totalCount2 = tickAdapter.getItemCount();
                        if (totalCount2 - lastVisibleItem2 <= 5) {
                            ((HkDrakBinding) getMBindView()).recyclerView.smoothScrollToPosition(totalCount2);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            List<JsonArray> tickData = data.getTick();
            JsonArray tickFields = data.getTickFields();
            if (tickFields != null) {
                tickAdapter.setTickFields(new TickFields(tickFields));
            }
            if (StringUtils.sizeOf(tickData) == 0) return;
            Logger.logDebug("tick: " + tickData.size());
            // Older ticks go in at position 0, above the rows already shown.
            tickAdapter.addData(0, tickData);
        }
    }

    /**
     * Wraps ticks that arrive inside a trend push as a NEW-direction DarkTickData, so they go
     * through the same append and gap logic as tick pushes.
     */
    private void handleTickList(List<JsonArray> tickData, JsonArray tickFields) {
        DarkTickData tickData1 = new DarkTickData();
        tickData1.setTick(tickData);
        tickData1.setDirection(DarkTickMsg.Direction.Companion.getNEW());
        tickData1.setTickFields(tickFields);
        handleTick(tickData1);
    }

    /**
     * A non-zero previousClose is written to the data first. The labeled block returns early only
     * when all four groups are null. The sell list is copied before it is reversed, so
     * stockGrpView's own list keeps its order: [s1, s2, s3] is handed to hkBSView as [s3, s2, s1].
     */
    private void updateBidOffer(StockData data) {
        if (data != null) {
            List<BQHeadItem> buyGrp = data.getBuy();
            List<BQHeadItem> sellGrp = data.getSell();
            LinkedTreeMap<String, JsonArray> fields1 = data.getBq_bid_grp();
            LinkedTreeMap<String, JsonArray> fields2 = data.getBq_offer_grp();
            if (previousClose != 0) {
                data.setPreclose_px(previousClose);
            }
            if_out:
            {
                if (buyGrp != null) break if_out;
                if (sellGrp != null) break if_out;
                if (fields1 != null) break if_out;
                if (fields2 != null) break if_out;
                return;
            }
            ((HkDrakBinding) getMBindView()).stockGrpView.setStockData(data);
            List<MultiItemEntity> bid_bids = new ArrayList<>(0);
            bid_bids.addAll(((HkDrakBinding) getMBindView()).stockGrpView.getsList());
            Collections.reverse(bid_bids);
            ((HkDrakBinding) getMBindView()).hkBSView.setShare_per_hand(data.getSharesPerHand());
            ((HkDrakBinding) getMBindView()).hkBSView.setBSList(((HkDrakBinding) getMBindView()).stockGrpView.getbList(), bid_bids);
        }
    }

    /**
     * Filled from each trend push that carries rows, and handed to kFragment on every K-line load.
     */
    float turnover_ratio;

    /**
     * data must be non-null, because Flowable.just rejects null with a NullPointerException.
     * Processing refreshes searchStock from the activity and sets the turnover ratio. issue_date
     * is overwritten with the first K-line row's time: an 8-character value is read with the
     * compact date pattern, anything else with the compact minute pattern. Errors reach the empty
     * error consumer.
     */
    private void loadKLine(HKKLineData data) {
        addSubscribe(Flowable.just(data).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer() {
            @Override
            public void accept(Object response) throws Exception {
                processKLine((HKKLineData) response);
            }

            public void processKLine(HKKLineData data) throws Exception {
                StockHKBlackActivity blackActivity = (StockHKBlackActivity) getActivity();
                searchStock = blackActivity.getSearchStock();
                kFragment.setTurnover_ratio(turnover_ratio);
                issue_price = issue_price+"";
                if (data.getKlineData().size() != 0) {
                    JsonArray jsonArray = (JsonArray) data.getKlineData().get(0);
                    JsonElement jsonElement = jsonArray.get(0);
                    String date = jsonElement.getAsString();
                    if (date.length() == 8) {
                        issue_date = DateUtils.reformatDate(date, DateUtils.compactDatePattern,
                                                            DateUtils.datePattern);
                    } else {
                        date = DateUtils.reformatDate(date, DateUtils.compactMinutePattern, DateUtils.datePattern);
                        issue_date = date;
                    }
                }
                updateKLine(candle_period, data.getKlineData(), data.getFields(), issue_date, issue_price);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable response) throws Exception {
                // 错误
            }
        }));
    }

    private void updateStockView(StockData stockData) {
        stockDataView.setDrakStockData(stockData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The RxBus subscriptions are registered before the trend request is sent, so pushes
        // answering it have a receiver. Clearing the tick list makes the next NEW batch take the
        // empty-list branch of handleTick.
        subscribeDarkData();
        StockHKBlackActivity blackActivity = (StockHKBlackActivity) getActivity();
        if (kotType == KOT.CHART_K) {
            viewModel.requestKLine(blackActivity.getProdCode(), String.valueOf(candle_period));
        } else if (kotType == KOT.CHART_TIME) {
            viewModel.requestChartTime(blackActivity.getProdCode());
        }
        if (tickAdapter != null) {
            tickAdapter.setNewData(new ArrayList<>(0));
        }
        String stockCode = blackActivity.getStockCode();
        Logger.logDebug("darktrend : 3");
        // Starts the stream for this stock code on the "HK" market. onPause and onDestroy send the
        // no-argument DarkTrendMsg as the counterpart.
        SubscribeManager.getInstance().sendMessage(new DarkTrendMsg(stockCode, "HK"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the bus handlers and view model work while the fragment is not visible, then sends
        // the no-argument trend message.
        unSubscribe();
        viewModel.onDispose();
        Logger.logDebug("darktrend : 4");
        SubscribeManager.getInstance().sendMessage(new DarkTrendMsg());
    }

    /**
     * Four tabs are created, each tagged with its name. "分时" is selected before the listener is
     * attached, so startup does not call switchPeriod. Later selections reach selectTab through
     * the tag.
     */
    private void initTabs() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabNames = new ArrayList<>(0);
        tabNames.add("分时");
        tabNames.add("日K");
        tabNames.add("1分");
        tabNames.add("5分");
        for (int i = 0; i < tabNames.size(); i++) {
            View tabView = createTabView(tabNames.get(i));
            String tabName = tabNames.get(i);
            TabLayout.Tab tab = tabLayout.newTab()
                                         .setCustomView(tabView)
                                         .setTag(tabName);
            tabLayout.addTab(tab);
        }
        int firstIndex = tabNames.indexOf("分时");
        TabLayout.Tab firstTab = tabLayout.getTabAt(firstIndex);
        firstTab.select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Ignores the tab that is already current. It sets currentTabName before switchPeriod and maps
     * each name to a mode and period. Unknown tags do nothing, and exceptions, including a null
     * tag failing on toString, are swallowed.
     */
    private void selectTab(Object tag) {
        try {
            String tagString = tag.toString();
            if (StringUtils.equals(currentTabName, tagString)) {
                return;
            }
            switch (tagString) {
                case "分时":
                    currentTabName = tagString;
                    switchPeriod(KOT.CHART_TIME, -1);
                    break;
                case "日K":
                    currentTabName = tagString;
                    switchPeriod(KOT.CHART_K, 6);
                    break;
                case "1分":
                    currentTabName = tagString;
                    switchPeriod(KOT.CHART_K, 1);
                    break;
                case "5分":
                    currentTabName = tagString;
                    switchPeriod(KOT.CHART_K, 2);
                    break;
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Inflates with a null parent and hides the image, so each tab shows only its name.
     */
    private View createTabView(String tabName) {
        View view = LayoutInflater.from(getActivity())
                                  .inflate(R.layout.lm_item_tab_top_fs, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tab_name);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setVisibility(View.GONE);
        textView.setText(tabName);
        return view;
    }

    /**
     * Clears both charts, the title and the header. previousClose goes back to 0 so the next trend
     * push reads the issue price again. searchStock is refreshed from the activity, and K-lines
     * are re-requested only in CHART_K mode.
     */
    public void resetData() {
        if (timeFragment != null) {
            timeFragment.clearData();
        }
        if (kFragment != null) {
            kFragment.clearData();
        }
        previousClose = 0;
        tvTitle.setText("");
        stockDataView.resetViews();
        StockHKBlackActivity blackActivity = (StockHKBlackActivity) getActivity();
        searchStock = blackActivity.getSearchStock();
        if (kotType == KOT.CHART_K) {
            viewModel.requestKLine(blackActivity.getProdCode(), String.valueOf(candle_period));
        } else if (kotType == KOT.CHART_TIME) {
        }
    }

    OnChartToggleListener chartToggleListener;

    /**
     * Repeats onPause's teardown, then drops the drawables and child fragment references. Later
     * calls to updateKLine or switchPeriod skip the null fragments.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        viewModel.onDispose();
        riseDrawable = null;
        fallDrawable = null;
        timeFragment = null;
        kFragment = null;
        Logger.logDebug("darktrend : 5");
        SubscribeManager.getInstance().sendMessage(new DarkTrendMsg());
    }

    /**
     * Receives the K chart's long-press state, forwarded from its TopTitleListener.
     */
    public interface OnChartToggleListener {
        void onToggle(boolean longPress);
    }
}
