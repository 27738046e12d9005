/*
 * Plain Gson-filled pair of trial length in days and tip fee; toString labels it TieConf.
 */
package com.telberix.stock.module.wemedia.model.chat;

import com.telberix.stock.module.base.chart.TableBase;

/**
 * 打赏费
 */

public class LiveTieConf extends TableBase {
    public long days; //试用多少天
    public float money; //打赏试用费多少钱

    @Override
    public String toString() {
        return "TieConf{" +
                "days=" + days +
                ", money=" + money +
                '}';
    }
}
