package com.torvalio.lib.util;

/** The text measuring of ResourceUtils (getFontRect) under the name some charts use. */
public class FontUtils extends ResourceUtils {
}
