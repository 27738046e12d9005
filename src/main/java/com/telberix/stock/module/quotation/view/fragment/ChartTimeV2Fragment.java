package com.telberix.stock.module.quotation.view.fragment;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.JsonArray;
import com.module.chart.time.BaseProto;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;

import java.util.List;

/**
 * The stock detail's time chart (StockDetailItemTimeFragment): ChartTimeFragment under the
 * members the detail drives it by.
 */
public class ChartTimeV2Fragment extends ChartTimeFragment {

    /** Title and dashboard of the crosshair point; focus is false while a long press holds the chart. */
    public interface ChartCallback {
        void onFocusChanged(boolean focus);

        void getTopTitle(SpannableStringBuilder title);

        void getDashboard(float indexNum);
    }

    /** The host's request to close the chart. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** The height of the charts above the time axis, for placing the host's buttons. */
    public interface OnXAxisHeightListener {
        void onXAxisHeight(float xAxisHeight);
    }

    private OnDismissListener onDismissListener;
    private boolean needRefresh;
    private int minIndex;
    private int maxIndex;

    public void setChartCallback(final ChartCallback callback) {
        setTopTitleListener(new TopTitleListener() {
            @Override
            public void getTopTitle(SpannableStringBuilder top) {
                callback.getTopTitle(top);
            }

            @Override
            public void getDashboard(float dashboard) {
                callback.getDashboard(dashboard);
            }

            @Override
            public void onLongPressChanged(boolean isLongPress) {
                callback.onFocusChanged(!isLongPress);
            }
        });
    }

    public void setOnXAxisHeightListener(final OnXAxisHeightListener listener) {
        setLastHeightListener(listener::onXAxisHeight);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** In the K-and-time mode the K line is the main chart. */
    public boolean isMainChartK() {
        return isKOTChart();
    }

    /** The next data drawn replaces what the chart holds (the lines shown were changed). */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /** The tick indexes the detail has loaded. */
    public void setIndexRange(int minIndex, int maxIndex) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }

    public void setChartTimeData(ChartTimeData chartTimeData) {
        if (needRefresh) {
            needRefresh = false;
            clearData();
        }
        setChartData(chartTimeData);
    }

    /** A day's data, from the history picker (today's data drawn again, or a history day). */
    public void setChartData(ChartTimeData chartTimeData, boolean isHistoryData, boolean isHistory) {
        updateChartData(chartTimeData, isHistoryData, isHistory);
    }

    public void showChartData(ChartTimeData chartTimeData) {
        setChartTimeData(chartTimeData);
    }

    public void setTimeData(ChartTimeData chartTimeData) {
        setChartTimeData(chartTimeData);
    }

    public void showHistoryStock(HistroyStock histroyStock) {
        updateHistoryData(histroyStock);
    }

    public void setFundFlowData(List<JsonArray> fundflowData) {
        updateFundflowData(fundflowData);
    }

    public void updateFundFlow(List<JsonArray> fundflowData) {
        updateFundflowData(fundflowData);
        initFundflowDraw(fundflowData);
    }

    public void updateProto(BaseProto proto) {
        addProtoDraw(proto);
    }

    public void resetCharts() {
        clearData();
    }

    public void clearChart() {
        clearData();
    }

    /** The charts are hidden while the detail resubscribes, so no half-loaded day shows. */
    public void setDrawEnabled(boolean enabled) {
        if (getView() != null) {
            getView().setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setShowCallAuction(boolean show) {
        if (timeChart != null) {
            timeChart.setAuction(show);
            timeChart.postInvalidate();
        }
    }

    public void setShowFundflow(boolean show) {
        setFundFlow(show);
    }

    /** Time chart alone, K line with time chart (kotMode), or hidden behind the K chart. */
    public void updateDisplayMode(boolean kotMode, boolean shown) {
        setIsKOTChart(kotMode);
        if (getView() != null) {
            getView().setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
