/*
 * Package-private base of the text columns in this package: each subclass supplies only its tag
 * and title, and setData shows the field's string unchanged.
 */
package com.telberix.stock.widget.holder.list.special.ht;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;

/**
 * 高送转 (ht) columns shown as the server's text, "- -" when empty.
 */
abstract class HtTextParams extends BaseTableItem {

    HtTextParams() {
    }

    /**
     * The constructors only pass their argument on to BaseTableItem, so a subclass can pick the
     * form it needs.
     */
    HtTextParams(int stockListType) {
        super(stockListType);
    }

    HtTextParams(boolean isSort) {
        super(isSort);
    }

    @Override
    public void setData(TextView tv, JsonElement element) {
        if (tv == null) return;
        String t = getString(element);
        // Both null and "" show "- -", so an absent value and an empty one look the same.
        tv.setText(TextUtils.isEmpty(t) ? "- -" : t);
    }
}
