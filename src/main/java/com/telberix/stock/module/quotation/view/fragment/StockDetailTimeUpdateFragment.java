/*
 * Hosts one stock's chart area inside a parent StockDetailUpdateFragment: a tab row of chart
 * styles, a container that swaps between a time/K-line child, a compare child, a together child
 * and a five-day child, a level-2 panel, a summary line and buy/sell buttons. init builds the tabs
 * and wires the child callbacks, then selects a first tab. Each tab selection runs selectChartTab,
 * which records the style in chartStyle, shows one child, hides the rest and decides level-2 and
 * K-panel visibility. Stock changes arrive through setSearchStock or updateStock, and depth data
 * from the time child feeds the level-2 panel and sets currentFlag for later tab switches.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.event.ChartTabEvent;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.view.activity.SimilarFsDataActivity;
import com.telberix.stock.module.mine.setting.activity.SettingActivity;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.view.fragment.level2.Lv2Fragment;
import com.telberix.stock.module.quotation.view.fragment.stock.stock5day.view.Stock5DayFragment;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.TabActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.ScreenUtils2;
import com.teltarex.security.widget.UnSrollView;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.EventBus;
import com.tools.util.project.LevelUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.url.Analytics;

import java.util.List;

/**
 * Chart children are created on first selection and afterwards only hidden or shown, so each keeps
 * its own state across tab switches; every transaction uses commitAllowingStateLoss and so runs
 * asynchronously, not at the call.
 */
