/*
 * Fills a view's background with the color that the inherited getColor gives for a theme; the view
 * is passed directly or as an id to the ViewSetter base.
 */
package com.telberix.stock.widget.skin;

import android.content.res.Resources;
import android.view.View;

/**
 * Description:背景色
 * PackageName:com.telberix.stock.widget.skin
 */
public class ViewBackgroundColorSetter extends ViewSetter {
    public ViewBackgroundColorSetter(View view , int attrResId)
    {
        super(view , attrResId);
    }

    public ViewBackgroundColorSetter(int viewId , int attrResId)
    {
        super(viewId , attrResId);
    }

    public void setValue(Resources.Theme theme, int themeResId)
    {
        // A null mView turns the call into a no-op.
        if (this.mView == null)
        {
            return;
        }

        this.mView.setBackgroundColor(getColor(theme));
    }
}
