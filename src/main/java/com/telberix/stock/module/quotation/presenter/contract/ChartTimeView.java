package com.telberix.stock.module.quotation.presenter.contract;

import com.google.gson.JsonArray;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;

import java.util.List;

/**
 * Unlike the other view contracts here, this one does not extend BaseCallback.
 */
public interface ChartTimeView {
    void showChartTime(ChartTimeData chartTimeData, boolean isToday, String preClosePrice);

    void onChartTimeStart();

    void onChartTimeEnd();

    void updateChartTime(ChartTimeData chartTimeData, boolean isToday, String preClosePrice);

    void showChartData(int type, List<JsonArray> timeData);

    void onChartTimeState(int state);

    void onChartDataState(int state);
}
