/*
 * Option screen contract: the presenter reacts to data requests, tab switches, sort and filter
 * changes and opened details. View2 adds nothing to MvpView.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;

public interface OptionContract {


    interface Presenter extends MvpPresenter<View2> {

        void onRequestData();

        void onSwitchTab();

        void onSortChanged();

        void onFilterChanged();

        void onDetailOpened();
    }

    interface View2 extends MvpView {
    }
}
