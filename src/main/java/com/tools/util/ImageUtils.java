package com.tools.util;

import com.torvalio.lib.UriUtil;

/** The image address helpers of UriUtil under the name some screens use. */
public class ImageUtils extends UriUtil {
}
