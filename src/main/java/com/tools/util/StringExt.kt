package com.tools.util

/** The text as an Int, 0 when it isn't one (StringUtils.stringToInt). */
fun String?.stringToInt(): Int = StringUtils.stringToInt(this)

/** The text as a Float, 0 when it isn't one (StringUtils.stringToFloat). */
fun String?.stringToFloat(): Float = StringUtils.stringToFloat(this)
