package com.syvotix.baselib.extra;

/**
 * Posted (EventBus) when a class is over.
 */
public class ClassOverEvent {
}
