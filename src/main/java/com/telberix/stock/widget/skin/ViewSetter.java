package com.telberix.stock.widget.skin;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * PackageName:com.telberix.stock.widget.skin
 * Base of the skin setters: holds a view (or its id) and the theme attribute whose value is applied to it.
 */
public abstract class ViewSetter {
    protected View mView;
    protected int mViewId;
    protected int mAttrResId;

    public ViewSetter(View view, int attrResId) {
        this.mView = view;
        this.mAttrResId = attrResId;
    }

    public ViewSetter(int viewId, int attrResId) {
        this.mViewId = viewId;
        this.mAttrResId = attrResId;
    }

    public abstract void setValue(Resources.Theme theme, int themeResId);

    /** The colour the theme gives mAttrResId. */
    protected int getColor(Resources.Theme theme) {
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(mAttrResId, typedValue, true);
        return typedValue.data;
    }
}
