package com.alletro.im.enums;

/**
 * State of a Resource: the work succeeded, failed, or is still running.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
