package com.torvalio.lib.util;

/** The string helpers of StringUtils under the name some screens use. */
public class StringHelper extends StringUtils {
}
