/*
 * Shows a trading account's stock holdings as four swipeable summary pages (all markets, A-shares,
 * Hong Kong, US) above a list of holding rows that is filtered by the selected page and sorted by
 * the header column the user taps. The presenter delivers a StockHoldingInfoPositionWarp through
 * showStockHolding, which stores it, rebuilds the list, fills every summary page and subscribes to
 * live prices over the quote socket. Each price push rewrites the matching holding and adds the
 * change to its market's totals, then redraws on the UI thread. The snapshot, the hide-figures
 * flag (saved through AppSettings) and the sort column and order are shared by all these paths.
 * The socket is disconnected on pause and destroy, and the presenter reloads on resume,
 * pull-to-refresh and load-more.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.contract.StockHoldingContract;
import com.teltarex.security.base.presenter.StockHoldingPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.StockHoldingBinding;
import com.teltarex.security.http.socket.QuoteSocketClient;
import com.teltarex.security.modle.trade.StockHolding2Item;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.module.trade.adapter.StockHoldingColumnAdapter;
import com.teltarex.security.module.trade.view.dialog.DialogUSBuySellFragment;
import com.teltarex.security.module.trade.view.tread.IncomeShareActivity;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.widget.FontTextView;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.socket.emitter.Emitter;

import org.json.JSONArray;

/**
 * The presenter drives this view through the StockHoldingContract.View2 callbacks:
 * showStockHolding with data, onHoldingEmpty to stop the refresh spinner, and getStockCode, which
 * it queries. The inherited binding is cast to StockHoldingBinding on every use.
 */
public class StockHoldingFragment extends BaseFragment implements StockHoldingContract.View2 {
    /**
     * Set to the lm_gang placeholder by clearList and to the formatted asset of the FundTotal
     * section (the section the Hong Kong page displays) by showStockHolding.
     */
    private String totalAssetText = "0.00";
    /**
     * Parsed from the FundTotal section's lm_total_all_income in showStockHolding.
     */
    private double totalIncome = 0;
    /**
     * Day-end flag copied from the FundTotal section. When true, quote updates call
     * resetHiddenAssets instead of redrawing the summary pages, and unhiding the figures also
     * calls it.
     */
    private boolean isDayEnd = false;
    /**
     * Value change from the latest quote: (new price − previous last price) × held amount. For
     * example, a last price of 10.00, a new price of 10.50 and 200 shares give 100.0. This amount
     * is added to the totals of the holding's market.
     */
    private double marketValueChange;
    /**
     * Copied from the FundTotal section's lm_total_all_income_word in showStockHolding.
     */
    private String incomeWord;
    // 可用资产差额
    private double assetMarketDiff;
    /**
     * When true, every figure on all four pages shows the lm_hide_assets text. It is toggled by
     * the eye icon on any page, saved with AppSettings.setShowTrade, and restored in onResume only
     * when the saved value is true.
     */
    private boolean assetsHidden;
    /**
     * Holds the four page views in pager order. The pager position is the index into this list and
     * is also the position argument of setPageLabels and updatePageValues, so only 0 to 3 are
     * valid.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * All four pages come from the same lm_top_view_stock_data layout. They differ only in the
     * labels, values and visibility that the code sets.
     */
    private View firstPageView, secondPageView, thirdPageView, fourthPageView;

    /**
     * Latest snapshot from the presenter. It is null until the first showStockHolding;
     * updatePageValues does nothing while it is null, and onQuoteUpdate changes its section totals
     * in place.
     */
    private StockHoldingInfoPositionWarp positionWarp;
    /**
     * Returned to the presenter by getStockCode and cleared before each pull-to-refresh reload.
     */
    private String last_position_str;
    /**
     * Captured once in initViewPager. onPageSelected changes its height and applies it again, so
     * the pager resizes per page.
     */
    private FrameLayout.LayoutParams viewPagerParams;

    /**
     * Dialog shown when the US page is selected and US trading is not allowed. Any earlier
     * instance is dismissed first, so at most one is shown by this fragment.
     */
    DialogUSBuySellFragment usBuySellDialog;

    //默认降序
    private int sortColumn = -1;
    /**
     * With sortColumn above (-1 means no column chosen, 0 to 3 means a header index), 0 means
     * descending and 1 ascending. refreshList and onQuoteUpdate flip this value before calling
     * sortBy so that its own flip leaves the order unchanged.
     */
    private int sortOrder = 0;
    LinearLayoutManager layoutManager;

    /**
     * Its data alternates rows: each StockHoldingInfo is followed by one StockHolding2Item, and
     * each row's stored position is its index in the list. refreshList and sortBy both rebuild it
     * this way.
     */
    StockHoldingColumnAdapter adapter;

