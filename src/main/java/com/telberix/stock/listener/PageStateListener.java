package com.telberix.stock.listener;

/**
 * @Name: PageStateListener
 * @Description: 页面状态监听
 */
public interface PageStateListener {
    /**
     * onShowLoading starts the loading state and onHideLoading ends it.
     */
    void onShowLoading();

    void onHideLoading();
}
