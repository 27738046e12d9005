/*
 * Shows a landscape candlestick chart for one stock. It hosts a ChartKLandspaceFragment child and
 * feeds it candle and metrics data fetched through RetrofitClient. Beside the chart sit a side
 * panel (chartJetonView plus chartJetonDetail) and a two-column parameter list. initEventAndData
 * must run first: it reads the arguments set by newInstance, wires the child's callbacks, adds the
 * child and issues the first requests. Later, updateStock, setCandle_period and the rights popup
 * request fresh data, and when the child reports a new first date, older bars are paged in through
 * requestMoreKLine.
 */
package com.telberix.stock.module.quotation.view.fragment.chart;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ChartJetonLandscapeBinding;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.adapter.StringArrayAdapter;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.quotation.view.adapter.stock.RangKlineAdapter;
import com.telberix.stock.module.quotation.view.fragment.ChartKFragment;
import com.telberix.stock.module.quotation.view.fragment.ChartKLandspaceFragment;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.model.stock.KLineMetricsData;
import com.teltarex.security.utils.PriceUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.Logger;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.project.StockCodeUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the item-click listener of the rights popup list, so onItemClick below handles
 * only that list.
 */
public class ChartKLandSpaceFragmentV2 extends BaseV2SimpleFragment<ChartJetonLandscapeBinding> implements AdapterView.OnItemClickListener {
    /**
     * Packs the stock and the candle period into the arguments Bundle, which initEventAndData
     * reads back under the same two IntentKeys.
     */
    public static ChartKLandSpaceFragmentV2 newInstance(SearchStock stock, int candle_period) {
        Bundle args = new Bundle();
        args.putSerializable(IntentKeys.INTENT_OBJECT, stock);
        args.putInt(IntentKeys.INTENT_INT, candle_period);
        ChartKLandSpaceFragmentV2 fragment = new ChartKLandSpaceFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced by updateStock; every request reads the current value when it is issued.
     */
    SearchStock searchStock;
    /**
     * Created in initEventAndData, so it is null until then; setCandle_period checks for that, but
     * updateStock and setListVisible do not.
     */
    ChartKLandspaceFragment landspaceChartFragment;
    /**
     * Set before requestMoreKLine starts and cleared only in that request's onNext, so a second
     * first-date change while a page is loading does not start another request.
     */
    boolean isRefresh = false;
    /**
     * Overwritten by the arguments in initEventAndData; the value 6 is what switches on the two
     * tabs in updateTabs and the index flag in requestKLine.
     */
    int candle_period = 6;
    /**
     * Tab labels for updateTabs; tab position 0 turns cost mode off in chartJetonDetail and
     * position 1 turns it on.
     */
    String[] titles = {"集中度", "成本"};
    /**
     * The full bar list given to the child chart: requestKLine replaces it and requestMoreKLine
     * adds older bars at its front, so a successful requestKLine has to come before any page of
     * older bars.
     */
    List<JsonArray> kLineData;
    /**
     * Starts empty and is filled only through the child's onSummary callback.
     */
    RangKlineAdapter paramsAdapter;
    private PopupWindow rightsPopup;//除权
    private ListView rightsListView;//除权
    private StringArrayAdapter rightsAdapter;//除权
    private String[] rightsTitles;//除权

    /**
     * Kept even while the binding is null, so initEventAndData can apply it once the view exists.
     */
    private boolean isSummaryVisible = true;
    private boolean isListVisible = false;

    /**
     * Clears the old chart before loading so bars of the previous stock are not mixed with the new
     * ones; hiding the list also clears the summary flag.
     */
    public void updateStock(SearchStock stock) {
        this.searchStock = stock;
        landspaceChartFragment.clearChartData();
        setListVisible(false);
        requestKLine();
        // An empty end time asks for metrics without a bar end time, as on first load.
        requestMetrics("");
    }

    /**
     * Both branches hide the list, so showing the summary never shows the parameter list at the
     * same time.
     */
    public void setSummaryVisible(boolean visible) {
        this.isSummaryVisible = visible;
        // Before the view exists only the flag is stored.
        if (null == binding || null == binding.linearJeton) {
            return;
        }
        if (isSummaryVisible) {
            binding.linearJeton.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.linearJeton.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Showing or hiding the list always clears the summary flag, so a later initEventAndData keeps
     * the side panel hidden.
     */
    public void setListVisible(boolean visible) {
        this.isListVisible = visible;
        this.isSummaryVisible = false;
        if (null == binding || null == binding.recyclerView) {
            return;
        }
        if (visible) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the panel's width in the layout while the list is
            // drawn over it.
            binding.linearJeton.setVisibility(View.INVISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.linearJeton.setVisibility(View.GONE);
        }
        // Runs only when the binding exists, because of the early return above.
        landspaceChartFragment.updateRangeView(visible, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_k_landspace;
    }

    @Override
    protected void initEventAndData() {
        Bundle args = getArguments();
        searchStock = (SearchStock) args.getSerializable(IntentKeys.INTENT_OBJECT);
        // Same keys as newInstance; a fragment built without those arguments would make
        // getArguments return null here.
        candle_period = args.getInt(IntentKeys.INTENT_INT);

        //集中度
        binding.linearJeton.getLayoutParams().width = (int) (PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD() + DisplayUtils.dip2px(getContext(), 5) * 2 + DisplayUtils.dip2px(getContext(), 2) * 2);
        if (isSummaryVisible) {
            binding.linearJeton.setVisibility(View.VISIBLE);
        } else {
            binding.linearJeton.setVisibility(View.GONE);
        }
        binding.chartJetonView.postInvalidate();
        // Issued before the child chart is created; its result is handed to the child in
        // handleMetrics.
        requestMetrics("");

        landspaceChartFragment = new ChartKLandspaceFragment();
        landspaceChartFragment.setCandle_period(candle_period);
        landspaceChartFragment.setIsKOTChart(false);
        landspaceChartFragment.setRangeListener(new ChartKLandspaceFragment.ChartKLandscapeListener() {
            @Override
            public void onFirstDateChanged(String date) {
                // The child calls this when its first shown date changes; the flag keeps paging to
                // one request at a time.
                if (!isRefresh) {
                    isRefresh = true;
                    requestMoreKLine(date);
                }
            }

            @Override
            public void onLastDateChanged(String date) {

            }
        });
        landspaceChartFragment.setChartCallback(new ChartKFragment.SummaryListener() {
            @Override
            public void onSummary(StringBuilder builder, List<BaseParams> list) {
                // The list and the title are filled from the same summary, so they show the same
                // bar.
                paramsAdapter.setNewData(list);
                binding.tvTitle.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                binding.tvTitle.setText(builder);
            }
        });
        landspaceChartFragment.setStateListener(new ChartKLandspaceFragment.ChartStateListener() {
            @Override
            public void onEnabledChanged(boolean full) {

            }

            @Override
            public void getTopTitle(SpannableStringBuilder spanString) {
                binding.tvTitle.setText(spanString);
            }

            @Override
            public void onCollapseChanged(boolean expand) {

            }

            @Override
            public void getDate(String date) {

            }
        });

        landspaceChartFragment.setKorTimeListener(new UpdateListener() {
            @Override
            public void onUpdate() {
                ((ChartKLandSpaceActivity) getActivity()).selectStyle(100);
            }
        });
        binding.chartJetonView.setOnJetonDataListener(new ChartJetonView.JetonDataListener() {
            @Override
            public void onDataChanged(float profit2, float profit1, float profit, float price, float kline_height, float step_b, float step_c, float step_d) {
                // Passes the side panel's computed values on to the detail view and redraws it.
                binding.chartJetonDetail.setCenterDegreeData(profit2, profit1, profit, price, kline_height, step_b, step_c, step_d);
                binding.chartJetonDetail.postInvalidate();
            }
        });
        landspaceChartFragment.setJetonListener(new ChartKLandspaceFragment.KLineJetonListener() {
            @Override
            public void onJetonMove(int selectIndex, boolean b, List<JsonArray> profitRaios, List<JsonArray> jetonDetail, float step_a, float step_b, float landpx, float kline_height, String max) {
                // landpx is a fraction of the chart height from the top: with max 12, min 10 and
                // landpx 0.25 the price is 12 + (10 - 12) × 0.25 = 11.5; a zero fraction leaves
                // the price at 0.
                float price = 0;
                if (landspaceChartFragment != null && landpx != 0) {
                    price = landspaceChartFragment.getMaxValue() + (landspaceChartFragment.getMinValue() - landspaceChartFragment.getMaxValue()) * landpx;
                }
                // The computed price is passed in the slot that updateChart names landpx.
                updateChart(selectIndex, b, profitRaios, jetonDetail, step_a, step_b, price, kline_height, max);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                if (index == 0) {
                    binding.chartJetonDetail.setCost(false);
                } else {
                    binding.chartJetonDetail.setCost(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //除权
        initRightsIssue();
        // Two vertical columns for the parameter entries from onSummary.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setHasFixedSize(true);
        paramsAdapter = new RangKlineAdapter(new ArrayList<>(0));
        binding.recyclerView.setAdapter(paramsAdapter);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The chart is added only here, after all its listeners are set, so none of its callbacks
        // can reach this fragment unset.
        transaction.add(R.id.fragment_container, landspaceChartFragment);
        transaction.commitAllowingStateLoss();
        // Loaded after the child is committed, because onNext hands the bars straight to
        // landspaceChartFragment.
        requestKLine();
    }

    private void requestMetrics(String bar_end_time) {
        // Maps the stored setting to the request's rights value: 1 and 2 pass through, and any
        // other setting, including the 3 stored for the middle popup item, sends 0.
        int rights;
        if (AppPrefs.getKSettingIssue() == 1) {
            rights = 1;
        } else if (AppPrefs.getKSettingIssue() == 2) {
            rights = 2;
        } else {
            AppPrefs.getKSettingIssue();
            rights = 0;
        }
        addSubscribe(
                RetrofitClient.getInstance().getStockApi().getKlineMetricsData(searchStock.getTruthCode(), bar_end_time, "range", false, "fszd,fhl,fsxf,qzdl,oksix,qzr", candle_period, 400, rights)
                        .compose(RxHelper.rxSchedulerHelper()).subscribeWith(
                        new ResourceSubscriber() {
                            @Override
                            public void onNext(Object o) {
                                handleMetrics((KLineMetricsData) o);
                            }

                            public void handleMetrics(KLineMetricsData data) {
                                // A null or empty answer leaves the chart's current metrics in
                                // place.
                                if (data == null || data.getList() == null || data.getList().size() == 0)
                                    return;
                                landspaceChartFragment.setMetricsData(data, searchStock);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Failures are only logged; the chart keeps what it had.
                                Logger.e(t.toString());
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    private void updateChart(int selectIndex, boolean b, List<JsonArray> profitRaios, List<JsonArray> jetonDetail, float step_a, float step_b, float landpx, float kline_height, String max) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.chartJetonView.getLayoutParams();
        // Matches the side panel height to the chart height reported by the child so the two line
        // up.
        params.height = (int) kline_height;
        binding.chartJetonView.setLayoutParams(params);
        binding.chartJetonView.setArrayList(profitRaios, jetonDetail, step_a, step_b, candle_period);
        binding.chartJetonView.setMove(b);
        binding.chartJetonView.setLandpx(landpx);
        binding.chartJetonView.setSelectIndex(selectIndex);
        // Uses the text overload of setCost, unlike the tab handler, which uses the boolean one.
        binding.chartJetonDetail.setCost(max);
        binding.chartJetonDetail.postInvalidate();
    }

    private void requestKLine() {
        // The flag sent to getCandleData comes from the period being 6, while the value scaling
        // below depends on searchStock.isIndex().
        boolean isIndex = candle_period == 6;
        addSubscribe(RetrofitClient.getInstance().getCandleData(searchStock, candle_period, null, isIndex)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> t) {
                        Logger.d("requestKLine : success");
                        List<JsonArray> source = new ArrayList<>();
                        // For index stocks, element 5 of each bar is multiplied by 100 and
                        // truncated to a long, so 3.5 becomes 350; all other elements are copied
                        // unchanged.
                        if (searchStock.isIndex()) {
                            for (int index = 0; index < t.size(); index++) {
                                JsonArray array = t.get(index);
                                JsonArray dest = new JsonArray();
                                for (int i = 0; i < array.size(); i++) {
                                    if (i == 5) {
                                        dest.add((long) (array.get(i).getAsFloat() * 100));
                                    } else {
                                        dest.add(array.get(i));
                                    }
                                }
                                source.add(dest);
                            }
                            t = source;
                        }
                        // Tabs are rebuilt on every successful load so they follow the current
                        // period.
                        updateTabs(candle_period);
                        landspaceChartFragment.setPriceLimitFlag("");
                        // Replaces the whole list, dropping any older pages added before.
                        kLineData = t;
                        landspaceChartFragment.setKChartData(t, candle_period, searchStock);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger.d("requestKLine : " + t.toString());
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("requestKLine : onComplete");
                    }
                }));
    }

    private void requestMoreKLine(String date) {
        // Asks for bars before the given date, without the index flag used by requestKLine.
        addSubscribe(RetrofitClient.getInstance().getCandleData(searchStock, candle_period, date)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> t) {
                        // Cleared only on success, so the next page can be requested.
                        isRefresh = false;
                        List<JsonArray> source = new ArrayList<>();
                        // Same scaling of element 5 as in requestKLine, so old and new bars use
                        // one unit.
                        if (searchStock.isIndex()) {
                            for (int index = 0; index < t.size(); index++) {
                                JsonArray array = t.get(index);
                                JsonArray dest = new JsonArray();
                                for (int i = 0; i < array.size(); i++) {
                                    if (i == 5) {
                                        dest.add((long) (array.get(i).getAsFloat() * 100));
                                    } else {
                                        dest.add(array.get(i));
                                    }
                                }
                                source.add(dest);
                            }
                            t = source;
                        }
                        kLineData.addAll(0, t);
                        // Sends the merged list together with the number of bars just added at the
                        // front.
                        landspaceChartFragment.appendKChartData(kLineData, candle_period, searchStock, t.size());
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void updateTabs(int candle_period) {
        if (candle_period == 6) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // With both tabs present nothing is rebuilt, so the selected tab survives repeated
            // loads.
            if (binding.tabLayout.getTabCount() == titles.length) return;
            binding.tabLayout.removeAllTabs();
            for (String title : titles) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(title)));
            }
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            // Drops to a single hidden tab only when both exist; if no tabs exist yet, none are
            // added.
            if (binding.tabLayout.getTabCount() == titles.length) {
                binding.tabLayout.removeAllTabs();
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(titles[0])));
            }
        }
    }

    private View createTabView(String title) {
        // Inflated without a parent, so the tab layout supplies the layout parameters.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_jeton, null);
        TextView tv_name = view.findViewById(R.id.tv_tab_name);
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        // The image id comes from another module's R class; the image is hidden, so only the text
        // is shown.
        ImageView view_tab_center = view.findViewById(com.telberix.gift.R.id.image);
        view_tab_center.setVisibility(View.GONE);
        tv_name.setText(title);
        return view;
    }


    public void setCandle_period(int candle_period) {
        // Passes the period on to the child only once it exists, but always requests new bars.
        this.candle_period = candle_period;
        if (landspaceChartFragment != null)
            landspaceChartFragment.setCandle_period(candle_period);
        requestKLine();
    }

    //除权
    public void initPopupWindow() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_inflow, null);
        rightsListView = popView.findViewById(R.id.listView);
        // The initial screen-width by 90dp size is replaced by 60dp by 135dp each time the popup
        // is shown.
        rightsPopup = new PopupWindow(popView, ScreenUtil.getScreenWidth(), DisplayUtils.dipToPxInt(getActivity(), 90));
        rightsPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the window dismiss it.
        rightsPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        rightsPopup.setOutsideTouchable(true);
        rightsPopup.setTouchable(true);
        rightsPopup.setFocusable(true);
        rightsPopup.update();
        rightsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Item clicks go to this fragment's onItemClick.
        rightsListView.setOnItemClickListener(this);
        rightsListView.setEnabled(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 stores 1, position 1 stores 3 and position 2 stores 2; picking the current
        // setting returns early and leaves the popup open.
        if (position == 0) {//前复权
            if (AppPrefs.getKSettingIssue() == 1) {
                return;
            }
            // The setting is saved before the new request goes out, and the label is updated next.
            AppPrefs.setKSettingIssue(1);
            requestKLine();
            binding.tvComplexRight.setText(R.string.rights_issue_before);
            rightsPopup.dismiss();
        } else if (position == 1) {//不复权
            if (AppPrefs.getKSettingIssue() == 3) {
                return;
            }

            AppPrefs.setKSettingIssue(3);
            requestKLine();
            binding.tvComplexRight.setText(R.string.rights_issue);
            rightsPopup.dismiss();
        } else if (position == 2) {
            if (AppPrefs.getKSettingIssue() == 2) {
                return;
            }

            AppPrefs.setKSettingIssue(2);
            requestKLine();
            binding.tvComplexRight.setText(R.string.rights_issue_after);
            rightsPopup.dismiss();
        }
    }

    private void initRightsIssue() {
        initPopupWindow();
        // Read once here and reused by the adapter made on each click.
        rightsTitles = getResources().getStringArray(R.array.right_issue);
        // Setting 1 shows the before label, 2 the after label, and any other value, including 3,
        // the plain label.
        if (AppPrefs.getKSettingIssue() == 1) {
            binding.tvComplexRight.setText(R.string.rights_issue_before);
        } else if (AppPrefs.getKSettingIssue() == 2) {
            binding.tvComplexRight.setText(R.string.rights_issue_after);
        } else {
            binding.tvComplexRight.setText(R.string.rights_issue);
        }

        binding.tvComplexRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh adapter is built on every open, with the titles read in initRightsIssue.
                rightsAdapter = new StringArrayAdapter(getActivity(), rightsTitles, 3);
                rightsListView.setAdapter(rightsAdapter);
                rightsPopup.setWidth(DisplayUtils.dipToPxInt(getActivity(), 60));
                rightsPopup.setHeight(DisplayUtils.dipToPxInt(getActivity(), 135));
                rightsPopup.showAsDropDown(binding.tvComplexRight);
            }
        });


        //指数不显示
        if (StockCodeUtils.isGC(searchStock.getHq_type_code()) || StockCodeUtils.isIndex(searchStock.getHq_type_code()) ||
                StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) ||
                StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
            binding.tvComplexRight.setVisibility(View.GONE);
        } else {
            binding.tvComplexRight.setVisibility(View.VISIBLE);
        }
    }


}
