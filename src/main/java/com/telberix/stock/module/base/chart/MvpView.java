package com.telberix.stock.module.base.chart;

/**
 * description: Mvp Base View
 */

public interface MvpView {
}
