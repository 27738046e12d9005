/*
 * Column for the issue_date field shown as text by HtTextParams; it must be built with a
 * stockListType.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 上市日期 issue_date
 */
public class IssueDateParams extends HtTextParams {

    /**
     * The list type goes straight to BaseTableItem; this class adds nothing to it.
     */
    public IssueDateParams(int stockListType) {
        super(stockListType);
    }

    @Override
    protected String setTag() {
        return "issue_date";
    }

    @Override
    protected String setTitle() {
        return "上市日期";
    }
}
