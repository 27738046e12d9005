package com.teltarex.security.base.presenter;

/**
 * The splash screen's requests under the names StartActivity calls: each hands on to the cache
 * loads of MarketDataPresenter.
 */
public class StartPresenter extends MarketDataPresenter {

    /** Trading base info (api conf default). */
    public void requestAppConfig() {
        onSortChanged();
    }

    /** Whether the user is on the mainland, which picks the hosts. */
    public void requestCommonConfig() {
        onFilterChanged();
    }

    /** Stock names, dark-session dates and broker seats. */
    public void requestStockConfig() {
        onDetailOpened();
        onRequestData();
        onSwitchTab();
    }

    /** The banners kept for the open screen. */
    public void requestBannerConfig() {
        loadBannerCache();
    }

    /** The open screen shows the banners requestBannerConfig keeps (AppSettings.getBannerOpenScreen). */
    public void requestOpenScreen() {
    }
}
