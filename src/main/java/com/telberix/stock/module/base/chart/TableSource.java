package com.telberix.stock.module.base.chart;

import com.google.gson.JsonArray;

import java.util.List;

/**
 * description: 基本表格数据
 */
public abstract class TableSource extends TableBase{

    /**
     * 获取表格头信息
     */
    public abstract JsonArray getCommonFields();
    /**
     * 获取表格表格body数据
     */
    public abstract List<JsonArray> getCommonList();
}
