/*
 * Serves the app-wide PublicPreferences key-value store from MMKV as a lazily created singleton on
 * the application context, first moving any data held in the inherited SharedPreferences into
 * MMKV.
 */
package com.telberix.stock.config;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.tencent.mmkv.MMKV;

/**
 * Public key-value store backed by MMKV; old SharedPreferences data is imported once.
 */
public class PublicPreferences extends BaseKeyValueStore {

    private static PublicPreferences instance;

    private PublicPreferences(Context context) {
        super(context, "PublicPreferences");
        initMmkv();
    }

    @Deprecated
    public static PublicPreferences getInstanceWithContext(Context context) {
        synchronized (PublicPreferences.class) {
            if (instance == null) {
                instance = new PublicPreferences(MyApplication.getContext());
            }
        }
        return instance;
    }

    public static PublicPreferences getInstance() {
        if (instance == null) {
            instance = new PublicPreferences(MyApplication.getContext());
        }
        return instance;
    }

    public void initMmkv() {
        mmkvStore = MMKV.mmkvWithID("PublicPreferences");
        // The is_import_mmkv flag makes the import happen once; the old data is cleared
        // synchronously before the flag is set, and a null MMKV instance skips the step.
        if (mmkvStore != null && !mmkvStore.getBoolean("is_import_mmkv", false)) {
            mmkvStore.importFromSharedPreferences(sharedPrefs);
            sharedPrefs.edit().clear().commit();
            mmkvStore.putBoolean("is_import_mmkv", true);
        }
    }
}
