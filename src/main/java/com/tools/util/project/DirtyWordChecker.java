/*
 * Checks whether text contains any entry of a comma-separated word list stored in AppPrefs,
 * returning true at the first match; an empty or missing setting means nothing matches.
 */
package com.tools.util.project;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.config.AppPrefs;

public class DirtyWordChecker {

    public static boolean isContainerDirtyWord(Context context, String text) {
        String url = AppPrefs.getDirtyWordsUrl();
        if (TextUtils.isEmpty(url))
            return false;
        // The preference value is split directly on commas. An empty entry, as in "a,,b", matches
        // any text because contains("") is true; trailing commas add no entry since split drops
        // trailing empty strings.
        String[] words = url.split(",");
        for (String word : words) {
            // A null text throws NullPointerException here, since this overload has no try block.
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check without a context; any exception raised inside the try returns false instead of
     * propagating.
     */
    public static boolean isContainerDirtyWord(String text) {
        try {
            String url = AppPrefs.getDirtyWordsUrl();
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            String[] words = url.split(",");
            for (String word : words) {
                if (text.contains(word)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
