/*
 * Replaces a view's background with the drawable that a theme style assigns to the attribute
 * mAttrResId, reading that reference through a TypedArray.
 */
package com.telberix.stock.widget.skin;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * PackageName:com.telberix.stock.widget.skin
 */
public final class ViewBackgroundDrawableSetter extends ViewSetter
{
    public ViewBackgroundDrawableSetter(View view , int attrResId)
    {
        super(view , attrResId);
    }

    public ViewBackgroundDrawableSetter(int viewId , int attrResId)
    {
        super(viewId , attrResId);
    }

    public void setValue(Resources.Theme theme, int themeResId)
    {
        if (this.mView == null)
        {
            return;
        }

        // Reads the attribute from style themeResId of the theme; getResourceId yields 0 when the
        // attribute is absent or is not a reference.
        TypedArray  a       = theme.obtainStyledAttributes(themeResId, new int[] { this.mAttrResId });
        int         resId   = a.getResourceId(0, 0);
        // With resId 0, getDrawable throws Resources.NotFoundException.
        Drawable    drawable = this.mView.getResources().getDrawable(resId);

        // The TypedArray is recycled once the id is read and must not be touched after this.
        a.recycle(); 

        this.mView.setBackgroundDrawable(drawable);
    }
}
