/*
 * Shows the detail screen for one stock inside a parent StockContainerFragment. The screen has a
 * header with code, name, price and tag views, and a ViewPager whose tabs come from
 * AppSettings.getVisibleTabs for the current stock. init binds the header buttons, reads the
 * launch arguments, loads the current stock from the parent and then calls setupViewPager, which
 * builds the pages through createTabFragments and sends each page change to selectTab. Moving to
 * another stock (prev/next buttons, search and selection results) runs through loadStockAt,
 * refreshStockCode, loadStockGroups and then switchStock or onTabReselected2, which either keep
 * the tab set or rebuild the pager. The field currentStock is shared by almost every method, and
 * the StockCache observer registration is dropped and re-added per tab, so update reacts only
 * while certain tabs are selected.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.RxViewUtil;
import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.view.StockInfoProvider;
import com.telberix.moduleforums.postcomment.view.PostCommentActivity;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.callback.CallbackRegistry;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.event.ChartTypeHolder;
import com.telberix.stock.event.CommentEvent;
import com.telberix.stock.event.StockDateEvent;
import com.telberix.stock.module.base.view.fragment.BaseDaggerFragment;
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailFragment;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.goldfork.PayServiceActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.view.fragment.level2.Lv2Fragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.UnFsScrollViewPager;
import com.telberix.stock.widget.dialogfragment.SettingModelFragment;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.trade.adapter.TabPagerAdapter;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.module.trade.view.dialog.DialogTabSortActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.module.trade.view.tread.basic.StockContainerFragment;
import com.teltarex.security.widget.TimerView;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.BitmapUtils;
import com.tools.util.DateUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.StockFormatUtils;
import com.tools.util.project.CookieUtil;
import com.tools.util.project.ImageLoader;
import com.tools.util.project.StockCodeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Acts as the date listener, the stock info source for the comment module, the trade listener and
 * Lv2 callback for the time fragment, and an Observer of StockCache. The fields below hold the
 * header views, the tab fragments (created the first time they are needed and then reused) and the
 * navigation state made up of stockList, index and currentStock.
 */
public class StockDetailUpdateFragment extends BaseDaggerFragment implements DatePickerDialog.OnDateSetListener, StockInfoProvider, StockDetailTimeUpdateFragment.TradeListener, Lv2Fragment.Callback, Observer {
    /**
     * Fragment tag used when the date picker is shown; the calendar click skips show while the
     * dialog is already added.
     */
    public static final String DATE_PICKER_TAG = "date_picker_pie";
    /**
     * Source codes read from the INTENT_STOCK_FROM argument in init; STOCK_FROM_COMMENT_CENTER
     * also makes setupViewPager open the "评论" tab first.
     */
    public static int STOCK_FROM_COMMENT_CENTER = 1003;
    /**
     * With SOURCE_SINGLE, init reads only the index and leaves stockList unset; SOURCE_LIST and
     * SOURCE_LIST_DEFAULT also read the serialized list, and the default variant passes 0 as the
     * index fallback.
     */
    public static int SOURCE_SINGLE = 1000;
    public static int SOURCE_LIST = 1001;
    public static int SOURCE_LIST_DEFAULT = 1002;
    /**
     * onActivityResult forwards REQUEST_COMPARE and REQUEST_TOGETHER results to the matching chart
     * child of the time fragment, while REQUEST_SEARCH and REQUEST_SELECT_STOCK results replace
     * the current stock.
     */
    public static int REQUEST_COMPARE = 10001;//叠加
    public static int REQUEST_TOGETHER = 10002;//多股同列
    public static int REQUEST_TRADE_CHANGE = 10003;
    public static int REQUEST_SEARCH = 10004;//搜索
    public static int REQUEST_SELECT_STOCK = 10005;
    /**
     * Supplied by Dagger because isSupportDagger returns true. The same instance is reused on
     * every pager rebuild, and createTabFragments replaces its arguments each time with the
     * current name and truth code.
     */
    @Inject
    CommentFragment commentFragment;
    CheckBox checkRate;
    LinearLayout linearTitle;
    StockPlateFragmentV2 plateFragment;
    StockDetailTradingFragment tradingFragment;
    StockDetailDataFragment dataFragment;
    ConvertibleBondFragment valueAnalysisFragment;
    SlidingTabLayout tabLayout;
    ImageView    backButton;
    ImageView    searchButton;
    ImageView    prevStockButton;
    ImageView    nextStockButton;
    ImageView    editButton;
    ImageView    vipImage;
    ImageView    calendarImage;
    TimerView    cautionTimer;
    LinearLayout cautionLayout;
    ImageView    commentImage;
    FrameLayout  commentLayout;
    UnFsScrollViewPager viewPager;
    LinearLayout      linearTitle2;
    TextView lastPriceText;
    TextView changeRateText;
    /**
     * Title of the tab that was open when the tab-sort dialog was started. setupViewPager reopens
     * that tab if the rebuilt list still contains it, then clears the field so later rebuilds fall
     * back to the other start rules.
     */
    String pendingTab;
    TabPagerAdapter pagerAdapter;
    /**
     * Holds one of the SOURCE_* values or STOCK_FROM_COMMENT_CENTER, read from the arguments in
     * init.
     */
    public   int             sourceType;
    TextView                 codeText;
    /**
     * List walked by the prev/next buttons. loadStockAt copies it from the parent container, and
     * search or selection results may insert a new stock into it.
     */
    ArrayList<SearchStock>   stockList;
    /**
     * Stock on screen. It is replaced by loadStockAt, by search and selection results and by
     * updateStock, and it is read by the tabs, the header, selectTab and the StockInfoProvider
     * getters.
     */
    public   SearchStock     currentStock;
    ContentConditionFragment conditionFragment;
    ContentGongGaoFragment   noticeFragment;
    ContentNewsFragment      newsFragment;
    ContentHuDongFragment    interactFragment;
    DtlDetailFragment        dragonTigerFragment;
    ConvertibleBondFragment  stockValueFragment;
    /**
     * Created once in init; each tap on the calendar button re-initializes it with a fresh
     * listener and start date.
     */
    DatePickerDialog         datePickerDialog;
    ImageView                imageLogo;
    TextView                 image_1;
    TextView                 image_2;
    TextView                 image_3;
    TextView                 tv_title;
    /**
     * Created once in createTabFragments for the "行情" tab and kept across pager rebuilds.
     * selectTab hands it the current stock, the page listener pauses and resumes it, and
     * captureShareImage takes the chart bitmap from it.
     */
    StockDetailTimeUpdateFragment timeFragment;
    /**
     * Parallel lists: pageFragments at position i is the page for tabTitles at position i.
     * setupViewPager rebuilds both together before creating a new adapter.
     */
    List<Fragment> pageFragments = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    /**
     * Last chosen date. month is stored 1-based, so the calendar click hands month - 1 back to the
     * picker, which expects the zero-based form used by onDateSet.
     */
    private int month, year, day;

