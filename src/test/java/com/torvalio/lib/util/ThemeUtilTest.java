/*
 * Sets a light and then a dark platform theme on AppBridge. Each time, it reads colorBackground
 * through a ContextThemeWrapper built from AppBridge.getThemeResId(). The two colours must differ,
 * and getThemeColor must agree with getAttrColor for the dark theme.
 */
package com.torvalio.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.telberix.module_base.AppBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Theme switching: the skin set on AppBridge decides the colours ThemeUtil reads. */
@RunWith(RobolectricTestRunner.class)
public class ThemeUtilTest {

    @Test
    public void coloursFollowTheChosenSkin() {
        Context app = RuntimeEnvironment.getApplication();
        AppBridge.setTheme(android.R.style.Theme_Material_Light);
        // A new wrapper is built after each setTheme, because a ContextThemeWrapper keeps the
        // theme id it was made with.
        int light = ThemeUtil.getAttrColor(new ContextThemeWrapper(app, AppBridge.getThemeResId()), android.R.attr.colorBackground);
        AppBridge.setTheme(android.R.style.Theme_Material);
        int dark = ThemeUtil.getAttrColor(new ContextThemeWrapper(app, AppBridge.getThemeResId()), android.R.attr.colorBackground);
        assertNotEquals(light, dark);
        assertEquals(dark, ThemeUtil.getThemeColor(new ContextThemeWrapper(app, android.R.style.Theme_Material), android.R.attr.colorBackground));
    }
}
