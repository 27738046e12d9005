/*
 * Singleton MMKV-backed store with ID "PublicPreferences". When it is built and its MMKV is not
 * yet marked as imported, it copies the SharedPreferences file of the same name into MMKV, clears
 * that file and records the import with a flag.
 */
package com.teltarex.security.config;

import android.content.Context;

import com.telberix.module_base.AppBridge;
import com.tencent.mmkv.MMKV;

public class PublicPreferences extends BasePreferences {
    private PublicPreferences(Context context) {
        super(context, "PublicPreferences");

        initMmkv();
    }

    private static PublicPreferences instance;

    /**
     * 单例模式
     */
    @Deprecated
    public static PublicPreferences getInstanceWithContext(Context context){

        // The context argument is ignored; both accessors build the instance from AppBridge's
        // context, and the null check is not synchronized.
        if (instance == null) {
            instance = new PublicPreferences(AppBridge.Companion.getContext());
        }

        return instance;
    }

    public static PublicPreferences getInstance() {


        if (instance == null) {
            instance = new PublicPreferences(AppBridge.Companion.getContext());
        }

        return instance;

    }



    public void initMmkv(){
        mmkv = MMKV.mmkvWithID("PublicPreferences");
        // The "is_import_mmkv" flag is kept inside MMKV itself, so constructions after the first
        // import skip it.
        if (mmkv != null && !mmkv.getBoolean("is_import_mmkv",false)) {
            mmkv.importFromSharedPreferences(sharedPrefs);
            sharedPrefs.edit().clear().commit();
            mmkv.putBoolean("is_import_mmkv",true);
        }
    }


}