    /**
     * Creates an empty SearchStock on first use so callers never receive null; getSearchStock
     * below behaves the same way.
     */
    public SearchStock ensureSearchStock() {
        if (currentStock == null) {
            currentStock = new SearchStock();
        }
        return currentStock;
    }

    public SearchStock getSearchStock() {
        if (currentStock == null) {
            currentStock = new SearchStock();
        }
        return currentStock;
    }

    /**
     * Passes the current list, index and trade flag to MainV2Activity in a bundle stored on the
     * application object rather than in the intent extras, then starts that activity with an
     * otherwise empty intent.
     */
    @Override
    public void onTradeClick(boolean isTrade) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),MainV2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, stockList);
        bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index);
        bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, isTrade);
        MyApplication.getInstance().setTradeIntentBundle(bundle);
        getActivity().startActivity(intent);
    }

    /**
     * Called by StockCache while this fragment is registered as its observer. A SPECIAL_MARKER
     * notification carries a Long trade volume used to redraw the three tag views. An IS_MOVE
     * notification carries a Boolean that decides whether the pager may be swiped. Other
     * observables and payload types are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof StockCache) {
            if (arg instanceof StockCache.StockNotification) {
                StockCache.StockNotification notification = (StockCache.StockNotification) arg;
                switch (notification.type) {
                    case SPECIAL_MARKER:
                        tradeVolume = (Long) notification.data;
                        // isAdded keeps the tags from being drawn while the fragment is not
                        // attached to an activity; the volume is still stored for the next redraw
                        // in updateStock.
                        if (isAdded()) {
                            LableUtil.Companion.showLabels(null, image_1, image_2, image_3, currentStock.getStock_code(), currentStock.getFinance_mic(), tradeVolume, currentStock.getSub_new_stock_name(), true, true, false);
                        }
                        break;
                    case IS_MOVE:
                        boolean isMove = (Boolean) notification.data;
                        // For special-type stocks, for bonds and for the final default case,
                        // isMove true sets SwipeDirection.none and false sets SwipeDirection.all.
                        if (StockCodeUtils.isSpecialType(currentStock)) {
                            if (isMove) {
                                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.none);
                            } else {
                                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                            }
                        } else {
                            // Indices, rating funds, plates, GC codes and B shares get
                            // SwipeDirection.all in every branch, whatever value isMove carries.
                            if (currentStock.isIndex() || StockCodeUtils.isRatingFund(currentStock.getHq_type_code())) {
                                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                            } else if (StockCodeUtils.isPlate(currentStock.getFinance_mic(), currentStock.getHq_type_code())) {
                                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                            } else if (StockCodeUtils.isGC(currentStock.getHq_type_code())) {
                                if (StringUtils.containsSubstring(currentStock.getStockName(), "GC")) {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                } else if (StringUtils.containsSubstring(currentStock.getStockName(), "Ｒ-")) {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                } else {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                }
                            } else if (StockCodeUtils.isBShares(currentStock.getHq_type_code())) {
                                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                            } else if (StockCodeUtils.isBond(currentStock.getHq_type_code())) {
                                if (isMove) {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.none);
                                } else {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                }
                            } else {
                                if (isMove) {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.none);
                                } else {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Factory that attaches the launch bundle. init later reads INTENT_STOCK_FROM,
     * INTENT_STOCK_INDEX and INTENT_STOCK_LIST from it, and createTabFragments passes the same
     * arguments on to the time fragment.
     */
    public static StockDetailUpdateFragment newInstance(Bundle bundle) {
        StockDetailUpdateFragment stockDetailTimeFragment = new StockDetailUpdateFragment();
        stockDetailTimeFragment.setArguments(bundle);
        return stockDetailTimeFragment;
    }

    /**
     * Returns 1 before init has bound the pager view.
     */
    public int getCurrentPosition() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        } else {
            return 1;
        }
    }

    /**
     * Fetches the user's self-selected groups that contain the stock and caches them in AppConfig
     * under the stock code. It then visits each StockDetailTimeUpdateFragment child and calls
     * updatePopupHeight on every StockDetailItemTimeFragment nested inside it. Failures are passed
     * to the base handler and leave the cache unchanged.
     */
    public void loadStockGroups(final SearchStock stock) {
        // With a stock, the path ends in code.finance_mic; for example, code 000001 with
        // finance_mic HK gives stock/groupsByStock/000001.HK. Without a stock, the bare path is
        // kept.
        String url = "stock/groupsByStock";
        if (stock != null) {
            url = "stock/groupsByStock/" + stock.getStock_code() + "." + stock.getFinance_mic();
        }
        RequestParams params = new RequestParams();
        // Returns before building the request when the fragment is detached, because the response
        // handler is constructed from the activity.
        if (getActivity() == null) {
            return;
        }
        ApiHttpClient client = ApiHttpClient.getInstance();
        params.addProperty("user_id", AppPrefs.getUserId());
        params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        client.get(url, params, new APIJsonHttpResponseHandler(getActivity()) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<SelfGroup> groupList = SelfGroup.getSelfGroupList(result.getData());
                AppConfig.getInstance().putSelfGroups(stock.getStock_code(), groupList);
                // The child lookups run only while attached, because getChildFragmentManager
                // throws when the fragment has no host.
                if (StockDetailUpdateFragment.this.isAdded()) {
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    if (fragments != null) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof StockDetailTimeUpdateFragment) {
                                List<Fragment> children = fragment.getChildFragmentManager().getFragments();

                                if (children != null) {
                                    for (int j = 0; j < children.size(); j++) {
                                        Fragment child = children.get(j);
                                        if (child instanceof StockDetailItemTimeFragment) {
                                            ((StockDetailItemTimeFragment) child).updatePopupHeight();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
            }
        });
    }

    @Override
    public boolean isSupportDagger() {
        return true;
    }

    /**
     * Binds the views and listeners once the layout is inflated. Order matters here: the arguments
     * are read and currentStock is loaded through loadStockAt("middle") before setupViewPager,
     * because the tab titles and tab fragments are built from currentStock. StockCache observation
     * and the event subscriptions are set up last.
     */
    @Override
    public void init(View view) {
        // Shows the setting-model dialog as a child fragment when AppPrefs asks for it.
        if (AppPrefs.shouldShowSettingModel()) {
            SettingModelFragment settingModelFragment = new SettingModelFragment();
            settingModelFragment.show(getChildFragmentManager(), SettingModelFragment.class.getSimpleName());
        }
        commentLayout = (FrameLayout) view.findViewById(R.id.flayout_comment);
        commentImage = (ImageView) view.findViewById(R.id.img_comment);
        int resId = ThemeUtil.getAttrResId(getContext(), R.attr.lm_comment_icon);
        ImageLoader.with(this).load(resId).applyDefaults().into(commentImage);
        // Tapping the comment area jumps to the "评论" tab; when that tab is absent, indexOf gives
        // -1.
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(tabTitles.indexOf("评论"));
            }
        });
        tv_title = (TextView) view.findViewById(com.telberix.gift.R.id.tv_title);
        codeText = (TextView) view.findViewById(R.id.tv_code);
        imageLogo = (ImageView) view.findViewById(R.id.imageLogo);
        viewPager = (UnFsScrollViewPager) view.findViewById(com.telberix.modulemedia.R.id.viewPager);
        tabLayout = (SlidingTabLayout) view.findViewById(com.telberix.modulemedia.R.id.tabLayout);
        backButton = (ImageView) view.findViewById(R.id.image_back);
        prevStockButton = (ImageView) view.findViewById(R.id.btn_houyi);
        nextStockButton = (ImageView) view.findViewById(R.id.btn_qianyi);
        editButton = (ImageView) view.findViewById(R.id.iv_edit);
        searchButton = (ImageView) view.findViewById(R.id.btn_search);
        vipImage = (ImageView) view.findViewById(R.id.imageVip);
        calendarImage = (ImageView) view.findViewById(R.id.img_calendar);
        cautionLayout = (LinearLayout) view.findViewById(R.id.ll_caution);
        cautionTimer = (TimerView) view.findViewById(R.id.tv_caution_time);
        linearTitle = (LinearLayout) view.findViewById(R.id.linear_title);
        linearTitle2 = (LinearLayout) view.findViewById(R.id.linear_title_2);
        lastPriceText = (TextView) view.findViewById(R.id.tv_last_px);
        changeRateText = (TextView) view.findViewById(R.id.tv_px_change_rate);
        // Pushes the compact title row (linearTitle2) 100 px down over 100 ms, so the full header
        // shows first; onScrollOffset later swaps the two rows as the content scrolls.
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(linearTitle2, "translationY", 0, 100);
        AnimatorSet collapsedSet = new AnimatorSet();
        collapsedSet.play(topAnimator);
        collapsedSet.setDuration(100);
        collapsedSet.start();

        image_1 = (TextView) view.findViewById(R.id.img_quote_tag1);
        image_2 = (TextView) view.findViewById(R.id.img_quote_tag2);
        image_3 = (TextView) view.findViewById(R.id.img_quote_tag3);
        checkRate = (CheckBox) view.findViewById(R.id.check_rate);
        checkRate.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        viewPager.setEnabled(true);
        CallbackRegistry.getInstance().setBooleanCallback(new CallbackRegistry.BooleanCallback() {
            @Override
            public void onBooleanChanged(boolean value) {
            }
        });
        // Reads where the screen was opened from. An unrecognized source leaves stockList and
        // index at their current values.
        Bundle bundle = getArguments();
        sourceType = bundle.getInt(IntentKeys.INTENT_STOCK_FROM);
        if (sourceType == SOURCE_SINGLE) {
            index = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
        } else if (sourceType == SOURCE_LIST) {
            stockList = (ArrayList<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            index = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX);
        } else if (sourceType == SOURCE_LIST_DEFAULT || sourceType == STOCK_FROM_COMMENT_CENTER) {
            stockList = (ArrayList<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_STOCK_LIST);
            index = bundle.getInt(IntentKeys.INTENT_STOCK_INDEX, 0);
        }
        // The prev/next buttons are hidden when the list holds exactly one stock and shown for any
        // other size.
        if (StringUtils.sizeOf(stockList) == 1) {
            prevStockButton.setVisibility(View.GONE);
            nextStockButton.setVisibility(View.GONE);
        } else {
            prevStockButton.setVisibility(View.VISIBLE);
            nextStockButton.setVisibility(View.VISIBLE);
        }
        // "middle" asks the parent for its current stock without stepping. The returned object
        // gets its own index field set to 0 before it becomes currentStock.
        SearchStock stock = loadStockAt("middle");
        if (stock != null) {
            stock.setIndex(0);
        }
        currentStock = stock;
        // Group membership is fetched for logged-in users only.
        if (AppPrefs.isLogin()) {
            loadStockGroups(currentStock);
        }
        // Records in tabSwitchPending whether the "行情" tab was showing, steps the parent to the
        // next stock with "after", refreshes the Level-2 rights and the groups, and lets
        // switchStock decide whether the tabs must be rebuilt.
        nextStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabTitles.get(viewPager.getCurrentItem()).equals("行情")) {
                    tabSwitchPending = true;
                } else {
                    tabSwitchPending = false;
                }
                SearchStock stock = loadStockAt("after");
                refreshStockCode(stock);
                currentStock = stock;
                if (AppPrefs.isLogin()) {
                    loadStockGroups(currentStock);
                }
                switchStock(stock);
            }
        });

        // Same sequence as the next button, but steps the parent with "befor".
        prevStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabTitles.get(viewPager.getCurrentItem()).equals("行情")) {
                    tabSwitchPending = true;
                } else {
                    tabSwitchPending = false;
                }
                SearchStock stock = loadStockAt("befor");
                refreshStockCode(stock);
                currentStock = stock;
                if (AppPrefs.isLogin()) {
                    loadStockGroups(currentStock);
                }
                switchStock(stock);
            }
        });
        // Opens the tab-sort dialog and keeps the current tab title in pendingTab so
        // setupViewPager can return to it after the tabs are rebuilt. The slide-in transition is
        // set right after the start call, which is where overridePendingTransition takes effect.
        addSubscribe(RxViewUtil.Companion.clicks(editButton).subscribe(o -> {
                    if(currentStock ==null) return;
					pendingTab = tabTitles.get(viewPager.getCurrentItem());
					DialogTabSortActivity.Companion.start(StockDetailUpdateFragment.this, pendingTab, "A", currentStock);
					getActivity().overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
                }
        ));
        // setupViewPager depends on currentStock being set above; refreshStockCode then requests
        // the Level-2 rights for that stock.
        setupViewPager();
        refreshStockCode(currentStock);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // In quotation mode, opens SearchStockActivity for REQUEST_SEARCH. Otherwise it uses
        // SearchActivity and waits for a result only when the parent has an extra list. The parent
        // must be a StockContainerFragment for the cast to hold.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppBridge.Companion.isQuotationMode()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SearchStockActivity.class);
                    intent.putExtra(IntentKeys.INTENT_IS_SEARCH_ADD, true);
                    startActivityForResult(intent, REQUEST_SEARCH);
                } else {
                    if (((StockContainerFragment) getParentFragment()).getExtraList() != null) {
                        SearchActivity.startForResult(StockDetailUpdateFragment.this);
                    } else {
                        SearchActivity.start(getActivity());
                    }
                }
            }
        });
        // Logged-in users reach the pay-service screen only while TimeReceiver reports
        // call-auction time; users who are not logged in are sent to the login screen.
        vipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.isLogin()) {
                    if (TimeReceiver.isCallaction()) {
                        PayServiceActivity.start(getActivity(), null, getString(R.string.call_auction), 2);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        /**
         * 日期弹出框
         */
        year = calendar.get(Calendar.YEAR);
        // The calendar's zero-based month is stored plus one, so MONTH 0 becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = DatePickerDialog.newInstance(this, year, month, day, true);
        //动态获取年份
        int yearDate = DateUtil.getCurrentYear();
        // Selectable years run from 1950 through the current year.
        datePickerDialog.setYearRange(1950, yearDate);
        datePickerDialog.setCloseOnSingleTapDay(false);
        // Re-initializes the picker with a listener that checks the chosen day before posting a
        // StockDateEvent, then shows it unless it is already on screen.
        calendarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int yearSat, int monthOfYear, int dayOfMonth) {
                        year = yearSat;
                        month = monthOfYear + 1;
                        day = dayOfMonth;
                        // Builds a digits-only date: the year followed by the zero-padded month
                        // and day, so month 3 and day 7 add the suffix 0307. This lets the value
                        // be compared as text with today's DATE_FORMAT string and also parsed as a
                        // number.
                        String dateTime = String.valueOf(year) + String.format("%02d%02d", month, day);
                        // When the chosen day is today, the event is posted with the flag set to
                        // true.
                        if (StringUtils.equals(dateTime, DateUtil.getDateString(DateUtil.DATE_FORMAT, 0))) {
                            EventBus.getInstance().post(new StockDateEvent(dateTime, true));
                        } else {
                            // The numeric difference orders the two dates: a positive result means
                            // a day after today, which is rejected with a toast. Non-workdays are
                            // rejected as well, and any other past day is posted with the flag set
                            // to false. parseLong requires both strings to be all digits.
                            if (Long.parseLong(dateTime) - Long.parseLong(DateUtil.getDateString(DateUtil.DATE_FORMAT, 0)) > 0) {
                                ToastUtils.showToast(getActivity(), getString(R.string.stockmark_future));
                                return;
                            } else if (DateUtil.isNotWorkday(dateTime, DateUtil.DATE_FORMAT)) {
                                ToastUtils.showToast(getActivity(), getResources().getString(R.string.stockmark_workday));
                                return;
                            } else {
                                EventBus.getInstance().post(new StockDateEvent(dateTime, false));
                            }
                        }
                    }
                }, year, month - 1, day, true);
                // The isAdded check stops a second tap from adding the dialog again while it is
                // showing.
                if (!datePickerDialog.isAdded()) {
                    datePickerDialog.show(getChildFragmentManager(), DATE_PICKER_TAG);
                }
            }
        });

        // Taps do nothing outside TimeReceiver.isLogoTime for the stock. Inside that window, the
        // tap records in StockCommonData that the caution timer is shown, swaps the logo for the
        // timer and starts the timer data.
        imageLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if(!TimeReceiver.isLogoTime(currentStock.getStockCode())){
					return;
				}
				StockCommonData.Companion.setCautionShown(true);
				cautionLayout.setVisibility(View.VISIBLE);
				vipImage.setVisibility(View.GONE);
				cautionTimer.setVisibility(View.VISIBLE);
				imageLogo.setVisibility(View.GONE);
				cautionTimer.setTimerData();
            }
        });
        // Reverse of the logo tap: it clears the shared caution flag and brings the logo back in
        // place of the timer, within the same time window.
        cautionTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if(!TimeReceiver.isLogoTime(currentStock.getStockCode())){
					return;
				}
				StockCommonData.Companion.setCautionShown(false);
				vipImage.setVisibility(View.GONE);
				cautionTimer.setVisibility(View.GONE);
				imageLogo.setVisibility(View.VISIBLE);
            }
        });

		// When init runs, restores the timer view if the shared flag says it was left shown and
		// the stock is still inside its logo time.
		if ((StockCommonData.Companion.isCautionShown()) && TimeReceiver.isLogoTime(currentStock.getStockCode())) {
			cautionLayout.setVisibility(View.VISIBLE);
			vipImage.setVisibility(View.GONE);
			cautionTimer.setVisibility(View.VISIBLE);
			imageLogo.setVisibility(View.GONE);
			cautionTimer.setTimerData();
		}

        //观察StockCache
        StockCache.getInstance().setTag("行情");
        // Registers with the "行情" tag. selectTab later removes this registration and adds it back
        // for some tabs, and onDestroy removes it.
        StockCache.getInstance().addObserver(this);
        subscribeTradeEvents();
        subscribeCommentEvents();
    }

    /**
     * Rebuilds the tabs for currentStock: new titles, fragment list, adapter and tab strip, plus a
     * fresh page listener added after the old ones are cleared so listeners do not pile up across
     * rebuilds. It then picks the start tab: a pendingTab from the sort dialog first, then "评论"
     * when opened from the comment centre, otherwise the parent's default tab after 100 ms.
     */
    public void setupViewPager() {
        // When an adapter is already set, this is a rebuild, so the tab strip is first moved back
        // to the first tab.
        if (viewPager.getAdapter()!=null) {
            tabLayout.setCurrentTab(0);
        }
        tabTitles = AppSettings.getVisibleTabs(currentStock);
        createTabFragments(tabTitles);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles);
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[]{}));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles on the "行情" tab, the time fragment is resumed; on any
                // other tab it is paused. If tabSwitchPending is set and timeFragment exists, the
                // flag is cleared instead of resuming.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    final int index = viewPager.getCurrentItem();
                    if (tabTitles.get(index).equals("行情")) {
                        if (tabSwitchPending) {
                            if (timeFragment != null) {
                                tabSwitchPending = false;
                            } else {
                                timeFragment.onPause();
                            }
                        } else {
                            timeFragment.onResume();
                        }
                    } else {
                        timeFragment.onPause();
                    }
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                if (calendarImage.getVisibility() != View.GONE) {
                    calendarImage.setVisibility(View.GONE);
                }
                selectTab(index);
            }
        });
        if (pendingTab != null && tabTitles.contains(pendingTab)) {
            viewPager.setCurrentItem(tabTitles.indexOf(pendingTab));
            pendingTab = null;
        } else if (sourceType == STOCK_FROM_COMMENT_CENTER) {
            viewPager.setCurrentItem(tabTitles.indexOf("评论"));
        } else {
            if (((StockContainerFragment) getParentFragment()).getDefaultTab() != null) {
                final String currentTab1 = ((StockContainerFragment) getParentFragment()).getDefaultTab();
                if (tabTitles.contains(currentTab1)) {
                    // The move to the parent's default tab is posted 100 ms later on a Handler
                    // instead of being done at once.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(tabTitles.indexOf(currentTab1));
                        }
                    }, 100);
                }
            }
        }
    }
    /**
     * 动态调整Tab
     *
     * @param searchStock
     */
    public void switchStock(SearchStock searchStock) {
        if (!searchStock.getFinance_mic().equals("HK") && !searchStock.getFinance_mic().equals("US")) {
            ArrayList<String> tabs = AppSettings.getVisibleTabs(searchStock);
            // For example, five old tabs and four new ones keep the pager, while five old tabs and
            // three new ones lead to a rebuild.
            if ((tabTitles.size() > 3 && tabs.size() > 3) || (tabTitles.size() == 2 && tabs.size() == 2)) {
                onTabReselected2(tabTitles.get(viewPager.getCurrentItem()), currentStock);
            } else {
                final String currentTab = tabTitles.get(viewPager.getCurrentItem());
                if (tabTitles.size() == 3 && tabs.size() == 3) {
                    // When both lists have three tabs, sharing "价值分析" or sharing "资金量化" is enough
                    // to keep the pager.
                    if ((tabTitles.contains("价值分析") && tabs.contains("价值分析")) || (tabTitles.contains("资金量化") && tabs.contains("资金量化"))) {
                        onTabReselected2(tabTitles.get(viewPager.getCurrentItem()), currentStock);
                    } else {
                        if (tabTitles.contains(currentTab)) {
                            setupViewPager();
                            // For "资金量化", the pager first goes to page 0 and moves back 50 ms
                            // later. This makes the second move a real page change, so
                            // onPageSelected runs selectTab for that tab.
                            if (currentTab.equals("资金量化")) {
                                viewPager.setCurrentItem(0);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewPager.setCurrentItem(tabTitles.indexOf(currentTab));
                                    }
                                }, 50);
                            } else {
                                viewPager.setCurrentItem(tabTitles.indexOf(currentTab));
                            }
                            // Staying on "行情" may not change the page index, so selectTab(0) is
                            // called directly for the first page.
                            if (currentTab.equals("行情")) {
                                selectTab(0);
                            }
                        } else {
                            setupViewPager();
                            viewPager.setCurrentItem(0);
                            onTabReselected2(tabTitles.get(viewPager.getCurrentItem()), currentStock);
                        }
                    }
                } else {
                    // When the tab counts differ, the rebuilt pager reopens the previous tab if
                    // the new list contains it.
                    if (tabs.contains(currentTab)) {
                        setupViewPager();
                        if (currentTab.equals("资金量化")) {
                            viewPager.setCurrentItem(0);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewPager.setCurrentItem(tabTitles.indexOf(currentTab));
                                }
                            }, 50);
                        } else {
                            viewPager.setCurrentItem(tabTitles.indexOf(currentTab));
                        }
                        if (currentTab.equals("行情")) {
                            selectTab(0);
                        }
                    } else {
                        // When the previous tab is missing from the new list, the first page is
                        // shown and selected directly.
                        setupViewPager();
                        viewPager.setCurrentItem(0);
                        selectTab(0);
                    }
                }
            }
        }
    }

    /**
     * Runs the per-tab work for the page at position. It first drops the StockCache observer and
     * adds it back only for "行情", "资金量化", "龙虎榜", "股票估值" and "价值分析", so update runs only while one
     * of these is selected. position must be a valid index into tabTitles; a tab name missing from
     * the list gives -1 and get throws.
     */
    private void selectTab(int position) {
        if (!viewPager.isEnabled()) {
            viewPager.setEnabled(true);
        }
        StockCache.getInstance().deleteObserver(this);
        setTabBarVisibility(View.VISIBLE);
        switch (tabTitles.get(position)) {
            case "评论":
                // The comment tab receives the current truth code and stock name.
                commentFragment.updateStock(currentStock.getTruthCode(),currentStock.getStock_name());
                break;
            case "行情":
                StockCache.getInstance().setTag("行情");
                if (StockCodeUtils.isGC(currentStock.getHq_type_code()) || StockCodeUtils.isPlate(currentStock.getFinance_mic(), currentStock.getHq_type_code())) {
                    setTabBarVisibility(View.GONE);
                } else {
                    setTabBarVisibility(View.VISIBLE);
                }
                // Selecting "行情" always re-enables swiping; IS_MOVE notifications and the swipe
                // listener may lock it again afterwards.
                viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                StockCache.getInstance().addObserver(this);
                // The time fragment is handed the current stock on every selection, so it follows
                // prev/next moves.
                timeFragment.setSearchStock(currentStock);
                break;
            case "概况":
                conditionFragment.onRefresh();
                break;
            case "公告":
                noticeFragment.onRefresh();
                break;
            case "资金量化":
                // This is the one tab that shows the calendar button; onPageSelected hides it on
                // the next page change.
                calendarImage.setVisibility(View.VISIBLE);
                setTabBarVisibility(View.GONE);
                tradingFragment.onRefresh();
                StockCache.getInstance().addObserver(this);
                break;
            case "头条":
                newsFragment.onRefresh();
                break;
            case "互动":
                interactFragment.onRefresh();
                break;
            case "龙虎榜":
                dragonTigerFragment.onRefresh();
                StockCache.getInstance().addObserver(this);
                break;
            case "板块":
                plateFragment.onRefresh();
                break;
            case "涨停基因":
                dataFragment.onRefresh();
                break;
            case "股票估值":
                stockValueFragment.onRefresh();
                StockCache.getInstance().addObserver(this);
                break;
            case "价值分析":
                valueAnalysisFragment.onRefresh();
                StockCache.getInstance().addObserver(this);
                break;
            default:
                break;
        }
    }

    /**
     * Fills pageFragments in the same order as titles. Each tab fragment is created the first time
     * its title appears and reused afterwards; titles with no matching case add no page.
     */
    private void createTabFragments(List<String> titles) {
        if (pageFragments.size() != 0) {
            pageFragments.clear();
        }
        // One Bundle object is passed to every tab created in this pass, and the "公告", "头条" and
        // "互动" cases add the current stock to it under INTENT_STOCK.
        Bundle bundle = new Bundle();
        for (int i = 0; i <= titles.size() - 1; i++) {
            switch (titles.get(i)) {
                case "行情":
                    // Built once. It receives this fragment's own arguments, uses this class as
                    // both trade listener and Lv2 listener, and gets a swipe listener that locks
                    // paging whenever the chart reports it cannot swipe.
                    if (timeFragment == null) {
                        timeFragment = StockDetailTimeUpdateFragment.newInstance();
                        timeFragment.setArguments(getArguments());
                        timeFragment.setTradeListener(this);
                        timeFragment.setSearchStock(currentStock);
                        timeFragment.setLv2Listener(this);
                        timeFragment.setSwipeListener(new StockDetailTimeUpdateFragment.SwipeListener() {
                            @Override
                            public void onSwipeChanged(boolean canSwipe) {
                                if (AppBridge.Companion.isQuotationMode()) {
                                    setTabBarVisibility(View.VISIBLE);
                                } else {
                                    setTabBarVisibility(View.GONE);
                                }
                                if (!canSwipe) {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.none);
                                } else {
                                    viewPager.setDirection(UnFsScrollViewPager.SwipeDirection.all);
                                }
                            }
                        });
                    }
                    pageFragments.add(timeFragment);
                    break;
                case "评论":
                    // The injected comment fragment is not recreated; its arguments are replaced
                    // with the current name and truth code on each pass.
                    Bundle commentBundle = new Bundle();
                    commentBundle.putString(IntentKeys.INTENT_STOCK_NAME, currentStock.getStock_name());
                    commentBundle.putString(IntentKeys.INTENT_STOCK, currentStock.getTruthCode());
                    commentFragment.setArguments(commentBundle);
                    pageFragments.add(commentFragment);
                    break;
                case "概况":
                    if (conditionFragment == null) {
                        conditionFragment = new ContentConditionFragment();
                        conditionFragment.setArguments(bundle);
                    }
                    pageFragments.add(conditionFragment);
                    break;
                case "公告":
                    if (noticeFragment == null) {
                        noticeFragment = new ContentGongGaoFragment();
                        bundle.putSerializable(IntentKeys.INTENT_STOCK, currentStock);
                        noticeFragment.setArguments(bundle);
                    }
                    pageFragments.add(noticeFragment);
                    break;
                case "资金量化":
                    if (tradingFragment == null) {
                        tradingFragment = new StockDetailTradingFragment();
                        tradingFragment.setArguments(bundle);
                    }
                    pageFragments.add(tradingFragment);
                    break;
                case "头条":
                    if (newsFragment == null) {
                        newsFragment = new ContentNewsFragment();
                        bundle.putSerializable(IntentKeys.INTENT_STOCK, currentStock);
                        newsFragment.setArguments(bundle);
                    }
                    pageFragments.add(newsFragment);
                    break;
                case "互动":
                    if (interactFragment == null) {
                        interactFragment = new ContentHuDongFragment();
                        bundle.putSerializable(IntentKeys.INTENT_STOCK, currentStock);
                        interactFragment.setArguments(bundle);
                    }
                    pageFragments.add(interactFragment);
                    break;
                case "龙虎榜":
                    if (dragonTigerFragment == null) {
                        dragonTigerFragment = new DtlDetailFragment();
                        dragonTigerFragment.setArguments(bundle);
                    }
                    pageFragments.add(dragonTigerFragment);
                    break;
                case "涨停基因":
                    if (dataFragment == null) {
                        dataFragment = new StockDetailDataFragment();
                        dataFragment.setArguments(bundle);
                    }
                    pageFragments.add(dataFragment);
                    break;
                case "板块":
                    if (plateFragment == null) {
                        // Built with the truth code of the stock that is current when it is first
                        // created.
                        plateFragment = StockPlateFragmentV2.newInstance(currentStock.getTruthCode(), false);
                    }
                    pageFragments.add(plateFragment);
                    break;
                case "股票估值":
                    if (stockValueFragment == null) {
                        stockValueFragment = new ConvertibleBondFragment();
                        stockValueFragment.setArguments(bundle);
                    }
                    pageFragments.add(stockValueFragment);
                    break;
                case "价值分析":
                    if (valueAnalysisFragment == null) {
                        valueAnalysisFragment = new ConvertibleBondFragment();
                        valueAnalysisFragment.setArguments(bundle);
                    }
                    pageFragments.add(valueAnalysisFragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the chosen date with month turned 1-based, so monthOfYear 0 becomes 1.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear + 1;
        this.day = dayOfMonth;
    }

    /**
     * Value for the comment module in code.finance_mic form, built the same way as the groups URL;
     * it needs currentStock to be set.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public String getStockCode() {
        return currentStock.getStock_code() + "." + currentStock.getFinance_mic();
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public String getStockName() {
        return currentStock.getStock_name();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_detail;
    }

    /**
     * The price text is shown as given; the rate goes through
     * StockFormatUtils.formatTwoDecimalsFloat and gets a percent sign appended.
     */
    public void updatePriceInfo(final String symbol, final float rate) {
        lastPriceText.setText(symbol);
        changeRateText.setText(StockFormatUtils.formatTwoDecimalsFloat(rate) + "%");
    }

    /**
     * Header states used by onScrollOffset so each transition runs once per crossing of the
     * threshold.
     */
    private static final int EXPANDED = 0;
    private static final int COLLAPSED = 1;

    /**
     * Past 45 dp of scroll, the full title slides up 100 px while the compact row rises from 100
     * px below into place, over 500 ms; back under the threshold, the reverse runs. scrollState
     * blocks repeats, so several calls in a row above the threshold start only one animation.
     */
    public void onScrollOffset(float offset) {
        if (offset > DisplayUtils.dipToPxNoContext(45.0F)) {
            if (scrollState != COLLAPSED) {
                ObjectAnimator topAnimator = ObjectAnimator.ofFloat(linearTitle, "translationY", 0, -100);
                ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(linearTitle2, "translationY", 100, 0);
                AnimatorSet collapsedSet = new AnimatorSet();
                collapsedSet.play(topAnimator).with(bottomAnimator);
                collapsedSet.setDuration(500);
                collapsedSet.start();
                scrollState = COLLAPSED;
            }
        } else {
            if (scrollState != EXPANDED) {
                scrollState = EXPANDED;
                ObjectAnimator topAnimator = ObjectAnimator.ofFloat(linearTitle2, "translationY", 0, 100);
                ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(linearTitle, "translationY", -100, 0);
                AnimatorSet collapsedSet = new AnimatorSet();
                collapsedSet.play(topAnimator).with(bottomAnimator);
                collapsedSet.setDuration(500);
                collapsedSet.start();
            }
        }
    }

    /**
     * Ignores null; otherwise requests the Level-2 rights for the stock's truth code.
     */
    public void refreshStockCode(final SearchStock searchStock) {
        if (searchStock == null) {
            return;
        }
        fetchLevel2Info(searchStock.getTruthCode());
    }

    /**
     * Passes position to the parent's moveTo as given ("middle", "after" and "befor" are the
     * values used here). Before moving, it saves the current tab title in the parent when tabs
     * exist. After moving, it resets tradeVolume to 0 and copies stockList, index and currentStock
     * back from the parent, updating the header code and name when a stock is present. Returns the
     * new current stock, which may be null.
     */
    public SearchStock loadStockAt(String position) {
        final StockContainerFragment parent = (StockContainerFragment) getParentFragment();
        if (tabTitles.size() != 0) {
            parent.setCurrentTabName(tabTitles.get(tabLayout.getCurrentTab()));
        }
        parent.moveTo(position, false, false);
        tradeVolume = 0;
        stockList = parent.getStockList();
        index = parent.getIndex();
        currentStock = parent.getSearchStock();
        if (currentStock != null) {
            codeText.setText(currentStock.getStock_code());
            tv_title.setText(currentStock.getStock_name());
        }
        return currentStock;
    }


    /**
     * Last volume from a SPECIAL_MARKER notification, passed to the tag drawing; loadStockAt
     * resets it on every move.
     */
    long tradeVolume = 0;
    int scrollState = EXPANDED;
    boolean firstLoad = true;
    /**
     * Position of currentStock in stockList, kept in step with the parent by loadStockAt.
     */
    int index = 0;
    /**
     * Set when the stock changes while the "行情" tab (or page 1, for results) is showing; the page
     * listener reads it when scrolling settles.
     */
    public boolean tabSwitchPending = false;
    /**
     * Supplies today's date for the picker's start values in init.
     */
    final Calendar calendar = Calendar.getInstance();

    /**
     * Routes results. An INTENT_INT extra equal to REQUEST_SELECT_STOCK overrides the request
     * code. Search results (REQUEST_SEARCH or 4) and selected stocks switch currentStock. A posted
     * comment opens "评论", the pair 10015/100014 rebuilds the tabs, and anything else is forwarded
     * to the compare or together children of the time fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getIntExtra(IntentKeys.INTENT_INT, -1) == REQUEST_SELECT_STOCK) {
            requestCode = REQUEST_SELECT_STOCK;
        }
        if (requestCode == REQUEST_SEARCH || requestCode == 4) {
            if (data != null) {
                Serializable serializable = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
                if (serializable != null && serializable instanceof SearchStock) {
                    SearchStock stock = (SearchStock) serializable;
                    if (stock != null) {
                        // Choosing the stock already on screen changes nothing.
                        if (StringUtils.equals(stock.getTruthCode(), currentStock.getTruthCode())) {
                            return;
                        }
                        // Looks up the stock by code. A match moves index to it; otherwise the
                        // stock is inserted at the current index, pushing the old entry back. For
                        // example, list [A,B,C] at index 1 with new stock D becomes [A,D,B,C] and
                        // index stays 1.
                        boolean isHad = false;
                        for (int i = 0; i < stockList.size(); i++) {
                            if (stock.getStock_code().equals(stockList.get(i).getStock_code())) {
                                index = i;
                                isHad = true;
                                break;
                            }
                        }
                        StockContainerFragment parent = (StockContainerFragment) getParentFragment();
                        if (!isHad) {
                            stockList.add(index, stock);
                            // The parent's extra list gets a null at the same position so it stays
                            // aligned with stockList.
                            if (parent.getExtraList() != null) {
                                parent.getExtraList().add(index, null);
                            }
                        }
                        // The parent is given the new stock, list and index before
                        // loadStockAt("middle") reads them back.
                        parent.setSearchStock(stock);
                        parent.setStockList(stockList);
                        parent.setIndex(index);
                        loadStockAt("middle");
                        // The rest of this refresh runs only when finance_mic is neither HK nor
                        // US.
                        if (!StringUtils.equals(currentStock.getFinance_mic(), "HK") && !StringUtils.equals(currentStock.getFinance_mic(), "US")) {
                            if (currentStock != null) {
                                codeText.setText(currentStock.getStock_code());
                                tv_title.setText(currentStock.getStock_name());
                            }
                            if (stockList.size() == 1) {
                                prevStockButton.setVisibility(View.GONE);
                                nextStockButton.setVisibility(View.GONE);
                            } else {
                                prevStockButton.setVisibility(View.VISIBLE);
                                nextStockButton.setVisibility(View.VISIBLE);
                            }
                            if (viewPager.getCurrentItem() == 1) {
                                tabSwitchPending = true;
                            } else {
                                tabSwitchPending = false;
                            }
                            currentStock = stock;
                            refreshStockCode(currentStock);
                            codeText.setText(stock.getStock_code());
                            tv_title.setText(stock.getStock_name());
                            if (AppPrefs.isLogin()) {
                                loadStockGroups(currentStock);
                            }
                            // The pager is rebuilt before the current tab is refreshed only in
                            // quotation mode.
                            if (AppBridge.Companion.isQuotationMode()) {
                                setupViewPager();
                            }
                            onTabReselected2(tabTitles.get(viewPager.getCurrentItem()), currentStock);
                        }
                    }
                }
            }

        } else if (requestCode == REQUEST_SELECT_STOCK) {
            // Uses the same lookup-or-insert rule as a search result, but without the same-stock
            // check, the HK/US filter, the parent update or the extra list.
            if (data != null) {
                Serializable serializable = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
                if (serializable != null && serializable instanceof SearchStock) {
                    SearchStock stock = (SearchStock) serializable;
                    if (stock != null) {
                        boolean isHad = false;
                        for (int i = 0; i < stockList.size(); i++) {
                            if (stock.getStock_code().equals(stockList.get(i).getStock_code())) {
                                index = i;
                                isHad = true;
                                break;
                            }
                        }
                        if (!isHad) {
                            stockList.add(index, stock);
                        }
                        if (stockList.size() == 1) {
                            prevStockButton.setVisibility(View.GONE);
                            nextStockButton.setVisibility(View.GONE);
                        } else {
                            prevStockButton.setVisibility(View.VISIBLE);
                            nextStockButton.setVisibility(View.VISIBLE);
                        }
                        if (viewPager.getCurrentItem() == 1) {
                            tabSwitchPending = true;
                        } else {
                            tabSwitchPending = false;
                        }
                        currentStock = stock;
                        refreshStockCode(currentStock);
                        codeText.setText(stock.getStock_code());
                        tv_title.setText(stock.getStock_name());
                        if (AppPrefs.isLogin()) {
                            loadStockGroups(currentStock);
                        }
                        onTabReselected2(tabTitles.get(viewPager.getCurrentItem()), currentStock);
                    }
                }
            }

        } else if (requestCode == PostCommentActivity.Companion.getRequestCode() && resultCode == Activity.RESULT_OK) {
            // After a comment has been posted successfully, the pager moves to the "评论" tab.
            viewPager.setCurrentItem(tabTitles.indexOf("评论"));
        } else if (requestCode == 10015&&resultCode==100014) {
                // This request and result pair rebuilds the pager from freshly read visible tabs.
                setupViewPager();

        } else {
            // Other results are sent to the children of each StockDetailTimeUpdateFragment:
            // compare results to StockDetailItemCompareFragment and together results to
            // StockDetailItemTogertherFragment.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof StockDetailTimeUpdateFragment) {
                        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
                        for (int j = 0; j < children.size(); j++) {
                            Fragment child = children.get(j);
                            if (requestCode == REQUEST_COMPARE) {
                                if (child instanceof StockDetailItemCompareFragment) {
                                    child.onActivityResult(requestCode, resultCode, data);
                                }
                            } else if (requestCode == REQUEST_TOGETHER) {
                                if (child instanceof StockDetailItemTogertherFragment) {
                                    child.onActivityResult(requestCode, resultCode, data);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-runs selectTab for the named tab without changing the page, after unchecking the rate
     * box; it does nothing while the fragment is detached.
     */
    public void onTabReselected2(String type, SearchStock stock) {
         if (isAdded()){
             checkRate.setChecked(false);
             selectTab(tabTitles.indexOf(type));
        }
    }

    /**
     * Unregisters from the StockCache singleton; as a java.util.Observable, it would otherwise
     * keep a reference to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        StockCache.getInstance().deleteObserver(this);
    }

    public int getIndex() {
        return index;
    }

    public List<SearchStock> getStockList() {
        return stockList;
    }

    /**
     * Asks the config API whether Level-2 data may be used for the code. The session id is sent as
     * the token only while the user is market-logged-in, and an empty token is sent otherwise. A
     * result with data stores the flag and expiry in AppPrefs; errors leave the stored values as
     * they were.
     */
    private void fetchLevel2Info(String truthCode) {
        String token = "";
        if (AppSettings.isMarketLogin()) {
            token = CookieUtil.Companion.getSessionId();
        }
        addSubscribe((Disposable) RetrofitClient.getInstance().getConfigApi().selectStock(truthCode, true, token).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<Level2>>() {
            @Override
            public void onNext(BaseResult<Level2> result) {
                if (result != null && result.getData() != null) {
                    AppPrefs.saveBoolean("can_use_level_2", result.getData().isCan_use_level_2());
                    AppPrefs.saveString("level_2_expire_at", result.getData().getLevel_2_expire_at());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Stores the mode and refreshes the caution and logo area for the current stock.
     */
    public void setRefreshMode(int refreshMode) {
        this.refreshMode = refreshMode;
        updateLogoVisibility(currentStock);
    }

    private int refreshMode;

    /**
     * In quotation mode, the caution area shows the logo by default and switches to the running
     * timer when the shared caution flag is set and the stock is inside its logo time. Outside
     * quotation mode, the whole area is hidden.
     */
    public void updateLogoVisibility(SearchStock searchStock) {
        if (AppBridge.Companion.isQuotationMode()) {
            cautionLayout.setVisibility(View.VISIBLE);
            vipImage.setVisibility(View.GONE);
            cautionTimer.setVisibility(View.GONE);
            imageLogo.setVisibility(View.VISIBLE);

			if ((StockCommonData.Companion.isCautionShown()) && TimeReceiver.isLogoTime(currentStock.getStockCode())) {
				cautionLayout.setVisibility(View.VISIBLE);
				vipImage.setVisibility(View.GONE);
				cautionTimer.setVisibility(View.VISIBLE);
				imageLogo.setVisibility(View.GONE);
				cautionTimer.setTimerData();
			}
        } else {
            cautionLayout.setVisibility(View.GONE);
        }
    }

    String stockCodeOverride = "";

    /**
     * Stores the code and refreshes the caution and logo area.
     */
    public void setStockCodeOverride(String stockCodeOverride) {
        this.stockCodeOverride = stockCodeOverride;
        updateLogoVisibility(currentStock);
    }

    public void subscribeTradeEvents() {
        addSubscribe((Disposable) EventBus.getInstance().toFlowable(ChartTypeHolder.class).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ChartTypeHolder>() {
                    @Override
                    public void onNext(ChartTypeHolder chartType) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void subscribeCommentEvents() {
        addSubscribe((Disposable) EventBus.getInstance().toFlowable(CommentEvent.class).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CommentEvent>() {
                    @Override
                    public void onNext(CommentEvent commentEvent) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Fades the caution area's background from the theme's lm_rise_stop_bg colour to fully
     * transparent over one second. ArgbEvaluator blends each channel separately; animating the
     * colour ints as plain integers would pass through unrelated colours.
     */
    public void flashBackground() {
        ObjectAnimator colorFade = ObjectAnimator.ofInt(cautionLayout, "backgroundColor", ThemeUtil.getAttrColor(getContext(), R.attr.lm_rise_stop_bg), 0x00000000);
        colorFade.setDuration(1000);
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
    }

    /**
     * Takes the new object only when its stock code matches currentStock, then redraws the tags
     * with the last known trade volume.
     */
    public void updateStock(SearchStock stock) {
        if (StringUtils.equals(currentStock.getStock_code(), stock.getStock_code())) {
            currentStock = stock;
            LableUtil.Companion.showLabels(null, image_1, image_2, image_3, currentStock.getStock_code(), currentStock.getFinance_mic(), tradeVolume, currentStock.getSub_new_stock_name(), true, true, false);
        }
    }

    public void setTabBarVisibility(int visibility) {
        if (AppBridge.Companion.isQuotationMode()) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a share picture by stacking three bitmaps: the navigation bar taken from its drawing
     * cache, the chart from the time fragment, and a themed footer scaled to the bar's width.
     * Saves it as a PNG named with the current time and returns its path in the external cache
     * directory.
     */
    @Override
    public String captureShareImage() {
        // The drawing cache is enabled just long enough to copy the bar; createBitmap takes a copy
        // before the cache is turned off again.
        rootView.findViewById(R.id.relative_navigation).setDrawingCacheEnabled(true);
        Bitmap topBitmap = Bitmap.createBitmap(rootView.findViewById(R.id.relative_navigation).getDrawingCache());
        rootView.findViewById(R.id.relative_navigation).setDrawingCacheEnabled(false);

        Bitmap contentBitmap = timeFragment.captureBitmap();

        //底部数据
        Drawable drawable = ThemeUtil.getAttrDrawable(getContext(), R.attr.img_share_bottom);
        Bitmap bottomSrc = BitmapUtils.drawableToBitmap(drawable);
        // The footer keeps its aspect ratio: a 540 px wide, 100 px tall footer under a 1080 px bar
        // gets scale 2 and height 200.
        float scale = topBitmap.getWidth() / ((float) bottomSrc.getWidth());
        long scaleHeight = Math.round((double) (bottomSrc.getHeight() * scale));
        bottomSrc = BitmapUtils.zoomImage(bottomSrc, topBitmap.getWidth(), scaleHeight);
        // The total height is the sum of the three parts. RGB_565 has no alpha channel, so the
        // canvas is filled with the base_bg colour before drawing.
        Bitmap bitmap = Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight() + contentBitmap.getHeight() + bottomSrc.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ThemeUtil.getAttrColor(getContext(), R.attr.base_bg));
        canvas.drawBitmap(topBitmap, 0.0F, 0.0F, (Paint) null);
        // Each part is drawn at x 0, below the parts above it: the chart at the bar's height and
        // the footer at the bar height plus the chart height.
        canvas.drawBitmap(contentBitmap, 0.0F, topBitmap.getHeight(), (Paint) null);
        canvas.drawBitmap(bottomSrc, 0.0F, topBitmap.getHeight() + contentBitmap.getHeight(), (Paint) null);
        String filename = "share_" + System.currentTimeMillis() + ".png";
        BitmapUtils.saveBitmapToSDCardPrivateCacheDir(bitmap, filename, getContext());
        return getContext().getExternalCacheDir().getAbsolutePath() + "/" + filename;
    }
}
