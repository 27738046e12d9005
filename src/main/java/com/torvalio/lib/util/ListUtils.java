package com.torvalio.lib.util;

import java.util.List;

/** The list helpers of StringUtils (sizeOf) under the name some screens use. */
public class ListUtils extends StringUtils {

    /** Size of the list, 0 for null. */
    public static int getSize(List list) {
        return sizeOf(list);
    }
}
