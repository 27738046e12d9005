/*
 * Declares a view and presenter pair that add no methods to the base MVP interfaces.
 */
package com.telberix.stock.module.quotation.view.fragment.level2;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;

public interface Lv2Contract {
    interface View extends MvpView {
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
