package com.syvotix.apps.event;

/**
 * Posted on the EventBus when a past class's data changed (a problem report was sent); the list of
 * past classes reloads.
 */
public class ClassedUpdateEvent {
}
