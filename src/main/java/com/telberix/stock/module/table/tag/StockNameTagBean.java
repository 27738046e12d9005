package com.telberix.stock.module.table.tag;

import com.telberix.table.model.StockItem;
import java.util.List;

/**
 * A row of the trading-department tables: the department (name) with its tags (tag 0
 * the buyer label, tag 1 its kind) and its rank labels.
 */
public class StockNameTagBean extends StockItem {
    private List<String> tags;
    private List<String> rankTags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getRankTags() {
        return rankTags;
    }

    public void setRankTags(List<String> rankTags) {
        this.rankTags = rankTags;
    }
}
