package com.telberix.stock.callback;

/**
 * @Name: StringCallback
 * @Description:字符串回调接口
 */

public interface StringCallback {
    /**
     * Receives the entered text as a single string.
     */
    void onInput(String string);
}
