/*
 * Column for the exrights_count field; HtTextParams shows its string, or the dash placeholder when
 * empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 除权次数 exrights_count
 */
public class ExrightsCountParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "exrights_count";
    }

    @Override
    protected String setTitle() {
        return "除权次数";
    }
}
