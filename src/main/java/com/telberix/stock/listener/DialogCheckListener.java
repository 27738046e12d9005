package com.telberix.stock.listener;

import com.telberix.stock.callback.ConfirmListener;

/**
 * Confirm/cancel callbacks of DialogFragmentCheck: its cancel button reports through
 * onItemSelected, which this listener hands to onCancle.
 */
public interface DialogCheckListener extends ConfirmListener {

    void onCancle(Object tag);

    @Override
    default void onItemSelected(Object obj) {
        onCancle(obj);
    }
}
