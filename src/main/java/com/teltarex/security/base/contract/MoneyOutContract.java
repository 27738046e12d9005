package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.MoneyOutInfo;

/**
 * Withdrawing money: the withdrawal details (fees, banks, limits) and sending a withdrawal, which
 * succeeds, needs a login, or is refused as a repeat of one already made (restricted). The forms
 * implement the view under their own names; each leads the presenter's calls to its methods.
 */
public interface MoneyOutContract {

    interface Presenter extends MvpPresenter<View2> {
        void loadMoneyOutInfo();

        void logout(String name, String bankName, String bankNo, String amount, String password, String moneyType,
                    String bankRegion, String bankCode, String swiftCode, String bankAddress, String id,
                    boolean isEdit, boolean notForce, boolean cmb);
    }

    interface View2 extends MvpView {
        void showMoneyOutInfo(MoneyOutInfo moneyOutInfo);

        void onLogoutSuccess();

        void onLogoutRestricted();
    }

    /**
     * The Hong Kong bank form.
     */
    interface MoneyOutView extends View2 {
        void showSamePriceDialog();

        void showTransferSuccess();

        void showLoading2();

        void hideLoading();

        @Override
        default void onLogoutSuccess() {
            showTransferSuccess();
        }

        @Override
        default void onLogoutRestricted() {
            showSamePriceDialog();
        }
    }

    /**
     * The CMB (fixed bank) form.
     */
    interface IMoneyOutInfoView extends View2 {
        void showSamePriceDialog();

        void onMoneyOutSuccess();

        void onShowLoading();

        void onHideLoading();

        @Override
        default void onLogoutSuccess() {
            onMoneyOutSuccess();
        }

        @Override
        default void onLogoutRestricted() {
            showSamePriceDialog();
        }
    }
}
