package com.telberix.stock.module.wemedia.model;

import com.telberix.stock.module.quotation.model.ConditionHS;

import java.util.List;

/**
 * The day's market review (user/dailyReview): the closing of the main indexes, the market's
 * activity, the main focus and the review text.
 */
public class DailyReviewBean {
    private List<ConditionHS.Index> index;
    private String stock_active;
    private String main_focus;
    private String content;

    public List<ConditionHS.Index> getIndex() {
        return index;
    }

    public String getStock_active() {
        return stock_active;
    }

    public String getMain_focus() {
        return main_focus;
    }

    public String getContent() {
        return content;
    }
}
