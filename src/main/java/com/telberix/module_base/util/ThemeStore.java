/*
 * Stores the app's theme name in the private "hsl" preferences file. init must run before setTheme
 * or getTheme, which otherwise see a null sharedPreferences; getTheme returns "BLACK" when nothing
 * was saved.
 */
package com.telberix.module_base.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeStore {
    public static SharedPreferences sharedPreferences;

    public static void init(Context context){
        sharedPreferences = context.getSharedPreferences("hsl",Context.MODE_PRIVATE);
    }
    public static void setTheme(String theme){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("theme",theme);
        editor.apply();
    }

    public static String getTheme(){
        return sharedPreferences.getString("theme","BLACK");
    }
}
