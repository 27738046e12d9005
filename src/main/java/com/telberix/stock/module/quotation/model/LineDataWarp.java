/*
 * Wraps a line data type by storing its enum constant name in data_name; e.g. a constant named X
 * gives "X". setData_name accepts any string, unchecked against the enum.
 */
package com.telberix.stock.module.quotation.model;

import com.telberix.stock.module.base.chart.TableBase;
import com.module.chart.LineEnum;

public class LineDataWarp extends TableBase {
    String data_name;

    public LineDataWarp(LineEnum.LineDataType type) {
        data_name = type.name();
    }


    public String getData_name() {
        return data_name;
    }

    public void setData_name(String data_name) {
        this.data_name = data_name;
    }
}
