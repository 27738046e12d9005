/*
 * Shows a stock's tick-by-tick trades in two scrolling lists, one for morning ticks and one for
 * afternoon ticks, under a header with the last price and its change. Stock code, name, previous
 * close and shares per hand come from the fragment arguments. The fragment then subscribes to the
 * stock and listens on RxBus2 for two message types. A TickList message seeds or extends the lists
 * and updates the header. A Tick message answers a pull-to-refresh by adding older rows. The
 * fields amStartIndex, amEndIndex and pmStartIndex keep tick index bounds, which the refresh
 * listeners send back when asking for older data.
 */
package com.teltarex.security.module.trade.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.databinding.OneByOneTradeDetailBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.modle.msg.TickMsg;
import com.teltarex.security.modle.trend.Tick;
import com.teltarex.security.modle.trend.TickList;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.adapter.OneByOneTradeDetailAdapter;
import com.teltarex.security.module.trade.adapter.OneByOneTradeDetailListAdapter;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

public class OneByOneTradeDetailFragment extends DatabindingFragment<OneByOneTradeDetailBinding> {

    /**
     * Morning list adapter, created by the first message that carries morning ticks and reused
     * afterwards, so later messages replace, append or prepend rows instead of rebuilding it.
     */
    private OneByOneTradeDetailAdapter amTickAdapter;
    /**
     * Afternoon list adapter, a different class from the morning one, created and reused the same
     * way.
     */
    private OneByOneTradeDetailListAdapter pmTickAdapter;

    /**
     * These defaults apply only when there is no arguments bundle: empty texts, zero shares per
     * hand and a previous close of 0.
     */
    private String stockCode = "";
    private String stockName = "";
    private Long sharesPerHand = 0L;
    /**
     * Baseline for the header's change figures; it is also handed to each adapter when that
     * adapter is created.
     */
    private float preClosePrice;

