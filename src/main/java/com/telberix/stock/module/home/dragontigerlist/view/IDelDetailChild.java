/*
 * Lets a child view hand over its content as a Bitmap, which may be null, and refresh itself.
 */
package com.telberix.stock.module.home.dragontigerlist.view;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

public interface IDelDetailChild {
    @Nullable
    Bitmap getContentBitmap();

    void refreshView();
}
