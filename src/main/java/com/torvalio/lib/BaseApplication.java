package com.torvalio.lib;

import android.content.Context;

import com.telberix.module_base.AppBridge;

/**
 * The library's view of the running application: its context, which whichever program runs
 * (the stock app or the securities program) hands to AppBridge when it starts.
 */
public class BaseApplication {

    public static Context getContext() {
        return AppBridge.Companion.getContext();
    }
}
