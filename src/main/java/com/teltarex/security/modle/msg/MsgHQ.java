/*
 * Holds one bs_position string; the constructor argument always overwrites the "5" initialiser.
 */
package com.teltarex.security.modle.msg;

public class MsgHQ {
    String bs_position = "5";

    public MsgHQ(String bs_position) {
        this.bs_position = bs_position;
    }

    public String getBs_position() {
        return bs_position;
    }
}
