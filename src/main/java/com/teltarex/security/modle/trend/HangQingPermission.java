package com.teltarex.security.modle.trend;

/**
 * Posted when the quote level in use changes (useType 0 none, 1 BMP, 2 Level-2).
 */
public class HangQingPermission {

    private int useType;

    public HangQingPermission(int useType) {
        this.useType = useType;
    }

    public int getUseType() {
        return useType;
    }
}
