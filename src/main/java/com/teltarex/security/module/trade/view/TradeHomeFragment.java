/*
 * Drives the trading home screen: a five-page asset summary pager, a market filter radio group, a
 * sortable list of stock holdings and a scrolling notice banner. On each resume, loadAccountInfo
 * fetches the account from the server and writes its fields into AppSettings. refreshAccountState
 * then either shows prompts or the capital-in child fragment, or asks the HoldingPresenter for
 * positions. The presenter answers through showPosition, which stores the data, rebuilds the
 * filtered list, fills every pager page, updates the banner and subscribes to live quotes. Each
 * quote push patches the matching row and that market's totals in place. The quote subscription is
 * dropped in onPause and onDestroy.
 */
package com.teltarex.security.module.trade.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.module_base.AppBridge;
import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.StockPositionContract;
import com.teltarex.security.base.presenter.HoldingPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentTradeHomeV2Binding;
import com.teltarex.security.databinding.ViewHolderHeaderBinding;
import com.teltarex.security.event.CapitalAccountEvent;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.QuoteSocketClient;
import com.teltarex.security.modle.trade.StockHolding2Item;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.SettingFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.adapter.MarqueeTipAdapter;
import com.teltarex.security.module.trade.adapter.StockHoldingColumnAdapter;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.dialog.DialogCAFragment;
import com.teltarex.security.module.trade.view.dialog.DialogMarginAccountFragment;
import com.teltarex.security.module.trade.view.dialog.DialogMarginFragment;
import com.teltarex.security.module.trade.view.dialog.DialogUSBuySellFragment;
import com.teltarex.security.module.trade.view.tread.IncomeShareActivity;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.DialogFragmentUtil;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.NavigationBar;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.socket.emitter.Emitter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易首页
 */

public class TradeHomeFragment extends BaseFragment implements StockPositionContract.View2 {

    /**快速点击间隔*/
    private final static int FAST_CLICK_DELAY_TIME = 500;
    /**
     * Time of the last accepted tap on the margin-account button. A tap is handled only if at
     * least FAST_CLICK_DELAY_TIME (500 ms) has passed since this value.
     */
    private long lastClickTime = 0;
    /**
     * Index into sortIcons of the active sort column, from 0 to 3, or -1 when no sort has been
     * chosen. The list-rebuild path and the quote path reapply the sort only when this is not -1.
     */
    private int sortColumn = -1;

    /**
     * Latest position data passed in by the presenter. It is null until showPosition first runs,
     * and bindPageData and the banner's margin checks do nothing with it while it is null.
     * applyQuoteUpdate changes its totals in place.
     */
    private StockHoldingInfoPositionWarp holdingInfo;
    LinearLayoutManager layoutManager;
    /**
     * Header of the holdings list, inflated in initEventAndData and attached to the adapter as its
     * header view. It holds the pager, the radio group, the sticky sort header and the action
     * buttons, so it must exist before setupStickyHeader and initViewPager run.
     */
    ViewHolderHeaderBinding headerBinding;
    StockHoldingColumnAdapter holdingAdapter;
    /** 1升序  0的降序 */
    private int sortOrder = 0;
    /**
     * One arrow icon per sortable column, filled in setupStickyHeader. Its index matches
     * sortColumn: 0 is the title column and 1 to 3 are headerTitle1 to headerTitle3.
     */
    ImageView[] sortIcons = new ImageView[4];
    /**
     * Feeds the horizontal tip recycler in the notice banner. updateNoticeBanner fills its data,
     * and the scroll animator flips its tip type between 0 and 1 as the text passes the first
     * item.
     */
    MarqueeTipAdapter marqueeAdapter = new MarqueeTipAdapter();
    /**
     * Runs beside marqueeAnimation only when the banner lays out two or more items. It is
     * cancelled in onDestroy.
     */
    ValueAnimator scrollAnimator;
    TranslateAnimation marqueeAnimation;
    /**
     * Created again and shown after each successful account load when embedded and alert_ca is
     * nonzero. Any earlier instance is dismissed and dropped first.
     */
    public DialogCAFragment caDialog;
    /**
     * Created once in initEventAndData so that showMarginPromptIfNeeded can check isVisible and
     * isAdded on one instance. The margin button's click path may replace it with a fresh
     * instance.
     */
    DialogMarginAccountFragment marginAccountDialog;
    /**
     * Set from the server's margin tip message just before a DialogMarginFragment is shown. As a
     * static field, it is shared by every instance of this fragment.
     */
    public static String marginMessage = "";
    /**
     * Static one-shot switch: when true, the next showMarginPromptIfNeeded call that passes its
     * conditions shows nothing and sets it back to false.
     */
    public static Boolean skipMarginPrompt = false;
    DialogUSBuySellFragment usBuySellDialog;
    /**
     * Read by the quote path and the eye toggle to choose between calling resetHoldingView and
     * rebinding the five pager pages.
     */
    private boolean pendingRefresh = false;
    /**
     * When true, every amount on the pager pages is replaced by lm_hide_assets. It is loaded from
     * AppSettings.isShowTrade on resume and saved back with setShowTrade on each eye toggle.
     */
    private boolean assetsHidden;

    /**
     * Returned to the presenter through getStockCode. It is cleared to null on resume, on
     * pull-to-refresh and when the account state resets, and it is taken from the position wrapper
     * in showPosition.
     */
    private String last_position_str;
    /**
     * Change in value of one holding from the latest quote: (new price minus old last price) times
     * current amount. It is added to that market's totals. For example, a move from 10.00 to 10.50
     * on 200 shares gives 100.
     */
    private double pendingIncomeDelta;
    /**
     * Layout params of the header pager. Its height is switched between 190 dp and 130 dp
     * depending on the page and the account type.
     */
    private FrameLayout.LayoutParams pagerParams;

    /**
     * The five pager pages, all inflated from lm_top_view_stock_data. Each page's position in
     * viewList is its pager position.
     */
    private View pageView1;
    private View pageView2;
    private View pageView3;
    private View pageView4;
    private View pageView5;

    /**
     * Values held in currentIndex to filter the holdings list. They do not equal pager positions:
     * US_STOCK is 3 but its page is 4, and pager page 3 shares HK_STOCK with page 2.
     */
    private static final int ALL = 0;
    private static final int A_STOCK = 1;
    private static final int HK_STOCK = 2;
    private static final int US_STOCK = 3;
    private int currentIndex = 0;

    /**
     * Pages in pager order, read by the PagerAdapter. Each initViewPager call clears it and fills
     * it with newly inflated views.
     */
    private List<View> viewList = new ArrayList<>();

    /**
     * Called when the navigation bar's back arrow is tapped in embedded mode. Nothing is called if
     * it has not been set.
     */
    BackListener backListener;

    private HashMap<String,String> stringCache;

    private DialogFragmentUtil tipDialog;

    public void setBackListener(BackListener backListener){
        this.backListener = backListener;
    }

    /**
     * Delegates to createPresenter11 so the presenter is always a HoldingPresenter, the type that
     * the rest of the class casts presenter to.
     */
    @Override
    public MvpPresenter createPresenter() {
        return createPresenter11();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_home_v2;
    }

