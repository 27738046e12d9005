/*
 * Base for the picker panels. Each subclass names its layout and supplies initView and
 * getRetunValue, which validates input and returns a key/value pair or null. The constructor
 * inflates the layout, and setMinMax stores the bounds and then runs initView. A successful
 * getRetunValue calls setDescription, so getDescription can show the chosen range.
 */
package com.teltarex.security.widget.holder.picker;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BasePickHolder {

    protected String mkey;
    protected String mValue;
    protected String mUnit;

    protected Context mContext;

    protected View mView;

    protected LayoutInflater layoutInflater;

    private String description;

    double minValue;
    double maxValue;

    public BasePickHolder(Context context, String key, String value) {
        mkey = key;
        mValue = value;
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // getLayout runs here during super construction, before any subclass field is set, so it
        // has to return a constant.
        mView = layoutInflater.inflate(getLayout(), null, false);
    }

    public BasePickHolder(Context context, String key, String value, String unit) {
        mkey = key;
        mValue = value;
        mContext = context;
        mUnit = unit;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(getLayout(), null, false);
    }

    public View getView() {
        return mView;
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract Pair<String, String> getRetunValue();

    public void setMinMax(double min, double max) {
        minValue = min;
        maxValue = max;
        initView();
    }

    public String getDescription() {
        // Until a getRetunValue call succeeds, only the plain value label is shown.
        if (TextUtils.isEmpty(description)) {
            return mValue;
        } else {
            return description;
        }
    }

    public void setDescription(StringBuilder builder) {
        // Puts the detail in parentheses after the label; label "A" with detail "≤5" gives
        // "A(≤5)".
        description = mValue + "(" + builder + ")";
    }
}
