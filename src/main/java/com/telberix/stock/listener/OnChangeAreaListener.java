/*
 * Receives three non-null chart line data types, named for the second, third and fourth positions,
 * when the area selection changes.
 */
package com.telberix.stock.listener;

import com.module.chart.LineEnum;

import org.jetbrains.annotations.NotNull;

public interface OnChangeAreaListener {

    void onChangeArea(@NotNull LineEnum.LineDataType typeTwo,
                      @NotNull LineEnum.LineDataType typeThree,
                      @NotNull LineEnum.LineDataType typeFour);
}
