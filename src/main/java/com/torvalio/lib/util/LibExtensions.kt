package com.torvalio.lib.util

import android.content.Context

/** Colour of a theme attribute in this context's theme (ThemeUtil.getAttrColor). */
fun Context.getAttrColor(attr: Int): Int = ThemeUtil.getAttrColor(this, attr)

/** Size of the list, 0 for null (StringUtils.sizeOf). */
fun List<*>?.sizeOf(): Int = this?.size ?: 0
