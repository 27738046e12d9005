/*
 * Checks whether text contains any entry of a comma-separated word list read from
 * PublicPreferences, by plain substring matching that stops at the first hit; an empty list means
 * no match.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.gift.common.PublicPreferences;

public class DirtyWordUtils {


    /**
     * The context argument is not used, and unlike the other overload a null str is not caught.
     */
    public static boolean isContainerDirtyWord(Context context, String str) {
        String dirtyWords = PublicPreferences.getDirtyWordsUrl();
        if (!TextUtils.isEmpty(dirtyWords)) {
            // Splitting "a,,b" yields an empty entry, and contains("") is true for any string, so
            // such an entry matches every input.
            String[] dirtyWord = (dirtyWords).split(",");
            boolean isContainerDirtyWord = false;
            for (String word : dirtyWord) {
                if (str.contains(word)) {
                    isContainerDirtyWord = true;
                    break;
                }
            }
            return isContainerDirtyWord;
        }
        return false;
    }

    public static boolean isContainerDirtyWord(String str) {
        try {
            String dirtyWords = PublicPreferences.getDirtyWordsUrl();
            if (!TextUtils.isEmpty(dirtyWords)) {
                String[] dirtyWord = (dirtyWords).split(",");
                boolean isContainerDirtyWord = false;
                for (String word : dirtyWord) {
                    if (str.contains(word)) {
                        isContainerDirtyWord = true;
                        break;
                    }
                }
                return isContainerDirtyWord;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
