/*
 * Mutable holder for one landscape flag; the no-argument constructor leaves it false.
 */
package com.tencent.qcloud.tuikit.media.videochat.util;

public class LiveMessageSettings {
    private boolean isLandscape;

    public LiveMessageSettings(){

    }
    public LiveMessageSettings(boolean isLandscape){
        this.isLandscape = isLandscape;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }
}
