package com.syvotix.apps.event;

/**
 * Asks the main screen to restart the eye-protection time record.
 */
public class BeginRecordTimeEvent {
}
