/*
 * Defines three distinct int codes, valued 0, 1 and 2, as public constants.
 */
package com.tools.util.compat;

public class CompatConstants {
    public static final int KITKAT_LESS = 0;
    public static final int KITKAT_ABOVE = 1;
    public static final int INTENT_CROP = 2;
}
