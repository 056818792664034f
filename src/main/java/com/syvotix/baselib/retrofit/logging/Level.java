package com.syvotix.baselib.retrofit.logging;

/**
 * How much of a request and its reply the log shows.
 */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
