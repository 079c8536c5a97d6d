package com.alletro.main.calendars.enums;

/**
 * What caused a calendar change.
 */
public enum DateChangeBehavior {
    /**
     * The user tapped a date.
     */
    CLICK,
    /**
     * The user swiped to another page.
     */
    PAGE,
    /**
     * The page was changed in code, e.g. with setCurrentItem.
     */
    API
}
