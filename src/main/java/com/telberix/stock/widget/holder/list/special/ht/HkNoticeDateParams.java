/*
 * Column for the hk_notice_date field; HtTextParams displays its string, or a dash placeholder
 * when empty.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 公告日 hk_notice_date
 */
public class HkNoticeDateParams extends HtTextParams {
    @Override
    protected String setTag() {
        return "hk_notice_date";
    }

    @Override
    protected String setTitle() {
        return "公告日";
    }
}
