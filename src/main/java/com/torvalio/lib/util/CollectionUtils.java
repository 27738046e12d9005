package com.torvalio.lib.util;

/** The list helpers of StringUtils (sizeOf) under the name some screens use. */
public class CollectionUtils extends StringUtils {
}
