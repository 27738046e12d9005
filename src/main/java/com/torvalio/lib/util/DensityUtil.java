package com.torvalio.lib.util;

/** The unit conversions of DisplayUtils under the name some screens use. */
public class DensityUtil extends DisplayUtils {
}
