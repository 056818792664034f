package com.syvotix.baselib.extra;

/**
 * Posted (EventBus) when entering a classroom has come to an end, whatever the outcome.
 */
public class ClassCallbackEvent {
}
