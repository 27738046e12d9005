package com.teltarex.security.module.trade.model;

/**
 * One figure of a quote panel (a warrant's strike, expiry, ...): its label, its value as shown and
 * the colour of the value.
 */
public class QuatationDataModel {

    private final String name;
    private final String value;
    private final int color;

    public QuatationDataModel(String name, String value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
