package com.common.util;

import com.telberix.module_base.util.ResourceUtil;

/** The drawable and background helpers of ResourceUtil under the name some screens use. */
public class DrawableUtil extends ResourceUtil {
}
