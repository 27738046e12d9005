/*
 * Base for the picker panels. The constructor inflates getLayout() into mView; setMinMax stores
 * the limits and then calls initView; getRetunValue builds the (key, value) pair, and
 * setDescription records a readable summary. getDescription returns mValue until a non-empty
 * description has been set.
 */
package com.telberix.stock.widget.holder.pick;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

public abstract class StockPickHolder {
    protected String mkey;
    protected String mUnit;
    protected Context mContext;
    protected LayoutInflater layoutInflater;
    protected View mView;
    protected String mValue;
    /**
     * Set only by setMinMax; until then both are 0.0.
     */
    double minValue;
    double maxValue;
    private String description;
    public StockPickHolder(Context context, String key, String value) {
        mkey = key;
        mValue = value;
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        // getLayout runs here, before subclass field initialisers, so overrides must return a
        // fixed resource id.
        mView = layoutInflater.inflate(getLayout(), null, false);
    }

    public StockPickHolder(Context context, String key, String value, String unit) {
        mkey = key;
        mValue = value;
        mContext = context;
        mUnit = unit;
        layoutInflater = LayoutInflater.from(mContext);
        mView = layoutInflater.inflate(getLayout(), null, false);
    }

    public View getView() {
        return mView;
    }

    /**
     * 设置可以最小最大值
     * @param min
     * @param max
     */
    public void setMinMax(double min, double max) {
        minValue = min;
        maxValue = max;
        // initView runs here rather than in the constructor, so the views are wired only after the
        // limits exist; each further call runs initView again.
        initView();
    }

    public String getDescription() {
        if(TextUtils.isEmpty(description)) {
            return mValue;
        }
        return description;
    }

    public void setDescription(StringBuilder stringBuilder) {
        // For example, mValue "PE" with "5~10" is stored as "PE(5~10)".
        this.description = mValue + "(" + stringBuilder + ")";
    }

    public abstract void initView();

    public abstract Pair<String, String> getRetunValue();

    public abstract int getLayout();
}
