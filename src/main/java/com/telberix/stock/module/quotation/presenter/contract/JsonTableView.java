/*
 * Extends BaseCallback to deliver JsonArray rows, either with column and freeze bounds given as
 * ints or as a page tagged with an int state. A separate callback reports load-state changes using
 * the same kind of int.
 */
package com.telberix.stock.module.quotation.presenter.contract;

import com.google.gson.JsonArray;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface JsonTableView extends BaseCallback {
    void showJsonArrays(List<JsonArray> jsonArrays, int startColumn, int endColumn, int freezeCount, int startRight, int endRight);

    void showJsonPage(List<JsonArray> pageRows, int stateType);

    void onLoadStateChanged(int stateType);
}
