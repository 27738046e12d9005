package com.telberix.stock.module.home.dragontigerhistroy;

/**
 * Actions of the dragon-tiger history screen that its view model hands to the screen.
 */
public interface DtlHistoryNavigator {
    void onFinish();

    void showAttention();

    void showWen();
}
