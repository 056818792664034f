package com.syvotix.baselib.utils;

/**
 * Posted (EventBus) when the user has entered a classroom.
 */
public class ClassEnterEvent {
}