public class StockDetailTimeUpdateFragment extends BaseFragment {
    /**
     * Static, so shared by every instance: the day and time-K tabs and onDismissRequest set it
     * true, the minute, week, month, season and year tabs set it false, and the time-line,
     * compare, together, five-day and similar tabs leave it as it is.
     */
    public static boolean isDayKChart = true;

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_detail_time_update;
    }

    /**
     * Chart-style ids in tab order, position i matching tab i. Every lookup of a tab by style goes
     * through indexOf on this list, so the id must be present; otherwise getTabAt receives -1 and
     * returns null.
     */
    List<Integer> tabIds;

    //分时线fragment
    StockDetailItemTimeFragment timeFragment;
    //五日分时
    Stock5DayFragment fiveDayFragment;
    //指标比较fragment
    StockDetailItemCompareFragment compareFragment;
    //一起炒fragment
    StockDetailItemTogertherFragment togetherFragment;

    /**
     * Shows the name, percent and value passed to updateSummary; tapping it sends a matching index
     * stock to the together tab.
     */
    TextView summaryText;

    /**
     * Holds whichever chart child is visible; init sets its height twice, first from the screen
     * height, then from where the buy/sell bar sits on screen.
     */
    FrameLayout fragmentContainer;

    //搜索的股票信息
    SearchStock searchStock;

    /**
     * Its tabs carry the Integer ids from tabIds as tags, and onTabSelected passes that tag to
     * selectChartTab.
     */
    TabLayout tabLayout;

    //买、卖、buy、sell的父layout
    LinearLayout buySellLayout;

    //更多按钮的image
    ImageView moreImage;

    //内容区域的layout
    LinearLayout contentLayout;

    //承载所有子内容的scrollView
    UnSrollView scrollView;

    //是否正在拖动scrollview
    private boolean isScroll = false;

    /**
     * Flag from the last onDepthData call. selectChartTab shows level-2 only when it is "2", while
     * onDepthData itself hides level-2 only when it is "1".
     */
    public String currentFlag = null;

    //Lv2组件fragment
    Lv2Fragment lv2Fragment;

    //Lv2组件回调
    Lv2Fragment.Lv2Listener lv2Listener;

    Handler handler = new Handler();

    /**
     * Receives buy/sell taps only in quote-only mode with a trade_type other than 22; in every
     * other case the buttons run the login and trading flow themselves.
     */
    TradeListener tradeListener;

    public TradeListener getTradeListener() {
        return tradeListener;
    }

    public void setTradeListener(TradeListener tradeListener) {
        this.tradeListener = tradeListener;
    }

    /**
     * Starts at the time line because init adds the time child up front, so a later time-tab
     * selection while this still holds the time line returns early in selectChartTab.
     */
    int chartStyle = ChartStyle.style_time_line;

    /**
     * Ids serve both as tab tags and as the entries of AppPrefs.getFsTabSort. init maps each id to
     * a title, and selectChartTab maps it to a child fragment and, for time and K charts, to a KOT
     * mode and koff value.
     */
    public interface ChartStyle {
        //指标比较
        int style_compare_line = 110;
        //一起炒
        int style_together_line = 111;
        //分时走势
        int style_time_line = 100;
        //k走势
        int style_time_k_line = 102;
        //日线
        int style_day_line = 101;
        //1min
        int style_1k_line = 112;
        //5min
        int style_5k_line = 103;
        //15min
        int style_15k_line = 104;
        //30min
        int style_30k_line = 106;
        //60min
        int style_60k_line = 107;
        //月K
        int style_monthk_line = 109;
        //周K
        int style_weekk_line = 108;
        //季K
        int style_seasonk_line = 115;
        //年k
        int style_yeark_line = 116;
        /**
         * Five-day time chart, which Stock5DayFragment shows in place of the time child.
         */
        int style_fs_5_day = 113;
        //设置
        int style_fs_setting = 114;
        //找相似
        int style_similar_line = 117;
    }


    public static StockDetailTimeUpdateFragment newInstance() {
        return new StockDetailTimeUpdateFragment();
    }

    /**
     * init forwards these arguments to the time child, and a true boolean_is_bond makes the
     * together tab the first one selected instead of the time tab.
     */
    public static StockDetailTimeUpdateFragment newInstanceWithArgs(Bundle args) {
        StockDetailTimeUpdateFragment fragment = new StockDetailTimeUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every chart child reports loading changes through this, and the same value also sets whether
     * the scroll view is enabled.
     */
    public interface EnabledListener {
        public void onEnabledChanged(boolean enabled);
    }

    EnabledListener enabledListener;

    /**
     * Only one listener is kept: this setter and setSwipeListener write the same field, so
     * whichever runs last wins.
     */
    public void setEnabledListener(EnabledListener enabledListener) {
        this.enabledListener = enabledListener;
    }

    /** The detail's pager: whether it may swipe follows the same flag as enabledListener. */
    public interface SwipeListener {
        void onSwipeChanged(boolean canSwipe);
    }

    /**
     * Wraps the swipe listener as an EnabledListener through a method reference, replacing
     * anything stored by setEnabledListener.
     */
    public void setSwipeListener(SwipeListener swipeListener) {
        this.enabledListener = swipeListener::onSwipeChanged;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    /**
     * Runs in a fixed order: tabs and their listener, then the time child, buy/sell buttons, the
     * level-2 child, container sizing and the scroll listener, and only at the end the first tab
     * selection, because selectChartTab uses timeFragment and lv2Fragment and both must exist by
     * then.
     */
    @Override
    public void init(View view) {
        fragmentContainer = view.findViewById(R.id.fragment_container);
        tabLayout = view.findViewById(com.telberix.modulemedia.R.id.tabLayout);
        buySellLayout = view.findViewById(R.id.linearBS);
        contentLayout = view.findViewById(R.id.linearLayout);
        moreImage = view.findViewById(R.id.image_more);
        scrollView = view.findViewById(R.id.scrollView);
        // Scrollable mode gives each tab its own width instead of squeezing every style into the
        // screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //add tab
        tabIds = AppPrefs.getFsTabSort();
        //手动加一个齿轮tab
        tabIds.add(114);
        // tabIds holds what AppPrefs.getFsTabSort returned plus the settings id 114, so that list
        // must accept add. An id with no case keeps the choose_4 title, the same title the time
        // line gets.
        for (int i = 0; i < tabIds.size(); i++) {
            String name = getString(R.string.choose_4);
            int id = tabIds.get(i);
            switch (id) {
                case ChartStyle.style_time_line:
                    name = getString(R.string.choose_4);
                    break;
                case ChartStyle.style_day_line:
                    name = getString(R.string.choose_5);
                    break;
                case ChartStyle.style_time_k_line:
                    name = getString(R.string.choose_3);
                    break;
                case ChartStyle.style_5k_line:
                    name = getString(R.string.choose_6);
                    break;
                case ChartStyle.style_15k_line:
                    name = getString(R.string.choose_7);
                    break;
                case ChartStyle.style_30k_line:
                    name = getString(R.string.choose_8);
                    break;
                case ChartStyle.style_60k_line:
                    name = getString(R.string.choose_9);
                    break;
                case ChartStyle.style_weekk_line:
                    name = getString(R.string.choose_10);
                    break;
                case ChartStyle.style_monthk_line:
                    name = getString(R.string.choose_11);
                    break;
                case ChartStyle.style_compare_line:
                    name = getString(R.string.choose_1);
                    break;
                case ChartStyle.style_together_line:
                    name = getString(R.string.choose_2);
                    break;
                case ChartStyle.style_1k_line:
                    name = getString(R.string.choose_12);
                    break;
                case ChartStyle.style_fs_5_day:
                    name = getString(R.string.choose_14);
                    break;
                case ChartStyle.style_fs_setting:
                    name = getString(R.string.setting);
                    break;
                case ChartStyle.style_seasonk_line:
                    name = getString(R.string.choose_15);
                    break;
                case ChartStyle.style_yeark_line:
                    name = getString(R.string.choose_16);
                    break;
                case ChartStyle.style_similar_line:
                    name = getString(R.string.choose_17);
                    break;
                default:
                    break;
            }
            // selectChartTab reads the tag, not the position, so the stored tab order can change
            // without touching the switch logic.
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(createTabView(name));
            tab.setTag(id);
            tabLayout.addTab(tab);
        }

        summaryText = ((TextView) view.findViewById(R.id.tv_stock_in));
        // Selecting the together tab runs selectChartTab right away, which creates
        // togetherFragment the first time. That add is committed asynchronously, so isAdded may
        // still be false here, and the stock then goes through setCompareStock instead of
        // onActivityResult.
        summaryText.setOnClickListener(v -> {
            int compareIndex = tabIds.indexOf(ChartStyle.style_together_line);
            TabLayout.Tab tab = tabLayout.getTabAt(compareIndex);
            tab.select();
            String currentIndex = summaryText.getText().toString();
            if (!TextUtils.isEmpty(currentIndex)) {
                SearchStock index = null;
                // The index is chosen by which of three characters the summary text contains,
                // checked in this order. Text with none of them leaves index null, so only the tab
                // switch happens.
                if (currentIndex.contains("深")) {
                    index = StockFieldUtils.createIndexStock("399001");
                } else if (currentIndex.contains("沪")){
                    index = StockFieldUtils.createIndexStock("000001");
                } else if (currentIndex.contains("创")){
                    index = StockFieldUtils.createIndexStock("399006");
                }
                SearchStock current = getCurrentStock();
                // Truth codes are compared so the stock on screen can't be added as its own
                // comparison; the toast ends the handler.
                if (index != null && current != null && StringUtils.equals(index.getTruthCode(), current.getTruthCode())) {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_cant_add_same_stock));
                    return;
                }
                if (index != null && togetherFragment != null) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeys.INTENT_OBJECT, index);
                    if (togetherFragment.isAdded()) {
                        // Request code 1001 with RESULT_OK, and the stock under INTENT_OBJECT,
                        // reach the child as if a picker had returned.
                        togetherFragment.onActivityResult(1001, Activity.RESULT_OK, intent);
                    } else {
                        togetherFragment.setCompareStock(index, false);
                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Posts ChartTabEvent(false) on each new selection before switching. Tapping the
                // current tab fires onTabReselected, which reaches neither this nor
                // selectChartTab.
                EventBus.getInstance().post(new ChartTabEvent(false));
                selectChartTab(tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // On a first init this is null. If the view is rebuilt while the child is kept, it is only
        // shown again and keeps the listeners it got earlier.
        if (timeFragment == null) {
            timeFragment = StockDetailItemTimeFragment.newInstance();
            // Gets this fragment's arguments and the current searchStock, which is still null
            // unless setSearchStock or updateStock ran before init.
            timeFragment.setArguments(getArguments());
            timeFragment.refreshSearchStock(searchStock);
            timeFragment.setPriceListener(new StockDetailItemTimeFragment.PriceRangeListener() {
                @Override
                public void onRangeChanged(float currentPrice, float currentPercent) {
                    // The cast expects a StockDetailUpdateFragment parent; the price is formatted
                    // for searchStock before the parent shows it next to the percent.
                    StockDetailUpdateFragment fragment = (StockDetailUpdateFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.updatePriceInfo(
                                QuoteFormatUtils.formatStockPrice(searchStock, currentPrice), currentPercent);
                    }
                }
            });
            timeFragment.setCallback(new StockDetailItemTimeFragment.DataCallback() {
                @Override
                public void onDepthData(List<StockData.SellBuy> mSellBuys, List<StockData.SellBuy> mBuySells, float pre_close_px, JsonArray depthData, JsonArray depthSellData, String flag, long share_per_hand, String kbid, String koffer, float upBidRate, float downBidRate) {
                    // Stored first so that later tab switches in selectChartTab can use the flag
                    // even when lv2Fragment is null here.
                    currentFlag = flag;
                    if (lv2Fragment != null) {
                        lv2Fragment.setSearchStock(searchStock);
                        lv2Fragment.setShare_per_hand(share_per_hand);
                        // Level-2 is hidden unless the style is the time line or a minute, day,
                        // week, month, season or year K line. It is also hidden for indexes, for
                        // plates and for flag "1", and shown in every other case.
                        if (chartStyle != ChartStyle.style_time_line &&
                                chartStyle != ChartStyle.style_1k_line &&
                                chartStyle != ChartStyle.style_5k_line &&
                                chartStyle != ChartStyle.style_15k_line &&
                                chartStyle != ChartStyle.style_30k_line &&
                                chartStyle != ChartStyle.style_60k_line &&
                                chartStyle != ChartStyle.style_day_line &&
                                chartStyle != ChartStyle.style_monthk_line &&
                                chartStyle != ChartStyle.style_yeark_line &&
                                chartStyle != ChartStyle.style_weekk_line &&
                                chartStyle != ChartStyle.style_seasonk_line) {
                            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
                        } else if (StockCodeUtils.isIndex(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                            //是指数就不显示
                            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
                        } else if (StringUtils.equals(flag, "1")) {
                            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
                        } else {
                            if (lv2Fragment != null && lv2Fragment.isHidden()) {
                                getChildFragmentManager().beginTransaction().show(lv2Fragment).commitAllowingStateLoss();
                            }
                            // Only finance_mic "SS" gets full depth and queue values; other
                            // markets get just the previous close.
                            if (StringUtils.equals(searchStock.getFinance_mic(), "SS")) {
                                lv2Fragment.updateDepth(mSellBuys, mBuySells, pre_close_px, depthData, depthSellData, kbid, koffer, downBidRate);
                            } else {
                                lv2Fragment.setPre_close_px(pre_close_px);
                            }
                        }

                    }
                }

                @Override
                public void onDataLoaded(List<JsonArray> data, JsonArray preData, String s, long share_per_hand) {
                    // Routes queue data by its key: "kbid" goes to the bid queue, "koffer" goes to
                    // the offer queue with the lot size, and any other key is dropped.
                    if (StringUtils.equals("kbid", s)) {
                        lv2Fragment.updateBidQueue(data, preData);
                    } else if (StringUtils.equals("koffer", s)) {
                        lv2Fragment.updateOfferQueue(data, preData, share_per_hand);
                    }
                }
            });
            timeFragment.setChartListener(new StockDetailItemTimeFragment.ChartEventListener() {
                @Override
                public void onLoadingChanged(boolean loading) {
                    // The same loading value goes to the listener and to the scroll view's enabled
                    // state, so scrolling follows what the chart reports.
                    if (enabledListener != null) {
                        enabledListener.onEnabledChanged(loading);
                    }
                    //启停scrollView的滑动
                    scrollView.setEnabled(loading);
                }

                @Override
                public void onIndexUpdate(String name, float currentPrice, float currentPercent, float currentPx) {
                    updateSummary(name, currentPrice, currentPercent, currentPx);
                }

                @Override
                public void onDismissRequest() {
                    // Toggles between the time and day tabs, from time to day and from day to
                    // time; any other style ignores the request.
                    if (chartStyle == ChartStyle.style_time_line) {
                        int day = tabIds.indexOf(ChartStyle.style_day_line);
                        TabLayout.Tab dayTab = tabLayout.getTabAt(day);
                        dayTab.select();
                    } else if (chartStyle == ChartStyle.style_day_line) {
                        int time = tabIds.indexOf(ChartStyle.style_time_line);
                        TabLayout.Tab timeTab = tabLayout.getTabAt(time);
                        timeTab.select();
                        // Set after select, whose time-line branch in selectChartTab leaves
                        // isDayKChart alone, so this value stands.
                        isDayKChart = true;
                    }
                }
            });
            // Added and shown in one transaction; no other chart child has been created at this
            // point.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, timeFragment).show(timeFragment).commitAllowingStateLoss();
        } else {
            if (timeFragment.isHidden()) {
                getChildFragmentManager().beginTransaction().show(timeFragment).commitAllowingStateLoss();
            }
        }

        //----底部-------buy sell
        TextView textBuy = view.findViewById(R.id.tv_buy);
        TextView textSell = view.findViewById(R.id.tv_sell);
        // Quote-only mode removes both buttons, yet their click handlers still check the mode
        // themselves.
        if (AppBridge.Companion.isQuoteOnly()) {
            textBuy.setVisibility(View.GONE);
            textSell.setVisibility(View.GONE);
        }
        //点击买
        textBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a quote-only hand-off to tradeListener (trade_type 22 falls
                // through), then market login, then account status 100. Only then is TradeOrder
                // set, before the handler either returns a result or opens trading.
                if (AppBridge.Companion.isQuoteOnly() && PublicPreferences.getInstance().getInt("trade_type") != 22) {
                    if (tradeListener != null) {
                        tradeListener.onTradeClick(true);
                    }
                    Analytics.onEvent(getActivity(), "trade_buy");
                    return;
                }
                //判断是否登录
                if (!AppSettings.isMarketLogin()) {
                    //跳转到登录界面
                    ContainerActivity.startFragment(getActivity(), LoginFragment.class);
                    return;
                }

                //判断是否开通账户
                if (AppSettings.getStatus() != 100) {
                    //跳转到开通账户界面
                    OpenWebActivity.start(getActivity());
                    return;
                }

                //设置选中交易的股票
                TradeOrder.getInstance().setStockInfo(searchStock.getStock_code(), searchStock.getStock_name(),
                        searchStock.getHq_type_code(), searchStock.getFinance_mic());
                // A screen opened with INTENT_REQUEST_CODE sends the choice back to its caller
                // instead: INTENT_INT 1 for buy, 2 for sell, then the activity finishes.
                if (getActivity().getIntent().getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1) != -1) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeys.INTENT_INT, 1);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    return;
                }

                //判断状态
                if (AppSettings.isMoneyIn()) {
                    // TabActivity index 0 is used for buy here and index 1 for sell; without money
                    // in, both buttons open the capital-in fragment.
                    TabActivity.start(getActivity(), 0);
                } else {
                    ContainerActivity.startFragment(getActivity(), CapitalInFragment.class);
                }
            }
        });
        //点击卖
        textSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the buy handler with sell values: the trade_sell event, INTENT_INT 2 and
                // TabActivity index 1.
                if (AppBridge.Companion.isQuoteOnly() && PublicPreferences.getInstance().getInt("trade_type") != 22) {
                    if (tradeListener != null) {
                        tradeListener.onTradeClick(false);
                    }
                    Analytics.onEvent(getActivity(), "trade_sell");
                    return;
                }
                //判断是否登录
                if (!AppSettings.isMarketLogin()) {
                    //跳转到登录界面
                    ContainerActivity.startFragment(getActivity(), LoginFragment.class);
                    return;
                }

                //判断是否开通账户
                if (AppSettings.getStatus() != 100) {
                    //跳转到开通账户界面
                    OpenWebActivity.start(getActivity());
                    return;
                }
                //设置选中卖出的股票
                TradeOrder.getInstance().setStockInfo(searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getHq_type_code(),
                        searchStock.getFinance_mic());
                if (getActivity().getIntent().getIntExtra(IntentKeys.INTENT_REQUEST_CODE, -1) != -1) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeys.INTENT_INT, 2);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    return;
                }

                if (AppSettings.isMoneyIn()) {
                    TabActivity.start(getActivity(), 1);
                } else {
                    ContainerActivity.startFragment(getActivity(), CapitalInFragment.class);
                }
            }
        });

        // Runs here in case a stock was set before init; it returns at once while searchStock is
        // still null.
        updateBottomLayout();

        // A new Lv2Fragment is made on each init and gets whatever setLv2Listener stored before
        // this point; a later setLv2Listener call doesn't reach it.
        lv2Fragment = new Lv2Fragment();
        // Takes its stock from the parent through getCurrentStock, not from searchStock, so it is
        // null when there is no StockDetailUpdateFragment parent.
        lv2Fragment.setSearchStock(getCurrentStock());
        lv2Fragment.setListener(lv2Listener);
        getChildFragmentManager().beginTransaction().add(R.id.fragment_lv2, lv2Fragment, null).commitAllowingStateLoss();

        ViewGroup.LayoutParams params = fragmentContainer.getLayoutParams();
        //高度设置等于屏幕的高度-x
        if (LevelUtil.Companion.isLevel2()) {
            // First-pass height is the screen height minus 131 dp with level-2 or 91 dp without.
            // On a 2000 px screen at 3 px per dp that gives 2000 - 393 = 1607 px or 2000 - 273 =
            // 1727 px.
            params.height = ScreenUtils2.getScreenHeight() - DisplayUtils.dipToPxIntNoContext(171-40);
        } else {
            params.height = ScreenUtils2.getScreenHeight() - DisplayUtils.dipToPxIntNoContext(91);
        }
        fragmentContainer.setLayoutParams(params);
        //延迟将滚动条滑动到顶部
        fragmentContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 1000);

        //等到linearBS加载到具体的高度之后再设置展开区域高度
        buySellLayout.post(() -> {
            int[] lv2ContainerP = new int[2];
            buySellLayout.getLocationOnScreen(lv2ContainerP);
            int l = lv2ContainerP[0];
            // Despite its name, bottom holds the y of the bar's top-left corner on screen; the x
            // in l is not used.
            int bottom = lv2ContainerP[1];

            fragmentContainer.post(() -> {
                int[] cparentP = new int[2];
                fragmentContainer.getLocationOnScreen(cparentP);
                int left = cparentP[0];
                int top = cparentP[1];
                ViewGroup.LayoutParams params2 = fragmentContainer.getLayoutParams();
                if (LevelUtil.Companion.isLevel2()) {
                    // The final height is the gap from the container's top to the bar, minus 85 dp
                    // with level-2 or 40 dp without. With the bar at y 1800, the container top at
                    // 300 and 3 px per dp, that is 1800 - 300 - 120 = 1380 px without level-2.
                    params2.height = bottom - top - DisplayUtils.dipToPxIntNoContext(85);
                } else {
                    params2.height = bottom - top - DisplayUtils.dipToPxIntNoContext(40);
                }
                fragmentContainer.setLayoutParams(params2);
                //延迟将滚动条滑动到顶部
                fragmentContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                }, 1000);
            });
        });

        scrollView.setOnScrollListener(new UnSrollView.ScrollListener() {
            @Override
            public void onScrollStart() {
                isScroll = true;
            }

            @Override
            public void onScrollEnd() {
                isScroll = false;
            }

            @Override
            public void onScroll(float y) {
                //滑过一半就展开
                if (y >= (LevelUtil.Companion.isLevel2() ? (float) (ScreenUtils2.getScreenHeight() - DisplayUtils.dipToPxIntNoContext(171-40)) : ScreenUtils2.getScreenHeight() - DisplayUtils.dipToPxIntNoContext(91)) / 2.0F) {
                    lv2Fragment.setExpanded(true);
                } else {
                    lv2Fragment.setExpanded(false);
                }
                //回调给父类
                StockDetailUpdateFragment updateFragment = (StockDetailUpdateFragment) getParentFragment();
                updateFragment.onScrollOffset(y);
            }
        });

        //初始化默认tab
        if (getArguments() != null && getArguments().getBoolean("boolean_is_bond", false)) {
            // A bond argument starts on the together tab, otherwise on the time tab. TabLayout
            // selects the first tab it adds, so if the target tab is already that one, select only
            // reports a reselection and selectChartTab does not run.
            int seasonIndex = tabIds.indexOf(ChartStyle.style_together_line);
            TabLayout.Tab seasonTab = tabLayout.getTabAt(seasonIndex);
            seasonTab.select();
        } else {
            int dayIndex = tabIds.indexOf(ChartStyle.style_time_line);
            TabLayout.Tab dayTab = tabLayout.getTabAt(dayIndex);
            dayTab.select();
        }


    }

    /**
     * Follows the same path as the summary tap but with a stock the caller chooses; a null stock
     * only switches to the together tab.
     */
    public void addStockToTogether(SearchStock index) {
        int compareIndex = tabIds.indexOf(ChartStyle.style_together_line);
        TabLayout.Tab tab = tabLayout.getTabAt(compareIndex);
        tab.select();
        SearchStock current = getCurrentStock();
        if (index != null && current != null && StringUtils.equals(index.getTruthCode(), current.getTruthCode())) {
            ToastUtils.showToast(getContext(), getString(R.string.toast_cant_add_same_stock));
            return;
        }
        if (index != null && togetherFragment != null) {
            Intent intent = new Intent();
            intent.putExtra(IntentKeys.INTENT_OBJECT, index);
            if (togetherFragment.isAdded()) {
                togetherFragment.onActivityResult(1001, Activity.RESULT_OK, intent);
            } else {
                togetherFragment.setCompareStock(index, false);
            }
        }
    }

    /**
     * Inflated without a parent, so the root's XML layout params are not applied, and the icon is
     * hidden on every tab. The settings tab is recognised by its title text and opens
     * SettingActivity from the custom view's own click.
     */
    private View createTabView(String name) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_top_fs, null);
        TextView textView = view.findViewById(R.id.tv_tab_name);
        ImageView imageView = view.findViewById(com.telberix.gift.R.id.image);
        imageView.setVisibility(View.GONE);
        textView.setText(name);
        if (name.equals(getString(R.string.setting))) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            name.equals(getString(R.string.choose_17));
        }
        return view;
    }

    /**
     * Order matters: the five-day refresh or reset and the level-2 visibility step run for every
     * tab before any early return. The K-panel step and the releaseResources step at the end are
     * skipped when the chosen style was already current. The settings id matches no branch, so
     * chartStyle keeps its old value.
     */
    private void selectChartTab(Object tag) {
        // Tags are the Integer ids set in init; toString followed by parseInt turns them back into
        // the id.
        int type = Integer.parseInt(tag.toString());

        // The five-day child refreshes only when its own tab is picked and is reset for any other
        // tab, before any hiding happens.
        if (type == ChartStyle.style_fs_5_day) {
            if (fiveDayFragment != null) {
                fiveDayFragment.refreshData();
            }
        } else {
            if (fiveDayFragment != null) {
                fiveDayFragment.resetData();
            }
        }
        // Level-2 shows only for time and K styles on a stock that is neither an index nor a plate
        // and whose last depth flag was "2". Every other case hides it, including the settings and
        // similar tabs.
        if (type != ChartStyle.style_time_line && type != ChartStyle.style_1k_line
                && type != ChartStyle.style_5k_line && type != ChartStyle.style_15k_line
                && type != ChartStyle.style_30k_line && type != ChartStyle.style_60k_line
                && type != ChartStyle.style_day_line && type != ChartStyle.style_monthk_line
                && type != ChartStyle.style_yeark_line && type != ChartStyle.style_weekk_line
                && type != ChartStyle.style_seasonk_line) {
            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
        } else if (searchStock != null && (StockCodeUtils.isIndex(
                searchStock.getHq_type_code()) || StockCodeUtils.isPlate(
                searchStock.getFinance_mic(), searchStock.getHq_type_code()))) {
            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
        } else if (StringUtils.equals(currentFlag, "2")) {
            getChildFragmentManager().beginTransaction().show(lv2Fragment).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
        }

        // Similar records its style and opens SimilarFsDataActivity but leaves the visible child
        // as it was.
        if (type == ChartStyle.style_similar_line) {
            //相似走势
            chartStyle = ChartStyle.style_similar_line;
            Analytics.onEvent(getContext(), "chart_similar");
            if (searchStock != null) {
                SimilarFsDataActivity.launch(getActivity(),  searchStock.getTruthCode(), searchStock.getStock_name(), "");
            }

        } else if (type == ChartStyle.style_compare_line) {
            //指标比较
            if (chartStyle == ChartStyle.style_compare_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_compare");
            chartStyle = ChartStyle.style_compare_line;
            // Created once with its stock set silently, then added while every other existing
            // child is hidden. Later selections only re-show it and set the stock again, and only
            // if it is hidden.
            if (compareFragment == null) {
                compareFragment = StockDetailItemCompareFragment.newInstance();
                compareFragment.setStockSilently(searchStock);
                compareFragment.setIndexListener(new StockDetailItemCompareFragment.IndexListener() {
                    @Override
                    public void onLoadingChanged(boolean loading) {
                        if (enabledListener != null) {
                            enabledListener.onEnabledChanged(loading);
                        }
                        //启停scrollView的滑动
                        scrollView.setEnabled(loading);
                    }

                    @Override
                    public void onIndexChanged(String name, float currentPrice, float currentPercent, float currentPx) {
                        updateSummary(name, currentPrice, currentPercent, currentPx);
                    }
                });
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, compareFragment);
                if (togetherFragment != null) {
                    transaction.hide(togetherFragment);
                }
                if (fiveDayFragment != null) {
                    transaction.hide(fiveDayFragment);
                }
                transaction
                        .hide(timeFragment)
                        .show(compareFragment)
                        .commitAllowingStateLoss();
            } else {
                if (compareFragment.isHidden()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    compareFragment.setStockSilently(searchStock);
                    if (togetherFragment != null) {
                        transaction.hide(togetherFragment);
                    }
                    if (fiveDayFragment != null) {
                        transaction.hide(fiveDayFragment);
                    }
                    transaction
                            .hide(timeFragment)
                            .show(compareFragment)
                            .commitAllowingStateLoss();
                }
            }
        } else if (type == ChartStyle.style_monthk_line) {
            // Month maps to koff 8, week to 7, year to 9 and season to 15, all with CHART_K. Day
            // and time-K both use 6, with CHART_K and CHART_K_TIME. The 1, 5, 15, 30 and 60 minute
            // styles use 1 to 5, and the time line uses -1 with CHART_TIME.
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_monthk_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_month");
            chartStyle = ChartStyle.style_monthk_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 8);
        } else if (type == ChartStyle.style_weekk_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_weekk_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_week");
            chartStyle = ChartStyle.style_weekk_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 7);
        } else if (type == ChartStyle.style_yeark_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_yeark_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_year_week");
            chartStyle = ChartStyle.style_yeark_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 9);

        } else if (type == ChartStyle.style_seasonk_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_seasonk_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_season_week");
            chartStyle = ChartStyle.style_seasonk_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 15);

        } else if (type == ChartStyle.style_together_line) {
            //一起炒
            if (chartStyle == ChartStyle.style_together_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_togerther");
            chartStyle = ChartStyle.style_together_line;
            // Same create-once pattern as compare: the first selection adds it with setStock, and
            // later selections re-show it and call setStock again.
            if (togetherFragment == null) {
                togetherFragment = StockDetailItemTogertherFragment.createFragment();
                togetherFragment.setStock(searchStock);
                togetherFragment.setClickEnabled(new StockDetailItemTogertherFragment.ClickEnabledListener() {
                    @Override
                    public void onClickEnabledChanged(boolean loading) {
                        if (enabledListener != null) {
                            enabledListener.onEnabledChanged(loading);
                        }
                        //启停scrollView的滑动
                        scrollView.setEnabled(loading);
                    }

                    @Override
                    public void onIndexData(String name, float currentPrice, float currentPercent, float currentPx) {
                        updateSummary(name, currentPrice, currentPercent, currentPx);
                    }
                });
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, togetherFragment);
                if (compareFragment != null) {
                    transaction.hide(compareFragment);
                }
                if (fiveDayFragment != null) {
                    transaction.hide(fiveDayFragment);
                }
                transaction
                        .hide(timeFragment)
                        .show(togetherFragment)
                        .commitAllowingStateLoss();
            } else {
                if (togetherFragment.isHidden()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    togetherFragment.setStock(searchStock);
                    if (compareFragment != null) {
                        transaction.hide(compareFragment);
                    }
                    if (fiveDayFragment != null) {
                        transaction.hide(fiveDayFragment);
                    }
                    transaction
                            .hide(timeFragment)
                            .show(togetherFragment)
                            .commitAllowingStateLoss();
                }
            }
        } else if (type == ChartStyle.style_fs_5_day) {
            if (chartStyle == ChartStyle.style_fs_5_day) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_fs_5day");
            chartStyle = ChartStyle.style_fs_5_day;
            if (fiveDayFragment == null) {
                // The five-day child gets its stock as a serialized argument under
                // INTENT_SEARCH_STOCK; a later re-show passes the stock through updateStock
                // instead.
                fiveDayFragment = new Stock5DayFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentKeys.INTENT_SEARCH_STOCK, searchStock);
                fiveDayFragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, fiveDayFragment);
                if (compareFragment != null) {
                    transaction.hide(compareFragment);
                }
                if (togetherFragment != null) {
                    transaction.hide(togetherFragment);
                }
                transaction
                        .hide(timeFragment)
                        .show(fiveDayFragment)
                        .commitAllowingStateLoss();
            } else {
                if (fiveDayFragment.isHidden()) {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    fiveDayFragment.updateStock(searchStock);
                    if (compareFragment != null) {
                        transaction.hide(compareFragment);
                    }
                    if (togetherFragment != null) {
                        transaction.hide(togetherFragment);
                    }
                    transaction
                            .hide(timeFragment)
                            .show(fiveDayFragment)
                            .commitAllowingStateLoss();
                }
            }
        } else if (type == ChartStyle.style_time_k_line) {
            isDayKChart = true;
            if (chartStyle == ChartStyle.style_time_k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_fs_k");
            chartStyle = ChartStyle.style_time_k_line;
            showTimeChart(EnumUtil.KOT.CHART_K_TIME, 6);
        } else if (type == ChartStyle.style_time_line) {
            if (chartStyle == ChartStyle.style_time_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_fs");
            chartStyle = ChartStyle.style_time_line;
            showTimeChart(EnumUtil.KOT.CHART_TIME, -1);
        } else if (type == ChartStyle.style_day_line) {
            isDayKChart = true;
            if (chartStyle == ChartStyle.style_day_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_day");
            chartStyle = ChartStyle.style_day_line;

            showTimeChart(EnumUtil.KOT.CHART_K, 6);
        } else if (type == ChartStyle.style_1k_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_1k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_minute_1");
            chartStyle = ChartStyle.style_1k_line;

            showTimeChart(EnumUtil.KOT.CHART_K, 1);
        } else if (type == ChartStyle.style_5k_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_5k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_minute_5");
            chartStyle = ChartStyle.style_5k_line;

            showTimeChart(EnumUtil.KOT.CHART_K, 2);
        } else if (type == ChartStyle.style_15k_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_15k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_minute_15");
            chartStyle = ChartStyle.style_15k_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 3);
        } else if (type == ChartStyle.style_30k_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_30k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_minute_30");
            chartStyle = ChartStyle.style_30k_line;

            showTimeChart(EnumUtil.KOT.CHART_K, 4);
        } else if (type == ChartStyle.style_60k_line) {
            isDayKChart = false;
            if (chartStyle == ChartStyle.style_60k_line) {
                return;
            }
            Analytics.onEvent(getContext(), "chart_k_minute_60");
            chartStyle = ChartStyle.style_60k_line;
            showTimeChart(EnumUtil.KOT.CHART_K, 5);
        }
        // Indexes, rating funds and GC codes never get the K panel. For other stocks it is shown
        // for minute, day, week, month, season and year styles and hidden for the rest, time line
        // and time-K included.
        if (searchStock != null && (searchStock.isIndex()
                || StockCodeUtils.isIndex(searchStock.getHq_type_code())
                || StockCodeUtils.isRatingFund(searchStock.getHq_type_code())
                || StockCodeUtils.isGC(searchStock.getHq_type_code()))) {
            if (timeFragment != null) {
                timeFragment.hideKChartPanel();
            }
        } else if (chartStyle == ChartStyle.style_day_line
                || chartStyle == ChartStyle.style_1k_line
                || chartStyle == ChartStyle.style_5k_line
                || chartStyle == ChartStyle.style_15k_line
                || chartStyle == ChartStyle.style_30k_line
                || chartStyle == ChartStyle.style_60k_line
                || chartStyle == ChartStyle.style_monthk_line
                || chartStyle == ChartStyle.style_weekk_line
                || chartStyle == ChartStyle.style_seasonk_line
                || chartStyle == ChartStyle.style_yeark_line) {
            if (timeFragment != null) {
                timeFragment.showKChartPanel();
            }

        } else {
            if (timeFragment != null) {
                timeFragment.hideKChartPanel();
            }
        }

        // Runs whenever the final style is anything but the time line and a five-day child exists,
        // which includes the five-day style itself.
        if (chartStyle != ChartStyle.style_time_line && fiveDayFragment != null) {
            fiveDayFragment.releaseResources();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an active five-day chart refreshes on resume, while onPause resets it whatever the
        // style.
        if (chartStyle == ChartStyle.style_fs_5_day && fiveDayFragment != null) {
            fiveDayFragment.refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fiveDayFragment != null) {
            fiveDayFragment.resetData();
        }
    }

    /**
     * Shows the single time/K child with the given mode and koff, creating it if needed and hiding
     * the other children. A koff of -1, used only by the time line, also clears its hint. A child
     * created here gets no arguments and none of the listeners set in init.
     */
    private void showTimeChart(EnumUtil.KOT mode, int koff) {
        if (timeFragment == null) {
            timeFragment = StockDetailItemTimeFragment.newInstance();
            timeFragment.setChartType(mode, koff);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, timeFragment);
            if (togetherFragment != null) {
                transaction.hide(togetherFragment);
            }
            if (compareFragment != null) {
                transaction.hide(compareFragment);
            }
            if (fiveDayFragment != null) {
                transaction.hide(fiveDayFragment);
            }
            transaction.show(timeFragment).commitAllowingStateLoss();
            if (koff == -1) {
                timeFragment.clearHint();
            }
        } else {
            if (timeFragment.isHidden()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                timeFragment.setChartType(mode, koff);
                if (togetherFragment != null) {
                    transaction.hide(togetherFragment);
                }
                if (compareFragment != null) {
                    transaction.hide(compareFragment);
                }
                if (fiveDayFragment != null) {
                    transaction.hide(fiveDayFragment);
                }
                transaction.show(timeFragment).commitAllowingStateLoss();
            } else {
                // Already visible, so only the chart type changes and no transaction is needed.
                timeFragment.setChartType(mode, koff);
            }
            if (koff == -1) {
                timeFragment.clearHint();
            }
        }
    }

    /**
     * Ignores a stock whose truth code matches the current one, so repeat calls don't reload
     * children; the argument is dereferenced, so it must not be null. Visible compare and time
     * children reload at once and hidden ones are updated quietly, while together and five-day
     * children get the same call either way.
     */
    public void setSearchStock(SearchStock searchStock) {
        isScroll = false;
        if (this.searchStock != null && this.searchStock.getTruthCode().equals(searchStock.getTruthCode())) {
            return;
        }
        this.searchStock = searchStock;
        if (compareFragment != null && !compareFragment.isHidden()) {
            compareFragment.changeStock(searchStock);
        } else if (compareFragment != null) {
            compareFragment.setStockSilently(searchStock);
        }
        if (timeFragment != null && !timeFragment.isHidden()) {
            timeFragment.applySearchStock(searchStock);
        } else if (timeFragment != null) {
            timeFragment.refreshSearchStock(searchStock);
        }
        if (togetherFragment != null && !togetherFragment.isHidden()) {
            togetherFragment.loadStock(searchStock);
        } else if (togetherFragment != null) {
            togetherFragment.loadStock(searchStock);
        }
        if (fiveDayFragment != null && !fiveDayFragment.isHidden()) {
            fiveDayFragment.updateStock(searchStock);
        } else if (fiveDayFragment != null) {
            fiveDayFragment.updateStock(searchStock);
        }
        updateBottomLayout();

        // Level-2 is hidden here for indexes and plates but not shown again for other stocks; the
        // next depth callback or tab switch decides that.
        if (lv2Fragment != null) {
            lv2Fragment.setSearchStock(searchStock);
            //是指数就不显示
            if (StockCodeUtils.isIndex(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                getChildFragmentManager().beginTransaction().hide(lv2Fragment).commitAllowingStateLoss();
            }

        }
    }

    /** The time tab's stock changed (its header or a login refresh): kept here for the bottom bar. */
    public void updateStock(SearchStock stock) {
        // Unlike setSearchStock, this neither skips a repeated stock nor tells any child fragment;
        // only the bottom bar is refreshed.
        this.searchStock = stock;
        updateBottomLayout();
    }

    /**
     * Returns before init or before any stock is set. A stock that fails isNormalStock hides the
     * bar with INVISIBLE and pins the content and the more icon to the parent bottom. A normal
     * stock shows the bar and places both views above linearBS with a 6 dp margin. addRule with 0
     * clears a rule, so each branch undoes the other's rules.
     */
    private void updateBottomLayout() {
        if (buySellLayout == null || searchStock == null) {
            return;
        }
        if (!StockFieldUtils.isNormalStock(searchStock)) {
            //隐藏买卖按钮并调整布局
            buySellLayout.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.addRule(RelativeLayout.ABOVE, 0);
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentParams.bottomMargin = DisplayUtils.dipToPxIntNoContext(0);
            contentLayout.setLayoutParams(contentParams);
            RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreImage.getLayoutParams();
            moreParams.addRule(RelativeLayout.ABOVE, 0);
            moreParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            moreParams.bottomMargin = DisplayUtils.dipToPxIntNoContext(0);
            moreImage.setLayoutParams(moreParams);
        } else {
            buySellLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            contentParams.addRule(RelativeLayout.ABOVE, R.id.linearBS);
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            contentParams.bottomMargin = DisplayUtils.dipToPxIntNoContext(6);
            contentLayout.setLayoutParams(contentParams);

            RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreImage.getLayoutParams();
            moreParams.addRule(RelativeLayout.ABOVE, R.id.linearBS);
            moreParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            moreParams.bottomMargin = DisplayUtils.dipToPxIntNoContext(6);
            moreImage.setLayoutParams(moreParams);

        }

    }

    /**
     * Colors firstCode with firstColor and lastCode with lastColor. For "ABC " and "1.00%\n2.00"
     * the spans cover [0,4) and [4,14). Returns null when the fragment is not added.
     */
    private SpannableString buildSummarySpan(String firstCode, String lastCode, int firstColor, int lastColor) {
        if (!isAdded()) {
            return null;
        }
        ForegroundColorSpan green = new ForegroundColorSpan(firstColor);
        ForegroundColorSpan green2 = new ForegroundColorSpan(lastColor);
        String str = firstCode + lastCode;
        SpannableString spanableInfo = new SpannableString(str);
        spanableInfo.setSpan(green, 0, firstCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(green2, firstCode.length(), firstCode.length() + lastCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Gives the whole string one color span, and returns null when the fragment is not added.
     */
    private SpannableString buildColorSpan(String str, int color) {
        if (!isAdded()) {
            return null;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(colorSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Last non-empty name passed to updateSummary; a call with an empty name reuses it.
     */
    String currentName = "";

    /**
     * Children call this as (name, currentPrice, currentPercent, currentPx). The text shows the
     * percent, then px, both through formatTwoDecimalsFloat, and the color comes from the fourth
     * value. A px of exactly 0 shows the gang string on both lines in the plain text color.
     */
    private void updateSummary(String name, float px, float percent, float price) {
        if (!isAdded()) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            currentName = name;
        }
        if (px == 0) {
            summaryText.setText(buildSummarySpan(currentName + " ", getString(R.string.gang) + "\n" + getString(R.string.gang), ThemeUtil.getAttrColor(getContext(), R.attr.text_color), ThemeUtil.getAttrColor(getContext(), R.attr.text_color)));
        } else {
            summaryText.setText(buildSummarySpan(currentName + " ", QuoteFormatUtils.formatTwoDecimalsFloat(percent) + "%\n" + QuoteFormatUtils.formatTwoDecimalsFloat(px), ThemeUtil.getAttrColor(getContext(), R.attr.text_color), QuoteFormatUtils.getColor(getActivity(), price)));
        }
    }

    /**
     * Returns the parent's stock from ensureSearchStock, or null when the parent is missing or not
     * a StockDetailUpdateFragment.
     */
    private SearchStock getCurrentStock() {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            return ((StockDetailUpdateFragment) getParentFragment()).ensureSearchStock();
        }
        return null;
    }

    /**
     * Asks the parent to load stock groups for the given stock, and does nothing without a
     * StockDetailUpdateFragment parent.
     */
    public void requestStockUpdate(SearchStock stock) {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            ((StockDetailUpdateFragment) getParentFragment()).loadStockGroups(stock);
        }
    }

    public Bitmap captureBitmap() {
        // The bitmap is as wide as the scroll content and as tall as the content minus the level-2
        // height. Bitmap.createBitmap throws for a size of zero or less, so the view must be laid
        // out and taller than the level-2 panel.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(), scrollView.getChildAt(0).getHeight() - lv2Fragment.getLv2Height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = scrollView.getBackground();
        // The background drawable, or the base_bg theme color when there is none, is painted first
        // so the capture has an opaque backdrop.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));
        }
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Must be called before init, which hands the stored listener to the new Lv2Fragment.
     */
    public void setLv2Listener(Lv2Fragment.Lv2Listener lv2Listener) {
        this.lv2Listener = lv2Listener;
    }

    /**
     * isBuy is true from the buy button and false from the sell button.
     */
    public interface TradeListener {
        void onTradeClick(boolean isBuy);
    }
}
