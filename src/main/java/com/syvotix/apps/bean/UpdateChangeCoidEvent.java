package com.syvotix.apps.bean;

/**
 * Posted on the EventBus when the user has chosen another course package (coid); the booking
 * pages reload for it.
 */
public class UpdateChangeCoidEvent {
}