    /**
     * Delegates to buildPresenter. The result is later cast to StockHoldingPresenter, so it must
     * remain that type.
     */
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_stock_holding;
    }

    /**
     * The order matters here. setupStickyHeader fills sortIcons before any sort can run, and the
     * adapter must exist before clearList empties it and before initViewPager installs a page
     * listener that calls refreshList on the adapter.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        layoutManager = new LinearLayoutManager(getActivity());
        ((StockHoldingBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((StockHoldingBinding) binding).recyclerView.setNestedScrollingEnabled(true);
        ((StockHoldingBinding) binding).smartRefreshLayout.setEnableOverScrollBounce(false);

        int w = (int) ((getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4);

        // Sizes the sort header columns to the same widths the adapter lays out from the screen
        // width passed just below.
        setupStickyHeader(((StockHoldingBinding) binding).getRoot());
        adapter = new StockHoldingColumnAdapter(new ArrayList<>(0));
        // The adapter receives the full screen width in pixels, the same value setupStickyHeader
        // divides into four columns.
        adapter.setWidth(getWidth());
        adapter.setFragment(this);
        adapter.setInTradeMode(true);
        adapter.setTradeSide(-1);
        // A trade button in a row switches the host tab: side 0 opens tab 0 and any other side
        // opens tab 1. The stock code and name are not used here.
        adapter.setTradeListener(new StockHoldingColumnAdapter.TradeListener() {
            @Override
            public void onTrade(String stockCode, String stockName, int side) {
                if (side == 0) {
                    openTab(0);
                } else {
                    openTab(1);
                }
            }
        });
        ((StockHoldingBinding) binding).recyclerView.setAdapter(adapter);
        ((StockHoldingBinding) binding).recyclerView.setNestedScrollingEnabled(true);
        ((StockHoldingBinding) binding).recyclerView.getItemAnimator().setAddDuration(0);
        ((StockHoldingBinding) binding).recyclerView.getItemAnimator().setChangeDuration(0);
        ((StockHoldingBinding) binding).recyclerView.getItemAnimator().setMoveDuration(0);
        ((StockHoldingBinding) binding).recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) ((StockHoldingBinding) binding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // When a row expands, the list scrolls to it so the expanded part is in view.
        adapter.setExpandListener(new StockHoldingColumnAdapter.ExpandListener() {
            @Override
            public void onExpand(int position) {
                ((StockHoldingBinding) binding).recyclerView.smoothScrollToPosition(position);
            }
        });
        ((StockHoldingBinding) binding).smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(), true));
        // 设置刷新监听器
        ((StockHoldingBinding) binding).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the remembered code makes getStockCode return null for this reload. The
                // presenter is then asked to fetch the holdings again, which ends in
                // showStockHolding or onHoldingEmpty.
                last_position_str = null;
                ((StockHoldingPresenter) presenter).setRefreshing(false);
            }
        });
        // 设置加载更多
        ((StockHoldingBinding) binding).smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more issues the same reload as pull-to-refresh. showStockHolding turns
            // load-more off once data arrives.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((StockHoldingPresenter) presenter).setRefreshing(false);
            }
        });
        // Starts with an empty list and the placeholder asset text until the presenter delivers
        // data.
        clearList();
        initViewPager();
    }

    /**
     * Inflates the four summary pages, gives each its static labels and share button, and installs
     * a pager adapter over viewList. It also installs a page listener that resizes the pager,
     * updates the title and indicator dots, may show the US trading dialog, and filters the
     * holding list for the new page.
     */
    private void initViewPager() {
        firstPageView = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data, null);
        secondPageView = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data, null);
        thirdPageView = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data, null);
        fourthPageView = LayoutInflater.from(getContext()).inflate(R.layout.lm_top_view_stock_data, null);
        viewPagerParams = (FrameLayout.LayoutParams) ((StockHoldingBinding) binding).viewpager.getLayoutParams();
        // Cleared first, so a second call replaces the pages instead of adding more than four.
        viewList.clear();
        viewList.add(firstPageView);
        viewList.add(secondPageView);
        viewList.add(thirdPageView);
        viewList.add(fourthPageView);

        // Labels are set before any data arrives so the pages are readable right away.
        // updatePageValues sets them again on each data refresh.
        setPageLabels(0);
        setPageLabels(1);
        setPageLabels(2);
        setPageLabels(3);

        // Each page's share icon opens IncomeShareActivity with that page's index (0 to 3), so the
        // share screen matches the market shown.
        firstPageView.findViewById(R.id.iv_income_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeShareActivity.Companion.start(getContext(), 0);
            }
        });
        secondPageView.findViewById(R.id.iv_income_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeShareActivity.Companion.start(getContext(), 1);
            }
        });
        thirdPageView.findViewById(R.id.iv_income_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeShareActivity.Companion.start(getContext(), 2);
            }
        });
        fourthPageView.findViewById(R.id.iv_income_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeShareActivity.Companion.start(getContext(), 3);
            }
        });

        ((StockHoldingBinding) binding).viewpager.setAdapter(new PagerAdapter() {
            // Always four, the size of viewList after initViewPager.
            @Override
            public int getCount() {
                return viewList.size();
            }


            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                // The view is only detached from the pager. It stays in viewList, so
                // instantiateItem later re-adds the same view with the values already filled in.
                container.removeView((View) object);
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page view itself serves as the key object, which isViewFromObject below
                // matches by identity.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }


            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        ((StockHoldingBinding) binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // Page 0 shows a third (US) summary row and so needs 190dp. The single-market
                    // pages use 130dp. Both values are converted to pixels for the current
                    // display.
                    viewPagerParams.height = (int) DisplayUtils.dipToPx(getActivity(), 190f);
                } else {
                    viewPagerParams.height = (int) DisplayUtils.dipToPx(getActivity(), 130f);
                }
                ((StockHoldingBinding) binding).viewpager.setLayoutParams(viewPagerParams);

                // Each branch sets the title text for the page and makes only that page's
                // indicator dot black while the other three stay gray.
                if (position == 0) {
                    ((StockHoldingBinding) binding).txtStockType.setText("全部（A股、港股、美股）");
                    ((StockHoldingBinding) binding).indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));
                    ((StockHoldingBinding) binding).indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator3.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator4.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                }
                if (position == 1) {
                    ((StockHoldingBinding) binding).txtStockType.setText("A股持仓");
                    ((StockHoldingBinding) binding).indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));
                    ((StockHoldingBinding) binding).indicator3.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator4.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                }
                if (position == 2) {
                    ((StockHoldingBinding) binding).txtStockType.setText("港股持仓");
                    ((StockHoldingBinding) binding).indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator3.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));
                    ((StockHoldingBinding) binding).indicator4.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                }
                if (position == 3) {
                    ((StockHoldingBinding) binding).txtStockType.setText("美股持仓");
                    ((StockHoldingBinding) binding).indicator1.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator2.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator3.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_gray_indicator));
                    ((StockHoldingBinding) binding).indicator4.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_shape_black_indicator));

                    // Each time the US page is selected while US trading is not allowed, a fresh
                    // dialog replaces any earlier one.
                    if (!AppSettings.isAllowUsTrade()) {
                        if (usBuySellDialog != null){
                            usBuySellDialog.dismiss();
                            usBuySellDialog = null;
                        }
                        // The factory result is null-checked before use, so a null instance simply
                        // shows nothing.
                        usBuySellDialog = DialogUSBuySellFragment.Companion.newInstance();
                        if (usBuySellDialog != null){
                            usBuySellDialog.show(getFragmentManager(), "");
                        }
                    }
                }
                // Filters the holding list for the newly selected page and applies the current
                // sort again.
                refreshList();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置page页面文字和模块显隐
     *
     * @param position
     */
    private void setPageLabels(int position) {
        // Only indexes 0 to 3 exist. Any other position throws from viewList.get.
        View pageView = viewList.get(position);
        TextView tv_all_assets = pageView.findViewById(R.id.txt_all_assets);
        TextView tv_total_profit = pageView.findViewById(R.id.txt_total_profit);
        TextView tv_daily_income = pageView.findViewById(R.id.txt_daily_income);
        TextView tv_all_marketvalue = pageView.findViewById(R.id.txt_all_marketvalue);
        TextView tv_use_money = pageView.findViewById(R.id.txt_use_money);
        TextView tv_ipo_freeze = pageView.findViewById(R.id.txt_ipo_freeze);
        LinearLayout ll_ipo = pageView.findViewById(R.id.llayout_ipo);
        TextView tv_us_marketvalue = pageView.findViewById(R.id.txt_us_marketvalue);
        TextView tv_use_money_us = pageView.findViewById(R.id.txt_use_money_us);
        TextView tv_ipo_freeze_us = pageView.findViewById(R.id.txt_ipo_freeze_us);
        LinearLayout us_layout = pageView.findViewById(R.id.us_layout);
        // Page 0 reuses the layout's three label rows as one summary per market: A-share assets,
        // market value and daily P&L; then the same for Hong Kong; then, in the extra US row shown
        // only here, for the US.
        if (position == 0) {
            tv_all_assets.setText("A股总资产");
            tv_total_profit.setText("A股总市值");
            tv_daily_income.setText("A股当日盈亏");
            tv_all_marketvalue.setText("港股总资产");
            tv_use_money.setText("港股总市值");
            tv_ipo_freeze.setText("港股当日盈亏");
            tv_us_marketvalue.setText("美股总资产");
            tv_use_money_us.setText("美股总市值");
            tv_ipo_freeze_us.setText("美股当日盈亏");
            us_layout.setVisibility(View.VISIBLE);
        }else if (position == 1){
            tv_all_assets.setText("总资产");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");
            us_layout.setVisibility(View.GONE);
        } else if (position == 2) {
            tv_all_assets.setText("总资产(含IPO)");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");
            tv_ipo_freeze.setText("可取");
            us_layout.setVisibility(View.GONE);
        } else if (position == 3) {
            tv_all_assets.setText("总资产");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");
            tv_ipo_freeze.setText("可取");
            us_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills page values from positionWarp. Page 0 summarises three sections: Tv_fund_total in the
     * A-share row, FundTotal in the Hong Kong row and USAFundTotal in the US row. Pages 1, 2 and 3
     * each show one of those sections in full. Every call also sets the labels, the eye icon and
     * the eye icon's click listener again.
     */
    private void updatePageValues(int position) {
        // Nothing can be shown before the first snapshot. This also makes early eye clicks and
        // page redraws safe no-ops.
        if (this.positionWarp == null) {
            return;
        }
        View pageView = viewList.get(position);
        TextView tv_all_assets = pageView.findViewById(R.id.txt_all_assets);
        TextView tv_total_profit = pageView.findViewById(R.id.txt_total_profit);
        TextView tv_daily_income = pageView.findViewById(R.id.txt_daily_income);
        TextView tv_all_marketvalue = pageView.findViewById(R.id.txt_all_marketvalue);
        TextView tv_use_money = pageView.findViewById(R.id.txt_use_money);
        TextView tv_ipo_freeze = pageView.findViewById(R.id.txt_ipo_freeze);
        LinearLayout llayout_ipo = pageView.findViewById(R.id.llayout_ipo);
        ImageView iv_eye = pageView.findViewById(R.id.imageEye);
        TextView tv_us_marketvalue = pageView.findViewById(R.id.txt_us_marketvalue);
        TextView tv_use_money_us = pageView.findViewById(R.id.txt_use_money_us);
        TextView tv_ipo_freeze_us = pageView.findViewById(R.id.txt_ipo_freeze_us);
        LinearLayout us_layout = pageView.findViewById(R.id.us_layout);
        // Only the combined page has the third (US) summary row.
        if (position == 0) {
            us_layout.setVisibility(View.VISIBLE);
        } else {
            us_layout.setVisibility(View.GONE);
        }

        // The icon reflects the flag shared by all pages, so toggling on one page shows the same
        // state on the others after the redraw below.
        if (assetsHidden) {
            iv_eye.setImageResource(R.drawable.lm_eyeoff);
        } else {
            iv_eye.setImageResource(R.drawable.lm_eyeon);
        }
        // The listener is replaced on every call. All four position branches do the same thing:
        // flip the shared flag and swap this icon. The redraw of all four pages then repaints
        // every figure and reinstalls these listeners, and the new flag is saved.
        iv_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    assetsHidden = !assetsHidden;
                    if (!assetsHidden) {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        // If the figures become visible again after the day-end point,
                        // resetHiddenAssets is called before the redraw.
                        if (isDayEnd) {
                            resetHiddenAssets();
                        }
                    } else {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }
                if (position == 1) {
                    assetsHidden = !assetsHidden;
                    if (!assetsHidden) {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if (isDayEnd) {
                            resetHiddenAssets();
                        }
                    } else {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }
                if (position == 2) {
                    assetsHidden = !assetsHidden;
                    if (!assetsHidden) {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if (isDayEnd) {
                            resetHiddenAssets();
                        }
                    } else {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }
                if (position == 3) {
                    assetsHidden = !assetsHidden;
                    if (!assetsHidden) {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeon);
                        if (isDayEnd) {
                            resetHiddenAssets();
                        }
                    } else {
                        ((ImageView) v).setImageResource(R.drawable.lm_eyeoff);
                    }
                }
                /**
                 * 切换眼睛后，所有模块都会刷新
                 */
                updatePageValues(0);
                updatePageValues(1);
                updatePageValues(2);
                updatePageValues(3);
                // Saves the flag. onResume reads it back through AppSettings.isShowTrade.
                AppSettings.setShowTrade(assetsHidden);
            }
        });

        // These are the value views that match the label views above; the label views give the
        // captions, these give the numbers.
        FontTextView tv_total_assets = pageView.findViewById(R.id.tv_total_assets);
        FontTextView tv_total_profit_FTV = pageView.findViewById(R.id.tv_total_profit);
        FontTextView tv_daily_income_FTV = pageView.findViewById(R.id.tv_daily_income);
        FontTextView tv_all_marketvalue_FTV = pageView.findViewById(R.id.tv_all_marketvalue);
        FontTextView tv_all_marketvalue2_FTV = pageView.findViewById(R.id.tv_all_marketvalue2);
        FontTextView tv_use_money_FTV = pageView.findViewById(R.id.tv_can_use);
        FontTextView tv_ipo_freeze_FTV = pageView.findViewById(R.id.tv_ipo);
        FontTextView tv_us_marketvalue_FTV = pageView.findViewById(R.id.tv_us_marketvalue);
        FontTextView tv_use_money_us_FTV = pageView.findViewById(R.id.tv_can_use_us);
        FontTextView tv_ipo_freeze_us_FTV = pageView.findViewById(R.id.tv_detail_us);
        // Starts visible on every page. Pages 1 and 3 then make it INVISIBLE, which keeps its
        // space in the layout.
        llayout_ipo.setVisibility(View.VISIBLE);
        if (position == 0) {
            tv_all_assets.setText("A股总资产");
            tv_total_profit.setText("A股总市值");
            tv_daily_income.setText("A股当日盈亏");

            tv_all_marketvalue.setText("港股总资产");
            tv_use_money.setText("港股总市值");
            tv_ipo_freeze.setText("港股当日盈亏");

            tv_us_marketvalue.setText("美股总资产");
            tv_use_money_us.setText("美股总市值");
            tv_ipo_freeze_us.setText("美股当日盈亏");

            // The combined page always uses the layout with the all-market-value and total-profit
            // blocks and hides the alternative market-value block.
            pageView.findViewById(R.id.llayout_total_marketvalue).setVisibility(View.GONE);
            pageView.findViewById(R.id.llayout_all_marketvalue).setVisibility(View.VISIBLE);
            pageView.findViewById(R.id.llayout_total_profit).setVisibility(View.VISIBLE);
            pageView.findViewById(R.id.llayout_block).setVisibility(View.GONE);
            // Along with the placeholder text, the colored fields are set back to the neutral
            // color, so the red or blue that setColoredAmount chose earlier does not stay visible.
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit_FTV.setText(R.string.lm_hide_assets);
                tv_daily_income_FTV.setText(R.string.lm_hide_assets);
                tv_daily_income_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue_FTV.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2_FTV.setText(R.string.lm_hide_assets);
                tv_use_money_FTV.setText(R.string.lm_hide_assets);
                tv_us_marketvalue_FTV.setText(R.string.lm_hide_assets);
                tv_use_money_us_FTV.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_us_FTV.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_us_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_ipo_freeze_FTV.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
            } else {
                // Each amount follows the same pattern: show the formatted value, or the lm_gang
                // placeholder when formatAmount returns an empty string. The formatter runs twice
                // for the check and the text.
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getAsset()));
                tv_total_profit_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()));
                // Daily P&L is colored by sign: red above zero, blue below, neutral at zero or
                // empty.
                setColoredAmount(tv_daily_income_FTV, positionWarp.getTv_fund_total().getLm_daily_income());

                // The same Hong Kong asset goes into both market-value views, because only one of
                // the two blocks is visible at a time depending on the layout switch.
                tv_all_marketvalue_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()));
                tv_all_marketvalue2_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()));
                tv_use_money_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()));
                setColoredAmount(tv_ipo_freeze_FTV, positionWarp.getFundTotal().getLm_daily_income());

                // The US section may be missing. In that case the US row shows literal 0.00 and
                // the previous text color stays.
                if (positionWarp.getUSAFundTotal() != null) {
                    tv_us_marketvalue_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getAsset()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getAsset()));
                    tv_use_money_us_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()))
                        ? getString(R.string.lm_gang)
                        : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()));
                    setColoredAmount(tv_ipo_freeze_us_FTV, positionWarp.getUSAFundTotal().getLm_daily_income());
                } else {
                    tv_us_marketvalue_FTV.setText("0.00");
                    tv_use_money_us_FTV.setText("0.00");
                    tv_ipo_freeze_us_FTV.setText("0.00");
                }
            }
        } else if (position == 1) {
            tv_all_assets.setText("总资产");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");

            // The A-share page has no IPO figure, so the row is hidden but keeps its height.
            llayout_ipo.setVisibility(View.INVISIBLE);
            // lm_display_total_income picks the layout. When true, the total-profit and
            // all-market-value blocks show. When false, only the alternative market-value block
            // shows, and llayout_block is INVISIBLE so it still takes up space.
            if (positionWarp.getTv_fund_total().isLm_display_total_income()) {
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
            // In hidden mode both colored fields are set back to neutral along with the
            // placeholder text.
            if (assetsHidden) {
                tv_total_assets.setText(R.string.lm_hide_assets);
                tv_total_profit_FTV.setText(R.string.lm_hide_assets);
                tv_total_profit_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income_FTV.setText(R.string.lm_hide_assets);
                tv_daily_income_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue_FTV.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2_FTV.setText(R.string.lm_hide_assets);
                tv_use_money_FTV.setText(R.string.lm_hide_assets);
            } else {
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getAsset()));
                // Total P&L comes from lm_total_all_income, and daily P&L from lm_daily_income.
                // Both are colored by sign.
                setColoredAmount(tv_total_profit_FTV, positionWarp.getTv_fund_total().getLm_total_all_income());
                setColoredAmount(tv_daily_income_FTV, positionWarp.getTv_fund_total().getLm_daily_income());
                tv_all_marketvalue_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()));
                tv_all_marketvalue2_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getMarket_value()));
                // The available amount is the section's enable_balance.
                tv_use_money_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getTv_fund_total().getEnable_balance()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getTv_fund_total().getEnable_balance()));
            }
        } else if (position == 2) {
            tv_all_assets.setText("总资产(含IPO)");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");
            // On the Hong Kong page the IPO row stays visible and, below, shows transfer_balance
            // under the withdrawable label.
            tv_ipo_freeze.setText("可取");
            if (positionWarp.getFundTotal().isLm_display_total_income()) {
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
                tv_total_profit_FTV.setText(R.string.lm_hide_assets);
                tv_total_profit_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income_FTV.setText(R.string.lm_hide_assets);
                tv_daily_income_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue_FTV.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2_FTV.setText(R.string.lm_hide_assets);
                tv_use_money_FTV.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_FTV.setText(R.string.lm_hide_assets);
            } else {
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getAsset()));
                setColoredAmount(tv_total_profit_FTV, positionWarp.getFundTotal().getLm_total_all_income());
                setColoredAmount(tv_daily_income_FTV, positionWarp.getFundTotal().getLm_daily_income());
                tv_all_marketvalue_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()));
                tv_all_marketvalue2_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getMarket_value()));
                tv_use_money_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getEnable_balance()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getEnable_balance()));
                // The withdrawable figure is the Hong Kong section's transfer_balance.
                tv_ipo_freeze_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getFundTotal().getTransfer_balance()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getFundTotal().getTransfer_balance()));
            }
        } else if (position == 3) {
            tv_all_assets.setText("总资产");
            tv_total_profit.setText("总盈亏");
            tv_daily_income.setText("当日盈亏");
            tv_all_marketvalue.setText("总市值");
            tv_use_money.setText("可用");
            tv_ipo_freeze.setText("可取");
            // The US page hides the IPO row but still writes its value below, the same as the Hong
            // Kong page.
            llayout_ipo.setVisibility(View.INVISIBLE);
            // With no US section, the page shows zeros or placeholders and returns before the
            // layout switch. The four blocks then keep whatever visibility they already had.
            if (positionWarp.getUSAFundTotal() == null) {
                if (assetsHidden) {
                    tv_total_assets.setText(R.string.lm_hide_assets);
                    tv_total_profit_FTV.setText(R.string.lm_hide_assets);
                    tv_total_profit_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                    tv_daily_income_FTV.setText(R.string.lm_hide_assets);
                    tv_daily_income_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                    tv_all_marketvalue_FTV.setText(R.string.lm_hide_assets);
                    tv_all_marketvalue2_FTV.setText(R.string.lm_hide_assets);
                    tv_use_money_FTV.setText(R.string.lm_hide_assets);
                    tv_ipo_freeze_FTV.setText(R.string.lm_hide_assets);
                } else {
                    // Zeros are written without changing text colors, so any sign color from an
                    // earlier snapshot remains.
                    tv_total_assets.setText("0.00");
                    tv_total_profit_FTV.setText("0.00");
                    tv_daily_income_FTV.setText("0.00");
                    tv_all_marketvalue_FTV.setText("0.00");
                    tv_all_marketvalue2_FTV.setText("0.00");
                    tv_use_money_FTV.setText("0.00");
                    tv_ipo_freeze_FTV.setText("0.00");
                }
                return;
            }
            // The same lm_display_total_income layout switch as on the A-share and Hong Kong
            // pages, driven by the US section.
            if (positionWarp.getUSAFundTotal().isLm_display_total_income()) {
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
                tv_total_profit_FTV.setText(R.string.lm_hide_assets);
                tv_total_profit_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_daily_income_FTV.setText(R.string.lm_hide_assets);
                tv_daily_income_FTV.setTextColor(getResources().getColor(R.color.trade_323232));
                tv_all_marketvalue_FTV.setText(R.string.lm_hide_assets);
                tv_all_marketvalue2_FTV.setText(R.string.lm_hide_assets);
                tv_use_money_FTV.setText(R.string.lm_hide_assets);
                tv_ipo_freeze_FTV.setText(R.string.lm_hide_assets);
            } else {
                // The US section's fields fill the same views as on the other single-market pages,
                // including transfer_balance in the IPO row.
                tv_total_assets.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getAsset()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getAsset()));
                setColoredAmount(tv_total_profit_FTV, positionWarp.getUSAFundTotal().getLm_total_all_income());
                setColoredAmount(tv_daily_income_FTV, positionWarp.getUSAFundTotal().getLm_daily_income());
                tv_all_marketvalue_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()));
                tv_all_marketvalue2_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getMarket_value()));
                tv_use_money_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getEnable_balance()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getEnable_balance()));
                tv_ipo_freeze_FTV.setText(TextUtils.isEmpty(FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getTransfer_balance()))
                    ? getString(R.string.lm_gang)
                    : FormatUtils.formatAmount(positionWarp.getUSAFundTotal().getTransfer_balance()));
            }
        }
    }

    /**
     * Public factory used by createPresenter. The rest of the fragment casts the result to
     * StockHoldingPresenter.
     */
    public StockHoldingPresenter buildPresenter() {
        return new StockHoldingPresenter();
    }

    /**
     * Sizes the sticky sort header into four equal columns of (screen width − 30dp) / 4. For
     * example, 1080px at density 3 gives (1080 − 90) / 4 = 247px. It wires each column to sortBy
     * and stores the four sort icons.
     */
    private void setupStickyHeader(View view) {
        View orderBarLayout = view.findViewById(R.id.linearStickyHeader);
        int w = (int) ((getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4);
        LinearLayout headerTitle = orderBarLayout.findViewById(R.id.headerTitle);
        headerTitle.getLayoutParams().width = w;
        // The index in sortIcons is the column number that sortBy receives, so the icon order must
        // match the sort columns 0 to 3.
        sortIcons[0] = orderBarLayout.findViewById(R.id.iv_sort1);
        sortIcons[1] = orderBarLayout.findViewById(R.id.iv_sort2);
        sortIcons[2] = orderBarLayout.findViewById(R.id.iv_sort3);
        sortIcons[3] = orderBarLayout.findViewById(R.id.iv_sort4);
        LinearLayout tabRoot = orderBarLayout.findViewById(R.id.tab_root);
        // Every LinearLayout child of tab_root gets the column width and a click listener. Only
        // the headerTitle1, headerTitle2 and headerTitle3 ids trigger a sort (columns 1, 2 and 3);
        // other children do nothing when clicked.
        for (int i = 0; i < tabRoot.getChildCount(); i++) {
            View child = tabRoot.getChildAt(i);
            if (child instanceof LinearLayout) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (child.getId() == R.id.headerTitle1) {
                            sortBy(sortIcons, 1);
                        }
                        if (child.getId() == R.id.headerTitle2) {
                            sortBy(sortIcons, 2);
                        }
                        if (child.getId() == R.id.headerTitle3) {
                            sortBy(sortIcons, 3);
                        }
                    }
                });
                child.getLayoutParams().width = w;
            }
        }
        // Set after the loop, so column 0's listener wins even if headerTitle is also a child of
        // tab_root.
        headerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy(sortIcons, 0);
            }
        });
    }

    /**
     * Screen width in pixels of the default display. It needs an attached activity, because
     * getActivity() is dereferenced directly.
     */
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * The four header sort icons, filled by setupStickyHeader. The array length is fixed at four.
     */
    ImageView[] sortIcons = new ImageView[4];

    /**
     * Updates the sort state, then rebuilds the list. Tapping a new column sorts it descending and
     * resets the previous column's icon to neutral at bottom gravity; tapping the same column
     * flips the order. Example: tap column 2 (descending), tap it again (ascending), then tap
     * column 1, which resets column 2's icon and sorts column 1 descending.
     */
    private void sortBy(ImageView[] views, int column) {
        if (sortColumn != column) {
            // 首次点击设置为降序
            sortOrder = 0;
            if (sortColumn != -1) {
                views[sortColumn].setImageResource(R.drawable.paixu);
                ((LinearLayout.LayoutParams) views[sortColumn].getLayoutParams()).gravity = Gravity.BOTTOM;
            }
            sortColumn = column;
            views[sortColumn].setImageResource(R.drawable.xiajiang);
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
                views[sortColumn].setImageResource(R.drawable.shangsheng);
            } else {
                sortOrder = 0;
                views[sortColumn].setImageResource(R.drawable.xiajiang);
            }
        }
        ((LinearLayout.LayoutParams) views[sortColumn].getLayoutParams()).gravity = Gravity.CENTER;

        // Only holding rows are kept. The detail rows are dropped and rebuilt after sorting so
        // each one still follows its own holding.
        List<StockHoldingInfo> list1 = new ArrayList();
        List<MultiItemEntity> data = new ArrayList();
        for (MultiItemEntity item : adapter.getData()) {
            if (item instanceof StockHoldingInfo) {
                list1.add((StockHoldingInfo) item);
            }
        }
        // For the chosen column (0 market value, 1 income balance, 2 current amount, 3 last
        // price), the difference of the two string fields is taken with BigDecimal, then read as a
        // float. A null or non-numeric field makes the BigDecimal constructor throw.
        Collections.sort(list1, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                MultiItemEntity e1 = (MultiItemEntity) o1;
                MultiItemEntity e2 = (MultiItemEntity) o2;
                float r = 0;
                if (e1 instanceof StockHoldingInfo && e2 instanceof StockHoldingInfo) {
                    if (sortColumn == 0) {
                        StockHoldingInfo stock1 = (StockHoldingInfo) e1;
                        StockHoldingInfo stock2 = (StockHoldingInfo) e2;
                        r = Float.parseFloat(new BigDecimal(stock1.getMarket_value()).subtract(new BigDecimal(stock2.getMarket_value())).toString());
                    } else if (sortColumn == 1) {
                        r = Float.parseFloat(new BigDecimal(((StockHoldingInfo) e1).getIncome_balance()).subtract(new BigDecimal(((StockHoldingInfo) e2).getIncome_balance())).toString());
                    } else if (sortColumn == 2) {
                        r = Float.parseFloat(new BigDecimal(((StockHoldingInfo) e1).getCurrent_amount()).subtract(new BigDecimal(((StockHoldingInfo) e2).getCurrent_amount())).toString());
                    } else if (sortColumn == 3) {
                        r = Float.parseFloat(new BigDecimal(((StockHoldingInfo) e1).getLast_price()).subtract(new BigDecimal(((StockHoldingInfo) e2).getLast_price())).toString());
                    }
                    // Descending returns -1 when the first value is larger and 0 otherwise.
                    // Ascending returns 0 when the first value is larger and -1 otherwise.
                    if (sortOrder == 0) {
                        //降序
                        return r > 0 ? -1 : 0;
                    } else {
                        //升序
                        return r > 0 ? 0 : -1;
                    }
                }
                return 0;
            }
        });
        // Holdings get even indexes and their detail rows the following odd index. For example,
        // three holdings land at 0, 2 and 4, with StockHolding2Item(1), (3) and (5) after them.
        for (int i = 0; i < list1.size(); i++) {
            list1.get(i).setPosition(data.size());
            data.add(list1.get(i));
            data.add(new StockHolding2Item(data.size()));
        }
        // Replaces the adapter data with the sorted list.
        adapter.setNewData(data);
    }

    /**
     * Resets the asset text to the placeholder and empties the list.
     */
    private void clearList() {
        totalAssetText = getString(R.string.lm_gang);
        adapter.setNewData(null);
    }

    /**
     * Ends both refresh animations after 200ms. The list and summary pages keep their current
     * contents.
     */
    @Override
    public void onHoldingEmpty() {
        ((StockHoldingBinding) binding).smartRefreshLayout.finishRefresh(200);
        ((StockHoldingBinding) binding).smartRefreshLayout.finishLoadMore(200);
    }

    /**
     * Cleared to null by pull-to-refresh.
     */
    @Override
    public String getStockCode() {
        return last_position_str;
    }

    /**
     * The new snapshot is stored before the null check, so a null delivery also makes later page
     * redraws and list rebuilds treat the data as absent.
     */
    @Override
    public void showStockHolding(StockHoldingInfoPositionWarp position) {
        this.positionWarp = position;
        if (this.positionWarp == null) {
            return;
        }
        // The list is rebuilt first because requestQuotes subscribes to the codes now in the
        // adapter.
        refreshList();
        ((StockHoldingBinding) binding).smartRefreshLayout.setEnableLoadMore(false);
        // Without the FundTotal section the summary pages keep their old values, but quotes are
        // still requested.
        StockHoldingInfoPositionWarp.FundTotal totals = position.getFundTotal();
        if (totals != null) {
            // For example, an asset of 1500.00 and a market value of 1200.00 give 300.0.
            // Double.valueOf throws if either string is null or not numeric.
            assetMarketDiff = Double.valueOf(totals.getAsset()) - Double.valueOf(totals.getMarket_value());
            totalAssetText = FormatUtils.formatAmount(totals.getAsset());
            totalIncome = FormatUtils.getDouble(totals.getLm_total_all_income());
            isDayEnd = totals.isLm_day_end();
            incomeWord = totals.getLm_total_all_income_word();

            // All four pages are redrawn, because page 0 shows all three sections and the others
            // show one each.
            updatePageValues(0);
            updatePageValues(1);
            updatePageValues(2);
            updatePageValues(3);
            resetHiddenAssets();
        }
        // Subscribes again with the holding codes now in the list.
        requestQuotes();
    }

    /**
     * Builds the list for the current page. Page 0 takes every holding. On other pages, HK rows
     * appear only on page 2, SS or SZ rows only on page 1, and US rows only on page 3, while a row
     * with any other market code passes on pages 1 to 3. getFinance_mic must not be null here.
     */
    private void refreshList() {
        List data = new ArrayList(0);
        if (positionWarp == null || StringUtils.sizeOf(positionWarp.getList()) == 0) {
        } else {
            for (int i = 0; i < positionWarp.getList().size(); i++) {
                StockHoldingInfo stockHoldingInfo = (StockHoldingInfo) positionWarp.getList().get(i);
                if (((StockHoldingBinding) binding).viewpager.getCurrentItem() != 0) {
                    // Example: an HK row on page 1 fails the first clause and is skipped. An SZ
                    // row on page 1 passes all three clauses.
                    if ((!stockHoldingInfo.getFinance_mic().equals("HK") || ((StockHoldingBinding) binding).viewpager.getCurrentItem() == 2)
                        && (!stockHoldingInfo.getFinance_mic().equals("SS")
                        && !stockHoldingInfo.getFinance_mic().equals("SZ")
                        || ((StockHoldingBinding) binding).viewpager.getCurrentItem() == 1)
                        && (!stockHoldingInfo.getFinance_mic().equals("US")
                        || ((StockHoldingBinding) binding).viewpager.getCurrentItem() == 3)) {
                        stockHoldingInfo.setPosition(data.size());
                        data.add(stockHoldingInfo);
                        data.add(new StockHolding2Item(data.size()));
                    }
                } else {
                    stockHoldingInfo.setPosition(data.size());
                    data.add(stockHoldingInfo);
                    data.add(new StockHolding2Item(data.size()));
                }
            }
        }
        // The unsorted list is shown first, then the sort is applied to it.
        adapter.setNewData(data);
        // sortIcons always has four entries, so only sortColumn decides this. The order is flipped
        // here because sortBy flips it again for the same column: 0 becomes 1 here and returns to
        // 0 inside sortBy.
        if (sortColumn == -1 || sortIcons.length == 0) {
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
            } else {
                sortOrder = 0;
            }
            sortBy(sortIcons, sortColumn);
        }
    }

    /**
     * The result's INTENT_INT extra selects the host tab: 1 opens tab 0 and 2 opens tab 1. Other
     * values, a missing intent or a result other than OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int index = data.getIntExtra(IntentKeys.INTENT_INT, -1);
                if (index == 1) {
                    openTab(0);
                } else if (index == 2) {
                    openTab(1);
                }
            }
        }
    }

    /**
     * Switches the host TabActivity to the given tab. It returns without action when no activity
     * is attached.
     */
    private void openTab(int index) {
        TabActivity activity = (TabActivity) getActivity();
        if (getActivity() == null || !(getActivity() instanceof TabActivity)) {
            return;
        } else {
            activity.selectTab(index);
        }
    }

    /**
     * Stops live quotes while the fragment is in the background. The next showStockHolding
     * subscribes again through requestQuotes.
     */
    @Override
    public void onPause() {
        super.onPause();
        QuoteSocketClient.Companion.getInstance().disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteSocketClient.Companion.getInstance().disconnect();
    }

    /**
     * The reload runs only when AppSettings reports a market login. The hidden flag is restored
     * only when the saved value is true, so a saved false leaves the current value as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppSettings.isMarketLogin()) {
            ((StockHoldingPresenter) this.presenter).setRefreshing(false);
        }
        if (AppSettings.isShowTrade()) {
            assetsHidden = AppSettings.isShowTrade();
        }
    }

    /**
     * Does nothing while the list is empty. Otherwise it drops any existing subscription and
     * subscribes to all listed holdings in one request, "stock_codes=" followed by CODE.MIC
     * entries joined with "|". For example, two rows give "stock_codes=600001.SS|00001.HK".
     */
    private void requestQuotes() {
        List<MultiItemEntity> data = adapter.getData();
        if (data.size() > 0) {
            QuoteSocketClient.Companion.getInstance().disconnect();
            StringBuilder codes = new StringBuilder("stock_codes=");
            for (MultiItemEntity item : data) {
                if (item != null && item instanceof StockHoldingInfo) {
                    StockHoldingInfo position = (StockHoldingInfo) item;
                    codes.append(position.getStock_code());
                    codes.append("." + position.getFinance_mic() + "|");
                }
            }
            // Removes the "|" left after the last code.
            codes.deleteCharAt(codes.length() - 1);
            // Each push is expected to carry a JSONArray of [code.mic, price]. If reading it
            // fails, null values are passed on, and onQuoteUpdate ignores them.
            QuoteSocketClient.Companion.getInstance().subscribe(codes.toString(), new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                    JSONArray array = (JSONArray) objects[0];
                    String stockCode = null;
                    String price = null;
                    try {
                        stockCode = array.getString(0);
                        price = array.getString(1);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    onQuoteUpdate(stockCode, price);
                }
            }, getContext());
        }
    }

    /**
     * Applies one price push. Each holding whose CODE.MIC equals the pushed code gets a new last
     * price, and, if its amount is nonzero, a new market value and income plus the change added to
     * its market's section totals. The redraw is then posted to the UI thread. Example: last
     * 10.00, new 10.50, 200 shares, cost 9.00 give a change of 100, a market value of 2100.0 and
     * an income of 300.0.
     */
    private void onQuoteUpdate(String stockCode, String price) {
        // Pushes with a missing code or price are dropped.
        if (TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(price)) {
            return;
        }
        int position = -1;
        List<MultiItemEntity> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null || !(items.get(i) instanceof StockHoldingInfo)) {
                continue;
            }
            StockHoldingInfo item = (StockHoldingInfo) items.get(i);
            if ((item.getStock_code() + "." + item.getFinance_mic()).equals(stockCode)) {
                // Computed before setLast_price, because it needs the previous price. Computing it
                // afterwards would always give zero.
                marketValueChange = (FormatUtils.getDouble(price) - FormatUtils.getDouble(item.getLast_price()))
                    * FormatUtils.getDouble(item.getCurrent_amount());
                item.setLast_price(price);
                // A zero amount updates only the price and leaves the section totals unchanged.
                // parseDouble throws if the amount is not numeric.
                if (Double.parseDouble(item.getCurrent_amount()) != 0) {
                    item.setMarket_value(String.valueOf(FormatUtils.getDouble(price)
                        * FormatUtils.getDouble(item.getCurrent_amount())));
                    item.setIncome_balance(String.valueOf((FormatUtils.getDouble(item.getLast_price())
                        - FormatUtils.getDouble(item.getKeep_cost_price()))
                        * FormatUtils.getDouble(item.getCurrent_amount())));
                    //A股
                    if (item.getFinance_mic().equals("SS") || item.getFinance_mic().equals("SZ")) {
                        // A-share changes go into the Tv_fund_total section, whose income, daily
                        // income, asset and market value each have the change added.
                        positionWarp.getTv_fund_total().setTotal_income_balance(String.valueOf(FormatUtils.getDouble(positionWarp.getTv_fund_total().getLm_total_all_income()) + marketValueChange));
                        positionWarp.getTv_fund_total().setLm_daily_income(String.valueOf(FormatUtils.getDouble(positionWarp.getTv_fund_total().getLm_daily_income()) + marketValueChange));
                        positionWarp.getTv_fund_total().setAsset(String.valueOf(FormatUtils.getDouble(positionWarp.getTv_fund_total().getAsset()) + marketValueChange));
                        positionWarp.getTv_fund_total().setMarket_value(String.valueOf(FormatUtils.getDouble(positionWarp.getTv_fund_total().getMarket_value()) + marketValueChange));
                    }
                    //港股
                    if (item.getFinance_mic().equals("HK")) {
                        // Hong Kong changes go into the FundTotal section in the same four fields.
                        positionWarp.getFundTotal().setLm_total_all_income(String.valueOf(FormatUtils.getDouble(positionWarp.getFundTotal().getLm_total_all_income()) + marketValueChange));
                        positionWarp.getFundTotal().setLm_daily_income(String.valueOf(FormatUtils.getDouble(positionWarp.getFundTotal().getLm_daily_income()) + marketValueChange));
                        positionWarp.getFundTotal().setAsset(String.valueOf(FormatUtils.getDouble(positionWarp.getFundTotal().getAsset()) + marketValueChange));
                        positionWarp.getFundTotal().setMarket_value(String.valueOf(FormatUtils.getDouble(positionWarp.getFundTotal().getMarket_value()) + marketValueChange));
                    }
                    //美股
                    if (item.getFinance_mic().equals("US")) {
                        // US changes go into USAFundTotal, which must be present whenever a US
                        // holding is listed.
                        positionWarp.getUSAFundTotal().setLm_total_all_income(String.valueOf(FormatUtils.getDouble(positionWarp.getUSAFundTotal().getLm_total_all_income()) + marketValueChange));
                        positionWarp.getUSAFundTotal().setLm_daily_income(String.valueOf(FormatUtils.getDouble(positionWarp.getUSAFundTotal().getLm_daily_income()) + marketValueChange));
                        positionWarp.getUSAFundTotal().setAsset(String.valueOf(FormatUtils.getDouble(positionWarp.getUSAFundTotal().getAsset()) + marketValueChange));
                        positionWarp.getUSAFundTotal().setMarket_value(String.valueOf(FormatUtils.getDouble(positionWarp.getUSAFundTotal().getMarket_value()) + marketValueChange));
                    }
                }
                // The loop keeps going, so if several rows match, the last matching index is the
                // one redrawn.
                position = i;
            }
        }
        if (position == -1) {
            return;
        }
        // Copied to a final local so the Runnable can capture it.
        int index = position;
        // The UI work is posted through the activity, so getActivity() must not be null when a
        // push arrives.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (index >= 0) {
                        // Setting the same item again at its index makes the adapter redraw that
                        // row with the new price.
                        adapter.setData(index, items.get(index));
                        // At day end resetHiddenAssets runs. Otherwise summary pages 0 to 2 are
                        // redrawn.
                        if (isDayEnd) {
                            resetHiddenAssets();
                        } else {
                            updatePageValues(0);
                            updatePageValues(1);
                            updatePageValues(2);
                        }
                    }
                    // The order is flipped before sortBy, as in refreshList, so the current order
                    // is kept while the rows are re-sorted with the new values.
                    if (sortColumn == -1 || sortIcons.length == 0) {
                    } else {
                        if (sortOrder == 0) {
                            sortOrder = 1;
                        } else {
                            sortOrder = 0;
                        }
                        sortBy(sortIcons, sortColumn);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sets the text color from the sign of the amount: neutral for empty or zero, red above zero,
     * blue below zero. The text is the lm_gang placeholder when the amount is empty, otherwise the
     * formatted amount; for example, "-12.5" shows in blue. A non-numeric string makes parseDouble
     * throw.
     */
    private void setColoredAmount(FontTextView txt, String money) {
        if (TextUtils.isEmpty(money)) {
            txt.setTextColor(getResources().getColor(R.color.trade_323232));
        } else if (Double.parseDouble(money) == 0) {
            txt.setTextColor(getResources().getColor(R.color.trade_323232));
        } else if (Double.parseDouble(money) > 0) {
            txt.setTextColor(getResources().getColor(R.color.trade_red));
        } else {
            txt.setTextColor(getResources().getColor(R.color.lm_trade_blue));
        }
        txt.setText(TextUtils.isEmpty(money) ? getString(R.string.lm_gang) : FormatUtils.formatAmount(money));
    }

    private void resetHiddenAssets() {
    }
}
