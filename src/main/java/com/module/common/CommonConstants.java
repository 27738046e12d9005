package com.module.common;

/** The intent extra keys (IntentKeys) under the name some screens use. */
public class CommonConstants extends IntentKeys {
}
