/*
 * Builds a market header over an expandable list of condition groups, with shortcut entries that
 * open other screens. loadRanking fetches the ranking data by key, and handleResult parses it into
 * a ConditionHK, stores it and passes it to updateHeader. updateHeader hands the data to the
 * adapter and fills four flow amounts and three index cards, each card with a weighted
 * rise/flat/fall bar segment. When a response stream ends, by completion or error, refreshHandler
 * gets a message 5 seconds later that calls loadRanking again, so data is polled. onPause and
 * onHiddenChanged(true) clear pending messages. onResume and onHiddenChanged(false) start loading
 * again.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.HongkongStockListBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.quotation.view.activity.AHBoardActivity;
import com.teltarex.security.module.quotation.view.adapter.ConditionExpandableAdapter;
import com.teltarex.security.module.quotation.view.model.Chg;
import com.teltarex.security.module.quotation.view.model.ChgRangXp;
import com.teltarex.security.module.quotation.view.model.ChgRangXpChild;
import com.teltarex.security.module.quotation.view.model.ConditionHK;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity;
import com.teltarex.security.module.trade.view.stock.WeakHandler2;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.GeniusApiUtil;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class StockConditionHKFragment extends DatabindingFragment<HongkongStockListBinding> implements View.OnClickListener {

    /**
     * Mirrors the last value given to onHiddenChanged; onResume reads it so a hidden fragment does
     * not start polling.
     */
    private boolean hidden;
    /**
     * Created over an empty ConditionHK and given each parsed response through setCondition in
     * updateHeader.
     */
    private ConditionExpandableAdapter adapter;
    /**
     * Latest ConditionHK that parsed to non-null, set in handleResult even when the fragment is
     * not attached.
     */
    private ConditionHK conditionData;
    /**
     * Inflated once in initEventAndData. updateHeader looks its child views up on every call, so
     * initEventAndData must run before any response is handled.
     */
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_hongkong_stock_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Inflated with no parent because the list attaches it itself through addHeaderView.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.lm_item_csi_group_pan_hk, null);
        mBinding.expandedList.addHeaderView(headerView);
        //取消ListView中Group指示器
        mBinding.expandedList.setGroupIndicator(null);
        adapter = new ConditionExpandableAdapter(mActivity,new ConditionHK());
        mBinding.expandedList.setAdapter(adapter);
        // Expands every group that the adapter reports while it still holds the empty ConditionHK.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mBinding.expandedList.expandGroup(i);
        }
        LinearLayout layout_youzi = (LinearLayout) headerView.findViewById(R.id.layout_youzi);
        LinearLayout layout_rongzirongquan = (LinearLayout) headerView.findViewById(R.id.layout_rongzirongquan);
        LinearLayout layout_optional_stock = (LinearLayout) headerView.findViewById(R.id.layout_optional_stock);
        LinearLayout layout_hk_daxingu = (LinearLayout) headerView.findViewById(R.id.layout_hk_daxingu);
        LinearLayout layout_a_t0 = (LinearLayout) headerView.findViewById(R.id.layout_a_t0);
        CardView cardView_hk_ss = (CardView) headerView.findViewById(R.id.cardView_hk_ss);
        CardView cardView_hk_sz = (CardView) headerView.findViewById(R.id.cardView_hk_sz);
        CardView cardView_ss_hk = (CardView) headerView.findViewById(R.id.cardView_ss_hk);
        CardView cardView_sz_hk = (CardView) headerView.findViewById(R.id.cardView_sz_hk);
        layout_youzi.setOnClickListener(this);
        layout_rongzirongquan.setOnClickListener(this);
        layout_optional_stock.setOnClickListener(this);
        layout_hk_daxingu.setOnClickListener(this);
        layout_a_t0.setOnClickListener(this);
        cardView_hk_ss.setOnClickListener(this);
        cardView_hk_sz.setOnClickListener(this);
        cardView_ss_hk.setOnClickListener(this);
        cardView_sz_hk.setOnClickListener(this);
        // When the bridge hides this entry, its branch in onClick can no longer be reached from a
        // tap.
        if (AppBridge.companion.isOptionalStockHidden()) {
            layout_optional_stock.setVisibility(View.GONE);
        }
        // Only pull-down refresh is used; there is no paging.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRanking();
                // Ends the spinner after 200 ms whether or not the request has returned. This
                // loadRanking call schedules its own follow-up poll when its stream ends.
                mBinding.smartRefreshLayout.finishRefresh(200);
            }
        });
    }

    /**
     * Dispatches header taps by view id. The shared bundle is filled only by the two branches that
     * open StockConditionListV2Fragment, and each of them puts the same value, 1 or 2, under both
     * the "type" and the "int" keys.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        if (id == R.id.layout_youzi) {
            AHBoardActivity.Companion.navTo(getActivity());
            AnalyticsHelper.onEvent(getActivity(),"HK_HS_youzizhangtingban");
        } else if (id == R.id.layout_rongzirongquan) {
            bundle.putInt("type", 1);
            bundle.putInt("int", 1);
            ContainerThemeActivity.startWithExtras(mActivity, StockConditionListV2Fragment.class, bundle);
            AnalyticsHelper.onEvent(getActivity(),"HK_HS_Agurongzitongquan");
        } else if (id == R.id.layout_optional_stock) {
            ((MainActivity) getActivity()).switchTab(1);
        } else if (id == R.id.layout_hk_daxingu) {
            // Any status other than 100 opens OpenWebActivity and returns before the analytics
            // event. The event is therefore logged only at status 100, even when shouldIntercept
            // then stops IpoActivity from opening.
            if (AppSettings.getStatus() != 100) {
                OpenWebActivity.start(getContext());
                return;
            }
            if (!GeniusApiUtil.companion.shouldIntercept(getContext())) {
                IpoActivity.companion.start(getActivity());
            }
            AnalyticsHelper.onEvent(getActivity(),"HK_HS_ganggudaxingu");
        } else if (id == R.id.layout_a_t0) {
            bundle.putInt("type", 2);
            bundle.putInt("int", 2);
            ContainerThemeActivity.startWithExtras(mActivity, StockConditionListV2Fragment.class, bundle);
            AnalyticsHelper.onEvent(getActivity(),"HK_HS_AguT0");
        }
    }

    /**
     * Pushes the data to the list adapter, then fills the header from the same ConditionHK. Views
     * are found on each call, so repeated responses overwrite the earlier text, colors and
     * weights.
     */
    private void updateHeader(ConditionHK conditionHK) {
        adapter.setCondition(conditionHK);
        List<ConditionHK.IndexItem> index = conditionHK.getIndex();
        LinearLayout linear_base = (LinearLayout) headerView.findViewById(R.id.linear_base);
        LinearLayout linear_tv = (LinearLayout) headerView.findViewById(R.id.linear_tv);
        TextView tv_ss2hk = (TextView) headerView.findViewById(R.id.tv_ss2hk);
        TextView tv_ss2hk_inflow = (TextView) headerView.findViewById(R.id.tv_ss2hk_inflow);
        TextView tv_sz2hk = (TextView) headerView.findViewById(R.id.tv_sz2hk);
        TextView tv_sz2hk_inflow = (TextView) headerView.findViewById(R.id.tv_sz2hk_inflow);

        TextView tv_hk2ss = (TextView) headerView.findViewById(R.id.tv_hk2ss);
        TextView tv_hk2ss_inflow = (TextView) headerView.findViewById(R.id.tv_hk2ss_inflow);
        TextView tv_hk2sz = (TextView) headerView.findViewById(R.id.tv_hk2sz);
        TextView tv_hk2sz_inflow = (TextView) headerView.findViewById(R.id.tv_hk2sz_inflow);

        // For each of the four directions, a break flag turns the main text into the close-market
        // string and the second line into a single space. Otherwise the main text is the inflow
        // formatted with a sign, and the second line is the amount without one. Here the variables
        // ending in _inflow hold the amount, and the plain ones hold the inflow.
        String hk2ss_inflow = conditionHK.isHk2ss_break() ? " " : StockFieldUtils.formatAbsolute(conditionHK.getHk2ss_amount(), false);
        String hk2ss = conditionHK.isHk2ss_break() ? getString(R.string.lm_close_market) : StockFieldUtils.formatAbsolute(conditionHK.getHk2ss_inflow(), true);

        String ss2hk_inflow = conditionHK.isSh2hk_break() ? " " : StockFieldUtils.formatAbsolute(conditionHK.getSh2hk_amount(), false);
        String ss2hk = conditionHK.isSh2hk_break() ? getString(R.string.lm_close_market) : StockFieldUtils.formatAbsolute(conditionHK.getSh2hk_inflow(), true);


        String hk2sz_inflow = conditionHK.isHk2sz_break() ? " " : StockFieldUtils.formatAbsolute(conditionHK.getHk2sz_amount(), false);
        String hk2sz = conditionHK.isHk2sz_break() ? getString(R.string.lm_close_market) : StockFieldUtils.formatAbsolute(conditionHK.getHk2sz_inflow(), true);


        String sz2hk_inflow = conditionHK.isSz2hk_break() ? " " : StockFieldUtils.formatAbsolute(conditionHK.getSz2hk_amount(), false);
        String sz2hk = conditionHK.isSz2hk_break() ? getString(R.string.lm_close_market) : StockFieldUtils.formatAbsolute(conditionHK.getSz2hk_inflow(), true);

        // A closed direction is drawn in the fixed gray color; an open one takes
        // ColorUtils.getFlowColor of its inflow value.
        tv_ss2hk.setText(ss2hk);
        if (conditionHK.isSh2hk_break()) {
            tv_ss2hk.setTextColor(getResources().getColor(R.color.lm_trade_888888));
        } else {
            tv_ss2hk.setTextColor(ColorUtils.getFlowColor(getContext(), conditionHK.getSh2hk_inflow()));
        }

        tv_sz2hk.setText(sz2hk);
        if (conditionHK.isSz2hk_break()) {
            tv_sz2hk.setTextColor(getResources().getColor(R.color.lm_trade_888888));
        } else {
            tv_sz2hk.setTextColor(ColorUtils.getFlowColor(getContext(), conditionHK.getSz2hk_inflow()));
        }

        tv_hk2ss.setText(hk2ss);
        if (conditionHK.isHk2ss_break()) {
            tv_hk2ss.setTextColor(getResources().getColor(R.color.lm_trade_888888));
        } else {
            tv_hk2ss.setTextColor(ColorUtils.getFlowColor(getContext(), conditionHK.getHk2ss_inflow()));
        }

        tv_hk2sz.setText(hk2sz);
        if (conditionHK.isHk2sz_break()) {
            tv_hk2sz.setTextColor(getResources().getColor(R.color.lm_trade_888888));
        } else {
            tv_hk2sz.setTextColor(ColorUtils.getFlowColor(getContext(), conditionHK.getHk2sz_inflow()));
        }

        tv_ss2hk_inflow.setText(ss2hk_inflow);
        tv_sz2hk_inflow.setText(sz2hk_inflow );
        tv_hk2ss_inflow.setText(hk2ss_inflow);
        tv_hk2sz_inflow.setText( hk2sz_inflow);

        // Starting at 1 keeps the total above zero when the stats are missing. Any null in the
        // chain throws before declineCount is assigned, and the catch resets the other two, so all
        // three end at 1 and each bar gets a third.
        int surgedCount = 1;
        int zeroCount = 1;
        int declineCount = 1;
        try {
            ChgRangXpChild child = conditionHK.getStocksStat().getaChgRangXpChild();
            surgedCount = child.getSurgedChg().getCount();
            zeroCount = child.getZeroChg().getCount();
            declineCount = child.getDeclineChg().getCount();
        } catch (NullPointerException e) {
            surgedCount = 1;
            zeroCount = 1;
        }

        // Example: counts 20, 10, 70 give total 100 and percents 20, 10, 70. When all three counts
        // are 0 the total is 0, the percents are NaN, and none of the label ranges below match.
        float totalCount = surgedCount + zeroCount + declineCount;
        final float pingPercent = (float) zeroCount / totalCount * 100;
        final float zhangPercent = (float) surgedCount / totalCount * 100;
        final float dePercent = (float) declineCount / totalCount * 100;


        // Index j walks the cards in linear_base, the index list and the bar segments in linear_tv
        // in step. A non-empty index list needs at least as many items as there are cards.
        for (int j = 0; j < linear_base.getChildCount(); j++) {
            // Copied into a final local so the listener can capture this card's position.
            int finalI = j;
            linear_base.getChildAt(j).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the four fixed index stocks and drops any code containing 399005,
                    // which leaves three. finalI then picks the starting page among them in
                    // StockHKActivity.
                    List<SearchStock> stocks = getIndexStocks();
                    List<SearchStock> newStocks = new ArrayList<>();
                    for (int i = 0; i < stocks.size(); i++) {
                        if (!stocks.get(i).getStock_code().contains("399005")) {
                            newStocks.add(stocks.get(i));
                        }

                    }
                    StockHKActivity.Companion.start(StockConditionHKFragment.this.mActivity, newStocks, finalI);
                }
            });
            // An empty index list returns from the whole method once the first card has its
            // listener. The other cards keep the text, weights and listeners from the last
            // non-empty response.
            if (index.size() == 0) {
                return;
            }
            ConditionHK.IndexItem indexItem = index.get(j);
            TextView tv_title = (TextView) linear_base.getChildAt(j).findViewById(R.id.tv_title);
            TextView tv_percent = (TextView) linear_base.getChildAt(j).findViewById(R.id.tv_percent);
            TextView tv_stock_name = (TextView) linear_base.getChildAt(j).findViewById(R.id.tv_stock_name);
            TextView tv_stock_percent = (TextView) linear_base.getChildAt(j).findViewById(R.id.tv_stock_percent);
            tv_title.setText(indexItem.getProd_name());
            final TextView tv_chg = (TextView) linear_base.getChildAt(j).findViewById(R.id.tv_chg);
            // Setting each segment's layout weight to its count makes bar widths proportional.
            // With counts 20, 10, 70, the rise segment takes 20 percent of the row.
            final TextView childAt = (TextView) linear_tv.getChildAt(j);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            if (j == 0) {
                childAt.setTextColor(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color_yellow));
                childAt.setBackgroundColor(ResourceUtils.getColor(mActivity, R.color.red));
                params.weight = surgedCount;
            } else if (j == 1) {
                childAt.setTextColor(ResourceUtils.getColor(mActivity, R.color.white));
                childAt.setBackgroundColor(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color_gray));
                params.weight = zeroCount;
            } else if (j == 2) {
                childAt.setTextColor(ThemeUtil.getAttrColor(mActivity, R.attr.lm_black_white));
                childAt.setBackgroundColor(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color_green));
                params.weight = declineCount;
            }
            childAt.setLayoutParams(params);
            // Card j's tv_chg shows the rise/flat/fall breakdown of one sub-set of the stats, in
            // the order ss, sz, cyb. The bar segment shows the aggregate count for its own kind.
            // Without stats, both fall back to placeholders.
            if (conditionHK.getStocksStat() != null) {
                ChgRangXp chgRangXp = conditionHK.getStocksStat();
                ChgRangXpChild aChgRangXpChild = chgRangXp.getaChgRangXpChild();
                if (chgRangXp != null) {
                    if (j == 0) {
                        tv_chg.setText(buildStockCountSpan(chgRangXp.getSsChgRangXpChild()));
                    } else if (j == 1) {
                        tv_chg.setText(buildStockCountSpan(chgRangXp.getSzChgRangXpChild()));
                    } else if (j == 2) {
                        tv_chg.setText(buildStockCountSpan(chgRangXp.getCybChgRangXpChild()));
                    }
                    if (aChgRangXpChild != null) {
                        childAt.setText(formatChgLabel(j == 0 ? aChgRangXpChild.getSurgedChg() :
                                j == 1 ? aChgRangXpChild.getZeroChg() :
                                        j == 2 ? aChgRangXpChild.getDeclineChg() : null, j));
                    } else {
                        childAt.setText(formatChgLabel(null, j));
                    }
                } else {
                    childAt.setText(formatChgLabel(null, j));
                }
            } else {
                tv_chg.setText(buildStockCountSpan((ChgRangXpChild) null));
                childAt.setText(formatChgLabel(null, j));
            }

            // All three value texts take the color for the sign of px_change. tv_stock_name holds
            // the price change, tv_stock_percent the change rate, and tv_percent the last price.
            int color = ColorUtils.getChangeColor(mActivity, indexItem.getPx_change());
            tv_percent.setTextColor(color);
            tv_stock_name.setTextColor(color);
            tv_stock_percent.setTextColor(color);
            tv_stock_name.setText(NumberFormatUtils.getValue(mActivity, indexItem.getPx_change()));
            tv_stock_percent.setText(NumberFormatUtils.formatSignedPercentWithContext(mActivity, indexItem.getPx_change_rate()));
            tv_percent.setText(NumberFormatUtils.formatFloatTwoDecimals(indexItem.getLast_px()));
            // Overrides the segment label by share. Under 5 percent gives no text, between 5 and
            // 15 gives the bare word, and between 15 and 30 gives the word plus the count.
            // Example: 20 of 100 rising gives the word followed by "20↑". Exactly 5, exactly 15,
            // or 30 and above keep the text from formatChgLabel.
            if (j == 0) {
                if (zhangPercent < 5) {
                    childAt.setText("");
                } else if (zhangPercent > 5 && zhangPercent < 15) {
                    childAt.setText("涨");
                } else if (zhangPercent > 15 && zhangPercent < 30) {
                    childAt.setText("涨 " + surgedCount + "↑");
                }
            }

            if (j == 1) {
                if (pingPercent < 5) {
                    childAt.setText("");
                } else if (pingPercent > 5 && pingPercent < 15) {
                    childAt.setText("平");
                } else if (pingPercent > 15 && pingPercent < 30) {
                    childAt.setText("平 " + zeroCount);
                }
            }
            if (j == 2) {
                if (dePercent < 5) {
                    childAt.setText("");
                } else if (dePercent > 5 && dePercent < 15) {
                    childAt.setText("跌");
                } else if (dePercent > 15 && dePercent < 30) {
                    childAt.setText("跌 " + declineCount + "↓");
                }
            }

        }
    }

    /**
     * Picks the format string by position: 0 for rise, 1 for flat, 2 for fall. It fills in the
     * count and the percent from getPer, or the lm_gang placeholder for both when counts is null.
     * Any other position returns an empty string.
     */
    private String formatChgLabel(Chg counts, int i) {
        String txt = "";
        if (i == 0) {
            if (counts != null) {
                txt = String.format(getString(R.string.lm_chg_hs_s_1), "" + counts.getCount(), "" + NumberFormatUtils.formatFloatPercent(counts.getPer()));
            } else {
                txt = String.format(getString(R.string.lm_chg_hs_s_1), getString(R.string.lm_gang), getString(R.string.lm_gang));
            }
        } else if (i == 1) {
            if (counts != null) {
                txt = String.format(getString(R.string.lm_chg_hs_s_2), "" + counts.getCount(), "" + NumberFormatUtils.formatFloatPercent(counts.getPer()));
            } else {
                txt = String.format(getString(R.string.lm_chg_hs_s_2), getString(R.string.lm_gang), getString(R.string.lm_gang));
            }
        } else if (i == 2) {
            if (counts != null) {
                txt = String.format(getString(R.string.lm_chg_hs_s_3), "" + counts.getCount(), "" + NumberFormatUtils.formatFloatPercent(counts.getPer()));
            } else {
                txt = String.format(getString(R.string.lm_chg_hs_s_3), getString(R.string.lm_gang), getString(R.string.lm_gang));
            }
        }
        return txt;
    }

    /**
     * 构建涨、平、跌股票数量的 Span
     */
    private SpannableString buildStockCountSpan(ChgRangXpChild child) {
        // getString needs an attached fragment, so a detached one gets an empty span.
        if (!isAdded()) return new SpannableString("");
        String txt;
        if (child != null) {
            // A non-null child must also have non-null rise, flat and fall entries.
            txt = String.format(getString(R.string.lm_chg_hs), "" + child.getSurgedChg().getCount(),
                    "" + child.getZeroChg().getCount(), "" + child.getDeclineChg().getCount());
        } else {
            txt = String.format(getString(R.string.lm_chg_hs), getString(R.string.lm_gang), getString(R.string.lm_gang), getString(R.string.lm_gang));
        }
        SpannableString span = new SpannableString(txt);
        // Colors split one character before each marker: red from 0 up to just before the flat
        // word, the default text color up to just before the fall word, and green to the end. The
        // format string must contain both words, with the fall word after the flat word.
        int indexP = txt.indexOf("平");
        int indexD = txt.indexOf("跌");
        span.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color_red)), 0, indexP - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color)), indexP - 1, indexD - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(mActivity, R.attr.lm_text_color_green)), indexD - 1, txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    //获取指数
    private List<SearchStock> getIndexStocks() {
        // Fixed order of four index codes. Card positions in updateHeader index into this list
        // after the last code is filtered out.
        List<SearchStock> stocks = new ArrayList<>(0);
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                stocks.add(StockFieldUtils.getIndexStock("000001"));
            } else if (i == 1) {
                stocks.add(StockFieldUtils.getIndexStock("399001"));
            } else if (i == 2) {
                stocks.add(StockFieldUtils.getIndexStock("399006"));
            } else if (i == 3) {
                stocks.add(StockFieldUtils.getIndexStock("399005"));
            }
        }
        return stocks;
    }

    /**
     * The subscription is registered through addSubscribe. onNext parses and shows the result,
     * while onError and onComplete each post the next poll 5000 ms (1000 * 5) later, so polling
     * also goes on after a failed request.
     */
    public void loadRanking(){
        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchAhConnectRankingByKey("ah_stock_connect_ranking")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<JsonElement>>() {
                    @Override
                    public void onNext(BaseResult<JsonElement> baseResult) {
                        handleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (refreshHandler != null) {
                            refreshHandler.sendEmptyMessageDelayed(0,1000*5);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (refreshHandler != null) {
                            refreshHandler.sendEmptyMessageDelayed(0,1000*5);
                        }
                    }
                }));
    }

    /**
     * Null data, or data that ConditionHK.getConditionHK turns into null, leaves the header
     * unchanged. Parsed data is stored always, but the views are updated only while the fragment
     * is attached.
     */
    private void handleResult(@NonNull BaseResult<JsonElement> result){
        if(result.getData()!=null){
            ConditionHK conditionHK=ConditionHK.getConditionHK(result.getData());
            if (conditionHK!=null){
                this.conditionData=conditionHK;
                if(isAdded()) {
                    updateHeader(conditionHK);
                }
            }
        }
    }
    /**
     * Created with the fragment, so it is non-null whenever the callbacks run. Each message
     * re-runs loadRanking, and that request's end posts the next message.
     */
    private WeakHandler2 refreshHandler = new WeakHandler2(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            loadRanking();
            return false;
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            loadRanking();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            if (refreshHandler != null) {
                refreshHandler.removeCallbacksAndMessages(null);
            }
        } else {
            loadRanking();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }

    }

}
