/*
 * Plain data holder for one block's daily figures: a product code, a date string, two long totals,
 * pairs of weighted and average change-rate floats for open, min, max, close, amplitude and the
 * H000001 to H000003 entries, and a turnover ratio. It has no constructor or setters, so its
 * values come only through reflection, as when BlockStock.getBlockStock has Gson fill it as the
 * stockData member. Gson matches JSON keys to these field names, so renaming a field silently
 * leaves it at its default.
 */
package com.telberix.stock.module.home.homepage.model;

public class BlockData {
    /**
     * Null when the key is absent from the JSON, and the same holds for date below, so callers
     * should check before use.
     */
    private String prod_code;
    private String date;
    /**
     * Primitive fields stay 0 or 0.0f when the JSON lacks their key, so a real zero cannot be told
     * apart from a missing value.
     */
    private long total_business_balance;
    private float open_weighted_px_change_rate;
    private float open_average_px_change_rate;
    private float min_weighted_px_change_rate;
    private float min_average_px_change_rate;
    private float max_weighted_px_change_rate;
    private float max_average_px_change_rate;
    private float close_weighted_px_change_rate;
    private float close_average_px_change_rate;
    private float amplitude_weighted_px_change_rate;
    private float amplitude_average_px_change_rate;
    private float H000001_weighted_px_change_rate;
    private float H000001_average_px_change_rate;
    private float H000002_weighted_px_change_rate;
    private float H000002_average_px_change_rate;
    private float H000003_weighted_px_change_rate;
    private float H000003_average_px_change_rate;
    private float turnover_ratio;
    private long total_business_amount;

    /**
     * Getters just return the stored fields, with no null substitution like the list getters in
     * the sibling models.
     */
    public String getProd_code() {
        return prod_code;
    }

    public float getAmplitude_average_px_change_rate() {
        return amplitude_average_px_change_rate;
    }

    public float getAmplitude_weighted_px_change_rate() {
        return amplitude_weighted_px_change_rate;
    }

    public float getClose_average_px_change_rate() {
        return close_average_px_change_rate;
    }

    public float getClose_weighted_px_change_rate() {
        return close_weighted_px_change_rate;
    }

    public float getMax_weighted_px_change_rate() {
        return max_weighted_px_change_rate;
    }

    public float getMin_weighted_px_change_rate() {
        return min_weighted_px_change_rate;
    }

    public float getMax_average_px_change_rate() {
        return max_average_px_change_rate;
    }

    public float getMin_average_px_change_rate() {
        return min_average_px_change_rate;
    }

    public float getOpen_average_px_change_rate() {
        return open_average_px_change_rate;
    }

    public float getOpen_weighted_px_change_rate() {
        return open_weighted_px_change_rate;
    }

    public long getTotal_business_amount() {
        return total_business_amount;
    }

    public long getTotal_business_balance() {
        return total_business_balance;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public String getDate() {
        return date;
    }

    public float getH000001_average_px_change_rate() {
        return H000001_average_px_change_rate;
    }

    public float getH000001_weighted_px_change_rate() {
        return H000001_weighted_px_change_rate;
    }

    public float getH000002_average_px_change_rate() {
        return H000002_average_px_change_rate;
    }

    public float getH000002_weighted_px_change_rate() {
        return H000002_weighted_px_change_rate;
    }

    public float getH000003_average_px_change_rate() {
        return H000003_average_px_change_rate;
    }

    public float getH000003_weighted_px_change_rate() {
        return H000003_weighted_px_change_rate;
    }
}
