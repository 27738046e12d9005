package com.telberix.module_base.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** Drawables as bitmaps (com.tools.util.BitmapUtils) for the forum views. */
object BitmapUtils {
    fun drawableToBitmap(drawable: Drawable?): Bitmap? = com.tools.util.BitmapUtils.drawableToBitmap(drawable)
}
