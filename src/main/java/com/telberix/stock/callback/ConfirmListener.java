/*
 * Callback pair for a confirm action and for a single-item selection, each carrying an untyped
 * argument.
 */
package com.telberix.stock.callback;

/**
 * 单选和确认回调接口.用于方便参数的传递，可以传参类型任意
 */
public interface ConfirmListener {
    void onConfirm(Object obj);
    void onItemSelected(Object obj);
}
