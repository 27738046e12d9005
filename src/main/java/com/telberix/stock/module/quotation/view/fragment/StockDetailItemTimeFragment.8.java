package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.event.ChartRestoreEvent;
import com.telberix.stock.event.ChartTypeHolder;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.mine.setting.activity.SettingKActivity;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.PriceUtils;
import com.module.chart.LineEnum;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.DateUtil;
import com.tools.util.EventBusUtil;
import com.tools.util.project.StockCodeUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the time chart and a lazily created K-chart child fragment. It switches between time, K
 * and K-time modes and drives polling through mHandler.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback,
        HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    private ChartTimeData chartData;
    HSLStockPresenter stockPresenter;
    RelativeLayout chartTopLayout;
    RelativeLayout chartBottomLayout;
    RelativeLayout rowLayoutA;
    RelativeLayout kContainer;
    TextView summaryTextView;
    TextView hintText;
    ChartTimeV2Fragment chartFragment;
    ChartKFragment kChartFragment;
    private String cachedTitle;
    ImageView fullscreenIcon;
    ImageView landscapeImage2;
    private TextView pageTitle;
    private TextView pageSubtitle;
    ChartEventListener chartListener;
    RadioButton pankouRadio;
    SearchStock searchStock;

    boolean hasData = false;

    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<>(0);

    int candle_period = -1;

    private boolean isFetchPending = false;
    private boolean isMerging = false;

    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;

    String beginDate = "";

    /**
     * Switches the chart mode and the K period. It toggles the landscape icons, title lines and
     * containers, then restarts pollRunnable. On first use of K or K-time mode it creates and
     * wires the K fragment.
     */
    public void setChartType(EnumUtil.KOT type, int period) {
        // The old K data is reset before the type is switched whenever the period differs. This is
        // skipped if the K fragment does not exist yet.
        if (period != this.candle_period && kChartFragment != null) {
            kChartFragment.resetCharts();
        }

        this.chartType = type;
        ChartTypeHolder chartTypeHolder = new ChartTypeHolder();
        chartTypeHolder.setType(type);
        EventBusUtil.getInstance().post(chartTypeHolder);
        if (this.chartType == EnumUtil.KOT.CHART_K) {
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.VISIBLE);
        } else if (this.chartType == EnumUtil.KOT.CHART_TIME) {
            fullscreenIcon.setVisibility(View.VISIBLE);
            landscapeImage2.setVisibility(View.GONE);
        } else {
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.GONE);
        }
        // Plates, GC codes and rating funds never show either landscape entry, whatever the chart
        // type.
        if (StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())
                || StockCodeUtils.isGC(searchStock.getHq_type_code())
                || StockCodeUtils.isRatingFund(searchStock.getHq_type_code())){
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.GONE);
        }

        // Clears any pending poll or other message before this mode decides whether to post
        // pollRunnable again.
        mHandler.removeCallbacksAndMessages(null);
        if (chartType == EnumUtil.KOT.CHART_TIME) {
            summaryTextView.setText("");
            hintText.setText("");
            chartFragment.updateDisplayMode(false, true);
            rowLayoutA.setVisibility(View.VISIBLE);
            kContainer.setVisibility(View.GONE);
            if (kChartFragment != null) {
                kChartFragment.setIsKOTChart(false);
            }

            pageTitle.setVisibility(View.GONE);
            pageSubtitle.setVisibility(View.GONE);

            // Only the time chart re-subscribes its lines; the K modes rely on the K fragment and
            // on polling.
            subscribeLines(lineDataTypes);
        } else if (chartType == EnumUtil.KOT.CHART_K) {
            // This post survives only when the K period is unchanged. If the period changed, the
            // block at the end clears the queue and posts again.
            mHandler.post(pollRunnable);

            summaryTextView.setText("");
            hintText.setText("");
            updateRatioVisibility();
            pageTitle.setVisibility(View.VISIBLE);
            pageSubtitle.setVisibility(View.VISIBLE);
            pageTitle.setOnClickListener((View v) -> {
                Intent intent = new Intent(getContext(), SettingKActivity.class);
                startActivity(intent);
            });
            pageSubtitle.setOnClickListener((View v) -> {
              new HistoryDatePopWindow(getActivity()).show(getActivity());
            });

            rowLayoutA.setVisibility(View.GONE);
            kContainer.setVisibility(View.VISIBLE);
            chartFragment.updateDisplayMode(false, false);
            // The K fragment is created once and its listeners are wired only here. Whichever mode
            // (K or K time) creates it first keeps that set of listeners, and later switches only
            // call setIsKOTChart. The two sets differ in the height offset, the price clamping and
            // the handling of the crosshair title.
            if (kChartFragment == null) {
                kChartFragment = ChartKFragment.newInstance();
                kChartFragment.setDismissListener(() -> {
                    if (chartListener != null) {
                        chartListener.onDismissRequest();
                        refreshLayout();
                    }
                    EventBusUtil.getInstance().post(new ChartRestoreEvent(false));
                });

                kChartFragment.setHeightListener(height -> {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) landscapeImage2.getLayoutParams();

                    // The landscape icon sits above the chart: chart height plus the title height,
                    // minus 27dp. The K-time listener uses 24dp instead.
                    int textHeight = (int) (height + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(27.0F));
                    lp.bottomMargin = textHeight;
                    landscapeImage2.setLayoutParams(lp);
                });
                kChartFragment.setSummaryListener(new ChartKFragment.SummaryListener() {
                    @Override
                    public void onSummary(StringBuilder summary, List<BaseParams> timeLines) {
                        updateSummary(summary, timeLines);
                    }
                });
                kChartFragment.setIsKOTChart(false);

                kChartFragment.setPeriodListener(new ChartKFragment.PeriodListener() {
                    @Override
                    public void onPeriodSelected(String requesCode,boolean isPeriodChange,boolean success) {
                        loadSurgeCause(requesCode,isPeriodChange,success);
                    }
                });
                kChartFragment.setLandscapeListener(new ChartKLandspaceFragment.ChartKLandscapeListener() {
                    @Override
                    public void onLandscapeEnter(String period) {
                        // Candle data and K-line metrics load only on the first landscape entry.
                        // Nothing here clears hasData again.
                        if (hasData == false) {
                            hasData = true;
                            loadCandleData(period);
                            loadKLineMetrics(period);
                        }
                    }

                    @Override
                    public void onLandscapeExit(String period) {
                    }
                });

                kChartFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {

                    @Override
                    public void onEnabledChanged(boolean enabled) {
                        // chartListener is used here without a null check, unlike in the dismiss
                        // listener.
                        chartListener.onLoadingChanged(enabled);
                    }

                    @Override
                    public void onExpandChanged(boolean expand) {
                        // Expanding hides both layouts for every stock. Collapsing shows the top
                        // layout only for stocks that are neither an index nor a plate, and the
                        // bottom layout for the rest.
                        if (expand) {
                            if (!searchStock.isIndex()) {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            } else {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            }
                        } else {
                            if (!searchStock.isIndex() && !StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                                setViewVisibility(chartBottomLayout, View.INVISIBLE);
                                setViewVisibility(chartTopLayout, View.VISIBLE);
                            } else {
                                setViewVisibility(chartBottomLayout, View.VISIBLE);
                                setViewVisibility(chartTopLayout, View.INVISIBLE);
                            }
                        }

                        // When collapsed, the expanded state follows the pankou radio: expanded
                        // unless it is checked. When expanded, setExpanded(false) is always
                        // called.
                        if (!expand) {
                            if (pankouRadio.isChecked()) {
                                setExpanded(false);
                            } else {
                                setExpanded(true);
                            }
                        } else {
                            setExpanded(false);
                        }
                    }

                    @Override
                    public void onTopTitle(SpannableStringBuilder titleText, boolean isCross) {
                        // chartType is read when the callback fires, not when the listener was
                        // made. So this works in whichever mode is current.
                        if(chartType == EnumUtil.KOT.CHART_K){
                            summaryTextView.setText(titleText);
                        } else if(chartType == EnumUtil.KOT.CHART_K_TIME){
                            // Right padding of 22dp plus the three cached step widths keeps the
                            // title from running under the price columns.
                            float dp1 = DisplayUtils.dipToPx(getActivity(), 22.0F);
                            float x = dp1 + PriceUtils.getCachedStepA() + PriceUtils .getCachedStepB() + PriceUtils .getCachedStepD();
                            hintText.setPadding(0, 0, (int) x, 0);
                            hintText.setText(titleText);
                        }

                        // While the crosshair is active, both title lines are hidden. Otherwise
                        // updateRatioVisibility decides.
                        if (isCross) {
                            pageSubtitle.setVisibility(View.GONE);
                            pageTitle.setVisibility(View.GONE);
                        } else {
                            updateRatioVisibility();
                        }
                    }

                    @Override
                    public void getDate(String date) {
                        Logger.logDebug("historyDate : " + date + " : " + cachedTitle);
                        // The same date reported twice is ignored. cachedTitle is set before the
                        // async load so the response check below can compare against it.
                        if(TextUtils.equals(cachedTitle, date)){
                            return;
                        }

                        cachedTitle = date;
                        String nowData= DateUtil.formatDate("yyyyMMdd",System.currentTimeMillis());

                        // Today's date is redrawn from the live chartData with no request. Any
                        // other date goes through loadHistoryStock.
                        if (TextUtils.equals(nowData,date)){
                            chartFragment.setChartData(chartData,false,false);
                        }else{
                            stockPresenter.loadHistoryStock(searchStock, date, new HSLStockPresenter.HistoryCallback() {
                                @Override
                                public void onHistoryStockLoaded(HistroyStock data) {
                                    try {
                                        // cachedTitle may have moved on while the request was in
                                        // flight. A response for any other date is dropped, so
                                        // only the latest selected date is drawn. A null response
                                        // or a missing field ends up in the empty catch.
                                        if(!TextUtils.equals(data.getDate(), cachedTitle)){
                                            return;
                                        }

                                        chartFragment.showHistoryStock(data);
                                    }catch (NullPointerException ex){

                                    }
                                }

                                @Override
                                public void onError(int errorType, String message) {
                                    // A failed history load clears the chart rather than leaving
                                    // the previous day drawn.
                                    if(chartFragment != null)
                                        chartFragment.clearChart();
                                }
                            });
                        }

                    }


                });
                kChartFragment.setJetonListener(new ChartKFragment.JetonListener() {
                    @Override
                    public void onJetonChanged(int position, boolean isShow, List<JsonArray> arrayData, List<JsonArray> bankuaiData, float c, float d, float price, float avgPrice, String currentDate) {
                        if (kChartFragment != null && price != 0) {
                            // Maps a non-zero price fraction onto the chart's value range: 0 gives
                            // the max value and 1 gives the min. For example, with min 10, max 20
                            // and fraction 0.25, the result is 20 + (10 − 20) × 0.25 = 17.5. A
                            // fraction of exactly 0 is treated as "no price" and sent on as 0
                            // rather than as the max.
                            price = (kChartFragment.getMinValue() - kChartFragment.getMaxValue()) * price + kChartFragment.getMaxValue();
                        } else {
                            price = 0;
                        }
                        updateChart(position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate);
                    }
                });

                kChartFragment.setRangeListener(new ChartKFragment.RangeListener() {
                    @Override
                    public void onRangeChanged(String visibleStartTime, String visibleEndTime) {
                        long i = Long.valueOf(visibleStartTime);
                        long j = Long.valueOf(visibleEndTime);
                        // With no beginDate, the whole visible range is loaded. Otherwise nothing
                        // is loaded unless the visible start is earlier than beginDate.
                        // Long.valueOf throws if either value is not numeric.
                        if (TextUtils.isEmpty(beginDate)) {
                            loadDailyTrade(visibleStartTime, visibleEndTime, searchStock.getTruthCode());
                        } else {
                            if (i < Long.valueOf(beginDate)) {
                                // The last two characters of the start value are replaced with
                                // "01". The load then covers from that point up to the visible
                                // start, but only when the view has scrolled before beginDate.
                                String startTime = visibleStartTime.substring(0, visibleStartTime.length() - 2) + "01";
                                loadDailyTrade(startTime, visibleStartTime, searchStock.getTruthCode());
                            }
                        }
                    }
                });
            } else {
                kChartFragment.setIsKOTChart(false);
            }
        } else if (chartType == EnumUtil.KOT.CHART_K_TIME) {
            summaryTextView.setText("");
            hintText.setText("");
            mHandler.post(pollRunnable);

            rowLayoutA.setVisibility(View.VISIBLE);
            kContainer.setVisibility(View.VISIBLE);
            pageTitle.setVisibility(View.GONE);
            pageSubtitle.setVisibility(View.GONE);
            chartFragment.updateDisplayMode(true, true);
            if (kChartFragment == null) {
                kChartFragment = ChartKFragment.newInstance();
                kChartFragment.setDismissListener(() -> {
                    if (chartListener != null) {
                        chartListener.onDismissRequest();
                        refreshLayout();
                    }
                    EventBusUtil.getInstance().post(new ChartRestoreEvent(false));
                });
                kChartFragment.setSummaryListener(new ChartKFragment.SummaryListener() {
                    @Override
                    public void onSummary(StringBuilder summary, List<BaseParams> timeLines) {
                        updateSummary(summary, timeLines);
                    }
                });
                kChartFragment.setHeightListener(height -> {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) landscapeImage2.getLayoutParams();
                    int textHeight = (int) (height + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(24.0F));
                    lp.bottomMargin = textHeight;
                    landscapeImage2.setLayoutParams(lp);
                });
                kChartFragment.setIsKOTChart(true);
                kChartFragment.setPeriodListener((requesCode, isPeriodChange, success) -> loadSurgeCause(requesCode,isPeriodChange,success));
                kChartFragment.setLandscapeListener(new ChartKLandspaceFragment.ChartKLandscapeListener() {
                    @Override
                    public void onLandscapeEnter(String period) {
                        if (hasData == false) {
                            hasData = true;
                            loadCandleData(period);
                            loadKLineMetrics(period);
                        }
                    }

                    @Override
                    public void onLandscapeExit(String period) {
                    }
                });

                kChartFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {

                    @Override
                    public void onEnabledChanged(boolean enabled) {
                        chartListener.onLoadingChanged(enabled);
                    }

                    @Override
                    public void onExpandChanged(boolean expand) {
                        if (expand) {
                            if (!searchStock.isIndex()) {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            } else {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            }
                        } else {
                            if (!searchStock.isIndex()&&!StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                                setViewVisibility(chartBottomLayout, View.INVISIBLE);
                                setViewVisibility(chartTopLayout, View.VISIBLE);
                            } else {
                                setViewVisibility(chartBottomLayout, View.VISIBLE);
                                setViewVisibility(chartTopLayout, View.INVISIBLE);
                            }
                        }

                        if (!expand) {
                            if (pankouRadio.isChecked()) {
                                setExpanded(false);
                            } else {
                                setExpanded(true);
                            }
                        } else {
                            setExpanded(false);
                        }
                    }

                    @Override
                    public void onTopTitle(SpannableStringBuilder titleText, boolean isCross) {
                        if(chartType == EnumUtil.KOT.CHART_K){
                            summaryTextView.setText(titleText);
                        } else if(chartType == EnumUtil.KOT.CHART_K_TIME){
                            float dp1 = DisplayUtils.dipToPx(getActivity(), 22.0F);
                            float x = dp1 + PriceUtils.getCachedStepA() + PriceUtils .getCachedStepB() + PriceUtils .getCachedStepD();
                            hintText.setPadding(0, 0, (int) x, 0);
                            hintText.setText(titleText);
                        }
                    }

                    @Override
                    public void getDate(String date) {
                        Logger.logDebug("historyDate : " + date + " : " + cachedTitle);
                        if(TextUtils.equals(cachedTitle, date)){
                            return;
                        }

                        cachedTitle = date;
                        String nowData= DateUtil.formatDate("yyyyMMdd",System.currentTimeMillis());

                        if (TextUtils.equals(nowData,date)){
                            chartFragment.setChartData(chartData,false,false);
                        }else{
                            stockPresenter.loadHistoryStock(searchStock, date, new HSLStockPresenter.HistoryCallback() {
                                @Override
                                public void onHistoryStockLoaded(HistroyStock data) {
                                    try {
                                        if(!TextUtils.equals(data.getDate(), cachedTitle)){
                                            return;
                                        }

                                        chartFragment.showHistoryStock(data);
                                    }catch (NullPointerException ex){

                                    }

                                }

                                @Override
                                public void onError(int errorType, String message) {
                                    if(chartFragment != null)
                                        chartFragment.clearChart();
                                }
                            });
                        }

                    }


                });
                kChartFragment.setJetonListener((position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate) -> {
                    if (kChartFragment != null && price != 0) {
                        // Same mapping as the K-chart listener, but the result is clamped so it
                        // never drops below the min value. For example, with min 10, max 20 and
                        // fraction 1.2, the formula gives 8, which is raised to 10.
                        price = (kChartFragment.getMinValue() - kChartFragment.getMaxValue()) * price + kChartFragment.getMaxValue();
                        if(price < kChartFragment.getMinValue()){
                            price = kChartFragment.getMinValue();
                        }
                    } else {
                        price = 0;
                    }
                    updateChart(position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate);
                });

                kChartFragment.setRangeListener((visibleStartTime, visibleEndTime) -> {
                    long i = Long.valueOf(visibleStartTime);
                    long j = Long.valueOf(visibleEndTime);
                    if (TextUtils.isEmpty(beginDate)) {
                        loadDailyTrade(visibleStartTime, visibleEndTime, searchStock.getTruthCode());
                    } else {
                        if (i < Long.valueOf(beginDate)) {
                            String startTime = visibleStartTime.substring(0, visibleStartTime.length() - 2) + "01";
                            loadDailyTrade(startTime, visibleStartTime, searchStock.getTruthCode());
                        }
                    }
                });
            } else {
                kChartFragment.setIsKOTChart(true);
            }
        }

        // In K mode the fragment is attached and polling restarted only when the period changes.
        // K-time mode always does this.
        if (chartType == EnumUtil.KOT.CHART_K) {
            if (this.candle_period != period) {
                // replace is skipped once the fragment is added, so switching modes does not
                // recreate it. commitAllowingStateLoss lets the commit run after state is saved,
                // at the cost of the transaction being lost on restore.
                if (!kChartFragment.isAdded())
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout_container_k, kChartFragment).commitAllowingStateLoss();
                this.isFetchPending = true;
                this.isMerging = false;
                this.candle_period = period;

                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(pollRunnable);
            }
        } else if (chartType == EnumUtil.KOT.CHART_K_TIME) {
            if (!kChartFragment.isAdded())
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout_container_k, kChartFragment).commitAllowingStateLoss();
            this.isFetchPending = true;
            // Only K-time mode sets isMerging. Plain K mode always clears it, and the time chart
            // clears both flags.
            this.isMerging = true;
            this.candle_period = period;

            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(pollRunnable);
        } else {
            this.isFetchPending = false;
            this.isMerging = false;
            this.candle_period = period;

            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(pollRunnable);
        }

        // chartType was already set above; this assignment keeps it equal to type before the
        // visibility update.
        this.chartType = type;
        updateViewVisibility();
    }

    // ========== 内部接口 ==========

    public interface DataCallback {
        void onDepthData(List<StockData.SellBuy> bids, List<StockData.SellBuy> asks, float changeRate, JsonArray bidArray, JsonArray arrayData, String type, long timestamp, String data,  String data2, float change, float depthChane);

        void onDataLoaded(List<JsonArray> allData, JsonArray arrayData, String type, long timestamp);
    }

    /**
     * 图表事件监听器
     */
    public interface ChartEventListener {
        /**
         * Passes live index values (code, price, change rate, volume) up to the host.
         */
        void onIndexUpdate(String code, float price, float changeRate, float volume);
        void onDismissRequest();
        void onLoadingChanged(boolean isLoading);
    }

    public interface PriceRangeListener {
        /**
         * Reports the visible price bounds of the chart.
         */
        void onRangeChanged(float minValue, float maxValue);
    }

}
