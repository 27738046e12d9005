package com.telberix.stock.module.quotation.view.fragment.level2;

import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.BaseView;

/**
 * An empty view and presenter pair that adds nothing to the base contracts.
 */
public interface Lv2Contract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
