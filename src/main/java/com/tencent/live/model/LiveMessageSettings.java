/*
 * Holds one setting for the live message display, whether the screen is in landscape; the
 * no-argument constructor leaves it false.
 */
package com.tencent.live.model;

public class LiveMessageSettings {
    //是否为横屏
    private boolean isLandscape;

    public LiveMessageSettings() {
    }

    public LiveMessageSettings(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }
}
