/*
 * Replaces MMKV's native stores under Robolectric. mmkvWithID hands out one real MMKV object per
 * id, and each object's shadow keeps its values in a plain map that the typed put, get and remove
 * methods read and write. Every map is registered in ALL_VALUES when its shadow is built, so reset
 * empties all stores without dropping the objects the app still holds.
 */
package com.telberix.stock;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV keeps its stores in a native library (libmmkv) that the JVM can't load: under Robolectric each
 * store is a map in memory, one per id, with the members the app's preference classes call.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * This map is never cleared, so an id keeps returning the same MMKV object across tests; reset
     * only empties that object's values.
     */
    private static final Map<String, MMKV> STORES = new HashMap<>();
    /** Every store's values, emptied by the screen tests after each test (the app's preference singletons keep their MMKV objects). */
    private static final java.util.List<Map<String, Object>> ALL_VALUES = new java.util.ArrayList<>();
    private final Map<String, Object> values = new HashMap<>();

    public ShadowMMKV() {
        ALL_VALUES.add(values);
    }

    public static void reset() {
        for (Map<String, Object> v : ALL_VALUES) v.clear();
    }
    @RealObject
    private MMKV self;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        // A new store's constructor argument is the store count plus one, so the first id gets 1
        // and the second gets 2; Robolectric attaches a fresh shadow to each new object.
        return STORES.computeIfAbsent(id, k -> ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, (long) STORES.size() + 1)));
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private SharedPreferences.Editor put(String key, Object value) {
        values.put(key, value);
        // Returns the MMKV object itself as the editor, so chained put calls keep writing to this
        // store.
        return self;
    }

    /** A value stored under another type reads as the default, as MMKV's typed decoders give. */
    private <T> T get(String key, T defValue, Class<T> type) {
        Object value = values.get(key);
        // For example, putLong("k", 5) followed by getInt("k", 0) gives 0, because the stored Long
        // is not an Integer.
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    @Implementation protected SharedPreferences.Editor putString(String key, String value) { return put(key, value); }
    @Implementation protected SharedPreferences.Editor putInt(String key, int value) { return put(key, value); }
    @Implementation protected SharedPreferences.Editor putLong(String key, long value) { return put(key, value); }
    @Implementation protected SharedPreferences.Editor putFloat(String key, float value) { return put(key, value); }
    @Implementation protected SharedPreferences.Editor putBoolean(String key, boolean value) { return put(key, value); }
    @Implementation protected String getString(String key, String defValue) { return get(key, defValue, String.class); }
    @Implementation protected int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    @Implementation protected long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    @Implementation protected float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    @Implementation protected boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    @Implementation protected boolean contains(String key) { return values.containsKey(key); }
    @Implementation protected boolean containsKey(String key) { return values.containsKey(key); }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        values.remove(key);
        return self;
    }

    @Implementation
    protected int importFromSharedPreferences(SharedPreferences preferences) {
        // Entries with the same key are overwritten; the count returned is the size of the source,
        // not the number of new keys.
        values.putAll(preferences.getAll());
        return preferences.getAll().size();
    }
}
