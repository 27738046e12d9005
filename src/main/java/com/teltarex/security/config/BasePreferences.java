/*
 * Base class for a key-value store. The constructor opens a SharedPreferences file named by
 * prefix, but every getter and setter reads or writes the mmkv field, so a subclass must assign it
 * before any of them is called. PublicPreferences assigns it in its constructor and imports the
 * SharedPreferences data into MMKV.
 */
package com.teltarex.security.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public abstract class BasePreferences {
    protected SharedPreferences sharedPrefs;


    //MMKV
    protected MMKV mmkv;

    public BasePreferences(Context context, String prefix) {
        initPrefs(context, prefix);

    }

    @SuppressLint({"WorldWriteableFiles", "CommitPrefEdits"})
    void initPrefs(Context context, String prefix) {
        // Mode 0 equals Context.MODE_PRIVATE; PublicPreferences uses this file as the source for
        // its MMKV import.
        sharedPrefs = context.getSharedPreferences(prefix, 0);

    }



    public void saveString(String key, String value){

        // Only this setter chains commit(); the others rely on the put call alone.
        mmkv.putString(key, value).commit();
    }
    public String getStringValue(String key){

        // Returns null for a missing key, unlike getStringOrDefault.
        return mmkv.getString(key, null);
    }


    public String getStringOrDefault(String key, String dValue){

        return mmkv.getString(key, dValue);
    }

    public void saveInt(String key, int value){
        mmkv.putInt(key, value);
    }

    public void saveLong(String key, long value){
        mmkv.putLong(key, value);
    }
    public long getLong(String key){
        // Missing keys read as 0 here and in getInt and getFloat, and as false in getBoolean, so
        // without containsKey an absent key looks the same as a stored zero.
        return mmkv.getLong(key, 0L);
    }
    public int getInt(String key){
        return mmkv.getInt(key, 0);
    }


    public int getIntOrDefault(String key, int dft){
        return mmkv.getInt(key, dft);
    }

    /**
     * The boxed parameter is unboxed on the call, so a null value throws NullPointerException;
     * saveBoolean behaves the same way.
     */
    public void saveFloat(String key, Float value){
        mmkv.putFloat(key, value);
    }
    public float getFloat(String key){
        return mmkv.getFloat(key, 0.f);
    }


    public void saveBoolean(String ketValue, Boolean value){
        mmkv.putBoolean(ketValue, value);
    }

    public Boolean getBoolean(String ketValue){
        return mmkv.getBoolean(ketValue, false);
    }

    public Boolean getBooleanOrDefault(String ketValue, boolean def){

        return mmkv.getBoolean(ketValue, def);
    }

    public boolean containsKey(String key){
        return mmkv.contains(key);
    }

    public void removeKey(String key){
        mmkv.remove(key);
    }
}
