package com.common.util;

import com.tools.util.BitmapUtils;

/** The picture helpers of BitmapUtils under the name some screens use. */
public class BitmapUtil extends BitmapUtils {
}
