package com.syvotix.baselib.model;

/**
 * The reply to a report of the device's machine state; it carries nothing the app reads.
 */
public class MachineInfoBean {
}