    /**
     * Index of the first morning row; 0 means no morning tick has set it yet, and the morning
     * refresh listener then sends no request.
     */
    private long amStartIndex;
    /**
     * Index of the last morning row, set by "all" snapshots and appended "am" batches; the
     * afternoon refresh listener compares against it.
     */
    private long amEndIndex;
    /**
     * Index of the first afternoon row, sent as the start point when older afternoon ticks are
     * requested.
     */
    private long pmStartIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_one_by_one_trade_detail;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null for a missing key, which replaces the empty default;
            // getFloat and getLong return 0 in the same case.
            stockCode = arguments.getString("stock_code");
            stockName = arguments.getString("stock_name");
            preClosePrice = arguments.getFloat("price");
            sharesPerHand = arguments.getLong("shares_per_hand");
        }
        binding.tvStockCode.setText(stockCode);
        binding.tvStockName.setText(stockName);

        // Each list gets a LinearLayoutManager here because the scroll-follow code later casts the
        // layout manager back to that type.
        binding.recyclerViewAm.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerViewPm.setLayoutManager(new LinearLayoutManager(mActivity));

        // TickList messages are told apart by tick type: "all" carries a snapshot with separate
        // morning and afternoon lists, while "am" and "pm" carry new ticks for one session that
        // are appended.
        addSubscribe(RxBus2.getInstance().toFlowable(TickList.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<TickList>() {
                    @Override
                    public void onNext(TickList tickList) {
                        if (tickList != null) {
                            List<JsonArray> tick = tickList.getTick();
                            List<JsonArray> am_tick = tickList.getAmTick();
                            String tickType = tickList.getTick_type();
                            JsonArray tick_fields = tickList.getTickFields();
                            // Built from the message's field list so each row array can be read by
                            // field name, such as "index" or "last_px".
                            BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(tick_fields);
                            if (StringUtils.equals(tickType, "all")) {
                                if (amTickAdapter == null) {
                                    // In an "all" snapshot the am_tick list feeds the morning view
                                    // and the tick list feeds the afternoon view.
                                    amTickAdapter = new OneByOneTradeDetailAdapter(am_tick, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewAm.setAdapter(amTickAdapter);
                                } else {
                                    // A repeated snapshot replaces the morning rows instead of
                                    // adding to them.
                                    amTickAdapter.setNewData(am_tick);
                                }
                                // keep following the newest ticks while the list is scrolled near its end
                                binding.recyclerViewAm.post(() -> {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewAm.getLayoutManager();
                                    // Counts the rows from the last visible one to the end. With
                                    // 120 items and last visible position 112 it gives 8, so the
                                    // list jumps to the end. At position 100 it gives 20, and the
                                    // user's scroll position is kept. Posting runs the check after
                                    // the new rows are laid out.
                                    int last = amTickAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition();
                                    if (last < 10) {
                                        binding.recyclerViewAm.scrollToPosition(amTickAdapter.getItemCount() - 1);
                                    }
                                });
                                if (pmTickAdapter == null) {
                                    pmTickAdapter = new OneByOneTradeDetailListAdapter(tick, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewPm.setAdapter(pmTickAdapter);
                                } else {
                                    pmTickAdapter.setNewData(tick);
                                }
                                binding.recyclerViewPm.post(() -> {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewPm.getLayoutManager();
                                    int last = pmTickAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition();
                                    if (last < 10) {
                                        binding.recyclerViewPm.scrollToPosition(pmTickAdapter.getItemCount() - 1);
                                    }
                                });

                                // Both morning bounds move only when the snapshot has morning
                                // rows; an empty list keeps the previous values.
                                if (StringUtils.sizeOf(am_tick) > 0) {
                                    amStartIndex = fieldsUtil.getLong(am_tick.get(0), "index");
                                    amEndIndex = fieldsUtil.getLong(am_tick.get(am_tick.size() - 1), "index");
                                }

                                TickList.StockData stockData = tickList.getStockData();
                                // The header prefers the snapshot's own stock data and its
                                // previous close, and a last price of 0 counts as absent. Then the
                                // newest afternoon tick, or else the newest morning tick, supplies
                                // last_px against the argument's previous close. With no rows at
                                // all the header is left unchanged.
                                if (stockData != null && stockData.getLast_px() != 0) {
                                    updatePriceInfo(stockData.getLast_px(), stockData.getPreclose_px());
                                } else {
                                    if (StringUtils.sizeOf(tick) > 0) {
                                        JsonArray jsonArray = tick.get(tick.size() - 1);
                                        updatePriceInfo(fieldsUtil.getFloat(jsonArray, "last_px"), preClosePrice);
                                    } else if (StringUtils.sizeOf(am_tick) > 0) {
                                        JsonArray jsonArray = am_tick.get(am_tick.size() - 1);
                                        updatePriceInfo(fieldsUtil.getFloat(jsonArray, "last_px"), preClosePrice);
                                    }
                                }

                                // Afternoon start index comes from the first snapshot row, which
                                // the afternoon refresh listener compares with amEndIndex + 1.
                                if (StringUtils.sizeOf(tick) > 0) {
                                    pmStartIndex = fieldsUtil.getLong(tick.get(0), "index");
                                }
                            } else if (StringUtils.equals(tickType, "am")) {
                                if (amTickAdapter == null) {
                                    amTickAdapter = new OneByOneTradeDetailAdapter(tick, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewAm.setAdapter(amTickAdapter);
                                } else {
                                    // Live morning ticks are appended at the end. Only amEndIndex
                                    // follows them, because the oldest morning row does not
                                    // change.
                                    amTickAdapter.addData(tick);
                                }
                                binding.recyclerViewAm.post(() -> {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewAm.getLayoutManager();
                                    int last = amTickAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition();
                                    if (last < 10) {
                                        binding.recyclerViewAm.scrollToPosition(amTickAdapter.getItemCount() - 1);
                                    }
                                });
                                // The header tracks the newest tick in the batch, priced against
                                // the argument's previous close.
                                if (StringUtils.sizeOf(tick) > 0) {
                                    amEndIndex = fieldsUtil.getLong(tick.get(tick.size() - 1), "index");
                                    JsonArray jsonArray = tick.get(tick.size() - 1);
                                    updatePriceInfo(fieldsUtil.getFloat(jsonArray, "last_px"), preClosePrice);
                                }
                            } else if (StringUtils.equals(tickType, "pm")) {
                                if (pmTickAdapter == null) {
                                    pmTickAdapter = new OneByOneTradeDetailListAdapter(tick, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewPm.setAdapter(pmTickAdapter);
                                } else {
                                    // Live afternoon ticks are appended, and pmStartIndex stays,
                                    // since the oldest afternoon row is unchanged.
                                    pmTickAdapter.addData(tick);
                                }
                                binding.recyclerViewPm.post(() -> {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewPm.getLayoutManager();
                                    int last = pmTickAdapter.getItemCount() - layoutManager.findLastVisibleItemPosition();
                                    if (last < 10) {
                                        binding.recyclerViewPm.scrollToPosition(pmTickAdapter.getItemCount() - 1);
                                    }
                                });
                                if (StringUtils.sizeOf(tick) > 0) {
                                    JsonArray jsonArray = tick.get(tick.size() - 1);
                                    updatePriceInfo(fieldsUtil.getFloat(jsonArray, "last_px"), preClosePrice);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both refresh indicators are stopped on error or completion, because
                        // either list may be waiting on a pull.
                        binding.smartRefreshLayoutAm.finishRefresh();
                        binding.smartRefreshLayoutPm.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        binding.smartRefreshLayoutAm.finishRefresh();
                        binding.smartRefreshLayoutPm.finishRefresh();
                    }
                })
        );

        addSubscribe(RxBus2.getInstance().toFlowable(Tick.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<Tick>() {
                    @Override
                    public void onNext(Tick tick) {
                        // Tick messages answer older-tick requests, so both refresh indicators are
                        // stopped at once, even when only one list pulled.
                        binding.smartRefreshLayoutAm.finishRefresh();
                        binding.smartRefreshLayoutPm.finishRefresh();
                        if (tick != null) {
                            List<JsonArray> tickList = tick.getTick();
                            JsonArray tick_fields = tick.getTick_fields();
                            String tickType = tick.getTick_type();
                            String direction = tick.getDirection();
                            BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(tick_fields);
                            if (StringUtils.equals(tickType, "am")) {
                                if (amTickAdapter == null) {
                                    amTickAdapter = new OneByOneTradeDetailAdapter(tickList, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewAm.setAdapter(amTickAdapter);
                                } else {
                                    // Direction "new" appends; any other value, including the
                                    // "old" that requestTicks sends, prepends the batch at
                                    // position 0.
                                    if (StringUtils.equals(direction, "new")) {
                                        amTickAdapter.addData(tickList);
                                    } else {
                                        amTickAdapter.addData(0, tickList);
                                    }
                                }
                                if (StringUtils.sizeOf(tickList) > 0) {
                                    // The morning start moves to the first row of the batch so the
                                    // next pull asks from there. An empty batch leaves it as it
                                    // was, and the next pull sends the same start index.
                                    amStartIndex = fieldsUtil.getLong(tickList.get(0), "index");
                                }
                            } else if (StringUtils.equals(tickType, "pm")) {
                                if (pmTickAdapter == null) {
                                    pmTickAdapter = new OneByOneTradeDetailListAdapter(tickList, tick_fields, preClosePrice, sharesPerHand);
                                    binding.recyclerViewPm.setAdapter(pmTickAdapter);
                                } else {
                                    // Afternoon batches are always prepended; the direction is not
                                    // checked for this session.
                                    pmTickAdapter.addData(0, tickList);
                                }
                                if (StringUtils.sizeOf(tickList) > 0) {
                                    pmStartIndex = fieldsUtil.getLong(tickList.get(0), "index");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.smartRefreshLayoutAm.finishRefresh();
                        binding.smartRefreshLayoutPm.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        binding.smartRefreshLayoutAm.finishRefresh();
                        binding.smartRefreshLayoutPm.finishRefresh();
                    }
                })
        );

        binding.smartRefreshLayoutAm.setRefreshHeader(new TableRefreshHeader(getContext()).setOption(false));
        binding.smartRefreshLayoutPm.setRefreshHeader(new TableRefreshHeader(getContext()).setOption(false));

        binding.smartRefreshLayoutAm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no morning bounds known, the indicator closes after 200 ms and no request
                // goes out.
                if (amStartIndex == 0) {
                    binding.smartRefreshLayoutAm.finishRefresh(200);
                } else {
                    requestTicks("am",amStartIndex);
                }
            }
        });

        binding.smartRefreshLayoutPm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // nothing older to load once the afternoon list joins the end of the morning list
                if (pmStartIndex == (amEndIndex + 1)) {
                    binding.smartRefreshLayoutPm.finishRefresh(200);
                } else {
                    // Example: with amEndIndex 500 and pmStartIndex 501 the pull just closes, but
                    // with pmStartIndex 700 a request starting at 700 is sent.
                    requestTicks("pm",pmStartIndex);
                }
            }
        });
        // Only pull-down is used, to load older ticks; load-more at the bottom is turned off for
        // both lists.
        binding.smartRefreshLayoutAm.setEnableLoadMore(false);
        binding.smartRefreshLayoutPm.setEnableLoadMore(false);

        // The same subscription is sent again from onResume, so each return to the foreground
        // subscribes anew.
        subscribeStock();

        binding.tvHelp.setOnClickListener(v->{
            // The help text is shown in a simple dialog with one acknowledge button.
            SimpleDialogFragment dialog = SimpleDialogFragment.newInstanceWithHideTypeAndGravity(getString(R.string.lm_tread_detail_help), "", getString(R.string.lm_dialog_button_know), 1, 1);
            dialog.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onConfirm() {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss would throw
                    // after the fragment state has been saved; cancel does nothing.
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show(getFragmentManager(), "SimpleDialogFragment");
        });
    }

    private void subscribeStock() {
        // The subscription is keyed only by stock code, so an empty code from missing arguments is
        // sent as it is.
        SubscribeManager.getInstance().subscribeOneByOne(stockCode);
    }

    private void requestTicks(String tickType, long startIndex) {
        // The reply arrives as a Tick message handled in initEventAndData, where the "old"
        // direction makes the batch go in front of the existing rows.
        SubscribeManager.getInstance().sendTick(new TickMsg(stockCode, startIndex, tickType, "old"));
    }

    /**
     * Change is lastPx minus preClosePx, and the ratio is that change as a percent of preClosePx.
     * For example, a last price of 10.5 against 10 gives a change of 0.5 and a ratio of 5. The
     * sign of the ratio picks the icon, the "+" prefix and, through ColorUtils, the colour of all
     * three texts.
     */
    private void updatePriceInfo(float lastPx, float preClosePx) {
        binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(lastPx));
        float priceChange = lastPx - preClosePx;
        float priceChangeRatio = 100 * priceChange / preClosePx;
        binding.tvPxChangeRate.setText(NumberFormatUtils.formatSignedPercentWithContext(mActivity, priceChangeRatio));
        if (priceChangeRatio > 0) {
            binding.ivUpDown.setImageResource(R.drawable.lm_trade_up);
            binding.tvPxChange.setText("+" + NumberFormatUtils.formatThreeDecimals(priceChange));
        } else if (priceChangeRatio < 0) {
            binding.ivUpDown.setImageResource(R.drawable.lm_trade_down);
            binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(priceChange));
        } else {
            // The flat case reads its icon from a theme attribute, so it follows the current
            // theme; the up and down icons are fixed drawables.
            binding.ivUpDown.setImageResource(ThemeUtil.getThemeAttr(mActivity, R.attr.lm_img_trade_ping));
            binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(priceChange));
        }
        binding.tvLastPx.setTextColor(ColorUtils.getColor(mActivity, priceChangeRatio));
        binding.tvPxChangeRate.setTextColor(ColorUtils.getColor(mActivity, priceChangeRatio));
        binding.tvPxChange.setTextColor(ColorUtils.getColor(mActivity, priceChangeRatio));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sent on every pause; onResume calls subscribeStock again, so the stock subscription is
        // set up afresh each time the fragment comes back.
        SubscribeManager.getInstance().sendOneByOne();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeStock();
    }
}
