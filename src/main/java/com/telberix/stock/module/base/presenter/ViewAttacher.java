/*
 * Contract for attaching an MvpView of type T and later detaching it.
 */
package com.telberix.stock.module.base.presenter;

import com.telberix.stock.module.base.chart.MvpView;

public interface ViewAttacher<T extends MvpView> {
  void attachView(T view);

  void detachView();
}
