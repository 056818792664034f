package com.syvotix.baselib.model;

/**
 * The reply to a report of the device's microphone state; it carries nothing the app reads.
 */
public class MicroPhoneInfoBean {
}
