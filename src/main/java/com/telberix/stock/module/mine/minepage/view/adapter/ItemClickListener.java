/*
 * Turns a row click into a call to StockPickAdapter.onConditionClick. The row position, params map
 * and two strings are captured when the listener is built and passed on with the clicked view. All
 * fields are final, so each row needs its own listener.
 */
package com.telberix.stock.module.mine.minepage.view.adapter;

import android.support.v4.util.ArrayMap;
import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final StockPickAdapter owner;
    private final int mPosition;
    private final ArrayMap params;
    private final String firstText;
    private final String secondText;

    ItemClickListener(StockPickAdapter owner, int posi, ArrayMap params, String firstText, String secondText) {
        this.owner = owner;
        mPosition = posi;
        this.params = params;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void onClick(View v) {
        owner.onConditionClick(mPosition, params, firstText, secondText, v);
    }
}
