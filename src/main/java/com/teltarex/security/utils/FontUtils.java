/*
 * Each method loads one OpenType face from the app's assets under fonts/ and applies it to the
 * given TextView, creating a new Typeface on every call.
 */
package com.teltarex.security.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 字体的帮助类
 */
public class FontUtils {


    public static void setLightTypeface(AssetManager mgr,TextView view) {
        view.setTypeface(Typeface.createFromAsset(mgr, "fonts/SF-UI-Text-Light.otf"));
    }

    public static void setBoldTypeface(AssetManager mgr,TextView view) {
        view.setTypeface(Typeface.createFromAsset(mgr, "fonts/SF-UI-Text-Bold.otf"));
    }

    public static void setMediumTypeface(AssetManager mgr,TextView view) {
        view.setTypeface(Typeface.createFromAsset(mgr, "fonts/SF-UI-Text-Medium.otf"));
    }
}
