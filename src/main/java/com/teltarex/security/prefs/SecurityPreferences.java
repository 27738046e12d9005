/*
 * Gives the security module one shared key-value store named "SecurityPreferences". It builds on
 * BaseKeyValueStore and points the inherited mmkvStore at the MMKV instance with that same id.
 */
package com.teltarex.security.prefs;

import android.content.Context;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.config.BaseKeyValueStore;
import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the security module (the banner lists), backed by MMKV like PublicPreferences.
 */
public class SecurityPreferences extends BaseKeyValueStore {

    private static SecurityPreferences instance;

    private SecurityPreferences(Context context) {
        super(context, "SecurityPreferences");
        mmkvStore = MMKV.mmkvWithID("SecurityPreferences");
    }

    public static SecurityPreferences getInstance() {
        // The store is built on the first call, from the context AppBridge supplies, and every
        // later call returns that same object.
        if (instance == null) {
            instance = new SecurityPreferences(AppBridge.Companion.getContext());
        }
        return instance;
    }
}
