package com.teltarex.security.base.contract;

/**
 * Splash screen contract: its view is the option screens' empty view (OptionContract.View2), whose
 * presenter, MarketDataPresenter, loads what the splash screen loads.
 */
public interface StartContract {

    interface View extends OptionContract.View2 {
    }
}
