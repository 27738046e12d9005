/*
 * Column for the undivided_profit field, shown by HtTextParams as text or a dash placeholder.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 每股未分配利润 undivided_profit
 */
public class UndividedProfitParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "undivided_profit";
    }

    @Override
    protected String setTitle() {
        return "每股未分配利润";
    }
}
