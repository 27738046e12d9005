/*
 * Holds one stock-screening condition entry as public mutable fields: a name plus four lists of
 * string pairs. Two lists are for ordinary stocks and two for warrants, and each side splits
 * selected pairs from description pairs. Callers read and write the fields directly, and toString
 * prints all five.
 */
package com.teltarex.security.module.quotation.model;

import android.support.v4.util.Pair;

import java.util.ArrayList;

/**
 * 选股条件条目
 */
public class PickStockCondition {

    public String condition_name;
    public ArrayList<Pair<String, String>> checkPairList;//选中队列
    public ArrayList<Pair<String, String>> descriptionList; //描述队列
    public ArrayList<Pair<String, String>> checkPairWarrantList;//选中队列（权证）
    public ArrayList<Pair<String, String>> descriptionWarrantList; //描述队列（权证）

    @Override
    public String toString() {
        return "PickStockCondition{" +
                "condition_name='" + condition_name + '\'' +
                ", checkPairList=" + checkPairList +
                ", descriptionList=" + descriptionList +
                ", checkPairWarrantList=" + checkPairWarrantList +
                ", descriptionWarrantList=" + descriptionWarrantList +
                '}';
    }
}
