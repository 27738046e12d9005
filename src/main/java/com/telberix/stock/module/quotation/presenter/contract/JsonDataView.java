/*
 * Extends BaseCallback to deliver rows as Gson JsonArrays together with a total count, and to
 * report count changes separately.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface JsonDataView extends BaseCallback {
    void showDataList(List<JsonArray> dataList, int totalCount);

    void onCountChanged(int totalCount);
}