    @Override
    protected void initEventAndData() {
        // Setup order matters here. headerBinding is inflated before setupStickyHeader and
        // initViewPager, because both read it. The adapter exists before clearHoldings empties it.
        super.initEventAndData();
        ((HoldingPresenter)presenter).setContext(getContext());
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setTitle(R.string.lm_app_name);
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setIvBackVisibility(View.GONE);
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setSearchVisibility(View.VISIBLE);
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setSeachRight();
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
            @Override
            public void onSearchClick() {
                SearchActivity.start(getActivity());
            }
        });
        ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnNavigationBarClickListener(new NavigationBar.OnNavigationBarClickListener() {
            @Override
            public void onClick() {
                // Tapping the bar title stops the CacheManager heartbeat and flips its ready flag.
                // It then relabels the bar with the full fund account when the new flag is true,
                // or with the fuzzy form when it is false.
                CacheManager.getInstance().stopHeartbeat();
                boolean tag = CacheManager.getInstance().isReady();
                CacheManager.getInstance().setReady(!tag);
                boolean state = CacheManager.getInstance().isReady();
                if (state){
                    ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 "+ AppSettings.getFundAccount());
                }else {
                    ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 "+ AppSettings.getFundAccountFuzzy());
                }
            }
        });

        // Kept as a field so showMarginPromptIfNeeded can tell whether this dialog is already
        // added before showing it again.
        marginAccountDialog = new DialogMarginAccountFragment();

        layoutManager = new LinearLayoutManager(getActivity());
        ((FragmentTradeHomeV2Binding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentTradeHomeV2Binding) binding).recyclerView.setNestedScrollingEnabled(false);
        // Inflated with no parent. It is attached to the list later through addHeaderView, so it
        // scrolls as the list's first row.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.lm_view_holder_header, null, false);
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setEnableLoadMore(false);
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(), true));
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Clearing the stored position string means getStockCode returns null during this
            // reload.
            last_position_str = null;
            // Pull-to-refresh loads data only when logged in and status equals 100. Otherwise the
            // spinner is stopped after 200 ms, with a toast asking the user to finish opening an
            // account (if logged in) or to log in and open one.
            if(!AppSettings.isMarketLogin() || AppSettings.getStatus() != 100){
                ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.finishRefresh(200);
                if(AppSettings.isMarketLogin()) {
                    ToastUtils.showToast(mActivity, "请完成开户后再尝试");
                }else {
                    ToastUtils.showToast(mActivity, "请登录并开户");

                }
            }else{
                ((HoldingPresenter) presenter).setRefreshing(false);
            }
        });

        // The adapter starts with an empty list. Its width is the screen width in pixels, so its
        // columns can size themselves to match the header.
        holdingAdapter = new StockHoldingColumnAdapter(new ArrayList<>(0));
        holdingAdapter.setWidth(getWidth());
        ((FragmentTradeHomeV2Binding) binding).recyclerView.setAdapter(holdingAdapter);
        holdingAdapter.addHeaderView(headerBinding.getRoot());
        // When a row expands, the list scrolls smoothly to it so the expanded part comes into
        // view.
        holdingAdapter.setExpandListener(new StockHoldingColumnAdapter.ExpandListener() {
            @Override
            public void onExpand(int position) {
                ((FragmentTradeHomeV2Binding) binding).recyclerView.smoothScrollToPosition(position);
            }
        });
        ((FragmentTradeHomeV2Binding) binding).recyclerView.getItemAnimator().setAddDuration(0);
        ((FragmentTradeHomeV2Binding) binding).recyclerView.getItemAnimator().setChangeDuration(0);
        ((FragmentTradeHomeV2Binding) binding).recyclerView.getItemAnimator().setMoveDuration(0);
        ((FragmentTradeHomeV2Binding) binding).recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) ((FragmentTradeHomeV2Binding) binding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Must run before initViewPager and before any data arrives, because it fills sortIcons
        // and installs the radio listener that moves the pager.
        setupStickyHeader(headerBinding.getRoot());

        // Listens for CapitalAccountEvent for as long as this fragment's subscriptions live.
        subscribeAccountEvents();
        // Shows a dash for the cabin percent and an empty list until the first position data
        // arrives.
        clearHoldings();

        setupNavigationBar();
        setupMarqueeList();
        initViewPager();
    }

    /**
     * Rebuilds the banner's notice list from AppSettings and holdingInfo, shows or hides the
     * banner, and starts its scroll animation. In the first branch, an ID-card notice is added
     * when an update is needed and expiry is 60 days or less. A margin-risk notice is put in front
     * of it when the safety score is below 143 and nonzero. In the second branch, only the margin
     * notice can appear. For example, a score of 125 on an A-margin account outside embedded mode
     * adds the warning.
     */
    private void updateNoticeBanner() {
        // Clearing first means that when neither branch applies, the list stays empty and the
        // banner is hidden below.
        marqueeAdapter.getMData().clear();
        marqueeAdapter.setTipType(0);
        if (AppSettings.isNeedUpdateIdCard()
                && AppSettings.getIdCardExpireDays() <= 60) {
            ArrayList<String> notices = new ArrayList<>();
            String tipString = getString(R.string.lm_update_id_card);
            notices.add(tipString);
            // The margin warning needs position data, an A-margin account and a non-embedded host.
            // Otherwise only the ID-card notice shows.
            if (holdingInfo != null && AppSettings.isUserAMarginAccount()
                    && !AppBridge.Companion.isEmbedded()) {
                float marginLine = FormatUtils.getFloat(holdingInfo.getTv_fund_total().getLm_margin_score());
                // A score of exactly 0 never produces the warning, even though 0 is below 143.
                if (isMarginScoreLow(marginLine) && marginLine != 0) {
                    String string = "风险提示:您的融资安全系数已低于143%,当前值为"
                            + QuoteFormatUtils.formatPercent(marginLine) + "。入金可提高融资安全系数，"
                            + "点击当前滚动条立即入金！                        ";
                    // Put at index 0, so the risk warning scrolls ahead of the ID-card notice.
                    notices.add(0, string);
                }
            }
            marqueeAdapter.setMData(notices);
            marqueeAdapter.notifyDataSetChanged();
        } else if (holdingInfo != null && AppSettings.isUserAMarginAccount()
                && !AppBridge.Companion.isEmbedded()) {
            ArrayList<String> notices = new ArrayList<>();
            float marginLine = FormatUtils.getFloat(holdingInfo.getTv_fund_total().getLm_margin_score());
            if (isMarginScoreLow(marginLine) && marginLine != 0) {
                String string = "风险提示:您的融资安全系数已低于143%,当前值为"
                        + QuoteFormatUtils.formatPercent(marginLine) + "。入金可提高融资安全系数，"
                        + "点击滚动条立即入金！";
                notices.add(0, string);
            }
            marqueeAdapter.setTipType(1);
            marqueeAdapter.setMData(notices);
            marqueeAdapter.notifyDataSetChanged();
        }
        // Banner visibility follows the final list size: an empty list means the tip layout is
        // gone.
        if (marqueeAdapter.getMData().size() == 0) {
            ((FragmentTradeHomeV2Binding) binding).tipLayout.setVisibility(View.GONE);
        } else {
            ((FragmentTradeHomeV2Binding) binding).tipLayout.setVisibility(View.VISIBLE);
            ((FragmentTradeHomeV2Binding) binding).tipRecycler.post(new Runnable() {
                @Override
                public void run() {
                    // Total distance the text must travel: the width of the first item, plus the
                    // second item's width when two are laid out.
                    int length = ((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildAt(0).getWidth();
                    if(((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildCount() >= 2){
                        length += ((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildAt(1).getWidth();
                    }
                    // Width of the first item only. The scroll animator uses it as the point where
                    // the first notice has fully passed.
                    int statechange = ((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildAt(0).getWidth();
                    // Slides the recycler from the right edge of the scroll container to minus
                    // length. The text enters from the right and leaves fully off the left before
                    // repeating.
                    marqueeAnimation = new TranslateAnimation(((FragmentTradeHomeV2Binding) binding).horizontalScroll.getWidth(), -length,
                            0, 0);
                    marqueeAnimation.setRepeatCount(Animation.INFINITE);
                    marqueeAnimation.setInterpolator(new LinearInterpolator());
                    // Duration is (length plus container width) divided by 0.2, so the text moves
                    // at 0.2 px per ms. For example, 1000 px of text in an 800 px container takes
                    // 9000 ms.
                    marqueeAnimation.setDuration((long) ((length + ((FragmentTradeHomeV2Binding) binding).horizontalScroll.getWidth()) / 0.2));
                    if(((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildCount() >= 2) {
                        // Counts from 0 to length over the same duration with a linear
                        // interpolator, so its value tracks how far the text has moved.
                        scrollAnimator = ValueAnimator.ofInt(0, length);
                        scrollAnimator.setDuration((long) ((length + ((FragmentTradeHomeV2Binding) binding).horizontalScroll.getWidth()) / 0.2));
                        scrollAnimator.setInterpolator(new LinearInterpolator());
                        scrollAnimator.setRepeatCount(Animation.INFINITE);
                        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int translation = (int) animation.getAnimatedValue();
                                // Past the first item's width, tip type becomes 1, and before it,
                                // 0. The type is set only when it changes. If fewer than two items
                                // remain, the animator cancels itself.
                                if(((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildCount() >= 2) {
                                    if (translation >= statechange && marqueeAdapter.getTipType() != 1) {
                                        marqueeAdapter.setTipType(1);
                                    } else if (translation < statechange && marqueeAdapter.getTipType() != 0) {
                                        marqueeAdapter.setTipType(0);
                                    }
                                }else{
                                    animation.cancel();
                                }
                            }
                        });
                    }
                    ((FragmentTradeHomeV2Binding) binding).tipRecycler.startAnimation(marqueeAnimation);
                    // The animator is started only when it was created and the recycler still has
                    // at least two items.
                    if(scrollAnimator!=null&&((FragmentTradeHomeV2Binding) binding).tipRecycler.getLayoutManager().getChildCount() >= 2) {
                        scrollAnimator.start();
                    }
                }
            });
        }
    }

    /**
     * Swallows every touch on the scroll container, so the banner moves only by its animation and
     * cannot be dragged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupMarqueeList() {
        ((FragmentTradeHomeV2Binding) binding).horizontalScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ((FragmentTradeHomeV2Binding) binding).tipRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        ((FragmentTradeHomeV2Binding) binding).tipRecycler.setAdapter(marqueeAdapter);
    }

    /**
     * Builds the five summary pages and the pager adapter, and restores the saved tab. It is
     * called from initEventAndData, from onResume when not logged in or status is not 100, and
     * from refreshAccountState when logged out in embedded mode. Each call inflates new views and
     * sets a new adapter, so pages show only their titles until bindPageData runs again.
     */
    private void initViewPager(){
        pageView1 = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data,null);
        pageView2 = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data,null);
        pageView3 = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data,null);
        pageView4 = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data,null);
        pageView5 = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data,null);

        // Captured here so onPageSelected and loadAccountInfo can change the pager height by
        // editing the same params object.
        pagerParams = (FrameLayout.LayoutParams) headerBinding.viewpager.getLayoutParams();
        // Page index 3 hides its share icon. It is the only page with no share click listener
        // below.
        pageView4.findViewById(R.id.iv_income_share).setVisibility(View.GONE);

        viewList.clear();
        viewList.add(pageView1);
        viewList.add(pageView2);
        viewList.add(pageView3);
        viewList.add(pageView4);
        viewList.add(pageView5);

        // Fills label text on all five pages. Values come later from bindPageData.
        bindPageTitles(0);
        bindPageTitles(1);
        bindPageTitles(2);
        bindPageTitles(3);
        bindPageTitles(4);

        // The share screen index follows the page, except page index 4 opens share index 3,
        // because page 3 has no share.
        pageView1.findViewById(R.id.iv_income_share).setOnClickListener(view -> IncomeShareActivity.Companion.start(getContext(), 0));
        pageView2.findViewById(R.id.iv_income_share).setOnClickListener(view -> IncomeShareActivity.Companion.start(getContext(), 1));
        pageView3.findViewById(R.id.iv_income_share).setOnClickListener(view -> IncomeShareActivity.Companion.start(getContext(), 2));
        pageView5.findViewById(R.id.iv_income_share).setOnClickListener(view -> IncomeShareActivity.Companion.start(getContext(), 3));

        // The pages are fixed views held in viewList. instantiateItem attaches the view for the
        // position, destroyItem detaches it, and isViewFromObject compares by identity, since the
        // view itself is the key.
        headerBinding.viewpager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Detaching here is what lets instantiateItem add the same view again later. A
                // view that still has a parent cannot be added to the container.
                container.removeView((View)object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return (view == o);
            }
        });
        headerBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Height is 190 dp for page 0, and for page 1 only with an A-margin account,
                // status 100 and a non-embedded host. Every other case uses 130 dp.
                // loadAccountInfo applies the same rule.
                if(position != 0 && (position != 1
                        || !AppSettings.isUserAMarginAccount() || AppSettings.getStatus() != 100
                ||AppBridge.Companion.isEmbedded())){
                    pagerParams.height = (int)DisplayUtils.dipToPx(getActivity(),130);
                }else{
                    pagerParams.height = (int)DisplayUtils.dipToPx(getActivity(),190);
                }
                headerBinding.viewpager.setLayoutParams(pagerParams);
                // Keeps the radio buttons in step with swipes. Pages 2 and 3 both check the HK
                // button, and the two indicators show which of the pair is active: the black one
                // marks the current page.
                if (position == 0) {
                    headerBinding.rbtnAll.setChecked(true);
                    headerBinding.indicator1.setVisibility(View.INVISIBLE);
                    headerBinding.indicator2.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    headerBinding.rbtnAStock.setChecked(true);
                    headerBinding.indicator1.setVisibility(View.INVISIBLE);
                    headerBinding.indicator2.setVisibility(View.INVISIBLE);
                }
                if (position == 2) {
                    headerBinding.rbtnHkStock.setChecked(true);
                    headerBinding.indicator1.setVisibility(View.VISIBLE);
                    headerBinding.indicator2.setVisibility(View.VISIBLE);
                    headerBinding.indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));
                    headerBinding.indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                }
                if (position == 3) {
                    headerBinding.rbtnHkStock.setChecked(true);
                    headerBinding.indicator1.setVisibility(View.VISIBLE);
                    headerBinding.indicator2.setVisibility(View.VISIBLE);
                    headerBinding.indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    headerBinding.indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));
                }
                // Page 4 is the US page. When US trading is not allowed, a DialogUSBuySellFragment
                // is shown, and any one already open is dismissed first.
                if (position == 4) {
                    headerBinding.rbtnUsStock.setChecked(true);
                    headerBinding.indicator1.setVisibility(View.INVISIBLE);
                    headerBinding.indicator2.setVisibility(View.INVISIBLE);

                    if (!AppSettings.isAllowUsTrade()) {
                        if (usBuySellDialog != null) {
                            usBuySellDialog.dismiss();
                            usBuySellDialog = null;
                        }
                        usBuySellDialog = DialogUSBuySellFragment.Companion.newInstance();
                        if (usBuySellDialog != null) {
                            usBuySellDialog.show(getFragmentManager(), "");
                        }
                    }
                }
                // Rebuilds the list for the current filter. Checking a radio button above may
                // already have changed currentIndex through the radio listener.
                refreshHoldingList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Restores the last tab. The saved value is a pager position: 0, 1, 2 or 4 for US.
        // Checking the radio button fires the change listener, which sets currentIndex and moves
        // the pager. Any other saved value leaves the group unchanged.
        int position = AppSettings.getTradeHomeTabSelectedPosition();
        if (position == 0) {
            headerBinding.radioGroup.check(R.id.rbtn_all);
        } else if (position == 1) {
            headerBinding.radioGroup.check(R.id.rbtn_astock);
        } else if (position == 2) {
            headerBinding.radioGroup.check(R.id.rbtn_hkstock);
        } else if (position == 4) {
            headerBinding.radioGroup.check(R.id.rbtn_usstock);
        }
    }

    /**
     * Applies only in embedded mode. It shows the back arrow and the open-account banner, and
     * turns the bar's refresh icon into a settings button. Outside embedded mode, this does
     * nothing.
     */
    private void setupNavigationBar() {
        if (AppBridge.Companion.isEmbedded()) {
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setIvBackVisibility(View.VISIBLE);
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
                @Override
                public void onBack() {
                    if(backListener != null)
                        backListener.onBack();
                }
            });
            // A logged-in user with a status other than 100 sees the open-account layout with
            // their formatted phone number instead of the login text. A user who is not logged in
            // sees it with the lm_kaihu text.
            if (AppSettings.isMarketLogin()) {
                if (AppSettings.getStatus() == 100) {
                    ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.GONE);
                } else {
                    ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.VISIBLE);
                    ((FragmentTradeHomeV2Binding) binding).teltarexImage.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).loginText.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).phoneText.setVisibility(View.VISIBLE);
                    ((FragmentTradeHomeV2Binding) binding).phoneText.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
                }
            } else {
                ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.VISIBLE);
                ((FragmentTradeHomeV2Binding) binding).openText.setText(R.string.lm_kaihu);
            }
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setRefreshVisibility(View.VISIBLE);
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setSearchVisibility(View.GONE);
            // The refresh icon is resized to 35 dp square, when its params exist, and given the
            // settings image. Its listener opens settings when logged in, or the login screen
            // otherwise.
            RelativeLayout.LayoutParams lp = ((FragmentTradeHomeV2Binding) binding).navigationBar.getRefreshParams();
            if (lp != null) {
                lp.width = DisplayUtils.dipToPxIntNoContext(35);
                lp.height = DisplayUtils.dipToPxIntNoContext(35);
                ((FragmentTradeHomeV2Binding) binding).navigationBar.setRefreshParams(lp);
            }
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setRefreshImageResource(R.drawable.lm_setting);
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (AppSettings.isMarketLogin()) {
                        ContainerActivity.startFragment(mActivity, SettingFragment.class);
                    } else {
                        LoginFragment.start(getActivity(), LoginFragment.class);
                    }
                }
            });
            ((FragmentTradeHomeV2Binding) binding).openText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OpenWebActivity.start(getActivity());
                }
            });
            ((FragmentTradeHomeV2Binding) binding).loginText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1003 marks a login started from this fragment. onActivityResult
                    // checks for it to run checkOpenFeedback after a successful login.
                    Intent intent = new Intent(mActivity, ContainerActivity.class);
                    intent.putExtra("class_name", LoginFragment.class.getSimpleName());
                    startActivityForResult(intent, 1003);
                }
            });
        }
    }

    /**
     * Shows the margin-account upgrade dialog at most a few times per market user. It shows only
     * when the dialog is not already added, the upgrade prompt is enabled, the user is logged in
     * with status 100, and one of the two margin upgrades applies. For the second upgrade, the
     * A-margin one, the host must not be embedded.
     */
    private void showMarginPromptIfNeeded() {
        if ((!marginAccountDialog.isVisible() && !marginAccountDialog.isAdded())
                && AppSettings.isShowUpdateAccount() && AppSettings.isMarketLogin() &&
                ((!AppSettings.isUserMarginAccount() && AppSettings.isUpdateMargin())
                        || (!AppSettings.isUserAMarginAccount() && AppSettings.isUpdateAMargin() && !AppBridge.Companion.isEmbedded())) &&
                AppSettings.getStatus() == 100) {
            // If skipMarginPrompt is set, this one prompt is skipped and the flag is cleared, so
            // the next call can show it.
            if (!skipMarginPrompt) {

                // The first time for a user, nothing is stored under their id. A count is saved
                // and the dialog shows.
                if (AppSettings.getPreferenceString(AppSettings.getMarketUserId()) == null) {
                    AppSettings.saveThreePushDialog(AppSettings.getMarketUserId(), 1);
                    marginAccountDialog.show(getFragmentManager(), "");
                } else {
                    int countit = AppSettings.getIntWithDefault(AppSettings.getMarketUserId());
                    // Later calls show the dialog while the stored count is 2 or less, and bump
                    // the count each time. A stored 2 shows once more and becomes 3, and from 3
                    // on, the dialog no longer shows.
                    if (countit <= 2) {
                        marginAccountDialog.show(getFragmentManager(), "");
                        AppSettings.putIntWithDefault(AppSettings.getMarketUserId(), countit + 1);
                    }
                }
            } else {
                skipMarginPrompt = false;
            }
        }
    }

    /**
     * Fetches the user's account and refreshes everything that depends on it. Code 0 with data
     * copies each field into AppSettings, marks the market login, wires the margin button, the CA
     * dialog, the ID-card flags, the banner and the country name. Code 14 clears the market login.
     * In every case it then resizes the pager, runs refreshAccountState and runs
     * showMarginPromptIfNeeded.
     */
    private void loadAccountInfo() {
        addSubscribe(ApiClient.getInstance().getAccountDataService()
                .getUserInfo()
                .compose(RxUtils.<BaseResult<FundAccount>>rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {

                    public void handleResult(BaseResult<FundAccount> result) {
                        if (result.getCode() == 0) {
                            FundAccount account = result.getData();
                            if (account != null) {
                                // Every field is stored before the checks below, because those
                                // checks read the values back through AppSettings rather than from
                                // account.
                                AppSettings.saveString("lm_fund_account", account.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy", account.getFund_account_fuzzy());
                                AppSettings.saveString("lm_phone_number", account.getMobile());
                                AppSettings.saveString("lm_market_user_id", account.getMarket_user_id());
                                AppSettings.saveString("lm_country_code", account.getCountry_code());
                                AppSettings.saveInt("lm_status", account.getStatus());
                                AppSettings.saveString("lm_avatar", account.getAvatar());
                                AppSettings.saveString("lm_name", account.getName());
                                AppSettings.saveString("lm_nick_name", account.getNickname());
                                AppSettings.saveString("lm_introduction", account.getIntroduction());
                                AppSettings.saveString("identity_type", account.getIdentity_type());
                                AppSettings.saveBoolean("lm_money_in", account.isIs_money_in());
                                AppSettings.saveBoolean("lm_user_margin_account", account.isIs_margin());
                                AppSettings.saveBoolean("lm_update_margin", account.isUpdate_margin());
                                AppSettings.saveBoolean("lm_user_a_margin_account", account.isIs_a_margin());
                                AppSettings.saveBoolean("lm_update_a_margin", account.isUpdate_a_margin());
                                AppSettings.saveInt("alert_ca", account.getAlert_ca());
                                AppSettings.saveBoolean("allow_us_trade", account.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa", account.isIs_open_usa());

                                AppSettings.setMarketLogin(true);
                                FundAccount.IdExpireInfoBean idExpireInfoBean = account.getId_expire_info();
                                // The margin button is hidden when the user is not logged in, has
                                // a status other than 100, or already has the first margin type
                                // plus either the A-margin type or an embedded host. Otherwise,
                                // tapping it checks the upgrade state again on the server.
                                if (AppSettings.isShowUpdateAccount()) {
                                    if (!(AppSettings.isMarketLogin()) || AppSettings.getStatus() != 100 || (AppSettings.isUserMarginAccount() && (AppSettings.isUserAMarginAccount() || AppBridge.Companion.isEmbedded()))) {
                                        ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnMarginAccountGone(true);
                                    } else {
                                        ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnMarginAccountClickListener(v -> {
                                            // Taps within 500 ms of the last accepted tap are
                                            // ignored. lastClickTime is set only after a request
                                            // is sent.
                                            if ((System.currentTimeMillis()-lastClickTime) >= FAST_CLICK_DELAY_TIME) {
                                                // Fetches the user info again so the two update
                                                // flags are current at tap time. If the first
                                                // upgrade is pending, its tip dialog is shown.
                                                // Otherwise, if the A-margin upgrade is pending and
                                                // not embedded, that tip is shown and the button is
                                                // hidden. Otherwise a fresh account dialog is shown.
                                                addSubscribe(ApiClient.getInstance().getAccountDataService()
                                                        .getUserInfo()
                                                        .compose(RxUtils.<BaseResult<FundAccount>>rxSchedulerHelper())
                                                        .subscribeWith(new SimpleSubscriber() {

                                                            @Override
                                                            public void onNext(Object o) {
                                                                handleResult((BaseResult<FundAccount>) o);
                                                            }

                                                            public void handleResult(BaseResult<FundAccount> result) {
                                                                if (result.getCode() == 0) {
                                                                    FundAccount account = result.getData();
                                                                    if (account != null) {
                                                                        AppSettings.saveBoolean("lm_update_margin", account.isUpdate_margin());
                                                                        AppSettings.saveBoolean("lm_update_a_margin", account.isUpdate_a_margin());
                                                                        if (!AppSettings.isUpdateMargin() && !AppSettings.isUserMarginAccount()) {
                                                                            addSubscribe(ApiClient.getInstance().getTradeInfoService()
                                                                                    .getMarginTip().compose(RxUtils.<BaseResult>rxSchedulerHelper())
                                                                                    .subscribeWith(new ViewSubscriber() {

                                                                                        @Override
                                                                                        public void onNext(Object o) {
                                                                                            handleResult((BaseResult) o);
                                                                                        }

                                                                                        public void handleResult(BaseResult result) {
                                                                                            if (result != null) {
                                                                                                // marginMessage is set before the dialog is created,
                                                                                                // so the dialog can read it when it is shown.
                                                                                                marginMessage = result.getMsg_cn();
                                                                                                new DialogMarginFragment().show(getFragmentManager(), "");
                                                                                            }
                                                                                        }
                                                                                    }));
                                                                        } else if (!AppSettings.isUpdateAMargin() && !AppSettings.isUserAMarginAccount() && !AppBridge.Companion.isEmbedded()) {
                                                                            addSubscribe(ApiClient.getInstance().getAccountInfoService()
                                                                                    .getAMarginTip().compose(RxUtils.<BaseResult>rxSchedulerHelper())
                                                                                    .subscribeWith(new ViewSubscriber() {

                                                                                        @Override
                                                                                        public void onNext(Object o) {
                                                                                            handleResult((BaseResult) o);
                                                                                        }

                                                                                        public void handleResult(BaseResult result) {
                                                                                            if (result != null) {
                                                                                                marginMessage = result.getMsg_cn();
                                                                                                new DialogMarginFragment().show(getFragmentManager(), "");
                                                                                                ((FragmentTradeHomeV2Binding) binding).navigationBar.setOnMarginAccountGone(true);
                                                                                            }
                                                                                        }
                                                                                    }));
                                                                        } else {
                                                                            // A new instance replaces the field, so later
                                                                            // isAdded checks in showMarginPromptIfNeeded refer
                                                                            // to this dialog.
                                                                            marginAccountDialog = new DialogMarginAccountFragment();
                                                                            marginAccountDialog.show(getFragmentManager(), "");
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }));
                                                lastClickTime = System.currentTimeMillis();
                                            }
                                        });
                                    }
                                }
                                // In embedded mode, a nonzero alert_ca value shows the CA dialog
                                // in the child fragment manager, so the dialog belongs to this
                                // fragment. Any earlier one is dismissed first.
                                if (AppBridge.Companion.isEmbedded() && AppSettings.getAlertCa() != 0) {
                                    if (caDialog != null) {
                                        caDialog.dismiss();
                                        caDialog = null;
                                    }
                                    caDialog = DialogCAFragment.Companion.newInstance(true);
                                    if (caDialog != null) {
                                        caDialog.show(getChildFragmentManager(), "");
                                    }
                                }

                                // 更新身份证
                                if (idExpireInfoBean != null && idExpireInfoBean.isId_card_expire()) {
                                    int idCardExpireDays = idExpireInfoBean.getId_card_expire_days();
                                    AppSettings.saveBoolean("lm_need_update_id_card", true);
                                    idCardExpireDays = idCardExpireDays < 0 ? 0 : idCardExpireDays;
                                    AppSettings.saveInt("lm_id_card_expire_days", idCardExpireDays);
                                } else {
                                    AppSettings.saveBoolean("lm_need_update_id_card", false);
                                }
                                // Runs after the ID-card flags are saved, because the banner reads
                                // them.
                                updateNoticeBanner();

                                // Looks up the country whose CountryCode equals the account's
                                // country code in a JSON array resource. The loop does not stop at
                                // a match, so the last matching entry wins.
                                String countryJson = getString(R.string.lm_json_country);
                                String countryName = "";
                                String isoCode = "";
                                try {
                                    JSONArray array = new JSONArray(countryJson);
                                    for (int i = 0, size = array.length(); i < size; i++) {
                                        JSONObject object = array.getJSONObject(i);
                                        String cn = object.getString("CountryName");
                                        String code = object.getString("CountryCode");
                                        String iso = object.getString("IsoCode");
                                        if (TextUtils.equals(account.getCountry_code(), code)) {
                                            countryName = cn;
                                            isoCode = iso;
                                        }
                                    }
                                } catch (JSONException err) {
                                    // A parse error is only logged. The names stay empty, and
                                    // nothing is saved below.
                                    err.printStackTrace();
                                }
                                // The name and ISO code are saved only when a match was found, so
                                // earlier values survive a failed lookup.
                                if (!TextUtils.isEmpty(countryName)) {
                                    AppSettings.saveString("lm_country_name", countryName);
                                    AppSettings.saveString("lm_iso_code", isoCode);
                                }
                            }
                        } else if (result.getCode() == 14) {
                            // This code clears the market login locally. refreshAccountState below
                            // then shows the logged-out state.
                            AppSettings.setMarketLogin(false);
                        }

                        // Same height rule as onPageSelected, applied again because the account
                        // type may have just changed.
                        if ((headerBinding.viewpager.getCurrentItem() == 0
                                || (headerBinding.viewpager.getCurrentItem() == 1
                                && AppSettings.isUserAMarginAccount() && AppSettings.getStatus() == 100 && !AppBridge.Companion.isEmbedded()))) {
                            pagerParams.height = (int) DisplayUtils.dipToPx(getActivity(), 190);
                        } else {
                            pagerParams.height = (int) DisplayUtils.dipToPx(getActivity(), 130);
                        }
                        // Runs after the AppSettings writes above, so it sees the fresh login and
                        // status values. The prompt check comes last for the same reason.
                        refreshAccountState();
                        showMarginPromptIfNeeded();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<FundAccount>) o);
                    }
                }));
    }

    /**
     * When logged in with status 96 or more and no money yet deposited, it hides the list and adds
     * a new CapitalInFragment to the frame. With money deposited, or when not logged in, it shows
     * the list instead. A logged-in status below 96 leaves both views unchanged.
     */
    private void showCapitalInFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (AppSettings.isMarketLogin()) {
            if (AppSettings.getStatus() >= 96) {
                if (!AppSettings.isMoneyIn()) {
                    CapitalInFragment fragment = new CapitalInFragment();
                    ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.VISIBLE);
                    ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.GONE);
                    transaction.add(R.id.frameLayout, fragment, "");
                    transaction.commit();
                } else {
                    ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.GONE);
            ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the screen that matches login and status. A logged-in user with status 96 or more gets
     * positions loaded, except that status exactly 96 in embedded mode shows the capital-in
     * fragment and returns without loading. A logged-in user below 96 gets an empty list and a
     * blank label. A user who is not logged in gets the same, and in embedded mode the pager is
     * rebuilt and the login banner is shown.
     */
    private void refreshAccountState() {
        if (AppSettings.isMarketLogin()) {
            ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.GONE);
            // The label shows the full or the fuzzy fund account according to the CacheManager
            // ready flag, which the bar tap and CapitalAccountEvent both toggle.
            if (CacheManager.getInstance().isReady()) {
                ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
            } else {
                ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
            }
            if (AppSettings.getStatus() >= 96) {
                if (AppBridge.Companion.isEmbedded()) {
                    // In embedded mode, any status from 96 up to but not 100 empties the list, so
                    // no holdings show before trading is fully enabled.
                    if (AppSettings.getStatus() != 100)
                        holdingAdapter.setNewData(null);
                    if (AppSettings.getStatus() == 96) {
                        showCapitalInFragment();
                        return;
                    } else {
                        ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.GONE);
                        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                ((HoldingPresenter) presenter).setRefreshing(false);
            } else {
                if (AppBridge.Companion.isEmbedded()) {
                    ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.VISIBLE);
                    ((FragmentTradeHomeV2Binding) binding).loginText.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).phoneText.setVisibility(View.VISIBLE);
                    ((FragmentTradeHomeV2Binding) binding).phoneText.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
                    ((FragmentTradeHomeV2Binding) binding).openText.setText(R.string.lm_kaihu_chaxun);
                    ((FragmentTradeHomeV2Binding) binding).teltarexImage.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.GONE);
                    ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.VISIBLE);
                }
                ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("");
                // Both not-ready branches clear the stored position string and the list, so stale
                // holdings from an earlier account are not shown.
                last_position_str = null;
                clearHoldings();
            }
        } else {
            if (AppBridge.Companion.isEmbedded()) {
                initViewPager();
                ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setVisibility(View.VISIBLE);
                ((FragmentTradeHomeV2Binding) binding).contentFrame.setVisibility(View.GONE);
                ((FragmentTradeHomeV2Binding) binding).openLayout.setVisibility(View.VISIBLE);
                ((FragmentTradeHomeV2Binding) binding).teltarexImage.setVisibility(View.VISIBLE);
                ((FragmentTradeHomeV2Binding) binding).loginText.setVisibility(View.VISIBLE);
                ((FragmentTradeHomeV2Binding) binding).phoneText.setVisibility(View.GONE);
                ((FragmentTradeHomeV2Binding) binding).openText.setText(R.string.lm_kaihu);
            }
            ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("");
            last_position_str = null;
            clearHoldings();
        }
    }

    /**
     * Subscribes to CapitalAccountEvent on the RxBus. Each event sets the CacheManager ready flag
     * from event.getShow and relabels the bar with the full or the fuzzy fund account. Errors and
     * completion are ignored.
     */
    private void subscribeAccountEvents() {
        addSubscribe(RxBus2.getInstance().toFlowable(CapitalAccountEvent.class)
                .compose(RxUtils.<CapitalAccountEvent>rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {

                    public void handleEvent(CapitalAccountEvent event) {
                        if (event != null) {
                            CacheManager.getInstance().setReady(event.getShow());
                            boolean state = CacheManager.getInstance().isReady();
                            if (state) {
                                ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
                            } else {
                                ((FragmentTradeHomeV2Binding) binding).navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
                            }
                        }
                    }

                    @Override
                    public void onNext(Object capitalAccountEvent) {
                        handleEvent((CapitalAccountEvent)capitalAccountEvent);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public HoldingPresenter createPresenter11() {
        return new HoldingPresenter();
    }

    @Override
    public void showPosition(StockHoldingInfoPositionWarp holdingInfo) {
        this.holdingInfo = holdingInfo;
        // Keeps the wrapper's position string so the next presenter request can read it back
        // through getStockCode.
        this.last_position_str = this.holdingInfo.getLast_position_str();
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.setEnableLoadMore(false);
        refreshHoldingList();
        bindPageData(0);
        bindPageData(1);
        bindPageData(2);
        bindPageData(3);
        bindPageData(4);

        resetHoldingView();
        updateNoticeBanner();
        subscribeStockQuotes();
    }

    /**
     * Turns holdingInfo into adapter rows for the current filter. When currentIndex is nonzero, HK
     * rows show only for 2, SS and SZ rows only for 1, and US rows only for 3. Rows with any other
     * market code pass every filter. Each holding is followed by a StockHolding2Item. For example,
     * with holdings HK, SS, US and currentIndex 1, the rows are SS with position 0, then an item
     * with position 1.
     */
    private void refreshHoldingList() {
        List<MultiItemEntity> list = new ArrayList<>(0);
        if (holdingInfo != null && StringUtils.sizeOf(holdingInfo.getList()) != 0) {
            for (int i = 0; i < holdingInfo.getList().size(); i++) {
                StockHoldingInfo info = holdingInfo.getList().get(i);
                if (currentIndex != 0) {
                    if ("HK".equals(info.getFinance_mic()) && currentIndex != 2) {
                        continue;
                    }
                    if (("SS".equals(info.getFinance_mic()) || "SZ".equals(info.getFinance_mic())) && currentIndex != 1) {
                        continue;
                    }
                    if ("US".equals(info.getFinance_mic()) && currentIndex != 3) {
                        continue;
                    }
                }
                // The holding gets the index it is about to take, and the companion item gets the
                // next index, so pairs sit at even and odd positions.
                info.setPosition(list.size());
                list.add(info);
                list.add(new StockHolding2Item(list.size()));
            }
        }
        // Rows are shown only when logged in with status 100. Otherwise the list is emptied even
        // if holdingInfo has data.
        if (AppSettings.isMarketLogin() && AppSettings.getStatus() == 100){
            holdingAdapter.setNewData(list);
            // Reapplies the active sort. sortHoldingList flips sortOrder when called with the same
            // column, so flipping it here first keeps the current direction. For example, 1
            // becomes 0 here and back to 1 there.
            if(sortColumn != -1 && sortIcons.length != 0){
                if(sortOrder == 0){
                    sortOrder = 1;
                }else{
                    sortOrder = 0;
                }
                sortHoldingList(sortIcons, sortColumn);
            }
        }else {
            holdingAdapter.setNewData(null);
        }
    }

    @Override
    public void onHoldingEmpty() {
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.finishRefresh(200);
        ((FragmentTradeHomeV2Binding) binding).smartRefreshLayout.finishLoadMore(200);
    }

    @Override
    public String getStockCode() {
        // Lets the presenter read back the position string from the last response, or null after a
        // reset.
        return last_position_str;
    }

    @Override
    public void showToast(String s) {
        ToastUtils.showToast(getContext(), s);
    }

    @Override
    public void onPositionEmpty() {
        // Opens the trade password screen for a result, with this fragment receiving the result.
        TradePwdActivity.launchForResultFromFragment(this);
    }


    /**
     * Gate for the trade action buttons. A user who is not logged in is sent to login with request
     * code 1003. A status other than 100 shows the lm_kaihu_not toast. Both return false, so the
     * caller stops.
     */
    private boolean ensureTradeAccount() {
        if (!AppSettings.isMarketLogin()) {
            Intent intent = new Intent(mActivity, ContainerActivity.class);
            intent.putExtra("class_name", LoginFragment.class.getSimpleName());
            startActivityForResult(intent, 1003);
            return false;
        }

        if (AppSettings.getStatus() != 100) {
            ToastUtils.showToastResource(mActivity, R.string.lm_kaihu_not);
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so the reload started below begins without a stored position string.
        last_position_str = null;
        // When not ready to trade, the pager is rebuilt so any page values from an earlier account
        // are replaced by fresh, empty pages.
        if(!AppSettings.isMarketLogin() ||
                AppSettings.getStatus() != 100){
            initViewPager();
        }
        // Every resume reloads the account. Positions are then requested through
        // refreshAccountState.
        loadAccountInfo();
        // Picks up the hide-assets choice saved by the eye toggle.
        assetsHidden = AppSettings.isShowTrade();
        ((FragmentTradeHomeV2Binding) binding).focusHolder.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the quote subscription while the screen is not visible. showPosition subscribes
        // again after the next load.
        QuoteSocketClient.Companion.getInstance().unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner animations so they do not keep running after the view is gone.
        if (binding != null) {
            ((FragmentTradeHomeV2Binding) binding).tipRecycler.clearAnimation();
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        QuoteSocketClient.Companion.getInstance().unsubscribe();
    }


    /**
     * Sizes the sort header and wires sorting, the trade action buttons and the market radio
     * group. Each column is (screen width minus 30 dp) divided by 4 using integer division. For
     * example, 1080 px at 3x density gives (1080 - 90) / 4 = 247 px.
     */
    private void setupStickyHeader(View rootView) {
        View stickyHeader = rootView.findViewById(R.id.linearStickyHeader);
        int width = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4;
        LinearLayout titleLayout = stickyHeader.findViewById(R.id.headerTitle);
       ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
        layoutParams.width = width;
        LinearLayout tab_root = stickyHeader.findViewById(R.id.tab_root);
        sortIcons[0] = stickyHeader.findViewById(R.id.iv_sort1);
        sortIcons[1] = stickyHeader.findViewById(R.id.iv_sort2);
        sortIcons[2] = stickyHeader.findViewById(R.id.iv_sort3);
        sortIcons[3] = stickyHeader.findViewById(R.id.iv_sort4);

        // Every LinearLayout child of tab_root gets the column width and a click listener.
        // headerTitle1 to headerTitle3 sort columns 1 to 3, and other children get the width but
        // sort nothing.
        for (int i=0; i<tab_root.getChildCount(); i++) {
            View child = tab_root.getChildAt(i);
            if (child instanceof LinearLayout) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(child.getId() == R.id.headerTitle1){
                            sortHoldingList(sortIcons, 1);
                        }else if(child.getId() == R.id.headerTitle2){
                            sortHoldingList(sortIcons, 2);
                        }else if(child.getId() == R.id.headerTitle3){
                            sortHoldingList(sortIcons, 3);
                        }
                    }
                });
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.width = width;
            }
        }
        // The title column sorts by column 0, market value.
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortHoldingList(sortIcons, 0);
            }
        });
        // Each action button passes ensureTradeAccount and then opens TabActivity on its tab: buy
        // 0, sell 1, cancel 2, query 4, more 5.
        headerBinding.linearBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ensureTradeAccount()) {
                    return;
                }
                TabActivity.start(getActivity(), 0);
            }
        });
        headerBinding.linearSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ensureTradeAccount()) {
                    return;
                }
                TabActivity.start(getActivity(), 1);
            }
        });
        headerBinding.linearCheDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ensureTradeAccount()) {
                    return;
                }
                TabActivity.start(getActivity(), 2);
            }
        });
        headerBinding.linearQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ensureTradeAccount()) {
                    return;
                }

                TabActivity.start(getActivity(), 4);
            }
        });
        headerBinding.linearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ensureTradeAccount()) {
                    return;
                }

                TabActivity.start(getActivity(), 5);
            }
        });
        // Sets the list filter, saves the pager position for the next launch (US is saved as 4)
        // and moves the pager. When that changes the page, onPageSelected also rebuilds the list.
        // The rebuild here runs only when position data exists.
        headerBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == headerBinding.rbtnAll.getId()) {
                    currentIndex = ALL;
                    headerBinding.viewpager.setCurrentItem(0);
                    AppSettings.saveInt("lm_trade_home_tab_selected_position", 0);
                } else if (checkedId == headerBinding.rbtnAStock.getId()) {
                    currentIndex = A_STOCK;
                    AppSettings.saveInt("lm_trade_home_tab_selected_position", 1);
                    headerBinding.viewpager.setCurrentItem(1);
                } else if (checkedId == headerBinding.rbtnHkStock.getId()) {
                    currentIndex = HK_STOCK;
                    AppSettings.saveInt("lm_trade_home_tab_selected_position", 2);
                    headerBinding.viewpager.setCurrentItem(2);
                } else if (checkedId == headerBinding.rbtnUsStock.getId()) {
                    currentIndex = US_STOCK;
                    AppSettings.saveInt("lm_trade_home_tab_selected_position", 4);
                    headerBinding.viewpager.setCurrentItem(4);
                }
                if(holdingInfo != null)
                    refreshHoldingList();
            }
        });

    }

    /**
     * Sets the sort column and direction, then rebuilds the list in sorted order. A new column
     * starts descending (sortOrder 0): its icon becomes xiajiang, and the old column's icon
     * returns to paixu and bottom gravity. The same column flips the direction and shows
     * shangsheng or xiajiang. The active icon is then centred.
     */
    private void sortHoldingList(ImageView[] imageViews, int status){
        if(sortColumn != status){
            sortOrder = 0;
            if(sortColumn != -1){
                imageViews[sortColumn].setImageResource(R.drawable.paixu);
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)imageViews[sortColumn].getLayoutParams());
                layoutParams.gravity = Gravity.BOTTOM;
            }
            sortColumn = status;
            imageViews[sortColumn].setImageResource(R.drawable.xiajiang);
        }else{
            if(sortOrder == 0){
                sortOrder = 1;
                imageViews[sortColumn].setImageResource(R.drawable.shangsheng);
            }else{
                sortOrder = 0;
                imageViews[sortColumn].setImageResource(R.drawable.xiajiang);
            }
        }
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)imageViews[sortColumn].getLayoutParams());
        layoutParams.gravity = Gravity.CENTER;
        // Only holdings are taken from the adapter. The StockHolding2Item companions are dropped
        // and rebuilt after sorting, with fresh positions.
        List<StockHoldingInfo> list = new ArrayList<>();
        List<MultiItemEntity> entities = new ArrayList<>();
        List<MultiItemEntity> values = holdingAdapter.getData();
        for(MultiItemEntity entity : values){
            if(entity instanceof StockHoldingInfo){
                list.add((StockHoldingInfo) entity);
            }
        }
        // Compares the difference of the chosen field as BigDecimal: column 0 is market value, 1
        // income balance, 2 current amount, 3 last price. It returns -1 to put entity1 first and 0
        // otherwise. Descending example: market values 300 and 200 give 100 > 0, so -1, and 300
        // comes first.
        Collections.sort(list, new Comparator<MultiItemEntity>() {
            @Override
            public int compare(MultiItemEntity entity1, MultiItemEntity entity2){
                if(entity1 instanceof StockHoldingInfo && entity2 instanceof StockHoldingInfo) {
                    float result = 0;
                    if (sortColumn == 0) {
                        BigDecimal income1 = new BigDecimal(((StockHoldingInfo) entity1).getMarket_value());
                        BigDecimal income2 = new BigDecimal(((StockHoldingInfo) entity2).getMarket_value());
                        result = Float.parseFloat((income1.subtract(income2)).toString());
                    }else if (sortColumn == 1) {
                        BigDecimal income1 = new BigDecimal(((StockHoldingInfo) entity1).getIncome_balance());
                        BigDecimal income2 = new BigDecimal(((StockHoldingInfo) entity2).getIncome_balance());
                        result = Float.parseFloat((income1.subtract(income2)).toString());
                    } else if (sortColumn == 2) {
                        BigDecimal income1 = new BigDecimal(((StockHoldingInfo) entity1).getCurrent_amount());
                        BigDecimal income2 = new BigDecimal(((StockHoldingInfo) entity2).getCurrent_amount());
                        result = Float.parseFloat((income1.subtract(income2)).toString());
                    } else if (sortColumn == 3) {
                        BigDecimal income1 = new BigDecimal(((StockHoldingInfo) entity1).getLast_price());
                        BigDecimal income2 = new BigDecimal(((StockHoldingInfo) entity2).getLast_price());
                        result = Float.parseFloat((income1.subtract(income2)).toString());
                    }
                    if(sortOrder == 0){
                        if(result > 0f){
                            return -1;
                        }
                        return 0;
                    }
                    if(result > 0f){
                        return 0;
                    }
                    return -1;
                }else{
                    return 0;
                }
            }
        });
        // Pairs are rebuilt as in refreshHoldingList: holding at index n, companion item at n + 1.
        for(int i=0;i<list.size();i++){
            list.get(i).setPosition(entities.size());
            entities.add(list.get(i));
            entities.add(new StockHolding2Item(entities.size()));
        }
        // The whole list is replaced, so any expanded row state that the adapter keeps per item is
        // lost.
        holdingAdapter.setNewData(entities);
    }

    /**
     * Width in pixels of the activity's default display. It needs an attached activity.
     */
    private int getWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void clearHoldings() {
        headerBinding.txtCabinPercent.setText(R.string.lm_gang);
        holdingAdapter.setNewData(null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results matter, and only request code 1003, the login started from this
        // fragment, runs the feedback check.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1003:
                checkOpenFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * After login, fetches the account-opening note. It saves the note and the ever-failed flag,
     * and shows the feedback dialog when a review has ever failed and the status is between 1 and
     * 25 inclusive. For example, status 10 shows it, while 0 or 30 does not.
     */
    private void checkOpenFeedback() {
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .getOpenAccountNote()
                .compose(RxUtils.<BaseResult<AuditInfoModel>>rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleAuditResult((BaseResult<AuditInfoModel>) o);
                    }

                    public void handleAuditResult(BaseResult<AuditInfoModel> model) {
                        if (model.getCode() == 0) {
                            AuditInfoModel infoModel = model.getData();
                            String note = infoModel.getNote();
                            int status = infoModel.getStatus();
                            boolean audit = infoModel.isEverAuditFailed();
                            AppSettings.saveString("lm_note", note);
                            AppSettings.saveBoolean("lm_ever_audit_failed", audit);
                            if (audit && status > 0 && status <= 25) {
                                OpenFeedbackDialogFragment.newInstance(note)
                                        .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }
                        }
                    }

                }));
    }


    /**
     * Subscribes to live prices for the holdings currently in the adapter. The request string is
     * "stock_codes=" followed by code.market pairs joined by "|". For example, holdings 600000 SS
     * and 00700 HK give "stock_codes=600000.SS|00700.HK". Nothing is subscribed when the adapter
     * is empty.
     */
    private void subscribeStockQuotes() {
        List<MultiItemEntity> data = holdingAdapter.getData();
        if (StringUtils.sizeOf(data) > 0) {
            // Drops the previous subscription first, so only the current set of holdings gets
            // pushes.
            QuoteSocketClient.Companion.getInstance().unsubscribe();
            StringBuilder builder = new StringBuilder();
            builder.append("stock_codes");
            builder.append("=");
            for (MultiItemEntity entity : data) {
                if (entity != null && entity instanceof StockHoldingInfo) {
                    StockHoldingInfo holdingInfo = (StockHoldingInfo) entity;
                    builder.append(holdingInfo.getStock_code());
                    builder.append("." + holdingInfo.getFinance_mic() + "|");
                }
            }
            // Removes the trailing "|" left by the loop.
            builder.deleteCharAt(builder.length() - 1);

            // Margin score pushes carry [fund account, score]. When logged in and the fund account
            // matches, an A-margin account outside embedded mode stores the score on the A-share
            // totals and rebinds all five pages.
            QuoteSocketClient.Companion.getInstance().onMarginScore(new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONArray objects = (JSONArray) args[0];
                    String fundNum = null;
                    String scoreLine = null;
                    try {
                        fundNum = (objects).getString(0);
                        scoreLine = (objects).getString(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(AppSettings.isMarketLogin()){
                        if(fundNum.equals(AppSettings.getFundAccount())){
                            if (AppSettings.isUserAMarginAccount() && holdingInfo != null && !AppBridge.Companion.isEmbedded()) {
                                holdingInfo.getTv_fund_total().setLm_margin_score(scoreLine);
                                bindPageData(0);
                                bindPageData(1);
                                bindPageData(2);
                                bindPageData(3);
                                bindPageData(4);
                            }
                        }
                    }

                }
            }).subscribe(builder.toString(), new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONArray objects = (JSONArray) args[0];
                    String symbol = null;
                    String price = null;
                    try {
                        symbol = objects.getString(0);
                        price = objects.getString(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    synchronized (TradeHomeFragment.this) {
                        applyQuoteUpdate(symbol, price);
                    }
                }
            }, getContext());
        }
    }

    /**
     * Applies one price push. It finds the row whose code.market equals the symbol, sets its last
     * price, and when the amount is nonzero recomputes market value and income. The value change
     * is added to that market's totals: SS and SZ use Tv_fund_total, HK uses FundTotal, US uses
     * USAFundTotal. For example, 100 shares with cost 8, moving from 10 to 10.5, give a delta of
     * 50, a market value of 1050 and an income of 250.
     */
    private void applyQuoteUpdate(String symbol, String price) {
        // An empty symbol or price is dropped before any row is searched.
        if(TextUtils.isEmpty(symbol)||TextUtils.isEmpty(price)){
            return;
        }
        int position = -1;
        List<MultiItemEntity> entities = holdingAdapter.getData();
        for (int i = 0; i < entities.size(); i++) {
            if(entities.get(i) == null){
                continue;
            }
            if(!(entities.get(i) instanceof StockHoldingInfo)){
                continue;
            }
            StockHoldingInfo holdingInfo = (StockHoldingInfo) entities.get(i);
            if ((holdingInfo.getStock_code() + "." + holdingInfo.getFinance_mic()).equals(symbol)) {
                position = i;
                // The delta is computed before setLast_price overwrites the old price it depends
                // on.
                pendingIncomeDelta = FormatUtils.getDouble(price) - FormatUtils.getDouble(holdingInfo.getLast_price());
                pendingIncomeDelta *= FormatUtils.getDouble(holdingInfo.getCurrent_amount());
                holdingInfo.setLast_price(price);
                if (Double.parseDouble(holdingInfo.getCurrent_amount()) != 0) {
                    holdingInfo.setMarket_value(String.valueOf(FormatUtils.getDouble(price) * FormatUtils.getDouble(holdingInfo.getCurrent_amount())));
                    holdingInfo.setIncome_balance(String.valueOf((FormatUtils.getDouble(holdingInfo.getLast_price()) - FormatUtils.getDouble(holdingInfo.getKeep_cost_price())) * FormatUtils.getDouble(holdingInfo.getCurrent_amount())));
                     if (holdingInfo.getFinance_mic().equals("SS") || holdingInfo.getFinance_mic().equals("SZ"))
                     {
                         this.holdingInfo.getTv_fund_total().setTotal_income_balance(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getTv_fund_total().getLm_total_all_income())+pendingIncomeDelta));
                         this.holdingInfo.getTv_fund_total().setLm_daily_income(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getTv_fund_total().getLm_daily_income())+pendingIncomeDelta));
                         this.holdingInfo.getTv_fund_total().setAsset(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getTv_fund_total().getAsset())+pendingIncomeDelta));
                         this.holdingInfo.getTv_fund_total().setMarket_value(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getTv_fund_total().getMarket_value())+pendingIncomeDelta));
                     }
                     if (holdingInfo.getFinance_mic().equals("HK"))
                     {
                         this.holdingInfo.getFundTotal().setLm_total_all_income(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getFundTotal().getLm_total_all_income())+pendingIncomeDelta));
                         this.holdingInfo.getFundTotal().setLm_daily_income(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getFundTotal().getLm_daily_income())+pendingIncomeDelta));
                         this.holdingInfo.getFundTotal().setAsset(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getFundTotal().getAsset())+pendingIncomeDelta));
                         this.holdingInfo.getFundTotal().setMarket_value(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getFundTotal().getMarket_value())+pendingIncomeDelta));
                     }
                    if (holdingInfo.getFinance_mic().equals("US"))
                    {
                        this.holdingInfo.getUSAFundTotal().setLm_total_all_income(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getUSAFundTotal().getLm_total_all_income())+pendingIncomeDelta));
                        this.holdingInfo.getUSAFundTotal().setLm_daily_income(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getUSAFundTotal().getLm_daily_income())+pendingIncomeDelta));
                        this.holdingInfo.getUSAFundTotal().setAsset(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getUSAFundTotal().getAsset())+pendingIncomeDelta));
                        this.holdingInfo.getUSAFundTotal().setMarket_value(String.valueOf(FormatUtils.getDouble(this.holdingInfo.getUSAFundTotal().getMarket_value())+pendingIncomeDelta));
                    }

                }
            }
        }
        // When no row matches, nothing is redrawn.
        if (position == -1) {
            return;
        }
        int index = position;
        // View updates run on the UI thread. The row index and the entities list are captured from
        // the search above.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (index >= 0) {
                        if (pendingRefresh) {
                            resetHoldingView();
                        }
                        else {
                            bindPageData(0);
                            bindPageData(1);
                            bindPageData(2);
                            bindPageData(3);
                            bindPageData(4);
                        }

                        // With an active sort, it is reapplied in the same direction (sortOrder is
                        // flipped first, as in refreshHoldingList). Otherwise only the changed row
                        // is rebound through setData.
                        if(sortColumn != -1 && sortIcons.length != 0){
                            if(sortOrder == 0){
                                sortOrder = 1;
                            }else{
                                sortOrder = 0;
                            }
                            sortHoldingList(sortIcons, sortColumn);
                        }else {
                            holdingAdapter.setData(index, entities.get(index));
                        }
                    }
                } catch (Exception e) {

                }

            }

        });

    }


    /**
     * Sets the label text on one page before any data arrives. The same view slots carry different
     * meanings per page. Page 0 labels the rows as A-share, HK and US totals. Page 1 switches to
     * margin labels for a logged-in, non-embedded account with both margin types and status 100.
     * Page 2 is HK with IPO freeze. Page 3 shows only the repayment label. Page 4 is the US page.
     */
    private void bindPageTitles(int position){
        View pageView = viewList.get(position);
        TextView txt_all_assets = pageView.findViewById(R.id.txt_all_assets);
        TextView txt_all_profit_yk = pageView.findViewById(R.id.txt_total_profit);
        TextView txt_daily_income_yk = pageView.findViewById(R.id.txt_daily_income);
        TextView txt_all_marketvalue = pageView.findViewById(R.id.txt_all_marketvalue);
        TextView txt_can_use = pageView.findViewById(R.id.txt_use_money);
        TextView txt_ipo_freeze = pageView.findViewById(R.id.txt_ipo_freeze);
        LinearLayout llIpoFreeze = pageView.findViewById(R.id.llayout_ipo);
        TextView txt_us_marketvalue = pageView.findViewById(R.id.txt_us_marketvalue);
        TextView txt_can_use_us = pageView.findViewById(R.id.txt_use_money_us);
        TextView txt_ipo_freeze_us = pageView.findViewById(R.id.txt_ipo_freeze_us);
        LinearLayout us_layout = pageView.findViewById(R.id.us_layout);
        ImageView ivFinanceTip = pageView.findViewById(R.id.iv_finance_tip);

        if(position == 0){
            txt_all_assets.setText("A股总资产");
            txt_all_profit_yk.setText("A股可用资金");
            txt_daily_income_yk.setText("A股当日盈亏");
            txt_all_marketvalue.setText("港股总资产");
            txt_can_use.setText("港股可用资金");
            txt_ipo_freeze.setText("港股当日盈亏");
            txt_us_marketvalue.setText("美股总资产");
            txt_can_use_us.setText("美股可用资金");
            txt_ipo_freeze_us.setText("美股当日盈亏");
            us_layout.setVisibility(View.VISIBLE);
        }else if(position == 1){
            txt_all_assets.setText("总资产");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");
            if(AppSettings.isMarketLogin() && AppSettings.isUserAMarginAccount() && !AppBridge.Companion.isEmbedded() && AppSettings.isUserMarginAccount() && AppSettings.getStatus() == 100){
                txt_can_use_us.setText("剩余可融资额");
                txt_ipo_freeze_us.setText("融资安全系数");
                txt_us_marketvalue.setText("已用融资额度");
                txt_can_use.setText("可用现金");
                us_layout.setVisibility(View.VISIBLE);
                ivFinanceTip.setVisibility(View.VISIBLE);
            }else{
                us_layout.setVisibility(View.GONE);
                ivFinanceTip.setVisibility(View.GONE);
            }
        }else if(position == 2){
            txt_all_assets.setText("总资产(含IPO)");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");
            txt_ipo_freeze.setText("IPO冻结资金");
            us_layout.setVisibility(View.GONE);
        }else if(position == 3){
            txt_all_assets.setText("融资待还款");
            txt_all_profit_yk.setText("");
            txt_daily_income_yk.setText("");
            txt_all_marketvalue.setText("");
            txt_can_use.setText("");
            txt_ipo_freeze.setText("");
            us_layout.setVisibility(View.GONE);


        }else if(position == 4){
            txt_all_assets.setText("总资产");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");
           txt_ipo_freeze.setText("");
            us_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one page's values from holdingInfo. Page 0 takes A-share values from Tv_fund_total, HK
     * from FundTotal and US from USAFundTotal. Page 1 uses Tv_fund_total, page 2 FundTotal, page 3
     * only the FundTotal debt, and page 4 USAFundTotal. The eye icon and its listener are set
     * before the null check, so they work even before data arrives.
     */
    private void bindPageData(int position) {
        View pageView = viewList.get(position);
        TextView txt_all_assets = pageView.findViewById(R.id.txt_all_assets);
        TextView txt_all_profit_yk = pageView.findViewById(R.id.txt_total_profit);
        TextView txt_daily_income_yk = pageView.findViewById(R.id.txt_daily_income);
        TextView txt_all_marketvalue = pageView.findViewById(R.id.txt_all_marketvalue);
        TextView txt_can_use= pageView.findViewById(R.id.txt_use_money);
        TextView txt_ipo_freeze = pageView.findViewById(R.id.txt_ipo_freeze);
        TextView txt_us_marketvalue = pageView.findViewById(R.id.txt_us_marketvalue);
        TextView txt_can_use_us = pageView.findViewById(R.id.txt_use_money_us);
        TextView txt_ipo_freeze_us = pageView.findViewById(R.id.txt_ipo_freeze_us);
        LinearLayout us_layout = pageView.findViewById(R.id.us_layout);
        // The third row shows on page 0, and on page 1 only for a margin account with status 100.
        // It is hidden on every other page. Page 1 may hide it again below.
        if(position == 0){
            us_layout.setVisibility(View.VISIBLE);
        }else if(position == 1){
            if((AppSettings.isUserMarginAccount() && AppSettings.getStatus() == 100)) {
                us_layout.setVisibility(View.VISIBLE);
            }else {
                us_layout.setVisibility(View.GONE);
            }
        }else {
            us_layout.setVisibility(View.GONE);
        }
        LinearLayout llIpoFreeze = pageView.findViewById(R.id.llayout_ipo);

        ImageView imageEye = pageView.findViewById(R.id.imageEye);
        if(assetsHidden){
            imageEye.setImageResource(R.drawable.lm_eyeoff);
        }else{
            imageEye.setImageResource(R.drawable.lm_eyeon);
        }
        // Every eye icon toggles the one shared assetsHidden flag. Page 3's eye is made invisible
        // below, and its listener changes nothing. All five pages are then rebound so they agree,
        // and the flag is saved.
        imageEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position == 0){
                    assetsHidden = !assetsHidden;
                    if(!assetsHidden){
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if(pendingRefresh){
                            resetHoldingView();
                        }
                    }else{
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }if(position == 1){
                    assetsHidden = !assetsHidden;
                    if(!assetsHidden){
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if(pendingRefresh){
                            resetHoldingView();
                        }
                    }else{
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }if(position == 2){
                    assetsHidden = !assetsHidden;
                    if(!assetsHidden){
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if(pendingRefresh){
                            resetHoldingView();
                        }
                    }else{
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }if(position == 4){
                    assetsHidden = !assetsHidden;
                    if(!assetsHidden){
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if(pendingRefresh){
                            resetHoldingView();
                        }
                    }else{
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }
                bindPageData(0);
                bindPageData(1);
                bindPageData(2);
                bindPageData(3);
                bindPageData(4);
                AppSettings.setShowTrade(assetsHidden);
            }
        });

        FontTextView tv_total_assets = pageView.findViewById(R.id.tv_total_assets);
        FontTextView tv_total_profit = pageView.findViewById(R.id.tv_total_profit);
        FontTextView tv_daily_income = pageView.findViewById(R.id.tv_daily_income);
        FontTextView tv_all_marketvalue = pageView.findViewById(R.id.tv_all_marketvalue);
        FontTextView tv_all_marketvalue2 = pageView.findViewById(R.id.tv_all_marketvalue2);
        FontTextView tv_can_use = pageView.findViewById(R.id.tv_can_use);
        FontTextView tv_ipo_freeze = pageView.findViewById(R.id.tv_ipo);
        FontTextView tv_us_marketvalue = pageView.findViewById(R.id.tv_us_marketvalue);
        FontTextView tv_can_use_us = pageView.findViewById(R.id.tv_can_use_us);
        FontTextView tv_ipo_freeze_us = pageView.findViewById(R.id.tv_detail_us);
        ImageView ivFinanceTip = pageView.findViewById(R.id.iv_finance_tip);
        TextView tvSafeStatus = pageView.findViewById(R.id.tv_safe_status);

        // The IPO row is made visible first. Pages 1 and 4 hide it again below, and the early
        // return leaves it visible when there is no data.
        llIpoFreeze.setVisibility(View.VISIBLE);
        if (holdingInfo == null) {
            return;
        }
        if(position == 0){
            txt_all_assets.setText("A股总资产");
            txt_all_profit_yk.setText("A股可用资金");
            txt_daily_income_yk.setText("A股当日盈亏");
            txt_all_marketvalue.setText("港股总资产");
            txt_can_use.setText("港股可用资金");
            txt_ipo_freeze.setText("港股当日盈亏");
            txt_us_marketvalue.setText("美股总资产");
            txt_can_use_us.setText("美股可用资金");
            txt_ipo_freeze_us.setText("美股当日盈亏");
            pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.GONE);
            pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.VISIBLE);
            pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.VISIBLE);
            pageView.findViewById(R.id.llayout_block).setVisibility(View.GONE);
            // In the hidden state, each value shows lm_hide_assets and the signed amounts are
            // reset to the neutral colour, so no gain or loss colour gives away the sign.
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit.setText(R.string.lm_hide_assets);
                tv_daily_income.setText(R.string.lm_hide_assets);
                tv_daily_income.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2.setText(R.string.lm_hide_assets);
                tv_can_use.setText(R.string.lm_hide_assets);
                tv_ipo_freeze.setText(R.string.lm_hide_assets);
                tv_ipo_freeze.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_us_marketvalue.setText(R.string.lm_hide_assets);
                tv_can_use_us.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_us.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_us.setTextColor(getResources().getColor(R.color.trade_323232));
            } else {
                // A value whose formatted form is empty is shown as the lm_gang dash. This pattern
                // repeats for every unsigned amount.
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getAsset()));

                tv_total_profit.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()));

                // Daily income goes through setAmountText, so it is coloured by sign.
                setAmountText(tv_daily_income, holdingInfo.getTv_fund_total().getLm_daily_income());

                tv_all_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()));

                tv_all_marketvalue2.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()));

                tv_can_use.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getEnable_balance()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getEnable_balance()));
                setAmountText(tv_ipo_freeze, holdingInfo.getFundTotal().getLm_daily_income());

                // Without US totals, the US row shows "0.00" for all three values.
                if(holdingInfo.getUSAFundTotal() != null){
                    tv_us_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getAsset()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getAsset()));
                    tv_can_use_us.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getEnable_balance()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getEnable_balance()));
                    setAmountText(tv_ipo_freeze_us, holdingInfo.getUSAFundTotal().getLm_daily_income());
                }else{
                    tv_us_marketvalue.setText("0.00");
                    tv_can_use_us.setText("0.00");
                    tv_ipo_freeze_us.setText("0.00");
                }
            }
        }else if(position == 1){
            txt_all_assets.setText("总资产");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");

            // The margin layout needs a logged-in account with both margin types, a non-embedded
            // host and status 100. Otherwise the third row and the finance tip icon are hidden.
            if(AppSettings.isMarketLogin() && AppSettings.isUserMarginAccount() && AppSettings.isUserAMarginAccount() && !AppBridge.Companion.isEmbedded() && AppSettings.getStatus() == 100){
                txt_can_use_us.setText("剩余可融资额");
                txt_ipo_freeze_us.setText("融资安全系数");
                txt_us_marketvalue.setText("已用融资额度");
                txt_can_use.setText("可用现金");
                us_layout.setVisibility(View.VISIBLE);
                ivFinanceTip.setVisibility(View.VISIBLE);

            }else{
                us_layout.setVisibility(View.GONE);
                ivFinanceTip.setVisibility(View.GONE);
            }
            llIpoFreeze.setVisibility(View.INVISIBLE);
            // The server flag picks between showing total income with the market value row, or the
            // alternative layout that hides both.
            if (holdingInfo.getTv_fund_total().isLm_display_total_income()) {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.GONE);
            } else {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.INVISIBLE);
            }
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit.setText(R.string.lm_hide_assets);
                tv_total_profit.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income.setText(R.string.lm_hide_assets);
                tv_daily_income.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2.setText(R.string.lm_hide_assets);
                tv_can_use.setText(R.string.lm_hide_assets);
                tv_us_marketvalue.setText(R.string.lm_hide_assets);
                tv_can_use_us.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_us.setText(R.string.lm_hide_assets);
                tvSafeStatus.setVisibility(View.GONE);
            } else {
                tvSafeStatus.setVisibility(View.VISIBLE);
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getAsset()));
                setAmountText(tv_total_profit, holdingInfo.getTv_fund_total().getLm_total_all_income());
                setAmountText(tv_daily_income, holdingInfo.getTv_fund_total().getLm_daily_income());

                tv_all_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getMarket_value()));
                tv_all_marketvalue2.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getMarket_value()));
                // For margin accounts, the row shows the used margin balance and the enable
                // balance, and the margin score as a percent. Available cash comes from the ledger
                // balance, while non-margin accounts use the enable balance instead.
                if(AppSettings.isUserMarginAccount() && AppSettings.isUserAMarginAccount() && !AppBridge.Companion.isEmbedded() && AppSettings.getStatus() == 100){
                    tv_us_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getLm_used_margin_balance()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getLm_used_margin_balance()));
                    tv_can_use_us.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()));

                    tv_ipo_freeze_us.setText((TextUtils.isEmpty(holdingInfo.getTv_fund_total().getLm_margin_score())
                            ? getString(R.string.lm_gang)
                            : QuoteFormatUtils.parsePercent(holdingInfo.getTv_fund_total().getLm_margin_score())));
                    tv_can_use.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getLedger_balance()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getLedger_balance()));


                    // Status text follows the score: 10000 or more is lm_safe_high; 143 or more,
                    // lm_safe; from 134 up to 143, lm_unsafe; above 120 and below 134,
                    // lm_unsafe_high; 120 or less, lm_unsafe_highest. For example, 138 gives
                    // lm_unsafe. Only a NaN score reaches the last branch and hides the text.
                    if(!tv_ipo_freeze_us.getText().equals(getString(R.string.lm_gang))) {
                        tvSafeStatus.setVisibility(View.VISIBLE);
                        float riskRate = Float.parseFloat(holdingInfo.getTv_fund_total().getLm_margin_score());
                        if(riskRate >= 10000){
                            tvSafeStatus.setText(getString(R.string.lm_safe_high));
                        }else if(riskRate >= 143){
                            tvSafeStatus.setText(getString(R.string.lm_safe));
                        }else if(riskRate < 143 && riskRate >= 134){
                            tvSafeStatus.setText(getString(R.string.lm_unsafe));
                        }else if(riskRate < 134 && riskRate > 120){
                            tvSafeStatus.setText(getString(R.string.lm_unsafe_high));
                        }else if(riskRate <= 120){
                            tvSafeStatus.setText(getString(R.string.lm_unsafe_highest));
                        }else{
                            tvSafeStatus.setVisibility(View.GONE);
                        }
                    }
                    // The tip icon opens an explanation dialog in the child fragment manager under
                    // the tag finance_safe_tip.
                    ivFinanceTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogFragmentUtil dialogFragment =
                                    (DialogFragmentUtil) DialogFragmentUtil.newInstance(getString(R.string.lm_finance_safe_title),
                                            getString(R.string.lm_finance_safe_content),
                                            false);
                            dialogFragment.show(getChildFragmentManager(), "finance_safe_tip");
                        }
                    });
                }else {
                    tv_can_use.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()))
                            ? getString(R.string.lm_gang)
                            : FormatUtils.formatAmount(holdingInfo.getTv_fund_total().getEnable_balance()));
                }
            }

        }else if(position == 2){
            txt_all_assets.setText("总资产(含IPO)");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");
            txt_ipo_freeze.setText("IPO冻结资金");
            // Same display-total-income layout switch as page 1, driven by the HK totals.
            if (holdingInfo.getFundTotal().isLm_display_total_income()) {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.GONE);
            } else {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.INVISIBLE);
            }
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit.setText(R.string.lm_hide_assets);
                tv_total_profit.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income.setText(R.string.lm_hide_assets);
                tv_daily_income.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2.setText(R.string.lm_hide_assets);
                tv_can_use.setText(R.string.lm_hide_assets);
                tv_ipo_freeze.setText(R.string.lm_hide_assets);
            } else {
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getAsset()));
                setAmountText(tv_total_profit, holdingInfo.getFundTotal().getLm_total_all_income());
                setAmountText(tv_daily_income, holdingInfo.getFundTotal().getLm_daily_income());

                tv_all_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getMarket_value()));
                tv_all_marketvalue2.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getMarket_value()));
                tv_can_use.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getEnable_balance()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getEnable_balance()));
                tv_ipo_freeze.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getLm_ipo_amount()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getLm_ipo_amount()));
            }
        }else if(position == 3){
            txt_all_assets.setText("融资待还款");
            txt_all_profit_yk.setText("");
            txt_daily_income_yk.setText("");
            txt_all_marketvalue.setText("");
            txt_can_use.setText("");
            txt_ipo_freeze.setText("");
            // Page 3 shows only the FundTotal debt amount, so its eye is made invisible.
            imageEye.setVisibility(View.INVISIBLE);
            if(assetsHidden){
                tv_total_assets.setText(R.string.lm_hide_assets);
            }else{
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getFundTotal().getLm_debt()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getFundTotal().getLm_debt()));
            }
        }else if(position == 4){
            txt_all_assets.setText("总资产");
            txt_all_profit_yk.setText("总盈亏");
            txt_daily_income_yk.setText("当日盈亏");
            txt_all_marketvalue.setText("总市值");
            txt_can_use.setText("可用");
            txt_ipo_freeze.setText("");
            llIpoFreeze.setVisibility(View.INVISIBLE);
            // With no US totals, the page shows "0.00" or the hidden mask, and returns before the
            // layout switch below.
            if (holdingInfo.getUSAFundTotal() == null) {
                if (assetsHidden) {
                    tv_total_assets.setText(R.string.lm_hide_assets);
                    tv_total_profit.setText(R.string.lm_hide_assets);
                    tv_total_profit.setTextColor(getResources().getColor(R.color.trade_323232));
                    tv_daily_income.setText(R.string.lm_hide_assets);
                    tv_daily_income.setTextColor(getResources().getColor(R.color.trade_323232));
                    tv_all_marketvalue.setText(R.string.lm_hide_assets);
                    tv_all_marketvalue2.setText(R.string.lm_hide_assets);
                    tv_can_use.setText(R.string.lm_hide_assets);
                    tv_ipo_freeze.setText(R.string.lm_hide_assets);
                } else {
                    tv_total_assets.setText("0.00");
                    tv_total_profit.setText("0.00");
                    tv_daily_income.setText("0.00");
                    tv_all_marketvalue.setText("0.00");
                    tv_all_marketvalue2.setText("0.00");
                    tv_can_use.setText("0.00");
                    tv_ipo_freeze.setText("0.00");
                }
                return;
            }
            if (holdingInfo.getUSAFundTotal().isLm_display_total_income()) {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.GONE);
            } else {
                pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.VISIBLE);
                pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.GONE);
                pageView.findViewById(R.id.llayout_block).setVisibility(View.INVISIBLE);
            }
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit.setText(R.string.lm_hide_assets);
                tv_total_profit.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income.setText(R.string.lm_hide_assets);
                tv_daily_income.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2.setText(R.string.lm_hide_assets);
                tv_can_use.setText(R.string.lm_hide_assets);
                tv_ipo_freeze.setText(R.string.lm_hide_assets);
            } else {
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getAsset()));
                setAmountText(tv_total_profit, holdingInfo.getUSAFundTotal().getLm_total_all_income());
                setAmountText(tv_daily_income, holdingInfo.getUSAFundTotal().getLm_daily_income());

                tv_all_marketvalue.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getMarket_value()));
                tv_all_marketvalue2.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getMarket_value()));
                tv_can_use.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getEnable_balance()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getEnable_balance()));

                tv_ipo_freeze.setText(TextUtils.isEmpty(FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getLm_ipo_amount()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(holdingInfo.getUSAFundTotal().getLm_ipo_amount()));
            }

        }

    }

    /**
     * Shows an amount and colours it by sign. An empty or zero amount uses trade_323232, a
     * positive one trade_red, and a negative one lm_trade_blue. For example, "-12.5" shows in
     * blue. An empty amount shows the lm_gang dash.
     */
    private void setAmountText(TextView view, String amount) {
        if (TextUtils.isEmpty(amount)) {
            view.setTextColor(getResources().getColor(R.color.trade_323232));
        } else {
            if (FormatUtils.getDouble(amount) == 0) {
                view.setTextColor(getResources().getColor(R.color.trade_323232));
            } else if (FormatUtils.getDouble(amount) > 0) {
                view.setTextColor(getResources().getColor(R.color.trade_red));
            }else{
                view.setTextColor(getResources().getColor(R.color.lm_trade_blue));
            }
        }
        view.setText(TextUtils.isEmpty(amount) ? getString(R.string.lm_gang) : FormatUtils.formatAmount(amount));
    }

    private void showMarginInfoDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("维持担保比例是指客户担保物价值与其融资融券债务之间的比例。其计算公式为:维持担保比例= (现金+信用证券账户内证券市值总和) / (融资买入金额+融券卖出证券数量x市价+利息及费用总和)")
                .setTitle("维持担保比例")
                .create()
                .show();
    }


    private void resetHoldingView() {
    }

    /**
     * A score below 143 counts as low. This is the same threshold named in the banner warning and
     * used by the safety status text.
     */
    private boolean isMarginScoreLow(float riskRate) {
        return riskRate < 143D;
    }

    /**
     * Implemented by the host to handle the back arrow shown in embedded mode.
     */
    public interface BackListener{
        void onBack();
    }

}
