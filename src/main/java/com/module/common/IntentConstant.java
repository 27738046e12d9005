package com.module.common;

/** The intent extra keys (IntentKeys) under the name some screens use, with their names for two of them. */
public class IntentConstant extends IntentKeys {
    /** The long extra that says where a web page was opened from (IntentKeys.INTENT_WEB_FROM). */
    public static String INTENT_LONG = INTENT_WEB_FROM;
    /** The serialized object extra (IntentKeys.INTENT_OBJECT). */
    public static String INTENT_SERIALIZABLE = INTENT_OBJECT;
}
