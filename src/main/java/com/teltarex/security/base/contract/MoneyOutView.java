/*
 * Declares the foreign-bank withdrawal callback, whose defaults turn a completed withdrawal into
 * onMoneyOutSuccess and a restricted repeat into the same-price dialog.
 */
package com.teltarex.security.base.contract;

/**
 * The foreign bank withdrawal form's view of MoneyOutContract.
 */
public interface MoneyOutView {

    interface Callback extends MoneyOutContract.View2 {
        void showSamePriceDialog();

        void showTransferSuccess();

        void onMoneyOutSuccess();

        void hideLoading();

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
