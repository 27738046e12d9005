package com.teltarex.security.modle.trend;

/**
 * Posted when a trade tab is shown: type 1 asks the buy form, 2 the sell form to reload; a true
 * showKeyboard closes their custom keyboards.
 */
public class BuyOrSellRefresh {

    private int type;
    private boolean showKeyboard;

    public BuyOrSellRefresh(int type, boolean showKeyboard) {
        this.type = type;
        this.showKeyboard = showKeyboard;
    }

    public int getType() {
        return type;
    }

    public boolean isShowKeyboard() {
        return showKeyboard;
    }
}
