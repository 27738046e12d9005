/*
 * Carries an index's latest price, change and change rate plus its name, and works out a
 * one-character market label from that name when none was given.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.text.TextUtils;

import com.telberix.stock.module.base.chart.TableBase;
import com.torvalio.lib.util.StringUtils;

public class IndexData extends TableBase {
    
    float last_px;
    float px_change_rate;
    float px_change;
    private String prod_name;   //   名称
    private String indexName;   //  简称 沪 深
    
    public float getLast_px() {
        return last_px;
    }
    public float getPx_change_rate() {
        return px_change_rate;
    }
    public float getPx_change() {
        return px_change;
    }
    
    /**
     * px_change is the only figure here with a setter.
     */
    public void setPx_change(float px_change) {
        this.px_change = px_change;
    }
    /**
     * A null or empty indexName triggers the lookup. The checks run in order, so a name holding
     * both 深 and 创 yields 深, and "上证指数" yields 沪 because it contains 上. A name matching none of
     * the checks yields an empty string.
     */
    public String getIndexName() {
        if (TextUtils.isEmpty(indexName)) {
            if (StringUtils.containsSubstring(prod_name, "深")) {
                return "深";
            } else if (StringUtils.containsSubstring(prod_name, "上")) {
                return "沪";
            } else if (StringUtils.containsSubstring(prod_name, "创")) {
                return "创";
            } else {
                return "";
            }
        } else {
            return indexName;
        }
    }
    
}
