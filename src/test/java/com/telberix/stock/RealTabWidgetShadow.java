package com.telberix.stock;

import android.widget.TabHost;
import android.widget.TabWidget;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabHost;

/**
 * Robolectric's ShadowTabHost looks the TabWidget up in the Activity's window, so a tab host inside
 * a fragment's view (not attached yet while the fragment builds it) gets null; the platform's TabHost
 * returns the android:id/tabs inside itself, as this does. Given to every test in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabWidgetShadow extends ShadowTabHost {
    @RealObject
    private TabHost host;

    @Implementation
    @Override
    protected TabWidget getTabWidget() {
        return host.findViewById(android.R.id.tabs);
    }
}
