/*
 * Sets a TextView's text color to the value that the inherited getColor of ViewSetter gives for a
 * theme.
 */
package com.telberix.stock.widget.skin;

import android.content.res.Resources;
import android.widget.TextView;

/**
 * PackageName:com.telberix.stock.widget.skin
 */
public class TextColorSetter extends ViewSetter{
    public TextColorSetter(TextView view, int attrResId){
        super(view , attrResId);
    }

    public TextColorSetter(int viewId, int attrResId){
        super(viewId , attrResId);
    }

    @Override
    public void setValue(Resources.Theme theme, int themeResId) {
        // With no view bound, the call returns and nothing is colored.
        if(mView == null){
            return;
        }
        ((TextView) mView).setTextColor(getColor(theme));
    }
}
