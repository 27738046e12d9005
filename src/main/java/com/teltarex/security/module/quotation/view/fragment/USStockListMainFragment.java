/*
 * Drives a US stock market screen: a header of three index cards with an up/flat/down breadth bar,
 * above an expandable list of boards that an adapter fills. Data arrives over a socket: the
 * fragment sends subscription messages through NettyClient, and replies come back on RxBus2 as
 * USBoardMainResponse for the header and USBoardResponse for the list. The static noPermission
 * flag is recomputed by updateLoginHint from login, account-status and funding settings. It
 * decides whether data is requested, whether the bottom prompt bar shows and whether taps open
 * details. Visibility and lifecycle callbacks resend subscriptions, refresh account data over HTTP
 * and may show an open-account dialog.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.RxViewUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.UsStockListBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.USDashboardInfoMsg;
import com.teltarex.security.modle.msg.USDashboardMainMsg;
import com.teltarex.security.modle.trade.FundInfo;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.quotation.view.adapter.USStockAdapter;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.apiaccount.model.ApiInfoModel;
import com.teltarex.security.module.trade.apiaccount.model.ApiStockInfoModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.dialog.DialogOpenUSAccountFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.time.USBoardMainResponse;
import com.module.chart.time.USBoardResponse;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/live_more/us_main")
public class USStockListMainFragment extends DatabindingFragment<UsStockListBinding> {

    /**
     * Number of list rows treated as one page when working out which board pages are on screen;
     * row positions are divided by it.
     */
    public static final int requestDateAmount = 5;

    /**
     * Open-account dialog currently shown, kept so it can be dismissed before a new one is created
     * or once the account is opened.
     */
    DialogOpenUSAccountFragment accountDialog;
    // 上次记录的账户标识
    String lastAccountKey;
    //弹窗可以显示
    boolean accountDialogPending = true;

    /**
     * Set in onActivityCreated; until then a visible hint does not refresh data, update the hint
     * or check the dialog.
     */
    boolean viewCreated;
    /**
     * Static, so every instance of this fragment shares it; true while any login, account-opening
     * or funding step is still missing.
     */
    public static boolean noPermission = true;
    private USStockAdapter adapter;
    private View headerView;
    /**
     * Set to the opposite of the latest visibility hint; starts true so the fragment counts as
     * hidden until reported visible.
     */
    private boolean hidden = true;
    /**
     * True between onPause and onResume; list updates arriving in that window are dropped.
     */
    private boolean paused;
    /**
     * Pages whose board data was last requested; starts as pages 0 and 1 and is replayed by
     * refreshData.
     */
    ArrayList<Integer> pageIndexes = new ArrayList<>();
    /**
     * Static label of the first missing step, used in the permission toast; null when nothing is
     * missing.
     */
    public static String permissionHint;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_us_stock_list;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initEventAndData() {
        // Builds the header and list, wires scroll, click and refresh handlers, and subscribes to
        // both socket reply types before applying the current permission state.
        super.initEventAndData();

        if (AppBridge.Companion.isHsl()) {
            headerView = LayoutInflater.from(mActivity).inflate(R.layout.lm_item_us_header_forhsl, null);
        } else {
            headerView = LayoutInflater.from(mActivity).inflate(R.layout.lm_item_us_header, null);
        }

        // The header is added before the adapter is set on the list.
        binding.expandedList.addHeaderView(headerView);
        // A null group indicator removes the expand arrows; refreshViewState keeps every group
        // expanded instead.
        binding.expandedList.setGroupIndicator(null);

        //初始化列表adapter
        adapter = new USStockAdapter(mActivity);
        binding.expandedList.setAdapter(adapter);
        pageIndexes.add(0);
        pageIndexes.add(1);
        binding.expandedList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only requests data once scrolling settles and the user has permission, so
                // flinging does not flood the socket.
                if (scrollState == SCROLL_STATE_IDLE && !noPermission) {
                    // Integer division already floors the position. Example: first visible 12 and
                    // last visible 27 give start page 2 and end page 5, so pages 2, 3 and 4 are
                    // requested.
                    int startPageIndex = (int) Math.ceil(view.getFirstVisiblePosition() / requestDateAmount);
                    int endPageIndex = (int) Math.ceil(view.getLastVisiblePosition() / requestDateAmount);
                    // Skips the request when the stored range already runs from the start page to
                    // the page before the end page, as when the list settles on the same screen
                    // again.
                    if (pageIndexes != null && pageIndexes.get(0) == startPageIndex
                            && pageIndexes.get(pageIndexes.size() - 1) == (endPageIndex - 1)) {
                        return;
                    }
                    // The old page list is replaced by the pages now on screen; board
                    // subscriptions are resent before each page asks the adapter for its data with
                    // the sort it currently uses.
                    pageIndexes.clear();
                    subscribeBoard("usboard_liuc,usboard_lius,usboard_es,usboard_etf");
                    for (int index = startPageIndex; index < endPageIndex; index++) {
                        adapter.switchBoardType(index, adapter.getSortParam(index));
                        pageIndexes.add(index);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Tapping the header background only recomputes permission and shows the toast when
        // something is missing.
        headerView.setOnClickListener(v -> {
            updateLoginHint(true);
        });

        // Sends the user to the first missing step, checked in the same order that updateLoginHint
        // gives priority to: login, then account opening when status is not 100, then funding.
        RxViewUtil.Companion.clicks(binding.bottomLayout).subscribe(view -> {
            if (AppBridge.Companion.isHsl()) {
                if (!AppSettings.isLoggedIn())
                    ARouter.getInstance().build("/mine/login").navigation();
            } else if (!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragmentFromContext(getContext(), LoginFragment.class);
            } else if (AppSettings.getStatus() != 100) {
                OpenWebActivity.start(getContext());
            } else if (!AppSettings.isMoneyIn()) {
                ContainerActivity.startFragmentFromContext(getContext(), CapitalInFragment.class);
            }

        });

        // Header replies from the socket; errors and completion are ignored, so the subscription
        // stays quiet on failure.
        addSubscribe(
                (Disposable) RxBus2.getInstance()
                        .toFlowable(USBoardMainResponse.class)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(
                                (org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber() {
                                    @Override
                                    public void onNext(Object object) {
                                        handleResponse((USBoardMainResponse) object);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    public void handleResponse(USBoardMainResponse response) {
                                        if (response == null) return;
                                        updateHeader(response);
                                    }

                                }));

        // Board list replies go to the adapter, except while the fragment is paused.
        addSubscribe(
                (Disposable) RxBus2.getInstance()
                        .toFlowable(USBoardResponse.class)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(
                                (org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber() {
                                    @Override
                                    public void onNext(Object object) {
                                        handleResponse((USBoardResponse) object);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    public void handleResponse(USBoardResponse object) {
                                        if (object == null) return;
                                        if (paused) return;
                                        adapter.handleBoardResponse(object);
                                    }

                                }));
        // Pull-to-refresh only re-requests data; the spinner is closed after 200 ms whether or not
        // new data has arrived.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();
            binding.smartRefreshLayout.finishRefresh(200);
        });
        // Runs after the adapter is created, because refreshViewState reads and clears it.
        refreshViewState();
    }


    @SuppressLint("CheckResult")
    private void updateHeader(final USBoardMainResponse response) {
        LinearLayout linearBase = headerView.findViewById(R.id.linear_base);
        LinearLayout linearTV = headerView.findViewById(R.id.linear_tv);
        final List<USBoardMainResponse.Stat> list = response.getStockStat();
        // With no list or two stats or fewer, each card shows placeholders. Bar segments take the
        // base background colour for both text and fill, so they blend into the page.
        if (list == null || list.size() <= 2) {
            for (int i = 0; i < 3; i++) {
                View item = linearBase.getChildAt(i);
                TextView tvTitle = item.findViewById(R.id.tv_title);
                TextView tvPercent = item.findViewById(R.id.tv_percent);
                TextView tvStockName = item.findViewById(R.id.tv_stock_name);
                TextView tvStockPercent = item.findViewById(R.id.tv_stock_percent);
                TextView tvChg = item.findViewById(R.id.tv_chg);
                tvTitle.setText("- -");
                tvPercent.setText("- -");
                tvStockName.setText("- -");
                tvStockPercent.setText("- -");
                tvChg.setText("- -");
                //设置header上涨下跌占比
                TextView textPercent = (TextView) linearTV.getChildAt(i);
                textPercent.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_base_bg));
                textPercent.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_base_bg));
            }
            return;
        }
        final List<USBoardMainResponse.Stat> stockList = list;
        for (int i = 0; i < 3; i++) {
            View item = linearBase.getChildAt(i);
            View linear = item.findViewById(R.id.linear);
            TextView tvTitle = item.findViewById(R.id.tv_title);
            TextView tvPercent = item.findViewById(R.id.tv_percent);
            TextView tvStockName = item.findViewById(R.id.tv_stock_name);
            TextView tvStockPercent = item.findViewById(R.id.tv_stock_percent);
            TextView tvChg = item.findViewById(R.id.tv_chg);
            // A null stat leaves that card's texts unchanged, but its click listener and bar
            // segment are still set.
            USBoardMainResponse.Stat reqStat = list.get(i);
            if (reqStat != null) {
                tvTitle.setText(reqStat.getProd_name());
                tvPercent.setText(NumberFormatUtils.formatDoubleAdaptive(reqStat.getLast_px()));
                double pxChgRate = reqStat.getPx_change_rate();
                // The view named tv_stock_name shows the percentage change rate, coloured by its
                // sign.
                tvStockName.setTextColor(ColorUtils.getChangeColor(mActivity, (float) pxChgRate));

                // Positive values get an explicit plus sign; negative ones already carry a minus
                // from formatting, and zero is shown unsigned.
                if (pxChgRate > 0) {
                    tvStockName.setText('+' + NumberFormatUtils.formatTwoDecimals(pxChgRate) + '%');
                } else {
                    tvStockName.setText(NumberFormatUtils.formatTwoDecimals(pxChgRate) + '%');
                }

                double pxChg = reqStat.getPx_change();
                double lastPx = reqStat.getLast_px();
                tvStockPercent.setTextColor(ColorUtils.getChangeColor(mActivity, (float) pxChg));
                tvPercent.setTextColor(ColorUtils.getChangeColor(mActivity, (float) pxChg));
                if (pxChg > 0) {
                    // Absolute change uses two decimals at a price of 5 or more and three below
                    // it. Example: last price 3.2 with change 0.0456 is shown as a plus sign
                    // followed by the change to three decimals.
                    tvStockPercent.setText('+' + (lastPx >= 5 ? NumberFormatUtils.formatTwoDecimals(pxChg) : NumberFormatUtils.formatThreeDecimals(pxChg)));
                } else {
                    tvStockPercent.setText(lastPx >= 5 ? NumberFormatUtils.formatTwoDecimals(pxChg) : NumberFormatUtils.formatThreeDecimals(pxChg));
                }
            }
            final int index = i;
            // Tapping a card opens the detail screen with all stats of this reply as a swipeable
            // list, starting at the tapped card's index; without permission it only shows the hint
            // toast.
            linear.setOnClickListener(v -> {
                if (noPermission) {
                    updateLoginHint(true);
                    return;
                }
                List<SearchStock> stockList1 = new ArrayList<>(0);
                for (USBoardMainResponse.Stat stock : stockList) {
                    SearchStock stock1 = new SearchStock();
                    String code = stock.getProd_code();
                    stock1.setStock_name(stock.getProd_name());
                    stock1.setStock_code(code);
                    stock1.setHq_type_code("XHKG-I.MRI");
                    stock1.setFinance_mic("US");
                    stockList1.add(stock1);
                }
                StockHKActivity.Companion.start(getContext(), stockList1, index);
            });
            USBoardMainResponse.Stat stat;
            stat = response.getStockStat().get(i);
            if (stat != null) {
                // Each card shows its own rise/flat/fall counts as a coloured line.
                tvChg.setText(buildChangeSpan(stat.getUp(), stat.getEqual(), stat.getDown()));
            }
            //设置header上涨下跌占比
            if (response != null) {
                // Bar counts default to 1 each, so a reply whose totals are all zero draws three
                // equal thirds instead of dividing by zero.
                int up = 1, equal = 1, down = 1;
                try {
                    if (response.getUp() != 0 || response.getEqual() != 0 || response.getDown() != 0) {
                        up = response.getUp();
                        equal = response.getEqual();
                        down = response.getDown();
                    }
                } catch (NullPointerException e) {
                    up = 1;
                    equal = 1;
                    down = 1;
                }
                // Shares are computed in float. Example: up 300, equal 20, down 180 give 60, 4 and
                // 36 percent.
                float allCount = up + equal + down;
                float upPercent = up / allCount * 100;
                float equalPercent = equal / allCount * 100;
                float downPercent = down / allCount * 100;
                TextView textPercent = (TextView) linearTV.getChildAt(i);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textPercent.getLayoutParams();
                if (i == 0) {//涨
                    textPercent.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_yellow));
                    textPercent.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.lm_rise_red));
                    // The layout weight is the raw count, so segment widths are proportional to
                    // the counts.
                    params.weight = up;
                    textPercent.setLayoutParams(params);
                    // The full label is set first and then shortened by share. Below 5 percent it
                    // is cleared, between 5 and 15 only the direction word is shown, and between
                    // 15 and 30 the word and count are shown. Shares of 30 or more, and exactly 5
                    // or 15, keep the full label.
                    textPercent.setText(formatDirectionLabel(0, response.getUp(), response.getUp_percent()));
                    if (upPercent < 5)
                        textPercent.setText("");
                    else if (upPercent > 5 && upPercent < 15)
                        textPercent.setText("涨");
                    else if (upPercent > 15 && upPercent < 30)
                        textPercent.setText("涨 " + up + "↑");
                } else if (i == 1) {//平
                    textPercent.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_white));
                    textPercent.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_gray));
                    params.weight = equal;
                    textPercent.setLayoutParams(params);
                    textPercent.setText(formatDirectionLabel(1, response.getEqual(), response.getEqual_percent()));
                    // In the example above, flat at 4 percent gets an empty segment while up at 60
                    // keeps its full label.
                    if (equalPercent < 5)
                        textPercent.setText("");
                    else if (equalPercent > 5 && equalPercent < 15)
                        textPercent.setText("平");
                    else if (equalPercent > 15 && equalPercent < 30)
                        textPercent.setText("平 " + equal);
                } else if (i == 2) {//跌
                    textPercent.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_black_white));
                    textPercent.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green));
                    params.weight = down;
                    textPercent.setLayoutParams(params);
                    textPercent.setText(formatDirectionLabel(2, response.getDown(), response.getDown_percent()));
                    if (downPercent < 5)
                        textPercent.setText("");
                    else if (downPercent > 5 && downPercent < 15)
                        textPercent.setText("跌");
                    else if (downPercent > 15 && downPercent < 30)
                        textPercent.setText("跌 " + down + "↓");
                }
            }


        }
    }

    /**
     * Formats the counts into the string resource and colours it in three parts by locating the
     * flat and fall characters. Each coloured part ends one character before the next part's
     * character, so any separator just before it takes the following colour. The formatted text
     * must contain both characters; otherwise the span bounds go negative.
     */
    private SpannableString buildChangeSpan(int up, int equal, int down) {
        String msg = String.format(getResources().getString(R.string.lm_chg_hs), "" + up, "" + equal, "" + down);
        SpannableString ss = new SpannableString(msg);
        int index_2 = msg.indexOf("平");
        int index_3 = msg.indexOf("跌");
        ForegroundColorSpan topColor = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_red));
        ss.setSpan(topColor, 0, index_2 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan midColor = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
        ss.setSpan(midColor, index_2 - 1, index_3 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan botColor = new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color_green));
        ss.setSpan(botColor, index_3 - 1, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready so visibility changes can start touching it.
        viewCreated = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replays a visible hint at start, so the visible branch also runs when the fragment
        // returns to the foreground.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding sends the no-argument dashboard message and resubscribes boards, the same pair
        // onPause sends. Showing refreshes after a 200 ms delay and rechecks login and the account
        // dialog.
        hidden = !isVisibleToUser;
        if (hidden) {
            NettyClient.Companion.sendMessage(new USDashboardMainMsg(), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
            subscribeBoard("usboard_liuc,usboard_lius,usboard_es,usboard_etf");
        } else {
            if (viewCreated) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 200);
                updateLoginHint(false);
                checkAccountDialog();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records the current account so checkAccountDialog can tell on the next visible hint
        // whether the user switched accounts.
        paused = true;
        lastAccountKey = AppSettings.getMarketUserId();
        NettyClient.Companion.sendMessage(new USDashboardMainMsg(), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        subscribeBoard("usboard_liuc,usboard_lius,usboard_es,usboard_etf");
    }

    @Override
    public void onResume() {
        super.onResume();

        paused = false;
        // Settings may have changed while paused, so permission and the bottom bar are recomputed
        // first.
        refreshViewState();

        // 获取api账户信息
        if (AppSettings.isMarketLogin()) {
            // The three account requests run only for a market login, and each writes its results
            // into AppSettings.
            loadAssetSummary();
            loadApiAccount();
            loadTransferBalance();
        }
    }

    private void checkAccountDialog() {
        // Nothing is shown without quote permission or when US trading is not allowed.
        if (noPermission || !AppSettings.isAllowUsTrade()) {
            return;
        }
        /*账户信息变化开启新一轮的弹窗提示*/
        if (lastAccountKey != null && AppSettings.getMarketUserId() != null
                && !AppSettings.getMarketUserId().equals(lastAccountKey)) {
            // A different account id since the last pause re-arms the prompt. On first use
            // lastAccountKey is null, so the initial true value of the flag allows the first
            // prompt.
            accountDialogPending = true;
            lastAccountKey = AppSettings.getMarketUserId();
        }
        if (!AppSettings.isOpenUsa() && !noPermission && accountDialogPending) {
            // The prompt fires once per arming: the flag is cleared before showing, and any
            // earlier dialog is dismissed first so only one is open.
            accountDialogPending = false;
            if (accountDialog != null) {
                accountDialog.dismiss();
                accountDialog = null;
            }
            accountDialog = DialogOpenUSAccountFragment.Companion.newInstance();
            if (accountDialog == null) {
                return;
            } else {
                accountDialog.setAutoCloseDialog(false);
            }
            accountDialog.show(getFragmentManager(), "");
        } else {
            // Once the US account is opened, a dialog still on screen is closed.
            if (accountDialog != null && accountDialog.isVisible() && AppSettings.isOpenUsa()) {
                /*已经开户*/
                accountDialog.dismiss();
                accountDialog = null;
            }
        }
    }

    /**
     * Recomputes permission, then either clears the list and shows the bottom prompt bar or hides
     * the bar; every group is expanded afterwards.
     */
    private void refreshViewState() {
        updateLoginHint(false);
        if (noPermission) {
            adapter.setEmptyData();
            adapter.notifyDataSetChanged();
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // 展开所有组
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            binding.expandedList.expandGroup(i);
        }

    }

    /**
     * Sets permissionHint and the bottom bar texts to the first missing step. In the non-Hsl
     * branch later checks overwrite earlier ones, so login beats account opening, which beats
     * funding. Example: not logged in and unfunded leaves the login texts. With isTip true and a
     * step missing, a toast is also shown.
     */
    private void updateLoginHint(boolean isTip) {
        permissionHint = null;
        if (AppBridge.Companion.isHsl()) {
            if (!AppSettings.isLoggedIn()) {
                permissionHint = "登录";
                binding.bottomText1.setText("立即登录");
                binding.bottomText.setText("和云舟行情一起重回华尔街");
            }
        } else {
            if (!AppSettings.isMoneyIn()) {
                permissionHint = "入金";
                binding.bottomText.setText("立即入金，查看美股实时行情");
                binding.bottomText1.setText("立即入金");
            }

            if (AppSettings.getStatus() != 100) {
                permissionHint = "完成开户";
                binding.bottomText1.setText("立即开户");
                binding.bottomText.setText("即刻开户入金，查看美股实时行情");
            }

            if (!AppSettings.isMarketLogin()) {
                permissionHint = "登录";
                binding.bottomText1.setText("立即登录");
                binding.bottomText.setText("和星帆金融一起重回华尔街");
            }
        }

        if (permissionHint != null) {
            noPermission = true;
            if (isTip)
                showPermissionToast(getContext());
        } else {
            // Nothing missing means full permission; the bottom texts keep their previous values
            // but the bar is hidden by refreshViewState.
            noPermission = false;
        }
    }

    public void showPermissionToast(Context context) {
        // The toast text ends with the current permissionHint and is shown for 2000 ms.
        ToastUtils.showToast(context, "您当前没有美股实时行情权限，请点击去" + permissionHint, 2000);
    }


    /*查询资产和收益*/
    private void loadAssetSummary() {
        // Caches the total asset and income strings only when the reply code is 0 and data is
        // present; failures leave the cached values as they were.
        addSubscribe((Disposable) ApiClient.getInstance().getTradeInfoService().getApiStockInfo(false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResult) value);
                    }

                    public void handleResponse(BaseResult<ApiStockInfoModel> data) {
                        ApiStockInfoModel infoModel = data.getData();
                        if (data.getCode() == 0 && infoModel != null) {
                            AppSettings.saveString("lm_api_account_asset", infoModel.getFund_total().getAsset());
                            AppSettings.saveString("lm_api_account_income", infoModel.getFund_total().getLm_total_all_income_word());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    /**
     * 查询api状态
     */
    private void loadApiAccount() {
        // Fetches the API account and mirrors it into settings: code 0 stores the five values and
        // code 13 clears them silently. Any other code clears them and shows the server's message.
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe((Disposable) ApiClient.getInstance().getAccountInfoService()
                .getApiInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResult) value);
                    }

                    public void handleResponse(BaseResult<ApiInfoModel> data) {
                        int code = data.getCode();
                        ApiInfoModel infoModel = data.getData();
                        if (code == 0 && infoModel != null) {
                            AppSettings.saveBoolean("lm_api_account_is_pay", true);
                            AppSettings.saveInt("lm_api_status", infoModel.getStatus());
                            AppSettings.saveString("lm_api_account_access_id", infoModel.getAccess_secret());
                            AppSettings.saveString("lm_api_account_access_key", infoModel.getAccess_key());
                            AppSettings.saveString("lm_api_fund_account", infoModel.getFund_account());
                        } else if (code == 13) {
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");
                        } else {
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");
                            showErrorPrompt(data.getMsg_cn());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                }));
    }

    /**
     * Stores the transfer balance of the first fund entry whose money type is "2"; other entries
     * are skipped and nothing is saved when none match.
     */
    public void loadTransferBalance() {

        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe((Disposable) ApiClient.getInstance().getTradeService()
                .getMoneyOutInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith((org.reactivestreams.Subscriber) new ViewSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        handleResponse((BaseResult) value);
                    }


                    public void handleResponse(BaseResult<MoneyOutInfo> data) {
                        if (data == null) {
                            return;
                        }
                        // The list is read straight from the reply body after handleResult in the
                        // chain has processed it.
                        List<FundInfo> fundInfoList = data.getData().getFundInfoList();
                        if (StringUtils.sizeOf(fundInfoList) != 0) {
                            for (FundInfo item : fundInfoList) {
                                if (item != null && StringUtils.equals(item.getMoney_type(), "2")) {
                                    AppSettings.saveString("lm_transfer_balance", String.valueOf(item.getTransfer_balance()));
                                    break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * type  0 : 涨，1:平，2:跌
     * count 数量
     * percent 百分比
     */
    private String formatDirectionLabel(int type, int count, double percent) {
        // Picks the rise, flat or fall template by type and fills in the count and the percent
        // with two decimals plus a percent sign; any other type yields an empty string.
        if (type == 0) {
            return String.format(getString(R.string.lm_chg_hs_s_1), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        } else if (type == 1) {
            return String.format(getString(R.string.lm_chg_hs_s_2), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        } else if (type == 2) {
            return String.format(getString(R.string.lm_chg_hs_s_3), "" + count, NumberFormatUtils.formatTwoDecimals(percent) + "%");
        }
        return "";
    }

    public void refreshData() {
        // With permission this sends the "1" form of the dashboard message, resubscribes boards
        // and re-requests every stored page with its current sort. Without permission it passes an
        // empty reply so the header is cleared.
        if (!noPermission) {
            NettyClient.Companion.sendMessage(new USDashboardMainMsg("1"), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
            subscribeBoard("usboard_liuc,usboard_lius,usboard_es,usboard_etf");
            for (int i = 0; i < pageIndexes.size(); i++) {
                adapter.switchBoardType(pageIndexes.get(i), adapter.getSortParam(pageIndexes.get(i)));
            }
        } else {
            updateHeader(new USBoardMainResponse());
        }
    }

    public void subscribeStockInfo(String market, String code) {
        // The request carries a field list and key built from the arguments: market M and code C
        // give "C,last_px,px_change_rate" and "M:C".
        NettyClient.Companion.sendMessage(new USDashboardInfoMsg(market, code, "0", 5, "-1", code + ",last_px,px_change_rate", market + ":" + code), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    public void subscribeBoard(String boardType) {
        // One message covers all boards; callers pass them as a single comma-separated list.
        NettyClient.Companion.sendMessage(new USDashboardInfoMsg(boardType), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }
}
