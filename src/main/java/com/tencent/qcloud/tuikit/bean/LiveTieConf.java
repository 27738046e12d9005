/*
 * Pair of a day count and a money amount, parsed as LivePlayUrl's tie_conf; toString labels it
 * TieConf.
 */
package com.tencent.qcloud.tuikit.bean;

public class LiveTieConf {
    public long days;
    public float money;

    @Override
    public String toString() {
        return "TieConf{" +
                "days=" + days +
                ", money=" + money +
                '}';
    }
}
