/*
 * Abstract base for named key-value stores. It exposes typed put and get wrappers over mmkvStore,
 * with fixed fallbacks for an absent key: null for strings, 0 for int, long and float, and false
 * for booleans. The OrDefault variants let the caller choose the fallback. The constructor only
 * fills sharedPrefs, so mmkvStore has to be assigned before any wrapper is used.
 */
package com.telberix.stock.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * 用于处理具体业务的局部配置类
 * 读写通过MMKV完成，构造时另外打开同名的SharedPreferences
 */

public abstract class BaseKeyValueStore {

    protected SharedPreferences sharedPrefs;

    protected MMKV mmkvStore;

    public BaseKeyValueStore(Context context, String prefsName) {

        initPrefs(context, prefsName);

    }

    @SuppressLint({"WorldWriteableFiles", "CommitPrefEdits"})
    void initPrefs(Context context, String prefsName) {

        this.sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

    }

    public void putString(String key, String value) {

        mmkvStore.putString(key, value);

    }

    public String getStringValue(String key) {

        return mmkvStore.getString(key, null);

    }

    public void putInt(String key, int value) {

        mmkvStore.putInt(key, value);

    }

    public void putLong(String key, long value) {

        mmkvStore.putLong(key, value);

    }

    public long getLong(String key) {

        return mmkvStore.getLong(key, 0);
    }

    public long getLongOrDefault(String key, long defValue) {

        return mmkvStore.getLong(key, defValue);
    }

    public int getInt(String key) {

        return mmkvStore.getInt(key, 0);

    }

    public int getIntOrDefault(String key, int defValue) {

        return mmkvStore.getInt(key, defValue);

    }

    /**
     * The boxed Float is unboxed for the call, so passing null throws NullPointerException;
     * putBoolean behaves the same way with a null Boolean.
     */
    public void putFloat(String key, Float value) {

        mmkvStore.putFloat(key, value);

    }

    public float getFloat(String key) {

        return mmkvStore.getFloat(key, 0);

    }

    public void putBoolean(String key, Boolean value) {

        mmkvStore.putBoolean(key, value);

    }

    /**
     * The primitive result is boxed, so this never returns null; an absent key gives false.
     */
    public Boolean getBoolean(String key) {

        return mmkvStore.getBoolean(key, false);
    }

    public Boolean getBooleanOrDefault(String key, boolean defValue) {

        return mmkvStore.getBoolean(key, defValue);
    }

    public boolean contains(String key) {

        return mmkvStore.contains(key);

    }

    public void removeKey(String key) {

        mmkvStore.remove(key);

    }

}
