package com.telberix.stock.module.base.presenter;

import com.telberix.stock.module.base.chart.MvpView;

/**
 * The presenter base under the name the home page uses; see BasePresenter.
 */
public class RxPresenter<T extends MvpView> extends BasePresenter<T> {
}
