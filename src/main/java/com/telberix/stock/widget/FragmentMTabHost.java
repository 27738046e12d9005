package com.telberix.stock.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The app's fragment tab host (android:id/tabhost in the tab layouts): tabs are added with
 * setup(context, fragmentManager, containerId) and addTab(spec, fragmentClass, args).
 */
public class FragmentMTabHost extends FragmentTabHost {

    public FragmentMTabHost(Context context) {
        super(context);
    }

    public FragmentMTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
