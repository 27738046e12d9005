/*
 * Column for the capital_surplus_fundps field, shown through HtTextParams as plain text or a dash
 * placeholder.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 每股公积金 capital_surplus_fundps
 */
public class CapitalSurplusFundpsParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "capital_surplus_fundps";
    }

    @Override
    protected String setTitle() {
        return "每股公积金";
    }
}
