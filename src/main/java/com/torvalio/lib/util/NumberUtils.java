package com.torvalio.lib.util;

/**
 * The number parsing the IPO detail bindings name here; it hands on to StringUtils, so null or
 * malformed text gives 0.
 */
public class NumberUtils {
    public static float parseFloat(String s) {
        return StringUtils.parseFloat(s);
    }
}
