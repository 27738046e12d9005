/*
 * Declares the callbacks a chart view receives: chart data with a today flag and a previous-close
 * price string, raw JSON rows tagged by an int type, readiness and error signals, and selected int
 * states.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.google.gson.JsonArray;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;

import java.util.List;

public interface ChartTimeView {
    void showChartTime(ChartTimeData chartTimeData, boolean isToday, String preClosePrice);

    void onChartReady();

    void onChartError();

    /**
     * Takes the same arguments as showChartTime, so implementations tell a first display from an
     * update only by which method is called.
     */
    void updateChartTime(ChartTimeData chartTimeData, boolean isToday, String preClosePrice);

    void showChartData(int type, List<JsonArray> timeData);

    void onChartTypeSelected(int state);

    void onChartPeriodSelected(int state);
}
