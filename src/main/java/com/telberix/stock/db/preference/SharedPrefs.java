package com.telberix.stock.db.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store behind PreferencesUtil, one SharedPreferences file for the application.
 * a(key, value) writes, a(key) / a(key, default) / b / c read, f tells whether a key is set and g
 * removes it.
 */
public class SharedPrefs {

    private static SharedPrefs instance;
    private final SharedPreferences prefs;

    private SharedPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs a(Context context) {
        if (instance == null) {
            instance = new SharedPrefs(context);
        }
        return instance;
    }

    public void a(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void a(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void a(String key, Boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void a(String key, Float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    /** The string stored under key, or null. */
    public String a(String key) {
        return prefs.getString(key, null);
    }

    public boolean a(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int b(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** The int stored under key, or 0. */
    public int c(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean f(String key) {
        return prefs.contains(key);
    }

    public void g(String key) {
        prefs.edit().remove(key).apply();
    }
}
