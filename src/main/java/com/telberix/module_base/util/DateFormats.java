package com.telberix.module_base.util;

/**
 * Date patterns shared by the screens.
 */
public final class DateFormats {

    /** The running clock of the caution bar: time of day to the millisecond. */
    public static final String TIMER_PATTERN = "HH:mm:ss.SSS";

    private DateFormats() {
    }
}
