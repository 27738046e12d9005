/*
 * Adds a screen rectangle and a text label to the e contract.
 */
package com.pellafen.treemap;

import a.a.a.a.e;

import android.graphics.RectF;

public interface MapItem extends e {
    RectF getBounds();
    String getLabel();
}
