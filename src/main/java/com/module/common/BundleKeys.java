package com.module.common;

/** The intent extra keys (IntentKeys) under the name some screens use. */
public class BundleKeys extends IntentKeys {
    /** The SearchStock extra (IntentKeys.INTENT_SEARCH_STOCK). */
    public static String SEARCH_STOCK = INTENT_SEARCH_STOCK;
}
