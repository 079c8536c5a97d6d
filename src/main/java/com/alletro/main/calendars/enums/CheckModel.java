package com.alletro.main.calendars.enums;

/**
 * How dates get checked.
 */
public enum CheckModel {
    /**
     * At most one date is checked; nothing is checked until the user taps a date, and turning the
     * page leaves the checked date as it was.
     */
    SINGLE_DEFAULT_UNCHECKED
}
