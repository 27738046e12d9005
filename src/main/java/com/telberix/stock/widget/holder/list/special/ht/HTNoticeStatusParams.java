/*
 * Column for the ht_notice_status field shown as text by HtTextParams; its only constructor
 * requires the isSort flag.
 */
package com.telberix.stock.widget.holder.list.special.ht;

/**
 * 公告状态 ht_notice_status
 */
public class HTNoticeStatusParams extends HtTextParams {

    /**
     * Declaring this constructor removes the implicit no-argument one, so every caller must pass
     * isSort.
     */
    public HTNoticeStatusParams(boolean isSort) {
        super(isSort);
    }

    @Override
    protected String setTag() {
        return "ht_notice_status";
    }

    @Override
    protected String setTitle() {
        return "公告状态";
    }
}
