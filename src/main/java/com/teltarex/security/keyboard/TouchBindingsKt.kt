/*
 * Adds a data-binding adapter so layouts can attach a touch listener to an ImageView through an
 * onTouchEvent attribute.
 */
@file:JvmName("TouchBindingsKt")
package com.teltarex.security.keyboard

import android.databinding.BindingAdapter
import android.view.View
import android.widget.ImageView

@BindingAdapter("onTouchEvent")
fun setOnTouchEvent(img: ImageView, event: View.OnTouchListener) {
    img.setOnTouchListener(event)
}
