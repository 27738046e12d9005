/*
 * Holds the toolbar_color theme attribute id in a mutable static field.
 */
package com.tencent.qcloud.tuikit;

public class ColorBridge {
    public static int navigator_bar = R.attr.toolbar_color;
}
