/*
 * Index quote that a later partial quote can update piece by piece through mergeIndexData.
 */
package com.teltarex.security.modle.trend;

import android.text.TextUtils;

public class IndexData {


    /**
     * last_px : 13.35
     * prod_code : 000001
     * prod_name : 上证指数
     * px_change : 22.59
     * px_change_rate : 0.69
     * finance_mic: SHS
     * hq_type_code: ZA
     */
    String finance_mic;
    String hq_type_code;
    float last_px;
    String prod_code;
    String prod_name;
    float px_change;
    /**
     * Starts at -999 instead of 0. Because mergeIndexData ignores a zero rate, this starting value
     * stays until a non-zero rate is merged.
     */
    float px_change_rate = -999;

    String indexName;


    /**
     * Copies only non-zero numbers and non-empty strings from other, so a partial update never
     * clears a field. Example: with this.last_px 10.5, an other.last_px of 0 keeps 10.5, while
     * 11.2 replaces it. A zero in other is treated as absent, and a null other changes nothing.
     */
    public void mergeIndexData(IndexData other){
        if (other == null){
            return;
        }

        if (other.last_px != 0) {
            this.last_px = other.last_px;
        }

        if (other.px_change != 0) {
            this.px_change = other.px_change;
        }

        if (other.px_change_rate != 0) {
            this.px_change_rate = other.px_change_rate;
        }

        if (!TextUtils.isEmpty(other.finance_mic)){
            this.finance_mic = other.finance_mic;
        }

        if (!TextUtils.isEmpty(other.hq_type_code)){
            this.hq_type_code = other.hq_type_code;
        }
        if (!TextUtils.isEmpty(other.prod_code)){
            this.prod_code = other.prod_code;
        }
        if (!TextUtils.isEmpty(other.prod_name)){
            this.prod_name = other.prod_name;
        }
        if (!TextUtils.isEmpty(other.indexName)){
            this.indexName = other.indexName;
        }
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    public float getLast_px() {
        return last_px;
    }

    public String getProd_code() {
        return prod_code;
    }

    public String getProd_name() {
        return prod_name;
    }

    public float getPx_change() {
        return px_change;
    }

    public float getPx_change_rate() {
        return px_change_rate;
    }

    public String getIndexName() {
        return indexName;
    }
}
