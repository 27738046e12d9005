/*
 * Serializable pair of a name and a card number, readable only through getters.
 */
package com.teltarex.security.modle.trade;

import java.io.Serializable;

public class CmbData implements Serializable {
    String name;
    String card_no;

    public String getName() {
        return name;
    }

    public String getCard_no() {
        return card_no;
    }
}
