/*
 * Contract for submitting a code with a token; the TradePasswordView learns of success through
 * onSuccess.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;

public interface SubmitContract {

    interface Presenter extends MvpPresenter<TradePasswordView> {

        void submitCode(String token);
    }

    interface TradePasswordView extends MvpView {
        void onSuccess();
    }
}
